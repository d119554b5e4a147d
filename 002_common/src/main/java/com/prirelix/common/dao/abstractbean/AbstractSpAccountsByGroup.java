package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for the procedure REPORTS_PKG.SP_ACCOUNTS_BY_GROUP
 *
 */
public class AbstractSpAccountsByGroup extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpAccountsByGroup() {
       // No key column is given, because this wraps a procedure call.
       super("reports_pkg.sp_accounts_by_group", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpAccountsByGroup(Transaction tran) throws SQLException {
       super("reports_pkg.sp_accounts_by_group", "", tran);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // Slot 2 holds a value only after the request has run, since it is the output registered
        // in createRequest.
        return getInt(2);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The rows come back through the cursor in slot 1, their count in slot 2.
        createRequest("reports_pkg.sp_accounts_by_group", 2, false);
        // Both slots are outputs. The procedure takes no inputs through this class, and no setter
        // exists for one.
        registerOutCursor(1);
        registerOutInt(2);
    }
}
