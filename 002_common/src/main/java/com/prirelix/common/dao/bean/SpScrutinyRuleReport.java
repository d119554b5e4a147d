/*
 * Stored procedure bean for the scrutiny rule setup report. It passes request creation and
 * execution straight to its abstract parent, holds two sort column names, and replaces close with
 * a method that does nothing.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpScrutinyRuleReport;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * Scrutiny Rule Setup Report
 */
public class SpScrutinyRuleReport extends AbstractSpScrutinyRuleReport
		implements StoredProcedureInterface {

	public SpScrutinyRuleReport() {
		super();
	}

	public SpScrutinyRuleReport(Transaction tran) throws SQLException {
		super(tran);
	}
	
	// Sorting order
	public String SORT_BY_ORG_ID = "ORG_ID";
	public String SORT_BY_ORG_NAME = "ORG_NAME";

	@Override
	public boolean executeRequest() throws SQLException {
		
		return super.executeRequest();
	}

	@Override
	public void createRequest() throws SQLException {
		super.createRequest();
	}

	/**
	 * The body is empty, so calling close on this object performs no action.
	 */
	@Override
	public void close() throws SQLException {
	}

}
