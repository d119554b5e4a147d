package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for table SP_SIMPLEUSER_SEARCH
 *
 */
public class AbstractSpSimpleuserSearch extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpSimpleuserSearch() {
       // No key column is given, because this wraps a procedure call.
       super("reports_pkg.sp_simpleuser_search", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpSimpleuserSearch(Transaction tran) throws SQLException {
       super("reports_pkg.sp_simpleuser_search", "", tran);
    }

    /**
     * Sets the "p_username" parameter.
     */
    public void setPUsername(String pUsername) throws SQLException {
        // Name filters start at slot 2, after the cursor in slot 1.
        setString(2, pUsername);
    }

    /**
     * Sets the "p_firstname" parameter.
     */
    public void setPFirstname(String pFirstname) throws SQLException {
        setString(3, pFirstname);
    }

    /**
     * Sets the "p_lastname" parameter.
     */
    public void setPLastname(String pLastname) throws SQLException {
        setString(4, pLastname);
    }

    /**
     * Sets the "p_cust_name" parameter.
     */
    public void setPCustName(String pCustName) throws SQLException {
        // The customer name is the last filter, at slot 5; paging begins at slot 6.
        setString(5, pCustName);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        setInt(6, pBeginIndx);
    }

    /**
     * Sets the "p_row_cnt" parameter.
     */
    public void setPRowCnt(int pRowCnt) throws SQLException {
        setInt(7, pRowCnt);
    }

    /**
     * Sets the "p_sort_by" parameter.
     */
    public void setPSortBy(String pSortBy) throws SQLException {
        // Slot 8 takes the column name chosen by the sortBy methods.
        setString(8, pSortBy);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // The total count of matches is read from output slot 9 after the call.
        return getInt(9);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 9 covers the cursor, seven inputs and the total-row output.
        createRequest("reports_pkg.sp_simpleuser_search", 9, false);
        // User rows are returned through the cursor in slot 1.
        registerOutCursor(1);
        // Slot 9 must be an output for getPTotRowCnt to work.
        registerOutInt(9);
    }


    /**
     * Gets the "ORG_USER_ID" column.
     */
    public  int getOrgUserId() throws SQLException {
        return getInt("ORG_USER_ID");
        
    }


    /**
     * Sets the "ORG_USER_ID" column to be the sort column.
     */
    public  void sortByOrgUserId() throws SQLException {
        setPSortBy("ORG_USER_ID");
    }

    /**
     * Gets the "FIRST_NAME" column.
     */
    public  String getFirstName() throws SQLException {
        return getString("FIRST_NAME");
        
    }


    /**
     * Sets the "FIRST_NAME" column to be the sort column.
     */
    public  void sortByFirstName() throws SQLException {
        setPSortBy("FIRST_NAME");
    }

    /**
     * Gets the "LAST_NAME" column.
     */
    public  String getLastName() throws SQLException {
        return getString("LAST_NAME");
        
    }


    /**
     * Sets the "LAST_NAME" column to be the sort column.
     */
    public  void sortByLastName() throws SQLException {
        setPSortBy("LAST_NAME");
    }

    /**
     * Gets the "USER_NAME" column.
     */
    public  String getUserName() throws SQLException {
        return getString("USER_NAME");
        
    }


    /**
     * Sets the "USER_NAME" column to be the sort column.
     */
    public  void sortByUserName() throws SQLException {
        setPSortBy("USER_NAME");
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
