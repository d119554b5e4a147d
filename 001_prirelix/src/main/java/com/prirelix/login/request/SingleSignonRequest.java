package com.prirelix.login.request;

import com.prirelix.login.model.Application;
import com.prirelix.login.model.Credential;
import com.prirelix.login.model.LoginSession;

/**
 * A request to sign a user on to an application with the credential of a session they hold.
 */
public class SingleSignonRequest
{
	private final LoginSession loginSession;
	private final Credential credential;
	private final Application ssoApplication;

	/**
	 * loginSession is the session already held. Its credential is checked before
	 * openSingleSignonSession opens a committed session in ssoApplication.
	 */
	public SingleSignonRequest(LoginSession loginSession, Credential credential, Application ssoApplication)
	{
		this.loginSession = loginSession;
		this.credential = credential;
		this.ssoApplication = ssoApplication;
	}

	public LoginSession getLoginSession()
	{
		return loginSession;
	}

	public Credential getSingleSignonCredentials()
	{
		return credential;
	}

	/**
	 * @return the application to sign on to
	 */
	public Application getSsoApplication()
	{
		return ssoApplication;
	}
}
