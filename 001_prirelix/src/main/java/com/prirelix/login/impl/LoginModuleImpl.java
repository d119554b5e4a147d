/*
 * Runs the login lifecycle over the strategies of a LoginConfiguration and the model handler from
 * LoginUtil. login returns a response whose session is not yet committed, so a caller follows it
 * with commit or abort. logout, changePassword and verifySession then work on the sessions and
 * users kept by the model handler. The state-changing calls record a LoginEvent through log, with
 * times as the UTC wall-clock timestamps of LoginUtil.currentTimestampUtc.
 */
package com.prirelix.login.impl;

import com.prirelix.common.config.SSOConfig;
import com.prirelix.login.LoginConfiguration;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginModule;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.authlog.LoginEvent;
import com.prirelix.login.authlog.LoginEventLog;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.SecurityProfile;
import com.prirelix.login.model.User;
import com.prirelix.login.request.ChangePasswordRequest;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginMessage;
import com.prirelix.login.response.LoginResponse;
import com.prirelix.login.response.MessageType;
import com.prirelix.login.util.PasswordHashUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * The login module: runs the strategies of its configuration and keeps the sessions and the login
 * log through the model handler.
 */
public class LoginModuleImpl implements LoginModule
{
	/**
	 * Millisecond units, matching Timestamp.getTime; DAY is 86,400,000 and turns the profile's day
	 * counts into offsets.
	 */
	private static final long MINUTE = 60L * 1000L;
	private static final long DAY = 24L * 60L * MINUTE;

	private final LoginConfiguration config;

