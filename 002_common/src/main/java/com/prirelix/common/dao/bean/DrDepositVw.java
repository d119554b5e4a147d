/*
 * Gives read access to deposit rows through the view bean. One method loads rows by bundle_id. The
 * other only calls DEPOSIT_REVIEW_PKG.SP_DEPOSIT_INFO for a reviewer and returns its numeric
 * output, leaving the bean's rows as they were.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDrDepositVw;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class DrDepositVw extends AbstractDrDepositVw
{
    public DrDepositVw() {
    }
    
    public DrDepositVw(Transaction tran) throws SQLException {
        super(tran);
    }

    public long selectWhereBundleIdReadOnly(long bundleId) throws SQLException {
        return selectWhereLongReadOnly("bundle_id", bundleId);
    }
    
    /**
     *
     * @param reviewerOrgUserId
     * @return
     * @throws SQLException
     */
    public long selectWhereReviewerOrgUserIdReadOnly(long reviewerOrgUserId) throws SQLException {
        checkConnection();
        
        // Position 1 carries the reviewer's org user id and position 2 is the output read after
        // execute.
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn,  2, "DEPOSIT_REVIEW_PKG.SP_DEPOSIT_INFO");

        runner.registerOutLong(2);
        runner.setLong(1, reviewerOrgUserId);
        runner.execute();
        
        long depositId =  runner.getLong(2);
        
        return depositId;
    }
}
