/*
 * Maps the db_version table onto typed accessors built on AccessDao, with id as the key column.
 * The constructors pass the table and key names to the superclass, optionally with a long row
 * value or a Transaction. Each getter reads a named column and each setter passes its value to the
 * matching update method. The version number is handled as a String, and install_ts and update_ts
 * are each exposed through UTC and Local pairs that share one column.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractDbVersion extends AccessDao {

	public AbstractDbVersion() {
		super("db_version","id");
	}

	public AbstractDbVersion(long currentRowVal) throws SQLException {
		super("db_version","id", currentRowVal);
	}
	
	public AbstractDbVersion(Transaction tran) throws SQLException {
		super("db_version","id", tran);
	}
		
	/**
	 * The key column here is simply named id, the same name the constructors hand to AccessDao.
	 */
	public int getId() throws SQLException {
		return getInt("id");
	}
	
	public void setId(int id) throws SQLException {
		updateInt("id", id);
	}
	
	public String getSchemaType() throws SQLException {
		return getString("schema_type");
	}
	
	public void setSchemaType(String schemaType) throws SQLException {
		updateString("schema_type", schemaType);
	}
	
	/**
	 * version_number is a String, so any ordering of versions is by whatever text rules the caller
	 * applies, not by numeric value.
	 */
	public String getVersionNumber() throws SQLException {
		return getString("version_number");
	}
	
	public void setVersionNumber(String versionNumber) throws SQLException {
		updateString("version_number", versionNumber);
	}
	
	/**
	 * This UTC pair and the Local pair below use the same install_ts column; update_ts further
	 * down follows the same pattern.
	 */
	public Timestamp getInstallTsUTC() throws SQLException {
		return getTimestampUTC("install_ts");
	}
	
	public void setInstallTsUTC(Timestamp installTs) throws SQLException {
		updateTimestampUTC("install_ts", installTs);
	}
	
	public Timestamp getInstallTsLocal() throws SQLException {
		return getTimestampLocal("install_ts");
	}
	
	public void setInstallTsLocal(Timestamp installTs) throws SQLException {
		updateTimestampLocal("install_ts", installTs);
	}
	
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
