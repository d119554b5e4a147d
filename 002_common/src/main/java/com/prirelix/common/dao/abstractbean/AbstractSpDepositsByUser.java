/*
 * Wraps one stored-procedure call that lists deposits for a user within an organization and date
 * range, and returns one page of rows plus a total row count. Its twelve slots hold the result
 * cursor in slot 1, inputs in slots 2 to 11 and the integer count in slot 12. createRequest
 * declares them and registers both outputs, the setP methods bind the inputs, and row values are
 * read by column name. Binding and reading are inherited from AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

// ====================================
// DAO class for Stored Procedure
// "reports_pkg.sp_deposits_by_user"
// ====================================
public class AbstractSpDepositsByUser extends AccessDao {
         /**
          * The plain constructor uses the procedure name only; the Transaction overload runs the
          * call inside a caller's transaction and declares SQLException.
          */
         public AbstractSpDepositsByUser() {
                super("reports_pkg.sp_deposits_by_user","");
        }
         public AbstractSpDepositsByUser(Transaction tran) throws SQLException {
                super("reports_pkg.sp_deposits_by_user","",tran);
        }
         /**
          * Slots 2 and 3 hold the user id and organization id filters, both as ints.
          */
         public void setPUserId(int pUserId) throws SQLException {
                setInt(2,pUserId);
        }
         public void setPOrgId(int pOrgId) throws SQLException {
                setInt(3,pOrgId);
        }
         /**
          * The UTC and Local start setters both target slot 4, and the end setters slot 5, so pick
          * one variant per bound.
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
          * Slots 6 and 7 give the page start index and the number of rows; the full total comes
          * back in slot 12 regardless of this window.
          */
         public void setPBeginIndx(int pBeginIndx) throws SQLException {
                setInt(6,pBeginIndx);
        }
         public void setPRowCnt(int pRowCnt) throws SQLException {
                setInt(7,pRowCnt);
        }
         /**
          * Slot 8 holds a single column name; every sortBy helper below writes it, so only the
          * last call counts.
          */
         public void setPSortBy(String pSortBy) throws SQLException {
                setString(8,pSortBy);
        }
         public void setPTzOffset(double pTzOffset) throws SQLException {
                setDouble(9,pTzOffset);
        }
         /**
          * Slots 10 and 11 are both passed as plain strings, with no checking here.
          */
         public void setPIsFormatted(String pIsFormatted) throws SQLException {
                setString(10,pIsFormatted);
        }
         public void setPMask(String pMask) throws SQLException {
                setString(11,pMask);
        }
         /**
          * Reads slot 12, registered as the integer output in createRequest.
          */
         public int getPTotRowCnt() throws SQLException {
                return getInt(12);
        }
         /**
          * This call has the largest slot count in this group, 12. The count, the registered
          * output index 12 and the setter indices 2 to 11 have to stay in step if a parameter is
          * added or removed.
          */
         public void createRequest() throws SQLException {
                createRequest("reports_pkg.sp_deposits_by_user",12,false);
                registerOutCursor(1);
                registerOutInt(12);
        }
         public int getBundleId() throws SQLException {
                return getInt("BUNDLE_ID");
        }
        public void sortByBundleId() throws SQLException {
                setPSortBy("BUNDLE_ID");
        }
         /**
          * ITEM_COUNT is read as an int, while ITEMS_TOTAL below comes back as a String.
          */
         public int getItemCount() throws SQLException {
                return getInt("ITEM_COUNT");
        }
        public void sortByItemCount() throws SQLException {
                setPSortBy("ITEM_COUNT");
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
         public String getOrgName() throws SQLException {
                return getString("ORG_NAME");
        }
        public void sortByOrgName() throws SQLException {
                setPSortBy("ORG_NAME");
        }
         /**
          * ACCOUNT_NBR is read as a String, so leading characters are kept as returned.
          */
         public String getAccountNbr() throws SQLException {
                return getString("ACCOUNT_NBR");
        }
        public void sortByAccountNbr() throws SQLException {
                setPSortBy("ACCOUNT_NBR");
        }
         public String getItemsTotal() throws SQLException {
                return getString("ITEMS_TOTAL");
        }
        public void sortByItemsTotal() throws SQLException {
                setPSortBy("ITEMS_TOTAL");
        }
         /**
          * RECEIVED_TS is read as a String, not a Timestamp.
          */
         public String getReceivedTs() throws SQLException {
                return getString("RECEIVED_TS");
        }
        public void sortByReceivedTs() throws SQLException {
                setPSortBy("RECEIVED_TS");
        }
         public int getRnum() throws SQLException {
                return getInt("RNUM");
        }
        public void sortByRnum() throws SQLException {
                setPSortBy("RNUM");
        }
}
