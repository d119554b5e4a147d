package com.prirelix.login.request;

import com.prirelix.login.model.LoginSession;

/**
 * A request to change the password of the session's user. The session's user carries the current
 * password, encrypted (User.getPasswordEncrypted).
 */
public class ChangePasswordRequest
{
	private final LoginSession loginSession;
	private final String newPassword;
	private final String confirmPassword;

	/**
	 * Stores both clear passwords as given. Nothing here compares the new password with the
	 * confirmation or applies the profile's password rules.
	 */
	public ChangePasswordRequest(LoginSession loginSession, String newClearPassword, String confirmClearPassword)
	{
		this.loginSession = loginSession;
		this.newPassword = newClearPassword;
		this.confirmPassword = confirmClearPassword;
	}

	public LoginSession getLoginSession()
	{
		return loginSession;
	}

	public String getNewPassword()
	{
		return newPassword;
	}

	public String getConfirmPassword()
	{
		return confirmPassword;
	}
}
