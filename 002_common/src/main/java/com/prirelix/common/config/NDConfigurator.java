/*
 * Loads one application's configuration key/value pairs from the database into a static map and
 * serves typed reads of it. init, or iniConfigParameters for callers that supply explicit
 * connection parameters, first resolves the active application row by name through setAppInfo.
 * That sets the app id, type, type lookup id and optional auth plugin class, after which the map
 * is filled and the initialized flag is set. All state is static and shared across the JVM. The
 * getters read the map directly, so they give meaningful results only after one of the init
 * methods has filled it.
 */
package com.prirelix.common.config;

import com.prirelix.common.dao.bean.AppConfigParameter;
import com.prirelix.common.dao.bean.AppTypeConfigParameter;
import com.prirelix.common.dao.bean.AppVw;
import com.prirelix.common.dao.bean.Lookup;
import com.prirelix.common.dao.util.ConnectionManager;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.exception.RuntimeInitializationException;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.NDConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Retrieves application configuration
 * parameters.
 * 
 */
public class NDConfigurator {

    /**
     * Class name prefixed to the console and exception messages below.
     */
    private static final String className = StringUtil.className(NDConfigurator.class);
    
    /**
     * Set true only after the parameter map has loaded; initCheck and init's repeat guard read it.
     */
    private static boolean initialized = false;
    /**
     * Raw map from parameter key to String value, filled by getAppConfigKeyValue; it is null until
     * a load succeeds, so getters that do not catch exceptions throw NullPointerException if
     * called earlier.
     */
    private static HashMap config = null;
    /**
     * -1 means no active application was found; setAppInfo resets it to -1 on each call and throws
     * if it stays so.
     */
    private static long appId = -1;
    private static String appType = null;
    private static int appTypeLookupId = -1;
    private static String authPluginClass = null;
    /**
     * Set only by init and read only through getWebAppRoot.
     */
    private static String webAppRoot = null;
    
    private NDConfigurator() { }

    public static boolean initialized() {
        return initialized;
    }

    /**
     * Used by the listProperties methods only; the getters skip it and read config directly.
     */
    private static void initCheck() throws RuntimeInitializationException {
        if (!initialized) {
            throw new RuntimeInitializationException(className + " not initialized.");
        }
    }    
    
    /**
     * May complete only once; a later call throws. Failures to connect are printed, not thrown;
     * a failure to read parameters throws and leaves the class uninitialized.
     */
    public synchronized static void init(String callerClassName, String iniAppName, String webAppRoot)
        throws InitializationException {
        
        /*
         * Builds the list of application
         * configuration properties by querying
         * the database.
         */
        System.out.println(className + "(" + callerClassName + "): " + "Initialization Starting");
        
        // A second call after a successful one fails here before any database work, so webAppRoot
        // and the connection resource name are not touched again.
        if (initialized) {
    		throw new InitializationException(
    		    className + "(" + callerClassName + "): "
                + "The init method has already been called and cannot be called again."
    		);         
        }

        NDConfigurator.webAppRoot = webAppRoot;
        // Create a connection to the database

        System.out.println(className + "(" + callerClassName + "): " + StringUtil.msg("Application Name", iniAppName));

		// Set the Resource Name for the ConnnectionManager
		ConnectionManager.setResourceName("jdbc/PrireLixDBResource");
		
                // This connection runs no query; it is closed in the finally block right after the
                // URL is printed, and the reads below use their own DAO beans.
                Connection connection = null;
		try {
                    // Call connectionManager method to get a Connection
		    connection = ConnectionManager.getConnection();
		    System.out.println("ConnectionManager URL: " + ConnectionManager.getURL()); 
                } catch (SQLException e) { 
                      System.out.println("SQL Exception"+e.getMessage());
                } catch (NamingException ne) { 
                      System.out.println("Resource Naming Exception"+ne.getMessage());
                } finally {
                  
             // Close the connection
                    try { 
                if (connection != null)
                    {    
                        connection.close(); 
                    }
                    } catch (SQLException sql) {
                    System.out.println("Info: Failed to close a db connection");}
                    }

        // Set the appId, appType static variables
        setAppInfo(callerClassName, iniAppName);
        
        // Load the config parameters from the db
    	if (!initialized) {
    	    AppConfigParameter configDB = new AppConfigParameter();
    	    
    		try {
            	config = configDB.getAppConfigKeyValue(iniAppName);    		    
            	// "AppType" resolves to the static field set by setAppInfo just above, not to a
            	// map entry; setAppInfo throws on a null type, so the equalsIgnoreCase calls get a
            	// non-null value.
            	String appType = getString("AppType");
            	if ( (appType.equalsIgnoreCase("NDPORTAL") ) || appType.equalsIgnoreCase("SSREPORTING"))
            	{
            	    // For the two portal types, the entries stored under the application name "CG"
            	    // are merged in with putAll, so a CG key overwrites an application key of the
            	    // same name; e.g. app X=1 and CG X=2 leaves X reading "2".
            	    config.putAll(configDB.getAppConfigKeyValue("CG" ));
            	}
    		} catch (SQLException e) {
    			// If the CG merge fails, config already holds the application's own entries even
    			// though initialized stays false.
    			throw new InitializationException(
                    className + "(" + callerClassName + "): "
                    + "Error loading config parameters: "
                    + StringUtil.stackTraceStr(e)
                );
    		} finally {
                try {
                    // Close failures are only printed, so they never replace the load result or an
                    // exception already thrown.
                    configDB.close();
                } catch (SQLException sql) {
                    System.out.println("Info: Failed to close a db connection");}
    		}
    		
    		// Reached only when the query succeeded; a failed load throws above and may be
    		// retried.
    		initialized = true;            
    	}

    	System.out.println(className + "(" + callerClassName + "): " + "Initialization Complete");

        // Prints every property to standard output; initCheck inside passes because the flag was
        // just set.
        listProperties(callerClassName);
    }

