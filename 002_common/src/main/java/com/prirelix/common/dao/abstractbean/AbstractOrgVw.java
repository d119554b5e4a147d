/*
 * Gives typed access to the columns of the org_vw view. Each getter passes a fixed column name to
 * an inherited typed reader: getInt, getString, getBoolean, getLong or getTimestamp. Each setter
 * passes the same name and its argument to the matching update method. The class declares no
 * fields, so any row state, pending change or connection is held by the inherited AccessDao. The
 * two constructors differ only in whether a Transaction is handed to the superclass. Neither takes
 * an id, unlike the table beans such as AbstractReport.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Column names are plain string literals. The compiler cannot catch a name that does not match the
 * view, so a wrong literal shows up only when its accessor is called.
 */
public class AbstractOrgVw extends AccessDao
{
	/**
	 * Passes the view name and an empty key-column argument to AccessDao and supplies no
	 * Transaction, unlike the overload below.
	 */
	public AbstractOrgVw()
	{
		super("org_vw", "");
	}

	/**
	 * Same binding as the no-argument constructor, but the caller's Transaction is handed to
	 * AccessDao. Any SQLException raised by the superclass constructor propagates unchanged.
	 */
	public AbstractOrgVw(Transaction tran) throws SQLException
	{
		super("org_vw", "",tran);
	}

	/**
	 * Each getter/setter pair below repeats the same column literal in both methods. Renaming a
	 * column means editing both, since nothing else ties them together.
	 */
	public int getOrgId() throws SQLException
	{ 
		return getInt("org_id");
	}

	public void setOrgId(int orgId) throws SQLException
	{ 
		updateInt("org_id", orgId);
	}

	public String getOrgName() throws SQLException
	{ 
		return getString("org_name");
	}

	public void setOrgName(String orgName) throws SQLException
	{ 
		updateString("org_name", orgName);
	}

	/**
	 * org_type_lookup_id holds the numeric key and org_type the text beside it. Each setter
	 * touches only its own column, so setting the id leaves org_type unchanged in this bean, and
	 * the reverse.
	 */
	public int getOrgTypeLookupId() throws SQLException
	{ 
		return getInt("org_type_lookup_id");
	}

	public void setOrgTypeLookupId(int orgTypeLookupId) throws SQLException
	{ 
		updateInt("org_type_lookup_id", orgTypeLookupId);
	}

	public String getOrgType() throws SQLException
	{ 
		return getString("org_type");
	}

	public void setOrgType(String orgType) throws SQLException
	{ 
		updateString("org_type", orgType);
	}

	/**
	 * The related_org_* columns repeat the org_* shape for a second organisation in the same row:
	 * an int id, a name, an int type lookup and a type string.
	 */
	public int getRelatedOrgId() throws SQLException
	{ 
		return getInt("related_org_id");
	}

	public void setRelatedOrgId(int relatedOrgId) throws SQLException
	{ 
		updateInt("related_org_id", relatedOrgId);
	}

	public String getRelatedOrgName() throws SQLException
	{ 
		return getString("related_org_name");
	}

	public void setRelatedOrgName(String relatedOrgName) throws SQLException
	{ 
		updateString("related_org_name", relatedOrgName);
	}

	public int getRelatedOrgTypeLookupId() throws SQLException
	{ 
		return getInt("related_org_type_lookup_id");
	}

	public void setRelatedOrgTypeLookupId(int relatedOrgTypeLookupId) throws SQLException
	{ 
		updateInt("related_org_type_lookup_id", relatedOrgTypeLookupId);
	}

	public String getRelatedOrgType() throws SQLException
	{ 
		return getString("related_org_type");
	}

	public void setRelatedOrgType(String relatedOrgType) throws SQLException
	{ 
		updateString("related_org_type", relatedOrgType);
	}

	/**
	 * These parent_* flags are read and written as Strings, not booleans, so callers compare the
	 * stored text. They are separate columns from the org's own is_cust_name_masked,
	 * is_acct_number_masked and is_export_restricted further down, with their own setters.
	 */
	public String getParentIsCustNameMasked() throws SQLException
	{ 
		return getString("parent_is_cust_name_masked");
	}

