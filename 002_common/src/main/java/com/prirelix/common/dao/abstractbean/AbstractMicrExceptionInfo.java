/*
 * Typed accessors for the MICR_EXCEPTION_INFO table, keyed by MICR_EXCEPTION_INFO_ID, each
 * forwarding an upper-case column name to the inherited AccessDao methods.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;

import java.sql.SQLException;

public class AbstractMicrExceptionInfo extends AccessDao {

/**
 * The only constructor takes no id or Transaction, unlike the sibling beans; only the table and
 * key column are set.
 */
public AbstractMicrExceptionInfo() {
  super("MICR_EXCEPTION_INFO", "MICR_EXCEPTION_INFO_ID");
}

/**
 * The key is read as an int here, while the message and mobile config beans read theirs as long.
 */
public int getMICRExceptionInfoID() throws SQLException {
  return getInt("MICR_EXCEPTION_INFO_ID");
}

public void setMICRExceptionInfoID(int MICR_EXCEPTION_INFO_ID) throws SQLException {
  updateInt("MICR_EXCEPTION_INFO_ID", MICR_EXCEPTION_INFO_ID);
}

public String getExceptionRT() throws SQLException {
  return getString("EXCEPTION_RT");
}

public void setExceptionRT(String EXCEPTION_RT) throws SQLException {
  updateString("EXCEPTION_RT", EXCEPTION_RT);
}

public String getProcessingType() throws SQLException {
  return getString("PROCESSING_TYPE");
}

public void setProcessingType(String PROCESSING_TYPE) throws SQLException {
  updateString("PROCESSING_TYPE", PROCESSING_TYPE);
}

public String getDescription() throws SQLException {
  return getString("DESCRIPTION");
}

public void setDescription(String DESCRIPTION) throws SQLException {
  updateString("DESCRIPTION", DESCRIPTION);
}

}
