package com.prirelix.common.util;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.dao.util.ConnectionManager;
import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.login.NDLoginException;
import com.prirelix.common.login.NDLoginManager;
import com.prirelix.core.logging.NDLogManager;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;
import com.prirelix.imgproc.NDImage;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.HashMap;

/**
 * This utility completes initialization procedures that must be run when the
 * application is started.
 * 
 */
public class SystemInitUtil {

    private static final String className = StringUtil
            .className(SystemInitUtil.class);

    /**
     * private constructor as init is the only method in this utility.
     */
    private SystemInitUtil() {

    }

    /**
     * Initialize the application.
     * 
     * @param callerClassName
     *            represents the name of the caller who will invoke this method,
     *            used when writing information to the system console
     *            (i.e. stdout)
     * @param appName
     *            represents the name of the application
     * @param log4jPropsFilename
     *            represents the log4j configuration filename. The full path
     *            (not relative path) should be used to be sure that it can be
     *            found properly.
     * @param webAppRoot
     *            represents the real path to the web application context.
     * @throws InitializationException
     * 
     */
    public static void init(String callerClassName, String appName,
            String log4jPropsFilename, String webAppRoot)
            throws InitializationException {

        Connection con = null;
        long appId = 0;

        // Display initialization starting system message
        System.out.println(className + "(" + callerClassName + "): "
                + "Initialization Starting");

        // Initialize NDConfigurator for provided webAppRoot
        NDConfigurator.init(callerClassName, appName, webAppRoot);
        // The configurator must be initialized before this, because AppConfigId and AppType are
        // read from it.
        appId = NDConfigurator.getLong("AppConfigId");
        NDConfigurator.getString("AppType");

        // Initialize NDLS logging facility
        System.out
                .println(className
                        + "("
                        + callerClassName
                        + "): "
                        + StringUtil.msg("Log4j Properties Filename",
                                log4jPropsFilename));

        // Checked only after the filename has been printed, so the console shows the null value
        // before initialization aborts.
        if (log4jPropsFilename == null) {
            throw new InitializationException(className + "("
                    + callerClassName + "): "
                    + "Error reading log4j properties filename.");
        }

        // Resolved as given, so a relative name would be taken against the process working
        // directory rather than the web application root.
        File logConfigFile = new File(log4jPropsFilename);

        // If the log4j file doesn't exist, write out a specific message so the
        // user can figure out why logging is not configured.
        if (!logConfigFile.exists()) {
            // A missing file only prints a warning; initialization continues and logging may stay
            // unconfigured.
            System.out.println(className + "(" + callerClassName + "): "
                    + "Log4j properties filename " + log4jPropsFilename
                    + " doesn't exist in nd.product.root directory "
                    + "defined in web.xml");
        }

        // Set path (must be full path, not relative) to the log4j properties
        // file
        NDLogManager.setLogConfigPath(log4jPropsFilename);

        // Get the singleton instance of NDLogManager so logging is configured
        NDLogManager.getInstance();

        // Get NDLogger to use as the application logger
        NDLogger logger = NDLogger.getLog(SystemInitUtil.class);

        // Set authentication plugin class if defined
        try {
            // The plugin lookup and setPluginClass run before any database access; a load failure
            // is logged and startup continues.
            if (NDConfigurator.getAuthPluginClass() != null) {
                NDLoginManager.setPluginClass(NDConfigurator
                        .getAuthPluginClass());
            }
        } catch (NDLoginException nle) {
            logger.error(
                    CommonXMsgConstants.ERROR_LOADING_PLUGIN,
                    nle);
        }


        // Get connection to database and log its driver and product versions
        try {
            // The connection is opened only to log driver and database versions, and any failure
            // here is logged without stopping startup.
            con = ConnectionManager.getConnection();
            DatabaseMetaData meta = con.getMetaData();

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("Driver Version", meta.getDriverVersion());
            map.put("Database Product Version", meta.getDatabaseProductVersion());

            logger.info(CommonXMsgConstants.APP_INFO, map);

        } catch (Exception ex) {
            logger.error(
                    CommonXMsgConstants.EC_DB_UNDEFINED, 
                    ex);
        } finally {
            // Closed in finally so the connection returns even when reading metadata throws; a
            // close failure is logged with the same code.
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception ex) {
                logger.error(
                        CommonXMsgConstants.EC_DB_UNDEFINED, 
                        ex);
            }
        }

        // Information to system output stream
        System.out.println("-------------------------------------------------"
                + "------------------------------\n " + " " + className + "("
                + callerClassName + "): " + "Primary Initialization Complete"
                + "\n" + "  " + "See the application log file for additional" + " "
                + "initialization information." + "\n"
                + "-------------------------------------------------"
                + "------------------------------");

        // Logger information
        logger.info(CommonXMsgConstants.PRILIMNARY_INIT_COMPLETE);

        // Display the application information
        logger.info(
                CommonXMsgConstants.APP_INFO,
                "Application Name",
                appName
        );
        // appId is 0 here only if getLong returned 0, since it is set from the configurator above.
        logger.info(
                CommonXMsgConstants.APP_INFO,
                "Application ID",
                String.valueOf(appId)
        );
        // AppType is read a second time here; the earlier read's result is unused.
        logger.info(
                CommonXMsgConstants.APP_INFO,
                "Application Type",
                NDConfigurator.getString("AppType")
        );

        // List NDConfigurator setting in logs
        NDConfigurator.listProperties(logger);
        
        // Load the lookup values
        LookupUtil.init();

        // load countries
        CountryUtil.init();

        // Initialize the NDImage class's static data
        NDImage.init();

        // Initialize the ExecutionTime
        ExecutionTime.init();

        // Log initialization complete message
        logger.info(CommonXMsgConstants.INIT_COMPLETE_SYSINIT);
    }
}
