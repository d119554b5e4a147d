package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReportValRule;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for report_val_rule.
 */
public class ReportValRule extends AbstractReportValRule {

	/**
	 * Constructor
	 */
	public ReportValRule() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public ReportValRule(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportValRuleId
	 *            long
	 */
	public ReportValRule(long reportValRuleId) throws SQLException {
		super(reportValRuleId);
	}

	/**
	 * Get the report validation rule with this id
	 * 
	 * @param reportValRuleId
	 *            int
	 * @return int
	 */
	public int selectReportValRule(int reportValRuleId) throws SQLException {

		final String query = "SELECT " + getColumns() + " " + "FROM report_val_rule "
				+ "WHERE REPORT_VAL_RULE_ID = '" + reportValRuleId + "'";

		return executeQuery(query);
	}
}
