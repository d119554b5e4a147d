package com.prirelix.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants and helpers for the portal's
 * SSO configuration.
 * 
 */
public class SSOConfig {

    public static final String KEY_IS_CHANGE_PASSWORD_SUPPORTED = "isChangePasswordSupported";
    public static final String KEY_IS_LOGOFF_SUPPORTED = "isLogoffSupported";
    public static final String KEY_PORTAL_LANDING_PAGE_URL = "portalLandingPageUrl";
    public static final String KEY_PORTAL_SESSION_KEEP_ALIVE_IMAGE_PATH = "portalSessionKeepAliveImagePath";
    
    /**
     * Constructs a Map with default values 
     * for SSO configuration Map keys.
     *
     * @return <code>Map</code>
     */
	public static Map getDefaultSSOConfigMap() {
        // The two URL-related keys are present with null values, so containsKey is true even
        // though get returns null.
        Map ssoMap = new HashMap();
        ssoMap.put(KEY_IS_CHANGE_PASSWORD_SUPPORTED, "true");
        ssoMap.put(KEY_IS_LOGOFF_SUPPORTED, "true");
        ssoMap.put(KEY_PORTAL_LANDING_PAGE_URL, null);
        ssoMap.put(KEY_PORTAL_SESSION_KEEP_ALIVE_IMAGE_PATH, null);
        return ssoMap;
	}

    /**
     * Whether logging off from the portal is supported
     * under the current SSO configuration.
     * 
     * @param ssoConfigMap
     * @return boolean
     */
	public static boolean isLogoffSupported(Map ssoConfigMap) {
	    // Logoff is supported unless the map holds exactly "false"; a null map, a missing key, or
	    // "FALSE" all leave it true.
	    boolean logoffIsSupported = true;
	    
	    if (ssoConfigMap != null) {
	        String isLogoffSupported = (String) ssoConfigMap.get(KEY_IS_LOGOFF_SUPPORTED);
	        if (isLogoffSupported != null) {
	            if (isLogoffSupported.equals("false")) {
	                logoffIsSupported = false;
	            }
	        }
	    }
	    
	    return logoffIsSupported;
	}
	
}
