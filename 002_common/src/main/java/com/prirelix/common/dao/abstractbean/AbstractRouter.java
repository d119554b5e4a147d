package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for router.
**/

public class AbstractRouter extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRouter Object.
	**/
	public AbstractRouter() {
		// The key column router_id is the one AbstractRouterCondition and
		// AbstractRouterConditionVw use to refer to a router.
		super( "router", "router_id" );
	}


	/**
	 * Constructs a new AbstractRouter Object based on an existing
	 * record in the database represented by the specified
	 * RouterId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param routerId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractRouter( long routerId ) throws java.sql.SQLException {
		// The id is widened to long here, though getRouterId reads the key as an int.
		super( "router", "router_id", routerId );
	}

		
	/**
	 * Constructs a new AbstractRouter Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRouter( Transaction con )
	throws java.sql.SQLException {
		super( "router", "router_id", con );
	}

	/**
	 * Returns the database RouterId value.
	 *
	 * @return the database RouterId value.
	**/
	public int getRouterId()
	throws java.sql.SQLException {
		return getInt("router_id");
	}

	/**
	 * Sets the database RouterId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRouterId( int routerId )
	throws java.sql.SQLException {
		updateInt( "router_id", routerId );
	}

	/**
	 * Returns the database AppTypeLookupId value.
	 *
	 * @return the database AppTypeLookupId value.
	**/
	public int getAppTypeLookupId()
	throws java.sql.SQLException {
		return getInt("app_type_lookup_id");
	}

	/**
	 * Sets the database AppTypeLookupId value.  This method should
	 * normally be used only for new records.
	**/
	public void setAppTypeLookupId( int appTypeLookupId )
	throws java.sql.SQLException {
		updateInt( "app_type_lookup_id", appTypeLookupId );
	}

	/**
	 * Returns the database StatusCategoryLookupId value.
	 *
	 * @return the database StatusCategoryLookupId value.
	**/
	public int getStatusCategoryLookupId()
	throws java.sql.SQLException {
		return getInt("status_category_lookup_id");
	}

	/**
	 * Sets the database StatusCategoryLookupId value.  This method should
	 * normally be used only for new records.
	**/
	public void setStatusCategoryLookupId( int statusCategoryLookupId )
	throws java.sql.SQLException {
		updateInt( "status_category_lookup_id", statusCategoryLookupId );
	}

	/**
	 * Returns the database CurrentStatusLookupId value.
	 *
	 * @return the database CurrentStatusLookupId value.
	**/
	public int getCurrentStatusLookupId()
	throws java.sql.SQLException {
		return getInt("current_status_lookup_id");
	}

	/**
	 * Sets the database CurrentStatusLookupId value.  This method should
	 * normally be used only for new records.
	**/
	public void setCurrentStatusLookupId( int currentStatusLookupId )
	throws java.sql.SQLException {
		updateInt( "current_status_lookup_id", currentStatusLookupId );
	}

	/**
	 * Returns the database TimeoutSeconds value.
	 *
	 * @return the database TimeoutSeconds value.
	**/
	public int getTimeoutSeconds()
	throws java.sql.SQLException {
		// The timeout is a plain int count of seconds; no range is checked here, so zero or
		// negative values pass through.
		return getInt("timeout_seconds");
	}

	/**
	 * Sets the database TimeoutSeconds value.  This method should
	 * normally be used only for new records.
	**/
	public void setTimeoutSeconds( int timeoutSeconds )
	throws java.sql.SQLException {
		updateInt( "timeout_seconds", timeoutSeconds );
	}
}
