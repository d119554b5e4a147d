package com.prirelix.common.login;

import com.prirelix.common.bean.LoginMessageImpl;
import com.prirelix.common.bean.LoginResponseImpl;
import com.prirelix.common.bean.NDUser;
import com.prirelix.common.dao.bean.App;
import com.prirelix.common.dao.bean.EventLog;
import com.prirelix.common.dao.bean.OrgUser;
import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.exception.StrategyRetrievalException;
import com.prirelix.common.model.LoginResponse;
import com.prirelix.common.model.LoginResponseMessage;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.common.util.HashUtil;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginConfiguration;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginModule;
import com.prirelix.login.LoginModuleFactory;
import com.prirelix.login.LoginUtil;
import com.prirelix.login.authlog.LoginEvent;
import com.prirelix.login.authlog.LoginEventLog;
import com.prirelix.login.impl.model.ModelHandlerFactory;
import com.prirelix.login.impl.model.UserImpl;
import com.prirelix.login.impl.model.apptype.AppTypeFactory;
import com.prirelix.login.impl.model.systemtype.SystemTypeFactory;
import com.prirelix.login.model.Application;
import com.prirelix.login.model.Credential;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.User;
import com.prirelix.login.model.UserStatus;
import com.prirelix.login.request.ChangePasswordRequest;
import com.prirelix.login.request.LoginRequest;
import com.prirelix.login.request.SingleSignonRequest;
import com.prirelix.login.response.LoginMessage;
import com.prirelix.login.util.PasswordHashUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

public class NDLoginManager 
{
	private static	NDLoginManager		_loginMgr			= null;
	private static	NDLogger			_logger				= NDLogger.getLog(NDLoginManager.class);
	private static CryptoUtil 			_cryptoUtil 		= null;
	private static 	HashUtil 			_pwdUtil 			= HashUtil.getInstance();
	private	static String				pluginClass	 		= "com.prirelix.common.login.plugin.NDAuthenticator";
	private	static boolean				_initialized		= false;
	
	private NDLoginManager () throws NDLoginException
	{
		try 
		{
			// The crypto helper is stored in a static field, so every later instance shares the
			// one created here; a CryptoUtilException is rethrown as NDLoginException and no
			// manager instance is published.
			_cryptoUtil = CryptoUtil.getInstance();
		} 
		catch (CryptoUtilException e) 
		{
			throw new NDLoginException("Unable to create CryptoUtil. Message: " + e.getMessage());
		}
	}

	/**
	* getInstance is a singleton - Only one instance of this class is ever created per classloader
	*/
	public static synchronized NDLoginManager getInstance() throws NDLoginException
	{
		// Lazy creation under the class lock; if the constructor throws, _loginMgr stays null and
		// the next call tries again.
		if (_loginMgr == null)
		{
			_logger.info(CommonXMsgConstants.NEW_INSTANCE);
			_loginMgr = new NDLoginManager();
		}
		return _loginMgr;
	}

	/**
	 * Method to update the login session timestamp.  The purpose here is to
	 * allow the timeout mechanism of the login session to work.
	 *
	 * @param uid The user id.
	 * @param appId The application id.
	 * @param sessionId The login session id.
	 * @return true if the timestamp was updated.
	 */
	public boolean updateLoginSessionTimestamp(long uid, long appId, String sessionId) throws LoginException
	{
	    _logger.debug(CommonXMsgConstants.UPDATE_TS, "sessionId", String.valueOf(sessionId));
		boolean isUpdated = false;
		// A session id with no stored session leaves the result false without touching the
		// database; uid and appId are not used to find the session.
		LoginSession loginSession = LoginConnectionManager.getModelHandler().selectLoginSession(sessionId);
		if(loginSession != null)
		{
	        try 
	        {
                // The timestamp comes from the database clock, not the JVM clock, so timeouts
                // measured against other database timestamps stay consistent across servers.
                loginSession.setUpdateTimestampUtc(getDBTimestampUTC());
                LoginConnectionManager.getModelHandler().editLoginSession(loginSession);
                isUpdated = true;
	        }
            catch (SQLException e) 
            {
                // A failed write is logged and reported as false rather than thrown, so callers
                // must check the return value.
                _logger.error(CommonXMsgConstants.SQL_EXCEPTION, e);
            }
		}
	    return isUpdated;
	}
	
