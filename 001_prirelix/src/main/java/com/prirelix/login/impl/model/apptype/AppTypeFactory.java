package com.prirelix.login.impl.model.apptype;

import com.prirelix.login.LoginException;
import com.prirelix.login.impl.model.ModelHandlerFactory;
import com.prirelix.login.model.AppType;
import com.prirelix.login.model.SystemType;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives application types by name, loaded once each through the model handler.
 */
public class AppTypeFactory
{
	private static final Map<String, AppType> cache = new HashMap<String, AppType>();

	private AppTypeFactory()
	{
	}

	/**
	 * @param name the application type's name
	 * @param systemType the system type it belongs to
	 * @return the application type
	 * @throws LoginException if there is no such application type
	 */
	public static AppType getAppType(String name, SystemType systemType) throws LoginException
	{
		// The key joins the system type id and the name, so the same name under two system types
		// is cached apart. A null system type gives a key starting with "/".
		String key = ((systemType == null) ? "" : systemType.getId()) + "/" + name;
		synchronized (cache)
		{
			// A null from selectAppType is stored but reads as a miss, so it is selected again on
			// the next call.
			AppType appType = cache.get(key);
			if (appType == null)
			{
				appType = ModelHandlerFactory.getModelHandler().selectAppType(name, systemType);
				cache.put(key, appType);
			}
			return appType;
		}
	}
}
