package com.prirelix.common.login;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.impl.model.apptype.AppTypeFactory;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.response.StrategyResponse;
import com.prirelix.login.state.LoginState;
import com.prirelix.login.strategy.ConcurrentLoginStrategy;

import java.util.Properties;

/**
 * Default concurrent login strategy for every application type except REMOTE.
 */
public class DeleteSameAppTypeSessionLoginStrategy implements ConcurrentLoginStrategy {

	private Properties props;
	private ModelHandler handler;

    private String     appTypeName               = null;

	private static NDLogger logger = NDLogger.getLog(DeleteSameAppTypeSessionLoginStrategy.class);

	/**
	 * Allows new sessions of only one type of application per user.
	 * For example, if new web application session is requested, all existing 
	 * web application sessions are removed.  Sessions of different types 
	 * are not removed. 
    */
    public DeleteSameAppTypeSessionLoginStrategy(String appTypeName) {
        this.appTypeName = appTypeName;
    }

    public void setProperties(Properties properties) throws LoginException {
        this.props = properties;

        handler = LoginUtil.getModelHandler();
    }

    /**
     * The user will be allowed to login to other applications.  Only 
     * same application type sessions for the same user are removed. 
     */
    public synchronized StrategyResponse doConcurrentLogin(LoginRequest request) throws LoginException {
        LoginUtil.checkRequestUserApp(request);

        logger.info("Opened request for user " + request.getUser().getUserName());

        // The model handler is taken from LoginConnectionManager here, not the handler field set
        // in setProperties.
        LoginSession[] sessions = LoginConnectionManager.getModelHandler().selectAllLoginSessionsForUser(request.getUser().getId());

        long appTypeId = AppTypeFactory.getAppType(appTypeName,LoginConnectionManager.getSystemType()).getId();

        for (int i = 0; i < sessions.length;i++) {
            // but only if they are from the same application type
            if (sessions[i].getApplication().getAppType().getId() == appTypeId)
                LoginConnectionManager.getModelHandler().deleteLoginSession(sessions[i].getId());
        }

        logger.info("Completed request to do concurrent login validation for user " + request.getUser().getUserName());
        // these are the default return objects in the request - just spec them here
        return new StrategyResponse(null, LoginUtil.currentTimestampUtc(), LoginState.REQ_SUCCESS_STATE, request.getUser());
    }

}
