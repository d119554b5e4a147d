package com.prirelix.login.state;

import java.io.Serializable;

/**
 * The outcome state of a login request or strategy step.
 */
public class LoginState implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** The request succeeded. */
	public static final LoginState REQ_SUCCESS_STATE = new LoginState("Request succeeded");

	private final String name;

	/**
	 * A private constructor and no equals, so only the constants declared here exist. Compare
	 * states with ==.
	 */
	private LoginState(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
