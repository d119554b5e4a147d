/*
 * Maps the org_user_vw view onto typed accessors for int, String, double and Timestamp columns,
 * all delegating to inherited AccessDao read and update methods. Each timestamp column has two
 * getter and setter pairs, UTC and Local. Both pairs name the same column, so they differ only in
 * which inherited conversion runs. The class declares no fields, and the getter and setter for
 * EXT_APP_USER_ID sit far apart but must use the same column literal.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractOrgUserVw extends AccessDao {

	public AbstractOrgUserVw() {
		// Passes the view name and an empty string to AccessDao, with no Transaction.
		super("org_user_vw", "");
	}

	public AbstractOrgUserVw(Transaction tran) throws SQLException {
		// Hands the caller's Transaction to AccessDao, so this constructor may throw SQLException.
		super("org_user_vw", "", tran);
	}

	public int getOrgUserId() throws SQLException {
		return getInt("org_user_id");
	}

	public void setOrgUserId(int org_user_id) throws SQLException {
		updateInt("org_user_id", org_user_id);
	}

	/**
	 * org_user_status comes back as a String, while user_status_id further down is a separate int
	 * column.
	 */
	public String getOrgUserStatus() throws SQLException {
		return getString("org_user_status");
	}

	public void setOrgUserStatus(String org_user_status) throws SQLException {
		updateString("org_user_status", org_user_status);
	}

	public String getFirstName() throws SQLException {
		return getString("first_name");
	}

	public void setFirstName(String first_name) throws SQLException {
		updateString("first_name", first_name);
	}

	public String getLastName() throws SQLException {
		return getString("last_name");
	}

	public void setLastName(String last_name) throws SQLException {
		updateString("last_name", last_name);
	}

	public String getUserName() throws SQLException {
		return getString("user_name");
	}

	public void setUserName(String user_name) throws SQLException {
		updateString("user_name", user_name);
	}

	public int getOrgId() throws SQLException {
		return getInt("org_id");
	}

	public void setOrgId(int org_id) throws SQLException {
		updateInt("org_id", org_id);
	}

	public String getOrgName() throws SQLException {
		return getString("org_name");
	}

	public void setOrgName(String org_name) throws SQLException {
		updateString("org_name", org_name);
	}

	public String getOrgStatus() throws SQLException {
		return getString("org_status");
	}

	public void setOrgStatus(String org_status) throws SQLException {
		updateString("org_status", org_status);
	}

	/**
	 * deposit_limit goes through getDouble and updateDouble, so the amount is a binary
	 * floating-point value with the usual rounding.
	 */
	public double getDepositLimit() throws SQLException {
		return getDouble("deposit_limit");
	}

	public void setDepositLimit(double deposit_limit) throws SQLException {
		updateDouble("deposit_limit", deposit_limit);
	}

	public int getUserStatusId() throws SQLException {
		return getInt("user_status_id");
	}

	public void setUserStatusId(int user_status_id) throws SQLException {
		updateInt("user_status_id", user_status_id);
	}

	/**
	 * This column literal is upper case, unlike the lower-case names elsewhere in the class. The
	 * setter at the end of the class uses the same upper-case spelling, and both must change
	 * together.
	 */
	public String getExtAppUserId() throws SQLException {
		return getString("EXT_APP_USER_ID");
	}

	/**
	 * The UTC and Local accessors both target create_ts. Only the inherited getTimestampUTC or
	 * getTimestampLocal decides how the stored value is converted.
	 */
	public Timestamp getCreateTsUTC() throws SQLException {
		return getTimestampUTC("create_ts");
	}

	public void setCreateTsUTC(Timestamp create_ts) throws SQLException {
		updateTimestampUTC("create_ts", create_ts);
	}

	/**
	 * Reads the same create_ts column as getCreateTsUTC, through the Local conversion.
	 */
	public Timestamp getCreateTsLocal() throws SQLException {
		return getTimestampLocal("create_ts");
	}

	public void setCreateTsLocal(Timestamp create_ts) throws SQLException {
		updateTimestampLocal("create_ts", create_ts);
	}
	
	public int getLsUserId() throws SQLException {
		return getInt("ls_user_id");
	}

 	public void setLsUserId(int ls_user_id) throws SQLException {
		updateInt("ls_user_id", ls_user_id);
	}
 	
 	public int getSecurityProfileId() throws SQLException {
		return getInt("security_profile_id");
	}

 	public void setSecurityProfileId(int security_profile_id) throws SQLException {
		updateInt("security_profile_id", security_profile_id);
	}
 	
 	public String getPhoneNum() throws SQLException {
 		return getString("phone_num"); 		
 	}
 	
 	public void setPhoneNum(String phone_num) throws SQLException {
 		updateString("phone_num", phone_num);
 	}
 	
 	public String getEmailAddress() throws SQLException {
 		return getString("email_address"); 		
 	}
 	
 	public void setEmailAddress(String email_address) throws SQLException {
 		updateString("email_address", email_address);
 	}
 	
 	/**
 	 * phone_type and phone_language are int columns, separate from the String phone_num.
 	 */
 	public int getPhoneType() throws SQLException {
		return getInt("phone_type");
	}

 	public void setPhoneType(int phone_type) throws SQLException {
		updateInt("phone_type", phone_type);
	}

 	public int getPhoneLanguage() throws SQLException {
		return getInt("phone_language");
	}

 	public void setPhoneLanguage(int phone_language) throws SQLException {
		updateInt("phone_language", phone_language);
	}

 	/**
 	 * external_provision_ts follows the same UTC and Local pairing as create_ts, over one column.
 	 */
 	public Timestamp getExternalProvisionTsUTC() throws SQLException {
 		return getTimestampUTC("external_provision_ts");
 	}

 	public void setExternalProvisionTsUTC(Timestamp external_provision_ts) throws SQLException {
 		updateTimestampUTC("external_provision_ts", external_provision_ts);
 	}

 	public Timestamp getExternalProvisionTsLocal() throws SQLException {
 		return getTimestampLocal("external_provision_ts");
 	}

 	public void setExternalProvisionTsLocal(Timestamp external_provision_ts) throws SQLException {
 		updateTimestampLocal("external_provision_ts", external_provision_ts);
 	}

 	/**
 	 * password_upd_ts also has UTC and Local forms over a single column.
 	 */
 	public Timestamp getPasswordUpdTsUTC() throws SQLException {
 		return getTimestampUTC("password_upd_ts");
 	}

 	public void setPasswordUpdTsUTC(Timestamp password_upd_ts) throws SQLException {
 		updateTimestampUTC("password_upd_ts", password_upd_ts);
 	}

 	public Timestamp getPasswordUpdTsLocal() throws SQLException {
 		return getTimestampLocal("password_upd_ts");
 	}

 	public void setPasswordUpdTsLocal(Timestamp password_upd_ts) throws SQLException {
 		updateTimestampLocal("password_upd_ts", password_upd_ts);
 	}
 	
 	/**
 	 * user_level_aux_on_us is read and written as a plain String.
 	 */
 	public String getUserLevelAuxOnUs() throws SQLException {
 		return getString("user_level_aux_on_us"); 		
 	}
 	
 	public void setUserLevelAuxOnUs(String user_level_aux_on_us) throws SQLException {
 		updateString("user_level_aux_on_us", user_level_aux_on_us);
 	}
 	
	/**
	 * Writes the EXT_APP_USER_ID column that getExtAppUserId reads, with the identical upper-case
	 * literal.
	 */
	public void setExtAppUserId(String ext_app_user_id) throws SQLException {
		updateString("EXT_APP_USER_ID", ext_app_user_id);
	}
	
	

}
