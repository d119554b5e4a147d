/*
 * Maps the adjust_general_config table onto typed accessors over AccessDao, naming
 * adjust_general_config_id in every constructor. Three settings pair a boolean is_..._use column
 * with a double amount column: min email, debit adjustment maximum and credit adjustment maximum.
 * Four further booleans are the is_adj_... and is_cr_... image columns. Each accessor touches one
 * column only, so a flag and its amount are written separately and read back unchecked. The
 * accessor names mix getIsX, isX and isUseX forms, which gives different JavaBeans property names.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractAdjustGeneralConfig extends AccessDao {

	public AbstractAdjustGeneralConfig() {
		super("adjust_general_config", "adjust_general_config_id");
	}

	public AbstractAdjustGeneralConfig(long id) throws SQLException {
		super("adjust_general_config", "adjust_general_config_id", id);
	}

	public AbstractAdjustGeneralConfig(Transaction tran) throws SQLException {
		super("adjust_general_config", "adjust_general_config_id", tran);
	}

	/**
	 * The id accessors use int while the id constructor takes a long.
	 */
	public int getAdjustGeneralConfigId() throws SQLException {
		return getInt("adjust_general_config_id");
	}

	public void setAdjustGeneralConfigId(int adjustGeneralConfigId) throws SQLException {
		updateInt("adjust_general_config_id", adjustGeneralConfigId);
	}

	public int getOrgId() throws SQLException{
		return getInt("org_id");
	}

	public void setOrgId(int orgId) throws SQLException {
		updateInt("org_id", orgId);
	}

	public int getDepositChannelLookupId() throws SQLException {
		return getInt("deposit_channel_lookup_id");
	}

	public void setDepositChannelLookupId(int depositChannelLookupId) throws SQLException {
		updateInt("deposit_channel_lookup_id", depositChannelLookupId);
	}

	/**
	 * Under JavaBeans naming this isX/setX pair forms the boolean property useUserLevelAuxOnUs,
	 * while the getIsX/setIsX pairs below form properties whose names keep the Is, such as
	 * isAdjustCreditConfigUse.
	 */
	public boolean isUseUserLevelAuxOnUs() throws SQLException{
		return getBoolean("use_user_level_aux_on_us");
	}

	public void setUseUserLevelAuxOnUs(boolean useUserLevelAuxOnUs) throws SQLException {
		updateBoolean("use_user_level_aux_on_us", useUserLevelAuxOnUs);
	}

	public boolean getIsAdjustCreditConfigUse() throws SQLException{
		return getBoolean("is_adjust_credit_config_use");
	}

	public void setIsAdjustCreditConfigUse(boolean isAdjustCreditConfigUse) throws SQLException {
		updateBoolean("is_adjust_credit_config_use", isAdjustCreditConfigUse);
	}

	public boolean getIsMinEmailUse() throws SQLException{
		return getBoolean("is_min_email_use");
	}

	public void setIsMinEmailUse(boolean isMinEmailUse) throws SQLException {
		updateBoolean("is_min_email_use", isMinEmailUse);
	}

	/**
	 * A double cannot hold most decimal fractions exactly, so an amount such as 0.1 is stored and
	 * compared as the nearest binary value.
	 */
	public double getMinEmailAmt() throws SQLException{
		return getDouble("min_email_amt");
	}

	public void setMinEmailAmt(double minEmailAmt) throws SQLException {
		updateDouble("min_email_amt", minEmailAmt);
	}

	public boolean getIsDebitAdjMaxConfigUse() throws SQLException{
		return getBoolean("is_debit_adj_max_config_use");
	}

	public void setIsDebitAdjMaxConfigUse(boolean isDebitAdjMaxConfigUse) throws SQLException {
		updateBoolean("is_debit_adj_max_config_use", isDebitAdjMaxConfigUse);
	}

	/**
	 * Returns the amount whether or not is_debit_adj_max_config_use is true; the flag has to be
	 * read through getIsDebitAdjMaxConfigUse.
	 */
	public double getDebitAdjMaxConfigAmt() throws SQLException{
		return getDouble("debit_adj_max_config_amt");
	}

	public void setDebitAdjMaxConfigAmt(double debitAdjMaxConfigAmt) throws SQLException {
		updateDouble("debit_adj_max_config_amt", debitAdjMaxConfigAmt);
	}

	public boolean getIsCreditAdjMaxConfigUse() throws SQLException{
		return getBoolean("is_credit_adj_max_config_use");
	}

	public void setIsCreditAdjMaxConfigUse(boolean isCreditAdjMaxConfigUse) throws SQLException {
		updateBoolean("is_credit_adj_max_config_use", isCreditAdjMaxConfigUse);
	}

	/**
	 * Like the debit maximum, this amount is independent of its flag column and is passed through
	 * as a double with no range check.
	 */
	public double getCreditAdjMaxConfigAmt() throws SQLException{
		return getDouble("credit_adj_max_config_amt");
	}

	public void setCreditAdjMaxConfigAmt(double creditAdjMaxConfigAmt) throws SQLException {
		updateDouble("credit_adj_max_config_amt", creditAdjMaxConfigAmt);
	}
	
	/**
	 * This getter and setter follow the isX/setX form, so the JavaBeans property is
	 * adjDynamicImageEnabled, while the column name keeps its is_ prefix.
	 */
	public boolean isAdjDynamicImageEnabled() throws SQLException{
		return getBoolean("is_adj_dynamic_image_enabled");
	}

	public void setAdjDynamicImageEnabled(boolean isAdjDynamicImageEnabled) throws SQLException {
		updateBoolean("is_adj_dynamic_image_enabled", isAdjDynamicImageEnabled);
	}

	public boolean  isAdjBackImageEnabled() throws SQLException{
		return getBoolean("is_adj_back_image_enabled");
	}

	public void setAdjBackImageEnabled(boolean isAdjBackImageEnabled) throws SQLException {
		updateBoolean("is_adj_back_image_enabled", isAdjBackImageEnabled);
	}

	public boolean  isCrDynamicImageEnabled() throws SQLException{
		return getBoolean("is_cr_dynamic_image_enabled");
	}

	public void setCrDynamicImageEnabled(boolean isCrDynamicImageEnabled) throws SQLException {
		updateBoolean("is_cr_dynamic_image_enabled", isCrDynamicImageEnabled);
	}

	public boolean  isCrBackImageEnabled() throws SQLException{
		return getBoolean("is_cr_back_image_enabled");
	}

	public void setCrBackImageEnabled(boolean isCrBackImageEnabled) throws SQLException {
		updateBoolean("is_cr_back_image_enabled", isCrBackImageEnabled);
	}


	
}
