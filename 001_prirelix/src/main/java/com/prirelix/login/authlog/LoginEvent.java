/*
 * Defines the fixed events written to the login log, each a numeric id with a readable name.
 * LoginModuleImpl passes these constants into each LoginEventLog it records.
 */
package com.prirelix.login.authlog;

import java.io.Serializable;

/**
 * The events of the login log. The ids are those of the login_event rows of the login database.
 */
public class LoginEvent implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final LoginEvent LOGIN_COMPLETED_NO_COMMIT_EVENT = new LoginEvent(1, "Login completed, not committed");
	public static final LoginEvent LOGIN_COMMITTED_EVENT = new LoginEvent(2, "Login committed");
	public static final LoginEvent LOGIN_ABORTED_EVENT = new LoginEvent(3, "Login aborted");
	public static final LoginEvent LOGIN_FAILED_EVENT = new LoginEvent(4, "Login failed");
	public static final LoginEvent USERNAME_NOT_FOUND_EVENT = new LoginEvent(5, "User name not found");
	public static final LoginEvent INACTIVE_USER_LOGIN_REQUESTED_EVENT = new LoginEvent(6, "Login of inactive user requested");
	public static final LoginEvent LOGOUT_EVENT = new LoginEvent(7, "Logout");
	public static final LoginEvent PASSWORD_CHANGED_EVENT = new LoginEvent(8, "Password changed");
	public static final LoginEvent SINGLE_SIGNON_EVENT = new LoginEvent(9, "Single sign-on");

	private final long id;
	private final String name;

	/**
	 * The constructor is private, so the nine constants above are the only instances; a new event
	 * needs its own constant here, with an id not used by the others.
	 */
	private LoginEvent(long id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public long getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}
}
