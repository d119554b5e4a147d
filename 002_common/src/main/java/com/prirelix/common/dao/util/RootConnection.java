package com.prirelix.common.dao.util;

import java.sql.Connection;
import java.sql.SQLException;

/** 
  public class RootConnection
  Implements the commonly shared fields and methods between connection oriented
  DAO classes. This will ensure that all the duplicative classes inherit similar properties
  @see ConnectionSerializableDao
  @see ConnectionDao
*/

public class RootConnection
{
	protected Connection m_conn = null;
	/**
	 * Transaction mode means auto-commit was switched off through beginTransaction, or the
	 * connection was lent in by setConnection.
	 */
	private boolean m_transactionMode = false;
	/**
	 * A slave connection is owned by another object, so this object never closes it or controls
	 * its transactions.
	 */
	private boolean m_slaveMode = false;
	private DataSourceManager manager;
	/**
	 * Destructor to make sure that the connection gets closed when the object is no 
	 * longer being used and the connection were not explicitly closed.
	 * @throws Throwable 
	 */
	@Override
	protected void finalize() throws Throwable
	{
		try {
			// Cleanup in the finalizer runs only at garbage collection, so connections should be
			// closed explicitly.
			closeConnection(); 
		} finally {
			super.finalize();
		}
	}

	/** protected void setConnection(Connection conn)
	    Sets the given connection as a slave connection in transaction mode
        @param conn - represents the Connection to be used
	*/
	protected void setConnection( Connection conn ) {
		m_conn = conn;
		m_slaveMode = true;
		// A lent connection is treated as already inside the owner's transaction.
		m_transactionMode = true;
	}

	/** public Connection getConnection()
	    Gets the MasterConnection
	*/
	public Connection getConnection()
	{
		return m_conn;
	}

	/** protected boolean checkConnection()
	    Called from methods in this class to ensure that the MasterConnection
	    has been set, if not it sets the connection using the ConnectionManager
	    @see ConnectionManager 
	*/
	protected boolean checkConnection() throws SQLException 
	{
		if( m_conn == null ) 
		{
			try {
				// Get a resource from a pooled JNDI connection
				String resourceName = ConnectionManager.getResourceName();
				if(resourceName!=null)
				{
					// A new DataSourceManager, with a fresh JNDI lookup, is made each time a
					// connection is opened here.
					manager = new DataSourceManager(resourceName);
					m_conn = manager.getConnection();
				}
				else
				{
					m_conn = ConnectionManager.getConnection( );
				}
				m_slaveMode = false;
				m_transactionMode = false;
				// Each connection acquired here starts in auto-commit mode, whatever state the
				// pool handed it over in.
				m_conn.setAutoCommit(true);	
				
			} catch (Exception e) {
				if( e instanceof SQLException )
				{
					throw (SQLException) e;
				}
				// Non-SQL failures such as NamingException are wrapped so that callers only handle
				// SQLException.
				SQLException sqle = new SQLException( "Error while getting connection - "+e.getMessage() );
				try {
					// initCause can fail if a cause is already set; this is ignored and the
					// wrapper is still thrown.
					sqle.initCause( e );
				} catch( IllegalStateException ise ) {
				} catch( IllegalArgumentException iae ) {
				}
				throw sqle;
			}
		}
		
		return (m_conn != null);
	}

	/** protected void closeConnection()
	    This method closes the MasterConnection and releases it to the connection manager
	    @see ConnectionManager
	*/
	protected void closeConnection()
	throws SQLException
	{
		// Slave connections are only forgotten, never closed, because their owner closes them.
		try {
		if (m_conn != null && !isSlaveOn())
		{
			try {
			if (isTransactionOn())
			{
				// Work that was not committed is rolled back and auto-commit is restored before
				// release, so the connection goes back clean.
				rollback();
				endTransaction();
			}
			} finally {
			if ( manager!=null )
			{
				// Release goes back through whichever manager supplied the connection.
				manager.releaseConnection(m_conn);
			}
			else
			{
				ConnectionManager.releaseConnection( m_conn );
			} 
			}
		}
		} finally {
		// The state is reset even for slave connections, so the next checkConnection opens a
		// connection of its own.
		m_slaveMode = false;
		m_transactionMode = false;
		m_conn = null;
		}
	}

	/** public boolean isTransactionOn()
	    Checks whether a transaction is active  
	*/
	public boolean isTransactionOn()
	{
		return m_transactionMode;
	}
	/** public boolean isSlaveOn()
	    Checks whether this is a slave connection  
	*/
	public boolean isSlaveOn()
	{
		return m_slaveMode;
	}

	/** protected void beginTransaction()
	  Allows for transactions from the MasterConnection.
	  Throws an exception if the MasterConnection is not initiated or if this
	  is a Slave connection as transactions are not allowed on the Slave
	*/
	protected void beginTransaction()
	throws SQLException   
	{      
		//Checks connection is valid and this is not a slave connection
		if (checkConnection() && !isSlaveOn()) 
		{
			m_conn.setAutoCommit( false );
			m_transactionMode = true;
		}
		else
		{
			throw new SQLException("RootConnection Class - Cannot set a transaction on a slave connection.");
		}
	}

	/** protected void endTransaction()
      Allows for transactions from the MasterConnection.
      Throws an exception if the MasterConnection is not initiated or if this
      is a Slave connection as transactions are not allowed on the Slave
	*/
	protected void endTransaction()
	throws SQLException
	{
		if (checkConnection() && !isSlaveOn())
		{
			m_conn.setAutoCommit( true );
			m_transactionMode = false;
		}
		else
		{
			throw new SQLException("RootConnection Class - Cannot end a transaction on a slave connection.");
		}
	}

	/** public void commit()
	  When auto commit is off for any non-resultset operation in the body of try clause
      this method must be called in the body of try to commit the transaction. 
      The method throws an exception if the MasterConnection is not initialized
      or if this is a slave connection as transactions are not allowed on the 
      slave   
	*/
	public void commit()
	throws SQLException
	{
		// The commit is refused with an exception unless a transaction was begun on this object's
		// own connection, even though the message mentions only slaves.
		if (checkConnection() && isTransactionOn()  && !isSlaveOn() && !m_conn.getAutoCommit() )
		{
			m_conn.commit();
		}
		else
		{
			throw new SQLException("RootConnection Class - Cannot commit a transaction on a slave connection.");
		}
	}

	/** public void rollback()
	     When auto commit is not used (as in the case for transactions) 
	   this method must be called in the body of catch clause to roll 
	   back the transaction. The method throws an exception if the 
	   MasterConnection is not initialized or if this is a slave connection
	   as transactions are not allowed on the slave   
	*/
	public void rollback()
	  throws SQLException
	{
		if (checkConnection() && isTransactionOn() && !isSlaveOn() && !m_conn.getAutoCommit())
		{
			m_conn.rollback();
		}
		else
		{
			throw new SQLException("RootConnection Class - Cannot rollback a transaction on a slave connection.");
		}
	}
}
