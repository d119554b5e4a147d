package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for rule_action.
**/

public class AbstractRuleAction extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRuleAction Object.
	**/
	public AbstractRuleAction() {
		// The table and key column names are repeated in all three constructors. A rename must
		// change each of them.
		super( "rule_action", "rule_action_id" );
	}

	/**
	 * Constructs a new AbstractRuleAction Object and selects, read only, the row
	 * whose rule_action_id equals the given id.
	 *
	 * @param id the key of the row to open.
	**/
	public AbstractRuleAction( long id )
	throws java.sql.SQLException {
		super( "rule_action", "rule_action_id", id );
	}

	/**
	 * Constructs a new AbstractRuleAction Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRuleAction( Transaction con )
	throws java.sql.SQLException {
		super( "rule_action", "rule_action_id", con );
	}

	/**
	 * Returns the database RuleActionId value.
	 *
	 * @return the database RuleActionId value.
	**/
	public int getRuleActionId()
	throws java.sql.SQLException {
		// Reads the key column as an int, while the id constructor takes a long.
		return getInt("rule_action_id");
	}

	/**
	 * Returns the database RuleActionName value.
	 *
	 * @return the database RuleActionName value.
	**/
	public String getRuleActionName()
	throws java.sql.SQLException {
		return getString("rule_action_name");
	}
}
