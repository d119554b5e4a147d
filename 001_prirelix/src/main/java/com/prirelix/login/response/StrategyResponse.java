package com.prirelix.login.response;

import com.prirelix.login.model.User;
import com.prirelix.login.state.LoginState;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * The result of a login strategy step.
 */
public class StrategyResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<String, ?> attributes;
	private final Timestamp timestampUtc;
	private final LoginState state;
	private final User user;

	/**
	 * @param attributes attributes the strategy hands back, or null
	 * @param timestampUtc the time of the response (UTC)
	 * @param state the outcome
	 * @param user the user of the request
	 */
	public StrategyResponse(Map<String, ?> attributes, Timestamp timestampUtc, LoginState state, User user)
	{
		// The attributes map is stored as given and may be null. Only state and user have getters.
		this.attributes = attributes;
		this.timestampUtc = timestampUtc;
		this.state = state;
		this.user = user;
	}

	public LoginState getState()
	{
		return state;
	}

	public User getUser()
	{
		return user;
	}
}
