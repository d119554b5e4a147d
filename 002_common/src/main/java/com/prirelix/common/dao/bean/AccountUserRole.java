/*
 * Queries and deletes rows of account_user_role, which link an org user, a role and an account.
 * The select methods bind user, role and account ids as parameters and hand the SQL to
 * executeQuery. The extra getters read columns that only the join in selectWhereUserIdOrgId
 * returns. Comma-separated id lists from callers are rebuilt by toIdList before being spliced into
 * IN clauses, because a whole list cannot be bound as a single parameter.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAccountUserRole;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class AccountUserRole
	extends AbstractAccountUserRole
{
    private static NDLogger logger =
        NDLogger.getLog(AccountUserRole.class);

//These fields hold the columns joined in from the account and role tables.

	public String getAccountName() throws SQLException {
		return getString("account_name");
	}
	
	public void setAccountName(String accountName) throws SQLException {
		updateString("account_name", accountName);
	}
	
	public String getAccountNbr() throws SQLException {
		return getString("account_nbr");
	}
	
	public void setAccountNbr(String accountNbr) throws SQLException {
		updateString("account_nbr", accountNbr);
	}
	
	/**
	 * Reads the column called name, which here is role.name brought in by the join in
	 * selectWhereUserIdOrgId; the other queries in this class do not select it.
	 */
	public String getRoleName() throws SQLException {
		return getString("name");
	}
	
	public void setRoleName(String roleName) throws SQLException {
		updateString("name", roleName);
	}

	public AccountUserRole()
	{
	}

	public AccountUserRole(Transaction tran)
		throws SQLException
	{
		super(tran);
	}

	public int selectWhereUserIdAndRoleId(long userId, long roleId)
		throws SQLException
	{
		String sql =
			"SELECT distinct account_id " +
			"FROM account_user_role " +
			"WHERE org_user_id = ? " +
			"AND role_id = ?";
		return executeQuery( sql, userId, roleId );
	}
	
	public int selectWhereUserIdOrgId(long userId)
		throws SQLException
	{
	
		// Joins role and account so that each result row carries the role name and the account
		// name and number alongside the ids; distinct collapses repeated combinations.
		String sql =
			"SELECT distinct a.role_id, b.name, a.account_id" +
			", c.account_name, c.account_nbr " +
			"FROM account_user_role a, role b, account c " +
			"WHERE a.org_user_id = ? " +
			"AND a.role_id = b.id " +
			"AND a.account_id = c.account_id";
			return executeQuery( sql, userId );
	}
	
	public int selectWhereUserIdAccountId(long userId, int accountId)
		throws SQLException
	{
		String sql =
			"SELECT distinct role_id " +
			"FROM account_user_role " +
			"WHERE org_user_id = ? and account_id = ?";
		return executeQuery( sql, userId, accountId );
	}

	public int selectWhereUserIdAndRoleIdAndOrgIds(long userId, long roleId, String OrgIDs)	throws SQLException
	{
		String sql =
			"SELECT distinct aur.account_id " +
			"FROM account_user_role aur, account a " +
			"WHERE a.account_id = aur.account_id " +
			"AND aur.org_user_id = ? " +
			"AND aur.role_id = ? " +
			"AND a.org_id in (" + toIdList(OrgIDs) + ")";
		return executeQuery( sql, userId, roleId );
	}
	
	public int deleteWhereUserIdAndRoleId(long userId, long roleId, String accountIds)
	    throws SQLException
	{
	    String sql =
	        "DELETE FROM account_user_role " +
	        "WHERE org_user_id = ? " +
	        "AND role_id = ?";
	    
	   
	    // With accountIds null the account filter is dropped, and every row for this user and role
	    // is deleted; an empty string instead fails in toIdList, because it splits into one empty
	    // part that cannot be parsed.
	    if (accountIds != null) {
			sql += " AND account_id in (" + toIdList(accountIds) + ")";
		}

	    return executeUpdate(sql, userId, roleId);
	}

	/**
	 * Rebuilds a comma-separated list of numeric ids for use in an IN clause.
	 */
	private static String toIdList(String ids)
		throws SQLException
	{
		if (ids == null) {
			return null;
		}
		StringBuffer list = new StringBuffer();
		// Each part is trimmed and parsed as a long, so only a rendered number reaches the SQL
		// text: " 7, 8 ,9" becomes 7,8,9, and the trailing comma in 7,8, is dropped by split,
		// while 7,,8 or 7,x throws.
		String[] parts = ids.split(",");
		for (int i = 0; i < parts.length; i++) {
			try {
				long id = Long.parseLong(parts[i].trim());
				if (list.length() > 0) {
					list.append(',');
				}
				list.append(id);
			} catch (NumberFormatException e) {
				// A single bad part rejects the whole list, and the message carries the full input
				// string.
				throw new SQLException("Invalid id list: " + ids);
			}
		}
		return list.toString();
	}

}
