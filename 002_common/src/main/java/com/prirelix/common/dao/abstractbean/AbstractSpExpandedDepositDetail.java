/*
 * Wraps the stored procedure reports_pkg.sp_expanded_deposit_detail, which returns item rows for
 * the bundle id bound in slot 2. createRequest declares seven slots, with slot 1 an output cursor
 * and slot 7 an output integer, and the setters bind inputs 2 to 6. Row getters then read named
 * columns from the cursor, and each sortBy method feeds a column name into the sort input at slot
 * 5.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractSpExpandedDepositDetail extends AccessDao {

    public AbstractSpExpandedDepositDetail() {
        super("reports_pkg.sp_expanded_deposit_detail", "");
    }

    public AbstractSpExpandedDepositDetail(Transaction tran) throws SQLException {
        super("reports_pkg.sp_expanded_deposit_detail", "", tran);
    }

    /**
     * The bundle id is bound as a long, while ITEM_ID in the result rows is read as an int.
     */
    public void setPBundleId(long pBundleId) throws java.sql.SQLException {
        setLong(2,pBundleId);
    }

    /**
     * Slots 3 and 4 choose one page, and the total row count across all pages comes back in slot
     * 7.
     */
    public void setPBeginIndx(int pBeginIndx) throws java.sql.SQLException {
        setInt(3,pBeginIndx);
    }

    public void setPRowCnt(int pRowCnt) throws java.sql.SQLException {
        setInt(4,pRowCnt);
    }

    public void setPSortBy(java.lang.String pSortBy) throws java.sql.SQLException {
        setString(5,pSortBy);
    }

    /**
     * The formatting flag is bound as a String, not a boolean, so the procedure decides which
     * values it accepts.
     */
    public void setPIsFormatted(java.lang.String pIsFormatted) throws java.sql.SQLException {
        setString(6,pIsFormatted);
    }

    /**
     * Reads slot 7, the integer output that createRequest registers.
     */
    public int getPTotRowCnt() throws java.sql.SQLException {
        return getInt(7);
    }

    /**
     * Seven is the highest slot index used: cursor 1, inputs 2 to 6, count 7. Adding an input
     * means moving the count slot and this number together.
     */
    public void createRequest() throws java.sql.SQLException {
        createRequest("reports_pkg.sp_expanded_deposit_detail",7,false);
        registerOutCursor(1);
        registerOutInt(7);
    }

    public int getItemId() throws java.sql.SQLException {
        return getInt("ITEM_ID");
    }
    public void sortByItemId() throws java.sql.SQLException {
        setPSortBy("ITEM_ID");
    }
    public java.lang.String getItemType() throws java.sql.SQLException {
        return getString("ITEM_TYPE");
    }
    public void sortByItemType() throws java.sql.SQLException {
        setPSortBy("ITEM_TYPE");
    }
    public java.lang.String getItemStatus() throws java.sql.SQLException {
        return getString("ITEM_STATUS");
    }
    public void sortByItemStatus() throws java.sql.SQLException {
        setPSortBy("ITEM_STATUS");
    }
    public int getItemNbr() throws java.sql.SQLException {
        return getInt("ITEM_NBR");
    }
    public void sortByItemNbr() throws java.sql.SQLException {
        setPSortBy("ITEM_NBR");
    }
    public java.lang.String getAuxOnUs() throws java.sql.SQLException {
        return getString("AUX_ON_US");
    }
    public void sortByAuxOnUs() throws java.sql.SQLException {
        setPSortBy("AUX_ON_US");
    }
    public java.lang.String getEpc() throws java.sql.SQLException {
        return getString("EPC");
    }
    public void sortByEpc() throws java.sql.SQLException {
        setPSortBy("EPC");
    }
    public java.lang.String getPayorBankRt() throws java.sql.SQLException {
        return getString("PAYOR_BANK_RT");
    }
    public void sortByPayorBankRt() throws java.sql.SQLException {
        setPSortBy("PAYOR_BANK_RT");
    }
    public java.lang.String getBankOnUs() throws java.sql.SQLException {
        return getString("BANK_ON_US");
    }
    public void sortByBankOnUs() throws java.sql.SQLException {
        setPSortBy("BANK_ON_US");
    }
    /**
     * AMOUNT and ADJUST_AMOUNT are read as Strings, so the caller has to parse them for any
     * numeric work.
     */
    public java.lang.String getAmount() throws java.sql.SQLException {
        return getString("AMOUNT");
    }
    public void sortByAmount() throws java.sql.SQLException {
        setPSortBy("AMOUNT");
    }
    public java.lang.String getAdjustAmount() throws java.sql.SQLException {
        return getString("ADJUST_AMOUNT");
    }
    public void sortByAdjustAmount() throws java.sql.SQLException {
        setPSortBy("ADJUST_AMOUNT");
    }
    /**
     * RNUM is read as an int and is also accepted as a sort key.
     */
    public int getRnum() throws java.sql.SQLException {
        return getInt("RNUM");
    }
    public void sortByRnum() throws java.sql.SQLException {
        setPSortBy("RNUM");
    }
}
