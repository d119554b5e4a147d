package com.prirelix.common.dao.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jdbc.driver.OracleDriver;

/** public class ConnectionManager
 Configures and provides connections to the database.
 Connections can be drawn from a connection pool
  named in the web-app configuration file or by
  using direct connections set through the connection params.
*/

public class ConnectionManager
{
	private static boolean m_pooledConnection = true;
	private static String m_db_url = "";
	private static String m_db_user = "";
	private static String m_db_pwd = "";
	private static String m_db_name = null;
	private static int m_db_port = -1;
	private static int m_db_max_conn = -1;
	private static String m_driverType = null;
    // Used when the connections come from a J2EE data source
	private static Context context = null;
	private static DataSource source = null;
	private static Connection conn = null;
	private static String m_resourceName = null;
	private static boolean m_driverRegistered = false;

	/** public static synchronized Connection getConnection();
	  Serves up a generic connection from the database as required
	*/
	public static synchronized Connection getConnection() throws SQLException,NamingException
	{
	    if( m_resourceName!=null )
	    {
            // The data source is looked up once and cached, so a later setResourceName does not
            // change which data source is used.
            if(context==null)
			{
        		context=new InitialContext();
        		Object sourceObj = context.lookup("java:comp/env/"+ m_resourceName);
     			source = (DataSource) sourceObj;
			}
			// The returned connection is also kept in the shared static field, so getURL reports
			// the most recent connection handed out by either branch.
			conn = source.getConnection();
		}
		else
		{
		    // With driver type "thin", host "db1", port 1521 and name "ORCL", this builds
		    // "jdbc:oracle:thin:@db1:1521:ORCL".
		    String url = "jdbc:oracle:"+m_driverType+":@"+m_db_url+":"+m_db_port+":"+m_db_name;
    		// The driver is registered once, on the first direct connection request.
    		if( !m_driverRegistered )
    		{
    			DriverManager.registerDriver(new OracleDriver());      // Load the Oracle JDBC driver
    			m_driverRegistered = true;
    		}
            conn = DriverManager.getConnection(url,m_db_user , m_db_pwd);        // Connect to the database
		}
        return conn;
	}
	
	public static synchronized void setResourceName( String resourceName )
	{
		m_resourceName = resourceName;
	}

	public static String getResourceName(  )
	{
		return m_resourceName;
	}
	/** public static void releaseConnection(Connection conn)
		Give back a connection
	*/
	public static synchronized void releaseConnection(Connection conn)
	{

		try {
            if (conn != null && !conn.isClosed())
				conn.close();
			// This clears only the parameter, not the static field, so getURL still reads the last
			// connection handed out.
			conn = null;
		}catch (Exception e) {
			System.err.println("Exception: " + e.getMessage());
			System.err.println("ErrorCode: " + e.getCause());
		}
	}

	/** public static void isPooledConnection(boolean flag)
		Sets whether or not to use the pooled connections
	*/
	public static synchronized void isPooledConnection( boolean flag )
	{
		// The flag is stored but getConnection never reads it; the choice between pool and direct
		// connection rests on the resource name alone.
		m_pooledConnection = flag;
	}

	/** public static void setConnectionParams(String url, String user, String pwd)
		Sets the connection parameters
	*/
	public static synchronized void setConnectionParams(String url, String user, String pwd)
	{
		// All three values must be non-null or none are changed, so the earlier values stay in
		// force.
		if( null != url && null != user && null != pwd )
		{
        	m_db_url = url;
			m_db_user = user;
			m_db_pwd = pwd;
		}
		else
		{ 
           //A possible error connection params have not been set
           System.out.println("Missing database connection params: url = "+url+" user = "+user+" pwd = "+(pwd == null ? "null" : "****"));
		}
	}
	
	/**
	 * Unlike the three-argument form, this overload accepts nulls and overwrites every field.
	 */
	public static synchronized void setConnectionParams( String url, String name, String user, String pwd, int port, int maxConn, String driverType )
	{
		m_db_url = url;
		m_db_name = name;
		m_db_user = user;
		m_db_pwd = pwd;
		m_db_port = port;
		m_db_max_conn = maxConn;
		m_driverType = driverType;
	}

	/** public static synchronized String getURL()
		Return the URL of the data base to which this connection is connected
	*/
	public static synchronized String getURL()
	{
		try{
			// This throws NullPointerException if no connection has been handed out yet; only
			// SQLException maps to null.
			return conn.getMetaData().getURL();
		}catch(SQLException e){
		    return null;
		}
	}
}
