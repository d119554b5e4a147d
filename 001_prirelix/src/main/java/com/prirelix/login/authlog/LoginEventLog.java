package com.prirelix.login.authlog;

import com.prirelix.login.model.Application;
import com.prirelix.login.model.User;

/**
 * An entry of the login log: an event of a user (may be null) in an application (may be null),
 * with a description.
 */
public class LoginEventLog
{
	private final LoginEvent event;
	private final Application application;
	private final User user;
	private final String description;

	/**
	 * Application and user may be null; LoginModuleImpl passes no application when there is no
	 * session.
	 */
	public LoginEventLog(LoginEvent event, Application application, User user, String description)
	{
		this.event = event;
		this.application = application;
		this.user = user;
		this.description = description;
	}

	public LoginEvent getEvent()
	{
		return event;
	}

	public Application getApplication()
	{
		return application;
	}

	public User getUser()
	{
		return user;
	}

	public String getDescription()
	{
		return description;
	}
}
