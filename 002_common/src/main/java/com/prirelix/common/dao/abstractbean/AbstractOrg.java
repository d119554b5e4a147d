/*
 * Maps the columns of the org table onto typed getter and setter pairs. Each of the three
 * constructors fixes the table name "org" and the key column "org_id", and all reading and writing
 * is left to the inherited AccessDao helpers. Each getter passes a literal column name to getInt,
 * getString, getBoolean, getLong or a timestamp helper, and each setter passes that same name and
 * the caller's value to the matching update method. No accessor checks, converts or caches a
 * value, so ranges, nulls and failures are whatever the inherited helpers and the database
 * produce, surfacing as SQLException. Several columns are reached through more than one method, so
 * renaming a column means editing every method that spells it.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractOrg extends AccessDao {

    /**
     * Gives the superclass only the table and key column, with no row id and no Transaction.
     */
    public AbstractOrg() {
        super("org", "org_id");
    }

    /**
     * The id arrives as a long and is handed on unchanged, while getOrgId and setOrgId below work
     * with int.
     */
    public AbstractOrg(long id) throws SQLException {
        super("org", "org_id", id);
    }

    /**
     * Passes the caller's Transaction to the superclass together with the same table and key
     * column, so the accessors of this instance act through whatever that superclass constructor
     * does with it.
     */
    public AbstractOrg(Transaction tran) throws SQLException {
        super("org", "org_id", tran);
    }

    /**
     * Reads the key column named in every constructor, through the int helper.
     */
    public int getOrgId() throws SQLException {
        return getInt("org_id");
    }

    /**
     * Writes the key column itself; the value goes through updateInt as given, with no check
     * against the id this instance was built with.
     */
    public void setOrgId(int orgId) throws SQLException {
        updateInt("org_id", orgId);
    }

    public String getOrgName() throws SQLException {
        return getString("org_name");
    }

    public void setOrgName(String orgName) throws SQLException {
        updateString("org_name", orgName);
    }

    public int getOrgTypeLookupId() throws SQLException {
        return getInt("org_type_lookup_id");
    }

    public void setOrgTypeLookupId(int orgTypeLookupId) throws SQLException {
        updateInt("org_type_lookup_id", orgTypeLookupId);
    }

    public int getOrgStatusLookupId() throws SQLException {
        return getInt("org_status_lookup_id");
    }

    public void setOrgStatusLookupId(int orgStatusLookupId) throws SQLException {
        updateInt("org_status_lookup_id", orgStatusLookupId);
    }

    /**
     * A free-text column, separate from endorsement_custom_string and the endorsement lookup ids
     * further down.
     */
    public String getEndorsement() throws SQLException {
        return getString("endorsement");
    }

    public void setEndorsement(String endorsement) throws SQLException {
        updateString("endorsement", endorsement);
    }

    /**
     * Stored and returned as a plain int; nothing here derives or checks it.
     */
    public int getOrgStorageKey() throws SQLException {
        return getInt("org_storage_key");
    }

    public void setOrgStorageKey(int orgStorageKey) throws SQLException {
        updateInt("org_storage_key", orgStorageKey);
    }

    /**
     * The primary and secondary server columns are independent strings, and neither setter looks
     * at the other.
     */
    public String getDefPrimaryCaptureServer() throws SQLException {
        return getString("def_primary_capture_server");
    }

    public void setDefPrimaryCaptureServer(String defPrimaryCaptureServer) throws SQLException {
        updateString("def_primary_capture_server", defPrimaryCaptureServer);
    }

    public String getDefSecondaryCaptureServer() throws SQLException {
        return getString("def_secondary_capture_server");
    }

    public void setDefSecondaryCaptureServer(String defSecondaryCaptureServer) throws SQLException {
        updateString("def_secondary_capture_server", defSecondaryCaptureServer);
    }

    /**
     * The setter overwrites the whole value; no increment or read-modify-write happens here, so
     * callers that need the next number must read, add and write it themselves.
     */
    public int getQueueSequence() throws SQLException {
        return getInt("queue_sequence");
    }

    public void setQueueSequence(int queueSequence) throws SQLException {
        updateInt("queue_sequence", queueSequence);
    }

    public String getRemoteScanMode() throws SQLException {
        return getString("remote_scan_mode");
    }

    public void setRemoteScanMode(String remoteScanMode) throws SQLException {
        updateString("remote_scan_mode", remoteScanMode);
    }

    public boolean getRemoteControlBalance() throws SQLException {
        return getBoolean("remote_control_balance");
    }

    public void setRemoteControlBalance(boolean remoteControlBalance) throws SQLException {
        updateBoolean("remote_control_balance", remoteControlBalance);
    }

    public boolean getSendReviewEmails() throws SQLException {
        return getBoolean("send_review_emails");
    }

    public void setSendReviewEmails(boolean sendReviewEmails) throws SQLException {
        updateBoolean("send_review_emails", sendReviewEmails);
    }

    public String getExternalCustomerReference() throws SQLException {
        return getString("external_customer_reference");
    }

    public void setExternalCustomerReference(String externalCustomerReference) throws SQLException {
        updateString("external_customer_reference", externalCustomerReference);
    }

    /**
     * Any int passes through, including zero and negatives, since the setter hands the value
     * straight to updateInt.
     */
    public int getDupCheckDays() throws SQLException {
        return getInt("dup_check_days");
    }

    public void setDupCheckDays(int dupCheckDays) throws SQLException {
        updateInt("dup_check_days", dupCheckDays);
    }

    public boolean getExportData() throws SQLException {
        return getBoolean("export_data");
    }

    public void setExportData(boolean exportData) throws SQLException {
        updateBoolean("export_data", exportData);
    }

    public boolean getUseWatermark() throws SQLException {
        return getBoolean("use_watermark");
    }

    public void setUseWatermark(boolean useWatermark) throws SQLException {
        updateBoolean("use_watermark", useWatermark);
    }

	public int getIqaCfgLookupId() throws SQLException {
		return getInt("iqa_cfg_lookup_id");
	}

	public void setIqaCfgLookupId(int iqaCfgLookupId) throws SQLException {
		updateInt("iqa_cfg_lookup_id", iqaCfgLookupId);
	}
	
	/**
	 * The method names say spray endorsement, but the column actually read and written is
	 * endorsement_type_lookup_id.
	 */
	public int getOrgSprayEndorsementLookupId() throws SQLException {
		return getInt("endorsement_type_lookup_id");
	}

	public void setOrgSprayEndorsementLookupId(int orgSprayEndorsementLookupId) throws SQLException {
		updateInt("endorsement_type_lookup_id", orgSprayEndorsementLookupId);
	}
	
	public String getOrgEndorsementCustomString() throws SQLException {
		return getString("endorsement_custom_string");
	}
	
	public void setOrgEndorsementCustomString(String orgEndorsementCustomString) throws SQLException {
		updateString("endorsement_custom_string", orgEndorsementCustomString);
	}
	
    /**
     * Reads and writes is_bank_endorsement_enabled with the boolean passed through as is, so true
     * given to the setter is stored as true in that column; nothing inverts it to match the word
     * Disable in the name.
     */
    public boolean getOrgDisableSprayEndorsement() throws SQLException {
        return getBoolean("is_bank_endorsement_enabled");
    }

    public void setOrgDisableSprayEndorsement(boolean orgDisableSprayEndorsement) throws SQLException {
        updateBoolean("is_bank_endorsement_enabled", orgDisableSprayEndorsement);
    }
    
    public int getOrgVeBusinessNameLookupId() throws SQLException {
        return getInt("ve_business_name_lookup_id");
    }
    
    public void setOrgVeBusinessNameLookupId(int orgVeBusinessNameLookupId) throws SQLException {
        updateInt("ve_business_name_lookup_id", orgVeBusinessNameLookupId);
    }
    
    /**
     * is_virtual_endorsement_enabled is a different column from is_disable_virtual_endorsement
     * near the end of the class, and no method here keeps the two consistent.
     */
    public boolean getOrgEnableVirtualEndorsement() throws SQLException {
        return getBoolean("is_virtual_endorsement_enabled");
    }

    public void setOrgEnableVirtualEndorsement(boolean orgEnableVirtualEndorsement) throws SQLException {
        updateBoolean("is_virtual_endorsement_enabled", orgEnableVirtualEndorsement);
    }
    
	public int getImageFormatLookupId() throws SQLException {
		return getInt("image_format_lookup_id");
	}

	public void setImageFormatLookupId(int imageFormatLookupId) throws SQLException {
		updateInt("image_format_lookup_id", imageFormatLookupId);
	}

	/**
	 * The quality, CAR and LAR thresholds are three separate int columns with no range check, so
	 * for example 150 or -1 is stored as given.
	 */
	public int getIqaQualityThreshold() throws SQLException {
		return getInt("iqa_quality_threshold");
	}

	public void setIqaQualityThreshold(int iqaQualityThreshold) throws SQLException {
		updateInt("iqa_quality_threshold", iqaQualityThreshold);
	}

	public int getIqaCarThreshold() throws SQLException {
		return getInt("iqa_car_threshold");
	}

	public void setIqaCarThreshold(int iqaCarThreshold) throws SQLException {
		updateInt("iqa_car_threshold", iqaCarThreshold);
	}

	public int getIqaLarThreshold() throws SQLException {
		return getInt("iqa_lar_threshold");
	}

	public void setIqaLarThreshold(int iqaLarThreshold) throws SQLException {
		updateInt("iqa_lar_threshold", iqaLarThreshold);
	}

	public int getExportFormatLookupId() throws SQLException {
		return getInt("export_format_lookup_id");
	}

	public void setExportFormatLookupId(int exportFormatLookupId) throws SQLException {
		updateInt("export_format_lookup_id", exportFormatLookupId);
	}

	/**
	 * This pair and the Local pair below address the same brand_sent_ts column and differ only in
	 * calling the UTC or the Local timestamp helper; readers and writers of one row should use the
	 * same pair.
	 */
	public Timestamp getBrandSentTsUTC() throws SQLException {
		return getTimestampUTC("brand_sent_ts");
	}

	public void setBrandSentTsUTC(Timestamp brandSentTs) throws SQLException {
		updateTimestampUTC("brand_sent_ts", brandSentTs);
	}

	public Timestamp getBrandSentTsLocal() throws SQLException {
		return getTimestampLocal("brand_sent_ts");
	}

	public void setBrandSentTsLocal(Timestamp brandSentTs) throws SQLException {
		updateTimestampLocal("brand_sent_ts", brandSentTs);
	}

  public int getTotalCustomerLicense() throws SQLException {
    return getInt("total_customer_license");
  }

  public void setTotalCustomerLicense(int totalCustomerLicense) throws SQLException {
    updateInt("total_customer_license", totalCustomerLicense);
  }
  
  /**
   * Kept as a String column, so any text, including an empty string, is written unchanged.
   */
  public String getDefaultRt() throws SQLException {
    return getString("default_rt");
  }

  public void setDefaultRt(String defaultRt) throws SQLException {
    updateString("default_rt", defaultRt);
  }
          
  public boolean getIsStrictPymtDataEnforced() throws SQLException {
    return getBoolean("is_strict_pymt_data_enforced");
  }

  public void setIsStrictPymtDataEnforced(boolean isStrictPymtDataEnforced) throws SQLException {
    updateBoolean("is_strict_pymt_data_enforced", isStrictPymtDataEnforced);
  }
  
  /**
   * Although named like a flag, this column and the three masking and export columns after it are
   * handled as Strings, so the stored text is whatever the caller supplies, with no mapping to
   * true or false.
   */
  public String getIsAchOptOut() throws SQLException {
      return getString("is_ach_opt_out");
  }

  public void setIsAchOptOut(String isAchOptOut) throws SQLException {
      updateString("is_ach_opt_out", isAchOptOut);
  }
  
  public String getIsCustNameMasked() throws SQLException {
      return getString("is_cust_name_masked");
  }

  public void setIsCustNameMasked(String isCustNameMasked) throws SQLException {
      updateString("is_cust_name_masked", isCustNameMasked);
  }
  
  public String getIsAcctNumberMasked() throws SQLException {
      return getString("is_acct_number_masked");
  }

  public void setIsAcctNumberMasked(String isAcctNumberMasked) throws SQLException {
      updateString("is_acct_number_masked", isAcctNumberMasked);
  }
  
  public String getIsExportRestricted() throws SQLException {
      return getString("is_export_restricted");
  }

  public void setIsExportRestricted(String isExportRestricted) throws SQLException {
      updateString("is_export_restricted", isExportRestricted);
  }
  
  /**
   * Written as given; zero and negative day counts are not rejected here.
   */
  public int getDeleteInactiveUserDays() throws SQLException {
      return getInt("delete_inactive_user_days");
  }

  public void setDeleteInactiveUserDays(int deleteInactiveUserDays) throws SQLException {
      updateInt("delete_inactive_user_days", deleteInactiveUserDays);
  }
  
  /**
   * Setting the message does not touch message_last_update_ts, so a caller that wants the
   * timestamp to follow the text must call setMessageLastUpdateTs as well.
   */
  public String getClientMessage() throws SQLException {
      return getString("client_message");
  }

  public void setClientMessage(String clientMessage) throws SQLException {
      updateString("client_message", clientMessage);
  }
  
  /**
   * Uses the plain timestamp helpers rather than the UTC or Local variants used for brand_sent_ts.
   */
  public Timestamp getMessageLastUpdateTs() throws SQLException {
      return getTimestamp("message_last_update_ts");
  }

  public void setMessageLastUpdateTs(Timestamp updateTs) throws SQLException {
      updateTimestamp("message_last_update_ts", updateTs);
  }
  
  /**
   * This lookup id is a long, while most other lookup ids in this class are int.
   */
  public long getMessageShowTypeLookupId() throws SQLException {
      return getLong("message_show_type_lookup_id");
  }

  public void setMessageShowTypeLookupId(long id) throws SQLException {
      updateLong("message_show_type_lookup_id", id);
  }
  
  /**
   * Stored as free text; the setter does not check that the string names a real time zone.
   */
  public String getTimezone() throws SQLException {
      return getString("timezone");
  }

  public void setTimezone(String timezone) throws SQLException {
      updateString("timezone", timezone);
  }
	
  public boolean getIsPayerRequired() throws SQLException {
      return getBoolean("is_payer_required");
  }

  public void setIsPayerRequired(boolean isPayerRequired) throws SQLException {
  	updateBoolean("is_payer_required", isPayerRequired);
  }

  /**
   * Getter only; the matching setter, setAdjDynamicImageEnabled, appears further down and writes
   * the same column.
   */
  public boolean isAdjDynamicImageEnabled() throws SQLException {
      return getBoolean("is_adj_dynamic_image_enabled");
  }
  
  public boolean getIsMobileOrg() throws SQLException {
      return getBoolean("is_mobile_org");
  }

  public void setIsMobileOrg(boolean isMobileOrg) throws SQLException {
      updateBoolean("is_mobile_org", isMobileOrg);
  }
  
  /**
   * Read side of is_adj_back_image_enabled, which is written by setAdjBackImageEnabled below.
   */
  public boolean isAdjBackImageEnabled() throws SQLException {
      return getBoolean("is_adj_back_image_enabled");
  }


  /**
   * Setter for is_multitenant; its reader is getIsMultitenant further down.
   */
  public void setIsMultitenant(boolean isMultitenant) throws SQLException {
      updateBoolean("is_multitenant", isMultitenant);
  }
  
  public String getBankUrl() throws SQLException {
      return getString("bank_url");
  }

  public void setBankUrl(String bankUrl) throws SQLException {
      updateString("bank_url", bankUrl);
  }
	
  /**
   * Uses ext_app_org_ref, the same column as getExtApplicationOrgRef and setExtApplicationOrgRef,
   * so a write through either pair is seen by both.
   */
  public String getExtAppOrgRef() throws SQLException {
	  return getString("ext_app_org_ref");
  }
  
  public void setExtAppOrgRef(String extAppOrgRef) throws SQLException {
	  updateString("ext_app_org_ref", extAppOrgRef);
  }
  
  /**
   * The method name capitalises IQA, but the column is the lower-case iqa_type, separate from
   * iqa_cfg_lookup_id.
   */
  public String getIQAType() throws SQLException {
	  return getString("iqa_type");
  }
  
  public void setIQAType(String iqaType) throws SQLException {
	  updateString("iqa_type", iqaType);
  }
  
  public void setAdjDynamicImageEnabled(boolean enable) throws SQLException {
      updateBoolean("is_adj_dynamic_image_enabled", enable);
  }
  
  public void	setAdjBackImageEnabled(boolean enable) throws SQLException{
	  updateBoolean("is_adj_back_image_enabled", enable);
  }
  
  /**
   * The cr dynamic and back image flags are separate columns from the adj pair above, and each has
   * its own is and set method.
   */
  public boolean isCrDynamicImageEnabled() throws SQLException {
      return getBoolean("is_cr_dynamic_image_enabled");
  }
  
  public void setCrDynamicImageEnabled(boolean enable) throws SQLException {
      updateBoolean("is_cr_dynamic_image_enabled", enable);
  }
  
  public boolean isCrBackImageEnabled() throws SQLException {
      return getBoolean("is_cr_back_image_enabled");
  }
  
  public void	setCrBackImageEnabled(boolean enable) throws SQLException{
	  updateBoolean("is_cr_back_image_enabled", enable);
  }
  
  public boolean getIsMultitenant() throws SQLException{
      return getBoolean("is_multitenant");
  }
  
  
  /**
   * The method names speak of auto-applying payments, while the column read and written is
   * is_irdc_auto_apply_enabled.
   */
  public boolean getOrgAllowAutoApplyPayment() throws SQLException {
      return getBoolean("is_irdc_auto_apply_enabled");
  }
  
  public void setOrgAllowAutoApplyPayment(boolean orgAllowAutoApplyPayment) throws SQLException {
      updateBoolean("is_irdc_auto_apply_enabled", orgAllowAutoApplyPayment);
  }
  
  /**
   * Maps to is_irdc_search_payment_enabled, independent of the auto-apply column above.
   */
  public boolean getOrgAllowSearchDepositedPayment() throws SQLException {
      return getBoolean("is_irdc_search_payment_enabled");
  }
  
  public void setOrgAllowSearchDepositedPayment(boolean orgAllowSearchDepositedPayment) throws SQLException {
      updateBoolean("is_irdc_search_payment_enabled", orgAllowSearchDepositedPayment);
  }
  
  /**
   * Second accessor pair for ext_app_org_ref; it behaves the same as getExtAppOrgRef and
   * setExtAppOrgRef.
   */
  public String getExtApplicationOrgRef() throws SQLException {
      return getString("ext_app_org_ref");
  }
  
  public void setExtApplicationOrgRef(String extApplicationOrgRef) throws SQLException {
      updateString("ext_app_org_ref", extApplicationOrgRef);
  }
  
  /**
   * The column name is written in upper case, unlike every other name in this class, so a search
   * for a lower-case name will not find it.
   */
  public long getExtApplicationLookupId() throws SQLException {
      return getLong("EXT_APP_LOOKUP_ID");
  }
  
  public void setExtApplicationLookupId(long extApplicationLookupId) throws SQLException {
      updateLong("EXT_APP_LOOKUP_ID", extApplicationLookupId);
  }
  
  /**
   * Reads is_disable_virtual_endorsement exactly as stored; it is not derived from
   * is_virtual_endorsement_enabled, so both can be true at once.
   */
  public boolean isOrgDisableVirtualEndorsement() throws SQLException {
      return getBoolean("is_disable_virtual_endorsement");
  }
  
  public void setOrgDisableVirtualEndorsement(boolean orgDisableVirtualEndorsement) throws SQLException {
      updateBoolean("is_disable_virtual_endorsement", orgDisableVirtualEndorsement);
  }
}
