/*
 * Maps the custom_field_data table to typed accessors through AccessDao. Each row links an item_id
 * to a custom_field_id and holds the field's string value with a row_number, plus a partition
 * timestamp. Getters read one column each, and setters write it back with the matching update
 * method. Constructors follow the same names-only, key-value and Transaction forms as the other
 * keyed tables.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractCustomFieldData extends AccessDao {
	public AbstractCustomFieldData() { super("custom_field_data", "custom_field_data_id"); }
	
	public AbstractCustomFieldData(long keyValue) throws SQLException {
		super("custom_field_data", "custom_field_data_id", keyValue);
	}
	
	public AbstractCustomFieldData(Transaction tran) throws SQLException {
		super("custom_field_data", "custom_field_data_id", tran);
	}
	
	public int getCustomFieldDataId() throws SQLException {
		return getInt("custom_field_data_id");
	}

	public void setCustomFieldDataId(int id) throws SQLException {
		updateInt("custom_field_data_id", id);
	}

	/**
	 * item_id is read and written as a long, while the other id columns in this table use int.
	 */
	public long getItemId() throws SQLException {
		return getLong("item_id");
	}

	public void setItemId(long itemId) throws SQLException {
		updateLong("item_id", itemId);
	}

	public int getCustomFieldId() throws SQLException {
		return getInt("custom_field_id");
	}
	
	public void setCustomFieldId(int customFieldId) throws SQLException {
		updateInt("custom_field_id", customFieldId);
	}

	public String getFieldValue() throws SQLException {
		return getString("field_value");
	}
	
	public void setFieldValue(String fieldValue) throws SQLException {
		updateString("field_value", fieldValue);
	}

	public int getRowNumber() throws SQLException {
		return getInt("row_number");
	}
	
	public void setRowNumber(int rowNumber) throws SQLException {
		updateInt("row_number", rowNumber);
	}
	
	/**
	 * partition_ts has UTC and Local accessor pairs over the same column, which differ only in the
	 * AccessDao helper they call.
	 */
	public Timestamp getPartitionTsUTC() throws SQLException {
		return getTimestampUTC("partition_ts");
	}

	public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException {
		updateTimestampUTC("partition_ts", partitionTs);
	}
	
	public Timestamp getPartitionTsLocal() throws SQLException {
		return getTimestampLocal("partition_ts");
	}

	public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException {
		updateTimestampLocal("partition_ts", partitionTs);
	}
}
