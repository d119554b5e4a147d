package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for router_lock.
**/

public class AbstractRouterLock extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRouterLock Object.
	**/
	public AbstractRouterLock() {
		// An empty key column is passed, so rows of router_lock cannot be loaded by id through
		// this class.
		super( "router_lock", "" );
	}


		
	/**
	 * Constructs a new AbstractRouterLock Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRouterLock( Transaction con )
	throws java.sql.SQLException {
		// Lock rows are only reached through a Transaction, so they share a connection with the
		// other objects built on it.
		super( "router_lock", "", con );
	}

	/**
	 * Returns the database LockId value.
	 *
	 * @return the database LockId value.
	**/
	public int getLockId()
	throws java.sql.SQLException {
		// lock_id is an ordinary column here, not the key AccessDao was given.
		return getInt("lock_id");
	}

	/**
	 * Sets the database LockId value.  This method should
	 * normally be used only for new records.
	**/
	public void setLockId( int lockId )
	throws java.sql.SQLException {
		updateInt( "lock_id", lockId );
	}
}
