/*
 * Wraps one stored-procedure call that takes a bundle id, paging, a time-zone offset and a
 * formatting flag, and returns per-item rows, including a binary image, plus a total row count.
 * createRequest declares eight slots, registers slot 1 as the result cursor and slot 8 as the
 * integer count. The setP methods fill input slots 2 to 7. Row fields are read by column name, and
 * getPTotRowCnt reads slot 8. Parameter binding and reading are inherited from AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

// ====================================
// DAO class for Stored Procedure
// "reports_pkg.sp_deposit_detail_image"
// ====================================
public class AbstractSpDepositDetailImage extends AccessDao {
         /**
          * The plain constructor needs only the procedure name; the Transaction overload lets the
          * call join an existing transaction and declares SQLException.
          */
         public AbstractSpDepositDetailImage() {
                super("reports_pkg.sp_deposit_detail_image","");
        }
         public AbstractSpDepositDetailImage(Transaction tran) throws SQLException {
                super("reports_pkg.sp_deposit_detail_image","",tran);
        }
         /**
          * The bundle id is bound as a long in slot 2, the only filter this call takes.
          */
         public void setPBundleId(long pBundleId) throws SQLException {
                setLong(2,pBundleId);
        }
         /**
          * Slots 3 and 4 set the paging window, the start index and the number of rows; the
          * overall total comes back separately through getPTotRowCnt.
          */
         public void setPBeginIndx(int pBeginIndx) throws SQLException {
                setInt(3,pBeginIndx);
        }
         public void setPRowCnt(int pRowCnt) throws SQLException {
                setInt(4,pRowCnt);
        }
         /**
          * Slot 5 holds one column name; each sortBy method writes here, so the last one called
          * decides the order requested.
          */
         public void setPSortBy(String pSortBy) throws SQLException {
                setString(5,pSortBy);
        }
         public void setPTzOffset(double pTzOffset) throws SQLException {
                setDouble(6,pTzOffset);
        }
         public void setPIsFormatted(String pIsFormatted) throws SQLException {
                setString(7,pIsFormatted);
        }
         /**
          * Reads slot 8, the integer output registered in createRequest.
          */
         public int getPTotRowCnt() throws SQLException {
                return getInt(8);
        }
         /**
          * The count of 8 covers the cursor, inputs 2 to 7 and the count output. Any new parameter
          * has to shift this number, the registered output index and the setter and getter indices
          * together.
          */
         public void createRequest() throws SQLException {
                createRequest("reports_pkg.sp_deposit_detail_image",8,false);
                registerOutCursor(1);
                registerOutInt(8);
        }
         public int getDepositNbr() throws SQLException {
                return getInt("DEPOSIT_NBR");
        }
        public void sortByDepositNbr() throws SQLException {
                setPSortBy("DEPOSIT_NBR");
        }
         /**
          * BUNDLE_ID is read as an int here although setPBundleId binds a long.
          */
         public int getBundleId() throws SQLException {
                return getInt("BUNDLE_ID");
        }
        public void sortByBundleId() throws SQLException {
                setPSortBy("BUNDLE_ID");
        }
         public int getItemId() throws SQLException {
                return getInt("ITEM_ID");
        }
        public void sortByItemId() throws SQLException {
                setPSortBy("ITEM_ID");
        }
         public String getItemType() throws SQLException {
                return getString("ITEM_TYPE");
        }
        public void sortByItemType() throws SQLException {
                setPSortBy("ITEM_TYPE");
        }
         /**
          * RECEIVED_TS comes back as a String, not a Timestamp, so any parsing is left to the
          * caller.
          */
         public String getReceivedTs() throws SQLException {
                return getString("RECEIVED_TS");
        }
        public void sortByReceivedTs() throws SQLException {
                setPSortBy("RECEIVED_TS");
        }
         public String getOrgName() throws SQLException {
                return getString("ORG_NAME");
        }
        public void sortByOrgName() throws SQLException {
                setPSortBy("ORG_NAME");
        }
         public String getAccountNbr() throws SQLException {
                return getString("ACCOUNT_NBR");
        }
        public void sortByAccountNbr() throws SQLException {
                setPSortBy("ACCOUNT_NBR");
        }
         public String getAccountName() throws SQLException {
                return getString("ACCOUNT_NAME");
        }
        public void sortByAccountName() throws SQLException {
                setPSortBy("ACCOUNT_NAME");
        }
         /**
          * AMOUNT is read as a String rather than a numeric type.
          */
         public String getAmount() throws SQLException {
                return getString("AMOUNT");
        }
        public void sortByAmount() throws SQLException {
                setPSortBy("AMOUNT");
        }
         public String getImageType() throws SQLException {
                return getString("IMAGE_TYPE");
        }
        public void sortByImageType() throws SQLException {
                setPSortBy("IMAGE_TYPE");
        }
         public String getImageTypeOrdered() throws SQLException {
                return getString("IMAGE_TYPE_ORDERED");
        }
        public void sortByImageTypeOrdered() throws SQLException {
                setPSortBy("IMAGE_TYPE_ORDERED");
        }
         /**
          * Returns the image column as a java.sql.Blob; under JDBC a Blob is normally valid only
          * for the transaction that produced it, so its bytes should be read before that
          * transaction ends.
          */
         public java.sql.Blob getBinaryImage() throws SQLException {
                return getBlob("BINARY_IMAGE");
        }
        public void sortByBinaryImage() throws SQLException {
                setPSortBy("BINARY_IMAGE");
        }
         public int getRnum() throws SQLException {
                return getInt("RNUM");
        }
        public void sortByRnum() throws SQLException {
                setPSortBy("RNUM");
        }
}
