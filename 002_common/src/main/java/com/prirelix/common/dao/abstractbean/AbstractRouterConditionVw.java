package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for router_condition_vw.
**/

public class AbstractRouterConditionVw extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRouterConditionVw Object.
	**/
	public AbstractRouterConditionVw() {
		// An empty key column is passed because this view has no single key, so there is no
		// constructor that loads by id.
		super( "router_condition_vw", "" );
	}


		
	/**
	 * Constructs a new AbstractRouterConditionVw Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRouterConditionVw( Transaction con )
	throws java.sql.SQLException {
		// Use this Transaction form to read view rows alongside the router and condition objects
		// in the same unit of work.
		super( "router_condition_vw", "", con );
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
		// The view pairs each lookup id with its text, as app_type does here; the setters change
		// the two separately, so they can disagree.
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
	 * Returns the database AppType value.
	 *
	 * @return the database AppType value.
	**/
	public String getAppType()
	throws java.sql.SQLException {
		return getString("app_type");
	}

	/**
	 * Sets the database AppType value.  This method should
	 * normally be used only for new records.
	**/
	public void setAppType( String appType )
	throws java.sql.SQLException {
		updateString( "app_type", appType );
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
	 * Returns the database StatusCategory value.
	 *
	 * @return the database StatusCategory value.
	**/
	public String getStatusCategory()
	throws java.sql.SQLException {
		return getString("status_category");
	}

	/**
	 * Sets the database StatusCategory value.  This method should
	 * normally be used only for new records.
	**/
	public void setStatusCategory( String statusCategory )
	throws java.sql.SQLException {
		updateString( "status_category", statusCategory );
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
	 * Returns the database CurrentStatus value.
	 *
	 * @return the database CurrentStatus value.
	**/
	public String getCurrentStatus()
	throws java.sql.SQLException {
		return getString("current_status");
	}

	/**
	 * Sets the database CurrentStatus value.  This method should
	 * normally be used only for new records.
	**/
	public void setCurrentStatus( String currentStatus )
	throws java.sql.SQLException {
		updateString( "current_status", currentStatus );
	}

	/**
	 * Returns the database TimeoutSeconds value.
	 *
	 * @return the database TimeoutSeconds value.
	**/
	public int getTimeoutSeconds()
	throws java.sql.SQLException {
		// Same seconds value as router.timeout_seconds; nothing here checks its range.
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

	/**
	 * Returns the database RouterConditionId value.
	 *
	 * @return the database RouterConditionId value.
	**/
	public int getRouterConditionId()
	throws java.sql.SQLException {
		return getInt("router_condition_id");
	}

	/**
	 * Sets the database RouterConditionId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRouterConditionId( int routerConditionId )
	throws java.sql.SQLException {
		updateInt( "router_condition_id", routerConditionId );
	}

	/**
	 * Returns the database ConditionTypeLookupId value.
	 *
	 * @return the database ConditionTypeLookupId value.
	**/
	public int getConditionTypeLookupId()
	throws java.sql.SQLException {
		return getInt("condition_type_lookup_id");
	}

	/**
	 * Sets the database ConditionTypeLookupId value.  This method should
	 * normally be used only for new records.
	**/
	public void setConditionTypeLookupId( int conditionTypeLookupId )
	throws java.sql.SQLException {
		updateInt( "condition_type_lookup_id", conditionTypeLookupId );
	}

	/**
	 * Returns the database ConditionType value.
	 *
	 * @return the database ConditionType value.
	**/
	public String getConditionType()
	throws java.sql.SQLException {
		return getString("condition_type");
	}

	/**
	 * Sets the database ConditionType value.  This method should
	 * normally be used only for new records.
	**/
	public void setConditionType( String conditionType )
	throws java.sql.SQLException {
		updateString( "condition_type", conditionType );
	}

	/**
	 * Returns the database ConditionStateLookupId value.
	 *
	 * @return the database ConditionStateLookupId value.
	**/
	public int getConditionStateLookupId()
	throws java.sql.SQLException {
		return getInt("condition_state_lookup_id");
	}

	/**
	 * Sets the database ConditionStateLookupId value.  This method should
	 * normally be used only for new records.
	**/
	public void setConditionStateLookupId( int conditionStateLookupId )
	throws java.sql.SQLException {
		updateInt( "condition_state_lookup_id", conditionStateLookupId );
	}

	/**
	 * Returns the database ConditionState value.
	 *
	 * @return the database ConditionState value.
	**/
	public String getConditionState()
	throws java.sql.SQLException {
		return getString("condition_state");
	}

	/**
	 * Sets the database ConditionState value.  This method should
	 * normally be used only for new records.
	**/
	public void setConditionState( String conditionState )
	throws java.sql.SQLException {
		updateString( "condition_state", conditionState );
	}

	/**
	 * Returns the database ConditionCount value.
	 *
	 * @return the database ConditionCount value.
	**/
	public int getConditionCount()
	throws java.sql.SQLException {
		// Condition count is read as an int from the view; how it is computed is defined by the
		// view, not this class.
		return getInt("condition_count");
	}

	/**
	 * Sets the database ConditionCount value.  This method should
	 * normally be used only for new records.
	**/
	public void setConditionCount( int conditionCount )
	throws java.sql.SQLException {
		updateInt( "condition_count", conditionCount );
	}

	/**
	 * Returns the database Comments value.
	 *
	 * @return the database Comments value.
	**/
	public String getComments()
	throws java.sql.SQLException {
		return getString("comments");
	}

	/**
	 * Sets the database Comments value.  This method should
	 * normally be used only for new records.
	**/
	public void setComments( String comments )
	throws java.sql.SQLException {
		updateString( "comments", comments );
	}
}
