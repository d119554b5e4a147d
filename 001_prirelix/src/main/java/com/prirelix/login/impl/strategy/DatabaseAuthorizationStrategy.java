/*
 * Sets the user's assigned roles to the executable roles the model handler selects for the user's
 * internal id.
 */
package com.prirelix.login.impl.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.model.User;
import com.prirelix.login.strategy.AuthorizationStrategy;

import java.util.Properties;

/**
 * Gives the user the roles assigned to them in the login database.
 */
public class DatabaseAuthorizationStrategy implements AuthorizationStrategy
{
	public DatabaseAuthorizationStrategy()
	{
	}

	public void setProperties(Properties props) throws LoginException
	{
	}

	public void authorize(User user) throws LoginException
	{
		// Runs no check of its own; a LoginException from the model handler passes straight to the
		// caller.
		user.setAssignedRoles(LoginUtil.getModelHandler().selectExecutableRolesForUser(user.getId()));
	}
}
