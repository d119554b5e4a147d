package com.prirelix.common.router;

import com.prirelix.common.dao.bean.App;
import com.prirelix.common.dao.bean.Bundle;
import com.prirelix.common.dao.bean.DepositReview;
import com.prirelix.common.dao.bean.GetBundleAndAssignToApp;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.router.exception.FailedFetchDepositException;
import com.prirelix.common.router.exception.FailedStateChangeException;
import com.prirelix.common.router.exception.RouterInitializationException;
import com.prirelix.common.routeradapter.ExtractorRouter;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * Router interface that provides the application with the ability
 * to get the next deposit that is needed to be worked on. The
 * DepositMediator class was created so that the implementation of component 
 * that use the queuing functionality can be separate from the database access
 * layer. By having this, databases can be changed without impacting the client 
 * application. The class determines the next state when depositReview methods 
 * are called.
 */
public class DepositMediator implements ExtractorRouter
{
    /**
     * Returned to callers as the bundle id when nothing is queued, so they wait for a signal and
     * then check again.
     */
    public static final long DEPOSIT_QUEUE_EMPTY = -1L;
    private static final String className = StringUtil.className(DepositMediator.class);
    private static NDLogger logger = NDLogger.getLog(DepositMediator.class);

    private String localAppType = null;
    private int appTypeId = 0;
    private StateManager stateManager;

    /**
     * DepositMediator constructor
     * @throws RouterInitializationException
     */
    public DepositMediator(String appType) throws RouterInitializationException
    {
        localAppType = appType;
        stateManager = new StateManager(appType);
        // If APP_TYPE has no lookup entry, appTypeId stays 0 and is still passed on to queries.
        LookupData ld = LookupUtil.getLookupData("APP_TYPE", appType);
        if(ld != null){
            appTypeId = ld.getId();
        }
    }

    /**
     * Returns the lookup id for the status of a new deposit.
     * @param conditionType The condition type to indicate how to process the deposits. Example, the first
     *                      time the deposit is transferred, the status is different then if the deposit
     *                      timed out during transfer and is being transferred for the 2nd or 3rd time.
     *                      This can be set to null if there is only one condition type in StateMachineBase,
     *                      if there are multiple then LookupData.CONDITION_TYPE_NONE should be specified,
     *                      or if there is a third variation of this state, then a third condition type
     *                      set of data should be added to define the state.
     * @throws InitializationException
     * @return The lookup id for the new status that the deposit should have.
     */
    public int getStatusForNewDeposit(String conditionType)
                   throws InitializationException
    {
        // A new deposit's status is whatever the state machine gives as the next step after
        // "UNKNOWN" under the given condition.
        return stateManager.getNextStateIdWithCondition(
                    stateManager.getIdForStateValue("UNKNOWN"),
                    conditionType);
    }
    
    /**
     * Returns the next deposit that application needs to process if one is in the queue
     * and associate it with an application for work to be done on.
     *
     * @param tran
     * @param appId
     * @param conditionType The condition type to indicate how to process the deposits. Example, the first
     *                      time the deposit is transferred, the status is different then if the deposit
     *                      timed out during transfer and is being transferred for the 2nd or 3rd time.
     *                      This can be set to null if there is only one condition type in StateMachineBase,
     *                      if there are multiple then LookupData.CONDITION_TYPE_NONE should be specified,
     *                      or if there is a third variation of this state, then a third condition type
     *                      set of data should be added to define the state.
     * @return The id of the bundle that need to be worked on. DEPOSIT_QUEUE_EMPTY lets the calling application know
     *         to wait on being signaled to check the queue again.
     * @throws FailedFetchDepositException
     */
    public long getNextDepositNewFunctionTest(Transaction tran, long appId, String conditionType) 
                                                               throws FailedFetchDepositException {
    	GetBundleAndAssignToApp funcDao = null;
    	long bundleId = 0;
    	try {
    		//DAO call to do the work of returning an un-assigned bundle
    		funcDao = new GetBundleAndAssignToApp(tran);
    		bundleId = funcDao.getBundle(appId, conditionType, stateManager.getQueueCategoryId(), stateManager.getInProcessCategoryId(), appTypeId);
    	} catch (Throwable e) {
    	     throw new FailedFetchDepositException(e.getMessage());
       } finally {
	      DaoUtil.closeBean(funcDao);
       }
    	return bundleId;
    }
    
