package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for report_parm_field_type.
**/

public class AbstractReportParmFieldType extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReportParmFieldType Object.
	**/
	public AbstractReportParmFieldType() {
		// The key column report_parm_field_type_id matches the column of the same name in
		// AbstractReportParm.
		super( "report_parm_field_type", "report_parm_field_type_id" );
	}


	/**
	 * Constructs a new AbstractReportParmFieldType Object based on an existing
	 * record in the database represented by the specified
	 * ReportParmFieldTypeId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reportParmFieldTypeId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReportParmFieldType( long reportParmFieldTypeId ) throws java.sql.SQLException {
		// The id is widened to long here, though the getter reads the key as an int.
		super( "report_parm_field_type", "report_parm_field_type_id", reportParmFieldTypeId );
	}

		
	/**
	 * Constructs a new AbstractReportParmFieldType Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReportParmFieldType( Transaction con )
	throws java.sql.SQLException {
		super( "report_parm_field_type", "report_parm_field_type_id", con );
	}

	/**
	 * Returns the database ReportParmFieldTypeId value.
	 *
	 * @return the database ReportParmFieldTypeId value.
	**/
	public int getReportParmFieldTypeId()
	throws java.sql.SQLException {
		return getInt("report_parm_field_type_id");
	}

	/**
	 * Sets the database ReportParmFieldTypeId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReportParmFieldTypeId( int reportParmFieldTypeId )
	throws java.sql.SQLException {
		updateInt( "report_parm_field_type_id", reportParmFieldTypeId );
	}

	/**
	 * Returns the database Name value.
	 *
	 * @return the database Name value.
	**/
	public String getName()
	throws java.sql.SQLException {
		// Name is a free string column; uniqueness is not checked by this class.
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
