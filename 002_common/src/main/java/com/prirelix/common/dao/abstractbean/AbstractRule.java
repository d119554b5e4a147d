package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for rule.
**/

public class AbstractRule extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRule Object.
	**/
	public AbstractRule() {
		// The table and key column names are repeated in all three constructors. A rename must
		// change each of them.
		super( "rule", "rule_id" );
	}

	/**
	 * Constructs a new AbstractRule Object and selects, read only, the row
	 * whose rule_id equals the given id.
	 *
	 * @param id the key of the row to open.
	**/
	public AbstractRule( long id )
	throws java.sql.SQLException {
		super( "rule", "rule_id", id );
	}

	/**
	 * Constructs a new AbstractRule Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRule( Transaction con )
	throws java.sql.SQLException {
		super( "rule", "rule_id", con );
	}

	/**
	 * Returns the database RuleId value.
	 *
	 * @return the database RuleId value.
	**/
	public int getRuleId()
	throws java.sql.SQLException {
		// Reads the key column as an int, while the id constructor takes a long.
		return getInt("rule_id");
	}

	/**
	 * Returns the database RuleName value.
	 *
	 * @return the database RuleName value.
	**/
	public String getRuleName()
	throws java.sql.SQLException {
		// rule_name and display_name are separate columns, each read as the row holds it.
		return getString("rule_name");
	}

	/**
	 * Returns the database DisplayName value.
	 *
	 * @return the database DisplayName value.
	**/
	public String getDisplayName()
	throws java.sql.SQLException {
		return getString("display_name");
	}
}
