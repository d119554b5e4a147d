/*
 * Wraps one JDBC connection and one table or view so rows can be queried, inserted, updated,
 * deleted, inserted in batches, or passed to stored procedures; the connection, current result set
 * and size come from RootResultSet. Every query helper first closes the previous result set and
 * statement, binds positional parameters, then either counts rows on a scrollable updatable cursor
 * or only reports whether a forward-only cursor has rows. Writes go through the current result set
 * row, a separate batch statement or a callable statement, and each one that reaches the database
 * commits at once unless a transaction or slave mode is on. Column names and types load lazily
 * from TableColumnsNamesList and drive both the SELECT lists and the type-by-type copy of an
 * insert row into a batch. New keys come from an Oracle sequence named after the key column.
 */
package com.prirelix.common.dao.util;

import com.prirelix.common.util.DateUtil;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.TimeZone;

import oracle.jdbc.OracleTypes;

/**
 * Row-level data access built on RootResultSet: one instance holds at most one query statement,
 * one batch insert statement and one callable statement at a time, each tracked by its own field
 * and, for batch and call, its own mode flag. Subclasses give a table name and an optional key
 * column and use the protected query and update helpers.
 */
public class AccessDao extends RootResultSet {

    /**
     * Statement for queries and single updates; every query or update helper closes it and
     * prepares a new one.
     */
    protected PreparedStatement m_ps;
    /**
     * Batch insert statement built by setupInsertBatch(); batch mode counts as on only while this
     * is non-null and m_batchMode is set.
     */
    protected PreparedStatement m_bps;
    /**
     * Callable statement built by createRequest(); the set and get wrappers use it only while
     * m_callMode is set.
     */
    protected CallableStatement m_cps;
    /**
     * Table or view name, placed as is into the SQL text and used to look up cached column
     * metadata.
     */
    protected String m_name;
    /**
     * Key column name; it is also used as the sequence name for NEXTVAL. Null or empty means the
     * table has no key.
     */
    protected String m_key;
    /**
     * Comma-separated column list from TableColumnsNamesList; an empty string marks it as not
     * loaded yet.
     */
    protected String m_columns;
    /**
     * Number of cached columns; 0 marks it as not loaded yet.
     */
    protected int m_columnCount;
    /**
     * java.sql.Types codes for the cached columns, element 0 for column 1; null marks it as not
     * loaded yet.
     */
    protected int[] m_columnTypes;
    /**
     * Key of the current row: 0 means no key taken yet for an insert row, -1 is set by the
     * select-all methods.
     */
    protected long m_id;
    /**
     * True once genNewPrimaryKey() has taken a sequence value for the current insert row, so
     * insert() reuses it.
     */
    protected boolean m_createdId;
    /**
     * True between create() and a successful insert(); insert() refuses to run otherwise.
     */
    protected boolean m_createMode;
    private boolean m_batchMode;
    /**
     * True when the batch binds the key as a parameter taken from genNewPrimaryKey(), false when
     * the INSERT text uses NEXTVAL.
     */
    private boolean m_batchKey;
    private boolean m_callMode;
    /**
     * Set by registerOutCursor(); tells executeRequest() to read a cursor from the call and make
     * it the DAO's result set.
     */
    private boolean m_returnRS;
    /**
     * Class, method and line that built this DAO, reported by finalize() when a connection is
     * still held.
     */
    private String m_creator;

    /**
     * This constructor only records where the DAO was created.
     */
    public AccessDao() {
        this.setCreator();
    }

    /**
     * This constructor is used to set the table name and join or begin a transaction.
     */
    public AccessDao(String tableName, Transaction tran) throws SQLException {
        m_name = tableName;
        m_key = null;
        m_columns = "";
        m_columnCount = 0;
        m_columnTypes = null;
        m_id = 0;
        m_createdId = false;
        m_createMode = false;
        m_ps = null;
        m_bps = null;
        m_cps = null;
        m_batchMode = false;
        m_batchKey = false;
        m_callMode = false;
        m_returnRS = false;
        this.setCreator();
        this.sync(tran); // joins the given transaction or begins a new one
    }

    /**
     * This constructor is used to set the table name and the table key.
     */
    public AccessDao(String tableName, String tableKey) {
        m_name = tableName;
        m_key = tableKey;
        m_columns = "";
        m_columnCount = 0;
        m_columnTypes = null;
        m_id = 0;
        m_createdId = false;
        m_createMode = false;
        m_ps = null;
        m_bps = null;
        m_cps = null;
        m_batchMode = false;
        m_batchKey = false;
        m_callMode = false;
        m_returnRS = false;
        this.setCreator();
    }

    /**
     * This constructor is used to set the table name and the table key,
     * and to select the row with the given id read-only.
     */
    public AccessDao(String tableName, String tableKey, long objId) throws SQLException {
        m_name = tableName;
        m_key = tableKey;
        m_columns = "";
        m_columnCount = 0;
        m_columnTypes = null;
        m_id = objId;
        m_createdId = false;
        m_createMode = false;
        m_ps = null;
        m_bps = null;
        m_cps = null;
        m_batchMode = false;
        m_batchKey = false;
        m_callMode = false;
        m_returnRS = false;
        this.setCreator();
        // The row is fetched at construction and the cursor moved onto it with next(), so a found
        // row is current when the constructor returns.
        this.selectWhereIdReadOnly(objId);
    }

    /**
     * This constructor is used to set the table name and the table key,
     * and to join or begin a transaction.
     */
    public AccessDao(String tableName, String tableKey, Transaction tran) throws SQLException {
        m_name = tableName;
        m_key = tableKey;
        m_columns = "";
        m_columnCount = 0;
        m_columnTypes = null;
        m_id = 0;
        m_createdId = false;
        m_createMode = false;
        m_ps = null;
        m_bps = null;
        m_cps = null;
        m_batchMode = false;
        m_batchKey = false;
        m_callMode = false;
        m_returnRS = false;
        this.setCreator();
        this.sync(tran); // joins the given transaction or begins a new one
    }

    /**
     * This constructor is used to set the table name, the table key, and run
     * a query.
     */
    private AccessDao(String tableName, String tableKey, String sql) throws SQLException {
        m_name = tableName;
        m_key = tableKey;
        m_columns = "";
        m_columnCount = 0;
        m_columnTypes = null;
        m_id = 0;
        m_createdId = false;
        m_createMode = false;
        m_ps = null;
        m_bps = null;
        m_cps = null;
        m_batchMode = false;
        m_batchKey = false;
        m_callMode = false;
        m_returnRS = false;
        this.setCreator();
        // The query runs on an updatable scrollable cursor, which is left before the first row
        // with m_size set from the row position of the last row.
        this.executeQuery(sql);
    }

    /**
     * This constructor is used to set the table name.
     */
    public AccessDao(String tableName) {
        m_name = tableName;
        m_key = null;
        m_columns = "";
        m_columnCount = 0;
        m_columnTypes = null;
        m_id = 0;
        m_createdId = false;
        m_createMode = false;
        m_ps = null;
        m_bps = null;
        m_cps = null;
        m_batchMode = false;
        m_batchKey = false;
        m_callMode = false;
        m_returnRS = false;
        this.setCreator();
    }

    // methods defined in the RootResultSet class
    public void close() throws SQLException {
        // Closes in dependency order: result set, then statements (closeStatement() also ends any
        // batch or call), then the connection.
        closeResultSet();
        closeStatement();
        closeConnection();
    }

