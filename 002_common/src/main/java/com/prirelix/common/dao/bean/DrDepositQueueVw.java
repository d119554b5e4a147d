package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDrDepositQueueVw;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.PhoneNumberStripper;

import java.sql.SQLException;

/**
 * Read access to the deposit queue view; rows come from a stored procedure cursor.
 */
public class DrDepositQueueVw extends AbstractDrDepositQueueVw {
    
    /**
     * 
     * @param rssUserId
     * @return
     * @throws SQLException
     */
    public int selectWhereBankOpsUserIdReadOnly(long rssUserId) throws SQLException {
        checkConnection();
        
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn,  3, "DEPOSIT_REVIEW_PKG.SP_GET_QUEUE_DEPOSIT_FOR_USER");

        runner.registerOutOther(1);
        runner.setLong(2, rssUserId);
        runner.setLong(3, Privilege.VIEW_DEPOSIT_REVIEW.getId());

        // The cursor becomes the bean's result set so the inherited getters read it.
        m_rs = runner.executeWithResultSet();

        // isBeforeFirst is true only if the cursor has a row, so this returns 1 for any non-empty
        // queue, not a row count.
        return m_rs.isBeforeFirst() ? 1 : 0;
    }
    
    /*
     * This method strips out all non-numeric characters from this table's 'CUST_PHONE_NUMBER' column value before
     * returning it to the caller.
     */
    @Override
    public String getCustPhoneNumber() throws SQLException {
        // Callers always receive digits only, whatever formatting the column holds.
        return PhoneNumberStripper.stripAllNonNumericChars(super.getCustPhoneNumber());
    }
    
    /**
     * 
     * @param depositId
     * @return
     * @throws SQLException
     */
    public long selectWhereBundleIdReadOnly(long depositId) throws SQLException {
        // The query column is deposit_id despite the method name.
        return selectWhereLongReadOnly("deposit_id", depositId);
    }
}
