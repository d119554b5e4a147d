/*
 * Exposes the columns of the entity named "ext_deposit_vw" as typed getter and setter pairs. Each
 * pair hands a fixed column name to the inherited AccessDao accessor of the matching type, such as
 * getLong or updateString, and adds no checks of its own. The entity and key names are fixed at
 * class level and passed up through whichever constructor is used, so every read and write goes
 * through the state AccessDao keeps for that entity. Each of the two timestamp columns gets four
 * methods, a UTC and a Local form of both get and set, so callers choose the zone handling by
 * which method they call.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Unlike AbstractGroups and AbstractImage, no constructor here takes an id, so instances are built
 * only bare or around a Transaction.
 */
public class AbstractExtDepositVw extends AccessDao {

	/**
	 * Entity name that both constructors hand to AccessDao; the column names used below belong to
	 * it.
	 */
	private final static String entityName = "ext_deposit_vw";
	private final static String keyName = "";

	/**
	 * The only constructor here that does not declare SQLException; it passes just the entity and
	 * key names.
	 */
	public AbstractExtDepositVw()
	{
		super(entityName, keyName);
	}

	/**
	 * Passes the caller's Transaction up with the same two names; any SQLException from that
	 * constructor reaches the caller.
	 */
	public AbstractExtDepositVw(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_BUNDLE_ID

	public long getDepositBundleId() throws SQLException
	{
		// Read as a long, and the setter below writes it with updateLong, so both directions use
		// the same Java type.
		return getLong("deposit_bundle_id");
	}
	
	public void setDepositBundleId(long depositBundleId) throws SQLException
	{
		updateLong("deposit_bundle_id", depositBundleId);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_STATUS

	public String getDepositStatus() throws SQLException
	{
		return getString("deposit_status");
	}
	
	public void setDepositStatus(String depositStatus) throws SQLException
	{
		updateString("deposit_status", depositStatus);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_NUMBER

	public int getDepositNumber() throws SQLException
	{
		return getInt("deposit_number");
	}
	
	public void setDepositNumber(int depositNumber) throws SQLException
	{
		updateInt("deposit_number", depositNumber);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_ITEM_COUNT

	public int getDepositItemCount() throws SQLException
	{
		return getInt("deposit_item_count");
	}
	
	public void setDepositItemCount(int depositItemCount) throws SQLException
	{
		updateInt("deposit_item_count", depositItemCount);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_AMOUNT

	public double getDepositAmount() throws SQLException
	{
		// The amount travels as a Java double in both directions, as item_amount does in the item
		// view.
		return getDouble("deposit_amount");
	}
	
	public void setDepositAmount(double depositAmount) throws SQLException
	{
		updateDouble("deposit_amount", depositAmount);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_APP_ID

	public long getDepositAppId() throws SQLException
	{
		return getLong("deposit_app_id");
	}
	
	public void setDepositAppId(long depositAppId) throws SQLException
	{
		updateLong("deposit_app_id", depositAppId);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_RECEIVED_DATE

	public Timestamp getDepositReceivedDateUTC() throws SQLException
	{/** Get the UTC timestamp for the column */
		// Calendar.getInstance() starts in the JVM default zone, so the zone is switched to UTC
		// before use; a fresh Calendar is built on each call.
		Calendar cal = Calendar.getInstance();

		cal.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Reads through the Calendar form of getTimestamp, whereas the UTC getter for
		// deposit_status_timestamp calls getTimestampUTC.
		return getTimestamp("deposit_received_date", cal);
	}
	
	/**
	 * The UTC and Local setters both write deposit_received_date, so whichever is called last sets
	 * the value.
	 */
	public void setDepositReceivedDateUTC(Timestamp depositReceivedDate) throws SQLException
	{/** Set the UTC timestamp for the column */
		updateTimestampUTC("deposit_received_date", depositReceivedDate);
	}
	
	public Timestamp getDepositReceivedDateLocal() throws SQLException
	{/** Get the Local timestamp for the column */
		// Same column as the UTC getter above; only the inherited zone handling differs.
		return getTimestampLocal("deposit_received_date"); 
	}
	
	public void setDepositReceivedDateLocal(Timestamp depositReceivedDate) throws SQLException
	{/** Set the Local timestamp for the column */
		updateTimestampLocal("deposit_received_date", depositReceivedDate);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_CUST_ORG_ID

	public int getDepositCustOrgId() throws SQLException
	{
		// Held as an int, while the bundle and app ids above are longs.
		return getInt("deposit_cust_org_id");
	}
	
	public void setDepositCustOrgId(int depositCustOrgId) throws SQLException
	{
		updateInt("deposit_cust_org_id", depositCustOrgId);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_EXT_CUST_ID

	public String getDepositExtCustId() throws SQLException
	{
		// External customer and account ids are read and written as strings.
		return getString("deposit_ext_cust_id");
	}
	
	public void setDepositExtCustId(String depositExtCustId) throws SQLException
	{
		updateString("deposit_ext_cust_id", depositExtCustId);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_EXT_ACCT_ID

	public String getDepositExtAcctId() throws SQLException
	{
		return getString("deposit_ext_acct_id");
	}
	
	public void setDepositExtAcctId(String depositExtAcctId) throws SQLException
	{
		updateString("deposit_ext_acct_id", depositExtAcctId);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_ACCT_NUMBER

	public String getDepositAcctNumber() throws SQLException
	{
		return getString("deposit_acct_number");
	}
	
	public void setDepositAcctNumber(String depositAcctNumber) throws SQLException
	{
		updateString("deposit_acct_number", depositAcctNumber);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_RT_NUMBER

	public String getDepositRtNumber() throws SQLException
	{
		return getString("deposit_rt_number");
	}
	
	public void setDepositRtNumber(String depositRtNumber) throws SQLException
	{
		updateString("deposit_rt_number", depositRtNumber);
	}

	//----------------------------------------------------------------------------------------
	// DEPOSIT_STATUS_TIMESTAMP

	public Timestamp getDepositStatusTimestampUTC() throws SQLException
	{/** Get the UTC timestamp for the column */
		// This UTC getter goes through getTimestampUTC rather than building its own Calendar.
		return getTimestampUTC("deposit_status_timestamp"); 
	}
	
	/**
	 * Writes the same column as the Local setter below; the two differ only in the inherited
	 * update call.
	 */
	public void setDepositStatusTimestampUTC(Timestamp depositStatusTimestamp) throws SQLException
	{/** Set the UTC timestamp for the column */
		updateTimestampUTC("deposit_status_timestamp", depositStatusTimestamp);
	}
	
	public Timestamp getDepositStatusTimestampLocal() throws SQLException
	{/** Get the Local timestamp for the column */
		return getTimestampLocal("deposit_status_timestamp"); 
	}
	
	public void setDepositStatusTimestampLocal(Timestamp depositStatusTimestamp) throws SQLException
	{/** Set the Local timestamp for the column */
		updateTimestampLocal("deposit_status_timestamp", depositStatusTimestamp);
	}

	//----------------------------------------------------------------------------------------
	// ORG_USER_ID

	public int getOrgUserId() throws SQLException
	{
		// Read as an int, the same type groups_xref_org_user uses for its org_user_id column.
		return getInt("org_user_id");
	}
	
	public void setOrgUserId(int orgUserId) throws SQLException
	{
		updateInt("org_user_id", orgUserId);
	}

	//----------------------------------------------------------------------------------------
	// NAME

	public String getName() throws SQLException
	{
		return getString("name");
	}
	
	public void setName(String name) throws SQLException
	{
		updateString("name", name);
	}

	//----------------------------------------------------------------------------------------
	// APP_TYPE_LOOKUP_ID

	public int getAppTypeLookupId() throws SQLException
	{
		// An int, like the pAppType value passed to the bundle assignment call.
		return getInt("app_type_lookup_id");
	}
	
	public void setAppTypeLookupId(int appTypeLookupId) throws SQLException
	{
		updateInt("app_type_lookup_id", appTypeLookupId);
	}
}
