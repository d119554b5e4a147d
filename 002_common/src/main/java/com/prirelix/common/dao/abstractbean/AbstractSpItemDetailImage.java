/*
 * Wraps reports_pkg.sp_item_detail_image, a search that filters on an org id, a status, a date
 * range and several start/end ranges, and returns item rows that include a BLOB image column.
 * createRequest declares 22 slots: slot 1 is the output cursor, slot 22 is the output total row
 * count, and the setters bind inputs 2 through 21. Result columns are read by name from the
 * current cursor row, and the sortBy methods place a column name in the sort slot 19.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractSpItemDetailImage extends AccessDao {

    public AbstractSpItemDetailImage() {
        super("reports_pkg.sp_item_detail_image", "");
    }

    /**
     * Same as the default constructor, but bound to the given Transaction.
     */
    public AbstractSpItemDetailImage(Transaction tran) throws SQLException {
        super("reports_pkg.sp_item_detail_image", "", tran);
    }

    public void setPOrgId(int pOrgId) throws java.sql.SQLException {
        setInt(2,pOrgId);
    }

    public void setPStatusCode(java.lang.String pStatusCode) throws java.sql.SQLException {
        setString(3,pStatusCode);
    }

    /**
     * The UTC and local start-date setters both bind slot 4, and the end-date pair both bind slot
     * 5; each pair differs only in which base-class conversion it applies.
     */
    public void setPStartDateUTC(java.sql.Timestamp pStartDate) throws java.sql.SQLException {
        setTimestampUTC(4,pStartDate);
    }

    public void setPStartDateLocal(java.sql.Timestamp pStartDate) throws java.sql.SQLException {
        setTimestampLocal(4,pStartDate);
    }

    public void setPEndDateUTC(java.sql.Timestamp pEndDate) throws java.sql.SQLException {
        setTimestampUTC(5,pEndDate);
    }

    public void setPEndDateLocal(java.sql.Timestamp pEndDate) throws java.sql.SQLException {
        setTimestampLocal(5,pEndDate);
    }

    /**
     * The deposit, item number and amount bounds are all bound as Strings in start/end pairs at
     * slots 6 to 11, even where the matching column is read back as an int.
     */
    public void setPDepNbrStart(java.lang.String pDepNbrStart) throws java.sql.SQLException {
        setString(6,pDepNbrStart);
    }

    public void setPDepNbrEnd(java.lang.String pDepNbrEnd) throws java.sql.SQLException {
        setString(7,pDepNbrEnd);
    }

    public void setPItemNbrStart(java.lang.String pItemNbrStart) throws java.sql.SQLException {
        setString(8,pItemNbrStart);
    }

    public void setPItemNbrEnd(java.lang.String pItemNbrEnd) throws java.sql.SQLException {
        setString(9,pItemNbrEnd);
    }

    public void setPAmountStart(java.lang.String pAmountStart) throws java.sql.SQLException {
        setString(10,pAmountStart);
    }

    public void setPAmountEnd(java.lang.String pAmountEnd) throws java.sql.SQLException {
        setString(11,pAmountEnd);
    }

    public void setPAuxOnUs(java.lang.String pAuxOnUs) throws java.sql.SQLException {
        setString(12,pAuxOnUs);
    }

    public void setPEpc(java.lang.String pEpc) throws java.sql.SQLException {
        setString(13,pEpc);
    }

    public void setPPayorBankRt(java.lang.String pPayorBankRt) throws java.sql.SQLException {
        setString(14,pPayorBankRt);
    }

    public void setPBankOnUs(java.lang.String pBankOnUs) throws java.sql.SQLException {
        setString(15,pBankOnUs);
    }

    /**
     * Payer name sits at slot 16 here, before the paging inputs, whereas the item research wrapper
     * binds it at 21, so the two classes' slot numbers are not interchangeable.
     */
    public void setPayerName(java.lang.String payerName) throws java.sql.SQLException {
        setString(16,payerName);
    }

    /**
     * Slots 17 and 18 choose one page, and getPTotRowCnt returns the full count from slot 22.
     */
    public void setPBeginIndx(int pBeginIndx) throws java.sql.SQLException {
        setInt(17, pBeginIndx);
    }

    public void setPRowCnt(int pRowCnt) throws java.sql.SQLException {
        setInt(18,pRowCnt);
    }

    public void setPSortBy(java.lang.String pSortBy) throws java.sql.SQLException {
        setString(19,pSortBy);
    }

    /**
     * Bound as a double, so a fractional offset is kept.
     */
    public void setPTzOffset(double pTzOffset) throws java.sql.SQLException {
        setDouble(20,pTzOffset);
    }

    public void setPIsFormatted(java.lang.String pIsFormatted) throws java.sql.SQLException {
        setString(21,pIsFormatted);
    }

    /**
     * Reads slot 22, the output integer registered in createRequest.
     */
    public int getPTotRowCnt() throws java.sql.SQLException {
        return getInt(22);
    }

    /**
     * 22 equals the highest slot used: cursor 1, inputs 2 to 21, count 22. Inserting an input
     * means shifting the later setters, the count slot and this number together.
     */
    public void createRequest() throws java.sql.SQLException {
        createRequest("reports_pkg.sp_item_detail_image",22,false);
        registerOutCursor(1);
        registerOutInt(22);
    }

    /**
     * DEPOSIT_NBR, BUNDLE_ID and ITEM_ID are read as ints, while the deposit range inputs are
     * Strings.
     */
    public int getDepositNbr() throws java.sql.SQLException {
        return getInt("DEPOSIT_NBR");
    }
    public void sortByDepositNbr() throws java.sql.SQLException {
        setPSortBy("DEPOSIT_NBR");
    }
    public int getBundleId() throws java.sql.SQLException {
        return getInt("BUNDLE_ID");
    }
    public void sortByBundleId() throws java.sql.SQLException {
        setPSortBy("BUNDLE_ID");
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
    public java.lang.String getItemRecvDate() throws java.sql.SQLException {
        return getString("ITEM_RECV_DATE");
    }
    public void sortByItemRecvDate() throws java.sql.SQLException {
        setPSortBy("ITEM_RECV_DATE");
    }
    public java.lang.String getOrgName() throws java.sql.SQLException {
        return getString("ORG_NAME");
    }
    public void sortByOrgName() throws java.sql.SQLException {
        setPSortBy("ORG_NAME");
    }
    public java.lang.String getAccountNbr() throws java.sql.SQLException {
        return getString("ACCOUNT_NBR");
    }
    public void sortByAccountNbr() throws java.sql.SQLException {
        setPSortBy("ACCOUNT_NBR");
    }
    public java.lang.String getAccountName() throws java.sql.SQLException {
        return getString("ACCOUNT_NAME");
    }
    public void sortByAccountName() throws java.sql.SQLException {
        setPSortBy("ACCOUNT_NAME");
    }
    public java.lang.String getAmount() throws java.sql.SQLException {
        return getString("AMOUNT");
    }
    public void sortByAmount() throws java.sql.SQLException {
        setPSortBy("AMOUNT");
    }
    public java.lang.String getImageType() throws java.sql.SQLException {
        return getString("IMAGE_TYPE");
    }
    public void sortByImageType() throws java.sql.SQLException {
        setPSortBy("IMAGE_TYPE");
    }
    /**
     * IMAGE_TYPE_ORDERED is read as its own column, separate from IMAGE_TYPE, and is also accepted
     * as a sort key.
     */
    public java.lang.String getImageTypeOrdered() throws java.sql.SQLException {
        return getString("IMAGE_TYPE_ORDERED");
    }
    public void sortByImageTypeOrdered() throws java.sql.SQLException {
        setPSortBy("IMAGE_TYPE_ORDERED");
    }
    /**
     * Returned as a java.sql.Blob rather than a byte array, so the caller reads the image bytes
     * through the Blob interface.
     */
    public java.sql.Blob getBinaryImage() throws java.sql.SQLException {
        return getBlob("BINARY_IMAGE");
    }
    public void sortByBinaryImage() throws java.sql.SQLException {
        setPSortBy("BINARY_IMAGE");
    }
    /**
     * RNUM is read as an int like the id columns and can be passed as a sort key.
     */
    public int getRnum() throws java.sql.SQLException {
        return getInt("RNUM");
    }
    public void sortByRnum() throws java.sql.SQLException {
        setPSortBy("RNUM");
    }
}
