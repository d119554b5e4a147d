/*
 * Wraps a call to the stored procedure reports_pkg.sp_event_log_search on top of AccessDao.
 * createRequest registers slot 1 as an output cursor and slot 13 as an output integer, and the
 * setters bind the input slots 2 through 12. Once the call has run, the row getters read named
 * columns from the current cursor row and getPTotRowCnt reads the integer output slot. Each sortBy
 * method stores a column name in the sort input, so the chosen name matches a column the procedure
 * returns.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractSpEventLogSearch extends AccessDao {

    /**
     * Passes the procedure name with an empty second argument, and no Transaction is attached.
     */
    public AbstractSpEventLogSearch() {
        super("reports_pkg.sp_event_log_search", "");
    }

    /**
     * Works like the default constructor but ties the object to the given Transaction; the base
     * constructor can throw SQLException.
     */
    public AbstractSpEventLogSearch(Transaction tran) throws SQLException {
        super("reports_pkg.sp_event_log_search", "", tran);
    }

    /**
     * Both start-date setters bind slot 2 and differ only in whether the base class's UTC or local
     * timestamp conversion is applied; the end-date pair does the same for slot 3.
     */
    public void setPStartDateUTC(java.sql.Timestamp pStartDate) throws java.sql.SQLException {
        setTimestampUTC(2,pStartDate);
    }

    public void setPStartDateLocal(java.sql.Timestamp pStartDate) throws java.sql.SQLException {
        setTimestampLocal(2,pStartDate);
    }

    public void setPEndDateUTC(java.sql.Timestamp pEndDate) throws java.sql.SQLException {
        setTimestampUTC(3,pEndDate);
    }

    public void setPEndDateLocal(java.sql.Timestamp pEndDate) throws java.sql.SQLException {
        setTimestampLocal(3,pEndDate);
    }

    /**
     * Input slots run from 2 to 12 in the order the procedure takes its arguments, and slot 1 is
     * left to the output cursor, so shifting any index here misaligns every later argument.
     */
    public void setPEventType(java.lang.String pEventType) throws java.sql.SQLException {
        setString(4,pEventType);
    }

    public void setPOrgId(int pOrgId) throws java.sql.SQLException {
        setInt(5,pOrgId);
    }

    public void setPOrgUserId(int pOrgUserId) throws java.sql.SQLException {
        setInt(6,pOrgUserId);
    }

    public void setPMajorEvent(java.lang.String pMajorEvent) throws java.sql.SQLException {
        setString(7,pMajorEvent);
    }

    public void setPMinorEvent(java.lang.String pMinorEvent) throws java.sql.SQLException {
        setString(8,pMinorEvent);
    }

    /**
     * Begin index and row count in slots 9 and 10 choose one page of the result, while the total
     * across all pages comes back through slot 13.
     */
    public void setPBeginIndx(int pBeginIndx) throws java.sql.SQLException {
        setInt(9,pBeginIndx);
    }

    public void setPRowCnt(int pRowCnt) throws java.sql.SQLException {
        setInt(10,pRowCnt);
    }

    public void setPSortBy(java.lang.String pSortBy) throws java.sql.SQLException {
        setString(11,pSortBy);
    }

    /**
     * Bound as a double, so a fractional offset such as 5.5 reaches the procedure unchanged.
     */
    public void setPTzOffset(double pTzOffset) throws java.sql.SQLException {
        setDouble(12,pTzOffset);
    }

    /**
     * Reads the integer output slot that createRequest registers, slot 13, which is one past the
     * last input.
     */
    public int getPTotRowCnt() throws java.sql.SQLException {
        return getInt(13);
    }

    /**
     * The 13 passed here equals the highest slot this class uses: cursor 1, inputs 2 to 12, count
     * 13. Slots 1 and 13 are registered as outputs, and no setter writes to them.
     */
    public void createRequest() throws java.sql.SQLException {
        createRequest("reports_pkg.sp_event_log_search",13,false);
        registerOutCursor(1);
        registerOutInt(13);
    }

    /**
     * Row getters read from the cursor row by column name, not by slot index; EVENT_LOG_ID is read
     * as a long while RNUM is read as an int.
     */
    public long getEventLogId() throws java.sql.SQLException {
        return getLong("EVENT_LOG_ID");
    }
    /**
     * Each sortBy helper goes through setPSortBy, so it writes its column name into slot 11, the
     * same slot every other sort call targets.
     */
    public void sortByEventLogId() throws java.sql.SQLException {
        setPSortBy("EVENT_LOG_ID");
    }
    /**
     * The event timestamp is read as a String rather than as a timestamp type.
     */
    public java.lang.String getEventTs() throws java.sql.SQLException {
        return getString("EVENT_TS");
    }
    public void sortByEventTs() throws java.sql.SQLException {
        setPSortBy("EVENT_TS");
    }
    public java.lang.String getEventType() throws java.sql.SQLException {
        return getString("EVENT_TYPE");
    }
    public void sortByEventType() throws java.sql.SQLException {
        setPSortBy("EVENT_TYPE");
    }
    public java.lang.String getProductType() throws java.sql.SQLException {
        return getString("PRODUCT_TYPE");
    }
    public void sortByProductType() throws java.sql.SQLException {
        setPSortBy("PRODUCT_TYPE");
    }
    public java.lang.String getProductVersion() throws java.sql.SQLException {
        return getString("PRODUCT_VERSION");
    }
    public void sortByProductVersion() throws java.sql.SQLException {
        setPSortBy("PRODUCT_VERSION");
    }
    public java.lang.String getSource() throws java.sql.SQLException {
        return getString("SOURCE");
    }
    public void sortBySource() throws java.sql.SQLException {
        setPSortBy("SOURCE");
    }
    public java.lang.String getEventLevel() throws java.sql.SQLException {
        return getString("EVENT_LEVEL");
    }
    public void sortByEventLevel() throws java.sql.SQLException {
        setPSortBy("EVENT_LEVEL");
    }
    public java.lang.String getMajorEvent() throws java.sql.SQLException {
        return getString("MAJOR_EVENT");
    }
    public void sortByMajorEvent() throws java.sql.SQLException {
        setPSortBy("MAJOR_EVENT");
    }
    public java.lang.String getMinorEvent() throws java.sql.SQLException {
        return getString("MINOR_EVENT");
    }
    public void sortByMinorEvent() throws java.sql.SQLException {
        setPSortBy("MINOR_EVENT");
    }
    public java.lang.String getDescription() throws java.sql.SQLException {
        return getString("DESCRIPTION");
    }
    public void sortByDescription() throws java.sql.SQLException {
        setPSortBy("DESCRIPTION");
    }
    public java.lang.String getOrgName() throws java.sql.SQLException {
        return getString("ORG_NAME");
    }
    public void sortByOrgName() throws java.sql.SQLException {
        setPSortBy("ORG_NAME");
    }
    public java.lang.String getUserName() throws java.sql.SQLException {
        return getString("USER_NAME");
    }
    public void sortByUserName() throws java.sql.SQLException {
        setPSortBy("USER_NAME");
    }
    /**
     * RNUM is read like any other column and can also be passed as a sort key.
     */
    public int getRnum() throws java.sql.SQLException {
        return getInt("RNUM");
    }
    public void sortByRnum() throws java.sql.SQLException {
        setPSortBy("RNUM");
    }
}
