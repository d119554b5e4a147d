/*
 * Runs read-only queries against org_user_role_vw, the view that links users to their roles in
 * each org. Each method builds SQL with ? placeholders, turns the numeric arguments into strings
 * and passes them in placeholder order to inherited executeQueryReadOnly or
 * selectWhereLongReadOnly. It returns whatever int those helpers give back. One query also joins
 * lookup, org and related_org, and resolves the active status id through LookupUtil first.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrgUserRoleVw;
import com.prirelix.common.util.LookupUtil;

import java.sql.SQLException;

public class OrgUserRoleVw extends AbstractOrgUserRoleVw {

	public int selectWhereOrgUserIdReadOnly(long orgUserId) throws SQLException {

		String lId = String.valueOf(orgUserId);

		// Only five columns are selected here, not getColumns(), and rows come back sorted by org
		// name and then by role name.
		String query = "SELECT role_id, role_name, org_id, org_name, org_type_lookup_id FROM "
				+ "org_user_role_vw " + "WHERE org_user_id = ? " + "ORDER BY ORG_NAME, ROLE_NAME ";

		return executeQueryReadOnly(query, lId);

	}

	public int selectWhereOrgUserRoleIdReadOnly(long lId) throws SQLException {

		int size = selectWhereLongReadOnly("org_user_role_id", lId);
		return size;

	}
	
	/**
	 * Oracle outer join: r.org_id (+) keeps orgs with no related_org row, and the IS NULL test
	 * then keeps only orgs that have no RELATED_TO_ORG_ID. So only top-level orgs of the two
	 * listed types match.
	 */
	public int selectWhereRootOrgRoleNameAndActive (String roleName) throws SQLException {
	    
	    String query = "SELECT /*+ FIRST_ROWS */ " +
		"  our.org_user_id " +
		"FROM  " +
		"  lookup l, " +
		"  org o, " +
		"  org_user_role_vw our, " +
		"  related_org r " +
		"WHERE  " +
		"  l.lookup_type='ORG_TYPE' " +
		" AND " +
		"  l.value IN ('SERVICE PROVIDER', 'BANK OF FIRST DEPOSIT') " +
		" AND " +
		"  o.org_type_lookup_id = l.LOOKUP_ID  " +
		" AND " +
		"  our.ORG_ID = o.org_id " +
		" AND " +
		"  r.org_id (+) = our.org_id " +
		" AND " +
		"  r.RELATED_TO_ORG_ID is null" +
		" AND " +
		"  our.org_user_status_lookup_id = ?" +
		" AND " +
		"  our.ROLE_NAME = ?";
	    // The active status id is looked up on every call and bound to the first ?, before
	    // roleName, to match the order in the SQL.
	    int activeLookupId = LookupUtil.getLookupData("ORG_USER_STATUS", "ACTIVE").getId();
	    return executeQueryReadOnly(query, String.valueOf(activeLookupId), roleName);
	}
	
	public int selectWhereOrgUserIdReadOnly(long orgUserId, long orgId, String name) throws SQLException {

		String lId = String.valueOf(orgUserId);
		String oId = String.valueOf(orgId);

		String query = "SELECT " + getColumns() + " " +
			"FROM org_user_role_vw " +
				"WHERE org_user_id = ? " +
					"AND org_id = ? " +
					"AND role_name = ? " +
				"ORDER BY ORG_NAME, ROLE_NAME ";

		return executeQueryReadOnly(query, lId, oId, name);

	}

	public int selectWhereOrgUserIdReadOnly(int userId, int roleId, int orgId) throws SQLException {

		String query = "SELECT " + getColumns() + " " +
		"FROM org_user_role_vw " +
		"WHERE org_user_id = ? " +
			"AND org_id = ? " +
			"AND role_id = ? " +
		"ORDER BY ORG_NAME, ROLE_NAME ";

		// The signature takes roleId before orgId, but orgId is bound second because the SQL tests
		// org_id before role_id.
		return executeQueryReadOnly(query, String.valueOf(userId), String.valueOf(orgId), String.valueOf(roleId));

	}

}
