package com.prirelix.sso;

/**
 * A SAML single sign-on that failed: no usable assertion, a failed status, or no way to reach
 * the identity provider.
 */
public class SSOException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SSOException(String message)
	{
		super(message);
	}

	/**
	 * Pass the lower failure as cause so its stack trace is kept.
	 */
	public SSOException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
