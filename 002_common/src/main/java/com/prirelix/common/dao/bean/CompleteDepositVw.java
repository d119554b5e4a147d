package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCompleteDepositVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Finder for rows of this view keyed by bundle id; the column access and row traversal come from
 * the superclass.
 */
public class CompleteDepositVw  extends AbstractCompleteDepositVw {
    public CompleteDepositVw() {
    }
    
    public CompleteDepositVw(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Looks for matches of all the CompleteDepositVw records where field bundle_id
     * matches the passed value.
     * @param bundleId   the bundle id.
     * @return Number of rows if successful.
     * @throws SQLException
     */
    public int selectWhereBundleId(long bundleId) throws SQLException {
        // Matches by exact equality on the bundle_id column; the count of matched rows is
        // returned.
        return selectWhereLong("bundle_id", bundleId);
    }

}