    /**
     * Unlike init, this may be called repeatedly. setAppInfo runs every time, but the per-type key
     * lists fill only while null, and the map loads only while uninitialized.
     */
    public synchronized static void iniConfigParameters(String iniAppName, String applicationType,
        String host, String server, String user, String pass, int port, int max, String type)
        throws SQLException, NamingException, InitializationException {

        ConnectionManager.setConnectionParams(host, server, user, pass, port, max, type);
        Connection conn = ConnectionManager.getConnection();
        
        // lookupId is overwritten by each branch that runs and is only passed straight to the
        // matching selectConfigKeysWhereLookupId call.
        Lookup lookupDao = new Lookup();
        int lookupId = 0;
        setAppInfo("NDConfigurator", iniAppName);
    
        AppTypeConfigParameter typeKeyDao = null;

        try {
            typeKeyDao = new AppTypeConfigParameter();
            
            // Types are compared exactly and case-sensitively, unlike init's equalsIgnoreCase; a
            // type other than these three loads only the extractor list. Lists that are already
            // non-null are kept, so each list is queried at most once per JVM.
            if (applicationType.equals("NDPORTAL")) {
                if (NDConstants.NDP_CONFIG_LIST == null) {
                    NDConstants.NDP_CONFIG_LIST = new LinkedList();
                    NDConstants.NDP_CONFIG_DISPLAY_LIST = new LinkedList();
                    // Selects the APP_TYPE lookup row whose value is the type name, moves to its
                    // first row, and uses its id to fill the two new lists with that type's config
                    // keys and display entries.
                    lookupDao.selectTypeValue("APP_TYPE", "NDPORTAL");
                    lookupDao.first();
                    lookupId = lookupDao.getLookupId();
                    typeKeyDao.selectConfigKeysWhereLookupId(NDConstants.NDP_CONFIG_LIST,
                        NDConstants.NDP_CONFIG_DISPLAY_LIST, lookupId);
                }
            }
            
            if (applicationType.equals("SSREPORTING")) {
                if (NDConstants.SSR_CONFIG_LIST == null) {
                    NDConstants.SSR_CONFIG_LIST = new LinkedList();
                    NDConstants.SSR_CONFIG_DISPLAY_LIST = new LinkedList();
                    lookupDao.selectTypeValue("APP_TYPE", "SSREPORTING");
                    lookupDao.first();
                    lookupId = lookupDao.getLookupId();
                    typeKeyDao.selectConfigKeysWhereLookupId(NDConstants.SSR_CONFIG_LIST,
                        NDConstants.SSR_CONFIG_DISPLAY_LIST, lookupId);
                }
            }
            
            if (applicationType.equals("CG")) {
                if (NDConstants.CG_CONFIG_LIST == null) {
                    NDConstants.CG_CONFIG_LIST = new LinkedList();
                    NDConstants.CG_CONFIG_DISPLAY_LIST = new LinkedList();
                    lookupDao.selectTypeValue("APP_TYPE", "CG");
                    lookupDao.first();
                    lookupId = lookupDao.getLookupId();
                    typeKeyDao.selectConfigKeysWhereLookupId(NDConstants.CG_CONFIG_LIST,
                        NDConstants.CG_CONFIG_DISPLAY_LIST, lookupId);
                }
            }
            
            // Extractor keys are loaded whatever applicationType is.
            if (NDConstants.EX_CONFIG_LIST == null) {
                NDConstants.EX_CONFIG_LIST = new LinkedList();
                NDConstants.EX_CONFIG_DISPLAY_LIST = new LinkedList();
                lookupDao.selectTypeValue("APP_TYPE", "EXTRACTOR");
                lookupDao.first();
                lookupId = lookupDao.getLookupId();
                typeKeyDao.selectConfigKeysWhereLookupId(NDConstants.EX_CONFIG_LIST,
                    NDConstants.EX_CONFIG_DISPLAY_LIST, lookupId);
            }
        } finally {
            // Both beans are closed even when a lookup throws; the boolean result of closeBean is
            // ignored here, unlike in setAppInfo.
            DaoUtil.closeBean(typeKeyDao);
            DaoUtil.closeBean(lookupDao);            
        }

    // Loads the map without the CG merge that init does; an SQLException here propagates unchanged
    // with initialized left false.
    if (!initialized) {
        AppConfigParameter configDB = new AppConfigParameter();
        
        try {
            config = configDB.getAppConfigKeyValue(iniAppName);
        } finally {
            try {
                configDB.close();
            } catch (SQLException sql) {
                System.out.println("Info: Failed to close a db connection");}
        }
        
        initialized = true;            
    }

        // Hands back the connection taken at the start of the method.
        ConnectionManager.releaseConnection(conn);
    }
    