    public long genNewPrimaryKey() throws SQLException {
        // Without key binding the key comes from NEXTVAL inside the batch INSERT text and
        // insertResultSetData() skips column 1, so a fetched value would never be sent; the call
        // is refused instead.
        if (isBatchOn() && !m_batchKey) {
            // m_id must be generated manually if batch mode
            throw new SQLException("Error - Cannot generate ID during batch mode.");
        }
        // A key is fetched only once per insert row: after the first call m_id is nonzero and
        // m_createdId is true, so repeated calls return the same value. The value is also written
        // into the key column of the current row, which insert() and insertResultSetData() later
        // read.
        if (m_id == 0 && hasPrimaryKey() && !m_createdId) {
            m_id = getNewPrimaryKey();
            m_createdId = true;
            m_rs.updateLong(m_key, m_id);
        }
        return m_id;
    }

    // NOTE!!! : be careful to maintain consistent return readwrite/readonly types
    // be careful to use executeQueryReadOnly by default
    // use executeQuery only with explicit dbupdate in mind
    protected int executeQuery(String Sql) throws SQLException {
        // Closing the old result set and statement first means each query replaces the DAO's
        // single cursor; closeStatement() also ends batch and call mode, so a query run mid-batch
        // drops the batch.
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                // Scroll-insensitive and updatable, so the cursor can jump to the last row to
                // count rows, and update(), delete() and create() can later work through it.
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_rs = m_ps.executeQuery();
                // The cursor is moved to the last row before getRow() is read, then moved back
                // before the first row so the caller's first next() reads row 1.
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                // The message is kept, the SQL text is carried as the new exception's SQLState,
                // and the driver exception is not chained as a cause.
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Forward-only, read-only counterpart of executeQuery(String). It cannot jump to the last row,
     * so m_size becomes 1 when the cursor has at least one row (isBeforeFirst() is true) and 0
     * when empty, not a row count. With no try block, driver exceptions reach the caller without
     * the SQL text.
     */
    protected int executeQueryReadOnly(String Sql) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            m_ps = m_conn.prepareStatement(Sql);
            m_rs = m_ps.executeQuery();
        }
        // If no result set was produced, m_size keeps whatever value an earlier query left in it.
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Binds Id to the single placeholder, then counts rows on the updatable cursor as
     * executeQuery(String) does.
     */
    protected int executeQuery(String Sql, long Id) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setLong(1, Id);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Binds two longs in order to placeholders 1 and 2; the row count is taken from the scrollable
     * cursor as in the other updatable variants.
     */
    protected int executeQuery(String Sql, long value1, long value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setLong(1, value1);
                m_ps.setLong(2, value2);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Binds two longs then one string, in that placeholder order, and returns the row count of the
     * updatable cursor.
     */
    protected int executeQuery(String Sql, long value1, long value2, String value3) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setLong(1, value1);
                m_ps.setLong(2, value2);
                m_ps.setString(3, value3);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only single-id lookup: returns 1 when a row exists and 0 when none does, leaving the
     * cursor before the first row.
     */
    protected int executeQueryReadOnly(String Sql, long Id) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, Id);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Binds one string and returns the row count of an updatable cursor positioned before the
     * first row.
     */
    protected int executeQuery(String Sql, String value) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only one-string lookup; the returned 1 or 0 tells only whether any row matched.
     */
    protected int executeQueryReadOnly(String Sql, String value) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Expects the query to return a ROW_COUNT column and returns its value from the last row read,
     * so a single grouped row gives its count and no rows give 0. The local m_size hides the
     * inherited field, which this method leaves unchanged. A null or non-numeric ROW_COUNT makes
     * parseInt throw NumberFormatException, which the SQLException catch does not wrap.
     */
    protected int executeQueryReadOnlyGroupByRow(String Sql, String value) throws SQLException {
        int m_size = 0;
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value);
                m_rs = m_ps.executeQuery();
                while (m_rs.next()) {
                	m_size = Integer.parseInt(m_rs.getString("ROW_COUNT"));
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }
    
    /**
     * Binds one string and runs the query on a default forward-only cursor, exactly as
     * executeQueryReadOnly(String, String) does, returning 1 or 0 for rows found.
     */
    protected int executeQueryReadOnlyHighFetch(String Sql, String value) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Two strings bound in order; the updatable cursor's row count is returned.
     */
    protected int executeQuery(String Sql, String value1, String value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * A long to placeholder 1 and a string to placeholder 2; returns the updatable cursor's row
     * count.
     */
    protected int executeQuery(String Sql, long value1, String value2) throws SQLException {
        closeResultSet();
        closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setLong(1, value1);
                m_ps.setString(2, value2);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only two-long lookup returning 1 or 0 for whether rows matched.
     */
    protected int executeQueryReadOnly(String Sql, long value1, long value2) throws SQLException {
        closeResultSet();
        closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, value1);
                m_ps.setLong(2, value2);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        // Reset first so a call that produced no result set returns 0 rather than the size left by
        // an earlier query.
        m_size = 0;
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Three longs bound in order; returns 1 or 0 for whether rows matched.
     */
    protected int executeQueryReadOnly(String Sql, long value1, long value2, long value3) throws SQLException {
        closeResultSet();
        closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, value1);
                m_ps.setLong(2, value2);
                m_ps.setLong(3, value3);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        // As in the two-long variant, the reset keeps a missing result set from returning a stale
        // size.
        m_size = 0;
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Two strings bound in order on a forward-only cursor; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, String value, String value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value);
                m_ps.setString(2, value2);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }
    
