package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for table SP_LSM
 *
 */
public class AbstractSpLsm extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpLsm() {
       // No key column is given, because this class wraps a procedure rather than a table.
       super("reports_pkg.sp_lsm", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpLsm(Transaction tran) throws SQLException {
       super("reports_pkg.sp_lsm", "", tran);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        // Paging inputs start at slot 2 because slot 1 holds the output cursor.
        setInt(2, pBeginIndx);
    }

    /**
     * Sets the "p_row_cnt" parameter.
     */
    public void setPRowCnt(int pRowCnt) throws SQLException {
        setInt(3, pRowCnt);
    }

    /**
     * Sets the "p_sort_by" parameter.
     */
    public void setPSortBy(String pSortBy) throws SQLException {
        // The sortBy methods below pass column names through this setter, so the value must match
        // a name the procedure accepts.
        setString(4, pSortBy);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // The total row count is only valid after the call; it is the full count, not the size of
        // the current page.
        return getInt(5);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 5 covers the cursor, three inputs and one output. It must be kept in step
        // with the setter indexes.
        createRequest("reports_pkg.sp_lsm", 5, false);
        // Result rows come back through the cursor in slot 1.
        registerOutCursor(1);
        // Registering slot 5 as an output is what lets getPTotRowCnt read it.
        registerOutInt(5);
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
     * Gets the "SEATS_AVAILBLE" column.
     */
    public  int getSeatsAvailble() throws SQLException {
        // The spelling "SEATS_AVAILBLE" must match the column the procedure returns; the by-bank
        // variant uses "SEATS_AVAILABLE".
        return getInt("SEATS_AVAILBLE");
        
    }


    /**
     * Sets the "SEATS_AVAILBLE" column to be the sort column.
     */
    public  void sortBySeatsAvailble() throws SQLException {
        // The sort key must use the same spelling as the returned column.
        setPSortBy("SEATS_AVAILBLE");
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
        // RNUM is the row's position within the paged result.
        setPSortBy("RNUM");
    }

}
