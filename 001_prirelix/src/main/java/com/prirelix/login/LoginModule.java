package com.prirelix.login;

import com.prirelix.login.model.LoginSession;
import com.prirelix.login.request.ChangePasswordRequest;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginResponse;

/**
 * Logs users in and out, keeps their sessions and changes their passwords, running the strategies
 * of a LoginConfiguration. Obtained from LoginModuleFactory.
 */
public interface LoginModule
{
	/** verifySession: the session is valid. */
	int SESSION_VALID = 0;
	/** verifySession: there is no such session. */
	int SESSION_NOT_FOUND = 1;
	/** verifySession: the session's login was never committed. */
	int SESSION_NOT_COMMITTED = 2;
	/** verifySession: the session is older than the profile's session timeout. */
	int SESSION_EXPIRED = 3;
	/** verifySession: the session was idle longer than the profile's idle timeout. */
	int SESSION_IDLE_EXPIRED = 4;

	/**
	 * Authenticates the request's user, authorizes them, runs the concurrent-login strategy and
	 * opens an uncommitted session.
	 */
	LoginResponse login(LoginRequest request) throws LoginException;

	/**
	 * Commits the session of a login.
	 */
	void commit(LoginResponse response) throws LoginException;

	/**
	 * Drops the uncommitted session of a login.
	 */
	void abort(LoginResponse response) throws LoginException;

	/**
	 * Ends the session.
	 */
	void logout(LoginSession session) throws LoginException;

	/**
	 * Changes the password of the session's user; a wrong current password, a mismatched
	 * confirmation or a broken profile rule throws with INVALID_PASSWORD.
	 */
	void changePassword(ChangePasswordRequest request) throws LoginException;

	/**
	 * Signs on to another application through the session strategy.
	 */
	LoginResponse singleSignon(SingleSignonRequest request) throws LoginException;

	/**
	 * @return SESSION_VALID or the reason the session is not valid
	 */
	int verifySession(LoginSession session) throws LoginException;
}
