/*
 * NDException subtype whose only constructor requires both a message and the underlying cause and
 * forwards them unchanged.
 */
package com.prirelix.common.exception;

import com.prirelix.core.exception.NDException;

public class StrategyPluginClassInstantiationException extends NDException {

	/**
	 * @param message
	 * @param thr
	 */
	public StrategyPluginClassInstantiationException(String message,
			Throwable thr) {
		super(message, thr);
	}
}
