/*
 * Builds LoginConfiguration objects from a configurable plugin class named by
 * NDLoginManager.getPluginClass, falling back to NCBStrategyUtil defaults. Each of the two entry
 * points first tries the plugin as a complete PluginLoginConfiguration, which must pass init and
 * verification. Otherwise it assembles a LoginConfigurationImpl from four per-type getters. Every
 * getter instantiates the plugin class afresh through reflection and uses it only if it implements
 * the wanted interface. Instantiation failures surface as StrategyRetrievalException, while a
 * plugin of the wrong type silently yields the default.
 */
package com.prirelix.common.login;

import com.prirelix.common.exception.StrategyPluginClassInstantiationException;
import com.prirelix.common.exception.StrategyRetrievalException;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginConfiguration;
import com.prirelix.login.impl.config.LoginConfigurationImpl;
import com.prirelix.login.model.Credential;
import com.prirelix.login.strategy.AuthenticationStrategy;
import com.prirelix.login.strategy.AuthorizationStrategy;
import com.prirelix.login.strategy.ConcurrentLoginStrategy;
import com.prirelix.login.strategy.SessionStrategy;

import java.util.Properties;

public class LoginStrategyFactory {
    
    private static NDLogger logger = NDLogger.getLog(LoginStrategyFactory.class);

    private LoginStrategyFactory() {}
    
    /**
     * Returns the applicable LoginConfiguration for a remote login.
     */
    public static LoginConfiguration getLoginConfig(Properties strategyProperties) throws StrategyRetrievalException {
        LoginConfiguration loginConfig = null;

        // The plugin path returns null when the plugin is not a PluginLoginConfiguration or fails
        // verification. The code then falls through to assembling a configuration, whose getters
        // may still use the plugin for individual strategies.
        if (isCustomPlugin())
            loginConfig = getPluginLoginConfiguration(strategyProperties,"REMOTE",null);

        if (loginConfig == null) {
            // get the appropriate strategies
            AuthenticationStrategy authenticationStrategy = getAuthenticationStrategy();
            AuthorizationStrategy authorizationStrategy = getAuthorizationStrategy();
            // REMOTE makes the default concurrent strategy a SameAppIdConcurrentLoginStrategy in
            // NCBStrategyUtil.
            ConcurrentLoginStrategy conStrategy = getConcurrentLoginStrategy("REMOTE");
            SessionStrategy sessionStrategy = getSessionStrategy();

            // build the configuration from the strategies
            loginConfig = new LoginConfigurationImpl(strategyProperties, authenticationStrategy, authorizationStrategy, conStrategy, sessionStrategy);
        }

        return loginConfig;
    }
    
    /**
     *  Returns the applicable LoginConfiguration class for a web application to use when logging in
     */
    public static LoginConfiguration getWebAppLoginConfig(Properties strategyProperties, String appTypeName, Credential cred) throws StrategyRetrievalException {
        LoginConfiguration loginConfig = null;

        // Unlike getLoginConfig, this passes the caller's application type and credential to the
        // plugin's init.
        if (isCustomPlugin())
            loginConfig = getPluginLoginConfiguration(strategyProperties,appTypeName,cred);

        if (loginConfig == null) {
            // get the appropriate strategies
            AuthenticationStrategy authenticationStrategy = getAuthenticationStrategy();
            AuthorizationStrategy authorizationStrategy = getAuthorizationStrategy();
            // Any application type other than REMOTE gets a DeleteSameAppTypeSessionLoginStrategy
            // bound to that type.
            ConcurrentLoginStrategy conStrategy = getConcurrentLoginStrategy(appTypeName);
            SessionStrategy sessionStrategy = getSessionStrategy();

            // build the configuration from the strategies
            loginConfig = new LoginConfigurationImpl(strategyProperties, authenticationStrategy, authorizationStrategy, conStrategy, sessionStrategy);
        }

        return loginConfig;
    }

    /**
     * The plugin is used only if it is an AuthenticationStrategy. A plugin of any other type, or
     * no custom plugin, leads to the default DatabaseAuthenticationStrategy.
     */
    public static AuthenticationStrategy getAuthenticationStrategy() throws StrategyRetrievalException {
        AuthenticationStrategy authStrategy = null;
        // use default unless custom specified
        String pluginClass = NDLoginManager.getPluginClass();

        if (isCustomPlugin()) {
            try {
                Object pluginObject = getPluginObject();

                if (pluginObject instanceof AuthenticationStrategy) {
                    authStrategy = (AuthenticationStrategy) pluginObject;

                    logger.debug("Custom AuthenticationStrategy found and loaded successfully. Using authentication strategy in class: " + pluginClass);
                }
            } catch (StrategyPluginClassInstantiationException spcie) {
                logger.error(CommonXMsgConstants.ERROR_INSTANTIATING_CUSTOM_AUTHENTICATOR_STRATEGY, "Plugin Class", pluginClass, spcie);
                throw new StrategyRetrievalException("Error occurred instantiating custom authenticator strategy: " + pluginClass, spcie);
            }
        }

        if (authStrategy == null) {
            logger.debug("No custom strategy defined, or the plugin class is not of type AuthenticationStrategy. Using default authentication strategy");
            authStrategy = NCBStrategyUtil.getDefaultAuthenticationStrategy();
        }

        return authStrategy;
    }

