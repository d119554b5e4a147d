package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReport;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for the report table.
 */
public class Report extends AbstractReport {

	/**
	 * Constructor
	 */
	public Report() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public Report(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportId
	 *            long
	 */
	public Report(long reportId) throws SQLException {
		super(reportId);
	}

	/**
	 * 
	 * @param hidden
	 *            String: action on / off
	 * @return int
	 */
	public int selectReportList(String hidden) throws SQLException {

		String query = "";
		String whereHidden = "";
		if (hidden != null && hidden.length() > 0) {
			whereHidden = "WHERE IS_HIDDEN = ?";
		}

		query = "SELECT " + getColumns() + " " + "FROM report " + whereHidden;

		if (whereHidden.length() > 0) {
			return executeQuery(query, hidden);
		}
		return executeQuery(query);
	}

	/**
	 * 
	 * @param report
	 *            String: Report Name
	 * @return int
	 */
	public int selectReportIdFromName(String report) throws SQLException {

		selectWhereString("name", report);
		next();
		return getReportId();
	}

}
