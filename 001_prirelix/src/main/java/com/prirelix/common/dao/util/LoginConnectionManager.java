package com.prirelix.common.dao.util;

import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.impl.model.ModelHandlerFactory;
import com.prirelix.login.impl.model.systemtype.SystemTypeFactory;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.Privilege;
import com.prirelix.login.model.SystemType;

import java.util.Properties;

/**
 * This class manages the connection configuration that is needed to authenticate using LoginModule.
 *
 */
public class LoginConnectionManager {

    /**
     * logger instance
     */
	private static NDLogger logger = NDLogger.getLog(LoginConnectionManager.class);
    
   /**
     * Global property
     */
	private static Properties properties = null;

   /**
     * Global Variable to store system type information
    */
    private static SystemType systemType;   
   /**
     * Name of the Login ModelHandler plugin class
     */
    private static String modelHandlerClass = "com.prirelix.login.impl.database.DatabaseModelHandler";

   /**
     * Whether init has already completed successfully
    */
    private static boolean isInitialized = false ;
   
    /**
    * Initialize LoginModule modelhandler with either JNDI name for connection or JDBC details
    * inside the property parameter. If neither "db.login.url" nor "db.jndi.name" is set,
    * a default JNDI name is used.
    * @param props Properties object storing the JDBC details or JNDI name for connection pool
    * @param  modelHandlerClassStr the  fully qualified class name of ModelHandler implementation class to be used.
    * @throws LoginException
    */
   public static void init(Properties props,  String modelHandlerClassStr) throws LoginException {
     // A second call returns here without reading its arguments, so later properties or handler
     // class names are ignored once initialization has succeeded.
     if(isInitialized == true) {
        logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init function","Already initialized");  
        return;
     }
   
    // A null class name falls back to the database handler, the same value the field starts with.
    if(modelHandlerClassStr == null){
      modelHandlerClass = "com.prirelix.login.impl.database.DatabaseModelHandler";      
    } else {
      modelHandlerClass = modelHandlerClassStr;
    }
    int authentication_err = LoginMessageConstants.AUTHENTICATION_ERR;
     
     // These entries are written into the caller's Properties object, so the caller sees the
     // changes after the call.
     props.setProperty("modelHandlerClass", modelHandlerClass);  
     // system.type is always overwritten here, so any value the caller supplied is replaced before
     // it is read back below.
     props.setProperty("system.type", "NetCapture Business");
     //If connection URL or JNDI name not found,  add default JNDI name.
     if(props.getProperty("db.login.url")==null &&  props.getProperty("db.jndi.name")==null) {
         logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init function","Set login connection JNDI name"); 
         props.setProperty("db.jndi.name", "java:comp/env/jdbc/PrireLixLoginDBResource");
     }     

     // initialize the factory
     ModelHandlerFactory.init(props);
    
     // Because system.type was just set, this blank check only matters if the property is altered
     // between the set and the read.
     String systemTypeName = props.getProperty("system.type");
     if (systemTypeName==null || systemTypeName.trim().length()==0) {  	
	   systemTypeName = "NetCapture Business"; 
       logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init: Set system type name", systemTypeName);
      }
	  
    systemType = SystemTypeFactory.getSystemType(systemTypeName);

   // The properties are stored before the app type check, so getProperties returns them even when
   // init then throws.
   String appType = props.getProperty("request.app.type");   
   properties = props;
   // isInitialized becomes true only when request.app.type is non-empty; otherwise init throws and
   // a later call will run the whole setup again.
   if (appType != null &&  appType.length() >= 1) {   
      Privilege priv = com.prirelix.common.model.Privilege.CREATE_DEPOSIT;
      isInitialized = true;                    	 
   } else {
      logger.error(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "init: App type name", "Not set - Failure");           	 
      throw new LoginException("No AppType property found", CommonXMsgConstants.ERROR_LOADING_PLUGIN);
	}   

  }
  
  /**
    * This method returns the properties required by LoginAPI
    *
    */
	
	public static Properties getProperties() {       
		// Returns null until init has reached the point where it stores the properties.
		return properties;
	}
	
	 /**
    * This method returns the class name of the ModelHandler implementation
    * @return The ModelHandler class name
	*/
	
	    public static String getModelHandlerClass() {       
		return modelHandlerClass;
	    } 
	 
   /**
    * This method returns an instance of a ModelHandler class.
    *
    * @return The ModelHandler object
    * @throws LoginException
	*/
	public static ModelHandler getModelHandler() throws LoginException {
		// Depends on ModelHandlerFactory.init having run, which happens only inside init.
		return ModelHandlerFactory.getModelHandler();
	}
   
	/**
	* @return Returns the systemType.
	*/
	 public static SystemType getSystemType() {
	    return systemType;
	  }

	/**
	* @param systemType The systemType to set.
	*/
	 public static void setSystemType(SystemType systemType) {
	    // Replaces the system type chosen in init; a later successful init overwrites it again.
	    LoginConnectionManager.systemType = systemType;
	  }     
}
