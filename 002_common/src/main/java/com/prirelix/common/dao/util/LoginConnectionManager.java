/*
 * Performs a one-time login setup from a Properties object and then serves the results as static
 * state. init fills defaults into the given properties (model handler class, system type, and a
 * JNDI name when neither a login URL nor a JNDI name is set). It then passes them to
 * ModelHandlerFactory, resolves a SystemType by name and keeps the properties. The getters return
 * that shared state, and getModelHandler delegates to the factory that init configured.
 */
package com.prirelix.common.dao.util;

import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.impl.model.ModelHandlerFactory;
import com.prirelix.login.impl.model.systemtype.SystemTypeFactory;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.SystemType;

import java.util.Properties;

public class LoginConnectionManager {
    private static NDLogger logger = NDLogger.getLog(LoginConnectionManager.class);
    private static Properties properties = null;
    private static SystemType systemType;
    private static String modelHandlerClass = "com.prirelix.login.impl.database.DatabaseModelHandler";
    private static boolean isInitialized = false;

    public static void init(Properties props, String modelHandlerClassStr) throws LoginException {
        // The flag is set only at the end of a successful call, so later calls ignore their
        // arguments. A call that threw will run the whole setup again.
        if (isInitialized) {
            logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init function", "Already initialized");
            return;
        }
        // A null argument selects the default database handler class name. Otherwise the given
        // name is used unchanged.
        if (modelHandlerClassStr == null) {
            modelHandlerClass = "com.prirelix.login.impl.database.DatabaseModelHandler";
        } else {
            modelHandlerClass = modelHandlerClassStr;
        }
        int authentication_err = LoginMessageConstants.AUTHENTICATION_ERR;
        // These values are written into the caller's Properties object, so the caller sees the
        // added keys afterwards.
        props.setProperty("modelHandlerClass", modelHandlerClass);
        props.setProperty("system.type", "NetCapture Business");
        //if neither the login url nor the JNDI name is set, then make JNDI connection
        if (props.getProperty("db.login.url") == null && props.getProperty("db.jndi.name") == null) {
            logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init function", "Set login connection JNDI name");
            // This default is used only when both keys are absent. An explicit login URL or JNDI
            // name is left as given.
            props.setProperty("db.jndi.name", "java:comp/env/jdbc/PrireLixLoginDBResource");
        }
        ModelHandlerFactory.init(props);
        String systemTypeName = props.getProperty("system.type");
        if (systemTypeName == null || systemTypeName.trim().length() == 0) {
            systemTypeName = "NetCapture Business";
            logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init: Set system type name", systemTypeName);
        }
        systemType = SystemTypeFactory.getSystemType(systemTypeName);
        String appType = props.getProperty("request.app.type");
        // The properties are stored before the app type check. getProperties therefore returns
        // them even when init goes on to throw.
        properties = props;
        // Both a missing and an empty app type fail here, and isInitialized stays false.
        if (appType == null || appType.length() < 1) {
            logger.error(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init: App type name", "Not set - Failure");
            throw new LoginException("No AppType property found", CommonXMsgConstants.ERROR_LOADING_PLUGIN);
        }
        Privilege privilege = Privilege.CREATE_DEPOSIT;
        isInitialized = true;
    }

    public static Properties getProperties() {
        return properties;
    }

    public static String getModelHandlerClass() {
        return modelHandlerClass;
    }

    public static ModelHandler getModelHandler() throws LoginException {
        return ModelHandlerFactory.getModelHandler();
    }

    public static SystemType getSystemType() {
        return systemType;
    }

    /**
     * Replaces the SystemType that init resolved, for every later caller of getSystemType.
     */
    public static void setSystemType(SystemType systemType) {
        LoginConnectionManager.systemType = systemType;
    }

}
