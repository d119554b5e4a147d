/*
 * Creates login sessions through the model handler, each with a fresh token from LoginUtil as its
 * id and one UTC timestamp used as both create and update time. A normal login stores an
 * uncommitted session; a single sign-on requires that the named session exists and is committed,
 * then stores a committed session for the SSO application.
 */
package com.prirelix.login.impl.strategy;

import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.User;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginResponse;
import com.prirelix.login.state.LoginState;
import com.prirelix.login.strategy.SessionStrategy;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Keeps sessions in the login database, with random session tokens as ids. A single sign-on
 * names the committed session the user holds (the request's login session id) and gets a new
 * committed session in the SSO application.
 */
public class DatabaseSessionStrategy implements SessionStrategy, Serializable
{
	private static final long serialVersionUID = 1L;

	public DatabaseSessionStrategy()
	{
	}

	public LoginResponse openSession(LoginRequest request) throws LoginException
	{
		LoginSession session = new LoginSession();
		session.setId(LoginUtil.generateSessionToken());
		session.setApplication(request.getApplication());
		session.setUser(request.getUser());
		session.setCommitted(false);
		// The request id becomes the external session id, which a later single sign-on copies into
		// its new session.
		session.setExternalSessionId(request.getRequestId());
		Timestamp ts = LoginUtil.currentTimestampUtc();
		session.setCreateTimestampUtc(ts);
		session.setUpdateTimestampUtc(ts);
		LoginUtil.getModelHandler().createLoginSession(session);
		return new LoginResponse(session, null, ts, LoginState.REQ_SUCCESS_STATE, request.getUser());
	}

	public LoginResponse openSingleSignonSession(SingleSignonRequest request) throws LoginException
	{
		ModelHandler handler = LoginUtil.getModelHandler();
		// A missing session object, a null id or no stored row all give null, and so fail the
		// committed check below.
		LoginSession held = (request.getLoginSession() == null || request.getLoginSession().getId() == null) ? null
			: handler.selectLoginSession(request.getLoginSession().getId());
		if (held == null || !held.isCommitted())
		{
			throw new LoginException("Login Session object", LoginMessageConstants.NULL_OBJECT);
		}
		if (request.getSsoApplication() == null)
		{
			throw new LoginException("SSO application object", LoginMessageConstants.NULL_OBJECT);
		}
		// A session loaded from the database holds a user with only its ids filled, so the full
		// user is reloaded by id.
		User user = handler.selectUser(held.getUser().getId());
		LoginSession session = new LoginSession();
		session.setId(LoginUtil.generateSessionToken());
		session.setApplication(request.getSsoApplication());
		session.setUser(user);
		// Stored committed at once, unlike the uncommitted session openSession stores.
		session.setCommitted(true);
		session.setExternalSessionId(held.getExternalSessionId());
		Timestamp ts = LoginUtil.currentTimestampUtc();
		session.setCreateTimestampUtc(ts);
		session.setUpdateTimestampUtc(ts);
		handler.createLoginSession(session);
		return new LoginResponse(session, null, ts, LoginState.REQ_SUCCESS_STATE, user);
	}
}