	public void setParentIsCustNameMasked(String parentIsCustNameMasked) throws SQLException
	{ 
		updateString("parent_is_cust_name_masked", parentIsCustNameMasked);
	}

	public String getParentIsAcctNumberMasked() throws SQLException
	{ 
		return getString("parent_is_acct_number_masked");
	}

	public void setParentIsAcctNumberMasked(String parentIsAcctNumberMasked) throws SQLException
	{ 
		updateString("parent_is_acct_number_masked", parentIsAcctNumberMasked);
	}

	public String getParentIsExportRestricted() throws SQLException
	{ 
		return getString("parent_is_export_restricted");
	}

	public void setParentIsExportRestricted(String parentIsExportRestricted) throws SQLException
	{ 
		updateString("parent_is_export_restricted", parentIsExportRestricted);
	}

	/**
	 * parent_client_message is a separate column from client_message below. Setting one never
	 * changes the other.
	 */
	public String getParentClientMessage() throws SQLException
	{ 
		return getString("parent_client_message");
	}

	public void setParentClientMessage(String parentClientMessage) throws SQLException
	{ 
		updateString("parent_client_message", parentClientMessage);
	}

	/**
	 * Status follows the same pattern as type: an int lookup id and a String status, written by
	 * independent setters.
	 */
	public int getOrgStatusLookupId() throws SQLException
	{ 
		return getInt("org_status_lookup_id");
	}

	public void setOrgStatusLookupId(int orgStatusLookupId) throws SQLException
	{ 
		updateInt("org_status_lookup_id", orgStatusLookupId);
	}

	public String getOrgStatus() throws SQLException
	{ 
		return getString("org_status");
	}

	public void setOrgStatus(String orgStatus) throws SQLException
	{ 
		updateString("org_status", orgStatus);
	}

	public String getEndorsement() throws SQLException
	{ 
		return getString("endorsement");
	}

	public void setEndorsement(String endorsement) throws SQLException
	{ 
		updateString("endorsement", endorsement);
	}

	public int getOrgStorageKey() throws SQLException
	{ 
		return getInt("org_storage_key");
	}

	public void setOrgStorageKey(int orgStorageKey) throws SQLException
	{ 
		updateInt("org_storage_key", orgStorageKey);
	}

	/**
	 * The primary and secondary capture-server defaults are two independent String columns.
	 * Nothing here checks that they differ or that either is non-empty.
	 */
	public String getDefPrimaryCaptureServer() throws SQLException
	{ 
		return getString("def_primary_capture_server");
	}

	public void setDefPrimaryCaptureServer(String defPrimaryCaptureServer) throws SQLException
	{ 
		updateString("def_primary_capture_server", defPrimaryCaptureServer);
	}

	public String getDefSecondaryCaptureServer() throws SQLException
	{ 
		return getString("def_secondary_capture_server");
	}

	public void setDefSecondaryCaptureServer(String defSecondaryCaptureServer) throws SQLException
	{ 
		updateString("def_secondary_capture_server", defSecondaryCaptureServer);
	}

	public int getQueueSequence() throws SQLException
	{ 
		return getInt("queue_sequence");
	}

	public void setQueueSequence(int queueSequence) throws SQLException
	{ 
		updateInt("queue_sequence", queueSequence);
	}

	public String getRemoteScanMode() throws SQLException
	{ 
		return getString("remote_scan_mode");
	}

	public void setRemoteScanMode(String remoteScanMode) throws SQLException
	{ 
		updateString("remote_scan_mode", remoteScanMode);
	}

	/**
	 * Boolean columns go through getBoolean and updateBoolean. Changing a column's type in the
	 * view means switching both methods of its pair to the matching typed accessor.
	 */
	public boolean getRemoteControlBalance() throws SQLException
	{ 
		return getBoolean("remote_control_balance");
	}

	public void setRemoteControlBalance(boolean remoteControlBalance) throws SQLException
	{ 
		updateBoolean("remote_control_balance", remoteControlBalance);
	}

	public boolean getSendReviewEmails() throws SQLException
	{ 
		return getBoolean("send_review_emails");
	}

