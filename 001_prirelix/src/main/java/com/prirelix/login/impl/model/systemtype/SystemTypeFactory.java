package com.prirelix.login.impl.model.systemtype;

import com.prirelix.login.LoginException;
import com.prirelix.login.impl.model.ModelHandlerFactory;
import com.prirelix.login.model.SystemType;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives system types by name, loaded once each through the model handler.
 */
public class SystemTypeFactory
{
	private static final Map<String, SystemType> cache = new HashMap<String, SystemType>();

	private SystemTypeFactory()
	{
	}

	/**
	 * @param name the system type's name (for example "NetCapture Business")
	 * @return the system type
	 * @throws LoginException if there is no such system type
	 */
	public static SystemType getSystemType(String name) throws LoginException
	{
		// The select runs inside the lock, so callers for any name wait on one database call. The
		// name is the key as given, so case and blanks matter.
		synchronized (cache)
		{
			SystemType systemType = cache.get(name);
			if (systemType == null)
			{
				systemType = ModelHandlerFactory.getModelHandler().selectSystemType(name);
				cache.put(name, systemType);
			}
			return systemType;
		}
	}
}
