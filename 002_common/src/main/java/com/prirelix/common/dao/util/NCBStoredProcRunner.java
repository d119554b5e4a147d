package com.prirelix.common.dao.util;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;

import weblogic.jdbc.wrapper.Array;

/** public class NCBStoredProcRunner
    A utility class to run stored procedures.
  
    This version does <i>not</i> close the connection passed to it upon execution.
*/

public class NCBStoredProcRunner
{
	/**
	 * The whole call text is built up in this buffer, and the statement is prepared once in the
	 * constructor.
	 */
	private StringBuffer query = null;
	private Connection conn;
	private CallableStatement stmt;
	private int length;

	private int outIndex = -1;


	/** public NCBStoredProcRunner( Connection conn, int numOfArguments, String storedProcName )
	 * 
	 * @param conn the connection to the database
	 * @param numOfArguments the number of arguments used in the stored proc
	 * @param storedProcName the name of the stored procedure being executed on the database
	 */
	public NCBStoredProcRunner( Connection conn, int numOfArguments, String storedProcName ) throws SQLException
	{
		// The argument count sets the number of placeholders, and the last placeholder index is
		// used by the ArgSize methods and by execute(handler).
		this.length = numOfArguments;
		this.conn = conn;
		this.query = new StringBuffer();
		// With three arguments and procedure "P", this builds "{CALL P (?,?,? ) }".
		query.append( "{CALL " ).append( storedProcName );
		addArgument();
		complete();

	}

	/**
	 * Adds a set of assignments to the stored proc as a batch job
	 * 
	 */
	public void addBatch() throws SQLException
	{
		stmt.addBatch();
	}
	
	/**
	 * Executes the batch and returns the delta values as an array
	 * 
	 * @return an array of integers returned by the jdbc statement 
	 */
	public int[] executeBatch() throws SQLException
	{
		return( stmt.executeBatch() );
	}

	/**
	 * Clear the stored proc batch
	 */
	public void clearBatch() throws SQLException
	{
		stmt.clearBatch();
	}
	/** public int getLength()
	    Returns the number of arguments of the stored procedure
	*/
	public int getLength()
	{
		return length;
	}
	
	public void startStoredProc( String storedProcName )
	{
		// The call text has already been prepared in the constructor, so text added here does not
		// change the prepared statement.
		query.append("{CALL " ).append( storedProcName );
	}

	/** private void addArgument()
	    Adds the number of arguments for the stored procedure
	*/
	private void addArgument()
	{
		query.append( " (" );
		for (int i = 0; i < length; i++)
		{
			query.append( "?" );
			// A comma goes between placeholders only, so zero arguments gives " ( )".
			if ((i+1) < length) query.append( "," );
		}
		query.append( " )" );
	}

	/** private void complete()
	    Prepares the query 
	*/
	private void complete() throws SQLException
	{
		query.append( " }" );
		stmt = conn.prepareCall( query.toString() );
	}

	/*
		Following methods to set the various types List of Type conversions along with 
		SQL Types Mapping

		Java Type               SQL Type Mapping
		String                  VARCHAR or LONGVARCHAR
		java.math.BigDecimal    NUMERIC
		boolean                 BIT
		byte                    TINYINT
		short                   SMALLINT
		int                     INTEGER
		long                    BIGINT
		float                   REAL
		double                  DOUBLE
		byte[]                  VARBINARY or LONGVARBINARY
		java.sql.Date           DATE
		java.sql.Time           TIME
		java.sql.Timestamp      TIMESTAMP
	*/

	/** public void setInt(int index, int value)
	    Binds the int to the stored procedure using the SQL Type Mapping table above
	        The number must correspond to the order in which it is found in the stored proc 
	*/
	public void setInt( int index, int value ) throws SQLException
	{
		stmt.setInt( index, value );
	}

	/** public void setDouble(int index, double value)
	    Binds the double attribute to stored procedure
	*/
	public void setDouble( int index, double value ) throws SQLException
	{
		stmt.setDouble( index, value );
	}

	/** public void setBigDecimal(int index, BigDecimal value)
	    Binds the BigDecimal value to the stored procedure
	*/
	public void setBigDecimal( int index, BigDecimal value ) throws SQLException
	{
		stmt.setBigDecimal( index, value );
	}

