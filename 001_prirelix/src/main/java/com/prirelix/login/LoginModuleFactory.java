package com.prirelix.login;

import com.prirelix.login.impl.LoginModuleImpl;

/**
 * Gives the login module that runs a configuration.
 */
public class LoginModuleFactory
{
	private LoginModuleFactory()
	{
	}

	/**
	 * @param config the strategies to run
	 * @return a login module running them
	 * @throws LoginException if the configuration is missing
	 */
	public static LoginModule getLoginModule(LoginConfiguration config) throws LoginException
	{
		if (config == null)
		{
			throw new LoginException("LoginConfiguration", LoginMessageConstants.NULL_OBJECT);
		}
		// A new module on every call; nothing is cached, so each caller gets its own.
		return new LoginModuleImpl(config);
	}
}
