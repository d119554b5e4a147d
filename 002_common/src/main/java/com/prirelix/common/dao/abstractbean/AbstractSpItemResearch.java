/*
 * Wraps reports_pkg.sp_item_research, a filtered and paged item search. createRequest declares 24
 * slots: slot 1 is the output cursor, slot 24 is the output total count, and the setters bind
 * inputs 2 to 23. The filters match the item detail image search up to slot 15, but paging, sort,
 * offset and format sit at 16 to 20, and the payer name and bundle range follow at 21 to 23. Row
 * getters read named columns from the cursor, and each sortBy helper writes its column name into
 * the sort slot 18.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractSpItemResearch extends AccessDao {

    public AbstractSpItemResearch() {
        super("reports_pkg.sp_item_research", "");
    }

    /**
     * Same as the default constructor, but attached to the given Transaction.
     */
    public AbstractSpItemResearch(Transaction tran) throws SQLException {
        super("reports_pkg.sp_item_research", "", tran);
    }

    public void setPOrgId(int pOrgId) throws java.sql.SQLException {
        setInt(2,pOrgId);
    }

    public void setPStatusCode(java.lang.String pStatusCode) throws java.sql.SQLException {
        setString(3,pStatusCode);
    }

    /**
     * The UTC and local start-date setters both bind slot 4, just as the end-date pair both bind
     * slot 5; each pair differs only in the base-class conversion it applies.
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
     * Each range is a start/end pair of Strings, so deposit numbers are sent as text even though
     * DEPOSIT_NBR is read back as an int.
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
     * Slots 16 and 17 choose the page, and slot 24 returns the total count across all pages.
     */
    public void setPBeginIndx(int pBeginIndx) throws java.sql.SQLException {
        setInt(16,pBeginIndx);
    }

    public void setPRowCnt(int pRowCnt) throws java.sql.SQLException {
        setInt(17,pRowCnt);
    }

    public void setPSortBy(java.lang.String pSortBy) throws java.sql.SQLException {
        setString(18,pSortBy);
    }

    /**
     * Bound as a double, so a fractional offset reaches the procedure unchanged.
     */
    public void setPTzOffset(double pTzOffset) throws java.sql.SQLException {
        setDouble(19,pTzOffset);
    }

    public void setPIsFormatted(java.lang.String pIsFormatted) throws java.sql.SQLException {
        setString(20,pIsFormatted);
    }

    /**
     * Payer name and the bundle range are bound after the format flag, at slots 21 to 23, unlike
     * the image search, which binds payer name at 16.
     */
    public void setPayerName(java.lang.String payerName) throws java.sql.SQLException {
        setString(21,payerName);
    }

    /**
     * The bundle bounds are Strings, while getBundleNbr reads the matching BUNDLE_ID column as an
     * int.
     */
    public void setPBundleNbrStart(java.lang.String pBundleNbrStart) throws java.sql.SQLException {
        setString(22,pBundleNbrStart);
    }

    public void setPBundleNbrEnd(java.lang.String pBundleNbrEnd) throws java.sql.SQLException {
        setString(23,pBundleNbrEnd);
    }

    /**
     * Reads slot 24, the output integer registered in createRequest.
     */
    public int getPTotRowCnt() throws java.sql.SQLException {
        return getInt(24);
    }

    /**
     * 24 is the highest slot used: cursor 1, inputs 2 to 23, count 24. Adding an input means
     * moving the count slot, getPTotRowCnt and this number together.
     */
    public void createRequest() throws java.sql.SQLException {
        createRequest("reports_pkg.sp_item_research",24,false);
        registerOutCursor(1);
        registerOutInt(24);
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
    /**
     * DEPOSIT_NBR and ITEM_NBR are read as ints, while AMOUNT, ADJUST_AMOUNT and ITEM_RECV_DATE
     * come back as Strings.
     */
    public int getDepositNbr() throws java.sql.SQLException {
        return getInt("DEPOSIT_NBR");
    }
    public void sortByDepositNbr() throws java.sql.SQLException {
        setPSortBy("DEPOSIT_NBR");
    }
    public java.lang.String getDepositStatus() throws java.sql.SQLException {
        return getString("DEPOSIT_STATUS");
    }
    public void sortByDepositStatus() throws java.sql.SQLException {
        setPSortBy("DEPOSIT_STATUS");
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
    public java.lang.String getItemRecvDate() throws java.sql.SQLException {
        return getString("ITEM_RECV_DATE");
    }
    public void sortByItemRecvDate() throws java.sql.SQLException {
        setPSortBy("ITEM_RECV_DATE");
    }
    public int getRnum() throws java.sql.SQLException {
        return getInt("RNUM");
    }
    public void sortByRnum() throws java.sql.SQLException {
        setPSortBy("RNUM");
    }
    /**
     * Reads the PAYOR_NAME column, and unlike the other columns it has no matching sortBy helper.
     */
    public java.lang.String getPayerName() throws java.sql.SQLException {
        return getString("PAYOR_NAME");
    }
    /**
     * getBundleNbr and sortByBundleNbr both use the BUNDLE_ID column, so the value returned is
     * that column rather than a separate bundle number column.
     */
    public int getBundleNbr() throws java.sql.SQLException {
        return getInt("BUNDLE_ID");
    }
    public void sortByBundleNbr() throws java.sql.SQLException {
        setPSortBy("BUNDLE_ID");
    }
}
