/*
 * Wraps a call to validator.num_duplicate_items: createRequest sets up a 6-position request and
 * registers position 1 as an int out value, the setters fill input positions 2 to 6, and
 * getReturnValue reads position 1 by index.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractNumDuplicateItems extends AccessDao {

public AbstractNumDuplicateItems() {
  super("validator.num_duplicate_items", "");
}
  public AbstractNumDuplicateItems(Transaction tran) throws SQLException {
    super("validator.num_duplicate_items", "", tran);
  }


/**
 * Reads by index 1, so it depends on the out registration made in createRequest.
 */
public int getReturnValue() throws SQLException {
  return getInt(1);
}

public void setBundleIdIn(long p_BUNDLE_ID_IN) throws SQLException {
  setLong(2, p_BUNDLE_ID_IN);
}

public void setAppIdIn(long p_APP_ID_IN) throws SQLException {
  setLong(3, p_APP_ID_IN);
}

public void setRuleIdIn(int p_RULE_ID_IN) throws SQLException {
  setInt(4, p_RULE_ID_IN);
}

public void setRuleDefinitionIdIn(int p_RULE_DEFINITION_ID_IN) throws SQLException {
  setInt(5, p_RULE_DEFINITION_ID_IN);
}

public void setDupCheckDaysIn(int p_DUP_CHECK_DAYS_IN) throws SQLException {
  setInt(6, p_DUP_CHECK_DAYS_IN);
}

public void createRequest() throws SQLException {
  // The count 6 covers the out position plus the five inputs set above.
  createRequest("validator.num_duplicate_items", 6, true);
  registerOutInt(1);
}
}
