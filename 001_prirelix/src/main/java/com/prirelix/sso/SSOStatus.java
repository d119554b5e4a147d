package com.prirelix.sso;

/**
 * The outcome of a successful SAML single sign-on: the user the identity provider asserted.
 */
public class SSOStatus
{
	private final String userName;

	public SSOStatus(String userName)
	{
		// Only the asserted name is kept. Nothing here names an organization or application.
		this.userName = userName;
	}

	/**
	 * @return the asserted user's login name
	 */
	public String getUserName()
	{
		return userName;
	}
}
