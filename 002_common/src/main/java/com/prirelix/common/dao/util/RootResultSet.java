/*
 * Wraps one JDBC ResultSet, held in m_rs, and passes cursor movement, column reads and row updates
 * through to subclasses, with a few conventions added on top. Most column getters catch
 * SQLException. When the message matches one of the driver phrases in ACCEPTABLE_EXCEPTIONS, they
 * return a neutral value (null, 0 or false) instead of throwing; any other error is rethrown.
 * Booleans are stored as the strings "T" and "F". The plain and Local timestamp methods shift
 * values by the JVM default zone offset, while the UTC ones pass values through unchanged. Cursor
 * and position methods accept a missing result set, but column, update and metadata calls expect
 * setResultSet to have been given a non-null set first.
 */
package com.prirelix.common.dao.util;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Only the lifecycle, cursor, size, warning and wasNull methods are public; the getters and
 * updaters are protected, for subclasses. ACCEPTABLE_EXCEPTIONS is applied with matches(), so the
 * leading and trailing .* let a phrase appear anywhere in the message. For example, "Invalid
 * column index: 7" is absorbed, while a message containing none of the phrases is rethrown.
 */
public class RootResultSet extends RootConnection
{
    // Driver errors that are treated as a missing value instead of being rethrown
    private static final Pattern ACCEPTABLE_EXCEPTIONS =
        Pattern.compile(".*(Invalid column index|Result set after last row|No data is available|Invalid value .*columnIndex).*");
    /**
     * The single wrapped result set. It is replaced and closed through setResultSet and
     * closeResultSet, and handed out as is by getResultSet.
     */
    protected ResultSet m_rs = null;
    /**
     * Row count cached by getSize. 0 means "not yet computed", so an empty result is counted again
     * on every call; setResultSet and closeResultSet reset it.
     */
    protected int m_size = 0;
    /**
     * These hold the same values as the same-named java.sql.ResultSet constants, so they can be
     * passed to setFetchDirection or compared with what getType, getConcurrency and
     * getFetchDirection return.
     */
    protected static final int FETCH_FORWARD = 1000;
    protected static final int FETCH_REVERSE = 1001;
    protected static final int FETCH_UNKNOWN = 1002;
    protected static final int TYPE_FORWARD_ONLY = 1003;
    protected static final int TYPE_SCROLL_INSENSITIVE = 1004;
    protected static final int TYPE_SCROLL_SENSITIVE = 1005;
    protected static final int CONCUR_READ_ONLY = 1007;
    protected static final int CONCUR_UPDATABLE = 1008;
    protected static final int HOLD_CURSORS_OVER_COMMIT = 1;
    protected static final int CLOSE_CURSORS_AT_COMMIT = 2;

    /**
     * Starts with no result set; setResultSet must be called before any column, update or metadata
     * method.
     */
    public RootResultSet()
    {
    }

    /**
     * Closes the previous result set before taking the new one, so the wrapper takes over closing
     * the set it is given. It resets the cached size so getSize counts again. Passing null leaves
     * the object in the same state as closeResultSet.
     */
    public void setResultSet( ResultSet RS)
        throws SQLException
    {
        if ( m_rs != null )
            m_rs.close();
        m_rs = RS;
        m_size = 0;
    }

    /**
     * Returns the wrapped object itself. Moving or closing it affects this wrapper as well and
     * does not reset m_size.
     */
    public ResultSet getResultSet()
    {
        return m_rs;
    }

    /**
     * Can be called repeatedly: after the first call m_rs is null, so later calls only reset the
     * fields.
     */
    public void closeResultSet()
        throws SQLException
    {
        if ( m_rs != null ) {
            m_rs.close();
        }
        m_rs = null;
        m_size = 0;
    }

