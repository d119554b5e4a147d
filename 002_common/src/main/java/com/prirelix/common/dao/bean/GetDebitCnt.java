/*
 * Declares only a default constructor and one bound to a Transaction; all other behavior is
 * inherited from AbstractGetDebitCnt.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractGetDebitCnt;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Bean that gets the debit count.
 *
 */
public class GetDebitCnt
  extends AbstractGetDebitCnt
  {
  /**
   * Constructor
   */
  public GetDebitCnt()
    {
    super();
    }


  /**
   * Constructor
   */
  public GetDebitCnt(Transaction tran)
    throws SQLException
    {
    super(tran);
    }
  }
