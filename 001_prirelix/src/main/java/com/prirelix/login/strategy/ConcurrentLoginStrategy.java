package com.prirelix.login.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.response.StrategyResponse;

import java.util.Properties;

/**
 * Decides what happens to a user's other sessions when they log in (runs after authentication,
 * with the request's user set).
 */
public interface ConcurrentLoginStrategy
{
	/**
	 * doConcurrentLogin reads request.getUser(), so authentication must come first. A refusal is a
	 * LoginException, not a response state.
	 */
	void setProperties(Properties props) throws LoginException;

	/**
	 * @throws LoginException if the login must be refused
	 */
	StrategyResponse doConcurrentLogin(LoginRequest request) throws LoginException;
}
