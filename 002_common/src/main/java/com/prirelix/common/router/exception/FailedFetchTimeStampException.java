package com.prirelix.common.router.exception;

/**
 * This exception represents an error that occurred while fetching
 * a time stamp.
 */

public class FailedFetchTimeStampException extends Exception {
    /**
     * Extends Exception directly, so catching BaseRouterException does not catch this.
     */
    public FailedFetchTimeStampException() {
        super();
    }

    public FailedFetchTimeStampException(String msg) {
        super(msg);
    }
}
