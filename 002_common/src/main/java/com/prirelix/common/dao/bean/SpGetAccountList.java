/*
 * Calls GET_PKG.SP_GET_ACCOUNT_LIST for one user and exposes the returned cursor through typed
 * column getters. select must be called first, since it stores the result set in m_rs; each getter
 * only reads one named column of the current row of that result set. The procedure receives the
 * user id together with the create-deposit privilege id.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.model.Privilege;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class SpGetAccountList extends AccessDao {

  private static NDLogger logger = NDLogger.getLog(SpGetAccountList.class);

  public boolean select(long ncbUserId) throws SQLException {
    checkConnection();
    // Three parameters: position 1 is the cursor out parameter, 2 the user id and 3 the privilege
    // id; the count must match the procedure's signature.
    NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 3,
        "GET_PKG.SP_GET_ACCOUNT_LIST");
    runner.registerOutOther(1);
    runner.setLong(2, ncbUserId);
    runner.setLong(3, Privilege.CREATE_DEPOSIT.getId());
    m_rs = runner.executeWithResultSet();

    // True whenever a result set came back, including one with no rows.
    return (m_rs != null);
  }

  public long getAccountId() throws SQLException {
    return super.getLong("account_id");
  }

  public long getCustomerOrgId() throws SQLException {
    return super.getLong("system_org_id");
  }

  public String getRefNumber() throws SQLException {
    return super.getString("EXTERNAL_ACCOUNT_REFERENCE");
  }

  public String getAuxOnUs() throws SQLException {
    return super.getString("aux_on_us");
  }

  public String getRTNumber() throws SQLException {
    return super.getString("RT_NBR");
  }

  public String getName() throws SQLException {
    return super.getString("account_name");
  }

  public boolean getIsNewAccount() throws SQLException {
    return super.getBoolean("Is_new_account");
  }

  public long getDepositSlipCFGLookupId() throws SQLException {
    return super.getLong("DEPOSIT_SLIP_CFG_LOOKUP_ID");
  }

  public String getNumber() throws SQLException {
    return super.getString("account_nbr");
  }

  public String getOrgName() throws SQLException {
    return super.getString("org_name");
  }

  public String getRemoteScanMode() throws SQLException {
    return this.getString("remote_scan_mode");
  }

  public boolean getRemoteControlBalance() throws SQLException {
    return this.getBoolean("remote_control_balance");
  }

  public String getExternalCustomerReference() throws SQLException {
    return this.getString("external_customer_reference");
  }

  public boolean getExportData() throws SQLException {
    return this.getBoolean("export_data");
  }

  public boolean getUseWatermark() throws SQLException {
    return this.getBoolean("use_watermark");
  }

  public long getIqaCfgLookupId() throws SQLException {
    return this.getLong("iqa_cfg_lookup_id");
  }

  public int getImageFormatLookupId() throws SQLException {
    return this.getInt("image_format_lookup_id");
  }

  public long getIqaCarThreshold() throws SQLException {
    return this.getLong("iqa_car_threshold");
  }

  public int getExportFormatLookupId() throws SQLException {
    return this.getInt("export_format_lookup_id");
  }

  public boolean getIsStrictPymtDataEnforced() throws SQLException {
    return this.getBoolean("is_strict_pymt_data_enforced");
  }

  /**
   * Returned as the raw column text rather than a boolean, so callers interpret the flag
   * themselves.
   */
  public String getIsAchOptOut() throws SQLException {
    return this.getString("is_ach_opt_out");
  }

  public boolean getIsPayerRequired() throws SQLException {
    return this.getBoolean("is_payer_required");
  }

  public String getEndorsementString() throws SQLException {
    return this.getString("endorsement_string");
  }

  /**
   * Reads the IRDC auto-apply column, whose name differs from the method's.
   */
  public boolean getIsAutoApplyEnabled() throws SQLException {
    return this.getBoolean("IS_IRDC_AUTO_APPLY_ENABLED");
  }

  /**
   * Text, not boolean, unlike the other flag getters; the mobile org list bean reads the same
   * column name as a boolean.
   */
  public String isMobileOrg() throws SQLException {
    return this.getString("is_mobile_org");
  }

  /**
   * Reads the IRDC payment search column.
   */
  public boolean getIsDepositedPaymentSearchAllowed() throws SQLException {
    return this.getBoolean("IS_IRDC_SEARCH_PAYMENT_ENABLED");
  }

  /**
   * Reads the EXT_APP_BANK_ACCT_REF column as text.
   */
  public String getExtAppBankReferenceId() throws SQLException {
    return this.getString("EXT_APP_BANK_ACCT_REF");
  }
}
