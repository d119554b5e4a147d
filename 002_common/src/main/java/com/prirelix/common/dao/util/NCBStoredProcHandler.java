package com.prirelix.common.dao.util;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.dbutils.ResultSetHandler;

/** public class NCBStoredProcHandler
 A class to handle the return value from NCBStoredProcRunner.

 Calling this type of object creates a stored proc handler for pulling 
 out a value of the indicated type from 	column in the result set.
 For example, Types.NUMERIC creates a handler for getLong.
*/
public class NCBStoredProcHandler
{
	/**
	 * This is read only in dual mode.
	 */
	private int secondIndex;
	private int type;
	private int secondType;
	private ResultSetHandler handler;
	private boolean dualMode = false;

	/**
	 * Creates a new dual mode handler (to allow for two return bind variables)
	 * 
	 * @param firstType the first value type 
	 * @param secondType the second value type
	 * @param secondIndex the bind variable index for the second value
	 */
	public NCBStoredProcHandler( int firstType, int secondType, int secondIndex )
	{
		this( firstType );
		this.secondType = secondType;
		this.secondIndex = secondIndex;
		this.dualMode = true;
	}

    /**
     * Creates a new handler with the given type
     * @param type the type 
     */
	public NCBStoredProcHandler( int type )
	{
		this.type = type;
	}
	/**
	 * Creates a new dual handler with the given result set handler and the
	 * type and index of the second value.
	 * 
	 * @param handler the result set handler
	 * @param secondType the second value type
	 * @param secondIndex the binding index of the second value 
	 */
	public NCBStoredProcHandler( ResultSetHandler handler, int secondType, int secondIndex )
	{
		// Types.OTHER sends handle() to the branch that uses the result set handler.
		this( Types.OTHER );
		this.handler = handler;
		this.secondType = secondType;
		this.secondIndex = secondIndex;
		this.dualMode = true;
	}

	/**
	 * Creates a new stored proc handler.
	 * @param handler the ResultSet handler to be used to process the ResultSet.
	 */
	public NCBStoredProcHandler( ResultSetHandler handler )
	{
		this( Types.OTHER );
		this.handler = handler;
	}

	public Object handle( int index, CallableStatement stmt ) throws SQLException
	{
		// Only NUMERIC and OTHER support dual mode; VARCHAR and TIMESTAMP always return a single
		// value, and any other type returns null.
		switch( type )
		{
			case Types.NUMERIC:
				if( dualMode )
					return new Object[]{handleNextType( secondIndex, stmt ),
										new Long( stmt.getLong( index ) )};
				return new Long( stmt.getLong( index ) );

			case Types.VARCHAR:
				return stmt.getString( index );

			case Types.TIMESTAMP:
				return stmt.getTimestamp( index );

			case Types.OTHER:
				if( dualMode )
				{
					if( handler != null )
					{
						return new Object[]{handleNextType( secondIndex, stmt ),
								handler.handle( (ResultSet) stmt.getObject( index ) )};
					}
					return new Object[]{handleNextType( secondIndex, stmt ),
										stmt.getObject( index )};
				}
				if( handler != null )
					return handler.handle( (ResultSet) stmt.getObject( index ) );
				return stmt.getObject( index );
		}
		return null;
	}

    /**
    * Reads the value at the given index according to the second value type.
    */
	private Object handleNextType( int index, CallableStatement stmt ) throws SQLException
	{
		// Only NUMERIC and VARCHAR are read; any other second type gives null.
		switch( secondType )
		{
			case Types.NUMERIC:
				return new Long( stmt.getLong( index ) );

			case Types.VARCHAR:
				return stmt.getString( index );
		}
		return null;
	}
}
