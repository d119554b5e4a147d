package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for report_val_xref_parm.
**/

public class AbstractReportValXrefParm extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReportValXrefParm Object.
	**/
	public AbstractReportValXrefParm() {
		// The key given to AccessDao is report_parm_id only, although each row also carries
		// report_val_rule_id; a load by id therefore addresses rows by the parameter alone.
		super( "report_val_xref_parm", "report_parm_id" );
	}


	/**
	 * Constructs a new AbstractReportValXrefParm Object based on an existing
	 * record in the database represented by the specified
	 * ReportParmId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reportParmId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReportValXrefParm( long reportParmId ) throws java.sql.SQLException {
		// Loading by report_parm_id alone picks out a single cross-reference row only if the table
		// holds at most one rule per parameter.
		super( "report_val_xref_parm", "report_parm_id", reportParmId );
	}

		
	/**
	 * Constructs a new AbstractReportValXrefParm Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReportValXrefParm( Transaction con )
	throws java.sql.SQLException {
		super( "report_val_xref_parm", "report_parm_id", con );
	}

	/**
	 * Returns the database ReportParmId value.
	 *
	 * @return the database ReportParmId value.
	**/
	public int getReportParmId()
	throws java.sql.SQLException {
		return getInt("report_parm_id");
	}

	/**
	 * Sets the database ReportParmId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReportParmId( int reportParmId )
	throws java.sql.SQLException {
		updateInt( "report_parm_id", reportParmId );
	}

	/**
	 * Returns the database ReportValRuleId value.
	 *
	 * @return the database ReportValRuleId value.
	**/
	public int getReportValRuleId()
	throws java.sql.SQLException {
		// This rule id is a plain column here, not part of the key passed to AccessDao.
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
}
