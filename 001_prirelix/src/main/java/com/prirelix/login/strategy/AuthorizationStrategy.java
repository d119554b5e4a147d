package com.prirelix.login.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.model.User;

import java.util.Properties;

/**
 * Gives an authenticated user the roles they may use.
 */
public interface AuthorizationStrategy
{
	/**
	 * authorize returns nothing and works on the given user through setAssignedRoles.
	 */
	void setProperties(Properties props) throws LoginException;

	/**
	 * Sets the user's assigned roles.
	 */
	void authorize(User user) throws LoginException;
}
