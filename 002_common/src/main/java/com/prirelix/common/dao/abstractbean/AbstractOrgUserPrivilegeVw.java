/*
 * Maps the org_user_privilege_vw view onto typed accessors: each getter reads one named column
 * through the inherited getInt or getString, and each setter writes the same column through
 * updateInt or updateString. No fields are declared here, so any row or connection state the
 * accessors act on belongs to AccessDao. Callers choose the plain constructor or the one taking a
 * Transaction, and every accessor may throw SQLException.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractOrgUserPrivilegeVw extends AccessDao {

	public AbstractOrgUserPrivilegeVw() {
		// Passes the view name and an empty string to AccessDao, with no Transaction.
		super("org_user_privilege_vw", "");
	}

	public AbstractOrgUserPrivilegeVw(Transaction tran) throws SQLException {
		// Hands the caller's Transaction to AccessDao along with the same view name and empty
		// string; unlike the plain constructor, this one can throw SQLException while it is being
		// built.
		super("org_user_privilege_vw", "", tran);
	}

	/**
	 * Column names here are string literals, so nothing checks them at compile time. A renamed
	 * view column must be renamed in both the getter and its setter.
	 */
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
	 * related_org_id and related_org_name are separate columns from org_id and org_name, so each
	 * row carries two organisation ids that must not be swapped.
	 */
	public int getRelatedOrgId() throws SQLException {
		return getInt("related_org_id");
	}

	public void setRelatedOrgId(int related_org_id) throws SQLException {
		updateInt("related_org_id", related_org_id);
	}

	public String getRelatedOrgName() throws SQLException {
		return getString("related_org_name");
	}

	public void setRelatedOrgName(String related_org_name) throws SQLException {
		updateString("related_org_name", related_org_name);
	}

	public int getOrgTypeId() throws SQLException {
		return getInt("org_type_id");
	}

	public void setOrgTypeId(int org_type_id) throws SQLException {
		updateInt("org_type_id", org_type_id);
	}

	/**
	 * The privilege id and name, and the role id and name below, are read as independent columns.
	 * Setting one does not update its partner here.
	 */
	public int getPrivilegeId() throws SQLException {
		return getInt("privilege_id");
	}

	public void setPrivilegeId(int privilege_id) throws SQLException {
		updateInt("privilege_id", privilege_id);
	}

	public String getPrivilegeName() throws SQLException {
		return getString("privilege_name");
	}

	public void setPrivilegeName(String privilege_name) throws SQLException {
		updateString("privilege_name", privilege_name);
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

	public int getRoleTypeLookupId() throws SQLException {
		return getInt("role_type_lookup_id");
	}

	public void setRoleTypeLookupId(int role_type_lookup_id)
			throws SQLException {
		updateInt("role_type_lookup_id", role_type_lookup_id);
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
	 * default_rt is read and written as a String through the String accessors, unlike the int id
	 * columns around it.
	 */
	public String getDefaultRt() throws SQLException {
		return getString("default_rt");
	}

	public void setDefaultRt(String default_rt) throws SQLException {
		updateString("default_rt", default_rt);
	}

}
