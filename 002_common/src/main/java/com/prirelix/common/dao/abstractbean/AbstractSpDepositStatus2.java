/*
 * Wraps a second status stored procedure with the same ten-slot layout: organization id, status
 * code, date range, paging, sort column and time-zone offset in, result cursor and total row count
 * out. createRequest names this procedure, declares ten slots and registers slot 1 as the cursor
 * and slot 10 as the integer count. Inputs go to slots 2 to 9 through the setP methods. Rows are
 * read by column name, and getPTotRowCnt reads slot 10. Binding is inherited from AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

// ====================================
// DAO class for Stored Procedure
// "reports_pkg.sp_deposit_status_2"
// ====================================
public class AbstractSpDepositStatus2 extends AccessDao {
         /**
          * The plain constructor needs just the procedure name; the Transaction overload joins the
          * caller's transaction and declares SQLException.
          */
         public AbstractSpDepositStatus2() {
                super("reports_pkg.sp_deposit_status_2","");
        }
         public AbstractSpDepositStatus2(Transaction tran) throws SQLException {
                super("reports_pkg.sp_deposit_status_2","",tran);
        }
         /**
          * Slot 2 takes the organization id and slot 3 the status code filter.
          */
         public void setPOrgId(int pOrgId) throws SQLException {
                setInt(2,pOrgId);
        }
         public void setPStatusCode(String pStatusCode) throws SQLException {
                setString(3,pStatusCode);
        }
         /**
          * Start bound is slot 4 and end bound is slot 5; the UTC and Local setters for a bound
          * write the same slot, so use one per bound.
          */
         public void setPStartDateUTC(java.sql.Timestamp pStartDate) throws SQLException {
                setTimestampUTC(4,pStartDate);
        }
         public void setPStartDateLocal(java.sql.Timestamp pStartDate) throws SQLException {
                setTimestampLocal(4,pStartDate);
        }
         public void setPEndDateUTC(java.sql.Timestamp pEndDate) throws SQLException {
                setTimestampUTC(5,pEndDate);
        }
         public void setPEndDateLocal(java.sql.Timestamp pEndDate) throws SQLException {
                setTimestampLocal(5,pEndDate);
        }
         /**
          * Slots 6 and 7 set the page start and size; the total in slot 10 is reported apart from
          * this window.
          */
         public void setPBeginIndx(int pBeginIndx) throws SQLException {
                setInt(6,pBeginIndx);
        }
         public void setPRowCnt(int pRowCnt) throws SQLException {
                setInt(7,pRowCnt);
        }
         /**
          * Slot 8 carries one column name; the sortBy helpers all land here, so whichever runs
          * last sets the order.
          */
         public void setPSortBy(String pSortBy) throws SQLException {
                setString(8,pSortBy);
        }
         public void setPTzOffset(double pTzOffset) throws SQLException {
                setDouble(9,pTzOffset);
        }
         /**
          * Reads slot 10, the integer output registered in createRequest.
          */
         public int getPTotRowCnt() throws SQLException {
                return getInt(10);
        }
         /**
          * Slot count 10 must match the last index: cursor 1, inputs 2 to 9, count 10. A change to
          * the parameter list moves all of them together.
          */
         public void createRequest() throws SQLException {
                createRequest("reports_pkg.sp_deposit_status_2",10,false);
                registerOutCursor(1);
                registerOutInt(10);
        }
         public int getBundleId() throws SQLException {
                return getInt("BUNDLE_ID");
        }
        public void sortByBundleId() throws SQLException {
                setPSortBy("BUNDLE_ID");
        }
         public int getDepositNbr() throws SQLException {
                return getInt("DEPOSIT_NBR");
        }
        public void sortByDepositNbr() throws SQLException {
                setPSortBy("DEPOSIT_NBR");
        }
         public String getStatus() throws SQLException {
                return getString("STATUS");
        }
        public void sortByStatus() throws SQLException {
                setPSortBy("STATUS");
        }
         /**
          * Both timestamp columns, STATUS_TS and RECEIVED_TS, are read as Strings.
          */
         public String getStatusTs() throws SQLException {
                return getString("STATUS_TS");
        }
        public void sortByStatusTs() throws SQLException {
                setPSortBy("STATUS_TS");
        }
         public String getReceivedTs() throws SQLException {
                return getString("RECEIVED_TS");
        }
        public void sortByReceivedTs() throws SQLException {
                setPSortBy("RECEIVED_TS");
        }
         /**
          * DEPOSIT_REVIEW_FLAG is read through getBoolean, unlike the other columns.
          */
         public boolean getDepositReviewFlag() throws SQLException {
                return getBoolean("DEPOSIT_REVIEW_FLAG");
        }
        public void sortByDepositReviewFlag() throws SQLException {
                setPSortBy("DEPOSIT_REVIEW_FLAG");
        }
         public int getRnum() throws SQLException {
                return getInt("RNUM");
        }
        public void sortByRnum() throws SQLException {
                setPSortBy("RNUM");
        }
}
