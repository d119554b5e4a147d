/*
 * Wraps one stored-procedure call that looks up the detail rows for a single id, paged and sorted,
 * and returns them as a cursor with a total row count. It has six slots: the cursor in slot 1,
 * inputs in slots 2 to 5 and the integer count in slot 6. createRequest declares these slots, the
 * setP methods bind the inputs, and the getters read each row by column name.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

// ====================================
// DAO class for Stored Procedure
// "reports_pkg.sp_event_log_detail_search"
// ====================================
public class AbstractSpEventLogDetailSearch extends AccessDao {
         /**
          * The Transaction overload joins an existing transaction; the plain constructor needs
          * only the procedure name.
          */
         public AbstractSpEventLogDetailSearch() {
                super("reports_pkg.sp_event_log_detail_search","");
        }
         public AbstractSpEventLogDetailSearch(Transaction tran) throws SQLException {
                super("reports_pkg.sp_event_log_detail_search","",tran);
        }
         /**
          * The id is bound as a long in slot 2, the only filter this call takes.
          */
         public void setPId(long pId) throws SQLException {
                setLong(2,pId);
        }
         /**
          * Slots 3 and 4 set the page start and size; the total in slot 6 is reported separately.
          */
         public void setPBeginIndx(int pBeginIndx) throws SQLException {
                setInt(3,pBeginIndx);
        }
         public void setPRowCnt(int pRowCnt) throws SQLException {
                setInt(4,pRowCnt);
        }
         public void setPSortBy(String pSortBy) throws SQLException {
                setString(5,pSortBy);
        }
         /**
          * Reads slot 6, the integer output registered in createRequest.
          */
         public int getPTotRowCnt() throws SQLException {
                return getInt(6);
        }
         /**
          * Six slots: there is no date range or time-zone input here, so the indices are shorter
          * than in the other report calls and must not be copied from them.
          */
         public void createRequest() throws SQLException {
                createRequest("reports_pkg.sp_event_log_detail_search",6,false);
                registerOutCursor(1);
                registerOutInt(6);
        }
         /**
          * EVENT_LOG_ID is read with getLong, matching the long bound by setPId.
          */
         public long getEventLogId() throws SQLException {
                return getLong("EVENT_LOG_ID");
        }
        public void sortByEventLogId() throws SQLException {
                setPSortBy("EVENT_LOG_ID");
        }
         public String getName() throws SQLException {
                return getString("NAME");
        }
        public void sortByName() throws SQLException {
                setPSortBy("NAME");
        }
         public String getValue() throws SQLException {
                return getString("VALUE");
        }
         /**
          * AFTER_VALUE has no sortBy helper; setPSortBy still accepts any column name directly.
          */
         public String getAfterValue() throws SQLException {
                return getString("AFTER_VALUE");
        }
        public void sortByValue() throws SQLException {
                setPSortBy("VALUE");
        }
         public int getRnum() throws SQLException {
                return getInt("RNUM");
        }
        public void sortByRnum() throws SQLException {
                setPSortBy("RNUM");
        }
}
