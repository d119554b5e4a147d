/*
 * Wraps one stored-procedure call that filters deposits by organization, status code and date
 * range, and returns status rows, one page at a time, plus a total row count. createRequest
 * declares ten slots and registers slot 1 as the result cursor and slot 10 as the integer count.
 * The setP methods fill input slots 2 to 9. Column getters read each row by name, and
 * getPTotRowCnt reads slot 10. All binding is inherited from AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

// ====================================
// DAO class for Stored Procedure
// "reports_pkg.sp_deposit_status"
// ====================================
public class AbstractSpDepositStatus extends AccessDao {
         /**
          * The Transaction overload lets the call take part in a caller's transaction; the plain
          * one uses the procedure name only.
          */
         public AbstractSpDepositStatus() {
                super("reports_pkg.sp_deposit_status","");
        }
         public AbstractSpDepositStatus(Transaction tran) throws SQLException {
                super("reports_pkg.sp_deposit_status","",tran);
        }
         /**
          * Slots 2 and 3 hold the organization id and the status code filter.
          */
         public void setPOrgId(int pOrgId) throws SQLException {
                setInt(2,pOrgId);
        }
         public void setPStatusCode(String pStatusCode) throws SQLException {
                setString(3,pStatusCode);
        }
         /**
          * The UTC and Local start setters share slot 4, and the end setters share slot 5, so each
          * bound is set through one variant only.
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
          * Slots 6 and 7 select the page, the start index and the row count; the total in slot 10
          * is reported apart from this window.
          */
         public void setPBeginIndx(int pBeginIndx) throws SQLException {
                setInt(6,pBeginIndx);
        }
         public void setPRowCnt(int pRowCnt) throws SQLException {
                setInt(7,pRowCnt);
        }
         /**
          * Each sortBy method writes its column name into this one slot 8, so only a single sort
          * column is sent.
          */
         public void setPSortBy(String pSortBy) throws SQLException {
                setString(8,pSortBy);
        }
         public void setPTzOffset(double pTzOffset) throws SQLException {
                setDouble(9,pTzOffset);
        }
         /**
          * Reads slot 10, registered as an integer output in createRequest.
          */
         public int getPTotRowCnt() throws SQLException {
                return getInt(10);
        }
         /**
          * The count of 10 must equal the last index used. The cursor sits in slot 1, inputs in 2
          * to 9 and the count in 10, so inserting a parameter shifts all of these.
          */
         public void createRequest() throws SQLException {
                createRequest("reports_pkg.sp_deposit_status",10,false);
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
          * STATUS_TS and RECEIVED_TS are read as Strings, not timestamps.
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
          * DEPOSIT_REVIEW_FLAG is the only column read through getBoolean.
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
