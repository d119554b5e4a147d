/*
 * Binds the udf_template table, keyed by udf_template_id, to typed accessors. Each getter reads
 * one named column through an inherited AccessDao getter, and each setter writes it through the
 * matching update call. The three constructors pass the same table and key column to AccessDao,
 * adding either a row id or a Transaction. Each effective timestamp is reachable two ways, as UTC
 * or as local time, and both method pairs touch the same column, so a value written through one
 * can be read back through the other.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractUdfTemplate
    extends AccessDao
{
	
	public AbstractUdfTemplate() {
		super("udf_template", "udf_template_id");
	}
	
	public AbstractUdfTemplate(long id)
			throws SQLException
	{
		super("udf_template", "udf_template_id", id);
	}
	
	public AbstractUdfTemplate(Transaction tran)
			throws SQLException
	{
		super("udf_template", "udf_template_id", tran);
	}
	
	public int getUdfTemplateId() throws SQLException {
		return getInt("udf_template_id");
	}

	public void setUdfTemplateId(int udfTemplateId) throws SQLException {
		updateInt("udf_template_id", udfTemplateId);
	}

	public String getTemplateName() throws SQLException {
		return getString("template_name");
	}

	public void setTemplateName(String templateName) throws SQLException {
		updateString("template_name", templateName);
	}

	public String getTemplateDescription() throws SQLException {
		return getString("template_description");
	}

	public void setTemplateDescription(String templateDescription) throws SQLException {
		updateString("template_description", templateDescription);
	}

	public String getName() throws SQLException {
		return getString("name");
	}

	public void setName(String name) throws SQLException {
		updateString("name", name);
	}

	/**
	 * The UTC and Local accessors below share the effective_start_ts column and differ only in the
	 * inherited method they call (getTimestampUTC versus getTimestampLocal), so mixing the two
	 * conventions on one value reads it under a different time basis.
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

	public void setIsRequired(boolean isRequired) throws SQLException {
		updateBoolean("is_required", isRequired);
	}

	/**
	 * Property and column names diverge here: Autopopulate is stored in is_auto_populate, and the
	 * Xref pair below uses is_cross_reference, so search by column name when tracing these fields
	 * in SQL.
	 */
	public boolean getIsAutopopulate() throws SQLException {
		return getBoolean("is_auto_populate");
	}

	public void setIsAutopopulate(boolean autopopulate) throws SQLException {
		updateBoolean("is_auto_populate", autopopulate);
	}

	public boolean getIsXref() throws SQLException {
		return getBoolean("is_cross_reference");
	}

	public void setIsXref(boolean xref) throws SQLException {
		updateBoolean("is_cross_reference", xref);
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
	 * The external id lives in ext_app_custom_field_id, and its setter sits after
	 * getDropdownGroupId, so the getter and setter pairs in this stretch are interleaved.
	 */
	public int getExternalId() throws SQLException {
		return getInt("ext_app_custom_field_id");
	}

        public int getDropdownGroupId() throws SQLException {
		return getInt("dropdown_group_id");
	}
	public void setExternalId(int externalId) throws SQLException {
		updateInt("ext_app_custom_field_id", externalId);
	}
        public void setDropdownGroupId(int dropdownGroupId) throws SQLException {
		updateInt("dropdown_group_id", dropdownGroupId);
	}

  /**
   * is_deposit_level is handled as a boolean like the other is_ flags; how the flag is stored is
   * left to the inherited getBoolean and updateBoolean.
   */
  public boolean getIsDepositLevel() throws SQLException {
		return getBoolean("is_deposit_level");
	}
  public void setIsDepositLevel(boolean isDepositLevel) throws SQLException {
		updateBoolean("is_deposit_level", isDepositLevel);
	}
}
