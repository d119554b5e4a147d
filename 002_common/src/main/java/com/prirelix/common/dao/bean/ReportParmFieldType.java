package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReportParmFieldType;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for report_parm_field_type.
 */
public class ReportParmFieldType extends AbstractReportParmFieldType {

	/**
	 * Constructor
	 */
	public ReportParmFieldType() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public ReportParmFieldType(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportParmFieldTypeId
	 *            long
	 */
	public ReportParmFieldType(long reportParmFieldTypeId) throws SQLException {
		super(reportParmFieldTypeId);
	}

	/**
	 * Get the report parameter field type with this id
	 * 
	 * @param reportParmFieldTypeId
	 *            int
	 * @return int
	 */
	public int selectReportParmFieldType(int reportParmFieldTypeId) throws SQLException {

		final String query = "SELECT " + getColumns() + " " + "FROM report_parm_field_type "
				+ "WHERE REPORT_PARM_FIELD_TYPE_ID = '" + reportParmFieldTypeId + "'";

		return executeQuery(query);
	}
}
