package com.prirelix.common.router.exception;

/**
 * Represents an error that occurred while changing the status
 * of something (i.e. an object may have changed status from
 * STATE_ID_1 to STATE_ID_2 in an application).
 */

public class FailedStateChangeException extends BaseRouterException {
    /**
     * Both constructors delegate to BaseRouterException and carry no underlying cause.
     */
    public FailedStateChangeException() {
        super();
    }

    public FailedStateChangeException(String msg) {
        super(msg);
    }
}
