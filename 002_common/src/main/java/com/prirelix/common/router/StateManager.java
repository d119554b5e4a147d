package com.prirelix.common.router;

import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.router.exception.RouterInitializationException;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

/**
 * This class is responsible for providing routing information to an
 * application. The application type given to the constructor is only
 * passed on to the superclass; the routing information looked up here
 * is not restricted to that application.
 */

public class StateManager extends RouterStateCache  {

    /**
     * These are some conditions used by the router's routing table.
     */
    public static final String STATE_NEXT = "NEXT";
    public static final String STATE_TIMEOUT = "TIMEOUT";
    public static final String STATE_EXCEPTION = "EXCEPTION";
    public static final String STATE_CONDITION1 = "CONDITION1";
    public static final String STATE_CONDITION2 = "CONDITION2";
    public static final String STATE_CONDITION3 = "CONDITION3";
    public static final String STATE_CONDITION4 = "CONDITION4";
    public static final String STATE_CONDITION5 = "CONDITION5";
    public static final String STATE_CONDITION6 = "CONDITION6";


    /**
     * These are some categories which can be used to categorize a state.
     */
    public static final String STATE_CATEGORY_QUEUE = "QUEUED";
    /**
     * These category values and the condition names above are compared with equals against lookup
     * values, so they must match the lookup table text exactly, including case.
     */
    public static final String STATE_CATEGORY_IN_PROCESS = "INPROCESS";

    public static final String STATE_CAPTURE_INITIAL = "UNKNOWN";


    private static final String className =
            StringUtil.className(StateManager.class);
    private static NDLogger logger = NDLogger.getLog(StateManager.class);


    private String applicationType = null;


	/**
	 * Creates the state manager for the given application type.
	 *
	 * @param appType the application type
	 *
	 * @throws RouterInitializationException thrown if there is a problem
	 */
	public StateManager(String appType) throws RouterInitializationException {
		super(appType);
	}


    /**
     * Returns the categoryId of a queued state.
     *
     * @return the category Id of a queued state, otherwise 0
     * @throws RouterInitializationException
     */
    public int getQueueCategoryId() throws RouterInitializationException {
        // Stays 0 when no cached route has the QUEUED category; the first matching route in cache
        // order wins.
        int queueCategoryId = 0;

        try {
            // Get applicable RouterState for category QUEUE
            for (int i = 0; i < routeCacheList.size(); i++) {
                RouterState rState = (RouterState)routeCacheList.get(i);
                // Any Throwable from this loop is logged and replaced by
                // RouterInitializationException, which carries only a message, so the original
                // exception is not attached as its cause.
                if (LookupUtil.getLookupData(rState.getStatusCategoryId()).getValue()
                        .equals(STATE_CATEGORY_QUEUE)) {
                    queueCategoryId = rState.getStatusCategoryId();
                    break;
                }
            }

        } catch (Throwable e) {
            logger.error(CommonXMsgConstants.EC_DB_UNDEFINED, e);
            throw new RouterInitializationException("Error initializing the router.");
        }

        return queueCategoryId;
    }


    /**
     * Returns the categoryId of an in-process state.
     *
     * @return the category Id of an in-process state, otherwise 0
     * @throws RouterInitializationException
     */
    public int getInProcessCategoryId() throws RouterInitializationException {
        // Stays 0 when no cached route has the INPROCESS category; the first match in cache order
        // wins.
        int inProcessCategoryId = 0;

        try {
            // Get applicable RouterState for category IN_PROCESS
            for (int i = 0; i < routeCacheList.size(); i++) {
                RouterState rState = (RouterState)routeCacheList.get(i);
                if (LookupUtil.getLookupData(rState.getStatusCategoryId()).getValue()
                        .equals(STATE_CATEGORY_IN_PROCESS)) {
                    inProcessCategoryId = rState.getStatusCategoryId();
                    break;
                }
            }

        } catch (Throwable e) {
            logger.error(CommonXMsgConstants.EC_DB_UNDEFINED, e);
            throw new RouterInitializationException("Error initializing the router.");
        }

        return inProcessCategoryId;
    }



    /**
     * This method does a reverse lookup of a Route focusing on the condition
     * parameters so that given a condition and current state one can arrive
     * at the next state.
     *
     * @param currentStateId the current state ID
     * @param conditionType the name code for the condition
     *
     * @return a valid next state ID otherwise 0
     */
    public int getNextStateIdWithCondition(int currentStateId, String conditionType)
            throws InitializationException {
        // Unlike the category getters, lookup failures here propagate as thrown. The first route
        // matching both the current state and the condition wins, and 0 means no such route
        // exists.
        int nextStateId = 0;
        for (int i = 0; i < routeCacheList.size(); i++) {
            RouterState rState = (RouterState)routeCacheList.get(i);
            if (rState.getCurrentStatusId() == currentStateId
                && LookupUtil.getLookupData(rState.getConditionTypeId()).getValue()
                        .equals(conditionType)) {
                nextStateId = rState.getConditionStateId();
                break;
            }
        }
        return nextStateId;
    }


    /**
     * This method returns the ID for a given value if it exists in the
     * Router Table.
     *
     * @param stateValue the state lookup value
     *
     * @return a state id also referred to as a status id, otherwise 0
     *
     * @throws InitializationException if something went wrong
     */
    public int getIdForStateValue(String stateValue)
            throws InitializationException {
        // Only current statuses are searched, so a state that appears solely as a route target is
        // not found and 0 is returned.
        int stateId = 0;
        for (int i = 0; i < routeCacheList.size(); i++) {
            RouterState rState = (RouterState)routeCacheList.get(i);
            if (LookupUtil.getLookupData(rState.getCurrentStatusId()).getValue()
                    .equals(stateValue)) {
                stateId = rState.getCurrentStatusId();
                break;
            }
        }
        return stateId;
    }

    /** Returns true if the current status is part of the in process category / status, false otherwise. */
    public boolean isCurrentStatusInProcCategory(int currentStateId) {
        // Only the first route whose current status matches decides the result. False also covers
        // a state that no route starts from.
        boolean currentStatusInProcCategory = false;
        // Find applicable RouterState for currentStateId, to find its category.
        for (int i = 0; i < routeCacheList.size(); i++) {
            RouterState rState = (RouterState)routeCacheList.get(i);
            if (rState.getCurrentStatusId() == currentStateId) {
                if (LookupUtil.getLookupData(rState.getStatusCategoryId()).getValue().equals(STATE_CATEGORY_IN_PROCESS)) {
                    currentStatusInProcCategory = true;
                } else {
                    currentStatusInProcCategory = false;
                }
                break;
            }
        }

        return currentStatusInProcCategory;
    }


}
