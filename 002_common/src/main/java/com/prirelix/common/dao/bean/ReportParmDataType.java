package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReportParmDataType;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for report_parm_data_type.
 */
public class ReportParmDataType extends AbstractReportParmDataType {

	/**
	 * Constructor
	 */
	public ReportParmDataType() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public ReportParmDataType(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportParmDataTypeId
	 *            long
	 */
	public ReportParmDataType(long reportParmDataTypeId) throws SQLException {
		super(reportParmDataTypeId);
	}

	/**
	 * Get the report parameter data type with this id
	 * 
	 * @param reportParmDataTypeId
	 *            int
	 * @return int
	 */
	public int selectReportParmDataType(int reportParmDataTypeId) throws SQLException {

		final String query = "SELECT " + getColumns() + " " + "FROM report_parm_data_type "
				+ "WHERE REPORT_PARM_DATA_TYPE_ID = '" + reportParmDataTypeId + "'";

		return executeQuery(query);
	}
}
