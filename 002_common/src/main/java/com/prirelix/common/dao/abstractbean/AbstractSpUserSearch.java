package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for table SP_USER_SEARCH
 *
 */
public class AbstractSpUserSearch extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpUserSearch() {
       // No key column is given, because this wraps a procedure call.
       super("reports_pkg.sp_user_search", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpUserSearch(Transaction tran) throws SQLException {
       super("reports_pkg.sp_user_search", "", tran);
    }

    /**
     * Sets the "p_username" parameter.
     */
    public void setPUsername(String pUsername) throws SQLException {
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
     * Sets the "p_status" parameter.
     */
    public void setPStatus(String pStatus) throws SQLException {
        // This search takes a status filter that the simple user search lacks, so every later slot
        // shifts by one or more.
        setString(5, pStatus);
    }

    /**
     * Sets the "p_custname" parameter.
     */
    public void setPCustname(String pCustname) throws SQLException {
        setString(6, pCustname);
    }

    /**
     * Sets the "p_org_user_id" parameter.
     */
    public void setPOrgUserId(int pOrgUserId) throws SQLException {
        setInt(7, pOrgUserId);
    }

    /**
     * Sets the "p_priv_id" parameter.
     */
    public void setPPrivId(int pPrivId) throws SQLException {
        // The org user id and privilege id are bound at slots 7 and 8, before the paging inputs.
        setInt(8, pPrivId);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        setInt(9, pBeginIndx);
    }

    /**
     * Sets the "p_row_cnt" parameter.
     */
    public void setPRowCnt(int pRowCnt) throws SQLException {
        setInt(10, pRowCnt);
    }

    /**
     * Sets the "p_sort_by" parameter.
     */
    public void setPSortBy(String pSortBy) throws SQLException {
        // Slot 11 takes the column name chosen by the sortBy methods.
        setString(11, pSortBy);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // The total count of matches is read from output slot 12 after the call.
        return getInt(12);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 12 covers the cursor, ten inputs and one output.
        createRequest("reports_pkg.sp_user_search", 12, false);
        // Rows are returned through the cursor in slot 1.
        registerOutCursor(1);
        // Slot 12 must be registered here for getPTotRowCnt to work.
        registerOutInt(12);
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
     * Gets the "STATUS" column.
     */
    public  String getStatus() throws SQLException {
        // STATUS is read as a string here, unlike the int STATUS in the org search.
        return getString("STATUS");
        
    }


    /**
     * Sets the "STATUS" column to be the sort column.
     */
    public  void sortByStatus() throws SQLException {
        setPSortBy("STATUS");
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
