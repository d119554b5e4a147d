package com.prirelix.core.logging;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Configures log4j once, from the file set with setLogConfigPath: an XML configuration when the
 * file starts with '<', else a properties file. ${name} in it is replaced by the system property.
 * A missing file leaves log4j as it is.
 */
public class NDLogManager {

	private static String logConfigPath = null;
	private static NDLogManager instance = null;

	private NDLogManager() {
		configure();
	}

	/**
	 * Has effect only before the first getInstance call.
	 */
	public static synchronized void setLogConfigPath(String fullPath) {
		logConfigPath = fullPath;
	}

	/**
	 * The first call configures log4j from the stored path.
	 */
	public static synchronized NDLogManager getInstance() {
		// Configures once per class loader. A missing or unreadable file is not retried on later
		// calls.
		if (instance == null) {
			instance = new NDLogManager();
		}
		return instance;
	}

	private void configure() {
		File file = (logConfigPath == null) ? null : new File(logConfigPath);
		if (file == null || !file.isFile()) {
			System.err.println("NDLogManager: log configuration " + logConfigPath + " not found");
			return;
		}
		int first = -1;
		try (Reader in = new FileReader(file)) {
			// Skips leading whitespace so an XML file that starts with blank lines still goes to
			// DOMConfigurator. An empty file is treated as a properties file.
			do {
				first = in.read();
			} while (first != -1 && Character.isWhitespace(first));
		} catch (IOException e) {
			System.err.println("NDLogManager: cannot read " + logConfigPath + ": " + e);
			return;
		}
		if (first == '<') {
			DOMConfigurator.configure(file.getAbsolutePath());
		} else {
			PropertyConfigurator.configure(file.getAbsolutePath());
		}
	}
}