    /**
     * Method to update the login session timestamp.  The purpose here is to
     * allow the timeout mechanism of the login session to work.
     *
     * @param uid The user id.
     * @param appId The application id.
     * @param loginSession The login session.
     * @return true if the timestamp was updated.
     */
    public boolean updateLoginSessionTimestamp(long uid, long appId, LoginSession loginSession) throws LoginException
    {
        // Logs "null" when no session is given; the method then returns false.
        _logger.debug(CommonXMsgConstants.UPDATE_TS, "sessionId", String.valueOf(loginSession != null ? loginSession.getId() : null));
        boolean isUpdated = false;
        if(loginSession != null)
        {
            try 
            {
                loginSession.setUpdateTimestampUtc(getDBTimestampUTC());
                LoginConnectionManager.getModelHandler().editLoginSession(loginSession);
                isUpdated = true;
            }
            catch (SQLException e) 
            {
                _logger.error(CommonXMsgConstants.SQL_EXCEPTION, e);
            }
        }
        return isUpdated;
    }
    
    private void checkStatus(long statusId) throws NDLoginException
    {
        // Any status other than the active one is rejected, including unknown ids.
        if (UserStatus.USER_STATUS_ACTIVE.getId() != statusId)
        {
            throw new NDLoginException("User status is not active", CommonXMsgConstants.ERR_INVALID_LOGIN, (int) LoginEvent.INACTIVE_USER_LOGIN_REQUESTED_EVENT.getId());
        }
    }

    private void deleteAndCreateLoginSession(long uid, long appId, String sessionId, String appType) throws LoginException, SQLException
    {
        _logger.debug(CommonXMsgConstants.UPDATE_LOGIN_SESSION, "session", String.valueOf(sessionId), "user", String.valueOf(uid));
        String appTypeName = null;
        int appTypeLookupId = -1;
        App appDao = null;
        try
		{
			appDao	= new App();
			// The app type is read before the session work because the login application is looked
			// up by external id together with its type.
			appDao.selectWhereIdReadOnly(appId);
			appTypeLookupId	= appDao.getAppTypeLookupId();
		}
		finally
		{
			// Closes the bean even when the select fails; a close failure is ignored so it cannot
			// hide the original exception.
			try { appDao.close(); } catch (SQLException se) {}
		}
		String appTypeValue = LookupUtil.getLookupValue(appTypeLookupId);
		Application loginApp = LoginConnectionManager.getModelHandler().selectApplicationExtApp(appId, LoginConnectionManager.getSystemType(), AppTypeFactory.getAppType(appTypeValue, LoginConnectionManager.getSystemType()));

        // Existing sessions are read before the transaction starts, so a session added between
        // this read and the commit is not deleted.
        LoginSession[] loginSessions = LoginConnectionManager.getModelHandler().selectAllLoginSessionsForUserAndApp(uid, loginApp.getId());
        ModelHandler modelHandler = LoginConnectionManager.getModelHandler();
        try
        {
            // Deleting the old sessions and creating the new one share one transaction, so the
            // user never ends up with the old sessions gone and no new one.
            modelHandler.beginTransaction();
            if (loginSessions != null && loginSessions.length > 0)
            {
                for (int i = 0; i < loginSessions.length; i++)
                {
                    LoginConnectionManager.getModelHandler().deleteLoginSession(loginSessions[i].getId());
                }
            }
            LoginSession newSession = new LoginSession();
            User user = modelHandler.selectUserExtId(uid, LoginConnectionManager.getSystemType());
            newSession.setId(sessionId);
            newSession.setApplication(loginApp);
            newSession.setCommitted(true);
            // Create and update times are read from the database in two separate calls, so they
            // can differ slightly.
            newSession.setCreateTimestampUtc(getDBTimestampUTC());
            newSession.setUpdateTimestampUtc(getDBTimestampUTC());
            newSession.setUser(user);
            modelHandler.createLoginSession(newSession);
            modelHandler.commitTransaction();
        }
        catch(LoginException le)
        {
            // Only LoginException triggers a rollback; an unchecked exception skips it and relies
            // on closeTransaction in the finally block.
            modelHandler.rollbackTransaction();
            throw le;
        }
        finally
        {
            modelHandler.closeTransaction();
        }
    }
    
