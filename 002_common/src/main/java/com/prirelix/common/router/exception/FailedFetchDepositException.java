package com.prirelix.common.router.exception;

/**
 * This exception represents an error that occurred while fetching a
 * deposit.
 */

public class FailedFetchDepositException extends BaseRouterException {
    /**
     * Both constructors delegate to BaseRouterException; no cause is carried.
     */
    public FailedFetchDepositException() {
        super();
    }

    public FailedFetchDepositException(String msg) {
        super(msg);
    }
}
