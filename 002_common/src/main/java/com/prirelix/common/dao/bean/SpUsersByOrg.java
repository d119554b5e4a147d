/*
 * Runs a paged stored procedure that lists the users of one organization, then exposes user
 * columns of the returned result set through typed getters. Call select before any getter, since
 * each getter reads the inherited m_rs that select fills.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

/**
 * 通过OrgID获取该机构的用户列表
 * 
 */
public class SpUsersByOrg extends AccessDao{
	private static NDLogger logger = NDLogger.getLog(SpUsersByOrg.class);

	public SpUsersByOrg() {
	}

	/**
	 * Five positions are used: 1 is registered through registerOutOther, orgID binds to 2,
	 * beginIndex to 3, rowCount to 4, and 5 is registered as a numeric output that this class
	 * never reads. For example, orgID 12, beginIndex 0 and rowCount 20 are passed through
	 * unchanged. The result is true only when a result set comes back.
	 */
	public boolean select(long orgID, int beginIndex, int rowCount) throws SQLException {

        checkConnection();
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 5,
                "GET_PKG.SP_USERS_BY_ORG");
        runner.registerOutOther(1);
        
        // Set IN parameters
        runner.setLong(2, orgID);
        runner.setInt(3, beginIndex);
        runner.setInt(4, rowCount);

        // Set OUT parameters
        runner.registerOutNumeric(5);

        // Do query
        m_rs = runner.executeWithResultSet();

        return m_rs != null;
	}
	
    /**
     * The user id comes from the system_user_id column, and the user name from the name column.
     */
    public int getUserId() throws SQLException {
        return super.getInt("system_user_id");
    }

    public String getUserName() throws SQLException {
        return super.getString("name");
    }

    public String getFirstName() throws SQLException {
        return super.getString("first_name");
    }

    public String getLastName() throws SQLException {
        return super.getString("last_name");
    }

    public String getStatus() throws SQLException {
        return super.getString("status");
    }

    public String getSecurityProfileName() throws SQLException {
        return super.getString("security_profile_name");
    }

	/**
	 * deposit_limit is read as a double through the inherited getDouble.
	 */
	public double getDepositLimit() throws SQLException {
		return super.getDouble("deposit_limit");
	}
}
