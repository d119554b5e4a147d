package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReportParm;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for report_parm.
 */
public class ReportParm extends AbstractReportParm {

	/**
	 * Constructor
	 */
	public ReportParm() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public ReportParm(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportParmId
	 *            long
	 */
	public ReportParm(long reportParmId) throws SQLException {
		super(reportParmId);
	}

	/**
	 * Get the list of parameters for a report
	 * 
	 * @param reportId
	 *            int
	 * @return int
	 */
	public int selectReportParmList(int reportId) throws SQLException {

		final String query = "SELECT " + getColumns() + " " + "FROM report_parm " + "WHERE REPORT_ID = ? "
				+ "ORDER BY DISPLAY_ORDER";

		return executeQuery(query, Integer.toString(reportId));
	}
	
	/**
	 * Selects the query parameters of the named report.
	 * 
	 * @param reportName
	 *            String
	 * @return int
	 */
	public int selectQueryParmeters(String reportName) throws SQLException {

        final String query = "SELECT " + getColumns() + " from report_parm " + 
            " WHERE report_id = (select report_id from report where name = ? ) "+
            " AND param_type = 'QUERY'" +
            " ORDER BY DISPLAY_ORDER"; 

        return executeQuery(query, reportName);
    }
}