	public void setSendReviewEmails(boolean sendReviewEmails) throws SQLException
	{ 
		updateBoolean("send_review_emails", sendReviewEmails);
	}

	public String getExternalCustomerReference() throws SQLException
	{ 
		return getString("external_customer_reference");
	}

	public void setExternalCustomerReference(String externalCustomerReference) throws SQLException
	{ 
		updateString("external_customer_reference", externalCustomerReference);
	}

	/**
	 * Stored as a plain int with no range check here. Zero or negative values go straight to
	 * updateInt.
	 */
	public int getDupCheckDays() throws SQLException
	{ 
		return getInt("dup_check_days");
	}

	public void setDupCheckDays(int dupCheckDays) throws SQLException
	{ 
		updateInt("dup_check_days", dupCheckDays);
	}

	public boolean getExportData() throws SQLException
	{ 
		return getBoolean("export_data");
	}

	public void setExportData(boolean exportData) throws SQLException
	{ 
		updateBoolean("export_data", exportData);
	}

	public boolean getUseWatermark() throws SQLException
	{ 
		return getBoolean("use_watermark");
	}

	public void setUseWatermark(boolean useWatermark) throws SQLException
	{ 
		updateBoolean("use_watermark", useWatermark);
	}

	/**
	 * The iqa_cfg_lookup_id and image_format_lookup_id keys and the three iqa_*_threshold values
	 * that follow are plain ints. No bounds or ordering between thresholds are enforced in this
	 * class.
	 */
	public int getIqaCfgLookupId() throws SQLException
	{ 
		return getInt("iqa_cfg_lookup_id");
	}

	public void setIqaCfgLookupId(int iqaCfgLookupId) throws SQLException
	{ 
		updateInt("iqa_cfg_lookup_id", iqaCfgLookupId);
	}

	public int getImageFormatLookupId() throws SQLException
	{ 
		return getInt("image_format_lookup_id");
	}

	public void setImageFormatLookupId(int imageFormatLookupId) throws SQLException
	{ 
		updateInt("image_format_lookup_id", imageFormatLookupId);
	}

	public int getIqaQualityThreshold() throws SQLException
	{ 
		return getInt("iqa_quality_threshold");
	}

	public void setIqaQualityThreshold(int iqaQualityThreshold) throws SQLException
	{ 
		updateInt("iqa_quality_threshold", iqaQualityThreshold);
	}

	public int getIqaCarThreshold() throws SQLException
	{ 
		return getInt("iqa_car_threshold");
	}

	public void setIqaCarThreshold(int iqaCarThreshold) throws SQLException
	{ 
		updateInt("iqa_car_threshold", iqaCarThreshold);
	}

	public int getIqaLarThreshold() throws SQLException
	{ 
		return getInt("iqa_lar_threshold");
	}

	public void setIqaLarThreshold(int iqaLarThreshold) throws SQLException
	{ 
		updateInt("iqa_lar_threshold", iqaLarThreshold);
	}

	public String getExportFormat() throws SQLException
	{ 
		return getString("export_format");
	}

	public void setExportFormat(String exportFormat) throws SQLException
	{ 
		updateString("export_format", exportFormat);
	}

	/**
	 * A plain int column. No limit or non-negative check is applied before updateInt.
	 */
	public int getTotalCustomerLicense() throws SQLException
	{ 
		return getInt("total_customer_license");
	}

	public void setTotalCustomerLicense(int totalCustomerLicense) throws SQLException
	{ 
		updateInt("total_customer_license", totalCustomerLicense);
	}

	/**
	 * Unlike the is_ach_opt_out and is_*_masked columns below, this flag is a boolean.
	 */
	public boolean getIsStrictPymtDataEnforced() throws SQLException
	{ 
		return getBoolean("is_strict_pymt_data_enforced");
	}

	public void setIsStrictPymtDataEnforced(boolean isStrictPymtDataEnforced) throws SQLException
	{ 
		updateBoolean("is_strict_pymt_data_enforced", isStrictPymtDataEnforced);
	}

	public int getDeleteInactiveUserDays() throws SQLException
	{ 
		return getInt("delete_inactive_user_days");
	}

