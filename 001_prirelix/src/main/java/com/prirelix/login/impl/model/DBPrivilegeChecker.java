package com.prirelix.login.impl.model;

import com.prirelix.login.LoginException;
import com.prirelix.login.impl.model.systemtype.SystemTypeFactory;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.Privilege;
import com.prirelix.login.model.PrivilegeChecker;
import com.prirelix.login.model.User;

/**
 * Checks privileges in the login database, through the model handler.
 */
public class DBPrivilegeChecker implements PrivilegeChecker
{
	/** The system type whose privileges are checked (the one LoginConnectionManager sets). */
	private static final String SYSTEM_TYPE = "NetCapture Business";

	public DBPrivilegeChecker()
	{
	}

	/**
	 * The store is asked by the user's external id, not the login-database id. The system type
	 * comes from SystemTypeFactory, which loads it by name once and then serves it from its cache.
	 */
	public boolean hasPrivilege(User user, Privilege privilege, long extOrgId) throws LoginException
	{
		ModelHandler handler = ModelHandlerFactory.getModelHandler();
		return handler.hasPrivilegeForExtOrg(user.getExternalId(), privilege.getAccess().getId(),
			privilege.getSecuredObject().getId(), extOrgId,
			SystemTypeFactory.getSystemType(SYSTEM_TYPE));
	}
}
