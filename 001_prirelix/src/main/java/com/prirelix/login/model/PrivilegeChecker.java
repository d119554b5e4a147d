package com.prirelix.login.model;

import com.prirelix.login.LoginException;

/**
 * Answers whether a user holds a privilege in an organization. A User is given one with
 * User.setPrivChecker.
 */
public interface PrivilegeChecker
{
	/**
	 * @param user the user
	 * @param privilege the privilege
	 * @param extOrgId the organization's external id
	 * @return true if the user holds the privilege in the organization
	 * @throws LoginException if the check fails
	 */
	boolean hasPrivilege(User user, Privilege privilege, long extOrgId) throws LoginException;
}
