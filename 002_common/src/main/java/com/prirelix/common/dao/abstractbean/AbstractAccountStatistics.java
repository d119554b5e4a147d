/*
 * Maps the account_id and first_deposit_timestamp columns of account_statistics to accessors over
 * AccessDao, built from the table name alone, and adds selectById to load a row by account id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractAccountStatistics  extends AccessDao{
	private static final String TABLE_NAME = "account_statistics";
	private static final String ACCOUNT_ID="account_id";

	public AbstractAccountStatistics() {
		super(TABLE_NAME);
	}
	
	public AbstractAccountStatistics(Transaction tran) throws SQLException {
		super(TABLE_NAME, tran);
	}

	public int getAccountId() throws SQLException {
		return getInt("account_id");
	}

	public void setAccountId(int accountId) throws SQLException {
		updateInt("account_id", accountId);
	}
	
	public Timestamp getFirstDepostTimestampUTC() throws SQLException {
		return getTimestampUTC("first_deposit_timestamp");
	}
	
	public void setFirstDepostTimestampUTC(Timestamp ts) throws SQLException {
		updateTimestampUTC("first_deposit_timestamp", ts);
	}

	/**
	 * Returns true only when selectWhereLong reports exactly one matching row; zero matches and
	 * several matches both yield false.
	 */
	public boolean selectById(long id) throws SQLException {
		int resultSize = selectWhereLong(ACCOUNT_ID, id);
		return (resultSize == 1);
	}
}
