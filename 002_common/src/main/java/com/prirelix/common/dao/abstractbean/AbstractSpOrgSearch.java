package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for table SP_ORG_SEARCH
 *
 */
public class AbstractSpOrgSearch extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpOrgSearch() {
       // No key column is given, because this wraps a procedure call.
       super("reports_pkg.sp_org_search", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpOrgSearch(Transaction tran) throws SQLException {
       super("reports_pkg.sp_org_search", "", tran);
    }

    /**
     * Sets the "p_org_name" parameter.
     */
    public void setPOrgName(String pOrgName) throws SQLException {
        // Slot 1 is the cursor, so the search filters start at slot 2.
        setString(2, pOrgName);
    }

    /**
     * Sets the "p_org_user_id" parameter.
     */
    public void setPOrgUserId(int pOrgUserId) throws SQLException {
        setInt(3, pOrgUserId);
    }

    /**
     * Sets the "p_priv_id" parameter.
     */
    public void setPPrivId(int pPrivId) throws SQLException {
        // The privilege id is bound at slot 4, just before the paging inputs.
        setInt(4, pPrivId);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        setInt(5, pBeginIndx);
    }

    /**
     * Sets the "p_row_cnt" parameter.
     */
    public void setPRowCnt(int pRowCnt) throws SQLException {
        setInt(6, pRowCnt);
    }

    /**
     * Sets the "p_sort_by" parameter.
     */
    public void setPSortBy(String pSortBy) throws SQLException {
        // Slot 7 receives the column name chosen by the sortBy methods.
        setString(7, pSortBy);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // The total count of matches is read from slot 8 after the call.
        return getInt(8);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 8 covers the cursor, six inputs and one output, and must match the highest
        // index used.
        createRequest("reports_pkg.sp_org_search", 8, false);
        // Matching orgs are returned through the cursor in slot 1.
        registerOutCursor(1);
        // Slot 8 must be an output for getPTotRowCnt to work.
        registerOutInt(8);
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
     * Gets the "ORG_TYPE" column.
     */
    public  String getOrgType() throws SQLException {
        return getString("ORG_TYPE");
        
    }


    /**
     * Sets the "ORG_TYPE" column to be the sort column.
     */
    public  void sortByOrgType() throws SQLException {
        setPSortBy("ORG_TYPE");
    }

    /**
     * Gets the "PARENT_ORG_NAME" column.
     */
    public  String getParentOrgName() throws SQLException {
        return getString("PARENT_ORG_NAME");
        
    }


    /**
     * Sets the "PARENT_ORG_NAME" column to be the sort column.
     */
    public  void sortByParentOrgName() throws SQLException {
        setPSortBy("PARENT_ORG_NAME");
    }

    /**
     * Gets the "EXTERNAL_CUSTOMER_REFERENCE" column.
     */
    public  String getExternalCustomerReference() throws SQLException {
        return getString("EXTERNAL_CUSTOMER_REFERENCE");
        
    }


    /**
     * Sets the "EXTERNAL_CUSTOMER_REFERENCE" column to be the sort column.
     */
    public  void sortByExternalCustomerReference() throws SQLException {
        setPSortBy("EXTERNAL_CUSTOMER_REFERENCE");
    }

    /**
     * Gets the "STATUS" column.
     */
    public  int getStatus() throws SQLException {
        // The status is read as an int here, while the user search reads its STATUS column as a
        // string.
        return getInt("STATUS");
        
    }


    /**
     * Sets the "STATUS" column to be the sort column.
     */
    public  void sortByStatus() throws SQLException {
        setPSortBy("STATUS");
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
