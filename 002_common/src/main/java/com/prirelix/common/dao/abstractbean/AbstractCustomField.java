/*
 * Maps the custom_field table onto typed accessors through AccessDao. It covers identity
 * (custom_field_id, org_id, name), an effective start and end time window, several boolean flags,
 * data type and category lookup ids, a sequence number, a default value, a dropdown group and an
 * external id. Each getter reads one column and each setter writes it with the matching update
 * method, and the class holds no state of its own. Every timestamp column gets two accessor pairs,
 * one through AccessDao's UTC helpers and one through its Local helpers, so callers choose the
 * helper by method name rather than by column.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractCustomField extends AccessDao {
	/**
	 * Has the same three constructor forms as AbstractContact: names only, names plus a long key
	 * value, or names plus a Transaction.
	 */
	public AbstractCustomField() { super("custom_field", "custom_field_id"); }
	
	public AbstractCustomField(long keyValue) throws SQLException {
		super("custom_field", "custom_field_id", keyValue);
	}
	
	public AbstractCustomField(Transaction tran) throws SQLException {
		super("custom_field", "custom_field_id", tran);
	}
	
	public int getCustomFieldId() throws SQLException {
		return getInt("custom_field_id");
	}

	public void setCustomFieldId(int id) throws SQLException {
		updateInt("custom_field_id", id);
	}

	public int getOrgId() throws SQLException {
		return getInt("org_id");
	}

	public void setOrgId(int orgId) throws SQLException {
		updateInt("org_id", orgId);
	}
	
	public String getName() throws SQLException {
		return getString("name");
	}
	
	public void setName(String name) throws SQLException {
		updateString("name", name);
	}
	
	/**
	 * This pair and the Local pair below both read and write effective_start_ts and differ only in
	 * the AccessDao helper. Writing through the UTC setter and reading through the Local getter
	 * therefore passes one stored value through two different helpers.
	 */
	public Timestamp getEffectiveStartTsUTC() throws SQLException {
		return getTimestampUTC("effective_start_ts");
	}

	public void setEffectiveStartTsUTC(Timestamp effectiveStartTs) throws SQLException {
		updateTimestampUTC("effective_start_ts", effectiveStartTs);
	}
	
	public Timestamp getEffectiveStartTsLocal() throws SQLException {
		return getTimestampLocal("effective_start_ts");
	}

	public void setEffectiveStartTsLocal(Timestamp effectiveStartTs) throws SQLException {
		updateTimestampLocal("effective_start_ts", effectiveStartTs);
	}
	
	/**
	 * effective_end_ts follows the same UTC and Local split as effective_start_ts.
	 */
	public Timestamp getEffectiveEndTsUTC() throws SQLException {
		return getTimestampUTC("effective_end_ts");
	}

	public void setEffectiveEndTsUTC(Timestamp effectiveEndTs) throws SQLException {
		updateTimestampUTC("effective_end_ts", effectiveEndTs);
	}
	
	public Timestamp getEffectiveEndTsLocal() throws SQLException {
		return getTimestampLocal("effective_end_ts");
	}

	public void setEffectiveEndTsLocal(Timestamp effectiveEndTs) throws SQLException {
		updateTimestampLocal("effective_end_ts", effectiveEndTs);
	}
	
	public boolean getIsRequired() throws SQLException {
		return getBoolean("is_required");
	}
	
	public void setIsRequired(boolean isReq) throws SQLException {
		updateBoolean("is_required", isReq);
	}
	
	/**
	 * The method name says Autopopulate, but the column is is_auto_populate.
	 */
	public boolean getIsAutopopulate() throws SQLException {
		return getBoolean("is_auto_populate");
	}
	
	public void setIsAutopopulate(boolean autopopulate) throws SQLException {
		updateBoolean("is_auto_populate", autopopulate);
	}
	
	/**
	 * The Xref methods map to the is_cross_reference column, and here the setter is declared
	 * before its getter.
	 */
	public void setIsXref(boolean xref) throws SQLException {
		updateBoolean("is_cross_reference", xref);
	}

	public boolean getIsXref() throws SQLException {
		return getBoolean("is_cross_reference");
	}
	
	public int getDataTypeLookupId() throws SQLException {
		return getInt("data_type_lookup_id");
	}
	
	public void setDataTypeLookupId(int dataTypeLookupId) throws SQLException {
		updateInt("data_type_lookup_id", dataTypeLookupId);
	}
	
	public boolean getIsIncludedInItemAmount() throws SQLException {
		return getBoolean("is_included_in_item_amount");
	}
	
	public void setIsIncludedInItemAmount(boolean isIncludedInItemAmount) throws SQLException {
		updateBoolean("is_included_in_item_amount", isIncludedInItemAmount);
	}
	
	public int getCategoryLookupId() throws SQLException {
		return getInt("category_lookup_id");
	}
	
	public void setCategoryLookupId(int categoryLookupId) throws SQLException {
		updateInt("category_lookup_id", categoryLookupId);
	}
	
	public int getSequence() throws SQLException {
		return getInt("sequence");
	}
	
	public void setSequence(int sequence) throws SQLException {
		updateInt("sequence", sequence);
	}
	
	/**
	 * The default value is stored in field_value_default, and its setter appears further down,
	 * after getDropdownGroupId.
	 */
	public String getDefaultValue() throws SQLException {
		return getString("field_value_default");
	}
	
	public int getDropdownGroupId() throws SQLException {
		return getInt("dropdown_group_id");
	}
	
	public void setDefaultValue(String defaultValue) throws SQLException {
		updateString("field_value_default", defaultValue);
	}
	
	public void setDropdownGroupId(int dropdownGroupId) throws SQLException {
		updateInt("dropdown_group_id", dropdownGroupId);
	}
	
	/**
	 * The external id maps to the ext_app_custom_field_id column and is read as an int.
	 */
	public int getExternalId() throws SQLException {
		return getInt("ext_app_custom_field_id");
	}
	
	public boolean getIsDepositLevel() throws SQLException {
		return getBoolean("is_deposit_level");
	}
	
	public void setExternalId(int externalId) throws SQLException {
		updateInt("ext_app_custom_field_id", externalId);
	}
	
	public void setIsDepositLevel(boolean isDepositLevel) throws SQLException {
		updateBoolean("is_deposit_level", isDepositLevel);
	}
	
	public boolean getIsSystemField() throws SQLException {
		return getBoolean("is_system_field");
	}
	
	public void setIsSystemField(boolean isSystemField) throws SQLException {
		updateBoolean("is_system_field", isSystemField);
	}
}