	/** public void setLong(int index, long value)
	    Binds the long value to the stored procedure
	*/
	public void setLong( int index, long value ) throws SQLException
	{
		stmt.setLong(index, value);
	}

	/** public void setString(int index, String value)
	    Binds the String value to the stored procedure
	*/
	public void setString( int index, String value ) throws SQLException
	{
		stmt.setString( index, value );
	}

  /** Binds the Timestamp value to the stored procedure */
	public void setTimestamp( int index, java.sql.Timestamp value ) throws SQLException
	{
		stmt.setTimestamp( index, value );	
	}
			

	/** public void setNull(int index, int type)
	    Binds the null value to the stored procedure
	*/
	public void setNull( int index, int type ) throws SQLException
	{
		stmt.setNull( index, type );
	}

	/** public void registerOutNumeric(int index)
	    Registers the Out parameter for Numeric values
	*/
	public void registerOutNumeric( int index ) throws SQLException
	{
		stmt.registerOutParameter( index, Types.NUMERIC );
	}

	/** public void registerOutOther(int index)
	    Registers the Out parameter for other values (Oracle cursor type)
	*/
	public void registerOutOther( int index ) throws SQLException
	{
		stmt.registerOutParameter( index, OracleTypes.CURSOR );
		// The index is remembered for executeWithResultSet.
		outIndex= index;
	}

	/** public void registerOutLong(int index)
	    Registers the Out Parameter for Long values
	*/
	public void registerOutLong( int index ) throws SQLException
	{
		stmt.registerOutParameter(index, Types.BIGINT);
	}

	/** public void registerOutString(int index)
		Registers the Out Parameter for String values
	*/ 
	public void registerOutString( int index ) throws SQLException
	{
		stmt.registerOutParameter( index, Types.VARCHAR );
	}

	/** public void registerOutStringWithArgSize()
		Registers the Out Parameter for String values
	*/ 
	public void registerOutStringWithArgSize() throws SQLException
	{
		// The last placeholder is used as the out parameter, so the procedure must place its
		// output last.
		registerOutString( getLength() );
	}

	/** public void registerOutTimestamp(int index)
	    Registers the Out parameter for Timestamp values
	*/
	public void registerOutTimestamp( int index ) throws SQLException
	{
		stmt.registerOutParameter( index, Types.TIMESTAMP );
	}

	/** public void registerOutNumericWithArgSize()
	    Registers the Out parameter for Numeric values with the Arg length
	*/
	public void registerOutNumericWithArgSize() throws SQLException
	{
		registerOutNumeric( getLength() );
	}	

	/** public void registerOutOtherWithArgSize()
	    Registers the Out parameter for Other values with Arg length
	*/
	public void registerOutOtherWithArgSize() throws SQLException
	{
		registerOutOther( getLength() );
	}

	/** public void registerOutTimestampWithArgSize()
	    Registers the Out parameter for Timestamp values with Argument length
	*/
	public void registerOutTimestampWithArgSize() throws SQLException
	{
		registerOutTimestamp( getLength() );
	}

	public void registerOutParameter( int index, String tableName ) throws SQLException
	{
		stmt.registerOutParameter( index, Types.ARRAY, tableName );
	}
	/** public Object execute()
	    Executes the call to stored procedure without a handler.
	*/
	public Object execute() throws SQLException
	{
		return execute( null );
	}

	/** public Object execute(NCBStoredProcHandler handler)
	    Executes the call to stored procedure 
	*/
	public Object execute( NCBStoredProcHandler handler ) throws SQLException
	{
		// The last argument position is assumed to hold the out parameter.
		return execute( getLength(), handler );
	}

    public ResultSet executeWithResultSet() throws SQLException
    {
        // registerOutOther must be called first; otherwise outIndex is still -1.
        return (ResultSet)this.execute( outIndex, null, true );
    }

	/** public Object execute(int index, NCBStoredProcHandler handler)
	    Executes the call to stored procedure with the index of 
	    out parameter and the handler to process that parameter
	    @param index the position of the out parameter
	    @param handler the NCBStoredProcHandler to process the object
	*/
	public Object execute( int index, NCBStoredProcHandler handler ) throws SQLException
    {
        return execute(index, handler, false);
    }