	public void setDeleteInactiveUserDays(int deleteInactiveUserDays) throws SQLException
	{ 
		updateInt("delete_inactive_user_days", deleteInactiveUserDays);
	}

	/**
	 * is_ach_opt_out and the three is_* columns after it are Strings, so their values are compared
	 * as text by callers. Mixing them up with the boolean is_* accessors would not compile,
	 * because the types differ.
	 */
	public String getIsAchOptOut() throws SQLException
	{ 
		return getString("is_ach_opt_out");
	}

	public void setIsAchOptOut(String isAchOptOut) throws SQLException
	{ 
		updateString("is_ach_opt_out", isAchOptOut);
	}

	public String getIsCustNameMasked() throws SQLException
	{ 
		return getString("is_cust_name_masked");
	}

	public void setIsCustNameMasked(String isCustNameMasked) throws SQLException
	{ 
		updateString("is_cust_name_masked", isCustNameMasked);
	}

	public String getIsAcctNumberMasked() throws SQLException
	{ 
		return getString("is_acct_number_masked");
	}

	public void setIsAcctNumberMasked(String isAcctNumberMasked) throws SQLException
	{ 
		updateString("is_acct_number_masked", isAcctNumberMasked);
	}

	public String getIsExportRestricted() throws SQLException
	{ 
		return getString("is_export_restricted");
	}

	public void setIsExportRestricted(String isExportRestricted) throws SQLException
	{ 
		updateString("is_export_restricted", isExportRestricted);
	}
	
	public String getClientMessage() throws SQLException
	{ 
		return getString("client_message");
	}

	public void setClientMessage(String clientMessage) throws SQLException
	{ 
		updateString("client_message", clientMessage);
	}
	
	/**
	 * This lookup id uses getLong and updateLong, while the other lookup ids in this class use
	 * int. Callers must hold it as a long. The parent_msg_show_lookup_id pair below does the same.
	 */
	public long getMessageShowTypeLookupId() throws SQLException
	{ 
		return getLong("message_show_type_lookup_id");
	}

	public void setMessageShowTypeLookupId(long showId) throws SQLException
	{ 
		updateLong("message_show_type_lookup_id", showId);
	}
	
	/**
	 * Reads message_last_update_ts with the plain getTimestamp accessor.
	 * AbstractRejectedDepositRule uses separate getTimestampUTC and getTimestampLocal accessors,
	 * and this pair calls neither.
	 */
	public Timestamp getMessageLastUpdateUTC() throws SQLException
	{ 
		return getTimestamp("message_last_update_ts");
	}

	public void setMessageLastUpdateUTC(Timestamp lastTs) throws SQLException
	{ 
		updateTimestamp("message_last_update_ts", lastTs);
	}
	
	/**
	 * The parent message columns use shortened names, parent_msg_show_lookup_id and
	 * parent_msg_last_ts, that do not follow the method names. Search by the literal when tracing
	 * them to the view.
	 */
	public long getParentMessageShowTypeLookupId() throws SQLException
	{ 
		return getLong("parent_msg_show_lookup_id");
	}

	public void setParentMessageShowTypeLookupId(long showId) throws SQLException
	{ 
		updateLong("parent_msg_show_lookup_id", showId);
	}
	
	/**
	 * Like getMessageLastUpdateUTC, this reads and writes through the plain timestamp accessors.
	 */
	public Timestamp getParentMessageLastUpdateUTC() throws SQLException
	{ 
		return getTimestamp("parent_msg_last_ts");
	}

	public void setParentMessageLastUpdateUTC(Timestamp lastTs) throws SQLException
	{ 
		updateTimestamp("parent_msg_last_ts", lastTs);
	}
	
	public boolean getIsPayerRequired() throws SQLException
	{ 
		return getBoolean("is_payer_required");
	}

	public void setIsPayerRequired(boolean isPayerRequired) throws SQLException
	{ 
		updateBoolean("is_payer_required", isPayerRequired);
	}
    /**
     * The method name and the column differ: this pair maps to is_irdc_auto_apply_enabled. The
     * this. qualifier calls the same inherited methods as the unqualified calls elsewhere.
     */
    public boolean getOrgAllowAutoApplyPayment() throws SQLException
    {
        return this.getBoolean("is_irdc_auto_apply_enabled");
    }
    
