/*
 * Looks up rule rows by name, or lists the visible rules of one app type, through inherited
 * read-only helpers.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRule;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class Rule extends AbstractRule {

    public Rule() {
	super();
    }

    public Rule(long ruleId) throws SQLException {
	super(ruleId);
    }

    public Rule(Transaction tran) throws SQLException {
	super(tran);
    }

    public int selectWhereRuleName(String ruleName) throws SQLException {
	return selectWhereStringReadOnly("rule_name", ruleName);
    }

    public int selectWhereAppId(long appId) throws SQLException {
	// Uses a fixed column list rather than getColumns(). is_hidden is bound to "F", so hidden
	// rules are left out, and rows are sorted by display_name.
	final String query = "SELECT " + "rule_id,rule_name,rule_variable,app_type_lookup_id,description,display_name,is_hidden " + "FROM rule "
		+ "WHERE APP_TYPE_LOOKUP_ID = ? " +
			"AND is_hidden = ? "+
		"order by display_name asc";
	return executeQueryReadOnly(query, Long.toString(appId), "F");
    }

}
