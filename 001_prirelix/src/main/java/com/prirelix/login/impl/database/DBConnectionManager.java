package com.prirelix.login.impl.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Gives connections to the login database: from the JNDI data source named by the property
 * db.jndi.name, or else through DriverManager with db.login.url, db.login.user,
 * db.login.password (and db.login.driver, a driver class to load first, if given).
 */
public class DBConnectionManager
{
	private static Properties props = null;
	private static DataSource dataSource = null;

	private DBConnectionManager()
	{
	}

	/**
	 * @param properties the login properties
	 */
	public static synchronized void init(Properties properties)
	{
		props = properties;
		// Clearing the cached data source makes the next getConnection look up db.jndi.name again
		// from the new properties.
		dataSource = null;
	}

	/**
	 * @return a new connection (auto-commit on); the caller closes it
	 * @throws SQLException if there is no configuration or the database can't be reached
	 */
	public static Connection getConnection() throws SQLException
	{
		DataSource ds;
		String url;
		// The data source and URL are read under the class lock, so init cannot swap them halfway.
		// The connection itself is opened outside the lock, so a slow database does not hold up
		// other callers.
		synchronized (DBConnectionManager.class)
		{
			if (props == null)
			{
				throw new SQLException("Login database not configured (DBConnectionManager.init not called)");
			}
			String jndiName = props.getProperty("db.jndi.name");
			// The JNDI lookup runs once and is then cached. A failed lookup leaves the cache null,
			// so the next call tries again.
			if (jndiName != null && dataSource == null)
			{
				try
				{
					dataSource = (DataSource) new InitialContext().lookup(jndiName);
				}
				catch (NamingException e)
				{
					throw new SQLException("Login data source " + jndiName + " not found", e);
				}
			}
			ds = dataSource;
			url = props.getProperty("db.login.url");
		}
		if (ds != null)
		{
			return ds.getConnection();
		}
		// The driver class is only loaded on the DriverManager path, never when a data source is
		// in use.
		String driver = props.getProperty("db.login.driver");
		if (driver != null)
		{
			try
			{
				Class.forName(driver);
			}
			catch (ClassNotFoundException e)
			{
				throw new SQLException("Driver " + driver + " not found", e);
			}
		}
		return DriverManager.getConnection(url, props.getProperty("db.login.user"), props.getProperty("db.login.password"));
	}
}
