package com.prirelix.login.model;

import java.io.Serializable;

/**
 * The login and password rules of an organization's users.
 */
public class SecurityProfile implements Serializable
{
	private static final long serialVersionUID = 1L;

	private long id;
	private int sessionTimeoutMins;
	private int idleTimeoutMins;
	private int maximumLoginAttempts;
	private int concurrentLogins;
	private int passwordExpiryNoticeDays;
	private int passwordExpiryDays;
	private int minimumPasswordLength;
	private int minimumAlphabetsInPassword;
	private int minimumNumericInPassword;
	private int minimumSpecialInPassword;
	private boolean passwordChangeAllowed;
	/**
	 * Starts as an empty array, so getLoginAccessTimes returns null only after
	 * setLoginAccessTimes(null).
	 */
	private LoginAccessTime[] loginAccessTimes = new LoginAccessTime[0];

	/**
	 * Only id is set here. Every limit starts at 0, which means no limit for the timeouts, login
	 * attempts and password expiry. passwordChangeAllowed starts false.
	 */
	public SecurityProfile(long id)
	{
		this.id = id;
	}

	public long getId()
	{
		return id;
	}

	/**
	 * @return the windows in which login is allowed; empty means at any time
	 */
	public LoginAccessTime[] getLoginAccessTimes()
	{
		return loginAccessTimes;
	}

	public void setLoginAccessTimes(LoginAccessTime[] loginAccessTimes)
	{
		// Stores the array as given. A null here replaces the empty default, so readers would then
		// see null instead of "any time".
		this.loginAccessTimes = loginAccessTimes;
	}

	public boolean isPasswordChangeAllowed()
	{
		return passwordChangeAllowed;
	}

	public void setPasswordChangeAllowed(boolean passwordChangeAllowed)
	{
		this.passwordChangeAllowed = passwordChangeAllowed;
	}

	/**
	 * @return minutes after its creation that a session ends; 0 for no limit
	 */
	public int getSessionTimeoutMins()
	{
		// With sessionTimeoutMins 30 and idleTimeoutMins 10, a session created at 9:00 and last
		// updated at 9:05 ends at 9:15. That is whichever limit comes first. If neither is 0, both
		// apply.
		return sessionTimeoutMins;
	}

	public void setSessionTimeoutMins(int sessionTimeoutMins)
	{
		this.sessionTimeoutMins = sessionTimeoutMins;
	}

	/**
	 * @return minutes after its last update that a session ends; 0 for no limit
	 */
	public int getIdleTimeoutMins()
	{
		return idleTimeoutMins;
	}

	public void setIdleTimeoutMins(int idleTimeoutMins)
	{
		this.idleTimeoutMins = idleTimeoutMins;
	}

	/**
	 * @return failed logins after which the user is refused; 0 for no limit
	 */
	public int getMaximumLoginAttempts()
	{
		return maximumLoginAttempts;
	}

	public void setMaximumLoginAttempts(int maximumLoginAttempts)
	{
		this.maximumLoginAttempts = maximumLoginAttempts;
	}

	public int getConcurrentLogins()
	{
		return concurrentLogins;
	}

	public void setConcurrentLogins(int concurrentLogins)
	{
		this.concurrentLogins = concurrentLogins;
	}

	public int getPasswordExpiryNoticeDays()
	{
		return passwordExpiryNoticeDays;
	}

	public void setPasswordExpiryNoticeDays(int passwordExpiryNoticeDays)
	{
		this.passwordExpiryNoticeDays = passwordExpiryNoticeDays;
	}

	/**
	 * @return days a password stays valid; 0 for no expiry
	 */
	public int getPasswordExpiryDays()
	{
		return passwordExpiryDays;
	}

	public void setPasswordExpiryDays(int passwordExpiryDays)
	{
		this.passwordExpiryDays = passwordExpiryDays;
	}

	public int getMinimumPasswordLength()
	{
		return minimumPasswordLength;
	}

	public void setMinimumPasswordLength(int minimumPasswordLength)
	{
		this.minimumPasswordLength = minimumPasswordLength;
	}

	public int getMinimumAlphabetsInPassword()
	{
		return minimumAlphabetsInPassword;
	}

	public void setMinimumAlphabetsInPassword(int minimumAlphabetsInPassword)
	{
		this.minimumAlphabetsInPassword = minimumAlphabetsInPassword;
	}

	public int getMinimumNumericInPassword()
	{
		return minimumNumericInPassword;
	}

	public void setMinimumNumericInPassword(int minimumNumericInPassword)
	{
		this.minimumNumericInPassword = minimumNumericInPassword;
	}

	public int getMinimumSpecialInPassword()
	{
		return minimumSpecialInPassword;
	}

	public void setMinimumSpecialInPassword(int minimumSpecialInPassword)
	{
		this.minimumSpecialInPassword = minimumSpecialInPassword;
	}
}