    /**
     * Same pattern as getAuthenticationStrategy, keyed on AuthorizationStrategy, with
     * DatabaseAuthorizationStrategy as the fallback.
     */
    public static AuthorizationStrategy getAuthorizationStrategy() throws StrategyRetrievalException {
        AuthorizationStrategy authStrategy = null;
        // use default unless custom specified
        String pluginClass = NDLoginManager.getPluginClass();

        if (isCustomPlugin()) {
            try {
                Object pluginObject = getPluginObject();

                if (pluginObject instanceof AuthorizationStrategy) {
                    authStrategy = (AuthorizationStrategy) pluginObject;

                    logger.debug("Custom AuthorizationStrategy found and loaded successfully. Using authorization strategy in class: " + pluginClass);
                }
            } catch (StrategyPluginClassInstantiationException spcie) {
                logger.error(CommonXMsgConstants.ERROR_INSTANTIATING_CUSTOM_AUTHORIZATION_STRATEGY, "Plugin Class", pluginClass, spcie);
                throw new StrategyRetrievalException("Error occurred instantiating custom authorization strategy: " + pluginClass, spcie);
            }
        }

        if (authStrategy == null) {
            logger.debug("No custom strategy defined, or the plugin class is not of type AuthorizationStrategy. Using default authorization strategy");
            authStrategy = NCBStrategyUtil.getDefaultAuthorizationStrategy();
        }

        return authStrategy;
    }

    /**
     * The plugin check is delegated to getCustomConcurrentLoginStrategy, so the application type
     * matters only when choosing the default.
     */
    public static ConcurrentLoginStrategy getConcurrentLoginStrategy(String appTypeName) throws StrategyRetrievalException {
        // use default unless custom specified
        ConcurrentLoginStrategy concurrentStrategy = getCustomConcurrentLoginStrategy();

        if (concurrentStrategy == null) {
            logger.debug("No custom strategy defined, or the plugin class is not of type ConcurrentLoginStrategy. Using default concurrent login strategy");
            concurrentStrategy = NCBStrategyUtil.getDefaultConcurrentLoginStrategy(appTypeName);
        }

        return concurrentStrategy;
    }

    /**
     * Same pattern, keyed on SessionStrategy, falling back to
     * ShorterSessionKeyWithExternalIdStrategy.
     */
    public static SessionStrategy getSessionStrategy() throws StrategyRetrievalException {
        SessionStrategy sessionStrategy = null;
        // use default unless custom specified
        String pluginClass = NDLoginManager.getPluginClass();

        if (isCustomPlugin()) {
            try {
                Object pluginObject = getPluginObject();

                if (pluginObject instanceof SessionStrategy) {
                    sessionStrategy = (SessionStrategy) pluginObject;

                    logger.debug("Custom SessionStrategy found and loaded successfully. Using session strategy in class: " + pluginClass);
                }
            } catch (StrategyPluginClassInstantiationException spcie) {
                logger.error(CommonXMsgConstants.ERROR_INSTANTIATING_CUSTOM_SESSION_STRATEGY, "Plugin Class", pluginClass, spcie);
                throw new StrategyRetrievalException("Error occurred instantiating custom authorization strategy: " + pluginClass, spcie);
            }
        }

        if (sessionStrategy == null) {
            logger.debug("No custom strategy defined, or the plugin class is not of type SessionStrategy. Using default session strategy");
            sessionStrategy = NCBStrategyUtil.getDefaultSessionStrategy();
        }

        return sessionStrategy;
    }

    /**
     * Returns null rather than a default, leaving the fallback to the caller. The plugin gets no
     * application type, because it is built through its no-argument constructor.
     */
    private static ConcurrentLoginStrategy getCustomConcurrentLoginStrategy() throws StrategyRetrievalException {
        ConcurrentLoginStrategy concurrentStrategy = null;
        String pluginClass = NDLoginManager.getPluginClass();

        if (isCustomPlugin()) {
            try {
                Object pluginObject = getPluginObject();

                if (pluginObject instanceof ConcurrentLoginStrategy) {
                    concurrentStrategy = (ConcurrentLoginStrategy) pluginObject;

                    logger.debug("Custom ConcurrentLoginStrategy found and loaded successfully. Using strategy in class: " + pluginClass);
                }
            } catch (StrategyPluginClassInstantiationException spcie) {
                logger.error(CommonXMsgConstants.ERROR_INSTANTIATING_CUSTOM_CONCURRENT_LOGIN_STRATEGY, "Plugin Class", pluginClass, spcie);
                throw new StrategyRetrievalException("Error occurred instantiating custom concurrent login strategy: " + pluginClass, spcie);
            }
        }

        return concurrentStrategy;
    }

