/*
 * Read-only queries over org_user_privilege_vw that leave their rows in the inherited result set,
 * plus getters that read columns of the current row by position.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrgUserPrivilegeVw;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class OrgUserPrivilegeVw extends AbstractOrgUserPrivilegeVw {
    private static NDLogger logger = NDLogger.getLog(OrgUserPrivilegeVw.class);

    public int selectWhereOrgUserIdPrivilegeReadOnly(long user, String priv, String orderBy) throws SQLException {
        String orgUserId = Long.toString(user);
        long timer = System.currentTimeMillis();
        // orderBy is appended as given after the filter, so it must be a whole clause such as
        // "ORDER BY org_name", or empty; the user id is bound as text.
        String sql = "SELECT distinct org_id,org_name,org_type_id,default_rt,role_id FROM org_user_privilege_vw WHERE org_user_id = ? AND privilege_name = ? " + orderBy;
        int retVal = executeQueryReadOnlyHighFetch(sql, orgUserId, priv);
        // Logs the query's elapsed time in milliseconds.
        logger.info("Execute org_user_privilege_vw query " + (System.currentTimeMillis() - timer));
        return retVal;
    }

    public int selectWhereOrgUserIdHasAssignReadOnly(long user)
            throws SQLException {
        // Only privileges whose names start with "Assign" match.
        String sql = "SELECT " + getColumns() + " "
                + "FROM org_user_privilege_vw "
                + "WHERE privilege_name LIKE 'Assign%' "
                + "AND org_user_id = ? "
                + "ORDER BY role_name, "
                + "privilege_name";
        return executeQueryReadOnly(sql, user);
    }

    /**
     * Reads the current row of m_rs by 1-based column index, so a query must have run and the
     * cursor must be on a row.
     */
    public int getInt(int col) throws SQLException {
        return this.m_rs.getInt(col);
    }

    public String getString(int col) throws SQLException {
        return this.m_rs.getString(col);
    }
}
