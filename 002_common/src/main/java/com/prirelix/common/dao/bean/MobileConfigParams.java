/*
 * Reads mobile_config settings per organization and counts configurations for one depository user
 * type. It also records a connection outcome by calling the stored procedure
 * UPD_PKG.Sp_mitek_connection_status. Each operation uses the connection made available by
 * checkConnection.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractMobileConfigParams;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractMobileConfigParams}.
 */
@SuppressWarnings("serial")
public class MobileConfigParams extends AbstractMobileConfigParams {
    public MobileConfigParams() {
        super();
    }

    public MobileConfigParams(long id) throws SQLException {
        super(id);
    }

    public MobileConfigParams(Transaction tran) throws SQLException {
        super(tran);
    }

    public int selectWhereOrgId(long orgId) throws SQLException {
        return selectWhereLong("org_id", orgId);
    }

    public boolean updateMitekConnStatus(long orgId, String action, boolean isConnSuccessfull, String connErrorMsg) throws SQLException {
        //make sure a connection is available
        checkConnection();
        // checkConnection runs first so that m_conn is set before it is handed to the runner,
        // which is built for four parameters.
        NCBStoredProcRunner spr = new NCBStoredProcRunner(m_conn, 4,
                "UPD_PKG.Sp_mitek_connection_status");
        // Parameter positions 1 to 4 are orgId, action, success flag and error message, in that
        // order.
        spr.setLong(1, orgId);
        spr.setString(2, action);
        spr.setBoolean(3, isConnSuccessfull);
        spr.setString(4, connErrorMsg);
        spr.execute();
        // Returns true whenever execute completes; a failure shows up as an exception, never as
        // false.
        return true;
    }

    public int selectTotalUniqueAccountAndRTOrgs(int uniqueAcctDepositoryUserId) throws SQLException {
        final String SQL = "SELECT count(*) FROM mobile_config"
                + " WHERE depository_user_type_lookup_id = ? ";
        // The int returned by executeQuery is ignored; the count is read from the first column of
        // the single result row.
        executeQuery(SQL, uniqueAcctDepositoryUserId);
        if (next()) {
            return getResultSet().getInt(1);

        }
        // Reached only when no row is available, giving 0.
        return 0;
    }
}
