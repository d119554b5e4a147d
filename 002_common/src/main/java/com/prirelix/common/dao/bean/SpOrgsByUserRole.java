/*
 * Runs a stored procedure that finds the organizations tied to a user and role, then exposes each
 * returned row's org id and name. Call select first; the getters read the result set it stores in
 * the inherited m_rs.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

/**
 * 通过UserID、RoleID获取与用户关联且具有指定权限的机构
 * 
 */
public class SpOrgsByUserRole extends AccessDao{
	private static NDLogger logger = NDLogger.getLog(SpOrgsByUserRole.class);

	public SpOrgsByUserRole() {
	}

	/**
	 * Position 1 is registered through registerOutOther, and the user and role IDs bind to
	 * positions 2 and 3, which matches the count of 3. The result is true only when the runner
	 * returns a non-null result set.
	 */
	public boolean select(long userID, long roleID) throws SQLException {

        checkConnection();
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 3,
                "GET_PKG.SP_ORGS_BY_USER_ROLE");
        runner.registerOutOther(1);
        // Set IN parameters
        runner.setLong(2, userID);
        runner.setLong(3, roleID);

        m_rs = runner.executeWithResultSet();
        return m_rs != null;

	}

	/**
	 * Read this only after select has returned true, because the value comes from the org_id
	 * column of the inherited result set.
	 */
	public int getOrgId() throws SQLException {
		return super.getInt("org_id");
	}

	public String getOrgName() throws SQLException {
		return super.getString("org_name");
	}
}
