package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDrReviewConditionVw;

import java.sql.SQLException;

public class DrReviewConditionVw extends AbstractDrReviewConditionVw {

    /**
     * Returns number of rows returned
     * @param itemId
     * @return
     * @throws SQLException
     */
    public long selectWhereItemIdReadOnly( long itemId ) throws SQLException {
        // Returns the number of review conditions for the item.
        return selectWhereLongReadOnly( "item_id", itemId );
    }

    /**
     * Returns number of rows returned
     * @param bundleId
     * @return
     * @throws SQLException
     */
    public long selectWhereBundleIdReadOnly( long bundleId ) throws SQLException {
        // Returns the number of review conditions for the bundle.
        return selectWhereLongReadOnly( "bundle_id", bundleId );
    }
}