    public Collection getRoles(com.prirelix.common.model.User user) throws SQLException, NDLoginException
    {
        return user.getRoles();
    }
    
	private LoginSession getLoginSession(String sessionId, boolean full) throws LoginException
	{
	    ModelHandler handler = LoginConnectionManager.getModelHandler();
	    LoginSession loginSession = handler.selectLoginSession(sessionId);
	    // An unknown session id is an error here, unlike updateLoginSessionTimestamp, which
	    // returns false.
	    if (loginSession == null)
	    {
	        throw new LoginException(CommonXMsgConstants.FAILED_TO_FIND_LOGIN_SESSION);
	    }
	    User user = null;
	    // The full user is needed for password change, since it reads the security profile and
	    // status; logout only needs the slim user.
	    if (full) 
	    {
	    	user = handler.selectUser(loginSession.getUser().getId());
	    }
	    else
	    {
	        user = handler.selectSlimUser(loginSession.getUser().getId());
	    }
        Application app = handler.selectApplication(loginSession.getApplication().getId());
	    // The stored session holds only ids for user and application, so both are replaced with
	    // the loaded objects before return.
	    loginSession.setUser(user);
	    loginSession.setApplication(app);
	    return loginSession;
	}

	/**
	 * Method to allow the currently logged in user to change their password.
	 * 
	 * @param oldEncryptedPwd
	 * @param newEncryptedPassword
	 * @param confirmEncryptedPassword
	 * @param sessionId
	 * @param loginConfig
	 * @throws LoginException
	 */
	public void changeCurrentUserPassword(
	    String oldEncryptedPwd,
	    String newEncryptedPassword, 
	    String confirmEncryptedPassword, 
	    String sessionId, 
	    LoginConfiguration loginConfig
	) throws LoginException
	{
	    // Delegates with the inactive-user check turned off.
	    LoginSession loginSession = getLoginSession(sessionId, true);
	    changeCurrentUserPassword(oldEncryptedPwd, newEncryptedPassword, 
		        confirmEncryptedPassword, loginSession, loginConfig, false);
	}
	
    /**
     * Method to allow the currently logged in user to change their password.
     * 
     * @param oldEncryptedPwd
     * @param newEncryptedPassword
     * @param confirmEncryptedPassword
     * @param sessionId
     * @param loginConfig
     * @param handleInactiveUser True if a request from an inactive user 
     *     to change the password should be rejected because the user is inactive.
     *       
     * @throws LoginException
     */
    public void changeCurrentUserPassword(
        String oldEncryptedPwd,
        String newEncryptedPassword, 
        String confirmEncryptedPassword, 
        String sessionId, 
        LoginConfiguration loginConfig,
        boolean handleInactiveUser
    ) throws LoginException
    {
        LoginSession loginSession = getLoginSession(sessionId, true);
        changeCurrentUserPassword(oldEncryptedPwd, newEncryptedPassword, 
                confirmEncryptedPassword, loginSession, loginConfig, handleInactiveUser);
    }
    
