/*
 * Maps ext_app_custom_field rows, keyed by ext_app_custom_field_id, to int and String accessors
 * for the lookup ids, field name and display value. Each accessor reads or updates one column of
 * the inherited AccessDao row.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractExtAppCustomField extends AccessDao {

	public AbstractExtAppCustomField() {
		super("ext_app_custom_field", "ext_app_custom_field_id");
	}

	/**
	 * Passes objId, with the table and key column, to AccessDao's three-argument constructor, the
	 * same form the event_log DAO uses with an id.
	 */
	public AbstractExtAppCustomField(long objId) throws SQLException {
		super("ext_app_custom_field", "ext_app_custom_field_id", objId);
	}

	public AbstractExtAppCustomField(Transaction tran) throws SQLException {
		super("ext_app_custom_field", "ext_app_custom_field_id", tran);
	}

	/* The Primary Key */

	public int getExtAppCustomFieldId() throws SQLException {
		// The key is read and written as int, although the constructor above takes a long objId.
		return getInt("ext_app_custom_field_id");
	}
	public void setExtAppCustomFieldId(int extAppCustomFieldId) throws SQLException {
		updateInt("ext_app_custom_field_id", extAppCustomFieldId);
	}

	/* Attributes */

	public int getExtAppLookupId() throws SQLException {
		return getInt("ext_app_lookup_id");
	}
	public void setExtAppLookupId(int extAppLookupId) throws SQLException {
		updateInt("ext_app_lookup_id", extAppLookupId);
	}

	public String getExtAppFieldName() throws SQLException {
		return getString("ext_app_field_name");
	}
	public void setExtAppFieldName(String extAppFieldName) throws SQLException {
		updateString("ext_app_field_name", extAppFieldName);
	}

	public int getDataTypeLookupId() throws SQLException {
		return getInt("data_type_lookup_id");
	}
	public void setDataTypeLookupId(int dataTypeLookupId) throws SQLException {
		updateInt("data_type_lookup_id", dataTypeLookupId);
	}

	public String getDisplayValue() throws SQLException {
		return getString("display_value");
	}
	public void setDisplayValue(String displayValue) throws SQLException {
		updateString("display_value", displayValue);
	}



}
