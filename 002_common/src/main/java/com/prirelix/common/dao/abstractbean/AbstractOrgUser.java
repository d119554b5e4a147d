package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for org_user.
**/

public class AbstractOrgUser extends AccessDao {
	/**
	 * Constructs a new, empty AbstractOrgUser Object.
	**/
	public AbstractOrgUser() {
		// The table and key column names are repeated in all three constructors. A rename must
		// change each of them.
		super( "org_user", "org_user_id" );
	}

	/**
	 * Constructs a new AbstractOrgUser Object and selects, read only, the row
	 * whose org_user_id equals the given id.
	 *
	 * @param id the key of the row to open.
	**/
	public AbstractOrgUser( long id )
	throws java.sql.SQLException {
		super( "org_user", "org_user_id", id );
	}

	/**
	 * Constructs a new AbstractOrgUser Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractOrgUser( Transaction con )
	throws java.sql.SQLException {
		super( "org_user", "org_user_id", con );
	}

	/**
	 * Returns the database OrgUserId value.
	 *
	 * @return the database OrgUserId value.
	**/
	public int getOrgUserId()
	throws java.sql.SQLException {
		// org_user_id is the user's external id in the login model, as returned by
		// User.getExternalId.
		return getInt("org_user_id");
	}

	/**
	 * Returns the database OrgId value.
	 *
	 * @return the database OrgId value.
	**/
	public int getOrgId()
	throws java.sql.SQLException {
		// org_id is the organization's external id, as returned by Organization.getExternalId.
		return getInt("org_id");
	}

	/**
	 * Returns the database DepositLimit value.
	 *
	 * @return the database DepositLimit value.
	**/
	public double getDepositLimit()
	throws java.sql.SQLException {
		return getDouble("deposit_limit");
	}
}
