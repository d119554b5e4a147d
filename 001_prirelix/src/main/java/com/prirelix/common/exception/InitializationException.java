package com.prirelix.common.exception;

/**
 * Signals that a part of the application could not be initialized.
 */
public class InitializationException extends Exception {

	public InitializationException(String msg) {
		super(msg);
	}

	public InitializationException(Throwable t) {
		super(t);
	}

	/**
	 * A helper method to parse exception and give message: the message of the deepest cause
	 * that has one, else the exception's own text.
	 * @return error message
	 */
	public static String getDispMessage(Throwable t) {
		// Stays null when no throwable in the chain has a message.
		String msg = null;
		// Walks the whole cause chain, so a deeper message replaces a shallower one.
		for (Throwable c = t; c != null; c = c.getCause()) {
			if (c.getMessage() != null) {
				msg = c.getMessage();
			}
		}
		// A null t gives the text "null".
		return (msg != null) ? msg : String.valueOf(t);
	}
}