    /**
     * Method to allow the currently logged in user to change their password.
     * 
     * @param oldEncryptedPwd          Current password (encrypted)
     * @param newEncryptedPassword     New password (encrypted)
     * @param confirmEncryptedPassword Confirmation of new password (encrypted)
     * @param loginSession             Login session
     * @param loginConfig              Login configuration
     *           
     * @throws LoginException
     */
    public void changeCurrentUserPassword(
        String oldEncryptedPwd,
        String newEncryptedPassword, 
        String confirmEncryptedPassword, 
        LoginSession loginSession, 
        LoginConfiguration loginConfig
    ) throws LoginException
    {
        changeCurrentUserPassword(oldEncryptedPwd, newEncryptedPassword, 
            confirmEncryptedPassword, loginSession, loginConfig, false);
    }
    
    /**
     * Method to allow the currently logged in user to change their password.
     * 
     * @param oldEncryptedPwd          Current password (encrypted)
     * @param newEncryptedPassword     New password (encrypted)
     * @param confirmEncryptedPassword Confirmation of new password (encrypted)
     * @param loginSession             Login session
     * @param loginConfig              Login configuration
     * @param handleInactiveUser True if a request from an inactive user 
     *     to change the password should be rejected because the user is inactive.
     *           
     * @throws LoginException
     */
    public void changeCurrentUserPassword(
        String oldEncryptedPwd,
        String newEncryptedPassword, 
        String confirmEncryptedPassword, 
        LoginSession loginSession, 
        LoginConfiguration loginConfig,
        boolean handleInactiveUser
    ) throws LoginException
    {
        User user = loginSession.getUser();
        // Users whose security profile forbids password changes are rejected before any status
        // check or decryption.
        if (! user.getSecurityProfile().isPasswordChangeAllowed())
        {
            _logger.info(CommonXMsgConstants.ERR_PWD_NOT_CHANGED);
            throw new LoginException(CommonXMsgConstants.ERR_PWD_NOT_CHANGED); 
        }
        // Attempting to log in as an inactive user is an error condition.
        else if (handleInactiveUser && (! user.getStatus().equals(UserStatus.USER_STATUS_ACTIVE) ))
        {
            _logger.warn(LoginMessageConstants.INACTIVE_USER_LOGIN);
            // The session is marked uncommitted, an abort event is logged, and the session is
            // aborted before the exception is raised, so an inactive user leaves no live session
            // behind.
            loginSession.setCommitted(false);
            ModelHandler handler = ModelHandlerFactory.getModelHandler();
            LoginEventLog log = new LoginEventLog(LoginEvent.LOGIN_ABORTED_EVENT, loginSession.getApplication(), user, LoginEvent.LOGIN_ABORTED_EVENT.getName());
            handler.createLoginEventLog(log);
            // Abort the login session
            handler.abortLoginSession(loginSession);
            throw new LoginException(new String[] {user.getUserName()}, LoginMessageConstants.INACTIVE_USER_LOGIN);
        }
        // The current password is set on the user still encrypted; only the new password and its
        // confirmation are decrypted here, and the login module compares them.
        user.setPasswordEncrypted(oldEncryptedPwd);
        String clearPwd        = LoginUtil.decrypt(newEncryptedPassword);
        String clearConfirmPwd = LoginUtil.decrypt(confirmEncryptedPassword);
        LoginModule loginModule = LoginModuleFactory.getLoginModule(loginConfig);
        loginModule.changePassword(new ChangePasswordRequest(
            loginSession, clearPwd, clearConfirmPwd));
   }
		
	public boolean updatePassword(LoginSession session, User loginUser, String newClearPwd) throws NDLoginException
	{
	    _logger.info(CommonXMsgConstants.RECD_REQ_UPDATE_PASSWORD, "uname", loginUser.getUserName(), "appId", String.valueOf(session.getApplication().getExternalId()));

	    boolean isSuccessed = false;
	    
	    try
	    {
	        // Both the reversible encrypted form and the hash are written, so both columns stay in
	        // step for the same password.
	        loginUser.setPasswordEncrypted(LoginUtil.encrypt(newClearPwd));
	        loginUser.setPasswordHash(PasswordHashUtil.hashPassword(newClearPwd));
	        LoginConnectionManager.getModelHandler().editUser(session, loginUser);
	        isSuccessed = true;
	    }
	    catch (LoginException e)
	    {
	        // The original LoginException is not chained, so its detail is lost to the caller.
	        throw new NDLoginException(CommonXMsgConstants.ERR_PWD_NOT_CHANGED);
	    }
	    
	    _logger.info("Change password request processed");
	    
	    return isSuccessed;
	}

