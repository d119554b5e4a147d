package com.prirelix.common.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <pre>
 * Provides programmatic access to the displayable product names
 * that the application will use in web elements, benchmark reports,
 * logs, etc.
 *   
 * Keys are defined as constants below that are used in the application. Values
 * for each key are defined in the properties file
 * com.prirelix.common.util.ProductNaming.properties.  
 * 
 * </pre>
 * 
 * 
 */
public class ProductNameManager {

    /**
     * Resource bundle will be loaded when needed and then will stay in memory
     * until the application server gets shut down
     */
    private static ResourceBundle resources = null;

    // Keys to retrieve product naming elements
    public static final String PRODUCT_PLATFORM = "product.platform";
    public static final String PRODUCT_SUITE = "product.suite";
    public static final String PRODUCT_CLIENT = "product.client";
    public static final String PRODUCT_CG = "product.cg";
    public static final String PRODUCT_EXT = "product.ext";
    public static final String PRODUCT_PORTAL = "product.portal";
    public static final String PRODUCT_PORTAL_DR = "product.portal.dr";
    public static final String PRODUCT_PORTAL_SM = "product.portal.sm";
    public static final String PRODUCT_PROVISIONING = "product.provisioning";

    /**
     * This method gets the locale specific resource bundle file for this
     * application. If it can't get the resource bundle, no exception is thrown
     * 
     * @return ResourceBundle
     */
    private static ResourceBundle getResources() {
        ResourceBundle rb = null;
        // The local rb stays null when resources is already set, so this returns null on that
        // path; getProductName only calls it while resources is null.
        if (resources == null) {
            try {
                // A missing bundle is swallowed and null is returned, so callers see an empty
                // product name instead of an exception.
                rb = ResourceBundle.getBundle("com.prirelix.common.util.ProductNaming");
            } catch (MissingResourceException mre) {
                // No exception thrown
            }
        }
        return rb;
    }

    /**
     * Get the product name as set in the resources for the supplied key.
     * 
     * @param key
     * 
     * @return String representing the value of the key, or an empty string if
     *         the key value cannot be read
     */
    public static String getProductName(String key) {
        // Starts as "" so both a missing bundle and a missing key yield an empty string, never
        // null.
        String result = "";

        // Load if needed.
        if (resources == null) {
            // The lazy load is unsynchronized; concurrent first calls may each load the bundle,
            // and the last assignment wins.
            resources = getResources();
        }

        // Get resource if it loaded
        if (resources != null) {
            // An unknown key throws MissingResourceException, which is caught so the method
            // returns "" rather than failing.
            try {
                result = resources.getString(key);
            } catch (MissingResourceException mre) {
                // Return empty string
            }
        }
        return result;
    }

    /**
     * Quick test
     */
    public static void main(String[] args) {
        System.out.println("Suite name: " + ProductNameManager.getProductName(ProductNameManager.PRODUCT_SUITE));
    }
}
