package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for dr_deposit_vw.
**/

public class AbstractDrDepositVw extends AccessDao {
	/**
	 * Constructs a new, empty AbstractDrDepositVw Object.
	**/
	public AbstractDrDepositVw() {
		// Unlike keyed tables such as org_user, this view has no constructor that opens a row by
		// id.
		super( "dr_deposit_vw", "" );
	}

	/**
	 * Constructs a new AbstractDrDepositVw Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractDrDepositVw( Transaction con )
	throws java.sql.SQLException {
		super( "dr_deposit_vw", "", con );
	}
}
