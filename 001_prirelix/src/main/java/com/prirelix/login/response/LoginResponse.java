package com.prirelix.login.response;

import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.User;
import com.prirelix.login.state.LoginState;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The result of a login or single sign-on: the session opened, the user, the messages for the
 * user and the single sign-on settings.
 */
public class LoginResponse extends StrategyResponse
{
	private static final long serialVersionUID = 1L;

	private final LoginSession loginSession;
	/**
	 * Starts empty and only grows. getLoginMessages copies it into a new array, so callers
	 * changing that array leave the response untouched.
	 */
	private final List<LoginMessage> messages = new ArrayList<LoginMessage>();
	private Map<String, ?> ssoConfig;

	/**
	 * attributes, timestamp, state and user go to StrategyResponse. Only loginSession is kept
	 * here, and ssoConfig stays null until set.
	 */
	public LoginResponse(LoginSession loginSession, Map<String, ?> attributes, Timestamp timestampUtc,
		LoginState state, User user)
	{
		super(attributes, timestampUtc, state, user);
		this.loginSession = loginSession;
	}

	public LoginSession getLoginSession()
	{
		return loginSession;
	}

	/**
	 * @return the messages for the user (never null)
	 */
	public LoginMessage[] getLoginMessages()
	{
		return messages.toArray(new LoginMessage[messages.size()]);
	}

	public void addLoginMessage(LoginMessage message)
	{
		messages.add(message);
	}

	/**
	 * @return the single sign-on settings, or null
	 */
	public Map<String, ?> getSSOConfig()
	{
		return ssoConfig;
	}

	public void setSSOConfig(Map<String, ?> ssoConfig)
	{
		this.ssoConfig = ssoConfig;
	}
}
