/*
 * Reads and writes the two int link columns of "groups_xref_org_user", groups_id and org_user_id,
 * through inherited AccessDao accessors. Its constructors take either nothing or a Transaction.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/** Links users to groups */
public class AbstractGroupsXrefOrgUser extends AccessDao {

	private final static String entityName = "groups_xref_org_user";
	private final static String keyName = "";

	public AbstractGroupsXrefOrgUser()
	{
		super(entityName, keyName);
	}

	public AbstractGroupsXrefOrgUser(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// GROUPS_ID
	/** Link ID to groups table */

	public int getGroupsId() throws SQLException
	{
		return getInt("groups_id");
	}
	
	public void setGroupsId(int groupsId) throws SQLException
	{
		updateInt("groups_id", groupsId);
	}

	//----------------------------------------------------------------------------------------
	// ORG_USER_ID
	/** Link ID to org_user table */

	public int getOrgUserId() throws SQLException
	{
		// An int here, as in AbstractExtDepositVw, so a deposit row's user can be matched to this
		// link row without conversion.
		return getInt("org_user_id");
	}
	
	public void setOrgUserId(int orgUserId) throws SQLException
	{
		updateInt("org_user_id", orgUserId);
	}
}
