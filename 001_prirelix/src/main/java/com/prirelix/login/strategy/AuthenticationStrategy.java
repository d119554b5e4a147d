package com.prirelix.login.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.model.User;
import com.prirelix.login.request.LoginRequest;

import java.util.Properties;

/**
 * Checks who the user of a login request is.
 */
public interface AuthenticationStrategy
{
	/**
	 * The user that authenticate returns is the one the login module sets on the request. It is
	 * set before the concurrent-login and session strategies run.
	 */
	void setProperties(Properties props) throws LoginException;

	/**
	 * @param request the login request
	 * @return the authenticated user (full: status, security profile)
	 * @throws LoginException if the user is unknown, inactive or gave a wrong password, or may not
	 *         log in now
	 */
	User authenticate(LoginRequest request) throws LoginException;
}
