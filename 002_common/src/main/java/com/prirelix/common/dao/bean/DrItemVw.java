/*
 * Loads rows from dr_item_vw in several ways: by deposit, by deposit and item, by deposit and item
 * type, by item id, by item number, or by app and item number. Each method returns the base
 * helper's row count, and the bean's getters then read the loaded rows.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDrItemVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/*
 * DrItemVw.java
 */

public class DrItemVw extends AbstractDrItemVw {
    // --------------------------------------------------------
    // Constructors
    // --------------------------------------------------------

    /** Default constructor */
    public DrItemVw() {
    }
    

    public DrItemVw(Transaction tran) throws SQLException {
        super(tran);
    }
    // --------------------------------------------------------
    // Class util and helper methods
    // --------------------------------------------------------

    /**
     * Executes SELECT query on table DrItemVw
     *.
     * @param depositId
     * @return number of rows returned
     */
    public long selectWhereDepositIdReadOnly( long depositId )
    throws SQLException {
        // The deposit id is matched against the view's bundle_id column, and ORDER BY item_nbr
        // returns the items in item number order.
        String depositIdStr = Long.toString( depositId );
        String sql =   "SELECT " + getColumns() + " "
        			+	"FROM dr_item_vw "
        			+	"WHERE bundle_id = ? "
        			+	"ORDER BY item_nbr";

        return executeQueryReadOnly( sql, depositIdStr );
    }

    public long selectWhereDepositIdItemId( long depositId, long itemId )
    throws SQLException {
        // The two numbers are written into the SQL text rather than bound; deposit 42 and item 7
        // give "WHERE bundle_id = 42 AND item_id = 7". The rows are loaded through executeQuery,
        // not the read-only form.
        String sql =   "SELECT " + getColumns() + " "
        			+	"FROM dr_item_vw "
        			+	"WHERE bundle_id = " + depositId + " AND item_id = " + itemId;

        return executeQuery( sql );
    }

    /**
     *
     * @param depositId
     * @param itemTypeLookupId
     * @return
     */
    public long selectWhereDepositIdAndItemTypeIdReadOnly( long depositId, int itemTypeLookupId )
    throws SQLException
    {

        String depositIdStr = Long.toString(depositId);

        // Both the deposit and the item type must match, in item number order. Both values are
        // bound as text, in placeholder order.
        String sql =    "SELECT "   +   getColumns() + " "
                    +   "FROM dr_item_vw "
                    +   "WHERE bundle_id = ? "
                    +   "AND item_type_lookup_id = ? "
        			+   "ORDER BY item_nbr";

        return executeQueryReadOnly(sql, depositIdStr, Integer.toString(itemTypeLookupId));
    }


    /**
     * @param itemId
     * @return
     * @throws java.sql.SQLException
     */
    public int selectWhereItemIdReadOnly( long itemId )
    throws SQLException {
        return selectWhereLongReadOnly( "item_id", itemId );
    }

    /**
     * @param itemNbr
     * @return
     * @throws java.sql.SQLException
     */
    public int selectWhereItemNbrReadOnly( long itemNbr )
    throws SQLException {
        return selectWhereLongReadOnly( "item_nbr", itemNbr );
    }

    /**
     * @param appId
     * @param itemNbr
     * @return
     * @throws java.sql.SQLException
     */
    public int selectWhereAppIdAndItemNbrReadOnly( long appId, long itemNbr )
    throws SQLException
    {
        // Both columns must match; app 3 with item 12 compares "3" and "12".
        return selectWhereStringReadOnly(   "app_id", Long.toString(appId),
        									"item_nbr", Long.toString(itemNbr) );
    }

}
