package com.prirelix.common.login;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.exception.SystemUnavailableException;
import com.prirelix.common.util.HashUtil;
import com.prirelix.common.util.NDConstants;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.impl.strategy.DatabaseSessionStrategy;
import com.prirelix.login.model.Credential;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.User;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginResponse;
import com.prirelix.login.state.LoginState;

import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.encoding.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Strategy definition that creates short session keys (or 96 character keys
 * when extended session ids are configured) and stores an external session id.
 * 
 * 
 */
public class ShorterSessionKeyWithExternalIdStrategy extends DatabaseSessionStrategy
{

	/* (non-Javadoc)
	 * @see com.prirelix.login.strategy.DatabaseSessionStrategy#openSession(com.prirelix.login.request.LoginRequest)
	 */
	@Override
	public LoginResponse openSession(LoginRequest request) throws LoginException
	{		
		// determine if big sessionId is turned on
		boolean extendSessionId = false;
		String extendSessionIdConfigKey = null;
		// The same three-step lookup appears in all session-creating paths. Any missing step
		// leaves extendSessionId false.
		if (NDConstants.CG_CONFIG_LIST != null)
		{
			extendSessionIdConfigKey = (String) NDConstants.CG_CONFIG_LIST.get(NDConstants.CG_CONFIG_EXTEND_SESSION_ID_INDEX);
		}
		if(extendSessionIdConfigKey != null)
		{
			extendSessionId = NDConfigurator.getBoolean(extendSessionIdConfigKey, false);
		}
		LoginSession session = new LoginSession();
		session.setApplication(request.getApplication()); // Set the application
		// While uncommitted, this session cannot be the source for openSingleSignonSession, which
		// requires committed sessions.
		session.setCommitted(false); // Set the committed setting as false on the session
		if (extendSessionId)
		{
			session.setId(generateBigSessionToken()); // Set the session token (id)
		}
		else
		{
			session.setId(generateSessionToken()); // Set the session token (id)
		}
		// SameAppIdConcurrentLoginStrategy compares later request ids against this field to decide
		// which sessions to delete.
		session.setExternalSessionId(request.getRequestId());  // Set the external session Id
		session.setUser(request.getUser()); // Set the user
		session.setUpdateTimestampUtc(LoginUtil.currentTimestampUtc()); // Set the update timestamp
		
		// No transaction is opened here, unlike the single sign-on paths.
		LoginConnectionManager.getModelHandler().createLoginSession(session);  // Create the session
		
		// Create a response, sessions don't return attributes.
		return new LoginResponse(session, null, LoginUtil.currentTimestampUtc(),
				LoginState.REQ_SUCCESS_STATE, request.getUser());
	}

	/**
	 * Returns a generated session ID. An internal security safe mechanism is
	 * used to generate this session token.
	 * <p/>
	 * This creates a 96 character token.
	 * 
	 * @return Returns the session ID (the token).
	 * @throws LoginException if the method fails.
	 */
	protected synchronized String generateBigSessionToken()
		throws LoginException
	{
		// Tokens are appended until at least 96 characters, then cut. For example, a 40-character
		// token needs three calls, giving 120 characters cut to 96. Each token must be non-empty
		// or the loop never ends.
		StringBuilder sb = new StringBuilder(LoginUtil.generateSessionToken());
		
		// Make sure the string is 96 characters long
		while(sb.length() < 96)
			sb.append(LoginUtil.generateSessionToken());
		
		String sessionId = sb.toString();
		
		// Chop the string to 96 chars
		if (sessionId.length() > 96)
			sessionId = sessionId.substring(0, 96);
		
		// Return the session Id
		return sessionId;
	}
	
	/**
	 * Returns a generated session ID. An internal security safe mechanism is
	 * used to generate this session token.
	 * <p/>
	 * This session ID is a short decimal number made by combining two parts of
	 * a generated token.
	 * 
	 * @return Returns the session ID (the token).
	 * @throws LoginException if the method fails.
	 */
	protected synchronized String generateSessionToken()
		throws LoginException
	{
		// The token needs at least 32 characters, with digits in positions 0-14 and 16-31,
		// otherwise parseLong throws NumberFormatException. Position 15 is unused. Both parts fit
		// in a long, so the XOR is non-negative; for example 12 ^ 10 gives "6", and the id length
		// varies.
		String sessionId = LoginUtil.generateSessionToken();
		long first = Long.parseLong(sessionId.substring(0, 15));
		long second = Long.parseLong(sessionId.substring(16, 32));

		return String.valueOf(first ^ second);
	}
	
