package com.prirelix.common.router.exception;

/**
 * This exception represents an error that occurred trying to initialize the
 * router.
 */
public class RouterInitializationException extends BaseRouterException {
    /**
     * Both constructors delegate to BaseRouterException; no cause is carried.
     */
    public RouterInitializationException() {
        super();
    }

    public RouterInitializationException(String msg) {
        super(msg);
    }

}
