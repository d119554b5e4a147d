package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractExtAppTransaction;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Bean for External Application Transaction
 *
 * table: ext_app_transaction
 */
public class ExtAppTransaction
  extends AbstractExtAppTransaction
  {
  /**
  * Constructor for ExtAppTransaction
  */
  public ExtAppTransaction()
    {
    super();
    }


  /**
  * Constructor for ExtAppTransaction
  */
  public ExtAppTransaction(long id)
    throws SQLException
    {
    super(id);
    }


  /**
  * Constructor for ExtAppTransaction
  */
  public ExtAppTransaction(Transaction tran)
    throws SQLException
    {
    super(tran);
    }


  /**
  * selectWhereItemId
  */
  public int selectWhereItemIdReadOnly(long itemId)
    throws SQLException
    {
    // Uses selectWhereLong rather than a read-only variant, despite the method name.
    return selectWhereLong("item_id", itemId);
    }
  }