    /**
     * Returns the number of rows, or 0 with no result set, caching the answer in m_size. On a
     * scrollable cursor it jumps to the end and back, so the cursor position is the same before
     * and after the call.
     */
    public int getSize()
        throws SQLException
    {
        int pos;
        int type;
            
        // The count is taken once per result set; a non-zero m_size is returned directly on later
        // calls.
        if ( (m_rs != null) && (m_size == 0) ) {
            type = m_rs.getType();
            // A forward-only cursor cannot jump to the last row, so no real count is taken. 1 is
            // reported whenever the cursor is before the first row, after the last or on a row,
            // and 0 otherwise.
            if ( type == ResultSet.TYPE_FORWARD_ONLY ) {
                m_size = ( m_rs.isBeforeFirst() || m_rs.isAfterLast() || m_rs.getRow() > 0 ) ? 1 : 0;
                return m_size;
            }
            // Records the current row so the jump to the end can be undone; before the first row
            // the position is taken as 0.
            if ( m_rs.isBeforeFirst() )
                pos = 0;
            else
                pos = m_rs.getRow();
            // last() lands on the final row, whose number is the count. Example: with the cursor
            // on row 3 of 10, getRow gives 10, m_size becomes 10 and absolute(3) returns to row 3.
            // From before the first row, pos is 0 and absolute(0) puts the cursor back before the
            // first row. On an empty set, last() fails, getRow is 0 and the size stays 0.
            m_rs.last();
            m_size = m_rs.getRow();
            if ( pos >= 0 )
                m_rs.absolute( pos );
            else
                m_rs.beforeFirst();
        }
        return m_size;
    }

    /**
     * Returns false when no result set is held, so a while (next()) loop simply ends without rows.
     */
    public boolean next()
        throws SQLException
    {
        boolean val;

        if ( m_rs != null ) {
            val = m_rs.next();
        }
        else
            val = false;
        return val;
    }

    /**
     * Closes the result set but, unlike closeResultSet, keeps the reference and m_size.
     * getResultSet still returns the closed object, and getSize still returns a count cached
     * earlier.
     */
    protected void close()
        throws SQLException
    {
        if ( m_rs != null ) {
            m_rs.close();
        }
    }

    /**
     * Primitive getters below return 0 or false both for SQL NULL and for an absorbed error, so a
     * caller checks this right after the read. Returns false when no result set is held.
     */
    public boolean wasNull()
        throws SQLException
    {
        if ( m_rs != null )
            return m_rs.wasNull();
        else
            return false;
    }

