/*
 * Maps db_version_history onto typed accessors built on AccessDao. The constructors pass an empty
 * key-column name and offer no row-value constructor, unlike the keyed beans. Each getter reads a
 * named column and each setter passes its value to the matching update method. The row links to a
 * version through db_version_id and also stores version_number and script_name as text.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractDbVersionHistory extends AccessDao {

	/**
	 * Only the no-argument and Transaction constructors exist, so an instance cannot be created
	 * for a single row value as the keyed beans can.
	 */
	public AbstractDbVersionHistory() {
		super("db_version_history","");
	}

	
	public AbstractDbVersionHistory(Transaction tran) throws SQLException {
		super("db_version_history","", tran);
	}
		
	public int getDbVersionId() throws SQLException {
		return getInt("db_version_id");
	}
	
	public void setDbVersionId(int dbVersionId) throws SQLException {
		updateInt("db_version_id", dbVersionId);
	}
	
	public String getVersionNumber() throws SQLException {
		return getString("version_number");
	}
	
	public void setVersionNumber(String versionNumber) throws SQLException {
		updateString("version_number", versionNumber);
	}
	
	public String getScriptName() throws SQLException {
		return getString("script_name");
	}
	
	public void setScriptName(String scriptName) throws SQLException {
		updateString("script_name", scriptName);
	}
	
	/**
	 * The UTC and Local pairs address the same update_ts column and differ only in the AccessDao
	 * method they call.
	 */
	public Timestamp getUpdateTsUTC() throws SQLException {
		return getTimestampUTC("update_ts");
	}
	
	public void setUpdateTsUTC(Timestamp updateTs) throws SQLException {
		updateTimestampUTC("update_ts", updateTs);
	}
	
	public Timestamp getUpdateTsLocal() throws SQLException {
		return getTimestampLocal("update_ts");
	}
	
	public void setUpdateTsLocal(Timestamp updateTs) throws SQLException {
		updateTimestampLocal("update_ts", updateTs);
	}
	
	public String getDescription() throws SQLException {
		return getString("description");
	}
	
	public void setDescription(String description) throws SQLException {
		updateString("description", description);
	}
	
}