    /**
     * Picks the earliest timed-out deposit, or else the earliest queued deposit, for the
     * application's type, moves it to its next state and assigns it to the application.
     *
     * @param tran
     * @param appId
     * @param conditionType
     * @return The id of the assigned bundle, or DEPOSIT_QUEUE_EMPTY if the queue is empty.
     * @throws FailedFetchDepositException
     */
    public long getNextQueuedDepositAndAssign(Transaction tran, long appId, String conditionType)
                throws FailedFetchDepositException
    {
        DepositReview depositReview = null;
        App app = null;
        long bundleId = DEPOSIT_QUEUE_EMPTY;
        // This shadows the appTypeId field. The type used below comes from the app row, not from
        // the constructor lookup.
        int appTypeId = 0;
        int nextStatusId = 0;
        int currentStatusId = 0;
        try
        {
            app = new App(tran);
            // The app must exist and be active; otherwise no deposit is taken.
            if(app.selectWhereAppIdAndActive(appId) < 1){
                throw new FailedFetchDepositException("Cannot find appTypeId for appId " + appId);
            }
            if(app.next()){
                appTypeId = app.getAppTypeLookupId();
            } else {
                throw new FailedFetchDepositException("Cannot find appTypeId for appId - App.next returned false");
            }
            int statusCategoryId = stateManager.getQueueCategoryId();
            depositReview = new DepositReview(tran);
            // Deposits that timed out while in process are picked up before any fresh queued
            // deposit.
            if(depositReview.selectWhereEarliestTimedOut(stateManager.getInProcessCategoryId(), appTypeId) > 0){
            	depositReview.next();
                bundleId = depositReview.getBundleId();
                logger.info(CommonXMsgConstants.TIMED_OUT_DEPOSIT,
                            "deposit number", String.valueOf(depositReview.getDepositNbr()),
                            "bundleId", String.valueOf(bundleId));
                HashMap map = new HashMap();
                map.put("deposit", String.valueOf(depositReview.getDepositNbr()));
                map.put("bundleId", String.valueOf(bundleId));
                map.put("current deposit status id", String.valueOf(depositReview.getDepositStatusLookupId()));
                logger.info(CommonXMsgConstants.CURRENT_DEPOSIT_STATUS, map);
                // A timed-out deposit first goes through its "TIMEOUT" transition, and that result
                // becomes the current status for the normal transition below, so it makes two
                // moves in one call.
                currentStatusId = stateManager.getNextStateIdWithCondition(depositReview.getDepositStatusLookupId(),
                                                  "TIMEOUT");
                map = new HashMap();
                map.put("deposit", String.valueOf(depositReview.getDepositNbr()));
                map.put("bundleId", String.valueOf(bundleId));
                // nextStatusId is still 0 at this point, so this entry always logs 0.
                map.put("next status id", String.valueOf(nextStatusId));
                logger.info(CommonXMsgConstants.CURRENT_DEPOSIT_STATUS, map);
                // Releases the timed-out bundle from its old app; it is reassigned to this app
                // further down.
                setAssignedApp(tran, appId, bundleId, false);
            }
            else if (depositReview.selectWhereEarliestDepositCategoryLookupIdAndAppTypeId(statusCategoryId, appTypeId) > 0){
            	depositReview.next();
                bundleId = depositReview.getBundleId();
                logger.info(CommonXMsgConstants.DEPOSIT_IN_QUEUE,
                            "deposit number", String.valueOf(depositReview.getDepositNbr()),
                            "bundleId", String.valueOf(bundleId));
                currentStatusId = depositReview.getDepositStatusLookupId();
            }

            // bundleId keeps DEPOSIT_QUEUE_EMPTY only when neither query found a row.
            if(bundleId == DEPOSIT_QUEUE_EMPTY){
                logger.info(CommonXMsgConstants.NO_DEPOSITS_IN_QUEUE, "appId", String.valueOf(appId));
            } else {
                HashMap map = new HashMap();
                map.put("deposit", String.valueOf(depositReview.getDepositNbr()));
                map.put("bundleId", String.valueOf(bundleId));
                map.put("current deposit status id", String.valueOf(currentStatusId));
                logger.info(CommonXMsgConstants.CURRENT_DEPOSIT_STATUS, map);
                nextStatusId = stateManager.getNextStateIdWithCondition(currentStatusId, conditionType);
                map = new HashMap();
                map.put("deposit", String.valueOf(depositReview.getDepositNbr()));
                map.put("bundleId", String.valueOf(bundleId));
                map.put("next status id", String.valueOf(nextStatusId));
                map.put("condition type", conditionType);
                logger.info(CommonXMsgConstants.NEXT_DEPOSIT_STATUS, map);
                depositReview.setDepositStatusLookupId(nextStatusId);
                // set the timestamp so that just in case the transfer times out we can pick it up
                // with the selectWhereEarliestTimedOut method.
                depositReview.setStatusTimestampUTC(depositReview.getCurrentTimeStampUTC());
                // The status and timestamp are written before the bundle is assigned, both under
                // the same transaction.
                depositReview.update();
                setAssignedApp(tran, appId, bundleId, true);
                logger.info(CommonXMsgConstants.UPDATE_DEPOSIT_STATUS, "bundleId", String.valueOf(bundleId));
            }
        }
        catch (SQLException e){
          // Any SQL error is logged as the deposit already being assigned, which is how a clash
          // with another app taking the same bundle shows up.
          logger.info(CommonXMsgConstants.DEPOSIT_ALREADY_ASSIGNED,
                      "bundleId", String.valueOf(bundleId),
                      "appId", String.valueOf(appId));
          throw new FailedFetchDepositException("Error getting next deposit from queue.");
      } catch (Throwable e){
            logger.error(CommonXMsgConstants.EC_DB_UNDEFINED, e);
            throw new FailedFetchDepositException("Error getting next deposit from queue.");
        } finally {
            // An exception thrown here replaces any exception already on its way out of the try
            // block.
            if(!DaoUtil.closeBean(depositReview)){
                throw new FailedFetchDepositException(className + ": " + "Error closing DepositReview DAO bean");
            }
            if(!DaoUtil.closeBean(app)){
                throw new FailedFetchDepositException(className + ": " + "Error closing App DAO bean");
            }
        }
        return bundleId;
    }

