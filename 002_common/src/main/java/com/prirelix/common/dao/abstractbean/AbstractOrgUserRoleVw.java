/*
 * Maps the org_user_role_vw view onto typed accessors. Each getter reads one column through the
 * inherited getInt or getString, and each setter writes that column back through updateInt or
 * updateString. No state is kept in this class, and the only choice at construction is whether to
 * pass a Transaction to AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractOrgUserRoleVw extends AccessDao {
	public AbstractOrgUserRoleVw() {
		// Passes the view name and an empty string to AccessDao, with no Transaction.
		super("org_user_role_vw", "");
	}

	public AbstractOrgUserRoleVw(Transaction tran) throws SQLException {
		// Forwards the caller's Transaction to AccessDao, so this constructor can fail with
		// SQLException.
		super("org_user_role_vw", "", tran);
	}

	public int getOrgUserRoleId() throws SQLException {
		return getInt("org_user_role_id");
	}

	public void setOrgUserRoleId(int org_user_role_id) throws SQLException {
		updateInt("org_user_role_id", org_user_role_id);
	}

	public int getRoleId() throws SQLException {
		return getInt("role_id");
	}

	public void setRoleId(int role_id) throws SQLException {
		updateInt("role_id", role_id);
	}

	public String getRoleName() throws SQLException {
		return getString("role_name");
	}

	public void setRoleName(String role_name) throws SQLException {
		updateString("role_name", role_name);
	}

	/**
	 * role_type_lookup_id is an int column and role_type a String column. Changing one through
	 * these setters leaves the other unchanged.
	 */
	public int getRoleTypeLookupId() throws SQLException {
		return getInt("role_type_lookup_id");
	}

	public void setRoleTypeLookupId(int role_type_lookup_id)
			throws SQLException {
		updateInt("role_type_lookup_id", role_type_lookup_id);
	}

	public String getRoleType() throws SQLException {
		return getString("role_type");
	}

	public void setRoleType(String role_type) throws SQLException {
		updateString("role_type", role_type);
	}

	public int getOrgUserId() throws SQLException {
		return getInt("org_user_id");
	}

	public void setOrgUserId(int org_user_id) throws SQLException {
		updateInt("org_user_id", org_user_id);
	}

	public String getUserName() throws SQLException {
		return getString("user_name");
	}

	public void setUserName(String user_name) throws SQLException {
		updateString("user_name", user_name);
	}

	/**
	 * Read as an int through getInt, so callers get a numeric lookup id here rather than a status
	 * text.
	 */
	public int getOrgUserStatusLookupId() throws SQLException {
		return getInt("org_user_status_lookup_id");
	}

	public void setOrgUserStatusLookupId(int org_user_status_lookup_id)
			throws SQLException {
		updateInt("org_user_status_lookup_id", org_user_status_lookup_id);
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

	/**
	 * The org type column here is named org_type_lookup_id, while the privilege view uses
	 * org_type_id. Each accessor must keep its own view's spelling.
	 */
	public int getOrgTypeLookupId() throws SQLException {
		return getInt("org_type_lookup_id");
	}

	public void setOrgTypeLookupId(int org_type_lookup_id) throws SQLException {
		updateInt("org_type_lookup_id", org_type_lookup_id);
	}

}
