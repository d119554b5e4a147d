package com.prirelix.common.dao.util;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/** public class DataSourceManager
 Configures and provides connections to the database using a Connection pool.
*/

public class DataSourceManager
{
	private String m_resourceName = null;

	private Context context = null;
	private DataSource source = null;
	
	public DataSourceManager( String resourceName ) throws SQLException, NamingException
	{
		m_resourceName = resourceName;
		
		if( m_resourceName!=null )
		{
			// The constructor looks the data source up once; every later connection comes from
			// this single source.
			context=new InitialContext();
			Object sourceObj = null;
			try
			{
				// Look for a J2EE type resource name
				sourceObj = context.lookup("java:comp/env/"+ m_resourceName);
			}
			catch( NamingException exception )
			{
				// Did not find a J2EE compliant resource name
				// just try to look up the resource name anyway
				sourceObj = context.lookup(m_resourceName);
				
			}
			source = (DataSource) sourceObj;
		}
    }

	/** public Connection getConnection();
	  Serves up a generic connection from the data source
	*/
	public Connection getConnection() throws SQLException, NamingException
	{
		// If the resource name was null, source stays null and this throws NullPointerException.
		return source.getConnection();
	}

	/** public void releaseConnection(Connection conn)
		Give back a connection
	*/
	public void releaseConnection(Connection conn) throws SQLException
	{
		if (conn != null && !conn.isClosed())
		{
			conn.close();
		}
		// This clears only the local parameter; the caller's reference is unchanged.
		conn = null;
	}
}