	public static String getPluginClass() {
		return pluginClass;
	}

	public static void setPluginClass(String className) throws NDLoginException {
		// The plugin class can be set only once per classloader; a second call fails even with the
		// same name.
		if (_initialized)
		{
			throw new NDLoginException("Plugin can only be set once.");
		}
		_logger.info(CommonXMsgConstants.PLUGIN_CLASS_INFO, "plugin class", className);
		pluginClass = className;
		_initialized = true;
	}
	
	 /**
	   * Convenience method to login without the transactional features (commit /
	   * rollback).
	   *
	   * @param username
	   *            java.lang.String
	   * @param pwd
	   *            java.lang.String
	   * @param appName
	   *            java.lang.String
	   * @param appTypeName
	   *            java.lang.String
	   *            
	   * @return LoginResponse
	   * 
	   * @throws NDLoginException -
	   *             indicates something went wrong logging the user in - check the
	   *             message for details.
	   * @throws LoginException
	   */
	  public LoginResponse login(
	      String username, 
	      String pwd, 
	      String appName, 
	      String appTypeName,
	      String requestId,
	      Credential cred,
	      LoginConfiguration config) throws NDLoginException, LoginException
	  {
	      // Passes no timezone code and an offset of 0.
	      return login(username, pwd, appName, appTypeName, requestId, cred, config, null, 0);
	  }
	
	  /**
	   * Convenience method to login without the transactional features (commit /
	   * rollback).
	   *
	   * @param username
	   *            java.lang.String
	   * @param pwd
	   *            java.lang.String
	   * @param appName
	   *            java.lang.String
	   * @param appTypeName
	   *            java.lang.String
	   *            
	   * @return LoginResponse
	   * 
	   * @throws NDLoginException -
	   *             indicates something went wrong logging the user in - check the
	   *             message for details.
	   * @throws LoginException
	   */
	  public LoginResponse login(
	      String username, 
	      String pwd, 
	      String appName, 
	      String appTypeName,
	      String requestId,
	      Credential cred,
	      LoginConfiguration config,
	      String timezoneCode,
	      double timezoneOffset) throws NDLoginException, LoginException
	  {
	    Application loginApp;
	    
	    try 
	    {
    		loginApp = NDLoginUtil.getLoginApplication(appName, appTypeName);
    	} 
	    catch (SQLException e) 
	    {
	      throw new NDLoginException(
	           "Exception while authenticating user. Message: " + e.getMessage()); 
	    }
	    catch (LoginException e) 
	    {
	      throw new NDLoginException(
	           "Exception while authenticating user. Message: " + e.getMessage()); 
	    }
	    
	    return login(username, pwd, loginApp, requestId, cred, config, timezoneCode, timezoneOffset);
	  }
	  
	
	  /**
	   * Convenience method to login without the transactional features (commit /
	   * rollback).
	   *
	   * @param username
	   *            java.lang.String
	   * @param pwd
	   *            java.lang.String
	   * @param requestLoginApp
	   *            the application to log in to
	   *
	   * @return LoginResponse
	   * 
	   * @throws NDLoginException -
	   *             indicates something went wrong logging the user in - check the
	   *             message for details.
	 * @throws LoginException 
	   */
	public LoginResponse login(
		String username, 
		String pwd, 
		Application requestLoginApp,
		String requestId,
		Credential cred,
		LoginConfiguration config) throws NDLoginException, LoginException
	{
        return login(username, pwd, requestLoginApp, requestId, cred, config, null, 0);
	}
    