    /**
     * Iteration follows HashMap order, so properties are logged in no fixed or sorted order.
     */
    public static void listProperties(NDLogger logger)
    		throws RuntimeInitializationException {

        initCheck();

    	Set keys = config.keySet();
        Iterator itr = keys.iterator();

        String key;
        while(itr.hasNext()){
        	key = (String) itr.next();
        	logger.info(
                CommonXMsgConstants.CONFIG_PROP_INFO,
			"Property value",
			keyValStr(key, (String) config.get(key))
        	);
        }
    }

    /**
     * Same listing as the logger variant, printed to standard output; the parameter shadows the
     * static className, so lines carry the caller's name.
     */
    public static void listProperties(String className)
        throws RuntimeInitializationException {

        initCheck();
        
        Set keys = config.keySet();
        Iterator itr = keys.iterator();

        String key;
        while (itr.hasNext()) {
            key = (String) itr.next();
            System.out.println(
                className + ": "
                + "Property - "
                + keyValStr(key, (String) config.get(key))
            );
        }
    }


    /**
     * Joins the labelled key and labelled value with ", "; a null value is passed to
     * StringUtil.msg as is.
     */
    private static String keyValStr(String key, String val) {
    	return StringUtil.msg("Key", key) + ", " + StringUtil.msg("Value", val);
	}

    /**
     * Reads only the first active row for appName. It throws when that row has a null type, on an
     * SQLException, when the bean fails to close, or when no row matched.
     */
    private static void setAppInfo(String callerClassName, String appName)
		throws InitializationException {
        
        // Reset so that a call for an unknown name ends at -1 and throws, even after an earlier
        // success; appType and appTypeLookupId keep their earlier values in that case.
        appId = -1;
        AppVw app = null;
        String authPlugin = null;
        
    	try {
            app = new AppVw();
            app.selectWhereAppNameAndActiveReadOnly(appName);
            if (app.next()) {
                appId = app.getAppId();
                appTypeLookupId = app.getAppTypeLookupId();    			
                appType = app.getAppType();
                authPlugin = app.getPluginClass();
            // The default authenticator class counts as no override: authPluginClass changes only
            // for a non-null, different class name and otherwise keeps what it held.
            if( (authPlugin != null) && !authPlugin.equals("com.prirelix.common.login.plugin.NDAuthenticator"))
            {
                authPluginClass = authPlugin;
            }
                if (appType == null) {
                    throw new InitializationException(
                        className + "(" + callerClassName + "): "
                        + "Error getting app type: "
                        + "App type is null"
                    );                	
                }
            }
    	} catch (SQLException e) {
    		throw new InitializationException(
                className + "(" + callerClassName + "): "
                + "Error getting app ID: "
                + StringUtil.stackTraceStr(e)
            );
    	} finally {
    		// An exception thrown here in finally replaces, under Java rules, any exception
    		// already thrown from the try block.
    		if (!DaoUtil.closeBean(app)) {
        		throw new InitializationException(
                    className + "(" + callerClassName + "): "
                    + "Error closing App DAO bean"
                );
        	}
    	}

        System.out.println(className + "(" + callerClassName + "): " + StringUtil.msg("Application ID", appId));

    	// No matching active row leaves appId at the -1 set at the start.
    	if (appId == -1) {
    		throw new InitializationException(
                className 
            + "(" + callerClassName + "): "
            + StringUtil.msg("Error getting app ID for app name", appName)
            + " - The application name is invalid or the application is set as inactive."
    		);    		
    	}    	
    }
    
