/*
 * Stored procedure bean for the by-bank variant that adds nothing to its parent; both constructors
 * pass straight through.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpLsmByBank;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

public class SpLsmByBank extends AbstractSpLsmByBank implements
    StoredProcedureInterface {
  public SpLsmByBank() {
    super();
  }

  public SpLsmByBank(Transaction tran) throws SQLException {
    super(tran);
  }
}
