package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for report_val_rule.
**/

public class AbstractReportValRule extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReportValRule Object.
	**/
	public AbstractReportValRule() {
		// The key column report_val_rule_id is also the one the two report_val_xref tables use to
		// point at a rule.
		super( "report_val_rule", "report_val_rule_id" );
	}


	/**
	 * Constructs a new AbstractReportValRule Object based on an existing
	 * record in the database represented by the specified
	 * ReportValRuleId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reportValRuleId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReportValRule( long reportValRuleId ) throws java.sql.SQLException {
		// The id is widened to long here, though getReportValRuleId reads it as an int.
		super( "report_val_rule", "report_val_rule_id", reportValRuleId );
	}

		
	/**
	 * Constructs a new AbstractReportValRule Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReportValRule( Transaction con )
	throws java.sql.SQLException {
		super( "report_val_rule", "report_val_rule_id", con );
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
	 * Returns the database Name value.
	 *
	 * @return the database Name value.
	**/
	public String getName()
	throws java.sql.SQLException {
		// Name is read as a string with no default supplied here.
		return getString("name");
	}

	/**
	 * Sets the database Name value.  This method should
	 * normally be used only for new records.
	**/
	public void setName( String name )
	throws java.sql.SQLException {
		updateString( "name", name );
	}
}
