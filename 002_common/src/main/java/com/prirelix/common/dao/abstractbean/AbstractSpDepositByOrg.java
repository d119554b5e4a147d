/*
 * Wraps one stored-procedure call that takes a date range, paging, a time-zone offset and a
 * formatting flag, and returns per-organization rows plus a total row count. createRequest
 * declares the call's nine slots and registers the outputs. The setP methods fill input slots 2 to
 * 8. The column getters read fields of the returned rows by name, and getPTotRowCnt reads the
 * count from slot 9. All statement handling is inherited from AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

// ====================================
// DAO class for Stored Procedure
// "reports_pkg.sp_deposit_by_org"
// ====================================
public class AbstractSpDepositByOrg extends AccessDao {
         /**
          * Builds the DAO from the procedure name alone; the second constructor also passes a
          * Transaction so the call can run inside it, and declares SQLException for that case.
          */
         public AbstractSpDepositByOrg() {
                super("reports_pkg.sp_deposit_by_org","");
        }
         public AbstractSpDepositByOrg(Transaction tran) throws SQLException {
                super("reports_pkg.sp_deposit_by_org","",tran);
        }
         /**
          * The UTC and Local variants both write slot 2, so they are alternatives for the start
          * bound and a request should use one of them.
          */
         public void setPStartDateUTC(java.sql.Timestamp pStartDate) throws SQLException {
                setTimestampUTC(2,pStartDate);
        }
         public void setPStartDateLocal(java.sql.Timestamp pStartDate) throws SQLException {
                setTimestampLocal(2,pStartDate);
        }
         /**
          * Same pairing for the end bound in slot 3.
          */
         public void setPEndDateUTC(java.sql.Timestamp pEndDate) throws SQLException {
                setTimestampUTC(3,pEndDate);
        }
         public void setPEndDateLocal(java.sql.Timestamp pEndDate) throws SQLException {
                setTimestampLocal(3,pEndDate);
        }
         /**
          * Slots 4 and 5 give the paging window, the starting index and the row count; the total
          * from getPTotRowCnt is reported separately from this window.
          */
         public void setPBeginIndx(int pBeginIndx) throws SQLException {
                setInt(4,pBeginIndx);
        }
         public void setPRowCnt(int pRowCnt) throws SQLException {
                setInt(5,pRowCnt);
        }
         /**
          * Every sortBy method below routes through here into slot 6, so they are alternatives and
          * only one sort column is sent per request.
          */
         public void setPSortBy(String pSortBy) throws SQLException {
                setString(6,pSortBy);
        }
         public void setPTzOffset(double pTzOffset) throws SQLException {
                setDouble(7,pTzOffset);
        }
         public void setPIsFormatted(String pIsFormatted) throws SQLException {
                setString(8,pIsFormatted);
        }
         /**
          * Reads slot 9, which createRequest registers as the integer output.
          */
         public int getPTotRowCnt() throws SQLException {
                return getInt(9);
        }
         /**
          * The declared slot count of 9 must match the highest index used: cursor in slot 1,
          * inputs 2 to 8, count in 9. Adding or removing a parameter means moving this count, both
          * registrations and every setter index together.
          */
         public void createRequest() throws SQLException {
                createRequest("reports_pkg.sp_deposit_by_org",9,false);
                registerOutCursor(1);
                registerOutInt(9);
        }
         public String getOrgName() throws SQLException {
                return getString("ORG_NAME");
        }
        /**
         * The sort key is the same string the matching getter reads, so renaming a result column
         * means changing both.
         */
        public void sortByOrgName() throws SQLException {
                setPSortBy("ORG_NAME");
        }
         public int getOrgId() throws SQLException {
                return getInt("ORG_ID");
        }
        public void sortByOrgId() throws SQLException {
                setPSortBy("ORG_ID");
        }
         public int getTotalItems() throws SQLException {
                return getInt("TOTAL_ITEMS");
        }
        public void sortByTotalItems() throws SQLException {
                setPSortBy("TOTAL_ITEMS");
        }
         public int getNumberOfDeposit() throws SQLException {
                return getInt("NUMBER_OF_DEPOSIT");
        }
        public void sortByNumberOfDeposit() throws SQLException {
                setPSortBy("NUMBER_OF_DEPOSIT");
        }
         /**
          * DEPOSIT_AMOUNT, like ITEMS_TOTAL below, is read as a String rather than a number.
          */
         public String getDepositAmount() throws SQLException {
                return getString("DEPOSIT_AMOUNT");
        }
        public void sortByDepositAmount() throws SQLException {
                setPSortBy("DEPOSIT_AMOUNT");
        }
         public String getItemsTotal() throws SQLException {
                return getString("ITEMS_TOTAL");
        }
        public void sortByItemsTotal() throws SQLException {
                setPSortBy("ITEMS_TOTAL");
        }
         public int getRnum() throws SQLException {
                return getInt("RNUM");
        }
        public void sortByRnum() throws SQLException {
                setPSortBy("RNUM");
        }
}
