/*
 * Item research stored procedure bean whose constructors pass straight to the parent, one of them
 * handing over a Transaction.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpItemResearch;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

public class SpItemResearch extends AbstractSpItemResearch implements
    StoredProcedureInterface {
  public SpItemResearch() {
    super();
  }

  public SpItemResearch(Transaction tran) throws SQLException {
    super(tran);
  }
}