    /**
     * The plugin configuration is returned only after init has received the properties,
     * application type and credential, and verification has passed. init runs first, so
     * verification checks the state that init left.
     */
    public static PluginLoginConfiguration getPluginLoginConfiguration(Properties properties, String appTypeName, Credential cred) throws StrategyRetrievalException {
        PluginLoginConfiguration config = getCustomPluginLoginConfiguration();

        if (config != null) {
            // initialize the configuration
            config.init(properties,appTypeName,cred);

            // determine if the configuration was successful and if it is OK to use
            if (verifyCustomPluginLoginConfiguration(config))
                return config;
        }

        return null;
    }

    /**
     * Unlike the strategy getters, this throws on an instantiation failure without logging an
     * error first.
     */
    private static PluginLoginConfiguration getCustomPluginLoginConfiguration() throws StrategyRetrievalException {
        PluginLoginConfiguration config = null;
        String pluginClass = NDLoginManager.getPluginClass();

        if (isCustomPlugin()) {
            try {
                Object pluginObject = getPluginObject();

                if (pluginObject instanceof PluginLoginConfiguration) {
                    config = (PluginLoginConfiguration) pluginObject;

                    logger.debug("Custom PluginLoginConfiguration has been found. Using configuration: " + pluginClass);
                }
            } catch (StrategyPluginClassInstantiationException spcie) {
                throw new StrategyRetrievalException("Error occurred instantiating custom plugin login configuration: " + pluginClass, spcie);
            }
        }

        return config;
    }

    /**
     * Requires all four strategies and all four of their property sets to be non-null. The first
     * missing one is logged and gives false. Any Exception thrown by these getters is logged and
     * also gives false instead of propagating.
     */
    private static boolean verifyCustomPluginLoginConfiguration(PluginLoginConfiguration config) {
        String pluginClass = NDLoginManager.getPluginClass();
        boolean valid = false;

        try {
            if (config == null) {
                logger.error("Error occurred while verifying custom plugin login configuration: " + pluginClass);
                return valid;
            }

            if (config.getAuthenticationStrategy() == null) {
                logger.error("Error occurred while verifying custom plugin login configuration's authentication strategy: " + pluginClass);
                return valid;
            }

            if (config.getAuthorizationStrategy() == null) {
                logger.error("Error occurred while verifying custom plugin login configuration's authorization strategy: " + pluginClass);
                return valid;
            }

            if (config.getConcurrentLoginStrategy() == null) {
                logger.error("Error occurred while verifying custom plugin login configuration's concurrent login strategy: " + pluginClass);
                return valid;
            }

            if (config.getSessionStrategy() == null) {
                logger.error("Error occurred while verifying custom plugin login configuration's session strategy: " + pluginClass);
                return valid;
            }

            if ((config.getAuthenticationStrategyConfig() == null) ||
                (config.getAuthorizationStrategyConfig() == null) ||
                (config.getConcurrentLoginStrategyConfig() == null) ||
                (config.getSessionStrategyConfig() == null)) {

                logger.error("Error occurred while verifying custom plugin login configuration's properties: " + pluginClass);
                return valid;
            }

            valid = true;
        } catch (Exception e) {
            logger.error("Error occurred while verifying custom plugin login configuration: " + pluginClass, e);
        }

        return valid;
    }

    /**
     *  Returns a new instance of the configured plugin class
     *
     */
    private static Object getPluginObject() throws StrategyPluginClassInstantiationException {
        // Returns a new instance on every call through the public no-argument constructor, so a
        // plugin used for several strategies is created once for each. A null class name makes
        // Class.forName throw a NullPointerException, which these catch blocks do not handle.
        String pluginClass = NDLoginManager.getPluginClass();
        // try to load the plugin class
        try {
            Class pluginClassObject = Class.forName(pluginClass);
            return pluginClassObject.newInstance();
        } catch (InstantiationException ie) {
            throw new StrategyPluginClassInstantiationException("Could not instantiate plugin class: " + pluginClass, ie);
        } catch (IllegalAccessException iae) {
            throw new StrategyPluginClassInstantiationException("Illegal Access Exception caught loading plugin class: " + pluginClass, iae);
        } catch (ClassNotFoundException cnfe) {
            throw new StrategyPluginClassInstantiationException("Could not find plugin class: " + pluginClass, cnfe);
        }
    }

    /**
     * Any plugin class name other than the built-in NDAuthenticator, including null, counts as
     * custom and triggers the reflective loading.
     */
    private static boolean isCustomPlugin() {
        return !"com.prirelix.common.login.plugin.NDAuthenticator".equals(NDLoginManager.getPluginClass());
    }
}
