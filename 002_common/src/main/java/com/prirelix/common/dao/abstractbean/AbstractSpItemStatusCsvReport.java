package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Abstract Class for table SP_ITEM_STATUS_CSV_REPORT
 *
 */
public class AbstractSpItemStatusCsvReport extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpItemStatusCsvReport() {
       // The second constructor argument is empty because a stored procedure call has no key
       // column.
       super("reports_pkg.sp_item_status_csv_report", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpItemStatusCsvReport(Transaction tran) throws SQLException {
       super("reports_pkg.sp_item_status_csv_report", "", tran);
    }

    /**
     * Sets the "p_start_date" parameter.
     */
    public void setPStartDateUTC(Timestamp pStartDate)
                            throws SQLException {
        // Index 2 follows the result cursor at index 1; the UTC and local setters for the start
        // date both write this slot, so the last call wins.
        setTimestampUTC(2, pStartDate);
    }

    /**
     * Sets the "p_start_date" parameter.
     */
    public void setPStartDateLocal(Timestamp pStartDate) 
                            throws SQLException {
        // Same slot as the UTC variant; only the conversion applied by the base class differs.
        setTimestampLocal(2, pStartDate);
    }

    /**
     * Sets the "p_end_date" parameter.
     */
    public void setPEndDateUTC(Timestamp pEndDate) 
                            throws SQLException {
        // The end date sits in slot 3 for both the UTC and the local setter.
        setTimestampUTC(3, pEndDate);
    }

    /**
     * Sets the "p_end_date" parameter.
     */
    public void setPEndDateLocal(Timestamp pEndDate) 
                            throws SQLException {
        setTimestampLocal(3, pEndDate);
    }

    /**
     * Sets the "p_account_id" parameter.
     */
    public void setPAccountId(int pAccountId) throws SQLException {
        // The account id is bound at slot 4, between the end date and the time-zone offset.
        setInt(4, pAccountId);
    }

    /**
     * Sets the "p_tz_offset" parameter.
     */
    public void setPTzOffset(double pTzOffset) throws SQLException {
        // The offset is passed as a double, so fractional hours can be sent as they are, such as
        // 5.5.
        setDouble(5, pTzOffset);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // Read only after the call has run, since slot 6 is registered as an output by
        // createRequest.
        return getInt(6);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 6 covers the cursor, the four inputs and the total-row output. It must
        // match the highest index used by the setters and getters.
        createRequest("reports_pkg.sp_item_status_csv_report", 6, false);
        // Slot 1 returns the result cursor; the column getters below read from the rows of this
        // cursor.
        registerOutCursor(1);
        // Slot 6 must be registered as an output here, or getPTotRowCnt has nothing to read.
        registerOutInt(6);
    }


    /**
     * Gets the "BUNDLE_ID" column.
     */
    public  int getBundleId() throws SQLException {
        return getInt("BUNDLE_ID");
        
    }

    /**
     * Gets the "ACCOUNT_NAME" column.
     */
    public  String getAccountName() throws SQLException {
        return getString("ACCOUNT_NAME");
        
    }

    /**
     * Gets the "CUST_NAME" column.
     */
    public  String getCustName() throws SQLException {
        return getString("CUST_NAME");
        
    }

    /**
     * Gets the "ACCOUNT_NBR" column.
     */
    public  String getAccountNbr() throws SQLException {
        return getString("ACCOUNT_NBR");
        
    }

    /**
     * Gets the "AUX_ON_US" column.
     */
    public  String getAuxOnUs() throws SQLException {
        return getString("AUX_ON_US");
        
    }

    /**
     * Gets the "RECEIVED_TS" column.
     */
    public  String getReceivedTs() throws SQLException {
        // The receive time is read as text, so any formatting is done by the procedure rather than
        // in Java.
        return getString("RECEIVED_TS");
        
    }

    /**
     * Gets the "DEBITS" column.
     */
    public  int getDebits() throws SQLException {
        return getInt("DEBITS");
        
    }

    /**
     * Gets the "ITEMS_TOTAL" column.
     */
    public  String getItemsTotal() throws SQLException {
        return getString("ITEMS_TOTAL");
        
    }

    /**
     * Gets the "ITEM_DATE" column.
     */
    public  String getItemDate() throws SQLException {
        return getString("ITEM_DATE");
        
    }

    /**
     * Gets the "ITEM_COUNT" column.
     */
    public  int getItemCount() throws SQLException {
        return getInt("ITEM_COUNT");
        
    }

    /**
     * Gets the "USERID" column.
     */
    public  String getUserid() throws SQLException {
        return getString("USERID");
        
    }

    /**
     * Gets the "REVIEW_USERID" column.
     */
    public  String getReviewUserid() throws SQLException {
        return getString("REVIEW_USERID");
        
    }

    /**
     * Gets the "DEPOSIT_NBR" column.
     */
    public  int getDepositNbr() throws SQLException {
        return getInt("DEPOSIT_NBR");
        
    }

    /**
     * Gets the "ITEM_NUMBER" column.
     */
    public  int getItemNumber() throws SQLException {
        return getInt("ITEM_NUMBER");
        
    }

    /**
     * Gets the "ITEM_ID" column.
     */
    public  String getItemId() throws SQLException {
        return getString("ITEM_ID");
        
    }

    /**
     * Gets the "ITEM_TYPE" column.
     */
    public  String getItemType() throws SQLException {
        return getString("ITEM_TYPE");
        
    }

    /**
     * Gets the "EPC" column.
     */
    public  String getEpc() throws SQLException {
        return getString("EPC");
        
    }

    /**
     * Gets the "RT" column.
     */
    public  String getRt() throws SQLException {
        return getString("RT");
        
    }

    /**
     * Gets the "BANK_ON_US" column.
     */
    public  String getBankOnUs() throws SQLException {
        return getString("BANK_ON_US");
        
    }

    /**
     * Gets the "ITEM_AMOUNT" column.
     */
    public  String getItemAmount() throws SQLException {
        // Amounts are returned as strings, which keeps the database formatting and avoids
        // floating-point rounding in Java.
        return getString("ITEM_AMOUNT");
        
    }

    /**
     * Gets the "SCANNED_ENCODED_AMT" column.
     */
    public  String getScannedEncodedAmt() throws SQLException {
        return getString("SCANNED_ENCODED_AMT");
        
    }

    /**
     * Gets the "EDITED_ENCODED_AMT" column.
     */
    public  String getEditedEncodedAmt() throws SQLException {
        return getString("EDITED_ENCODED_AMT");
        
    }

    /**
     * Gets the "EDITED_COURTESY_AMT" column.
     */
    public  String getEditedCourtesyAmt() throws SQLException {
        return getString("EDITED_COURTESY_AMT");
        
    }

    /**
     * Gets the "SCANNED_COURTESY_AMT" column.
     */
    public  String getScannedCourtesyAmt() throws SQLException {
        return getString("SCANNED_COURTESY_AMT");
        
    }

    /**
     * Gets the "ITEM_STATUS" column.
     */
    public  String getItemStatus() throws SQLException {
        return getString("ITEM_STATUS");
        
    }

    /**
     * Gets the "REJECT_REASON" column.
     */
    public  String getRejectReason() throws SQLException {
        return getString("REJECT_REASON");
        
    }

    /**
     * Gets the "AUXILARY" column.
     */
    public  String getAuxilary() throws SQLException {
        return getString("AUXILARY");
        
    }

}