    /**
     * Same binding and 1-or-0 result as executeQueryReadOnly(String, String, String); nothing on
     * the statement differs.
     */
    protected int executeQueryReadOnlyHighFetch(String Sql, String value, String value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value);
                m_ps.setString(2, value2);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * A long then a string; returns 1 when a row exists, else 0.
     */
    protected int executeQueryReadOnly(String Sql, long value, String value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, value);
                m_ps.setString(2, value2);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * A string then a long; returns 1 when a row exists, else 0.
     */
    protected int executeQueryReadOnly(String Sql, String value, long value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value);
                m_ps.setLong(2, value2);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Two longs then a string, bound to placeholders 1 to 3; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, long value, long value1, String value2) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, value);
                m_ps.setLong(2, value1);
                m_ps.setString(3, value2);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Three strings bound in order; the updatable cursor's row count is returned.
     */
    protected int executeQuery(String Sql, String value1, String value2, String value3) throws SQLException {
        closeResultSet();
        closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setString(3, value3);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Three strings bound in order on a forward-only cursor; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, String value1, String value2, String value3) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setString(3, value3);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Four strings bound in order; the updatable cursor's row count is returned.
     */
    protected int executeQuery(String Sql, String value1, String value2, String value3, String value4) throws SQLException {
        closeResultSet();
        closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setString(3, value3);
                m_ps.setString(4, value4);
                m_rs = m_ps.executeQuery();
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Four strings bound in order on a forward-only cursor; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, String value1, String value2, String value3, String value4) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setString(3, value3);
                m_ps.setString(4, value4);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * One Timestamp bound as given, with no zone shift; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, Timestamp value) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setTimestamp(1, value);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * A long then two Timestamps, bound unchanged; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, long value1, Timestamp value2, Timestamp value3) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, value1);
                m_ps.setTimestamp(2, value2);
                m_ps.setTimestamp(3, value3);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Seven placeholders: the key at 1 and six Timestamps at 2 to 7, all bound unchanged; returns
     * 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, long keyId,
            Timestamp value1, Timestamp value2,
            Timestamp value3, Timestamp value4,
            Timestamp value5, Timestamp value6) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, keyId);
                m_ps.setTimestamp(2, value1);
                m_ps.setTimestamp(3, value2);
                m_ps.setTimestamp(4, value3);
                m_ps.setTimestamp(5, value4);
                m_ps.setTimestamp(6, value5);
                m_ps.setTimestamp(7, value6);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * A long, an int and two Timestamps bound in that order; returns 1 or 0.
     */
    protected int executeQueryReadOnly(String Sql, long value1, int value2,
            Timestamp value3, Timestamp value4) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);
                m_ps.setLong(1, value1);
                m_ps.setInt(2, value2);
                m_ps.setTimestamp(3, value3);
                m_ps.setTimestamp(4, value4);
                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * Runs an UPDATE, INSERT or DELETE with one string bound and returns the affected row count.
     * Only the statement is closed beforehand; the DAO's result set field is not touched.
     */
    protected int executeUpdate(String Sql, String value) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value);
                result = m_ps.executeUpdate();
                // The commit is skipped while a transaction or slave mode is active, so the
                // enclosing transaction decides when the change is committed.
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * One int bound; commits on its own only when no transaction or slave mode is active.
     */
    protected int executeUpdate(String Sql, int value) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setInt(1, value);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * One long bound; returns the affected row count and commits unless a transaction or slave
     * mode is active.
     */
    protected int executeUpdate(String Sql, long value) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setLong(1, value);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Two ints bound in order; same commit rule as the other update helpers.
     */
    protected int executeUpdate(String Sql, int value1, int value2) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setInt(1, value1);
                m_ps.setInt(2, value2);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Two longs bound in order; same commit rule as the other update helpers.
     */
    protected int executeUpdate(String Sql, long value1, long value2) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setLong(1, value1);
                m_ps.setLong(2, value2);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Value goes to placeholder 1 and keyId to 2, so the SQL must name the SET column before the
     * WHERE key, as updateWhereString() builds it.
     */
    protected int executeUpdate(String Sql, String value, long keyId) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value);
                m_ps.setLong(2, keyId);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Binds a Timestamp unchanged, then an int key; returns the affected row count.
     */
    protected int executeUpdate(String Sql, Timestamp value, int keyId) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setTimestamp(1, value);
                m_ps.setInt(2, keyId);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Two strings then the key, placeholders 1 to 3; used by the two-column updateWhereString().
     */
    protected int executeUpdate(String Sql, String value1, String value2, long keyId) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setLong(3, keyId);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Placeholder order: four strings, two doubles, one string, then the key at 8.
     */
    protected int executeUpdate(String Sql, String value1, String value2,
                                String value3, String value4, double value5,
                                double value6, String value7, long keyId) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setString(3, value3);
                m_ps.setString(4, value4);
                m_ps.setDouble(5, value5);
                m_ps.setDouble(6, value6);
                m_ps.setString(7, value7);
                m_ps.setLong(8, keyId);
                result = m_ps.executeUpdate();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    // select methods
    public int selectWhereIdReadWrite(long keyId) throws SQLException {
        // The local m_size is what is returned; the inherited field is set separately by
        // executeQuery().
        int m_size = 0;
        String Sql = "";
        if (m_key.compareTo("") == 0) {
            throw new SQLException("Table or View " + m_name + " does not have a primary key.");
        }
        // Recording the id means a later genNewPrimaryKey() on this row returns it, because it
        // fetches only when m_id is 0.
        m_id = keyId;
        if (checkConnection()) {
            try {
                // The cached column list is used so result set column positions match
                // m_columnTypes; the id is bound, not placed in the text.
                Sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + m_key + " = ?";
                m_size = this.executeQuery(Sql, m_id);
                // Moves onto the first matching row so getters and update() work on it at once;
                // when nothing matched next() returns false and the result is 0.
                m_rs.next();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only key lookup: the result is 1 when the id exists and 0 otherwise, and the cursor is
     * then moved onto that row.
     */
    public int selectWhereIdReadOnly(long keyId) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (m_key.compareTo("") == 0) {
            throw new SQLException("Table or View " + m_name + " does not have a primary key.");
        }
        m_id = keyId;
        if (checkConnection()) {
            try {
                Sql = "SELECT * FROM " + m_name + " WHERE " + m_key + " = ?";
                m_size = this.executeQueryReadOnly(Sql, m_id);
                m_rs.next();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Updatable select on one column; the column name goes into the SQL text as given and only the
     * value is bound. The cursor is left before the first row, so callers must call next().
     */
    protected int selectWhereString(String column, String value) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (checkConnection()) {
            try {
                Sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + column + " = ?";
                m_size = this.executeQuery(Sql, value);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only form of the one-column select: SELECT * and a 1-or-0 result.
     */
    protected int selectWhereStringReadOnly(String column, String value) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (checkConnection()) {
            try {
                Sql = "SELECT * FROM " + m_name + " WHERE " + column + " = ?";
                m_size = this.executeQueryReadOnly(Sql, value);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Both conditions are joined with AND; values bind in the order the columns are given.
     */
    protected int selectWhereString(String column1, String value1, String column2, String value2) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (checkConnection()) {
            try {
                Sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + column1 + " = ? AND " + column2 + " = ?";
                m_size = this.executeQuery(Sql, value1, value2);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only two-column select; returns 1 or 0 for whether any row matched.
     */
    protected int selectWhereStringReadOnly(String column1, String value1, String column2, String value2) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (checkConnection()) {
            try {
                Sql = "SELECT * FROM " + m_name + " WHERE " + column1 + " = ? AND " + column2 + " = ?";
                m_size = this.executeQueryReadOnly(Sql, value1, value2);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Three AND-joined conditions on an updatable cursor; returns the row count.
     */
    protected int selectWhereString(String column1, String value1,
            String column2, String value2,
            String column3, String value3) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (checkConnection()) {
            try {
                Sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + column1 + " = ? AND " + column2 + " = ? AND " + column3 + " = ?";
                m_size = this.executeQuery(Sql, value1, value2, value3);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Three AND-joined conditions on a forward-only cursor; returns 1 or 0.
     */
    protected int selectWhereStringReadOnly(String column1, String value1,
            String column2, String value2,
            String column3, String value3) throws SQLException {
        int m_size = 0;
        String Sql = "";
        if (checkConnection()) {
            try {
                Sql = "SELECT * FROM " + m_name + " WHERE " + column1 + " = ? AND " + column2 + " = ? AND " + column3 + " = ?";
                m_size = this.executeQueryReadOnly(Sql, value1, value2, value3);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Updatable select on one numeric column; returns the row count with the cursor before the
     * first row.
     */
    protected int selectWhereLong(String column, long value) throws SQLException {
        int m_size = 0;
        String sql = "";
        if (checkConnection()) {
            try {
                sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + column + " = ?";
                m_size = this.executeQuery(sql, value);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            }
        }
        return m_size;
    }

    /**
     * Read-only select on one numeric column; returns 1 or 0.
     */
    protected int selectWhereLongReadOnly(String column, long value) throws SQLException {
        int m_size = 0;
        String sql = "";
        if (checkConnection()) {
            try {
                sql = "SELECT * FROM " + m_name + " WHERE " + column + " = ?";
                m_size = this.executeQueryReadOnly(sql, value);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            }
        }
        return m_size;
    }

    public int selectAllReadWrite() throws SQLException {
        int m_size = 0;
        String sql = "";
        // -1 marks that no single row is selected; genNewPrimaryKey() then returns -1, because it
        // fetches only when m_id is 0.
        m_id = -1;
        if (checkConnection()) {
            try {
                sql = "SELECT " + this.getColumns() + " FROM " + m_name;
                m_size = this.executeQuery(sql);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            }
        }
        return m_size;
    }

    /**
     * Reads the whole table on a forward-only cursor; the result is 1 if the table has any row,
     * else 0.
     */
    public int selectAllReadOnly() throws SQLException {
        int m_size = 0;
        String Sql = "";
        m_id = -1;
        if (checkConnection()) {
            try {
                Sql = "SELECT * FROM " + m_name;
                m_size = this.executeQueryReadOnly(Sql);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Updatable select of rows whose column matches any of the given values; returns the row count
     * with the cursor before the first row.
     */
    protected int selectWhereInReadWrite(String columnName, String ids[]) throws SQLException {
        int m_size = 0;
        String Sql = "";
        // Builds one placeholder per id as "?, ?, ?" and binds each id to its own
        // placeholder.
        StringBuffer sb = new StringBuffer();
        int size = ids.length;
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i + 1 < size) {
                sb.append(", ");
            }
        }
        String idString = new String(sb);
        if (checkConnection()) {
            try {
                Sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + columnName + " IN (" + idString + ")";
                m_size = this.executeQueryIn(Sql, ids, false);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * Shared by both IN helpers: readOnly picks the cursor type and how m_size is set, a row count
     * on the updatable cursor or 1 or 0 on the forward-only one. Values are bound as strings in
     * array order, placeholder i+1 taking values[i]. With no try block here, callers add the SQL
     * text to failures.
     */
    private int executeQueryIn(String Sql, String[] values, boolean readOnly) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            if (readOnly) {
                m_ps = m_conn.prepareStatement(Sql);
            } else {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
            }
            for (int i = 0; i < values.length; i++) {
                m_ps.setString(i + 1, values[i]);
            }
            m_rs = m_ps.executeQuery();
            if (readOnly) {
                m_size = m_rs.isBeforeFirst() ? 1 : 0;
            } else {
                m_rs.last();
                m_size = getRow();
                m_rs.beforeFirst();
            }
        }
        return m_size;
    }

    /**
     * Read-only IN select; returns 1 or 0 for whether any value matched.
     */
    protected int selectWhereInReadOnly(String columnName, String ids[]) throws SQLException {
        int m_size = 0;
        String Sql = "";
        // The same placeholder list as the read-write form: two ids give "?, ?", one id gives "?".
        StringBuffer sb = new StringBuffer();
        int size = ids.length;
        for (int i = 0; i < size; i++) {
            sb.append("?");
            if (i + 1 < size) {
                sb.append(", ");
            }
        }
        String idString = new String(sb);
        if (checkConnection()) {
            try {
                Sql = "SELECT * FROM " + m_name + " WHERE " + columnName + " IN (" + idString + ")";
                m_size = this.executeQueryIn(Sql, ids, true);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return m_size;
    }

    /**
     * With a transaction given, takes over its connection and returns it unchanged. Otherwise, if
     * this DAO has a connection, begins a transaction on it unless slave mode is on, and wraps the
     * connection in a new Transaction that other DAOs can pass to sync() to share it. When neither
     * holds, null is returned.
     */
    public Transaction sync(Transaction tran) throws SQLException {
        if (tran != null) {
            this.setConnection(tran.getConnection());
        } else if (checkConnection()) {
            if (!isSlaveOn()) {
                this.beginTransaction();
            }
            tran = new Transaction(m_conn);
        }
        return tran;
    }

    // Insert, update, delete normal methods and batch methods
    public boolean create() throws SQLException {
        String sql = "";
        if (checkConnection()) {
            try {
                if (!(this.checkResultSet())) {
                    // use no rows in query to create insertable resultset
                    if (m_key != null && m_key.compareTo("") != 0) {
                        // A key of -1 is used so the query matches no rows and returns only the
                        // column layout.
                        sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + m_key + " = -1";
                    } else {
                        // without a primary key, query over the first column
                        // only when it is numeric.
                        String fkey = this.getColumns().substring(0, this.getColumns().indexOf(","));
                        int type = this.getColumnType(1);
                        if (type == Types.BIGINT || type == Types.INTEGER || type == Types.DOUBLE) {
                            sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE " + fkey + " = -1";
                        } else {
                            // 1 = 2 is always false, so no rows come back whatever the first
                            // column's type.
                            sql = "SELECT " + this.getColumns() + " FROM " + m_name + " WHERE 1 = 2";
                        }
                    } // end-if-else: primary-key
                    this.executeQuery(sql);
                } // end-if
                // The insert row is a separate buffer; its values reach the table only through
                // insert() or, in batch mode, a copy into the batch statement.
                m_rs.moveToInsertRow();
                // Clearing m_createdId and m_id makes the next genNewPrimaryKey() or insert() take
                // a fresh key for this row.
                m_createMode = true;
                m_createdId = false;
                m_id = 0;
            } catch (SQLException e) {
                throw e;
            }
        } else {
            this.closeResultSet();
        }
        return (m_rs != null);
    }

    /**
     * Allowed only after create() and outside batch mode; otherwise it throws. If the connection
     * or result set check fails, nothing happens and create mode stays on.
     */
    public void insert() throws SQLException {
        if (m_createMode && !isBatchOn()) {
            if (checkConnection() && checkResultSet()) {
                try {
                    // get a new id and insert row
                    if (hasPrimaryKey()) {
                        // get new id
                        if (!m_createdId) {
                            // A key already taken by genNewPrimaryKey() is reused, so a caller
                            // that read the id before inserting gets that same value stored.
                            m_id = this.getNewPrimaryKey();
                        }
                        m_rs.updateLong(m_key, m_id);
                    } // end-if
                    m_rs.insertRow();
                    m_createMode = false;
                    m_createdId = false;
                    if (!(isTransactionOn() || isSlaveOn())) {
                        m_conn.commit();
                    }
                    // reload the inserted record
                    if (hasPrimaryKey()) {
                        // genNewPrimaryKey() returns the m_id just used, because m_id is nonzero,
                        // so no extra sequence value is taken: after inserting with id 42 the row
                        // with key 42 is selected and made current.
                        this.selectWhereIdReadWrite(this.genNewPrimaryKey());
                    }
                } catch (SQLException e) {
                    throw e;
                }
            }
        } else {
            throw new SQLException("Error - Can only insert when in create mode.");
        }
    }

    /**
     * Writes the column changes made on the current row through the updatable result set.
     */
    public void update() throws SQLException {
        if (checkConnection() && checkResultSet()) {
            try {
                m_rs.updateRow();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                // Pending column changes are dropped on failure, so the row buffer no longer holds
                // values that were not stored.
                m_rs.cancelRowUpdates();
                throw e;
            }
        }
    }

    /**
     * Drops pending column changes on the current row. The commit still runs when no transaction
     * or slave mode is on, committing any other pending work on the connection.
     */
    public void cancel() throws SQLException {
        if (checkConnection() && checkResultSet()) {
            try {
                m_rs.cancelRowUpdates();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Reloads the current row's values from the database, replacing any pending column changes.
     */
    public void refresh() throws SQLException {
        if (checkConnection() && checkResultSet()) {
            try {
                m_rs.refreshRow();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Deletes the current row through the updatable result set and commits unless a transaction or
     * slave mode is on.
     */
    public void delete() throws SQLException {
        if (checkConnection() && checkResultSet()) {
            try {
                m_rs.deleteRow();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Starts batch mode, where each insertBatch() queues the insert row on a statement whose key
     * comes from NEXTVAL. If batch mode is already on, the existing statement and queue are kept.
     * create() must run before setupInsertBatch(), because create() may run a query and every
     * query closes any batch statement.
     */
    public boolean createBatch() throws SQLException {
        String sql = "";
        if (this.isBatchOn()) {
            return true;
        }
        if (checkConnection()) {
            this.create();
            m_batchKey = false;
            this.setupInsertBatch();
        } else {
            this.closeResultSet();
        }
        return (m_rs != null);
    }

    /**
     * Like createBatch(), but the key is bound as the first parameter and taken from
     * genNewPrimaryKey(), so the caller can read each row's id before it is sent.
     */
    public boolean createBatchWithKey() throws SQLException {
        String sql = "";
        if (this.isBatchOn()) {
            // Set before genNewPrimaryKey(), which throws in batch mode unless key binding is on.
            m_batchKey = true; // in case it wasn't already called
            this.genNewPrimaryKey(); // in case it wasn't already called
            return true;
        }
        if (checkConnection()) {
            this.create();
            m_batchKey = true;
            this.genNewPrimaryKey();
            this.setupInsertBatch();
        } else {
            this.closeResultSet();
        }
        return (m_rs != null);
    }

    /**
     * Copies the insert row's values into the batch statement and queues them; nothing is sent
     * until executeBatch().
     */
    public void insertBatch() throws SQLException {
        if (!isBatchOn()) {
            throw new SQLException("Error - Can only insertBatch when in batch mode.");
        }
        if (checkConnection() && checkResultSet()) {
            try {
                // After queuing, the insert row is cleared and the id reset, so with key binding
                // the caller must fill the row and call genNewPrimaryKey() again for each row.
                this.insertResultSetData();
                m_bps.addBatch();
                m_rs.cancelRowUpdates();
                // reset so the next row gets a fresh id
                m_createdId = false;
                m_id = 0;
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Sends every queued row and returns the driver's per-statement update counts. The queue is
     * cleared only after the send and commit succeed. A failure is rethrown with its message only,
     * without SQLState or cause.
     */
    public int[] executeBatch() throws SQLException {
        int[] result = null;
        if (!isBatchOn()) {
            throw new SQLException("Error - Cannot use executeBatch unless in batch mode.");
        }
        if (checkConnection() && isBatchOn()) {
            try {
                result = m_bps.executeBatch();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
                m_bps.clearBatch();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage());
            }
        }
        return result;
    }

    /**
     * Empties the queue but stays in batch mode, so new rows can be added with the same statement;
     * nothing is committed or rolled back.
     */
    public void clearBatch() throws SQLException {
        if (checkConnection() && checkResultSet() && isBatchOn()) {
            try {
                m_rs.cancelRowUpdates();
                m_bps.clearBatch();
                m_createdId = false;
                m_id = 0;
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Empties the queue and leaves batch mode by closing the batch statement. With no transaction
     * or slave mode on, pending work on the connection is rolled back.
     */
    public void cancelBatch() throws SQLException {
        if (checkConnection() && checkResultSet() && isBatchOn()) {
            try {
                m_rs.cancelRowUpdates();
                m_bps.clearBatch();
                this.closeBatchStatement();
                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.rollback();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Builds an INSERT listing all cached columns. Without key binding the first value is the
     * key's sequence NEXTVAL, so the key column must be first in getColumns(). For a table T with
     * three columns and key ID this gives VALUES(ID.NEXTVAL,?,?); with key binding it gives
     * VALUES(?,?,?). The first value covers column 1 and the loop adds ",?" for columns 2 to
     * count.
     */
    private void setupInsertBatch() throws SQLException {
        int count = m_columnCount;
        StringBuffer Sql = null;
        if (hasPrimaryKey() && !m_batchKey) {
            Sql = new StringBuffer("INSERT INTO " + m_name + " (" + this.getColumns() + ") VALUES(" + m_key + ".NEXTVAL");
        } else {
            Sql = new StringBuffer("INSERT INTO " + m_name + " (" + this.getColumns() + ") VALUES(?");
        }
        if (checkConnection()) {
            try {
                if (count >= 2) {
                    for (int i = 2; i <= count; i++) {
                        Sql.append(",?");
                    }
                }
                Sql.append(")");
                m_bps = m_conn.prepareStatement(Sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                // Batch mode counts as on only once m_bps is set too; see isBatchOn().
                m_batchMode = true;
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql.toString());
            }
        }
    }

    /**
     * Reads each column of the insert row by its java.sql.Types code and binds it to the matching
     * batch parameter, turning SQL NULL into setNull(). A getter that throws is treated as a null
     * value, so one unreadable column does not stop the row.
     */
    private void insertResultSetData() throws SQLException {
        int withKey = 0;
        if (isBatchOn()) {
            // if primary key and not batchKey, the sequence fills the first
            // column, so parameters start at the second result set column
            if (hasPrimaryKey() && !m_batchKey) {
                withKey = 1;
            }
            // With three columns and a NEXTVAL key, withKey is 1, so i runs 1 to 2 and parameter 1
            // gets column 2, parameter 2 gets column 3. With key binding i runs 1 to 3 and
            // parameter i gets column i.
            for (int i = 1; i <= m_columnCount - withKey; i++) {
                int col = i + withKey;
                int type = this.getColumnType(col);
                switch (type) {
                    case Types.BIT:
                    case Types.BOOLEAN:
                        boolean booleanValue = true;
                        boolean wasNull = false;
                        try {
                            booleanValue = m_rs.getBoolean(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            // wasNull() is checked after the getter because primitive getters
                            // return false or 0 for SQL NULL.
                            this.setNull(i, type);
                        } else {
                            setBoolean(i, booleanValue);
                        }
                        break;
                    case Types.BIGINT:
                        long longValue = 0;
                        wasNull = false;
                        try {
                            longValue = m_rs.getLong(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            // BIGINT values go through setLong(), which here writes to the batch
                            // statement because batch mode is on.
                            setLong(i, longValue);
                        }
                        break;
                    case Types.BLOB:
                        Blob blobValue = null;
                        wasNull = false;
                        try {
                            blobValue = m_rs.getBlob(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            // The Blob read from the insert row is passed on as the same object.
                            setBlob(i, blobValue);
                        }
                        break;
                    case Types.TINYINT:
                        byte byteValue = 0;
                        wasNull = false;
                        try {
                            byteValue = m_rs.getByte(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            setByte(i, byteValue);
                        }
                        break;
                    case Types.REAL:
                        float floatValue = 0;
                        wasNull = false;
                        try {
                            floatValue = m_rs.getFloat(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            setFloat(i, floatValue);
                        }
                        break;
                    case Types.DOUBLE:
                    case Types.FLOAT:
                    case Types.DECIMAL:
                    case Types.NUMERIC:
                        double doubleValue = 0;
                        wasNull = false;
                        try {
                            doubleValue = m_rs.getDouble(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            // DOUBLE, FLOAT, DECIMAL and NUMERIC are all carried as a double, so
                            // NUMERIC values beyond double precision are rounded.
                            setDouble(i, doubleValue);
                        }
                        break;
                    case Types.VARCHAR:
                    case Types.CHAR:
                        String stringValue = null;
                        wasNull = false;
                        try {
                            stringValue = m_rs.getString(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        // A null String is bound with setNull() as well.
                        if (wasNull || stringValue == null) {
                            this.setNull(i, type);
                        } else {
                            setString(i, stringValue);
                        }
                        break;
                    case Types.TIMESTAMP:
                    case Types.DATE:
                        Timestamp timestampValue = null;
                        wasNull = false;
                        try {
                            timestampValue = m_rs.getTimestamp(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            // DATE and TIMESTAMP columns are both read as Timestamp and bound
                            // unchanged through setTimestampUTC().
                            this.setTimestampUTC(i, timestampValue);
                        }
                        break;
                    case Types.INTEGER:
                        int intValue = 0;
                        wasNull = false;
                        try {
                            intValue = m_rs.getInt(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            setInt(i, intValue);
                        }
                        break;
                    case Types.TIME:
                        Time timeValue = null;
                        wasNull = false;
                        try {
                            timeValue = m_rs.getTime(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            setTime(i, timeValue);
                        }
                        break;
                    case Types.SMALLINT:
                        short shortValue = 0;
                        wasNull = false;
                        try {
                            shortValue = m_rs.getShort(col);
                            wasNull = m_rs.wasNull();
                        } catch (SQLException exception) {
                            wasNull = true;
                        }
                        if (wasNull) {
                            this.setNull(i, type);
                        } else {
                            setShort(i, shortValue);
                        }
                        break;
                    default:
                        // Types not listed above, such as CLOB, are always bound as NULL, whatever
                        // the row holds.
                        this.setNull(i, type);
                } // end-switch
            } // end-for
        } // end-if (batchMode)
    }

    /* Stored procedures methods */
    public void createRequest(String spName, int paramCount, boolean hasReturn) throws SQLException {
        // builds {? = call name(?, ...)} when there is a return value,
        // otherwise {call name(?, ...)}
        StringBuffer Sql = new StringBuffer();
        if (hasReturn) {
            Sql.append("{? = ");
            // The return value takes one of the paramCount placeholders, hence the decrement.
            paramCount--;
        } else {
            Sql.append("{");
        }
        if (paramCount > 0) {
            Sql.append("call " + spName + "(?");
        } else {
            Sql.append("call " + spName + "(");
        }
        if (this.checkConnection()) {
            // Any earlier callable statement is closed first, which also clears m_returnRS, so an
            // out cursor must be registered again for each new call.
            this.closeCallStatement();
            try {
                // Worked cases for procedure P: hasReturn with 3 gives {? = call P(?,?)}, no
                // return with 0 gives {call P()}, hasReturn with 1 gives {? = call P()}.
                if (paramCount >= 2) {
                    for (int i = 2; i <= paramCount; i++) {
                        Sql.append(",?");
                    }
                } // end-if
                Sql.append(")}");
                m_cps = m_conn.prepareCall(Sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                // Call mode turns on only after a successful prepare; if prepare fails it stays
                // off from closeCallStatement().
                m_callMode = true;
                m_returnRS = false;
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql.toString());
            }
        } // end-if (checkConnection())
    }

    /**
     * Runs the prepared call and commits unless a transaction or slave mode is on. When
     * registerOutCursor() was used, the DAO's result set is replaced by the returned cursor so the
     * usual row getters read it. The cursor is read from parameter 1, so it must be registered at
     * index 1. The method returns true in every case, including when call mode is off and nothing
     * runs.
     */
    public boolean executeRequest() throws SQLException {
        int result = 0;
        if (this.isCallOn()) {
            result = m_cps.executeUpdate();
            if (!(isTransactionOn() || isSlaveOn())) {
                m_conn.commit();
            }
            if (m_returnRS) {
                this.closeResultSet();
                m_rs = (ResultSet) m_cps.getObject(1);
            }
        }
        return true;
    }

    /**
     * Updates one column of the row with the given key: value binds first and keyId second,
     * through executeUpdate(String, String, long). Column and key names go into the SQL text as
     * given.
     */
    protected int updateWhereString(long keyId, String column, String value) throws SQLException {
        int result = 0;
        if (checkConnection()) {
            try {
                String sql = "UPDATE " + m_name + " SET " + column + " = ? WHERE " + m_key + " = ?";
                result = this.executeUpdate(sql, value, keyId);
            } catch (SQLException e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Updates two columns of the keyed row in one statement; values bind in column order with the
     * key last.
     */
    protected int updateWhereString(long keyId, String column1, String value1, String column2, String value2) throws SQLException {
        int result = 0;
        if (this.checkConnection()) {
            try {
                String sql = "UPDATE " + m_name + " SET " + column1 + " = ?, " + column2 + " = ? WHERE " + m_key + " = ?";
                result = this.executeUpdate(sql, value1, value2, keyId);
            } catch (SQLException e) {
                throw e;
            }
        }
        return result;
    }

    /* Overrides */
    protected void finalize() {
        // Runs when the DAO is garbage collected: a connection still held then is reported with
        // the creator location, and everything is closed.
        if (this.getConnection() != null) {
            System.out.println("**** Leaked connection at " + m_creator);
        }
        try {
            this.closeResultSet();
            this.closeStatement();
            this.closeConnection();
        } catch (SQLException e) {
        }
    }

    /**
     * Loads column metadata on first use; an empty string marks the cache as unloaded.
     */
    public String getColumns() throws SQLException {
        if (m_columns.compareTo("") == 0) {
            this.getColumnMetaData();
        }
        return m_columns;
    }

    /**
     * A count of 0 triggers the metadata load.
     */
    public int getColumnCount() throws SQLException {
        if (m_columnCount == 0) {
            this.getColumnMetaData();
        }
        return m_columnCount;
    }

    /**
     * Returns the cached array itself, so changes made by a caller affect this DAO's type lookups.
     */
    public int[] getColumnTypes() throws SQLException {
        if (m_columnTypes == null) {
            this.getColumnMetaData();
        }
        return m_columnTypes;
    }

    /**
     * i is 1-based like JDBC column numbers: getColumnType(1) reads m_columnTypes[0].
     */
    public int getColumnType(int i) throws SQLException {
        if (m_columnTypes == null) {
            this.getColumnMetaData();
        }
        return m_columnTypes[i - 1];
    }

    private void getColumnMetaData() throws SQLException {
        // call TableColumnsNamesList to get global column info by name
        m_columns = TableColumnsNamesList.getTableColumnsNames(m_name);
        // getLastColumnCount() and getLastColumnTypes() read what the preceding
        // getTableColumnsNames() call loaded, so these three calls must stay together and in this
        // order.
        m_columnCount = TableColumnsNamesList.getLastColumnCount();
        m_columnTypes = TableColumnsNamesList.getLastColumnTypes();
    }

    /**
     * Takes the next value of the sequence named after the key column, e.g. key ID gives SELECT
     * ID.NEXTVAL ID FROM DUAL; the alias lets the value be read by the key name. With no key it
     * returns 0 without touching the database.
     */
    private long getNewPrimaryKey() throws SQLException {
        long autoID = 0;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;

        try {
            if (m_key != null) {
                Sql = "SELECT " + m_key + ".NEXTVAL " + m_key + " FROM DUAL";
                autoStatement = m_conn.prepareStatement(Sql);
                autoResultSet = autoStatement.executeQuery();
                autoResultSet.next();
                autoID = autoResultSet.getLong(m_key);
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), Sql);
        } finally {
            // The statement and result set are closed in finally, even when the query fails.
            if (autoResultSet != null) {
                autoResultSet.close();
            }
            if (autoStatement != null) {
                autoStatement.close();
            }
        }
        return autoID;
    }

    public Timestamp getDatabaseTimeLocal() throws SQLException {
        return this.getDatabaseTime(false);
    }

    private Timestamp getDatabaseTimeUTC() throws SQLException {
        return this.getDatabaseTime(true);
    }

    /**
     * Asks the database for its current time, so results follow the database clock rather than the
     * JVM's; each call runs one query on the DAO's connection.
     */
    private Timestamp getDatabaseTime(boolean utc) throws SQLException {
        Timestamp time = null;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;

        try {
            // column 1 is the database time in UTC, column 2 the database local time
            Sql = "SELECT SYS_EXTRACT_UTC(systimestamp) UTC, systimestamp LOCAL FROM DUAL";
            autoStatement = m_conn.prepareStatement(Sql);
            autoResultSet = autoStatement.executeQuery();
            autoResultSet.next();
            time = autoResultSet.getTimestamp(utc ? 1 : 2);
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), Sql);
        } finally {
            if (autoResultSet != null) {
                autoResultSet.close();
            }
            if (autoStatement != null) {
                autoStatement.close();
            }
        }
        return time;
    }

    /**
     * Uses the JVM clock, not the database's.
     */
    private Timestamp getWebServerTimeLocal() {
        return new Timestamp(System.currentTimeMillis());
    }

    private Timestamp getWebServerTimeUTC() {
        // The JVM's local time converted to UTC by DateUtil.local2Utc().
        return DateUtil.local2Utc(this.getWebServerTimeLocal());
    }

    /**
     * Only tests that a result set object is held; it may still be closed or positioned on no row.
     */
    protected boolean checkResultSet() {
        return (m_rs != null);
    }

    public boolean isCreateOn() {
        return m_createMode;
    }

    /**
     * Both are needed: setupInsertBatch() sets m_bps before the flag, and closeBatchStatement()
     * clears both.
     */
    public boolean isBatchOn() {
        return (m_bps != null && m_batchMode);
    }

    public boolean isCallOn() {
        return (m_cps != null && m_callMode);
    }

    protected boolean isBatchKeyOn() {
        return m_batchKey;
    }

    /**
     * A null key and an empty key name both mean the table has no key.
     */
    protected boolean hasPrimaryKey() {
        return (m_key != null && m_key.compareTo("") != 0);
    }

    protected boolean checkCallStatement() {
        return m_cps != null;
    }

    /**
     * Resets all call state even when no statement was open, so isCallOn() is false afterwards.
     */
    private void closeCallStatement() throws SQLException {
        try {
            if (m_cps != null) {
                m_cps.close();
            }
            m_cps = null;
            m_callMode = false;
            m_returnRS = false;
        } catch (SQLException e) {
            throw e;
        }
    }

    protected boolean checkBatchStatement() {
        return m_bps != null;
    }

    /**
     * Queued rows are cleared before closing; m_batchKey is reset so the next batch uses NEXTVAL
     * unless createBatchWithKey() is called.
     */
    private void closeBatchStatement() throws SQLException {
        try {
            if (m_bps != null) {
                m_bps.clearBatch();
                m_bps.close();
            }
            m_bps = null;
            m_batchMode = false;
            m_batchKey = false;
        } catch (SQLException e) {
            throw e;
        }
    }

    protected boolean checkStatement() {
        return m_ps != null;
    }

    /**
     * Besides the query statement, this also ends batch and call mode, so any query or update
     * helper run while batching or calling discards the batch queue or the prepared call.
     */
    private void closeStatement() throws SQLException {
        if (m_ps != null) {
            m_ps.close();
        }
        m_ps = null;
        if (this.isBatchOn()) {
            this.closeBatchStatement();
        }
        if (this.isCallOn()) {
            this.closeCallStatement();
        }
    }

    /**
     * Wrapper methods to set preparedstatement/callablestatement values.
     * Values go to the batch statement in batch mode, otherwise to the
     * call statement in call mode.
     */
    public void setInt(int arg, int val) throws SQLException {
        // Batch mode wins when both are on; when neither is on the value is dropped without error.
        // The other setters follow the same rule.
        if (this.isBatchOn()) {
            m_bps.setInt(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setInt(arg, val);
        }
    }

    public void setLong(int arg, long val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setLong(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setLong(arg, val);
        }
    }

    public void setBoolean(int arg, boolean val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setBoolean(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setBoolean(arg, val);
        }
    }

    public void setBlob(int arg, Blob val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setBlob(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setBlob(arg, val);
        }
    }

    /**
     * Bytes are bound the same way; used by insertResultSetData() for TINYINT columns.
     */
    public void setByte(int arg, byte val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setByte(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setByte(arg, val);
        }
    }

    public void setDate(int arg, java.sql.Date val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setDate(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setDate(arg, val);
        }
    }

    public void setDouble(int arg, double val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setDouble(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setDouble(arg, val);
        }
    }

    public void setFloat(int arg, float val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setFloat(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setFloat(arg, val);
        }
    }

    /**
     * val is a java.sql.Types code, as insertResultSetData() passes the column's own type.
     */
    public void setNull(int arg, int val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setNull(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setNull(arg, val);
        }
    }

    /**
     * The driver picks the SQL type from the object's Java class.
     */
    public void setObject(int arg, Object val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setObject(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setObject(arg, val);
        }
    }

    public void setShort(int arg, short val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setShort(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setShort(arg, val);
        }
    }

    public void setString(int arg, String val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setString(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setString(arg, val);
        }
    }

    public void setTime(int arg, Time val) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setTime(arg, val);
        } else if (this.isCallOn()) {
            m_cps.setTime(arg, val);
        }
    }

    /**
     * Shifts x from the JVM's default zone to UTC before binding: in a zone at UTC+2 the offset is
     * 7,200,000 ms, so 12:00 local is bound as 10:00. The offset is taken at x's own instant, so
     * daylight saving is applied per value. A null x binds nothing, leaving the parameter unset.
     */
    public void setTimestampLocal(int arg, Timestamp x) throws SQLException {
        if (x == null) {
            return;
        }
        Timestamp y = new Timestamp(x.getTime() - TimeZone.getDefault().getOffset(x.getTime()));
        if (this.isBatchOn()) {
            m_bps.setTimestamp(arg, y);
        } else if (this.isCallOn()) {
            m_cps.setTimestamp(arg, y);
        }
    }

    /**
     * Binds x unchanged, for values already in UTC; a null x is passed on to setTimestamp().
     */
    public void setTimestampUTC(int arg, Timestamp x) throws SQLException {
        if (this.isBatchOn()) {
            m_bps.setTimestamp(arg, x);
        } else if (this.isCallOn()) {
            m_cps.setTimestamp(arg, x);
        }
    }

    /**
     * Out-parameter registration is ignored outside call mode, as are all the registerOut methods
     * below.
     */
    public void registerOutInt(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.INTEGER);
    }

    public void registerOutLong(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.BIGINT);
    }

    public void registerOutBoolean(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.BOOLEAN);
    }

    public void registerOutBlob(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.BLOB);
    }

    public void registerOutByte(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.TINYINT);
    }

    public void registerOutDate(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.DATE);
    }

    public void registerOutDouble(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.DOUBLE);
    }

    public void registerOutFloat(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.FLOAT);
    }

    /**
     * Registers the parameter with Types.NULL.
     */
    public void registerOutNull(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.NULL);
    }

    /**
     * val is not used; the parameter is registered as Types.OTHER.
     */
    public void registerOutObject(int arg, Object val) throws SQLException {
        this.registerOutParameter(arg, Types.OTHER);
    }

    public void registerOutShort(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.SMALLINT);
    }

    public void registerOutString(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.VARCHAR);
    }

    public void registerOutTime(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.TIME);
    }

    public void registerOutTimestamp(int arg) throws SQLException {
        this.registerOutParameter(arg, Types.TIMESTAMP);
    }

    /**
     * Marks the call as returning a cursor; executeRequest() then reads it from parameter 1 and
     * makes it the DAO's result set.
     */
    public void registerOutCursor(int arg) throws SQLException {
        this.registerOutParameter(arg, OracleTypes.CURSOR);
        m_returnRS = true;
    }

    private void registerOutParameter(int arg, int type) throws SQLException {
        if (this.isCallOn()) {
            m_cps.registerOutParameter(arg, type);
        }
    }

    /**
     * Outside call mode returns 0 instead of throwing; the other numeric getters below do the
     * same.
     */
    public int getInt(int arg) throws SQLException {
        int val = 0;
        if (this.isCallOn()) {
            val = m_cps.getInt(arg);
        }
        return val;
    }

    public long getLong(int arg) throws SQLException {
        long val = 0;
        if (this.isCallOn()) {
            val = m_cps.getLong(arg);
        }
        return val;
    }

    /**
     * Outside call mode returns false.
     */
    public boolean getBoolean(int arg) throws SQLException {
        boolean val = false;
        if (this.isCallOn()) {
            val = m_cps.getBoolean(arg);
        }
        return val;
    }

    public Blob getBlob(int arg) throws SQLException {
        Blob val = null;
        if (this.isCallOn()) {
            val = m_cps.getBlob(arg);
        }
        return val;
    }

    public byte getByte(int arg) throws SQLException {
        byte val = 0;
        if (this.isCallOn()) {
            val = m_cps.getByte(arg);
        }
        return val;
    }

    public java.sql.Date getDate(int arg) throws SQLException {
        java.sql.Date val = null;
        if (this.isCallOn()) {
            val = m_cps.getDate(arg);
        }
        return val;
    }

    public double getDouble(int arg) throws SQLException {
        double val = 0;
        if (this.isCallOn()) {
            val = m_cps.getDouble(arg);
        }
        return val;
    }

    public float getFloat(int arg) throws SQLException {
        float val = 0;
        if (this.isCallOn()) {
            val = m_cps.getFloat(arg);
        }
        return val;
    }

    public Object getObject(int arg) throws SQLException {
        Object val = null;
        if (this.isCallOn()) {
            val = m_cps.getObject(arg);
        }
        return val;
    }

    public short getShort(int arg) throws SQLException {
        short val = 0;
        if (this.isCallOn()) {
            val = m_cps.getShort(arg);
        }
        return val;
    }

    /**
     * Returns an empty string, not null, outside call mode; in call mode a SQL NULL comes back as
     * null.
     */
    public String getString(int arg) throws SQLException {
        String val = "";
        if (this.isCallOn()) {
            val = m_cps.getString(arg);
        }
        return val;
    }

    public Time getTime(int arg) throws SQLException {
        Time val = null;
        if (this.isCallOn()) {
            val = m_cps.getTime(arg);
        }
        return val;
    }

    public Timestamp getTimestamp(int arg) throws SQLException {
        Timestamp val = null;
        if (this.isCallOn()) {
            val = m_cps.getTimestamp(arg);
        }
        return val;
    }

    /**
     * Each of these database-time methods runs one query; the Time and Date forms keep the same
     * milliseconds and differ only in type.
     */
    public Time getCurrentTimeUTC() throws SQLException {
        return new Time(this.getDatabaseTimeUTC().getTime());
    }

    public java.sql.Date getCurrentDateUTC() throws SQLException {
        return new java.sql.Date(this.getDatabaseTimeUTC().getTime());
    }

    public Timestamp getCurrentTimeStampUTC() throws SQLException {
        return this.getDatabaseTimeUTC();
    }

    /**
     * Uses the JVM clock, not the database, so it can differ from getCurrentTimeStampUTC().
     */
    public Timestamp getCurrentWebServerTimeStampUTC() throws SQLException {
        return this.getWebServerTimeUTC();
    }

    /**
     * Uses "|" between values and a newline between rows.
     */
    public static String getDataStr(RootResultSet rrs) throws SQLException {
        return getDataStr(rrs.getResultSet(), "|", "\n");
    }

    public static String getDataStr(RootResultSet rrs, String valuesSeparator, String recordSeparator) throws SQLException {
        return getDataStr(rrs.getResultSet(), valuesSeparator, recordSeparator);
    }

    public static String getDataStr(ResultSet rrs) throws SQLException {
        return getDataStr(rrs, "|", "\n");
    }

    /**
     * Reads every remaining row, leaving rrs after its last row, and writes each non-null,
     * non-ROWID column as lowercase name=value. With columns ID, NAME and rows (1, a) and (2, b)
     * the result is id=1|name=a, a newline, then id=2|name=b. The value separator goes only before
     * columns after the first, so a null first column starts the row with it: (null, b) gives
     * |name=b.
     */
    public static String getDataStr(ResultSet rrs, String valuesSeparator, String recordSeparator) throws SQLException {
        String dataStr = "";
        ResultSetMetaData rsmd = rrs.getMetaData();
        boolean isFirstRecord = true;
        while (rrs.next()) {
            if (isFirstRecord) {
                isFirstRecord = false;
            } else {
                // The record separator goes before every row except the first, so there is none at
                // the end.
                dataStr = dataStr + recordSeparator;
            }
            // JDBC column indexes start at 1
            for (int i = 1; i <= rsmd.getColumnCount(); ++i) {
                if ((rrs.getString(i) != null) && (!rsmd.getColumnName(i).equals("ROWID"))) {
                    if (i > 1) {
                        dataStr = dataStr + valuesSeparator;
                    }
                    dataStr = dataStr + rsmd.getColumnName(i).toLowerCase() + "=" + rrs.getString(i);
                }
            }
        }

        return dataStr;
    }

    /**
     * Five longs bound in order; returns 1 or 0 for whether rows matched.
     */
    protected int executeQueryReadOnly(String Sql, long value, long value2,
            long value3, long value4, long value5) throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);

                m_ps.setLong(1, value);
                m_ps.setLong(2, value2);
                m_ps.setLong(3, value3);
                m_ps.setLong(4, value4);
                m_ps.setLong(5, value5);

                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }

    /**
     * No try block here, so failures propagate without the SQL text.
     */
    protected int executeUpdate(String Sql, long value1, String value2, String value3) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            m_ps.setLong(1, value1);
            m_ps.setString(2, value2);
            m_ps.setString(3, value3);
            result = m_ps.executeUpdate();
            if (!(isTransactionOn() || isSlaveOn())) {
                m_conn.commit();
            }
        }
        return result;
    }

    protected int executeUpdate(String Sql, String value1, String value2,
                                String value3, String value4, double value5, String value6,
                                String value7, long value8, long value9, String value10,
                                String value11, String value12, long keyId) throws SQLException {
        int result = 0;
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
                m_ps.setString(1, value1);
                m_ps.setString(2, value2);
                m_ps.setString(3, value3);
                m_ps.setString(4, value4);
                m_ps.setDouble(5, value5);
                m_ps.setString(6, value6);
                m_ps.setString(7, value7);
                m_ps.setLong(8, value8);
                // A value9 of 0 is stored as NULL rather than 0; every other value is bound as
                // given.
                if (value9 != 0) {
                    m_ps.setLong(9, value9);
                } else {
                    m_ps.setNull(9, java.sql.Types.BIGINT);
                }
                m_ps.setString(10, value10);
                m_ps.setString(11, value11);
                m_ps.setString(12, value12);
                m_ps.setLong(13, keyId);
                result = m_ps.executeUpdate();

                if (!(isTransactionOn() || isSlaveOn())) {
                    m_conn.commit();
                }
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        return result;
    }

    /**
     * Records the first application-level stack frame as class, method and line so finalize() can
     * say where a leaked DAO was built. A Throwable is created only to read the current stack.
     */
    private void setCreator() {
        Throwable t = new Throwable();
        StackTraceElement[] elem = t.getStackTrace();
        if (elem == null || elem.length < 1) {
            m_creator = "<stack unavailable for this DAO>";
        }

        // skip over DAO library frames
        int i = 0;
        int backupIndex = -1;
        while (i < elem.length) {
            // Frames from the DAO package are skipped first, so a DAO built by another DAO still
            // reports the application caller. This test must stay ahead of the "prirelix" test,
            // because the package name also contains "prirelix".
            if (elem[i].getClassName().indexOf("com.prirelix.common.dao") >= 0) {
                i++;
            } else if (elem[i].getClassName().indexOf("prirelix") >= 0 || elem[i].getClassName().indexOf("jsp") >= 0) {
                // found an application level entry - use this!!
                break;
            } else if (backupIndex < 0) {
                // The first frame that is neither a DAO frame nor an application frame is kept as
                // a fallback.
                backupIndex = i;
                i++;
            } else {
                i++;
            }
        }

        if (i >= elem.length) {
            // fell through without finding
            if (backupIndex < elem.length) {
                // When no application frame was found, the fallback frame is reported instead.
                i = backupIndex;
            } else {
                i = elem.length - 1;
            }
        }

        // Format is Class.method(): line, e.g. pkg.Foo.bar(): 120.
        m_creator = elem[i].getClassName() + "." + elem[i].getMethodName() + "(): " + elem[i].getLineNumber();
    }

    /**
     * Four longs bound in order; returns 1 or 0 for whether rows matched.
     */
    protected int executeQueryReadOnly(String Sql, long value, long value2, long value3, long value4)
            throws SQLException {
        this.closeResultSet();
        this.closeStatement();
        if (checkConnection()) {
            try {
                m_ps = m_conn.prepareStatement(Sql);

                m_ps.setLong(1, value);
                m_ps.setLong(2, value2);
                m_ps.setLong(3, value3);
                m_ps.setLong(4, value4);

                m_rs = m_ps.executeQuery();
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), Sql);
            }
        }
        if (m_rs != null) {
            m_size = m_rs.isBeforeFirst() ? 1 : 0;
        }
        return m_size;
    }
}
