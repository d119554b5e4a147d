package com.prirelix.core.exception;

/**
 * The checked base exception of the product's own exceptions.
 */
public class NDException extends Exception {

	/**
	 * A checked exception, so callers must catch it or declare it.
	 */
	public NDException() {
		super();
	}

	public NDException(String msg) {
		super(msg);
	}

	public NDException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NDException(Throwable cause) {
		super(cause);
	}
}
