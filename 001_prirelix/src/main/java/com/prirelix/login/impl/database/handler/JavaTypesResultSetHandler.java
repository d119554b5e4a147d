package com.prirelix.login.impl.database.handler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.dbutils.ResultSetHandler;

/**
 * Reads the first column of the first row as a Java object of the type asked for: Types.NUMERIC
 * or INTEGER gives an Integer, BIGINT a Long, DOUBLE or FLOAT a Double, VARCHAR or CHAR a String,
 * TIMESTAMP a Timestamp, and {@link #BOOLEAN} a Boolean (true for a non-zero number or "T", "Y",
 * "TRUE", "1"). No row gives null, and so does a SQL NULL.
 */
public class JavaTypesResultSetHandler implements ResultSetHandler<Object>
{
	/** Type code (not a java.sql.Types value) asking for a Boolean. */
	public static final int BOOLEAN = 99999;

	private final int sqlType;

	/**
	 * @param sqlType a java.sql.Types code or {@link #BOOLEAN}
	 */
	public JavaTypesResultSetHandler(int sqlType)
	{
		this.sqlType = sqlType;
	}

	public Object handle(ResultSet rs) throws SQLException
	{
		// Only the first row is read; any further rows are ignored, and an empty result gives
		// null.
		if (!rs.next())
		{
			return null;
		}
		// getObject comes first so that a SQL NULL gives null for every type; getInt or getDouble
		// alone would turn it into 0.
		Object value = rs.getObject(1);
		if (value == null)
		{
			return null;
		}
		switch (sqlType)
		{
			// NUMERIC and DECIMAL are read through getInt as well, so they come back as an Integer
			// like INTEGER does.
			case Types.NUMERIC:
			case Types.DECIMAL:
			case Types.INTEGER:
				return Integer.valueOf(rs.getInt(1));
			case Types.BIGINT:
				return Long.valueOf(rs.getLong(1));
			case Types.DOUBLE:
			case Types.FLOAT:
				return Double.valueOf(rs.getDouble(1));
			case Types.VARCHAR:
			case Types.CHAR:
				return rs.getString(1);
			case Types.TIMESTAMP:
				return rs.getTimestamp(1);
			// A Boolean passes through and a number counts by its int value, so 0.5 gives false.
			// Any other value goes by its trimmed upper-case text: " y " gives true, "yes" gives
			// false.
			case BOOLEAN:
				if (value instanceof Boolean)
				{
					return value;
				}
				if (value instanceof Number)
				{
					return Boolean.valueOf(((Number) value).intValue() != 0);
				}
				String s = value.toString().trim().toUpperCase();
				return Boolean.valueOf(s.equals("T") || s.equals("Y") || s.equals("TRUE") || s.equals("1"));
			// Any other type code returns the driver's object unchanged.
			default:
				return value;
		}
	}
}
