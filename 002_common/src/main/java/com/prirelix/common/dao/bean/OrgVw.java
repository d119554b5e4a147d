/*
 * Reads rows from the org_vw view by org id, by related_org_id, or by name and type among ACTIVE
 * orgs. Each query goes through inherited read-only helpers. The Transaction constructor passes
 * the transaction on to AbstractOrgVw.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrgVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class OrgVw extends AbstractOrgVw {

    public OrgVw() {
    }

    public OrgVw(Transaction tran) throws SQLException {
	super(tran);
    }

    public int selectWhereOrgIdReadOnly(long orgId) throws SQLException {
	return selectWhereLongReadOnly("org_id", orgId);
    }

    public int selectWhereRelatedOrgIdReadOnly(long relatedOrgId) throws SQLException {
	return selectWhereLongReadOnly("related_org_id", relatedOrgId);
    }

    public int selectWhereOrgNameAndOrgTypeAndActiveReadOnly(String name, String type) throws SQLException {

	// Name and type must both match exactly, and only orgs with org_status ACTIVE are returned.
	String query = "SELECT " + getColumns() + " " + "FROM org_vw " + "WHERE org_name = ? "
	    + "AND org_type = ? " + "AND org_status = 'ACTIVE'";

	return executeQueryReadOnly(query, name, type);
    }

}
