package com.prirelix.common.login;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.User;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.response.StrategyResponse;
import com.prirelix.login.state.LoginState;
import com.prirelix.login.strategy.ConcurrentLoginStrategy;

import java.util.Properties;

/**
 * A concurrent login strategy that deletes existing login sessions with the
 * same client session id and then checks the remaining sessions against the
 * allowed number of concurrent logins.
 * 
 */
public class SameAppIdConcurrentLoginStrategy implements ConcurrentLoginStrategy {
	
	@SuppressWarnings("unused")
	private Properties props;
	/**
	 * Set only by setProperties. It is needed when the request user has no security profile, so
	 * setProperties must be called first.
	 */
	private ModelHandler handler;

	/**
	 * A static reference to the logger to be used with in the strategy.
	 */
	private static NDLogger logger = NDLogger.getLog(SameAppIdConcurrentLoginStrategy.class);
	/**
	 * Method to set properties from the login factory.
	 */
	public void setProperties(Properties props) throws LoginException {
		this.props = props;
		handler = LoginUtil.getModelHandler();
	}

	/**
	 * The strategy method implementation.
	 * 
	 * @param request The login request to evaluate for concurrent logins.
	 * @return A strategy response to notify the engine about the results of the
	 * strategy.
	 * @throws LoginException
	 */
	public synchronized StrategyResponse doConcurrentLogin(LoginRequest request) throws LoginException {

		// First, make sure that the request has the proper format. 
		LoginUtil.checkRequestUserApp(request);

		logger.info("Opened request for user " + request.getUser().getUserName());

		// The request id is matched against both the external id and the session id of each
		// existing session.
		String clientSessionId = request.getRequestId();
		// Check the number of existing sessions for this user
		LoginSession[] sessions = LoginConnectionManager.getModelHandler()
				.selectAllLoginSessionsForUserAndApp(request.getUser().getId(),
						request.getApplication().getId());

		int deletedSession = 0;
		// The else-if counts each session at most once. A request id of null or "0" never matches
		// by session id.
		for (int i = 0; i < sessions.length; i++) {
			if (sessions[i].getExternalSessionId() != null
					&& sessions[i].getExternalSessionId().equals(clientSessionId)) {
				// existed login session with the same client application id
				// Session will be deleted without notice to the client
				LoginConnectionManager.getModelHandler()
						.deleteLoginSession(sessions[i].getId());
				
						deletedSession++;
			}
			else if  ((clientSessionId != null && !clientSessionId.equals("0")) &&  // if the client session id is not either null
					(sessions[i].getId().equals(clientSessionId)))  {				// or "0" and equals to the current session Id
				// in this application then delete it.
				LoginConnectionManager.getModelHandler()
				.deleteLoginSession(clientSessionId);
		
				deletedSession++;
				
			
			}
		}

		// Deleted sessions are excluded from the count. With 3 sessions, 1 deleted and 2 allowed,
		// 2 remain and the login passes; with 1 allowed it is rejected.
		if (sessions != null && (sessions.length - deletedSession) > 0) {
			int allowed = 0;
			// A request user without a profile is reloaded by user name to read the allowed count.
			if(request.getUser().getSecurityProfile() == null){
				User loginUser = handler.selectUser(request.getUser().getUserName());
				allowed = loginUser.getSecurityProfile().getConcurrentLogins();
			}else{
				allowed = request.getUser().getSecurityProfile().getConcurrentLogins();
			}
			if ((sessions.length - deletedSession) > allowed){
				// The logged count is the total before deletions.
				logger.warn("The existing sessions " + sessions.length + " for this user " +
						"have exceeded allowed (" + allowed + ") concurrent sessions");
				throw new LoginException(LoginMessageConstants.INVALID_LOGIN);
			}
		}

		logger.info("Completed request to do concurrent login validation for user "
				+ request.getUser().getUserName());

		return new StrategyResponse(null,
				LoginUtil.currentTimestampUtc(),
				LoginState.REQ_SUCCESS_STATE, request.getUser());
	}

}
