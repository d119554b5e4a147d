package com.prirelix.login.request;

import com.prirelix.login.model.Application;
import com.prirelix.login.model.Credential;
import com.prirelix.login.model.User;

/**
 * A request to log a user in to an application with a user name and clear password. The login
 * module sets the authenticated user on it before the concurrent-login and session strategies run.
 * The credentials and the time zone offset are accepted for the callers' sake; the database
 * strategies don't use them.
 */
public class LoginRequest
{
	private final String userName;
	private final String clearPassword;
	private final Application application;
	private final String timezoneCode;
	/**
	 * requestId and dateFormat are optional and stay null unless set.
	 */
	private String requestId;
	private String dateFormat;
	/**
	 * Null until authentication sets it. ConcurrentLoginStrategy and SessionStrategy read it, so
	 * they must run after it is set.
	 */
	private User user;

	/**
	 * credentials and timezoneOffset are not stored, and no getter returns them.
	 */
	public LoginRequest(Credential[] credentials, String userName, String clearPassword,
		Application application, String timezoneCode, double timezoneOffset)
	{
		this.userName = userName;
		this.clearPassword = clearPassword;
		this.application = application;
		this.timezoneCode = timezoneCode;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getClearPassword()
	{
		return clearPassword;
	}

	public Application getApplication()
	{
		return application;
	}

	public String getTimezoneCode()
	{
		return timezoneCode;
	}

	/**
	 * @return the caller's id of the request; it becomes the session's external id
	 */
	public String getRequestId()
	{
		return requestId;
	}

	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	/**
	 * @return the format of dates in the login messages (SimpleDateFormat), or null
	 */
	public String getDateFormat()
	{
		return dateFormat;
	}

	public void setDateFormat(String dateFormat)
	{
		this.dateFormat = dateFormat;
	}

	public User getUser()
	{
		return user;
	}

	public void setUser(User user)
	{
		this.user = user;
	}
}
