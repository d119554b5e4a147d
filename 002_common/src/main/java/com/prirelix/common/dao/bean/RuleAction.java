package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRuleAction;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * The primary purpose of this object is to provide methods for
 * interacting with the rule_action database table.
 * 
 */
public class RuleAction extends AbstractRuleAction {
	/**
	 * Creates a new RuleAction object that has no values.
	 */
	public RuleAction() {
		super();
	}

	/**
	 * Creates a new RuleAction object that contains the values for the specified
	 * database row.
	 * 
	 * @param ruleActionId
	 *            the unique identifier of the row in the database that the
	 *            RuleAction object represents.
	 * @throws SQLException
	 *             thrown if there is a problem retrieving the data.
	 */
	public RuleAction(long ruleActionId) throws SQLException {
		super(ruleActionId);
	}

	/**
	 * Creates a new RuleAction object that uses the given
	 * <code>Transaction</code> object.
	 * 
	 * @param transaction
	 *            the transaction object that is used to connect to the
	 *            database.
	 * @throws SQLException
	 *             thrown if there is a problem reading from the database, or
	 *             reading from the <code>Transaction</code>.
	 */
	public RuleAction(Transaction transaction) throws SQLException {
		super(transaction);
	}
	
	/**
	 * Selects the rule_action rows that belong to the given rule.
	 * 
	 * @param fieldValue
	 *            the rule_id to select by.
	 * @return the result of the select.
	 */
	public int selectWhereRuleId(long fieldValue) throws SQLException {
		// Selects by the rule_id column, so one call can load several action rows of a rule; the
		// int comes straight from selectWhereLong.
		return selectWhereLong("rule_id", fieldValue);
	}
	
}
