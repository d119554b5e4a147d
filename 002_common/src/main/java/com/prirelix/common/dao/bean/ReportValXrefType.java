/*
 * Adds no queries of its own. Its constructors pass straight to AbstractReportValXrefType, for a
 * plain instance, one joined to a Transaction, or one built from a reportValXrefTypeId.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReportValXrefType;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class ReportValXrefType extends AbstractReportValXrefType {

	/**
	 * Constructor
	 */
	public ReportValXrefType() {
		super();
	}

	/**
	 * Constructor that enables transactions.
	 * 
	 * @param tran
	 *            Transaction
	 */
	public ReportValXrefType(Transaction tran) throws SQLException {
		super(tran);
	}

	/**
	 * Constructor
	 * 
	 * @param reportValXrefTypeId
	 *            long
	 */
	public ReportValXrefType(long reportValXrefTypeId) throws SQLException {
		super(reportValXrefTypeId);
	}

}
