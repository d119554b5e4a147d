package com.prirelix.login.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginResponse;

/**
 * Opens the session of a login or a single sign-on.
 */
public interface SessionStrategy
{
	/**
	 * Opens an uncommitted session for the request's user.
	 */
	LoginResponse openSession(LoginRequest request) throws LoginException;

	/**
	 * Checks the single sign-on credential and opens a committed session in the SSO application.
	 */
	LoginResponse openSingleSignonSession(SingleSignonRequest request) throws LoginException;
}
