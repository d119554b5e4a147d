package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRuleOperator;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * The primary purpose of this object is to provide methods for interacting
 * with the rule_operator database table.
 * 
 */
public class RuleOperator extends AbstractRuleOperator {
	/**
	 * Creates a new RuleOperator object that has no values.
	 */
	public RuleOperator() {
		super();
	}

	/**
	 * Creates a new RuleOperator object that contains the values for the specified
	 * database row.
	 * 
	 * @param ruleOperatorId
	 *            the unique identifier of the row in the database that the
	 *            RuleOperator object represents.
	 * @throws SQLException
	 *             thrown if there is a problem retrieving the data.
	 */
	public RuleOperator(long ruleOperatorId) throws SQLException {
		super(ruleOperatorId);
	}

	/**
	 * Creates a new RuleOperator object that uses the given
	 * <code>Transaction</code> object.
	 * 
	 * @param transaction
	 *            the transaction object that is used to connect to the
	 *            database.
	 * @throws SQLException
	 *             thrown if there is a problem reading from the database, or
	 *             reading from the <code>Transaction</code>.
	 */
	public RuleOperator(Transaction transaction) throws SQLException {
		super(transaction);
	}
	
	/**
	 * Selects the rule_operator rows that belong to the given rule.
	 * 
	 * @param fieldValue
	 *            the rule_id to select by.
	 * @return the result of the select.
	 */
	public int selectWhereRuleId(long fieldValue) throws SQLException {
		// Selects by rule_id, so several operator rows of one rule can be loaded with one call.
		return selectWhereLong("rule_id", fieldValue);
	}
	
}
