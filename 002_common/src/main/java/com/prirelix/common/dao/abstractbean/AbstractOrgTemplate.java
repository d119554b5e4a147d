package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for org_template.
**/

public class AbstractOrgTemplate extends AccessDao {
	/**
	 * Constructs a new, empty AbstractOrgTemplate Object.
	**/
	public AbstractOrgTemplate() {
		// The table and key column names are repeated in each constructor. A rename must change
		// all three, or one constructor would query a different name.
		super( "org_template", "org_template_id" );
	}

	/**
	 * Constructs a new AbstractOrgTemplate Object and selects, read only, the row
	 * whose org_template_id equals the given id.
	 *
	 * @param id the key of the row to open.
	**/
	public AbstractOrgTemplate( long id )
	throws java.sql.SQLException {
		super( "org_template", "org_template_id", id );
	}

	/**
	 * Constructs a new AbstractOrgTemplate Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractOrgTemplate( Transaction con )
	throws java.sql.SQLException {
		super( "org_template", "org_template_id", con );
	}
}
