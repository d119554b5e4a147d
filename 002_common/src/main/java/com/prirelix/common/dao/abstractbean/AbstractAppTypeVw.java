/*
 * Exposes the columns of app_type_vw as accessors over AccessDao. Like AbstractAccountUserRole, it
 * passes an empty id column name and has no constructor that takes an id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractAppTypeVw extends AccessDao {
	
	public AbstractAppTypeVw() {
		super("app_type_vw", "");
	}

    public AbstractAppTypeVw(Transaction tran) throws SQLException {
    	super("app_type_vw", "", tran);
    }

	public int getLookupId() throws SQLException{
	    return getInt("lookup_id");
	}

	public void setLookupId(int lookupId) throws SQLException {
		updateInt("lookup_id", lookupId);
	}

	public String getLookupType() throws SQLException{
	    return getString("lookup_type");
	}

	public void setLookupType(String lookupType) throws SQLException {
		updateString("lookup_type", lookupType);
	}

	/**
	 * value and display_value are separate columns, so setting one leaves the other as it was.
	 */
	public String getValue() throws SQLException{
	    return getString("value");
	}

	public void setValue(String value) throws SQLException {
		updateString("value", value);
	}

	public String getDisplayValue() throws SQLException{
	    return getString("display_value");
	}

	public void setDisplayValue(String displayValue) throws SQLException {
		updateString("display_value", displayValue);
	}

	public String getDescription() throws SQLException{
	    return getString("description");
	}

	public void setDescription(String description) throws SQLException {
		updateString("description", description);
	}

	/**
	 * The UTC pair and the Local pair address the same current_datetime column and differ only in
	 * which inherited timestamp method they call, so a write through one pair replaces what the
	 * other pair reads.
	 */
	public Timestamp getCurrentDatetimeUTC() throws SQLException{
	    return getTimestampUTC("current_datetime");
	}

	public void setCurrentDatetimeUTC(Timestamp currentDatetime) throws SQLException {
		updateTimestampUTC("current_datetime", currentDatetime);
	}

	/**
	 * Delegates to getTimestampLocal rather than getTimestampUTC on the same column.
	 */
	public Timestamp getCurrentDatetimeLocal() throws SQLException{
	    return getTimestampLocal("current_datetime");
	}

	public void setCurrentDatetimeLocal(Timestamp currentDatetime) throws SQLException {
		updateTimestampLocal("current_datetime", currentDatetime);
	}

}
