/*
 * Stored procedure bean that adds nothing to its parent; the no-arg and Transaction constructors
 * pass straight through.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpLsm;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

public class SpLsm extends AbstractSpLsm implements StoredProcedureInterface {
  public SpLsm() {
    super();
  }

  public SpLsm(Transaction tran) throws SQLException {
    super(tran);
  }

}