    /**
     * Convenience method to login without the transactional features (commit /
     * rollback).
     *
     * @param username
     *            java.lang.String
     * @param pwd
     *            java.lang.String
     * @param requestLoginApp
     *            the application to log in to
     *
     * @return LoginResponse
     * 
     * @throws NDLoginException -
     *             indicates something went wrong logging the user in - check the
     *             message for details.
     * @throws LoginException 
     */
	public LoginResponse login(
		String username, 
		String pwd, 
		Application requestLoginApp,
		String requestId,
		Credential cred,
		LoginConfiguration config,
		String timezoneCode,
		double timezoneOffset) throws NDLoginException, LoginException
	{
		LoginResponse response = null;
		_logger.info(CommonXMsgConstants.RECD_REQ_AUTH, "UserName", username);

		User loginUser = null;
		com.prirelix.login.response.LoginResponse loginResponse = null;
	    response = new LoginResponseImpl();
		com.prirelix.common.model.User user = new NDUser();
		int version = -1;
		
		String loginPass = null;
		try
		{
	      // The incoming password is expected encrypted with CryptoUtil; a decryption failure is
	      // reported as an invalid login.
	      loginPass = CryptoUtil.getInstance().decryptFromString(pwd);
		}
	    catch (CryptoUtilException e)
	    {
	      _logger.error(CommonXMsgConstants.ERROR_AUTH_USER, e);
	      throw new NDLoginException(
	        "Error while decrypting password. Message: " + e.getMessage(),
	        CommonXMsgConstants.ERR_INVALID_LOGIN
	      );
	    }
		LoginModule loginModule = LoginModuleFactory.getLoginModule(config);
		Credential[] creds = new Credential[1];
		creds[0] = cred;
		LoginRequest loginRequest = new LoginRequest(
		    creds, username, loginPass, requestLoginApp, 
		    timezoneCode, timezoneOffset);
        loginRequest.setRequestId(requestId);
        loginRequest.setDateFormat("EEEE MM/dd/yyyy hh:mm a zzz");
		loginResponse = loginModule.login(loginRequest);
		loginUser = loginResponse.getUser();

		user.setLoginUser(loginUser);
		response.setUser(user);
		LoginMessage[] messages = loginResponse.getLoginMessages();
		// Null entries in the module's message array are skipped, but the numbering still follows
		// the array index, so labels may have gaps.
		for (int index = 0; index < messages.length; index++)
		{
			if (messages[index]!=null)
			{
				LoginResponseMessage m = new LoginMessageImpl("message " + (index + 1), messages[index].getMessage(),
						messages[index].getMessageType().getType());
				response.addLoginMessage(m);
			}
		}
		response.setLoginServiceResponse(loginResponse);
		response.setSSOConfig(loginResponse.getSSOConfig());
		_logger.info(CommonXMsgConstants.LOGIN_REQUEST_PROCESSED);
		return response;
	}

	public void loginSrvCommit(LoginResponse loginResponse, LoginConfiguration loginConfig) 
	    throws LoginException, SQLException
	{
	    LoginModule loginModule = LoginModuleFactory.getLoginModule(loginConfig);
	    loginModule.commit(loginResponse.getLoginServiceResponse());
	}
	
    public void loginSrvAbort(LoginResponse loginResponse, LoginConfiguration loginConfig) 
        throws LoginException
    {
        LoginModule loginModule = LoginModuleFactory.getLoginModule(loginConfig);
        loginModule.abort(loginResponse.getLoginServiceResponse());
    }

    public void logOut(String sessionId, LoginConfiguration loginConfig) throws LoginException
    {
        LoginSession loginSession = getLoginSession(sessionId, false);
        LoginModule loginModule = LoginModuleFactory.getLoginModule(loginConfig);
        loginModule.logout(loginSession);
    }
    
    public void logOut(LoginSession loginSession, LoginConfiguration loginConfig) 
        throws LoginException
    {
        LoginModule loginModule = LoginModuleFactory.getLoginModule(loginConfig);
        loginModule.logout(loginSession);
    }
	
