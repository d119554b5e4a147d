package com.prirelix.core.logging;

import org.apache.log4j.Logger;

/**
 * An NDLogger for classes that log name/value arrays.
 */
public class NDQuickLogger extends NDLogger {

	protected NDQuickLogger(Logger logger) {
		super(logger);
	}

	/**
	 * Hides NDLogger.getLog(Class) so the result is this type. NDLogger.getLog() still returns a
	 * plain NDLogger.
	 */
	public static NDQuickLogger getLog(Class<?> cls) {
		return new NDQuickLogger(Logger.getLogger(cls));
	}
}
