package com.prirelix.common.router.exception;

/**
 * The base of the exceptions the deposit router throws.
 */
public class BaseRouterException extends Exception {
    /**
     * This is a checked exception, so every caller of a method that throws it must catch or
     * declare it.
     */
    public BaseRouterException() {
        super();
    }

    public BaseRouterException(String msg) {
        super(msg);
    }

}
