package com.prirelix.common.login.plugin;

import com.prirelix.common.exception.SSOConfigLookupException;
import com.prirelix.common.login.NDLoginException;
import com.prirelix.common.model.LoginResponse;

import java.util.Map;

/**
 * This interface is used to get the parameters needed to validate the
 * users credentials.
 */
public interface Authenticator {
    /**
     * This method is used to authenticate the user credential details.
     * @param username User name as sent in the login request
     * @param password Password as sent in the login request.
     * @param plugin Data required by the plug in to do its processing.
     * @return LoginResponse Interface.
     */
    public LoginResponse authenticate(String username, String password, String[] plugin)
                    throws NDLoginException;

    /**
     * API returns the ssoConfigMap
     * @return Map object consisting of configuration details.
     */
    public Map getSSOConfig() throws SSOConfigLookupException;

}
