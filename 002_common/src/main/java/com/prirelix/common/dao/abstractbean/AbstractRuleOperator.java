package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for rule_operator.
**/

public class AbstractRuleOperator extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRuleOperator Object.
	**/
	public AbstractRuleOperator() {
		// Unlike the view beans, this bean names a key column. That is what lets the id
		// constructor below select a single row.
		super( "rule_operator", "rule_operator_id" );
	}

	/**
	 * Constructs a new AbstractRuleOperator Object and selects, read only, the row
	 * whose rule_operator_id equals the given id.
	 *
	 * @param id the key of the row to open.
	**/
	public AbstractRuleOperator( long id )
	throws java.sql.SQLException {
		// The id is taken as a long, but getRuleOperatorId reads the key back as an int.
		super( "rule_operator", "rule_operator_id", id );
	}

	/**
	 * Constructs a new AbstractRuleOperator Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRuleOperator( Transaction con )
	throws java.sql.SQLException {
		super( "rule_operator", "rule_operator_id", con );
	}

	/**
	 * Returns the database RuleOperatorId value.
	 *
	 * @return the database RuleOperatorId value.
	**/
	public int getRuleOperatorId()
	throws java.sql.SQLException {
		return getInt("rule_operator_id");
	}

	/**
	 * Returns the database RuleOperatorName value.
	 *
	 * @return the database RuleOperatorName value.
	**/
	public String getRuleOperatorName()
	throws java.sql.SQLException {
		return getString("rule_operator_name");
	}

	/**
	 * Returns the database RuleDataType value.
	 *
	 * @return the database RuleDataType value.
	**/
	public String getRuleDataType()
	throws java.sql.SQLException {
		// This column has the same name as the one in rule_definition_vw, so both beans read the
		// same data type text.
		return getString("rule_data_type");
	}
}
