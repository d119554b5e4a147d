/*
 * Gives typed access to the columns of a rejected_deposit_rule row through AccessDao's column-name
 * getters and update methods. Each getter reads one column by name, and each setter writes one
 * through the matching update call. The three constructors fix the table and key column, and one
 * also takes a row id and another a Transaction.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class RejectedDepositRuleDao extends AccessDao {

	/**
	 * Constructor
	 */
	public RejectedDepositRuleDao() {
		// The table name and primary key column given here are what every inherited get and update
		// call in this class works against.
		super("rejected_deposit_rule", "rejected_deposit_rule_id");
	}

	/**
	 * Contructor
	 * 
	 * @param id
	 *            long
	 */
	public RejectedDepositRuleDao(long id) throws SQLException {
		// Also passes the row id on to AccessDao, so the object is tied to that
		// rejected_deposit_rule_id.
		super("rejected_deposit_rule", "rejected_deposit_rule_id", id);

	}

	/**
	 * Contructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public RejectedDepositRuleDao(Transaction tran) throws SQLException {
		super("rejected_deposit_rule", "rejected_deposit_rule_id", tran);

	}
	
	public int getRuleId() throws SQLException {
		return getInt("rule_id");
	}
	
	public void setRuleId(int ruleId) throws SQLException {
		updateInt("rule_id", ruleId);
	}
	
	public long getRuleDefinitionId() throws SQLException {
		return getLong("rule_definition_id");
	}
	
	public void setRuleDefinitionId(long ruleDefinitionId) throws SQLException {
		updateLong("rule_definition_id", ruleDefinitionId);
	}

	/**
	 * getDepositId and getOrgId return the wrapper type Long, while getRuleDefinitionId returns a
	 * primitive long.
	 */
	public Long getDepositId() throws SQLException {
		return getLong("deposit_id");
	}

	public void setDepositId(long depositId) throws SQLException {
		updateLong("deposit_id", depositId);
	}

	public Long getOrgId() throws SQLException {
		return getLong("org_id");
	}

	public void setOrgId(long orgId) throws SQLException {
		updateLong("org_id", orgId);
	}
	
	public double getDepositAmount() throws SQLException {
		return getDouble("deposit_amount");
	}
	
	public void setDepositAmount(double depositAmt) throws SQLException {
		updateDouble("deposit_amount", depositAmt);
	}

	/**
	 * The getter and the setter (setItemsCnt) have different names but read and write the same
	 * item_count column.
	 */
	public int getItemCnt() throws SQLException {
		return getInt("item_count");
	}

	public void setItemsCnt(int itemsCnt) throws SQLException {
		updateInt("item_count", itemsCnt);
	}

	/**
	 * Both timestamp pairs read and write the same create_ts column and differ only in the
	 * inherited conversion, UTC or local. Use the pair that matches the zone of the Timestamp you
	 * hold.
	 */
	public Timestamp getCreateTsUTC() throws SQLException {
		return getTimestampUTC("create_ts");
	}

	public void setCreateTsUTC(Timestamp createTimestamp) throws SQLException {
		updateTimestampUTC("create_ts", createTimestamp);
	}
	
	public Timestamp getCreateTsLocal() throws SQLException {
		return getTimestampLocal("create_ts");
	}

	public void setCreateTsLocal(Timestamp createTimestamp) throws SQLException {
		updateTimestampLocal("create_ts", createTimestamp);
	}
}
