/*
 * NDException subtype that can only be built with a message and a cause.
 */
package com.prirelix.common.exception;

import com.prirelix.core.exception.NDException;

public class StrategyRetrievalException extends NDException {

    public StrategyRetrievalException(String message, Throwable thr)
    {

        super(message, thr);

    }

}
