package com.prirelix.login.impl.model;

import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.model.ModelHandler;

import java.util.Properties;

/**
 * Holds the one model handler of the process: an instance of the class named by the property
 * modelHandlerClass, made and initialised by {@link #init(Properties)}.
 */
public class ModelHandlerFactory
{
	/**
	 * Set only by init and read only by getModelHandler, both under the class lock, so a reader
	 * never sees a handler whose init has not finished.
	 */
	private static ModelHandler handler = null;

	private ModelHandlerFactory()
	{
	}

	/**
	 * Makes the model handler named by the property modelHandlerClass and hands it the properties.
	 *
	 * @param props the login properties
	 * @throws LoginException if the class is not named, can't be made, or fails to initialise
	 */
	public static synchronized void init(Properties props) throws LoginException
	{
		String className = props.getProperty("modelHandlerClass");
		// A name of only blanks counts as missing, and the name is trimmed before loading.
		if (className == null || className.trim().length() == 0)
		{
			throw new LoginException("modelHandlerClass", LoginMessageConstants.NULL_OBJECT);
		}
		ModelHandler newHandler;
		try
		{
			// The class needs a no-argument constructor that reflection can reach. A class that is
			// not a ModelHandler ends in the same LoginException.
			newHandler = (ModelHandler) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			throw new LoginException("Can't make model handler " + className, LoginMessageConstants.UNKNOWN_NAME, e);
		}
		// The handler is stored only after its init returns. A failing init therefore leaves any
		// earlier handler in place, and its exception reaches the caller.
		newHandler.init(props);
		handler = newHandler;
	}

	/**
	 * @return the model handler
	 * @throws LoginException if init has not run
	 */
	public static synchronized ModelHandler getModelHandler() throws LoginException
	{
		if (handler == null)
		{
			throw new LoginException("ModelHandler (ModelHandlerFactory.init not called)", LoginMessageConstants.NULL_OBJECT);
		}
		return handler;
	}
}
