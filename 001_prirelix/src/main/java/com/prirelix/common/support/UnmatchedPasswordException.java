package com.prirelix.common.support;

/**
 * Thrown when the password given for a support script does not match the one it was written with.
 */
public class UnmatchedPasswordException extends Exception {

	/**
	 * Carries no message; the type alone reports the mismatch.
	 */
	public UnmatchedPasswordException() {
		super();
	}
}
