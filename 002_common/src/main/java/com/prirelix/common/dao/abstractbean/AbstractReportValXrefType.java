package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for report_val_xref_type.
**/

public class AbstractReportValXrefType extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReportValXrefType Object.
	**/
	public AbstractReportValXrefType() {
		// The key given to AccessDao is report_val_rule_id only; report_parm_data_type_id is an
		// ordinary column for this object.
		super( "report_val_xref_type", "report_val_rule_id" );
	}


	/**
	 * Constructs a new AbstractReportValXrefType Object based on an existing
	 * record in the database represented by the specified
	 * ReportValRuleId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reportValRuleId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReportValXrefType( long reportValRuleId ) throws java.sql.SQLException {
		// Loading by rule id alone picks out a single row only if each rule has at most one data
		// type row.
		super( "report_val_xref_type", "report_val_rule_id", reportValRuleId );
	}

		
	/**
	 * Constructs a new AbstractReportValXrefType Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReportValXrefType( Transaction con )
	throws java.sql.SQLException {
		super( "report_val_xref_type", "report_val_rule_id", con );
	}

	/**
	 * Returns the database ReportValRuleId value.
	 *
	 * @return the database ReportValRuleId value.
	**/
	public int getReportValRuleId()
	throws java.sql.SQLException {
		return getInt("report_val_rule_id");
	}

	/**
	 * Sets the database ReportValRuleId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReportValRuleId( int reportValRuleId )
	throws java.sql.SQLException {
		updateInt( "report_val_rule_id", reportValRuleId );
	}

	/**
	 * Returns the database ReportParmDataTypeId value.
	 *
	 * @return the database ReportParmDataTypeId value.
	**/
	public int getReportParmDataTypeId()
	throws java.sql.SQLException {
		// Data type id is stored as a plain int column, not as part of the key.
		return getInt("report_parm_data_type_id");
	}

	/**
	 * Sets the database ReportParmDataTypeId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReportParmDataTypeId( int reportParmDataTypeId )
	throws java.sql.SQLException {
		updateInt( "report_parm_data_type_id", reportParmDataTypeId );
	}
}
