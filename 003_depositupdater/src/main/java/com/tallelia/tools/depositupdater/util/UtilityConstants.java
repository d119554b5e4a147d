/*
 * Gathers the tool's shared constants (config paths, embedded Derby settings, delimiters, record
 * type names) and resolves the application data path from the Windows registry. getKeyValue
 * accepts only the AppDataPath name and caches the result. getRegistryKeyValue searches the leaves
 * of each product subkey, which getLeafKeys collects.
 */
package com.tallelia.tools.depositupdater.util;

import ca.beq.util.win32.registry.KeyIterator;
import ca.beq.util.win32.registry.RegistryException;
import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RootKey;

import java.util.ArrayList;

public abstract class UtilityConstants {
	
	public static final String LOG_CONFIG_FILE = "/conf/depositupdater.xlog";
	public static final String APP_CONFIG_NAME = "appConfig";
	public static final String OUTPUT_MAPPING_FILE = "/supportScript/datamapping.txt";
	public static final String DERBY_DBNAME = "depositDB";
	public static final String DERBY_DRIVERPREFIX = "jdbc:derby:";
	public static final String DERBY_DRIVER_TYPE = "org.apache.derby.jdbc.EmbeddedDriver";
	public static final byte[] USER = { 0, 0, 0, 0, 0, 0, 0, 0 };
	public static final byte[] PASSWORD = { 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * Connection URL attribute suffixes, each beginning with a semicolon.
	 */
	public static final String CREATECOMMAND = ";create=true";
	public static final String ENCRYPTCOMMAND = ";dataEncryption=true";
	public static final String ENCRYPTALGORITHM = ";encryptionAlgorithm=DESede/CFB/NoPadding";
	public static final String STR_DELIMITER = " ";
	public static final String DATA_DELIMITER="~";
	public static final String TYPE_ACCOUNT = "account";
	public static final String TYPE_USER = "user";
	public static final String TYPE_ORG = "org";

	/**
	 * Cache for the registry lookup; it stays null until a lookup succeeds, so a failed lookup is
	 * tried again on the next call.
	 */
	private static String APP_DATA_PATH_VALUE = null;

	// Registry keys to be pulled from windows registry
	public static final String APP_DATA_PATH = "AppDataPath";
 
	public static String getKeyValue(String key) throws RegistryException {
		String returnVal = null;
		if (APP_DATA_PATH.equals(key)) {
			if (APP_DATA_PATH_VALUE == null) {
				APP_DATA_PATH_VALUE = getRegistryKeyValue(key);
			}
			returnVal = APP_DATA_PATH_VALUE;
		} else {
			// Any other name throws instead of returning null, so callers must handle
			// RegistryException.
			throw new RegistryException("No such key " + key
					+ " defined in the application registry");
		}
		return returnVal;
	}

	// ////////////////////////////////////////////////////////////////////////////////
	// Private helper methods
	private static String getRegistryKeyValue(String keyName)
			throws RegistryException {
		RegistryKey productKey = new RegistryKey(RootKey.HKEY_LOCAL_MACHINE,
				"Software\\PrireLix\\NetCapture Business");
		if (productKey.hasSubkeys()) {
			KeyIterator subkeys = (KeyIterator) productKey.subkeys();
			while (subkeys.hasNext()) {
				// A fresh list for each top-level subkey keeps the search local to that subkey;
				// the first matching leaf in iteration order wins.
				ArrayList leafKeys = new ArrayList();
				getLeafKeys((RegistryKey) subkeys.next(), leafKeys);
				for (int n = 0; n < leafKeys.size(); n++) {
					RegistryKey leafKey = (RegistryKey) leafKeys.get(n);
					if (leafKey.getName().equals(keyName)) {
						return (String) (leafKey.getValue("").getData());
					}
				}
			}
		}

		// Reached when the product key has no subkeys or no leaf has the requested name.
		throw new RegistryException("Cannnot get Value for registry key: "
				+ keyName);
	}

	// Collects every key without subkeys below (and including) key
	private static void getLeafKeys(RegistryKey key, ArrayList leafKeys) {
		// A key without subkeys is a leaf, and the loop below then finds nothing, which ends the
		// recursion.
		if (!key.hasSubkeys())
			leafKeys.add(key);
		KeyIterator subkeys = (KeyIterator) key.subkeys();
		while (subkeys.hasNext()) {
			RegistryKey subkey = (RegistryKey) subkeys.next();
			getLeafKeys(subkey, leafKeys);
		}
	}

}