	public LoginModuleImpl(LoginConfiguration config)
	{
		this.config = config;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, ?> ssoConfig()
	{
		return SSOConfig.getDefaultSSOConfigMap();
	}

	/**
	 * Writes one login-log row; the application is taken from the session, so a null session logs
	 * no application.
	 */
	private static void log(LoginEvent event, LoginSession session, User user, String description) throws LoginException
	{
		LoginUtil.getModelHandler().createLoginEventLog(new LoginEventLog(event,
			(session == null) ? null : session.getApplication(), user, description));
	}

	public LoginResponse login(LoginRequest request) throws LoginException
	{
		// Only the application is checked; the authentication strategy supplies the user, and
		// setUser stores it in the request for the later strategies.
		if (request == null || request.getApplication() == null)
		{
			throw new LoginException("login request application", LoginMessageConstants.NULL_OBJECT);
		}
		// Each strategy gets its properties right before its call. The order matters because
		// authorize needs the authenticated user and the concurrent-login strategy receives the
		// request already carrying that user. An exception from any strategy leaves before a
		// session is opened or anything is logged.
		config.getAuthenticationStrategy().setProperties(config.getAuthenticationStrategyConfig());
		User user = config.getAuthenticationStrategy().authenticate(request);
		request.setUser(user);
		config.getAuthorizationStrategy().setProperties(config.getAuthorizationStrategyConfig());
		config.getAuthorizationStrategy().authorize(user);
		config.getConcurrentLoginStrategy().setProperties(config.getConcurrentLoginStrategyConfig());
		config.getConcurrentLoginStrategy().doConcurrentLogin(request);
		LoginResponse response = config.getSessionStrategy().openSession(request);
		addMessages(request, user, response);
		response.setSSOConfig(ssoConfig());
		log(LoginEvent.LOGIN_COMPLETED_NO_COMMIT_EVENT, response.getLoginSession(), user, request.getUserName());
		return response;
	}

	/**
	 * Tells the user when they last logged in and, within the profile's notice days, when their
	 * password expires.
	 */
	private static void addMessages(LoginRequest request, User user, LoginResponse response)
	{
		SimpleDateFormat format = new SimpleDateFormat(
			(request.getDateFormat() == null) ? "EEEE MM/dd/yyyy hh:mm a zzz" : request.getDateFormat());
		if (request.getTimezoneCode() != null)
		{
			format.setTimeZone(TimeZone.getTimeZone(request.getTimezoneCode()));
		}
		Timestamp lastLogin = user.getLastSuccessfulLoginTimestampUtc();
		if (lastLogin != null)
		{
			// fromUtc reads the stored fields as UTC, so a stored 14:00 becomes 14:00Z, which the
			// formatter shows in the request's zone; formatting the Timestamp directly would shift
			// it by the local zone's offset.
			response.addLoginMessage(new LoginMessage("Last successful login: " + format.format(fromUtc(lastLogin)),
				MessageType.INFO));
		}
		SecurityProfile profile = user.getSecurityProfile();
		Timestamp pwdTs = (user.getPasswordUpdateTimestampUtc() != null) ? user.getPasswordUpdateTimestampUtc()
			: user.getPasswordCreateTimestampUtc();
		if (profile != null && profile.getPasswordExpiryDays() > 0 && pwdTs != null)
		{
			// Example: expiry of 90 days, password set 85.5 days ago, so expiry is 4.5 days away
			// and the division truncates daysLeft to 4; with 7 notice days the warning is added.
			long expiry = pwdTs.getTime() + profile.getPasswordExpiryDays() * DAY;
			long daysLeft = (expiry - LoginUtil.currentTimestampUtc().getTime()) / DAY;
			if (daysLeft <= profile.getPasswordExpiryNoticeDays())
			{
				response.addLoginMessage(new LoginMessage((daysLeft < 0) ? "Your password has expired."
					: "Your password expires in " + daysLeft + " day(s).", MessageType.WARNING));
			}
		}
	}

	/** A UTC wall-clock timestamp as the instant it stands for. */
	private static Date fromUtc(Timestamp utc)
	{
		return Date.from(utc.toLocalDateTime().toInstant(ZoneOffset.UTC));
	}

	private static LoginSession sessionOf(LoginResponse response) throws LoginException
	{
		if (response == null || response.getLoginSession() == null)
		{
			throw new LoginException("login response session", LoginMessageConstants.NULL_OBJECT);
		}
		return response.getLoginSession();
	}

	public void commit(LoginResponse response) throws LoginException
	{
		// Throws NULL_OBJECT when the response has no session, unlike abort, which just returns.
		LoginSession session = sessionOf(response);
		ModelHandler handler = LoginUtil.getModelHandler();
		session.setCommitted(true);
		// The update time set here is where verifySession starts counting the idle timeout.
		session.setUpdateTimestampUtc(LoginUtil.currentTimestampUtc());
		handler.editLoginSession(session);
		if (response.getUser() != null)
		{
			// The login attempt is reported, with true, only when the response names a user.
			handler.updateLoginAttempt(response.getUser(), true);
		}
		log(LoginEvent.LOGIN_COMMITTED_EVENT, session, response.getUser(), session.getId());
	}

	/**
	 * Drops the session of the login; a response without a session (the login failed before one
	 * was opened) leaves nothing to drop.
	 */
	public void abort(LoginResponse response) throws LoginException
	{
		if (response == null || response.getLoginSession() == null)
		{
			return;
		}
		LoginSession session = response.getLoginSession();
		session.setCommitted(false);
		LoginUtil.getModelHandler().abortLoginSession(session);
		log(LoginEvent.LOGIN_ABORTED_EVENT, session, response.getUser(), session.getId());
	}

	public void logout(LoginSession session) throws LoginException
	{
		// An id is needed because the stored session is deleted by id; the logged user comes from
		// the passed session object, not from storage.
		if (session == null || session.getId() == null)
		{
			throw new LoginException("login session", LoginMessageConstants.NULL_OBJECT);
		}
		LoginUtil.getModelHandler().deleteLoginSession(session.getId());
		log(LoginEvent.LOGOUT_EVENT, session, session.getUser(), session.getId());
	}

	/**
	 * Checks the current password (the user's encrypted password), that the new password and its
	 * confirmation match and that the new one follows the security profile, then stores it.
	 */
	public void changePassword(ChangePasswordRequest request) throws LoginException
	{
		// The request must carry a session with a user; neither is checked for null here.
		LoginSession session = request.getLoginSession();
		User user = session.getUser();
		// The current password is recovered by decrypting the user's stored encrypted copy and
		// must hash to the stored hash; a missing copy or a mismatch logs LOGIN_FAILED_EVENT and
		// throws INVALID_PASSWORD.
		String current = (user.getPasswordEncrypted() == null) ? null : LoginUtil.decrypt(user.getPasswordEncrypted());
		if (current == null || !PasswordHashUtil.hashPassword(current).equals(user.getPasswordHash()))
		{
			log(LoginEvent.LOGIN_FAILED_EVENT, session, user, "password change: wrong current password");
			throw new LoginException("the current password is wrong", LoginMessageConstants.INVALID_PASSWORD);
		}
		String newPassword = request.getNewPassword();
		if (newPassword == null || !newPassword.equals(request.getConfirmPassword()))
		{
			throw new LoginException("the confirmation does not match", LoginMessageConstants.INVALID_PASSWORD);
		}
		// Rules are checked before any field is set, so a rejected password leaves the user
		// unchanged.
		checkRules(newPassword, user.getSecurityProfile());
		// Both the hash and the encrypted copy are replaced, so the check on the current password
		// still holds for the next change.
		user.setPasswordHash(PasswordHashUtil.hashPassword(newPassword));
		user.setPasswordEncrypted(LoginUtil.encrypt(newPassword));
		LoginUtil.getModelHandler().editUser(session, user);
		log(LoginEvent.PASSWORD_CHANGED_EVENT, session, user, user.getUserName());
	}

	private static void checkRules(String password, SecurityProfile profile) throws LoginException
	{
		if (profile == null)
		{
			return;
		}
		int alpha = 0;
		int numeric = 0;
		int special = 0;
		// Letters and digits are judged by Character; anything else, spaces included, counts as
		// special. Example: "abc12!" gives 3 letters, 2 digits and 1 special.
		for (char c : password.toCharArray())
		{
			if (Character.isLetter(c))
			{
				alpha++;
			}
			else if (Character.isDigit(c))
			{
				numeric++;
			}
			else
			{
				special++;
			}
		}
		// Length, letters, digits and special characters are checked in that order, and the first
		// shortfall throws with the minimum in its message.
		if (password.length() < profile.getMinimumPasswordLength())
		{
			throw new LoginException("at least " + profile.getMinimumPasswordLength() + " characters",
				LoginMessageConstants.INVALID_PASSWORD);
		}
		if (alpha < profile.getMinimumAlphabetsInPassword())
		{
			throw new LoginException("at least " + profile.getMinimumAlphabetsInPassword() + " letters",
				LoginMessageConstants.INVALID_PASSWORD);
		}
		if (numeric < profile.getMinimumNumericInPassword())
		{
			throw new LoginException("at least " + profile.getMinimumNumericInPassword() + " digits",
				LoginMessageConstants.INVALID_PASSWORD);
		}
		if (special < profile.getMinimumSpecialInPassword())
		{
			throw new LoginException("at least " + profile.getMinimumSpecialInPassword() + " special characters",
				LoginMessageConstants.INVALID_PASSWORD);
		}
	}

	public LoginResponse singleSignon(SingleSignonRequest request) throws LoginException
	{
		// The session strategy builds the whole response; the logged description is the SSO
		// application's name, or null without one.
		LoginResponse response = config.getSessionStrategy().openSingleSignonSession(request);
		response.setSSOConfig(ssoConfig());
		log(LoginEvent.SINGLE_SIGNON_EVENT, response.getLoginSession(), response.getUser(),
			(request.getSsoApplication() == null) ? null : request.getSsoApplication().getName());
		return response;
	}

	public int verifySession(LoginSession session) throws LoginException
	{
		ModelHandler handler = LoginUtil.getModelHandler();
		// The session is re-read by id, so a missing id or row gives SESSION_NOT_FOUND before the
		// committed flag is looked at.
		LoginSession stored = (session == null || session.getId() == null) ? null
			: handler.selectLoginSession(session.getId());
		if (stored == null)
		{
			return SESSION_NOT_FOUND;
		}
		if (!stored.isCommitted())
		{
			return SESSION_NOT_COMMITTED;
		}
		// User and profile are re-read too, so the stored profile's current limits apply; with no
		// profile a committed session is always valid.
		User user = handler.selectSlimUser(stored.getUser().getId());
		SecurityProfile profile = (user.getSecurityProfile() == null) ? null
			: handler.selectSlimSecurityProfile(user.getSecurityProfile().getId());
		if (profile != null)
		{
			long now = LoginUtil.currentTimestampUtc().getTime();
			// A limit of 0 or less disables its check, and total age is tested before idleness.
			// Example: 30-minute timeout, created 10:00: at 10:30 exactly it is still valid since
			// the test is strict, at 10:31 SESSION_EXPIRED.
			if (profile.getSessionTimeoutMins() > 0 && stored.getCreateTimestampUtc() != null
				&& now > stored.getCreateTimestampUtc().getTime() + profile.getSessionTimeoutMins() * MINUTE)
			{
				return SESSION_EXPIRED;
			}
			if (profile.getIdleTimeoutMins() > 0 && stored.getUpdateTimestampUtc() != null
				&& now > stored.getUpdateTimestampUtc().getTime() + profile.getIdleTimeoutMins() * MINUTE)
			{
				return SESSION_IDLE_EXPIRED;
			}
		}
		return SESSION_VALID;
	}
}
