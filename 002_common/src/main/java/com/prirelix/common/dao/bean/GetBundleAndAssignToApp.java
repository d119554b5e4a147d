/*
 * Fills the five parameters of an inherited request and returns the request's return value.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractGetBundleAndAssignToApp;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Bean that requests a bundle and assigns it to an application.
 *
 */
public class GetBundleAndAssignToApp
  extends AbstractGetBundleAndAssignToApp
  {
  /**
   * Constructor
   */
  public GetBundleAndAssignToApp()
    {
    super();
    }


  /**
   * Constructor
   */
  public GetBundleAndAssignToApp(Transaction tran)
    throws SQLException
    {
    super(tran);
    }


  public int getBundle(long appId, String nextCondition, int queuedCat, int inProcessCat, int appTypeId)
    throws SQLException
    {
    int retVal = -1;

    // createRequest runs before the setters and executeRequest after them; the initial -1 is
    // replaced by getReturnValue unless a call throws.
    createRequest();
    setPAppId(appId);
    setPNextCondition(nextCondition);
    setPQueuedCategory(queuedCat);
    setPInprocessCategory(inProcessCat);
    setPAppType(appTypeId);
    executeRequest();
    retVal = getReturnValue();

    return retVal;
    }
  }
