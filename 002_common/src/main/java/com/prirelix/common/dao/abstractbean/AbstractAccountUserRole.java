/*
 * Exposes the account_id, org_user_id and role_id columns of account_user_role as int accessors
 * over AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractAccountUserRole extends AccessDao {
	
	/**
	 * Passes an empty string where the keyed beans pass an id column name, and no constructor in
	 * this class takes an id.
	 */
	public AbstractAccountUserRole() {
		super("account_user_role", "");
	}

    public AbstractAccountUserRole(Transaction tran) throws SQLException {
    	super("account_user_role", "" , tran);
	}
	
	public int getAccountId() throws SQLException{
		return getInt("account_id");
	}
	
	public void setAccountId(int accountId) throws SQLException {
		updateInt("account_id", accountId);
	}
	
	public int getOrgUserId() throws SQLException{
		return getInt("org_user_id");
	}
	
	public void setOrgUserId(int orgUserId) throws SQLException {
		updateInt("org_user_id", orgUserId);
	}
	
	public int getRoleId() throws SQLException{
		return getInt("role_id");
	}
	
	public void setRoleId(int roleId) throws SQLException {
		updateInt("role_id", roleId);
	}
	
	
}
