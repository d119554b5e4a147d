package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for the procedure REPORTS_PKG.SP_ACCT_SEARCH
 *
 */
public class AbstractSpAcctSearch extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpAcctSearch() {
       // No key column is given, because this wraps a procedure call.
       super("reports_pkg.sp_acct_search", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpAcctSearch(Transaction tran) throws SQLException {
       super("reports_pkg.sp_acct_search", "", tran);
    }

    /**
     * Sets the "p_acct_number" parameter.
     */
    public void setPAcctNumber(String pAcctNumber) throws SQLException {
        // Slot 1 is the cursor, so the search filters start at slot 2.
        setString(2, pAcctNumber);
    }

    /**
     * Sets the "p_acct_name" parameter.
     */
    public void setPAcctName(String pAcctName) throws SQLException {
        // Slot numbers must follow the procedure's parameter order. Swapping two setters sends
        // each value to the wrong filter.
        setString(3, pAcctName);
    }

    /**
     * Sets the "p_cust_name" parameter.
     */
    public void setPCustName(String pCustName) throws SQLException {
        setString(4, pCustName);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        // p_begin_indx and p_row_cnt choose the page of rows returned. p_tot_row_cnt reports the
        // count of all matches, not the page size.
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
        // The sort column is sent as plain text.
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
        // The cursor, six inputs and one output.
        createRequest("reports_pkg.sp_acct_search", 8, false);
        // Only slots 1 and 8 are registered as outputs. Slots 2 to 7 stay inputs, filled by the
        // setters above.
        registerOutCursor(1);
        registerOutInt(8);
    }

    /**
     * Sets the "ACCOUNT_NBR" column to be the sort column.
     */
    public  void sortByAccountNbr() throws SQLException {
        // Only ACCOUNT_NBR has a helper. Any other sort value goes through setPSortBy as raw text.
        setPSortBy("ACCOUNT_NBR");
    }
}
