/*
 * Maps the adjust_credit_config table onto typed accessors over AccessDao, naming
 * adjust_credit_config_id in every constructor. Four settings come as pairs of a boolean
 * is_..._use column and a value column: rt_custom_nbr, account_custom_value, trancode and
 * auxonus_custom_val. Each accessor reads or writes its own column only and never checks one
 * member of a pair against the other, so storing a value leaves its flag untouched and the
 * reverse. org_id, item_type_lookup_id, tran_position and deposit_channel_lookup_id are plain int
 * columns.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractAdjustCreditConfig extends AccessDao {

	public AbstractAdjustCreditConfig() {
		super("adjust_credit_config", "adjust_credit_config_id");
	}

	/**
	 * Takes the id as a long although getAdjustCreditConfigId and setAdjustCreditConfigId use int.
	 */
	public AbstractAdjustCreditConfig(long id) throws SQLException {
		super("adjust_credit_config", "adjust_credit_config_id", id);
	}

	public AbstractAdjustCreditConfig(Transaction tran) throws SQLException {
		super("adjust_credit_config", "adjust_credit_config_id", tran);
	}

	public int getAdjustCreditConfigId() throws SQLException {
		return getInt("adjust_credit_config_id");
	}

	public void setAdjustCreditConfigId(int adjustCreditConfigId) throws SQLException {
		updateInt("adjust_credit_config_id", adjustCreditConfigId);
	}

	public int getOrgId() throws SQLException{
		return getInt("org_id");
	}

	public void setOrgId(int orgId) throws SQLException {
		updateInt("org_id", orgId);
	}

	public int getItemTypeLookupId() throws SQLException {
		return getInt("item_type_lookup_id");
	}

	public void setItemTypeLookupId(int itemTypeLookupId) throws SQLException {
		updateInt("item_type_lookup_id", itemTypeLookupId);
	}

	
	/**
	 * is_default has no value column beside it in this class; it is a lone boolean.
	 */
	public boolean getIsDefault() throws SQLException{
		return getBoolean("is_default");
	}
	
	public void setIsDefault(boolean isDefault) throws SQLException {
		updateBoolean("is_default", isDefault);
	}

	public boolean getIsRtCustomUse() throws SQLException{
		return getBoolean("is_rt_custom_use");
	}

	public void setIsRtCustomUse(boolean isRtCustomUse) throws SQLException {
		updateBoolean("is_rt_custom_use", isRtCustomUse);
	}

	/**
	 * Returns the stored string whether or not is_rt_custom_use is set, so a caller that honours
	 * the flag must check it itself.
	 */
	public String getRtCustomNbr() throws SQLException{
		return getString("rt_custom_nbr");
	}

	public void setRtCustomNbr(String rtCustomNbr) throws SQLException {
		updateString("rt_custom_nbr", rtCustomNbr);
	}
	
	public boolean getIsAccountCustomUse() throws SQLException{
		return getBoolean("is_account_custom_use");
	}

	public void setIsAccountCustomUse(boolean isAccountCustomUse) throws SQLException {
		updateBoolean("is_account_custom_use", isAccountCustomUse);
	}

	public String getAccountCustomValue() throws SQLException{
		return getString("account_custom_value");
	}

	public void setAccountCustomValue(String accountCustomValue) throws SQLException {
		updateString("account_custom_value", accountCustomValue);
	}

	public boolean getIsTrancodeUse() throws SQLException{
		return getBoolean("is_trancode_use");
	}

	public void setIsTrancodeUse(boolean isTrancodeUse) throws SQLException {
		updateBoolean("is_trancode_use", isTrancodeUse);
	}

	public String getTrancode() throws SQLException{
		return getString("trancode");
	}

	public void setTrancode(String trancode) throws SQLException {
		updateString("trancode", trancode);
	}

	/**
	 * tran_position is stored separately from the trancode pair, and this class applies no range
	 * to it.
	 */
	public int getTranPosition() throws SQLException{
		return getInt("tran_position");
	}

	public void setTranPosition(int tranPosition) throws SQLException {
		updateInt( "tran_position", tranPosition);
	}

	public boolean getIsAuxonusCustomUse() throws SQLException{
		return getBoolean("is_auxonus_custom_use");
	}

	public void setIsAuxonusCustomUse(boolean isAuxonusCustomUse) throws SQLException {
		updateBoolean("is_auxonus_custom_use", isAuxonusCustomUse);
	}

	public String getAuxonusCustomVal() throws SQLException{
		return getString("auxonus_custom_val");
	}

	public void setAuxonusCustomVal(String auxonusCustomVal) throws SQLException {
		updateString("auxonus_custom_val", auxonusCustomVal);
	}

	/**
	 * Uses the same column name as AbstractAdjustGeneralConfig, where it is also handled as an
	 * int.
	 */
	public int getDepositChannelLookupId() throws SQLException {
		return getInt("deposit_channel_lookup_id");
	}

	public void setDepositChannelLookupId(int depositChannelLookupId) throws SQLException {
		updateInt("deposit_channel_lookup_id", depositChannelLookupId);
	}

	
	
}