    public void setOrgAllowAutoApplyPayment(boolean orgAllowAutoApplyPayment) throws SQLException
    {
        this.updateBoolean("is_irdc_auto_apply_enabled",orgAllowAutoApplyPayment);
    }
    
    /**
     * This pair maps to the is_irdc_search_payment_enabled column despite its method names.
     */
    public boolean getOrgAllowSearchDepositedPayment() throws SQLException
    {
        return this.getBoolean("is_irdc_search_payment_enabled");
    }
    
    public void setOrgAllowSearchDepositedPayment(boolean orgAllowSearchDepositedPayment) throws SQLException
    {
        this.updateBoolean("is_irdc_search_payment_enabled",orgAllowSearchDepositedPayment);
    }

    /**
     * The spray endorsement lookup is stored in the endorsement_type_lookup_id column as an int.
     */
    public int getSprayEndorsementLookupId() throws SQLException
	{ 
		return getInt("endorsement_type_lookup_id");
	}

	public void setSprayEndorsementLookupId(int sprayEndorsementLookupId) throws SQLException
	{ 
		updateInt("endorsement_type_lookup_id", sprayEndorsementLookupId);
	}
	
	/**
	 * endorsement_custom_string is a separate column from the endorsement column read by
	 * getEndorsement.
	 */
	public String getEndorsementCustomString() throws SQLException
	{ 
		return getString("endorsement_custom_string");
	}

	public void setEndorsementCustomString(String endorsementCustomString) throws SQLException
	{ 
		updateString("endorsement_custom_string", endorsementCustomString);
	}

	/**
	 * Returns the is_bank_endorsement_enabled column exactly as stored. The setter writes its
	 * argument to that same column without inverting it, so true in and true out refer to that
	 * column's value.
	 */
	public boolean getDisableSprayEndorsement() throws SQLException
	{ 
		return getBoolean("is_bank_endorsement_enabled");
	}

	public void setDisableSprayEndorsement(boolean disableSprayEndorsement) throws SQLException
	{ 
		updateBoolean("is_bank_endorsement_enabled", disableSprayEndorsement);
	}
	public int getVeBusinessNameLookupId() throws SQLException
	{ 
		return getInt("ve_business_name_lookup_id");
	}

	public void setVeBusinessNameLookupId(int veBusinessNameLookupId) throws SQLException
	{ 
		updateInt("ve_business_name_lookup_id", veBusinessNameLookupId);
	}
	
	/**
	 * is_virtual_endorsement_enabled is independent of is_disable_virtual_endorsement at the end
	 * of the class. This class lets both be true at once.
	 */
	public boolean getEnableVirtualEndorsement() throws SQLException
	{ 
		return getBoolean("is_virtual_endorsement_enabled");
	}

	public void setEnableVirtualEndorsement(boolean enableVirtualEndorsement) throws SQLException
	{ 
		updateBoolean("is_virtual_endorsement_enabled", enableVirtualEndorsement);
	}

	/**
	 * This getter and the two after it have no setters, so these columns are read-only through
	 * this class.
	 */
	public String getParentBusinessNameType() throws SQLException
	{
		return getString("parent_business_name_type");
	}

	public boolean getParentEnableVirtualEndorsement() throws SQLException
	{
		return getBoolean("parent_is_vir_endor_enabled");
	}
	public String getExtApplicationOrgRef() throws SQLException
	{
		return getString("ext_app_org_ref");
	}
	
	/**
	 * Uses the is prefix where the other boolean getters use get. The column is
	 * is_disable_virtual_endorsement, written only by the setter below.
	 */
	public boolean isOrgDisableVirtualEndorsement() throws SQLException
	{	
		return getBoolean("is_disable_virtual_endorsement");
	}

	public void setOrgDisableVirtualEndorsement(boolean orgDisableVirtualEndorsement) throws SQLException
	{
		updateBoolean("is_disable_virtual_endorsement",orgDisableVirtualEndorsement);
	}

}
