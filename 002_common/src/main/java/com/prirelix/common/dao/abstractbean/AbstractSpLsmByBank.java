package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for table SP_LSM_BY_BANK
 *
 */
public class AbstractSpLsmByBank extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpLsmByBank() {
       // No key column is given, because this wraps a procedure call.
       super("reports_pkg.sp_lsm_by_bank", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpLsmByBank(Transaction tran) throws SQLException {
       super("reports_pkg.sp_lsm_by_bank", "", tran);
    }

    /**
     * Sets the "p_org_id" parameter.
     */
    public void setPOrgId(int pOrgId) throws SQLException {
        // The org id comes first here, so every paging slot sits one index higher than in the
        // unfiltered seat report.
        setInt(2, pOrgId);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        setInt(3, pBeginIndx);
    }

    /**
     * Sets the "p_row_cnt" parameter.
     */
    public void setPRowCnt(int pRowCnt) throws SQLException {
        setInt(4, pRowCnt);
    }

    /**
     * Sets the "p_sort_by" parameter.
     */
    public void setPSortBy(String pSortBy) throws SQLException {
        // The sort column is bound at slot 5 and is set by the sortBy methods below.
        setString(5, pSortBy);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // The total row count is read from output slot 6 after the call.
        return getInt(6);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 6 covers the cursor, four inputs and the total-row output.
        createRequest("reports_pkg.sp_lsm_by_bank", 6, false);
        // Rows are returned through the cursor in slot 1.
        registerOutCursor(1);
        // Slot 6 must be registered here for getPTotRowCnt to work.
        registerOutInt(6);
    }


    /**
     * Gets the "ORG_ID" column.
     */
    public  int getOrgId() throws SQLException {
        return getInt("ORG_ID");
        
    }


    /**
     * Sets the "ORG_ID" column to be the sort column.
     */
    public  void sortByOrgId() throws SQLException {
        setPSortBy("ORG_ID");
    }

    /**
     * Gets the "ORG_NAME" column.
     */
    public  String getOrgName() throws SQLException {
        return getString("ORG_NAME");
        
    }


    /**
     * Sets the "ORG_NAME" column to be the sort column.
     */
    public  void sortByOrgName() throws SQLException {
        setPSortBy("ORG_NAME");
    }

    /**
     * Gets the "SEATS_PURCHASED" column.
     */
    public  int getSeatsPurchased() throws SQLException {
        return getInt("SEATS_PURCHASED");
        
    }


    /**
     * Sets the "SEATS_PURCHASED" column to be the sort column.
     */
    public  void sortBySeatsPurchased() throws SQLException {
        setPSortBy("SEATS_PURCHASED");
    }

    /**
     * Gets the "REMOTE_SEATS_IN_USE" column.
     */
    public  int getRemoteSeatsInUse() throws SQLException {
        return getInt("REMOTE_SEATS_IN_USE");
        
    }


    /**
     * Sets the "REMOTE_SEATS_IN_USE" column to be the sort column.
     */
    public  void sortByRemoteSeatsInUse() throws SQLException {
        setPSortBy("REMOTE_SEATS_IN_USE");
    }

    /**
     * Gets the "WEBCLIENT_SEATS_IN_USE" column.
     */
    public  int getWebclientSeatsInUse() throws SQLException {
        return getInt("WEBCLIENT_SEATS_IN_USE");
        
    }


    /**
     * Sets the "WEBCLIENT_SEATS_IN_USE" column to be the sort column.
     */
    public  void sortByWebclientSeatsInUse() throws SQLException {
        setPSortBy("WEBCLIENT_SEATS_IN_USE");
    }

    /**
     * Gets the "CONSUMER_SEATS_IN_USE" column.
     */
    public  int getConsumerSeatsInUse() throws SQLException {
        return getInt("CONSUMER_SEATS_IN_USE");
        
    }


    /**
     * Sets the "CONSUMER_SEATS_IN_USE" column to be the sort column.
     */
    public  void sortByConsumerSeatsInUse() throws SQLException {
        setPSortBy("CONSUMER_SEATS_IN_USE");
    }

    /**
     * Gets the "RECEIVABLES_SEATS_IN_USE" column.
     */
    public  int getReceivablesSeatsInUse() throws SQLException {
        return getInt("RECEIVABLES_SEATS_IN_USE");
        
    }


    /**
     * Sets the "RECEIVABLES_SEATS_IN_USE" column to be the sort column.
     */
    public  void sortByReceivablesSeatsInUse() throws SQLException {
        setPSortBy("RECEIVABLES_SEATS_IN_USE");
    }

    /**
     * Gets the "SEATS_AVAILABLE" column.
     */
    public  int getSeatsAvailable() throws SQLException {
        // This column is spelled "SEATS_AVAILABLE", unlike the one in the unfiltered seat report.
        return getInt("SEATS_AVAILABLE");
        
    }


    /**
     * Sets the "SEATS_AVAILABLE" column to be the sort column.
     */
    public  void sortBySeatsAvailable() throws SQLException {
        setPSortBy("SEATS_AVAILABLE");
    }

    /**
     * Gets the "RNUM" column.
     */
    public  int getRnum() throws SQLException {
        return getInt("RNUM");
        
    }


    /**
     * Sets the "RNUM" column to be the sort column.
     */
    public  void sortByRnum() throws SQLException {
        setPSortBy("RNUM");
    }

}
