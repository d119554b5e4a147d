package com.prirelix.common.routeradapter;

import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.router.StateManager;
import com.prirelix.common.router.exception.FailedFetchDepositException;
import com.prirelix.common.router.exception.FailedStateChangeException;

import java.sql.SQLException;

/**
 * This interface defines the rules of routing for a given application.
 * The adapter allows the application to alter status routing based on
 * operations performed by that application.
 */

public interface ExtractorRouter {

	/**
	 * Several of these aliases resolve to the same string, so routing cannot tell them apart. The
	 * next state depends only on the current state and this condition string. Pointing one alias
	 * at another constant changes routing only for callers that use that alias.
	 */
	public static final String VAL_ASSIGN_CONDITION = StateManager.STATE_NEXT;
	public static final String EXT_ASSIGN_CONDITION = StateManager.STATE_NEXT;
	public static final String FILE_TRANSFER_CONDITION = StateManager.STATE_NEXT;
	public static final String FILE_TRANSFER_COMPLETE_CONDITION = StateManager.STATE_NEXT;
	/**
	 * Failed validation uses CONDITION1, not EXCEPTION, so it can route differently from a
	 * validation exception. Packaging and file-transfer failures share EXCEPTION with the
	 * validation exception case.
	 */
	public static final String FAILED_VALIDATION_CONDITION = StateManager.STATE_CONDITION1;
	public static final String EXCEPTION_VALIDATION_CONDITION = StateManager.STATE_EXCEPTION;
	public static final String PACKAGING_FAILED_CONDITION = StateManager.STATE_EXCEPTION;
	public static final String FILE_TRANSFER_FAILED_CONDITION = StateManager.STATE_EXCEPTION;

	/**
	 * A long sentinel of -1. It is distinct from the 0 that the StateManager lookups return for
	 * "not found", so the two cannot be mixed up.
	 */
	public static final long DEPOSIT_QUEUE_EMPTY = -1;


    /**
     * Identifies the next deposit for the current application.
     *
     * @param transaction the database transaction
     * @param appId the ID of the current application looking for
     *          the deposit
     * @param conditionType the condition type that picks the deposit's next state
     *
     * @return the ID of the next deposit
     *
     * @throws FailedFetchDepositException if something went wrong
     *          in the method
     */
    public long getNextDepositNewFunctionTest(Transaction transaction,
            long appId, String conditionType) throws FailedFetchDepositException;


    /**
     * Assigns a Deposit object to an application ID. It changes
     * the deposit's state to the applicable state for that application ID.
     *
     * @param transaction the database transaction
     * @param appId the ID of the application where the deposit is going
     * @param depositId the ID of the deposit being assigned
     * @param conditionType the condition type that picks the deposit's next state
     *
     * @throws FailedStateChangeException if something went wrong while
     *          trying to set the state of the deposit
     * @throws InitializationException if there is no valid Router
     * @throws SQLException if a database error occurs
     */
    public void assignDepositToApp(Transaction transaction, long appId,
                                   long depositId, String conditionType)
            throws FailedStateChangeException, InitializationException, SQLException;


    /**
     * Releases a Deposit object from an application ID.
     *
     * @param transaction the database transaction
     * @param appId the ID of the application releasing control of the deposit.
     * @param depositId the ID of the deposit being released
     * @param conditionType the condition type that picks the deposit's next state
     *
     * @throws FailedStateChangeException if something went wrong while
     *          trying to set the state of the deposit
     * @throws InitializationException if there is no valid Router
     * @throws SQLException if a database error occurs
     */
    public void releaseDepositFromApp(Transaction transaction, long appId,
                                   long depositId, String conditionType)
            throws FailedStateChangeException, InitializationException, SQLException;


    /**
     * Moves a Deposit object within an application ID. It changes
     * the deposit's state to the applicable state for that application ID.
     *
     * @param transaction the database transaction
     * @param appId the ID of the application where the deposit is
     * @param depositId the ID of the deposit being moved
     * @param conditionType the condition type that picks the deposit's next state
     *
     * @throws FailedStateChangeException if something went wrong while
     *          trying to set the state of the deposit
     * @throws InitializationException if there is no valid Router
     * @throws SQLException if a database error occurs
     */
    public void moveDepositInApp(Transaction transaction, long appId,
                                 long depositId, String conditionType)
            throws FailedStateChangeException, InitializationException, SQLException;

}
