/*
 * Holds shared constants for the login code: event and lookup strings, the default authenticator
 * class name, property keys with related values, integer indices 0 to 8 for plugin data slots, and
 * SAML request parameter names. All are literals except the active-org status id, which is fetched
 * once through LookupUtil when the class initializes.
 */
package com.prirelix.common.login;

import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;

public class NDLoginConstants {
    private static NDLogger _logger =
        NDLogger.getLog(NDLoginConstants.class);

    /***
     * Event Descriptions
     */
    public final static String EVENT_LICENSE_ACCEPTED = "Brand Accepted";
    public final static String LOOKUP_TYPE_ORG_USER_STATUS = "ORG_USER_STATUS";
    public final static String ORG_USER_STATUS_DEACTIVATED = "DEACTIVATED";
    
    /**
     * Default authentication strategy plugin
     */
    public final static String DEFAULT_AUTHENTICATOR_PLUGIN = "com.prirelix.common.login.plugin.NDAuthenticator";    
    
    /**
     * Public Attributes
     */
    public final static int LOGIN_SERVICE_VERSION = 1;
    /**
     * Not a compile-time constant, so reading it triggers class initialization and runs the
     * ORG_STATUS/ACTIVE lookup then; the literal constants here are inlined into callers and do
     * not. If the lookup returns null, getId() throws and class initialization fails.
     */
    public final static int STATUSID_ACTIVE_ORG = LookupUtil.getLookupData("ORG_STATUS", "ACTIVE").getId();
    
    /**
     * Plugin Indices
     */
    public final static int PLUGIN_DATA_INDEX_LOGIN_SERVICE_VERSION = 0;
    /**
     * Indices 0 through 7 run without gaps and PLUGIN_DATA_INDEX_SAML_ARTIFACT continues at 8, so
     * each value names a distinct slot; a new index should take the next free number.
     */
    public final static int PLUGIN_DATA_INDEX_CLIENT_REQ_ID = 1;
    public final static int PLUGIN_DATA_INDEX_SESSION_ID = 2;
    public final static int PLUGIN_DATA_INDEX_CERTIFICATE = 3;    
    public final static int PLUGIN_DATA_INDEX_ORIG_DATA = 4;
    public final static int PLUGIN_DATA_INDEX_SIGNED_DATA = 5;
    public final static int PLUGIN_DATA_INDEX_APP_ID_KEY = 6;
    public final static int PLUGIN_DATA_INDEX_CONCURRENT_LOGINS_CHECK = 7;
        
    /**
     * Property Constants
     */
    public final static String LOGIN_SYSTEM_TYPE_VALUE = "NetCapture Business";
    /**
     * The keys below are strings, separate from the *_VALUE literals beside them, which hold a
     * system type name and a JNDI resource path.
     */
    public final static String LOGIN_SYSTEM_TYPE = "system.type";
    public final static String LOGIN_CONNECTION_JNDI_NAME_VALUE = "java:comp/env/jdbc/PrireLixLoginDBResource";
    public final static String LOGIN_CONNECTION_JNDI_NAME = "db.jndi.name";
    public final static String LOGIN_DB_URL = "db.login.url";
    public final static String LOGIN_REQUEST_APP_NAME = "request.app.name";
    public final static String LOGIN_REQUEST_APP_TYPE = "request.app.type"; 
    
    public final static int PLUGIN_DATA_INDEX_SAML_ARTIFACT = 8;    
    /**
     * These are the standard SAML binding request parameter names for an artifact and for a
     * response.
     */
    public final static String SAML_ARTIFACT_PARAMETER_NAME = "SAMLart";
    public final static String SAML_RESPONSE_PARAMETER_NAME = "SAMLResponse";
    
    public static final String WEB_APP_ROOT = "WebAppRoot";
}
