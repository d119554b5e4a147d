package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for report_parm_data_type.
**/

public class AbstractReportParmDataType extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReportParmDataType Object.
	**/
	public AbstractReportParmDataType() {
		// The key column report_parm_data_type_id is also the column AbstractReportParm and
		// AbstractReportValXrefType use to refer to this table.
		super( "report_parm_data_type", "report_parm_data_type_id" );
	}


	/**
	 * Constructs a new AbstractReportParmDataType Object based on an existing
	 * record in the database represented by the specified
	 * ReportParmDataTypeId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reportParmDataTypeId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReportParmDataType( long reportParmDataTypeId ) throws java.sql.SQLException {
		// The id is widened to long, while getReportParmDataTypeId reads the key back as an int.
		super( "report_parm_data_type", "report_parm_data_type_id", reportParmDataTypeId );
	}

		
	/**
	 * Constructs a new AbstractReportParmDataType Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReportParmDataType( Transaction con )
	throws java.sql.SQLException {
		super( "report_parm_data_type", "report_parm_data_type_id", con );
	}

	/**
	 * Returns the database ReportParmDataTypeId value.
	 *
	 * @return the database ReportParmDataTypeId value.
	**/
	public int getReportParmDataTypeId()
	throws java.sql.SQLException {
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

	/**
	 * Returns the database RenderTemplate value.
	 *
	 * @return the database RenderTemplate value.
	**/
	public String getRenderTemplate()
	throws java.sql.SQLException {
		// Render and edit templates are stored as text per data type; this class does not parse
		// them.
		return getString("render_template");
	}

	/**
	 * Sets the database RenderTemplate value.  This method should
	 * normally be used only for new records.
	**/
	public void setRenderTemplate( String renderTemplate )
	throws java.sql.SQLException {
		updateString( "render_template", renderTemplate );
	}

	/**
	 * Returns the database EditTemplate value.
	 *
	 * @return the database EditTemplate value.
	**/
	public String getEditTemplate()
	throws java.sql.SQLException {
		return getString("edit_template");
	}

	/**
	 * Sets the database EditTemplate value.  This method should
	 * normally be used only for new records.
	**/
	public void setEditTemplate( String editTemplate )
	throws java.sql.SQLException {
		updateString( "edit_template", editTemplate );
	}
}
