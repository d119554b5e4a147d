package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReportValXrefParm;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for report_val_xref_parm, which links validations to report parameters.
 */
public class ReportValXrefParm extends AbstractReportValXrefParm {

	/**
	 * Constructor
	 */
	public ReportValXrefParm() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public ReportValXrefParm(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportValXrefParmId
	 *            long
	 */
	public ReportValXrefParm(long reportValXrefParmId) throws SQLException {
		super(reportValXrefParmId);
	}

	/**
	 * Get the validations linked to a report parameter
	 * 
	 * @param reportParmId
	 *            int
	 * @return int
	 */
	public int selectValidationsByParmId(int reportParmId) throws SQLException {

		final String query = "SELECT " + getColumns() + " " + "FROM report_val_xref_parm "
				+ "WHERE REPORT_PARM_ID = ?";

		return executeQuery(query, reportParmId);
	}
}
