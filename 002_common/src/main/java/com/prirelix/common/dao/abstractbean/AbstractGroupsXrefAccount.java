/*
 * Reads and writes the two int link columns of "groups_xref_account", groups_id and account_id,
 * through inherited AccessDao accessors. No constructor takes an id; instances are built with or
 * without a Transaction.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/** Links accounts to groups */
public class AbstractGroupsXrefAccount extends AccessDao {

	private final static String entityName = "groups_xref_account";
	private final static String keyName = "";

	public AbstractGroupsXrefAccount()
	{
		super(entityName, keyName);
	}

	public AbstractGroupsXrefAccount(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// GROUPS_ID
	/** Link ID to groups table */

	public int getGroupsId() throws SQLException
	{
		// Read as an int, the same type AbstractGroups uses for its key column, so values compare
		// directly.
		return getInt("groups_id");
	}
	
	public void setGroupsId(int groupsId) throws SQLException
	{
		updateInt("groups_id", groupsId);
	}

	//----------------------------------------------------------------------------------------
	// ACCOUNT_ID
	/** Link ID to account table */

	public int getAccountId() throws SQLException
	{
		return getInt("account_id");
	}
	
	public void setAccountId(int accountId) throws SQLException
	{
		updateInt("account_id", accountId);
	}
}
