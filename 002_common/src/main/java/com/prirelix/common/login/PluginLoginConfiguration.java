package com.prirelix.common.login;

import com.prirelix.login.LoginConfiguration;
import com.prirelix.login.model.Credential;

import java.util.Properties;

/**
 * Login configuration for a plugin. 
 * 
 **/
public interface PluginLoginConfiguration extends LoginConfiguration
{
    /**
     * Initialize the configuration.
     * 
     * @param props PrireLix properties
     * @param appTypeName Application type name
     * @param cred Credentials for the connection
     */
    void init(Properties props, String appTypeName, Credential cred);
}