    /**
     * Pattern shared by every filtered getter: the driver call is returned directly, and only an
     * SQLException whose message matches ACCEPTABLE_EXCEPTIONS is turned into a default. Reading a
     * column index past the last column therefore gives null rather than an exception.
     */
    protected String getString( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getString( columnIndex );
        }
        catch (SQLException exception)
        {
            // The message decides: a non-matching message is rethrown unchanged, with its SQL
            // state and cause kept.
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Reads the column as text instead of calling the driver's getBoolean. Only exactly "T" is
     * true; "F", null, lower-case "t" or any other text gives false. This matches updateBoolean,
     * which writes "T" or "F".
     */
    protected boolean getBoolean( int columnIndex )
        throws SQLException
    {
        String val;
        boolean ret;

        try
        {
            val = m_rs.getString( columnIndex );
            ret = (val != null && val.equals("T"));
            return ret;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return false;
        }
    }

    /**
     * The driver returns 0 for SQL NULL, and an absorbed error also returns 0; wasNull tells the
     * two apart for a NULL column. The same holds for the short, int, long, float and double
     * getters below.
     */
    protected byte getByte( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getByte( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0;
        }
    }

    protected short getShort( int columnIndex ) 
        throws SQLException
    {
        try
        {
            return m_rs.getShort( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0;
        }
    }

    protected int getInt( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getInt( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0;
        }
    }

    protected long getLong( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getLong( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0L;
        }
    }

    protected float getFloat( int columnIndex ) 
        throws SQLException
    {
        try
        {
            return m_rs.getFloat( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0F;
        }
    }

    protected double getDouble( int columnIndex )
        throws SQLException
    {
        try { return m_rs.getDouble( columnIndex ); }
        catch (SQLException exception) {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0D;
        }
    }

    /**
     * Returns null for SQL NULL or an absorbed error.
     */
    protected BigDecimal getBigDecimal( int columnIndex, int scale )
        throws SQLException
    {
        try
        {
            return m_rs.getBigDecimal( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Returns null for SQL NULL or an absorbed error, never an empty array in those cases.
     */
    protected byte[] getBytes( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getBytes( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * No zone shift is applied; the value is the driver's default conversion, unlike getTimestamp.
     */
    protected Date getDate( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getDate( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Time getTime( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getTime( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Adds the JVM default zone offset at that instant to the driver's value, changing the
     * driver's Timestamp object in place. Example: in a zone at UTC+2, a value with getTime()
     * 1,000,000 comes back as 1,000,000 + 7,200,000 = 8,200,000. updateTimestamp subtracts the
     * same offset, so the read and write methods form a pair.
     */
    protected Timestamp getTimestamp( int columnIndex )
        throws SQLException
    {
        try
        {
            Timestamp tim = m_rs.getTimestamp( columnIndex );
            // Account for the local offset for now
            if (tim != null)
                tim.setTime(tim.getTime()+ TimeZone.getDefault().getOffset(tim.getTime()));
            return tim;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Makes the same driver call as getDate; the UTC form adds no conversion for Date values.
     */
    protected Date getDateUTC( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getDate( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Makes the same driver call as getTime; no conversion is added.
     */
    protected Time getTimeUTC( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getTime( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Applies the same default-zone shift as getTimestamp.
     */
    protected Timestamp getTimestampLocal( int columnIndex )
        throws SQLException
    {
        try
        {
            Timestamp tim = m_rs.getTimestamp( columnIndex );
            // Account for the local offset for now
            if (tim != null)
                tim.setTime(tim.getTime()+ TimeZone.getDefault().getOffset(tim.getTime()));
            return tim;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Returns the driver value without any shift; it pairs with updateTimestampUTC for values that
     * must not move by the local offset.
     */
    protected Timestamp getTimestampUTC( int columnIndex )
        throws SQLException
    {
        try
        {
            Timestamp tim = m_rs.getTimestamp( columnIndex );
            return tim;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Under JDBC the stream belongs to the current column value and must be read before any other
     * column is read or the cursor moves.
     */
    protected InputStream getAsciiStream( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getAsciiStream( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Same reading rule as getAsciiStream: consume the stream before the next getter or cursor
     * move.
     */
    protected InputStream getBinaryStream( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getBinaryStream( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * The name-based overloads follow the same rules as the index versions above. The name is
     * resolved by the driver, which JDBC treats case-insensitively.
     */
    protected String getString( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getString( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Same text rule as getBoolean(int): only an exact "T" counts as true.
     */
    protected boolean getBoolean( String columnName )
        throws SQLException
    {
        String val;
        boolean ret;

        try
        {
            val = m_rs.getString( columnName );
            ret = (val != null && val.equals("T"));
            return ret;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return false;
        }
    }

    protected byte getByte( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getByte( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0;
        }
    }

    protected short getShort( String columnName ) 
        throws SQLException
    {
        try
        {
            return m_rs.getShort( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0;
        }
    }

    protected int getInt( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getInt( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0;
        }
    }

    protected long getLong( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getLong( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0L;
        }
    }

    protected float getFloat( String columnName ) 
        throws SQLException
    {
        try
        {
            return m_rs.getFloat( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0F;
        }
    }

    protected double getDouble( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getDouble( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return 0D;
        }
    }

    protected BigDecimal getBigDecimal(String columnName, int scale)
            throws SQLException
    {
        try
        {
            return m_rs.getBigDecimal( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected byte[] getBytes( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getBytes( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Date getDate( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getDate( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Time getTime( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getTime( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Shifts by the default zone offset exactly like getTimestamp(int), mutating the driver's
     * object.
     */
    protected Timestamp getTimestamp( String columnName )
        throws SQLException
    {
        try
        {
            Timestamp tim = m_rs.getTimestamp( columnName );
            // Account for the local offset for now
            if (tim != null)
                tim.setTime(tim.getTime()+ TimeZone.getDefault().getOffset(tim.getTime()));
            return tim;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Date getDateUTC( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getDate( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Time getTimeUTC( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getTime( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Same shift as getTimestamp(String).
     */
    protected Timestamp getTimestampLocal( String columnName )
        throws SQLException
    {
        try
        {
            Timestamp tim = m_rs.getTimestamp( columnName );
            // Account for the local offset for now
            if (tim != null)
                tim.setTime(tim.getTime()+TimeZone.getDefault().getOffset(tim.getTime()));
            return tim;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * No shift; the driver value is returned as is.
     */
    protected Timestamp getTimestampUTC(String columnName)
            throws SQLException
    {
        try
        {
            Timestamp tim = m_rs.getTimestamp( columnName );
            return tim;
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected InputStream getAsciiStream( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getAsciiStream( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected InputStream getBinaryStream( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getBinaryStream( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Never throws. A missing result set and a driver failure both give null, so a null result
     * does not prove the driver had no warnings.
     */
    public SQLWarning getWarnings()
    {
        try
        {
            if (m_rs == null)
                return null;
            else
                return m_rs.getWarnings();
        }
        catch (SQLException e)
        {
            return null;
        }
    }

    /**
     * Does nothing without a result set, and drops driver errors silently.
     */
    public void clearWarnings(){
        try
        {
            if (m_rs != null)
                m_rs.clearWarnings();
        }
        catch (SQLException e)
        {
            return;
        }
    }

    /**
     * These plain pass-throughs have no null check and no error filter. They throw
     * NullPointerException before setResultSet, and every SQLException propagates.
     */
    protected String getCursorName() throws SQLException
    {
        return m_rs.getCursorName();
    }

    /**
     * Needs a result set; every driver error propagates.
     */
    protected ResultSetMetaData getMetaData()
        throws SQLException
    {
        return m_rs.getMetaData();
    }

    /**
     * Returns the driver's default Java object for the column, or null for SQL NULL and absorbed
     * errors.
     */
    protected Object getObject( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getObject( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Object getObject( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getObject( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Not filtered: an unknown name throws even when the message matches ACCEPTABLE_EXCEPTIONS.
     */
    protected int findColumn( String columnName )
        throws SQLException
    {
        return m_rs.findColumn( columnName );
    }

    /**
     * The reader follows the same rule as the streams: read it before moving on.
     */
    protected Reader getCharacterStream( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getCharacterStream( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Reader getCharacterStream( String columnName)
            throws SQLException
    {
        try
        {
            return m_rs.getCharacterStream( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Returns the driver's value at the column's own scale, or null for SQL NULL and absorbed
     * errors.
     */
    protected BigDecimal getBigDecimal( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getBigDecimal( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected BigDecimal getBigDecimal( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getBigDecimal( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * With no result set, every position query returns false and getRow returns 0, so a missing
     * set looks like an empty one.
     */
    public boolean isBeforeFirst() throws SQLException
    {
        if (m_rs != null)
            return m_rs.isBeforeFirst();
        else
            return false;
    }

    public boolean isAfterLast() throws SQLException
    {
        if (m_rs != null)
            return m_rs.isAfterLast();
        else
            return false;
    }

    public boolean isFirst() throws SQLException
    {
        if (m_rs != null)
            return m_rs.isFirst();
        else
            return false;
    }

    public boolean isLast() throws SQLException
    {
        if (m_rs != null)
            return m_rs.isLast();
        else
            return false;
    }

    /**
     * Does nothing when no result set is held; otherwise scrolling rules of the driver apply.
     */
    public void beforeFirst() throws SQLException
    {
        if (m_rs != null)
            m_rs.beforeFirst();
    }

    public void afterLast() throws SQLException
    {
        if (m_rs != null)
            m_rs.afterLast();
    }

    /**
     * Returns false with no result set or no rows; a forward-only cursor makes the driver throw.
     */
    public boolean first() throws SQLException
    {
        if (m_rs != null)
            return m_rs.first();
        else
            return false;
    }

    public boolean last() throws SQLException
    {
        if (m_rs != null)
            return m_rs.last();
        else
            return false;
    }

    /**
     * Returns 0 both with no result set and when the cursor is not on a row.
     */
    public int getRow() throws SQLException
    {
        if (m_rs != null)
            return m_rs.getRow();
        else
            return 0;
    }

    /**
     * Uses JDBC numbering: positive counts from the start, negative from the end (-1 is the last
     * row), and 0 puts the cursor before the first row. getSize relies on this to restore the
     * cursor.
     */
    public boolean absolute( int row )
        throws SQLException
    {
        if (m_rs != null)
            return m_rs.absolute( row );
        else
            return false;
    }

    /**
     * Moves by a signed offset from the current row; 0 leaves the cursor where it is.
     */
    public boolean relative(int rows) throws SQLException
    {
        if (m_rs != null)
            return m_rs.relative( rows );
        else
            return false;
    }

    /**
     * Returns false with no result set or when moving before the first row.
     */
    public boolean previous() throws SQLException
    {
        if (m_rs != null)
            return m_rs.previous();
        else
            return false;
    }

    /**
     * Expects one of the FETCH_ constants above; the driver treats it as a hint.
     */
    protected void setFetchDirection(int direction) throws SQLException
    {
        m_rs.setFetchDirection(direction);
    }

    protected int getFetchDirection() throws SQLException
    {
        return m_rs.getFetchDirection();
    }

    /**
     * Number of rows the driver fetches per round trip; 0 lets the driver choose.
     */
    protected void setFetchSize(int rows) throws SQLException
    {
        m_rs.setFetchSize(rows);
    }

    protected int getFetchSize() throws SQLException
    {
        return m_rs.getFetchSize();
    }

    /**
     * Returns one of the TYPE_ values; getSize tests the same value to pick its forward-only
     * branch.
     */
    protected int getType() throws SQLException
    {
        return m_rs.getType();
    }

    /**
     * Returns CONCUR_READ_ONLY or CONCUR_UPDATABLE. The update methods below need the latter.
     */
    protected int getConcurrency() throws SQLException
    {
        return m_rs.getConcurrency();
    }

    /**
     * Whether the driver can detect row changes is up to the driver; these three calls pass
     * through unfiltered.
     */
    protected boolean rowUpdated() throws SQLException
    {
        return m_rs.rowUpdated();
    }

    protected boolean rowInserted() throws SQLException
    {
        return m_rs.rowInserted();
    }

    protected boolean rowDeleted() throws SQLException
    {
        return m_rs.rowDeleted();
    }
    /**
     * The update methods change only the current row or the insert row in memory. Nothing reaches
     * the database until updateRow or insertRow, and none of them is filtered or checked for a
     * missing result set.
     */
    protected void updateNull( int columnIndex )
        throws SQLException
    {
        m_rs.updateNull( columnIndex );
    }

    /**
     * Writes text, not a SQL boolean: true becomes "T" and false becomes "F", which getBoolean
     * reads back.
     */
    protected void updateBoolean( int columnIndex, boolean x )
        throws SQLException
    {
        m_rs.updateString( columnIndex, (x == true) ? "T" : "F" );
    }

    protected void updateByte( int columnIndex, byte x )
        throws SQLException
    {
        m_rs.updateByte( columnIndex, x );
    }

    protected void updateShort( int columnIndex, short x )
        throws SQLException
    {
        m_rs.updateShort( columnIndex, x );
    }

    protected void updateInt( int columnIndex, int x )
        throws SQLException
    {
        m_rs.updateInt( columnIndex, x );
    }

    protected void updateLong( int columnIndex, long x )
        throws SQLException
    {
        m_rs.updateLong( columnIndex, x );
    }

    protected void updateFloat( int columnIndex, float x )
        throws SQLException
    {
        m_rs.updateFloat( columnIndex, x );
    }

    protected void updateDouble( int columnIndex, double x )
        throws SQLException
    {
        m_rs.updateDouble( columnIndex, x );
    }

    protected void updateBigDecimal( int columnIndex, BigDecimal x )
        throws SQLException
    {
        m_rs.updateBigDecimal( columnIndex, x );
    }

    protected void updateString( int columnIndex, String x )
        throws SQLException
    {
        m_rs.updateString( columnIndex, x );
    }

    protected void updateBytes( int columnIndex, byte x[] )
        throws SQLException
    {
        m_rs.updateBytes( columnIndex, x );
    }

    /**
     * No zone shift on write, matching getDate on read.
     */
    protected void updateDate( int columnIndex, Date x )
        throws SQLException
    {
        m_rs.updateDate( columnIndex, x );
    }

    protected void updateTime( int columnIndex, Time x )
        throws SQLException
    {
        m_rs.updateTime( columnIndex, x );
    }

    /**
     * Writes a new Timestamp with the default zone offset subtracted, leaving the caller's object
     * unchanged. Example at UTC+2: getTime() 8,200,000 is written as 8,200,000 - 7,200,000 =
     * 1,000,000, which getTimestamp turns back into 8,200,000. A null argument returns without
     * touching the column; storing SQL NULL needs updateNull.
     */
    protected void updateTimestamp( int columnIndex, Timestamp x )
        throws SQLException
    {
        if (x == null) return;
        Timestamp y = new Timestamp(x.getTime()
                -TimeZone.getDefault().getOffset(x.getTime()));
        m_rs.updateTimestamp( columnIndex, y );
    }

    /**
     * No shift and no null check: a null value goes straight to the driver.
     */
    protected void updateTimestampUTC( int columnIndex, Timestamp x )
        throws SQLException
    {
        m_rs.updateTimestamp( columnIndex, x );
    }

    protected void updateDateUTC( int columnIndex, Date x )
        throws SQLException
    {
        m_rs.updateDate( columnIndex, x );
    }

    protected void updateTimeUTC( int columnIndex, Time x )
        throws SQLException
    {
        m_rs.updateTime( columnIndex, x );
    }

    /**
     * Same offset subtraction and null handling as updateTimestamp.
     */
    protected void updateTimestampLocal( int columnIndex, Timestamp x )
            throws SQLException
    {
        if (x == null) return;
        Timestamp y = new Timestamp(x.getTime()
                -TimeZone.getDefault().getOffset(x.getTime()));
        m_rs.updateTimestamp( columnIndex, y );
    }

    /**
     * length is the number of bytes the driver reads from the stream.
     */
    protected void updateAsciiStream(int columnIndex, InputStream x, int length)
        throws SQLException
    {
        m_rs.updateAsciiStream(columnIndex, x, length );
    }

    /**
     * length is the number of bytes the driver reads from the stream.
     */
    protected void updateBinaryStream(
           int columnIndex, InputStream
           x, int length) throws SQLException
    {
        m_rs.updateBinaryStream(columnIndex, x, length );
    }

    /**
     * length is the number of characters the driver reads from the reader.
     */
    protected void updateCharacterStream(
            int columnIndex, Reader x, int length)
            throws SQLException
    {
        m_rs.updateCharacterStream( columnIndex, x, length );
    }

    /**
     * Under JDBC, scale is the number of digits after the decimal point for BigDecimal and numeric
     * values and is ignored for other types.
     */
    protected void updateObject( int columnIndex, Object x, int scale )
        throws SQLException
    {
        m_rs.updateObject( columnIndex, x, scale );
    }

    protected void updateObject( int columnIndex, Object x )
        throws SQLException
    {
        m_rs.updateObject( columnIndex, x );
    }

    /**
     * The name-based updaters below mirror the index versions, with the same "T"/"F" and
     * timestamp-shift rules.
     */
    protected void updateNull( String columnName )
        throws SQLException
    {
        m_rs.updateNull( columnName );
    }

    /**
     * Stores "T" or "F" as text, as the index version does.
     */
    protected void updateBoolean( String columnName, boolean x )
        throws SQLException
    {
        m_rs.updateString( columnName, (x == true) ? "T" : "F" );
    }

    protected void updateByte( String columnName, byte x )
        throws SQLException
    {
        m_rs.updateByte( columnName, x );
    }

    protected void updateShort( String columnName, short x )
        throws SQLException
    {
        m_rs.updateShort( columnName, x );
    }

    protected void updateInt( String columnName, int x )
        throws SQLException
    {
        m_rs.updateInt( columnName, x );
    }

    protected void updateLong( String columnName, long x )
        throws SQLException
    {
        m_rs.updateLong( columnName, x );
    }

    protected void updateFloat( String columnName, float x )
        throws SQLException
    {
        m_rs.updateFloat( columnName, x  );
    }

    protected void updateDouble( String columnName, double x )
        throws SQLException
    {
        m_rs.updateDouble( columnName, x );
    }

    protected void updateBigDecimal( String columnName, BigDecimal x )
        throws SQLException
    {
        m_rs.updateBigDecimal( columnName, x  );
    }

    protected void updateString( String columnName, String x )
        throws SQLException
    {
        m_rs.updateString( columnName, x );
    }

    protected void updateBytes( String columnName, byte x[] )
        throws SQLException
    {
        m_rs.updateBytes( columnName, x );
    }

    protected void updateDate( String columnName, java.sql.Date x )
        throws SQLException
    {
        m_rs.updateDate( columnName, x );
    }

    protected void updateTime( String columnName, Time x )
        throws SQLException
    {
        m_rs.updateTime( columnName, x );
    }

    /**
     * Subtracts the default zone offset into a new Timestamp; a null argument leaves the column
     * untouched.
     */
    protected void updateTimestamp( String columnName, Timestamp x )
        throws SQLException
    {
        if (x == null) return;
        Timestamp y = new Timestamp(x.getTime()
                -TimeZone.getDefault().getOffset(x.getTime()));
        m_rs.updateTimestamp( columnName, y  );
    }

    protected void updateDateUTC( String columnName, Date x )
        throws SQLException
    {
        m_rs.updateDate( columnName, x );
    }

    protected void updateTimeUTC( String columnName, Time x )
        throws SQLException
    {
        m_rs.updateTime( columnName, x );
    }

    /**
     * Same shift and null handling as updateTimestamp(String).
     */
    protected void updateTimestampLocal( String columnName, Timestamp x )
            throws SQLException
    {
        if (x == null) return;
        Timestamp y = new Timestamp(x.getTime()
                - TimeZone.getDefault().getOffset(x.getTime()));
        m_rs.updateTimestamp( columnName, y );
    }

    /**
     * Passes the value unshifted, including null.
     */
    protected void updateTimestampUTC( String columnName, Timestamp x )
        throws SQLException
    {
        m_rs.updateTimestamp( columnName, x  );
    }

    protected void updateAsciiStream(String columnName, InputStream x, int length)
            throws SQLException
    {
        m_rs.updateAsciiStream( columnName, x, length );
    }

    protected void updateBinaryStream(
            String columnName, InputStream x, int length)
            throws SQLException
    {
        m_rs.updateBinaryStream( columnName, x, length );
    }

    protected void updateCharacterStream(String columnName, Reader reader, int length)
            throws SQLException
    {
        m_rs.updateCharacterStream( columnName, reader , length );
    }


    protected void updateObject( String columnName, Object x, int scale )
        throws SQLException
    {
        m_rs.updateObject( columnName, x, scale );
    }

    protected void updateObject( String columnName, Object x )
        throws SQLException
    {
        m_rs.updateObject( columnName, x );
    }

    /**
     * Valid only while on the insert row after moveToInsertRow; sends the buffered values as a new
     * row.
     */
    protected void insertRow()
        throws SQLException
    {
        m_rs.insertRow();
    }

    /**
     * Writes the pending changes of the current row. Under JDBC, moving the cursor before this
     * call discards them.
     */
    protected void updateRow()
        throws SQLException
    {
        m_rs.updateRow();
    }

    /**
     * Removes the current row from the result set and the database.
     */
    protected void deleteRow()
        throws SQLException
    {
        m_rs.deleteRow();
    }

    /**
     * Reloads the current row from the database; under JDBC, pending updates made before updateRow
     * are lost.
     */
    protected void refreshRow()
       throws SQLException
    {
        m_rs.refreshRow();
    }

    /**
     * Drops pending changes to the current row; it has no effect after updateRow.
     */
    protected void cancelRowUpdates() throws SQLException
    {
        m_rs.cancelRowUpdates();
    }

    /**
     * The driver remembers the current position, and moveToCurrentRow returns to it.
     */
    protected void moveToInsertRow() throws SQLException
    {
        m_rs.moveToInsertRow();
    }

    protected void moveToCurrentRow() throws SQLException
    {
        m_rs.moveToCurrentRow();
    }

    /**
     * Returns null for result sets the driver built itself rather than from a statement.
     */
    protected Statement getStatement() throws SQLException
    {
        return m_rs.getStatement();
    }

    /**
     * The map links SQL user-defined type names to the Java classes the driver uses for them.
     */
    protected Object getObject( int i, Map<String, Class<?>> map)
        throws SQLException
    {
        try
        {
            return m_rs.getObject( i, map );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }


    /**
     * Not filtered: every SQLException propagates.
     */
    protected Ref getRef( int i )
        throws SQLException
    {
        return m_rs.getRef( i );
    }

    /**
     * Returns null for SQL NULL or an absorbed error.
     */
    protected Blob getBlob( int i )
        throws SQLException
    {
        try
        {
            return m_rs.getBlob( i );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Reads the whole Blob into an array. JDBC Blob positions start at 1, so getBytes(1, n)
     * returns bytes 1 through n; a 5-byte blob yields all 5. A SQL NULL column gives a null Blob
     * and so null here, just as an absorbed error does.
     */
    protected byte[] getBlobBytes(int i)
            throws SQLException
    {
        try
        {
            Blob blob = m_rs.getBlob(i);
            if (blob == null)
                return null;
            // The long length is cast to int.
            int blobLength = (int) blob.length();
            return blob.getBytes(1L, blobLength);
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Returns the driver's Clob handle, or null for SQL NULL and absorbed errors.
     */
    protected Clob getClob( int i )
        throws SQLException
    {
        try
        {
            return m_rs.getClob( i );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Returns the driver's Array handle, or null for SQL NULL and absorbed errors.
     */
    protected Array getArray( int i )
        throws SQLException
    {
        try
        {
            return m_rs.getArray( i );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Object getObject( String colName, Map<String, Class<?>> map)
        throws SQLException
    {
        try
        {
            return m_rs.getObject( colName, map );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Not filtered: every SQLException propagates.
     */
    protected Ref getRef( String colName )
        throws SQLException
    {
        return m_rs.getRef( colName );
    }

    protected Blob getBlob( String colName )
        throws SQLException
    {
        try
        {
            return m_rs.getBlob( colName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Unlike the index form, this catch returns null for every SQLException, not only
     * ACCEPTABLE_EXCEPTIONS messages, so a caller cannot tell a failed read from a SQL NULL
     * column.
     */
    protected byte[] getBlobBytes(String colName)
            throws SQLException
    {
        try
        {
            Blob blob = m_rs.getBlob(colName);
            if (blob == null)
                return null;
            int blobLength = (int) blob.length();
            return blob.getBytes(1L, blobLength);
        }
        catch (SQLException exception)
        {
            return null;
        }
    }

    protected Clob getClob( String colName )
        throws SQLException
    {
        try
        {
            return m_rs.getClob( colName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Array getArray( String colName )
        throws SQLException
    {
        try
        {
            return m_rs.getArray( colName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * The Calendar supplies the zone the driver uses to build the value; no default-zone shift is
     * added.
     */
    protected Date getDate( int columnIndex, Calendar cal )
        throws SQLException
    {
        try
        {
            return m_rs.getDate( columnIndex, cal );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Date getDate( String columnName, Calendar cal )
        throws SQLException
    {
        try
        {
            return m_rs.getDate( columnName, cal );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Time getTime( int columnIndex, Calendar cal )
        throws SQLException
    {
        try
        {
            return m_rs.getTime( columnIndex, cal );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected Time getTime( String columnName, Calendar cal)
        throws SQLException
    {
        try
        {
            return m_rs.getTime( columnName, cal );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Uses the Calendar's zone and skips the shift that getTimestamp(int) adds, so the two
     * overloads can return different instants for the same column.
     */
    protected Timestamp getTimestamp( int columnIndex, Calendar cal )
        throws SQLException
    {
        try
        {
            return m_rs.getTimestamp( columnIndex, cal );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * Like the index form: the Calendar's zone applies and no default-zone shift is added.
     */
    protected Timestamp getTimestamp( String columnName, Calendar cal)
        throws SQLException
    {
        try
        {
            return m_rs.getTimestamp( columnName, cal );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * A driver that cannot turn the value into a URL throws; only a message matching
     * ACCEPTABLE_EXCEPTIONS becomes null.
     */
    protected URL getURL( int columnIndex )
        throws SQLException
    {
        try
        {
            return m_rs.getURL( columnIndex );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    protected URL getURL( String columnName )
        throws SQLException
    {
        try
        {
            return m_rs.getURL( columnName );
        }
        catch (SQLException exception)
        {
            if (!ACCEPTABLE_EXCEPTIONS.matcher(exception.getMessage()).matches())
                throw exception;
            return null;
        }
    }

    /**
     * These updaters for Ref, Blob, Clob and Array values pass straight through, with no null or
     * error handling.
     */
    protected void updateRef( int columnIndex, Ref x )
        throws SQLException
    {
        m_rs.updateRef( columnIndex, x );
    }

    protected void updateRef( String columnName, Ref x )
        throws SQLException
    {
        m_rs.updateRef( columnName, x );
    }

    protected void updateBlob( int columnIndex, Blob x )
        throws SQLException
    {
        m_rs.updateBlob( columnIndex, x );
    }

    protected void updateBlob( String columnName, Blob x )
        throws SQLException
    {
        m_rs.updateBlob( columnName, x );
    }

    protected void updateClob( int columnIndex, Clob x )
        throws SQLException
    {
        m_rs.updateClob( columnIndex, x );
    }

    protected void updateClob( String columnName, Clob x )
        throws SQLException
    {
        m_rs.updateClob( columnName, x );
    }

    protected void updateArray( int columnIndex, Array x )
        throws SQLException
    {
        m_rs.updateArray( columnIndex, x );
    }

    protected void updateArray( String columnName, Array x )
        throws SQLException
    {
        m_rs.updateArray( columnName, x );
    }


    /**
     * Reaches the Connection through the statement that produced the result set. The cast requires
     * that statement to be a PreparedStatement, or a ClassCastException follows. For a result set
     * with no statement, such as one from DatabaseMetaData, getStatement returns null and the next
     * line throws NullPointerException.
     */
    protected Connection getDelegate()
        throws SQLException
    {
        PreparedStatement st = (PreparedStatement) m_rs.getStatement();
        return st.getConnection();
    }
}