    /** public Object execute(int index, NCBStoredProcHandler handler, boolean returnResultSet)
         Executes the call to stored procedure with the index of
         out parameter. If the returnResultSet flag is set, then the ResultSet will be
         returned directly. Otherwise, the passed in handler will process all other data types.
         @param index the position of the out parameter
         @param handler the NCBStoredProcHandler to process the object
         @param returnResultSet 
     */
	public Object execute( int index, NCBStoredProcHandler handler, boolean returnResultSet ) throws SQLException
	{
		stmt.execute();
        // The ResultSet is returned unprocessed and the caller owns it; it is read from the
        // statement, so it must be consumed before close().
        if (returnResultSet) return stmt.getObject(index);
		if (handler != null ) return handler.handle( index, stmt );
		// With no handler, the call runs only for its side effects and returns null.
		return null;
	}

	/** public void setBoolean( int index, boolean value )
	    Set the boolean object with the value of either a 'T' or a 'F'.
	    @param value to be set.
	*/
	public void setBoolean( int index, boolean value ) throws SQLException
	{
		stmt.setString( index, boolean2String( value ) );
	}

	/** public void setNullString(int index, String value)
	    Sets the value as null if it is not a meaningful String
	*/
	public void setNullString( int index, String value ) throws SQLException
	{
        // Empty and whitespace-only strings are sent as SQL NULL, not as empty strings.
        if (value == null || value.trim().length() == 0)
		{
		    stmt.setNull( index, Types.VARCHAR );
		}
		else
		{
			setString( index, value );
		}
	}

	/** public void setNullLong(int index, long value)
	    Sets the null value for the long if the value is zero
	*/
	public void setNullLong( int index, long value ) throws SQLException
	{
		// Zero is treated as absent and bound as NULL, so a real zero cannot be passed through
		// this method.
		if (value == 0)
		{
		    stmt.setNull( index, Types.NUMERIC );
		}
		else
		{
			setLong( index, value );
		}
	}

	/** public void setNullInt(int index, int value)
	    Sets the null if the value is zero
	*/
	public void setNullInt( int index, int value ) throws SQLException
	{
		if (value == 0)
		{
		    stmt.setNull( index, Types.NUMERIC );
		}
		else
		{
			setInt( index, value );
		}
	}

	public void setNullTimestamp( int index, java.sql.Timestamp value ) throws SQLException
	{
		if( value == null )
		{
			stmt.setNull( index, Types.TIMESTAMP );
		}
		else
		{
			setTimestamp( index, value );
		}
	}
	
	private String boolean2String( boolean isTrue )
	{
		// Booleans are stored as one-character strings, "T" or "F".
		return isTrue ? "T" : "F";
	}
	
	public long getLong( int index ) throws SQLException
	{
		return( stmt.getLong( index ) );
	}

	public void setArray( int index, ARRAY array ) throws SQLException
	{
		stmt.setArray( index, array );
	}

	public ARRAY getArray( int index ) throws SQLException
	{
	    Object array = stmt.getObject( index );
	    
	    if ( array instanceof ARRAY )
	    {
	        return( (ARRAY)array );    
	    }
	    
	    else if ( array instanceof Array )
	    {   
			try              
			{                                                                               
				
				return( (ARRAY)((weblogic.jdbc.wrapper.Array)array).unwrap( Class.forName( "oracle.sql.ARRAY")));
			
			} 
			catch (Exception e)
			{                
				// Only the message is kept; the cause is not attached.
				throw new SQLException( e.getMessage() );        
			} 
	    }
 	    else
	    {
	        String arrayClass = "null";
		
			if(array != null) arrayClass = array.getClass().toString();
			
	        throw new SQLException( "Array can't be converted to oracle.sql.ARRAY because it is an instance of " + arrayClass );  
	    }
	}
	
	public Connection getConn()
	{
		return( conn );
	}

	public void close() throws SQLException
	{
		// Only the statement is closed; the connection stays open and belongs to the caller.
		if (stmt != null) stmt.close();
	}
}