	/**
	 * This method verifies various parts of the SSO request and throws exceptions when invalid data is received.
	 * @param request The SSO request.
	 * @throws LoginException if the request is null (or any part of the request) or is insufficient in it's SSO credentials.
	 */
	protected void verifySSORequest(SingleSignonRequest request) throws LoginException
	{
		// Verify request credentials 
		Credential cred = request.getSingleSignonCredentials();
		// Only these two credential types can be read by verifyAndRetrieveSessionId.
		// getLoginSession() must itself be non-null.
		if (cred == null || (!(cred instanceof HTTPRequestCredential ) && !(cred instanceof SoapDocCredential)))
			throw new LoginException("SSOCredential", LoginMessageConstants.NULL_OBJECT);
		
		// Validate the user on the request and session of the request
		if (request.getLoginSession().getUser() == null)
			throw new LoginException("login user object", LoginMessageConstants.NULL_OBJECT);
		
		// Validate that the application is not null
		if (request.getSsoApplication() == null)
			throw new LoginException("SSO application object", LoginMessageConstants.NULL_OBJECT);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.prirelix.login.impl.strategy.DatabaseSessionStrategy#openSingleSignonSession
	 * (com.prirelix.login.request.SingleSignonRequest)
	 */
	public LoginResponse openSingleSignonSession(SingleSignonRequest request) throws LoginException {
		
		// Check that the request does not have null parts and is sufficient
		verifySSORequest(request);

		// get the credentials from the request
		Credential cred = request.getSingleSignonCredentials();
		
		// verify the hash and return the session Id
		String sessionId = verifyAndRetrieveSessionId(cred);
		
		// Get the existing session from the database based on the session id
		LoginSession loginSession = LoginConnectionManager.getModelHandler().selectLoginSession(sessionId);
		
		// Only a committed session can be the source of a single sign-on.
		if (loginSession == null || !loginSession.isCommitted())
			throw new LoginException("Login Session object", LoginMessageConstants.NULL_OBJECT);
		
		// get the user again
		ModelHandler handler = LoginConnectionManager.getModelHandler();
		User user = handler.selectUser(loginSession.getUser().getId());
		if(user.getId() != loginSession.getUser().getId()){
			throw new LoginException("user id in session", LoginMessageConstants.UNKNOWN_ID);
		}
		
		// create the single sign on response
		LoginResponse loginResponse = createSingleSignonSession(request, user);
		
		// return the value to the client
		return loginResponse;
	}
	
	/**
	 * Creates a new committed login session for the user in the SSO application,
	 * replacing the user's existing sessions there.
	 */
	protected LoginResponse createSingleSignonSession(SingleSignonRequest request, User user) throws LoginException {
		// get a handle to the model handler
		ModelHandler handler = LoginConnectionManager.getModelHandler();

		try
		{
			// Get external session id and determine if big sessionId is turned on
			String rssAppId = String.valueOf(NDConfigurator.getLong("AppConfigId"));
			boolean extendSessionId = false;
			String extendSessionIdConfigKey = null;
			if (NDConstants.CG_CONFIG_LIST != null)
			{
				extendSessionIdConfigKey = (String) NDConstants.CG_CONFIG_LIST.get(NDConstants.CG_CONFIG_EXTEND_SESSION_ID_INDEX);
			}
			if(extendSessionIdConfigKey != null)
			{
				extendSessionId = NDConfigurator.getBoolean(extendSessionIdConfigKey, false);
			}

			user.setAssignedRoles(handler.selectExecutableRolesForUser(user.getId()));
			// The user must carry a security profile, since its id is read to reload it.
			user.setSecurityProfile(handler.selectSecurityProfile(user.getSecurityProfile().getId()));
	
			// begin the transaction
			handler.beginTransaction();
			
			// Delete any existing sessions of this user for the SSO application
			handler.deleteLoginSessions(user.getId(), request.getSsoApplication().getId());
			// Deletion and insert share one transaction, so a rollback keeps the old sessions.
			LoginSession newSession = new LoginSession();  // create a new session
			if (extendSessionId)
			{
				newSession.setId(generateBigSessionToken()); // set the session token (id)
			}
			else
			{
				newSession.setId(generateSessionToken()); // set the session token (id)
			}
			newSession.setExternalSessionId(rssAppId);  // set the external session id
			newSession.setApplication(request.getSsoApplication());  // set the target application
			newSession.setCommitted(true);  // set as committed
			Timestamp ts = LoginUtil.currentTimestampUtc();
			newSession.setCreateTimestampUtc(ts);
			newSession.setUpdateTimestampUtc(ts);
			newSession.setUser(user);
			// Save the session
			handler.createLoginSession(newSession);
			// Save the transaction
			handler.commitTransaction();
			
			// Attributes are not returned.
			LoginResponse loginResponse = new LoginResponse(newSession, null, ts, LoginState.REQ_SUCCESS_STATE, user);
			return loginResponse; // return the login response
		}
		catch (SQLException e)
		{
			try
			{
				// on exception roll back the transaction.
				handler.rollbackTransaction();
			}
			catch(SQLException e1)
			{
				// The original SQLException is carried, and the rollback failure is dropped.
				throw new LoginException(LoginMessageConstants.ERR_DB_SINGLE_SIGNON, e);
			}
			// throw login exception
			throw new LoginException(LoginMessageConstants.ERR_DB_SINGLE_SIGNON, e);
		}
		finally
		{
			try
			{
				// close the transaction
				handler.closeTransaction();
			}
			catch (SQLException e)
			{
				// Throwing here replaces the return value or any exception from the try block.
				throw new LoginException(LoginMessageConstants.ERR_DB_SINGLE_SIGNON, e);
			}
		}
	}
	
	/**
	 * Verifies that the single sign on credential hasn't been destroyed, tampered with or otherwise attacked.
	 * @param cred The credential to verify the handshake agreement on.
	 * @return the session id carried by the credential
	 * @throws LoginException if the credential doesn't verify.
	 */
	public String verifyAndRetrieveSessionId(Credential cred) throws LoginException
	{
		String sessionId = null;
		String userId = null;
		String userLoginTs = null;
		String hash = null;

		if (cred instanceof HTTPRequestCredential){
			HttpServletRequest httpRequest = ((HTTPRequestCredential) cred).getRequest();

			sessionId = httpRequest.getParameter(NDConstants.SESSION_ID);

			userId = httpRequest.getParameter(NDConstants.USER_ID);
			userLoginTs = httpRequest.getParameter(NDConstants.USER_LOGIN_TS);
			// HTTP credentials carry the hash Base64-encoded, while SOAP credentials carry it as
			// plain text.
			hash = new String(Base64.decode(httpRequest.getParameter(NDConstants.HASH)));
		}
		else if(cred instanceof SoapDocCredential){
			Document request = ((SoapDocCredential)cred).getSoapDoc();
			// "*" returns every element at any depth in document order, so a later duplicate name
			// overwrites an earlier one. An element without a child yields null.
			NodeList children = request.getElementsByTagName("*");
			int length = children.getLength();
			int i = 0;
			for(i = 0; i < length; i++) {
			    Node n = children.item(i);
			    String name = n.getNodeName();
			    String value = n.getFirstChild() == null ? null : n.getFirstChild().getNodeValue();
			   if("userId".equals(name))
				   userId = value;
			   else if ("sessionId".equals(name))
				   sessionId = value;
			   else if ("loginTs".equals(name))
				   userLoginTs = value;
			   else if ("hash".equals(name))
				   hash = value;
			}
			
		}
		
		try {
			HashUtil  hashUtil = HashUtil.getInstance();
			
			// Parts are joined in the order sessionId, userId, loginTs, and a null part becomes
			// the text "null". A null hash never matches, so the credential is rejected.
			if(!hashUtil.hash(sessionId + userId + userLoginTs).equals(hash)) 
				throw new LoginException("Valid Hash object", LoginMessageConstants.NULL_OBJECT);
		} catch (SystemUnavailableException e) {
			// The cause is not attached to the thrown LoginException.
			throw new LoginException("Valid System object", LoginMessageConstants.NULL_OBJECT);
		}

		return sessionId;
	}

}