    /**
     * Release an application from transferring a deposit
     * @param tran
     * @param appId
     * @param bundleId
     * @param conditionType
     * @throws FailedStateChangeException
     * @throws InitializationException
     */
    public void releaseDepositFromApp(Transaction tran, long appId, long bundleId, String conditionType)
                        throws FailedStateChangeException, InitializationException, SQLException
    {
        // The status changes first, then the app is released; both use the caller's transaction.
        setDepositStatus(tran, bundleId, conditionType);
        setAssignedApp(tran, appId, bundleId, false);
    }

    /**
     * Assigns the deposit to an application.
     * @param tran
     * @param appId
     * @param bundleId
     * @param conditionType
     * @throws FailedStateChangeException
     * @throws InitializationException
     */
    public void assignDepositToApp(Transaction tran, long appId, long bundleId, String conditionType)
                        throws FailedStateChangeException, InitializationException, SQLException
    {
        // Same order as a release, but the bundle ends up assigned to appId.
        setDepositStatus(tran, bundleId, conditionType);
        setAssignedApp(tran, appId, bundleId, true);
    }
    
    /**
     * Moves the deposit to the next state.
     * @param tran
     * @param appId
     * @param bundleId
     * @param conditionType
     * @throws FailedStateChangeException
     * @throws InitializationException
     */
    public void moveDepositInApp(Transaction tran, long appId, long bundleId, String conditionType)
                        throws FailedStateChangeException, InitializationException, SQLException
    {
        // Only the status changes; which app holds the bundle stays as it is.
        setDepositStatus(tran, bundleId, conditionType);
    }

    /**
     * Set the status of the specified deposit.
     * @param tran
     * @param bundleId
     * @param conditionType
     * @throws FailedStateChangeException
     * @throws InitializationException
     */
    private void setDepositStatus(Transaction tran, long bundleId, String conditionType)
                                       throws FailedStateChangeException, InitializationException, SQLException
    {
        logger.info(CommonXMsgConstants.UPDATE_DEPOSIT_STATUS,
            "bundleId", String.valueOf(bundleId),
            "condition", conditionType);
        DepositReview depositReview = null;
        int nextStatusId = 0;
        try
        {
            depositReview = new DepositReview(tran);
            // An unknown bundleId is ignored silently: no status change and no error.
            if(depositReview.selectWhereBundleID(bundleId) > 0){
            	depositReview.next();
                HashMap map = new HashMap();
                map.put("deposit", String.valueOf(depositReview.getDepositNbr()));
                map.put("bundleId", String.valueOf(bundleId));
                map.put("current deposit status id", String.valueOf(depositReview.getDepositStatusLookupId()));
                logger.info(CommonXMsgConstants.CURRENT_DEPOSIT_STATUS, map);
                nextStatusId = stateManager.getNextStateIdWithCondition(depositReview.getDepositStatusLookupId(),
                    conditionType);
                map = new HashMap();
                map.put("deposit", String.valueOf(depositReview.getDepositNbr()));
                map.put("bundleId", String.valueOf(bundleId));
                map.put("next status id", String.valueOf(nextStatusId));
                logger.info(CommonXMsgConstants.NEXT_DEPOSIT_STATUS, map);
                // The update also writes the timestamp, so a timed-out pickup can find the deposit
                // later.
                depositReview.updateStatusAndTimestamp(bundleId, nextStatusId);
                logger.info(CommonXMsgConstants.UPDATE_DEPOSIT_STATUS, "bundleId", String.valueOf(bundleId));
            }
        }
        finally
        {
            if(!DaoUtil.closeBean(depositReview)){
                throw new FailedStateChangeException(className + ": " + "Error closing DepositReview DAO bean");
            }
        }
    }


    /**
     * Sets the assigned application for a specified deposit.
     * @param tran
     * @param appId
     * @param bundleId
     * @throws SQLException
     */
    private void setAssignedApp(Transaction tran, long appId, long bundleId, boolean assign)
                 throws SQLException
    {
        Bundle bundleDao = null;
        try
        {
            bundleDao = new Bundle(tran);
            HashMap map = new HashMap();
            // The trailing space in each label is part of the logged value.
            map.put("Router action", (assign)? "Assigning " : "Releasing ");
            map.put("bundleId", String.valueOf(bundleId));
            map.put("appId", String.valueOf(appId));
            logger.info(CommonXMsgConstants.UPDATE_DEPOSIT_STATUS, map);
            if(assign){
                bundleDao.assignBundleToApp(bundleId, appId);
            } else {
                bundleDao.unassignBundleFromApp(bundleId);
            }
        }
        finally
        {
            // Unlike the other close calls, a failure to close here is ignored.
            DaoUtil.closeBean(bundleDao);
        }
    }

}
