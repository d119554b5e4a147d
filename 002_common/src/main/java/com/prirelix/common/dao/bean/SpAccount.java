/*
 * Runs the stored procedure GET_PKG.SP_ACCOUNT for a string of org ids. select must come first,
 * because it puts the procedure's result set into m_rs, which the getters read by column name.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class SpAccount extends AccessDao {

	private static NDLogger logger = NDLogger.getLog(SpAccount.class);

	public boolean select(String orgIDs) throws SQLException {

		checkConnection();

		NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2,
				"GET_PKG.SP_ACCOUNT");
		// Parameter 1 is the output cursor and parameter 2 is orgIDs. The boolean shows only that
		// a result set came back, not that it has rows.
		runner.registerOutOther(1);
		runner.setString(2, orgIDs);

		m_rs = runner.executeWithResultSet();

		return m_rs != null;
	}

	public int getAccountId() throws SQLException {
		return super.getInt("account_id");
	}

	public String getAccountName() throws SQLException {
		return super.getString("account_name");
	}

	public String getAccountNumber() throws SQLException {
		return super.getString("account_number");
	}

	public int getOrgID() throws SQLException {
		return super.getInt("org_id");
	}

	public String getOrgName() throws SQLException {
		return super.getString("org_name");
	}
}
