/*
 * Maps the app table onto typed accessors over AccessDao, naming the app_id column in every
 * constructor. Unlike the int ids in most of the sibling beans, app_id is read and written as a
 * long, which matches the long taken by the id constructor. The other columns are a name, a
 * description, lookup ids, a page size, an SMTP host, a version string and a plugin class name,
 * each passed through unchanged.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractApp extends AccessDao {
	
	public AbstractApp() {
		super("app", "app_id");
	}

	public AbstractApp(long id) throws SQLException {
		super("app", "app_id", id);
	}

	public AbstractApp(Transaction tran) throws SQLException {
		super("app", "app_id", tran);
	}
	
	/**
	 * getLong keeps the full 64-bit range, so an id above 2147483647 survives a read here.
	 */
	public long getAppId() throws SQLException{
		return getLong("app_id");
	}
	
	public void setAppId(long appId) throws SQLException {
		updateLong("app_id", appId);
	}

	public String getAppName() throws SQLException{
	    return getString("app_name");
	}

	public void setAppName(String appName) throws SQLException {
		updateString("app_name", appName);
	}

	public String getDescription() throws SQLException{
	    return getString("description");
	}

	public void setDescription(String description) throws SQLException {
		updateString("description", description);
	}

	public int getLicenseId() throws SQLException{
	    return getInt("license_id");
	}

	public void setLicenseId(int licenseId) throws SQLException {
		updateInt("license_id", licenseId);
	}

	public int getAppTypeLookupId() throws SQLException{
	    return getInt("app_type_lookup_id");
	}

	public void setAppTypeLookupId(int appTypeLookupId) throws SQLException {
		updateInt("app_type_lookup_id", appTypeLookupId);
	}

	public int getAppStatusLookupId() throws SQLException{
	    return getInt("app_status_lookup_id");
	}

	public void setAppStatusLookupId(int appStatusLookupId) throws SQLException {
		updateInt("app_status_lookup_id", appStatusLookupId);
	}

	/**
	 * The value is stored as given, so 0 or a negative page size reaches the column unchanged.
	 */
	public int getItemPerPage() throws SQLException{
	    return getInt("item_per_page");
	}

	public void setItemPerPage(int itemPerPage) throws SQLException {
		updateInt("item_per_page", itemPerPage);
	}

	public String getSmtpHost() throws SQLException{
	    return getString("smtp_host");
	}

	public void setSmtpHost(String smtpHost) throws SQLException {
		updateString("smtp_host", smtpHost);
	}

	public String getCurrentVersion() throws SQLException{
	    return getString("current_version");
	}

	public void setCurrentVersion(String currentVersion) throws SQLException {
		updateString("current_version", currentVersion);
	}

	public int getAuthentTypeLookupId() throws SQLException{
	    return getInt("authent_type_lookup_id");
	}

	public void setAuthentTypeLookupId(int authentTypeLookupId) throws SQLException {
		updateInt("authent_type_lookup_id", authentTypeLookupId);
	}

	/**
	 * Holds the class name only as a string; nothing in this class loads or checks it.
	 */
	public String getPluginClass() throws SQLException{
	    return getString("plugin_class");
	}

	public void setPluginClass(String pluginClass) throws SQLException {
		updateString("plugin_class", pluginClass);
	}

}
