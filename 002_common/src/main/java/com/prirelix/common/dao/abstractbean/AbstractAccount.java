/*
 * Maps the columns of the account table onto typed getters and setters built on AccessDao. Each
 * constructor hands AccessDao the table name "account" and the column name "account_id", and
 * optionally a long id or a Transaction. Every getter reads one named column through an inherited
 * getInt, getString, getBoolean or getBigDecimal call. Every setter passes its argument to the
 * matching update method. Only the MODPAY_CLIENT_ID pair converts values, between an int in Java
 * and a nullable BigDecimal in the column.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.math.BigDecimal;
import java.sql.SQLException;

public class AbstractAccount extends	AccessDao {
	
	/**
	 * Builds the bean with neither an id nor a Transaction, and unlike the other two constructors
	 * declares no SQLException.
	 */
	public AbstractAccount() {
		super("account", "account_id");
	}
	/**
	 * Passes the id on to AccessDao together with the table and column names; the id arrives as a
	 * long while the account_id accessors work in int.
	 */
	public AbstractAccount(long id) throws SQLException {
		super("account", "account_id", id);
	}
	
	/**
	 * Lets the bean work inside a Transaction supplied by the caller; this constructor can throw
	 * SQLException.
	 */
	public AbstractAccount(Transaction tran) throws SQLException {
		super("account", "account_id", tran);
	}

	
	public int getAccountId() throws SQLException{
		return getInt("account_id");
	}
	
	public void setAccountId(int accountId) throws SQLException {
		updateInt("account_id", accountId);
	}

	public String getRtNbr() throws SQLException{
		return getString("rt_nbr");
	}
	
	public void setRtNbr(String rtNbr) throws SQLException {
		updateString("rt_nbr", rtNbr);
	}
	
	public String getAccountNbr() throws SQLException{
		return getString("account_nbr");
	}
	
	public void setAccountNbr(String accountNbr) throws SQLException {
		updateString("account_nbr", accountNbr);
	}
	
	
	public int getOrgId() throws SQLException{
		return getInt("org_id");
	}
	
	public void setOrgId(int orgId) throws SQLException {
		updateInt("org_id", orgId);
	}

	/**
	 * Flag columns go through getBoolean and updateBoolean; nothing in this class keeps
	 * is_default_account true on only one account of an org.
	 */
	public boolean getIsDefaultAccount() throws SQLException{
		return getBoolean("is_default_account");
	}
	
	public void setIsDefaultAccount(boolean isDefaultAccount) throws SQLException {
		updateBoolean("is_default_account", isDefaultAccount);
	}
	
	public boolean getIsNewAccount() throws SQLException{
		return getBoolean("is_new_account");
	}
	
	public void setIsNewAccount(boolean isNewAccount) throws SQLException {
		updateBoolean("is_new_account", isNewAccount);
	}


	public int getQueueSequence() throws SQLException{
		return getInt("queue_sequence");
	}
	
	public void setQueueSequence(int queueSequence) throws SQLException {
		updateInt("queue_sequence", queueSequence);
	}


	public String getExternalAccountReference() throws SQLException{
		return getString("external_account_reference");
	}
	
	public void setExternalAccountReference(String externalAccountReference) throws SQLException {
		updateString("external_account_reference", externalAccountReference);
	}

	
	public boolean getIsActive() throws SQLException{
		return getBoolean("is_active");
	}
	
	public void setIsActive(boolean isActive) throws SQLException {
		updateBoolean("is_active", isActive);
	}

	
	public int getDepositSlipCfgLookupId() throws SQLException{
		return getInt("deposit_slip_cfg_lookup_id");
	}
	
	public void setDepositSlipCfgLookupId(int depositSlipCfgLookupId) throws SQLException {
		updateInt("deposit_slip_cfg_lookup_id", depositSlipCfgLookupId);
	}
	
	public String getAccountName() throws SQLException{
		return getString("account_name");
	}
	
	public void setAccountName(String accountName) throws SQLException {
		updateString("account_name", accountName);
	}
	
	public String getAuxOnUs() throws SQLException{
		return getString("aux_on_us");
	}
	
	public void setAuxOnUs(String auxOnUs) throws SQLException {
		updateString("aux_on_us", auxOnUs);
	}
	

	
	
	/**
	 * This column and the two MODPAY columns are written in upper case while the others are lower
	 * case; each string reaches AccessDao exactly as written.
	 */
	public String getExtAppBankAccountRef() throws SQLException{
		return getString("EXT_APP_BANK_ACCT_REF");
	}
	
		/**
		 * new_acct_flag_num_days is read and written as a plain int, and this class never compares
		 * it with is_new_account.
		 */
		public int getNewAccountFlagNumDays() throws SQLException{
		return getInt("new_acct_flag_num_days");
	}
	public void setExtAppBankAccountRef(String extAppBankAccountRef) throws SQLException {
		updateString("EXT_APP_BANK_ACCT_REF", extAppBankAccountRef);
	}
	
	public void setNewAccountFlagNumDays(int newAccountFlagNumDays) throws SQLException {
		updateInt("new_acct_flag_num_days", newAccountFlagNumDays);
	}
	
	// A null column maps to 0 and 0 is stored as null.
	public int getModpayClientId() throws SQLException{
		// intValue drops any fractional part, so a stored 12.7 reads back as 12, and a value
		// outside int range loses its high-order bits.
		BigDecimal clientId = getBigDecimal("MODPAY_CLIENT_ID");
		return clientId == null ? 0 : clientId.intValue();
	}
	
	public void setModpayClientId(int clientId) throws SQLException {
		// For example, setModpayClientId(42) stores a BigDecimal of 42 and getModpayClientId then
		// returns 42, so a real client id of 0 cannot be told apart from an unset column.
		updateBigDecimal("MODPAY_CLIENT_ID", clientId == 0 ? null: new BigDecimal(clientId));
	}
	
	public String getModpayClientCode() throws SQLException{
		return getString("MODPAY_CLIENT_CODE");
	}
	
	public void setModpayClientCode(String clientCode) throws SQLException {
		updateString("MODPAY_CLIENT_CODE", clientCode);
	}

}
