/*
 * Exposes the custom_payment_vw view through AccessDao as typed accessors: cf_id, name and value,
 * a row_number, deposit and item ids as longs, data type and category lookup ids, and a start_time
 * with both UTC and Local accessor pairs. Each getter reads one column and each setter writes it
 * with the matching update method. Both constructors pass an empty key column, and there is no
 * key-value constructor.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractCustomPaymentVw extends AccessDao {
	public AbstractCustomPaymentVw() {
		super("custom_payment_vw", "");
	}

	public AbstractCustomPaymentVw(Transaction tran) throws SQLException {
		super("custom_payment_vw", "", tran);
	}

	/**
	 * cf_id is read as an int, the same Java type AbstractCustomField uses for custom_field_id.
	 */
	public int getCfId() throws SQLException {
		return getInt("cf_id");
	}

	public void setCfId(int cfId) throws SQLException {
		updateInt("cf_id", cfId);
	}

	public String getName() throws SQLException {
		return getString("name");
	}

	public void setName(String name) throws SQLException {
		updateString("name", name);
	}

	public String getValue() throws SQLException {
		return getString("value");
	}

	public void setValue(String value) throws SQLException {
		updateString("value", value);
	}

	public int getRowNumber() throws SQLException {
		return getInt("row_number");
	}

	public void setRowNumber(int rowNumber) throws SQLException {
		updateInt("row_number", rowNumber);
	}

	/**
	 * deposit_id and item_id use getLong and updateLong, matching item_id in
	 * AbstractCustomFieldData.
	 */
	public long getDepositId() throws SQLException {
		return getLong("deposit_id");
	}

	public void setDepositId(long depositId) throws SQLException {
		updateLong("deposit_id", depositId);
	}

	public long getItemId() throws SQLException {
		return getLong("item_id");
	}

	public void setItemId(long itemId) throws SQLException {
		updateLong("item_id", itemId);
	}

	/**
	 * The column is spelled datatype_lookup_id here, whereas AbstractCustomField uses
	 * data_type_lookup_id.
	 */
	public int getDatatypeLookupId() throws SQLException {
		return getInt("datatype_lookup_id");
	}

	public void setDatatypeLookupId(int datatypeLookupId) throws SQLException {
		updateInt("datatype_lookup_id", datatypeLookupId);
	}

	public int getCategoryLookupId() throws SQLException {
		return getInt("category_lookup_id");
	}

	public void setCategoryLookupId(int categoryLookupId) throws SQLException {
		updateInt("category_lookup_id", categoryLookupId);
	}

	/**
	 * The UTC and Local pairs share the start_time column and differ only in which AccessDao
	 * timestamp helper they call.
	 */
	public Timestamp getStartTimeUTC() throws SQLException {
		return getTimestampUTC("start_time");
	}
	
	public void setStartTimeUTC(Timestamp startTime) throws SQLException {
		updateTimestampUTC("start_time", startTime);
	}

	public Timestamp getStartTimeLocal() throws SQLException {
		return getTimestampLocal("start_time");
	}
	
	public void setStartTimeLocal(Timestamp startTime) throws SQLException {
		updateTimestampLocal("start_time", startTime);
	}
}
