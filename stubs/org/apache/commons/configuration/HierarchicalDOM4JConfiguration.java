/*
 * Stand-in for org.apache.commons.configuration.HierarchicalDOM4JConfiguration of the
 * commons-configuration 1.0 release candidates, which Maven Central does not serve.
 * It hands on to commons-configuration 1.0's HierarchicalXMLConfiguration and keeps what
 * ReportMailer and DataMigration rely on:
 * - a missing key throws NoSuchElementException("'<key>' doesn't map to an existing object");
 * - each load() shows only the keys of the file loaded last;
 * - load() of a missing file throws FileNotFoundException.
 * Only the members the callers use are here.
 */
package org.apache.commons.configuration;

import java.io.File;
import java.io.FileNotFoundException;

public class HierarchicalDOM4JConfiguration {

	private String fileName;

	private HierarchicalXMLConfiguration config = new HierarchicalXMLConfiguration();

	public HierarchicalDOM4JConfiguration() {
		config.setThrowExceptionOnMissing(true);
	}

	/**
	 * Sets the file that the next load() reads.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Reads the file set by setFileName; the keys of an earlier load are dropped.
	 */
	public void load() throws FileNotFoundException, ConfigurationException {
		if (fileName == null || !new File(fileName).isFile()) {
			throw new FileNotFoundException(fileName + " (No such file)");
		}
		HierarchicalXMLConfiguration fresh = new HierarchicalXMLConfiguration();
		fresh.setThrowExceptionOnMissing(true);
		fresh.setFileName(fileName);
		fresh.load();
		config = fresh;
	}

	/**
	 * Value of a dotted key ("a.b", "a[@attr]"); NoSuchElementException when it is missing.
	 */
	public String getString(String key) {
		return config.getString(key);
	}
}
