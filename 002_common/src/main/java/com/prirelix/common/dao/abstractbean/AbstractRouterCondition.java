package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for router_condition.
**/

public class AbstractRouterCondition extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRouterCondition Object.
	**/
	public AbstractRouterCondition() {
		// The key column is router_condition_id; router_id below ties each condition to its router
		// row.
		super( "router_condition", "router_condition_id" );
	}


	/**
	 * Constructs a new AbstractRouterCondition Object based on an existing
	 * record in the database represented by the specified
	 * RouterConditionId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param routerConditionId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractRouterCondition( long routerConditionId ) throws java.sql.SQLException {
		// The id is widened to long here, though the getter reads the key as an int.
		super( "router_condition", "router_condition_id", routerConditionId );
	}

		
	/**
	 * Constructs a new AbstractRouterCondition Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRouterCondition( Transaction con )
	throws java.sql.SQLException {
		super( "router_condition", "router_condition_id", con );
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
	 * Returns the database ConditionTypeLookupId value.
	 *
	 * @return the database ConditionTypeLookupId value.
	**/
	public int getConditionTypeLookupId()
	throws java.sql.SQLException {
		// Condition type and state are lookup ids; their text forms are only available through the
		// view class.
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
