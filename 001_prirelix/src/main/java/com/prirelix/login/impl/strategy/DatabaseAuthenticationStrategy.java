/*
 * Runs the login checks in a fixed order: unknown name, inactive status, lockout by failed-login
 * count, wrong password, then access times. Each refusal writes a login event and throws a
 * LoginException, so only a user passing every check is returned.
 */
package com.prirelix.login.impl.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.authlog.LoginEvent;
import com.prirelix.login.authlog.LoginEventLog;
import com.prirelix.login.model.LoginAccessTime;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.SecurityProfile;
import com.prirelix.login.model.User;
import com.prirelix.login.model.UserStatus;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.strategy.AuthenticationStrategy;
import com.prirelix.login.util.PasswordHashUtil;

import java.sql.Timestamp;
import java.util.Properties;

/**
 * Authenticates against the users of the login database: the user must exist, be active, not be
 * locked out by failed logins, give the password whose hash is stored, and log in within one of
 * the access times of their security profile (if it has any). Each refusal is logged as a login
 * event.
 */
public class DatabaseAuthenticationStrategy implements AuthenticationStrategy
{
	public DatabaseAuthenticationStrategy()
	{
	}

	public void setProperties(Properties props) throws LoginException
	{
	}

	public User authenticate(LoginRequest request) throws LoginException
	{
		ModelHandler handler = LoginUtil.getModelHandler();
		String userName = request.getUserName();
		User user = handler.selectUser(userName);
		// selectUser gives id 0 for an unknown name; this event carries no user, only the name.
		if (user.getId() <= 0)
		{
			handler.createLoginEventLog(new LoginEventLog(LoginEvent.USERNAME_NOT_FOUND_EVENT,
				request.getApplication(), null, userName));
			throw new LoginException(userName, LoginMessageConstants.UNKNOWN_NAME);
		}
		if (!UserStatus.USER_STATUS_ACTIVE.equals(user.getStatus()))
		{
			handler.createLoginEventLog(new LoginEventLog(LoginEvent.INACTIVE_USER_LOGIN_REQUESTED_EVENT,
				request.getApplication(), user, userName));
			throw new LoginException(new String[] {userName}, LoginMessageConstants.INACTIVE_USER_LOGIN);
		}
		SecurityProfile profile = user.getSecurityProfile();
		// A maximum of zero or less turns lockout off; with a maximum of 3 and a stored count of 3
		// the user is refused before the password is checked.
		if (profile != null && profile.getMaximumLoginAttempts() > 0
			&& handler.selectFailedLoginCount(user) >= profile.getMaximumLoginAttempts())
		{
			refuse(handler, request, user, "too many failed logins");
		}
		String clearPassword = request.getClearPassword();
		if (clearPassword == null || !PasswordHashUtil.hashPassword(clearPassword).equals(user.getPasswordHash()))
		{
			// The failed attempt is counted before refuse throws, so the next login sees the
			// higher count.
			handler.updateLoginAttempt(user, false);
			refuse(handler, request, user, "wrong password");
		}
		if (profile != null && profile.getLoginAccessTimes() != null && profile.getLoginAccessTimes().length > 0)
		{
			Timestamp now = LoginUtil.currentTimestampUtc();
			boolean allowed = false;
			for (LoginAccessTime time : profile.getLoginAccessTimes())
			{
				// Allowed if any window holds the current UTC time; a window of day 0 and minutes
				// 540 to 1020 accepts 09:00 through 16:59 on every day.
				allowed = allowed || time.allows(now);
			}
			if (!allowed)
			{
				refuse(handler, request, user, "outside the allowed login times");
			}
		}
		return user;
	}

	/**
	 * Always throws after logging, so code after a refuse call runs only when that check passed;
	 * the reason goes to the event log, not to the exception.
	 */
	private static void refuse(ModelHandler handler, LoginRequest request, User user, String reason)
		throws LoginException
	{
		handler.createLoginEventLog(new LoginEventLog(LoginEvent.LOGIN_FAILED_EVENT, request.getApplication(), user,
			reason));
		throw new LoginException(LoginMessageConstants.INVALID_LOGIN);
	}
}
