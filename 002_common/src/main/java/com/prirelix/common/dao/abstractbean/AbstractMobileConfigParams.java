/*
 * Maps a row of mobile_config, keyed by mobile_config_id, onto typed accessors that forward fixed
 * column names to AccessDao's get and update methods. Several method names differ from the columns
 * they touch, so the column string, not the method name, is the guide; for example
 * getDepositoryUserID reads depository_user_type_lookup_id. Most fields come as getter and setter
 * pairs, while the connection status fields at the end only have getters. Constructors mirror the
 * message bean: none, an id, or a Transaction.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractMobileConfigParams extends AccessDao {

public AbstractMobileConfigParams() {
  super("mobile_config", "mobile_config_id");
}

public AbstractMobileConfigParams(long id)
  throws SQLException {
  super("mobile_config", "mobile_config_id", id);
}
  public AbstractMobileConfigParams(Transaction tran) throws SQLException {
    super("mobile_config", "mobile_config_id", tran);
  }


public long getMobileConfigId() throws SQLException {
  return getLong("mobile_config_id");
}

public void setMobileConfigId(long mobile_config_id) throws SQLException {
  updateLong("mobile_config_id", mobile_config_id);
}

/**
 * org_id is read and written as long in this bean, whereas the message bean uses int for its
 * org_id column.
 */
public long getOrgId() throws SQLException {
  return getLong("org_id");
}

public void setOrgId(long org_id) throws SQLException {
  updateLong("org_id", org_id);
}

/**
 * Despite the name, this reads the depository_user_type_lookup_id column.
 */
public int getDepositoryUserID() throws SQLException {
  return getInt("depository_user_type_lookup_id");
}

public void setDepositoryUserID(int depository_user_type_lookup_id) throws SQLException {
  updateInt("depository_user_type_lookup_id", depository_user_type_lookup_id);
}

public int getWorkFlowTypeID() throws SQLException {
  return getInt("workflow_type_lookup_id");
}

public void setWorkFlowTypeID(int workflow_type_lookup_id) throws SQLException {
  updateInt("workflow_type_lookup_id", workflow_type_lookup_id);
}

public int getSystemTypeID() throws SQLException {
  return getInt("system_type_id");
}

public void setSystemTypeID(int system_type_id) throws SQLException {
  updateInt("system_type_id", system_type_id);
}

public String getMitekUserName() throws SQLException {
  return getString("mitek_user_name");
}

public void setMitekUserName(String mitek_user_name) throws SQLException {
  updateString("mitek_user_name", mitek_user_name);
}

/**
 * Stored and returned as a plain String through getString and updateString, with no transformation
 * in this class.
 */
public String getMitekPassword() throws SQLException {
  return getString("mitek_password");
}

public void setMitekPassword(String mitek_password) throws SQLException {
  updateString("mitek_password", mitek_password);
}

public String getURL() throws SQLException {
  return getString("URL");
}

public void setURL(String URL) throws SQLException {
  updateString("URL", URL);
}

/**
 * Returns the poll_period_id column value as an int id, not a duration; this class does not
 * resolve what it refers to.
 */
public int getPollPeriodID() throws SQLException {
  return getInt("poll_period_id");
}

public void setPollPeriodID(int poll_period_id) throws SQLException {
  updateInt("poll_period_id", poll_period_id);
}

/**
 * Reads max_not_sent_trans_limit_id, whose column name ends in _limit_id while the method name
 * does not.
 */
public int getMaxNotSentTransID() throws SQLException {
  return getInt("max_not_sent_trans_limit_id");
}

public void setMaxNotSentTransID(int max_not_sent_trans_limit_id) throws SQLException {
  updateInt("max_not_sent_trans_limit_id", max_not_sent_trans_limit_id);
}

/**
 * The getter uses the is prefix while its setter is setIsDisburseMsgAfterExtractor; both touch
 * is_disburse_msg_extractor.
 */
public boolean isDisburseMsgAfterExtractor() throws SQLException {
  return getBoolean("is_disburse_msg_extractor");
}

public void setIsDisburseMsgAfterExtractor(boolean is_disburse_msg_extractor) throws SQLException {
  updateBoolean("is_disburse_msg_extractor", is_disburse_msg_extractor);
}

/**
 * Reads ext_acct_ref_id_ifg as a long; method and column word order differ.
 */
public long getExtRefAccountID() throws SQLException {
  return getLong("ext_acct_ref_id_ifg");
}

public void setExtRefAccountID(long ext_acct_ref_id_ifg) throws SQLException {
  updateLong("ext_acct_ref_id_ifg", ext_acct_ref_id_ifg);
}

/**
 * This and the two name accessors below use prov_-prefixed columns: prov_account_name,
 * prov_user_first_name and prov_user_last_name.
 */
public String getAccountName() throws SQLException {
  return getString("prov_account_name");
}

public void setAccountName(String prov_account_name) throws SQLException {
  updateString("prov_account_name", prov_account_name);
}

public String getUserFirstName() throws SQLException {
  return getString("prov_user_first_name");
}

public void setUserFirstName(String prov_user_first_name) throws SQLException {
  updateString("prov_user_first_name", prov_user_first_name);
}

public String getUserLastName() throws SQLException {
  return getString("prov_user_last_name");
}

public void setUserLastName(String prov_user_last_name) throws SQLException {
  updateString("prov_user_last_name", prov_user_last_name);
}

public int getMobilePollingStatusID() throws SQLException {
  return getInt("mobile_polling_status_id");
}

public void setMobilePollingStatusID(int mobile_polling_status_id) throws SQLException {
  updateInt("mobile_polling_status_id", mobile_polling_status_id);
}

    public int getUserRoleNameID() throws SQLException {
      return getInt("prov_user_role_name_id");
    }

    public void setUserRoleNameID(int prov_user_role_name_id) throws SQLException {
      updateInt("prov_user_role_name_id", prov_user_role_name_id);
    }

    public boolean isUseCutoffTime() throws SQLException  {
      return getBoolean("is_use_cutoff_time");
    }

    public void setIsUseCutoffTime(boolean is_use_cutoff_time) throws SQLException  {
      updateBoolean("is_use_cutoff_time", is_use_cutoff_time);
    }

    /**
     * The cutoff start and gameon end times are kept as Strings, so their format is whatever the
     * caller passes and the column holds; this class parses nothing.
     */
    public void setStartTimeCutoff(String start_time_cutoff) throws SQLException {
      updateString("start_time_cutoff", start_time_cutoff );
    }

    public String getStartTimeCutoff() throws SQLException {
      return getString("start_time_cutoff");
  }

    public void setEndTimeGameon(String end_time_gameon) throws SQLException {
      updateString("end_time_gameon", end_time_gameon );
    }

    public String getEndTimeGameon() throws SQLException {
      return getString("end_time_gameon");
  }

    /**
     * This and the next two getters have no setters in this class, so these three columns can be
     * read but not written through it.
     */
    public boolean isConnectionSuccessfull() throws SQLException  {
      return getBoolean("is_connection_successfull");
    }

    public String getConnectionErrorMsg() throws SQLException {
      return getString("connection_error_msg");
  }

    /**
     * connect_ts is returned as a String via getString, unlike the Timestamp accessors the message
     * bean uses for its timestamp columns.
     */
    public String getConnectTS() throws SQLException {
      return getString("connect_ts");
   }

}
