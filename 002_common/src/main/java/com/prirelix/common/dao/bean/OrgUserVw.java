/*
 * Looks up rows in the org_user_vw view by user name, user id, org, or role type within an org.
 * Some variants also require ACTIVE org and user status, or leave out DELETED users. Numeric ids
 * are mostly turned into strings before binding. Each method passes its SQL and values in
 * placeholder order to an inherited read-only helper and returns that helper's int.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrgUserVw;

import java.sql.SQLException;

public class OrgUserVw extends AbstractOrgUserVw {

    public int selectWhereUsername(String name) throws SQLException {

	int size = selectWhereStringReadOnly("user_name", name);
	return size;
    }

    public int selectWhereUserId(long lId) throws SQLException {

	int size = selectWhereLongReadOnly("org_user_id", lId);
	return size;
    }

    public int selectWhereOrgId(long orgId) throws SQLException {

	String OrgID = Long.toString(orgId);
	// Users whose org_user_status is DELETED are left out, so an org with only deleted users gives
	// an empty result.
	String query = "SELECT " + getColumns() + " " + "FROM org_user_vw " + "WHERE org_id = ? "
	    + "AND org_user_status != 'DELETED'";
	return executeQueryReadOnly(query, OrgID);
    }

    public int selectUsersForUser(long userId, long orgId) throws SQLException {

	// A user row is returned only if the user's org is orgId itself or has orgId as its
	// related_org_id. For example, with orgId 10, a user in org 25 whose related_org_id is 10
	// matches. orgId is bound twice, and these values go in as longs, not strings.
	String query = "SELECT u.* " + "FROM org_user_vw u, org_vw o "
	    + "WHERE u.org_user_id = ?" + " AND u.org_id = o.org_id "
	    + "AND (o.org_id = ? OR o.related_org_id = ?) " + "AND org_user_status != 'DELETED'";
	return executeQueryReadOnly(query, userId, orgId, orgId);
    }

    public int selectWhereRoleTypeIdAndOrgIdReadOnly(String roleType, long orgId) throws SQLException {

	String OrgID = Long.toString(orgId);
	// Role type and org only, with no status filter: inactive and DELETED users are included.
	String query = "SELECT " + getColumns() + " " + "FROM org_user_vw " + "WHERE USER_ROLE_TYPE = ? " + "AND org_id = ?";
	return executeQueryReadOnly(query, roleType, OrgID);
    }

    public int selectWhereRoleTypeIdAndOrgIdAndActiveReadOnly(String roleType, long orgId) throws SQLException {

	String OrgID = Long.toString(orgId);
	// Same as the query above, plus the org and the user must both have ACTIVE status.
	String query = "SELECT " + getColumns() + " " + "FROM org_user_vw " + "WHERE USER_ROLE_TYPE = ? "
	    + "AND org_id = ? " + "AND org_status = 'ACTIVE' " + "AND org_user_status = 'ACTIVE'";
	return executeQueryReadOnly(query, roleType, OrgID);
    }

    public int selectWhereRoleTypeIdAndOrgUserIdAndOrgIdReadOnly(String roleType, long orgUserId, long orgId) throws SQLException {

	String OrgUserID = Long.toString(orgUserId);
	String OrgID = Long.toString(orgId);
	// Matches a single user's row only when that user has the role type in the given org, with no
	// status check.
	String query = "SELECT " + getColumns() + " " + "FROM org_user_vw " + "WHERE USER_ROLE_TYPE = ? "
	    + "AND org_user_id = ? " + "AND org_id = ? ";
	return executeQueryReadOnly(query, roleType, OrgUserID, OrgID);
    }
    
    public int selectWhereRoleTypeIdAndOrgUserIdAndOrgIdAndActiveReadOnly(String roleType, long orgUserId, long orgId) throws SQLException {

        String OrgUserID = Long.toString(orgUserId);
        String OrgID = Long.toString(orgId);
        // Same match as the method above, plus the org and the user must both be ACTIVE.
        String query = "SELECT " + getColumns() + " " + "FROM org_user_vw " + "WHERE USER_ROLE_TYPE = ? "
            + "AND org_user_id = ? "
            + "AND org_id = ? " + "AND org_status = 'ACTIVE' " + "AND org_user_status = 'ACTIVE'";
        return executeQueryReadOnly(query, roleType, OrgUserID, OrgID);
    }

}
