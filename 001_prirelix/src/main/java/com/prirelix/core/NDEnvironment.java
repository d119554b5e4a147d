package com.prirelix.core;

/**
 * Holds the product's name, version and root folder for the running program. A program calls
 * init first in main; the web application never does, so every getter also answers without it.
 */
public class NDEnvironment {

	private static final String UNKNOWN = "unknown";

	private static String productRoot = null;
	private static String productName = null;
	private static String productVersion = null;

	/**
	 * @param productPackage the program's package, whose manifest gives the version
	 * @param appName the program's name
	 */
	public static synchronized void init(String productPackage, String appName) {
		productName = appName;
		// Returns null when no class of that package is known to the caller's class loader; the
		// version then reads "unknown".
		Package pkg = Package.getPackage(productPackage);
		productVersion = (pkg != null) ? pkg.getImplementationVersion() : null;
		// Set once here. After init, later changes to these properties no longer affect
		// getNDProductRoot.
		productRoot = System.getProperty("nd.product.root", System.getProperty("user.dir"));
	}

	/**
	 * The system property nd.product.root, else the working directory.
	 */
	public static String getNDProductRoot() {
		return (productRoot != null) ? productRoot
				: System.getProperty("nd.product.root", System.getProperty("user.dir"));
	}

	/** Never null. */
	public static String getNDProductName() {
		return (productName != null) ? productName : UNKNOWN;
	}

	/** Never null. */
	public static String getNDProductVersion() {
		return (productVersion != null) ? productVersion : UNKNOWN;
	}
}
