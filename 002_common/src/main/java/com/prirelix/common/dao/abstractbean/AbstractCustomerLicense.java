/*
 * Maps the customer_license table onto typed accessors built on AccessDao. Each constructor passes
 * the table name and its key column, customer_license_id, to the superclass. Each getter reads one
 * column by name through an AccessDao typed reader, and each setter hands its value to the
 * matching AccessDao update method. The class declares no fields of its own, so any row or cursor
 * state lives in AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractCustomerLicense extends AccessDao {

	public AbstractCustomerLicense() {
		super("customer_license","customer_license_id");
	}

	/**
	 * Takes the row value as a long even though the id accessors below use int; the value goes to
	 * AccessDao unchanged along with the table and key names.
	 */
	public AbstractCustomerLicense(long currentRowVal) throws SQLException {
		super("customer_license","customer_license_id", currentRowVal);
	}
	
	/**
	 * Binds the bean to a caller-supplied Transaction instead of a row value, so work through this
	 * instance can be grouped with other beans using the same transaction.
	 */
	public AbstractCustomerLicense(Transaction tran) throws SQLException {
		super("customer_license","customer_license_id", tran);
	}
		
	public int getCustomerLicenseId() throws SQLException {
		return getInt("customer_license_id");
	}
	
	public void setCustomerLicenseId(int customerLicenseId) throws SQLException {
		updateInt("customer_license_id", customerLicenseId);
	}
	
	public int getOrgId() throws SQLException {
		return getInt("org_id");
	}
	
	public void setOrgId(int orgId) throws SQLException {
		updateInt("org_id", orgId);
	}
	
	public String getSlaveLicenseKey() throws SQLException {
		return getString("slave_license_key");
	}
	
	public void setSlaveLicenseKey(String slaveLicenseKey) throws SQLException {
		updateString("slave_license_key", slaveLicenseKey);
	}
	
	public int getAppTypeLookupId() throws SQLException {
		return getInt("app_type_lookup_id");
	}
	
	public void setAppTypeLookupId(int appTypeLookupId) throws SQLException {
		updateInt("app_type_lookup_id", appTypeLookupId);
	}
	
	/**
	 * This pair and the Local pair below read and write the same create_ts column and differ only
	 * in which AccessDao timestamp method they call.
	 */
	public Timestamp getCreateTsUTC() throws SQLException {
		return getTimestampUTC("create_ts");
	}
	
	public void setCreateTsUTC(Timestamp createTs) throws SQLException {
		updateTimestampUTC("create_ts", createTs);
	}
	
	public Timestamp getCreateTsLocal() throws SQLException {
		return getTimestampLocal("create_ts");
	}
	
	public void setCreateTsLocal(Timestamp createTs) throws SQLException {
		updateTimestampLocal("create_ts", createTs);
	}
	
	/**
	 * last_usage_ts follows the same UTC and Local split as create_ts, with both pairs addressing
	 * one column.
	 */
	public Timestamp getLastUsageTsUTC() throws SQLException {
		return getTimestampUTC("last_usage_ts");
	}
	
	public void setLastUsageTsUTC(Timestamp lastUsageTs) throws SQLException {
		updateTimestampUTC("last_usage_ts", lastUsageTs);
	}
	
	public Timestamp getLastUsageTsLocal() throws SQLException {
		return getTimestampLocal("last_usage_ts");
	}
	
	public void setLastUsageTsLocal(Timestamp lastUsageTs) throws SQLException {
		updateTimestampLocal("last_usage_ts", lastUsageTs);
	}
	
}
