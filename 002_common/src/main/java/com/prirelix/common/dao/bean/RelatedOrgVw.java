/*
 * Queries the view of orgs and the orgs they are related to: by org id, all rows sorted, CUSTOMER
 * children of a parent, or all children of a parent. Three methods build their own SQL on the
 * inherited m_name table name. They run it only when checkConnection() succeeds and return 0
 * otherwise, and on failure they throw an SQLException that carries the query text.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRelatedOrgVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class RelatedOrgVw extends AbstractRelatedOrgVw {

    /**
     * Constructor
     */
    public RelatedOrgVw() {
    }

    /**
     * Contructor that enables transactions.
     * 
     * @param tran
     *            Transaction
     */
    public RelatedOrgVw(Transaction tran) throws SQLException {
	super(tran);
    }

    /**
     * Returns long, so the inherited helper's result is widened to long.
     */
    public long selectWhereOrgIdReadOnly(long orgId) throws SQLException {
	return selectWhereLongReadOnly("org_id", orgId);
    }

    public int selectAllByRelatedToOrgId() throws SQLException {
	int m_size = 0;
	String Sql = "";
	// When checkConnection() fails, no query runs and the method returns 0, the same as an empty
	// result.
	if (checkConnection()) {
	    try {
	    //	 default sort order for this query
	    Sql = "SELECT * FROM " + m_name + " ORDER BY related_to_org_id, org_name";
	    m_size = executeQuery(Sql);

	    } catch (SQLException e) {
		// Throws a new exception with the same message and the SQL text as its SQLState argument,
		// so the failing query can be read from getSQLState().
		throw new SQLException(e.getMessage(), Sql);
	    }
	}
	return m_size;
    }

    public int selectCustomerWhereParentIdOrderByStatus(long relatedOrgId) throws SQLException {
	int m_size = 0;
	String Sql = "";
	if (checkConnection()) {
	    try {
		// Only CUSTOMER children of the parent are selected, with three columns, sorted by
		// org_status.
		Sql = "SELECT org_id, org_name, org_status FROM " + m_name + " " + "WHERE org_type = '"
		    + "CUSTOMER" + "' " + "AND related_to_org_id = ? " + "ORDER BY org_status";
		m_size = executeQuery(Sql, relatedOrgId);
	    } catch (SQLException e) {
		throw new SQLException(e.getMessage(), Sql);
	    }
	}
	return m_size;
    }

    public int selectChildrenWhereParentId(long parentId) throws SQLException {
	// Uses the read-write selectWhereLong, not a ReadOnly helper, and keeps the inherited column
	// list and order.
	return selectWhereLong("related_to_org_id", parentId);
    }

    public int selectChildrenWhereParentIdOrdered(long relatedToOrgId) throws SQLException {
	int m_size = 0;
	String Sql = "";
	if (checkConnection()) {
	    try {
		Sql = "SELECT org_id, org_name, org_type FROM " + m_name + " "
		    + "WHERE related_to_org_id = ? " + "ORDER BY org_name";
		m_size = executeQuery(Sql, relatedToOrgId);
	    } catch (SQLException e) {
		throw new SQLException(e.getMessage(), Sql);
	    }
	}
	return m_size;
    }
}