    /**
     * Reads the type name from the lookup row with the given id. Anything but exactly one selected
     * row, a null value, an SQLException or a failed close throws InitializationException.
     */
    private static String getAppType(String callerClassName, int appTypeLookupId)
    		throws InitializationException {

    	Lookup lookup = null;
    	int numRowsSelected;
    	String appType;

    	try {
    		lookup = new Lookup();
    		numRowsSelected = lookup.selectWhereIdReadOnly(appTypeLookupId);
    		if (numRowsSelected != 1) {
        		throw new InitializationException(
                    className + "(" + callerClassName + "): "
                    + "The selectWhereId method selected "
                    + numRowsSelected
                    + " rows."
        		);    			
    		}
    		appType = lookup.getValue();
    		
            System.out.println(className + "(" + callerClassName + "): " + StringUtil.msg("Application Type", appType));

    		if (appType == null) {
            	throw new InitializationException(
                    className + "(" + callerClassName + "): "
                    + "Error getting app type: "
                    + "App type is null"
                );                	
    		}    		
    	} catch (SQLException e) {
    		throw new InitializationException(
                className + "(" + callerClassName + "): "
                + "Error getting app type: "
                + StringUtil.stackTraceStr(e)
            );       		
    	} finally {
    		if (!DaoUtil.closeBean(lookup)) {
        		throw new InitializationException(
                    className + "(" + callerClassName + "): "
                    + "Error closing Lookup DAO bean"
                );
        	}
    	}
    	return appType;
    }
    
    /**
     * Absent keys give null; before any load, every key except "AppType" throws
     * NullPointerException because config is still null.
     */
    public static String getString(String key) {
        /*
         config collection keys contain all defined keys in the
         AppConfigParameter table for the given application.
        */
        if ("AppType".equals(key))
            return appType;      
        else
            return (String) config.get(key);
    }

    /**
     * Only a case-insensitive "true" yields true; an absent key and any other text, such as "on"
     * or "yes", yield false.
     */
    public static boolean getBoolean(String key) {
        String val = (String) config.get(key);
        boolean returnBoolean = false;
        if (val != null) returnBoolean = val.equalsIgnoreCase("true"); 
        return returnBoolean;
    }
    
    /**
     * The catch also covers a null config, so this overload returns the default before
     * initialization; e.g. absent key with default "A" returns "A".
     */
    public static String getString(String key, String defaultValue) {
        try {
            String val = (String) config.get(key);
            return (val != null)? val : defaultValue;
        } 
        catch (Exception e) 
        {     
            return defaultValue;
        }
    }

    /**
     * An absent key returns the default, but a present value other than "true" returns false
     * whatever the default; e.g. "off" with default true gives false.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        String val = (String) config.get(key);
        if (val != null) 
        {
            defaultValue = val.equalsIgnoreCase("true");
        }
        return defaultValue;
    }

    
    
    /**
     * An absent key passes null to parseInt, which throws NumberFormatException.
     */
    public static int getInt(String key) throws NumberFormatException{
        return Integer.parseInt((String) config.get(key));
    }

    /**
     * "AppConfigId" is answered from the appId found by setAppInfo, not from the map.
     */
    public static long getLong(String key) throws NumberFormatException{
        if ("AppConfigId".equals(key))
            return appId;
        return Long.parseLong((String) config.get(key));
    }
    
    /**
     * Any failure returns the default: a missing key, text such as "10a", or a null config. E.g.
     * "15" gives 15, an absent key gives defaultValue.
     */
    public static int getInt(String key, int defaultValue) {
        try {
            int val = Integer.parseInt((String) config.get(key));
            return val;
        } 
        catch (Exception e) 
        {     
            return defaultValue;
        }
    }

    /**
     * Null unless setAppInfo found a non-default plugin class or a caller set one.
     */
    public static String getAuthPluginClass()
    {
        return authPluginClass;
    }

    public static void setAuthPluginClass(String authPluginClass) 
    {
        NDConfigurator.authPluginClass = authPluginClass;
    }
	/**
	 * -1 until setAppInfo reads an application row.
	 */
	public static int getAppTypeLookupId() {
		return appTypeLookupId;
	}
    /**
     * Null until init runs; iniConfigParameters leaves it unchanged.
     */
    public static String getWebAppRoot() {
        return webAppRoot;
    }
}