	private boolean isLocalAuthenticator()
	{
		// True only while the plugin class is still the default local authenticator name.
		return "com.prirelix.common.login.plugin.NDAuthenticator".equals(getPluginClass());
	}
	
	private void checkOrgStatus(int statusId) throws NDLoginException
	{
		if (NDLoginConstants.STATUSID_ACTIVE_ORG != statusId)
		{
			throw new NDLoginException("User organization is inactive. Check the organization status in the database.", 
					CommonXMsgConstants.ERR_INVALID_LOGIN, (int) LoginEvent.LOGIN_FAILED_EVENT.getId());
		}
	}
	
	private long getUserLoginTimeStamp(AccessDao accessDao) throws SQLException
	{
		long timeNow = accessDao.getCurrentDateUTC().getTime();
		return timeNow;
	}

	/**
	 * Single sign-on to the application with the given external id and type.
	 *
	 * @return the login response, or null if the login could not be completed
	 * @throws LoginException 
	 * @throws SQLException 
	 * @throws NDLoginException 
	 */
	public LoginResponse singleSignOnLogin(
        long appIdToLogin, 
        String appTypeToLogin, 
        Credential cred
    ) throws NDLoginException, SQLException, LoginException
	{
		Application destinationApp;
		LoginResponse ndResponse = null;
		try
		{
    		try 
    		{
                // StrategyRetrievalException and any other throwable are logged and swallowed, so
                // the caller gets null instead of an exception; only LoginException is rethrown.
                destinationApp = LoginConnectionManager.getModelHandler().selectApplicationExtApp(appIdToLogin, LoginConnectionManager.getSystemType(), AppTypeFactory.getAppType(appTypeToLogin, LoginConnectionManager.getSystemType()));
        		LoginConfiguration config = LoginStrategyFactory.getWebAppLoginConfig(
        		    LoginConnectionManager.getProperties(), 
        		    appTypeToLogin, cred);
        		ndResponse = singleSignOnLogin(destinationApp, cred, config);
    		} 
    		catch (LoginException e) 
    		{
    		    throw e;
    		}
    		catch (StrategyRetrievalException e) 
    		{
    			_logger.error(CommonXMsgConstants.ERROR_RETRIEVING_LOGIN_STRATEGY, e);
    		}
    		catch (Throwable t)
    		{
    			_logger.warn(CommonXMsgConstants.ERROR_GETTING_USER);
    		}
		}
		catch (Throwable e)
		{
		    throw e;
		}
		return ndResponse;
	}
	
	public LoginResponse singleSignOnLogin(
	    Application app, 
	    Credential cred, 
	    LoginConfiguration config
	) 
	    throws NDLoginException, SQLException, LoginException
	{
		OrgUser orgUser = null;
		// These three values are not read later in this method.
		int eventId = (int)LoginEvent.LOGIN_COMPLETED_NO_COMMIT_EVENT.getId();
		String userName = "clientLogin";
		com.prirelix.login.response.LoginResponse lsResponse = null;
	    LoginResponse ndResponse = new LoginResponseImpl(); 
	    LoginModule loginModule = null;
	    
		try
		{
			LoginSession loginSession = new LoginSession();
			_logger.info("The user login session has been validated. A new session will be created.");
			loginSession.setApplication(app);
			loginSession.setUser(new UserImpl());
			SingleSignonRequest sso = new SingleSignonRequest(loginSession, cred, app); 
			loginModule = LoginModuleFactory.getLoginModule(config);
			lsResponse = loginModule.singleSignon(sso);
			User loginUser = lsResponse.getUser(); 
			com.prirelix.common.model.User user = null;
			ndResponse.setLoginServiceResponse(lsResponse);
			ndResponse.setSSOConfig(lsResponse.getSSOConfig());
			orgUser = new OrgUser();
			// The org user is read by the external id of the user returned by single sign-on.
			orgUser.selectWhereIdReadOnly((loginUser).getExternalId());
			user = NDLoginUtil.setUserData(orgUser);
            user.setLoginUser(loginUser);
	        ndResponse.setUser(user);
	        _logger.info("New session has been created.");

			// Commit the transactional state once processing of this request is complete
			loginModule.commit(lsResponse);
		}
		catch (LoginException e)
		{
		    // If getLoginModule itself failed, loginModule is null here and abort cannot run.
		    loginModule.abort(lsResponse);
		    if (e.getKey() == LoginMessageConstants.ERR_DB_SINGLE_SIGNON)
			{
				_logger.warn(CommonXMsgConstants.ERR_INVALID_LOGIN);
			}
		    throw e;
		}
		catch (Throwable t)
		{
		    loginModule.abort(lsResponse);
			_logger.warn(CommonXMsgConstants.ERROR_GETTING_USER);
			// Any non-login failure is logged and reported to the caller as an NDLoginException.
			throw new NDLoginException("Exception during single sign-on. Message: " + t.getMessage());
		}
		finally 
        {
			// The org user bean is closed on every path once created.
			if (orgUser != null)
  	    	{
				orgUser.close();
			}
		}
        return ndResponse;
	}
	
