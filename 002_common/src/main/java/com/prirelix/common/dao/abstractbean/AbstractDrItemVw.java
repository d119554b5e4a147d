package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for dr_item_vw.
**/

public class AbstractDrItemVw extends AccessDao {
	/**
	 * Constructs a new, empty AbstractDrItemVw Object.
	**/
	public AbstractDrItemVw() {
		// Unlike keyed tables such as org_user, this view has no constructor that opens a row by
		// id.
		super( "dr_item_vw", "" );
	}

	/**
	 * Constructs a new AbstractDrItemVw Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractDrItemVw( Transaction con )
	throws java.sql.SQLException {
		super( "dr_item_vw", "", con );
	}
}
