/*
 * Wraps two GET_PKG stored procedures: one lists mobile organisations and the other returns the
 * mobile configuration of a single organisation. Both store their cursor in the same m_rs field,
 * so the getters read named columns from the current row of whichever call ran last. A getter for
 * a column the last procedure did not return has no data to read.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class SpGetMobileOrgList extends AccessDao {
  private static NDLogger logger = NDLogger.getLog(SpGetMobileOrgList.class);

  public boolean hydrateAllResultSet() throws SQLException {
    checkConnection();
    NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 1,
        "GET_PKG.SP_GET_MOBILE_ORG_LIST");
    // Single parameter: only the cursor out parameter at position 1.
    runner.registerOutOther(1);

    m_rs = runner.executeWithResultSet();

    return (m_rs != null);
  }

  public boolean getMobileConfigData(long orgID) throws SQLException {
    checkConnection();
    // Parameter 1 is the cursor and 2 the org id; the new result set replaces any left by
    // hydrateAllResultSet.
    NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2,
        "GET_PKG.sp_get_mobile_config_data");
    runner.registerOutOther(1);
    runner.setLong(2, orgID);
    m_rs = runner.executeWithResultSet();

    // True for any returned result set, even an empty one.
    return (m_rs != null);
  }

  public long getOrgId() throws SQLException {
    return super.getLong("org_id");
  }

  /**
   * Read as a boolean here, while the account list bean returns the same column name as text.
   */
  public boolean isMobileOrg() throws SQLException {
    return this.getBoolean("is_mobile_org");
  }

  public long getDepositoryUserTypeLookupId() throws SQLException {
    return super.getLong("depository_user_type_lookup_id");
  }

  public long getWorklflowTypeLookupId() throws SQLException {
    return super.getLong("workflow_type_lookup_id");
  }

  public long getSystemTypeId() throws SQLException {
    return super.getLong("system_type_id");
  }

  public String getMitekUserName() throws SQLException {
    return super.getString("mitek_user_name");
  }

  public String getMitekPassword() throws SQLException {
    return super.getString("mitek_password");
  }

  public String getUrl() throws SQLException {
    return super.getString("url");
  }

  public long getPollPeriodId() throws SQLException {
    return super.getLong("poll_period_id");
  }

  /**
   * Reads the max_not_sent_trans_limit_id column.
   */
  public long getMaxSentTransLimitId() throws SQLException {
    return super.getLong("max_not_sent_trans_limit_id");
  }

  public boolean isDisburseMsgExtractor() throws SQLException {
    return this.getBoolean("is_disburse_msg_extractor");
  }

  public long getExtActRefIdIfg() throws SQLException {
    return super.getLong("ext_acct_ref_id_ifg");
  }

  public String getProvAccountName() throws SQLException {
    return super.getString("prov_account_name");
  }

  public String getProvUserFirstName() throws SQLException {
    return super.getString("prov_user_first_name");
  }

  public String getProvUserLastName() throws SQLException {
    return super.getString("prov_user_last_name");
  }

  public long getProvUserRoleNameId() throws SQLException {
    return super.getLong("prov_user_role_name_id");
  }

  public String getExtOrgAppRefId() throws SQLException {
    return super.getString("ext_org_app_ref_id");
  }

  public long getMobilePollingStatusId() throws SQLException {
    return super.getLong("mobile_polling_status_id");
  }

  public boolean isUseCutoffTime() throws SQLException {
    return this.getBoolean("is_use_cutoff_time");
  }

  /**
   * Cutoff and end times are returned as stored text; no time parsing happens here.
   */
  public String getStartTimeCutoff() throws SQLException {
    return super.getString("start_time_cutoff");
  }

  public String getEndTimeGameon() throws SQLException {
    return super.getString("end_time_gameon");
  }

  public String getProvUserRoleName() throws SQLException {
    return super.getString("prov_user_role_name");
  }
}
