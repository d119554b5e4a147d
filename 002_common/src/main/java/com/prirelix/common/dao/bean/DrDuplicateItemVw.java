/*
 * Loads duplicate-item rows by item id in read-only mode and exposes found_by_app_id as a raw
 * object.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDrDuplicateItemVw;

import java.sql.SQLException;

public class DrDuplicateItemVw extends AbstractDrDuplicateItemVw {
	
    public DrDuplicateItemVw() {
    }
    
    /**
     * 
     * @param itemId
     * @return
     * @throws java.sql.SQLException
     */
    public int selectWhereItemIdReadOnly(long itemId) throws SQLException {
        // The item id is passed as its decimal text.
        String itemIdStr = Long.toString(itemId);
        
        return selectWhereStringReadOnly("item_id", itemIdStr);
    }
    /**
     * 
     * @return
     * @throws SQLException
     */
    public Object getFoundByAppIdObject() throws SQLException {
    	// getObject returns SQL NULL as null instead of a number.
    	return getObject("found_by_app_id");
    }
}
