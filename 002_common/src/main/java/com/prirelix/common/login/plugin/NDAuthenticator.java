package com.prirelix.common.login.plugin;

import com.prirelix.common.bean.LoginResponseImpl;
import com.prirelix.common.config.SSOConfig;
import com.prirelix.common.exception.SSOConfigLookupException;
import com.prirelix.common.exception.SystemUnavailableException;
import com.prirelix.common.login.NDLoginException;
import com.prirelix.common.login.NDLoginUtil;
import com.prirelix.common.model.LoginResponse;
import com.prirelix.common.model.User;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.common.util.HashUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.authlog.LoginEvent;

import java.sql.SQLException;
import java.util.Map;

/**
 * This class is for Authenticating the User against Application DB table
 */
public class NDAuthenticator implements Authenticator {

    /**
     * Loggers and the hash and crypto helpers are static, so every instance shares them;
     * _cryptoUtil stays null until init() runs on the first authenticate call.
     */
    private static NDLogger _logger = NDLogger.getLog(NDAuthenticator.class);
    private static CryptoUtil _cryptoUtil = null;
    private static HashUtil _pwdUtil = HashUtil.getInstance();    
    private boolean _initialized = false;
    
    /**
     * Filled once per instance when it is created, from the default SSO configuration.
     */
    protected Map ssoConfigMap = SSOConfig.getDefaultSSOConfigMap();


    /**
     * Initialize the class
     * @throws com.prirelix.common.util.CryptoUtilException
     */
    private boolean init() throws CryptoUtilException 
    {
        // This runs on every authenticate call, not just the first; the _initialized flag is set
        // but never checked before calling again.
        _cryptoUtil = CryptoUtil.getInstance ();
        
        _initialized = true;
        
        return _initialized;
    }   
 
    /**
     * This method is used to authenticate the user credential details.
     * @param username User name as sent in the login request
     * @param password user password
     * @param pluginData Data required by the plug in to do its processing.
     * @return LoginResponse Interface.
     */
     public LoginResponse authenticate(String username, String password,
                                       String[] pluginData) throws NDLoginException  {
         
        LoginResponse loginResponse = null;
        User user = null;
        
        _logger.debug(CommonXMsgConstants.RECD_REQ_AUTH, "user", username);
        
        try {
            // Must come before the decrypt below, since _cryptoUtil is null until init() assigns
            // it.
            init();

            /**
             * Get User from database
             */
            user = NDLoginUtil.getUser(username);        

            /**
             * Compare passwords:
             *
             *    the decrypted password is hashed twice and compared with the
             *    stored hash; if they do not match the user is denied login.
             */
            String hashedClearPassword = _pwdUtil.hash(_pwdUtil.hash(_cryptoUtil.decryptFromString(password)));

            // The password arrives encrypted: it is decrypted, hashed twice, then compared with
            // the stored hash. A user with no stored hash gets a NullPointerException here, which
            // no catch below handles.
            if(!hashedClearPassword.equals(user.getPasswordHashed())){               

                _logger.info (CommonXMsgConstants.AUTHENTICATION_FAILED, "username", username);
                throw new NDLoginException("User authentication failed for username = " + username,
                                           CommonXMsgConstants.ERR_INVALID_LOGIN,
                                           (int)LoginEvent.LOGIN_FAILED_EVENT.getId());
            }
            // The encrypted form from the request is kept on the user, never the cleartext.
            user.setPasswordEncrypted(password);

            // The response is built from a fresh default SSO map, not from the ssoConfigMap field
            // that getSSOConfig returns.
            loginResponse = new LoginResponseImpl(user, SSOConfig.getDefaultSSOConfigMap());

        } catch (CryptoUtilException e) {
            _logger.error (CommonXMsgConstants.ERROR_AUTH_USER, e);
            throw new NDLoginException("Error while decrypting password. Message: " + e.getMessage(),
                                       CommonXMsgConstants.ERR_INVALID_LOGIN);
            
        } catch (SystemUnavailableException e) {
            _logger.error (CommonXMsgConstants.ERROR_AUTH_USER, e);            
            throw new NDLoginException("Error while hashing password. Message: " + e.getMessage(),
                                       CommonXMsgConstants.ERR_INVALID_LOGIN);
            
        } catch (SQLException e) {
            _logger.error (CommonXMsgConstants.ERROR_AUTH_USER, e);            
            throw new NDLoginException("SQL Error while authentiating user. Message: " + e.getMessage(),
                                       CommonXMsgConstants.ERR_INVALID_LOGIN);
            
        } catch(LoginException e){
            // An unknown user name is an expected failure, so it is logged at info without a stack
            // trace; other login errors are logged at error.
            if(e.getKey() == LoginMessageConstants.UNKNOWN_NAME){
                _logger.info(CommonXMsgConstants.ERROR_AUTH_USER, "message", e.getMessage());
            } else {
                _logger.error(CommonXMsgConstants.ERROR_AUTH_USER, e);
            }
            // Every caught failure becomes ERR_INVALID_LOGIN, so callers cannot tell a bad
            // password from a database or crypto fault by the code alone.
            throw new NDLoginException("SQL Error while authentiating user. Message: " + e.getMessage(),
                                       CommonXMsgConstants.ERR_INVALID_LOGIN);            
        }

        return loginResponse;
    }
    
   /**
    * method returns the sso config Map.
    * @return Map object consisting of configuration details.
    */
    public Map getSSOConfig() throws SSOConfigLookupException {
        return ssoConfigMap;  
    }




    public static void main(String[] args)
    {
    }
}