	/**
	 * @return the current database timestamp in UTC
	 * @throws SQLException
	 */
	public Timestamp getDBTimestampUTC() throws SQLException
	{
		EventLog authLogDao = null;
		try
		{
			// A throwaway event log bean is used only to read the database UTC clock and is always
			// closed afterwards; a close failure is logged, not thrown.
			authLogDao = new EventLog(1L);
			return authLogDao.getCurrentTimeStampUTC();
		}
		finally
		{
		   	try 
		   	{
				if (authLogDao != null)
		   	    {
		       		authLogDao.close();
		   		}
			} 
		   	catch (SQLException e) 
		   	{
				_logger.error(CommonXMsgConstants.DAOUTIL_CLOSEBEAN_ERROR, e);
			}
		}
	}
	
    /**
     * @param username
     * @return
     * @throws LoginException
     */
    public User getLoginUserForName(String username) throws LoginException 
    {
        return ModelHandlerFactory.getModelHandler().selectUser(username);
    }

    /**
     * @param netcaptureUserId
     * @return
     * @throws LoginException
     */
    public User getLoginUserForId(long netcaptureUserId) throws LoginException 
    {
        // Looks the user up by its external id within the "NetCapture Business" system type.
        return ModelHandlerFactory.getModelHandler().selectUserExtId(netcaptureUserId, SystemTypeFactory.getSystemType("NetCapture Business"));
    }

    public LoginSession getLoginSessionForId(String sessionId) throws LoginException 
    {
        return ModelHandlerFactory.getModelHandler().selectLoginSession(sessionId);
    }

    public boolean createAuthenticationLog(long uid, String event, long orgId) throws SQLException
	{
		boolean success = false;
		_logger.info(CommonXMsgConstants.RECD_REQUEST_CREATE_AUTH, "userId", String.valueOf(uid), "event", String.valueOf(event));
		EventLog authLogDao = null;
		try
		{
			authLogDao = new EventLog();
			authLogDao.create();
			authLogDao.setMajorEvent(event);
			authLogDao.setMinorEvent("Branding downloaded to client");
			authLogDao.setEventType("AUDIT");
			authLogDao.setEventTsUTC(authLogDao.getCurrentTimeStampUTC());
			// A uid of zero or less leaves the user id unset; larger values are cast to int, so
			// ids above Integer.MAX_VALUE wrap.
			if (uid > 0)
			{
				authLogDao.setUserId((int)uid);
			}
			authLogDao.setOrgId(orgId);
			authLogDao.insert();
			success = true;
		}
		finally
		{
			if (authLogDao != null)
			{
				authLogDao.close();
			}
		}
		_logger.info(CommonXMsgConstants.LOGIN_REQUEST_PROCESSED);
		return success;
	}

    public int verifySession(LoginSession lsSession, LoginConfiguration loginConfig) 
        throws LoginException 
    {
    	return LoginModuleFactory.getLoginModule(loginConfig).verifySession(lsSession);
    }
}
