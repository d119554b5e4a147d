package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for report_parm.
**/

public class AbstractReportParm extends AccessDao {
	/**
	 * Constructs a new, empty AbstractReportParm Object.
	**/
	public AbstractReportParm() {
		// The table name and key column passed here must match the schema exactly, since every
		// getter and setter below names its column by string and AccessDao uses these two to
		// address the row.
		super( "report_parm", "report_parm_id" );
	}


	/**
	 * Constructs a new AbstractReportParm Object based on an existing
	 * record in the database represented by the specified
	 * ReportParmId. If no such record exists, throws a
	 * SQLException.
	 *
	 * @param reportParmId the unique identifier for a record in the
	 * database to be loaded into the object.
	**/
	public AbstractReportParm( long reportParmId ) throws java.sql.SQLException {
		// The id is widened to long here although getReportParmId reads the key as an int, so ids
		// above the int range cannot round-trip through the getter.
		super( "report_parm", "report_parm_id", reportParmId );
	}

		
	/**
	 * Constructs a new AbstractReportParm Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractReportParm( Transaction con )
	throws java.sql.SQLException {
		// Objects built on the same Transaction share its connection, so their reads and writes
		// belong to one unit of work.
		super( "report_parm", "report_parm_id", con );
	}

	/**
	 * Returns the database ReportParmId value.
	 *
	 * @return the database ReportParmId value.
	**/
	public int getReportParmId()
	throws java.sql.SQLException {
		// Read as an int; callers that passed a long id to the loading constructor get it back
		// narrowed to int.
		return getInt("report_parm_id");
	}

	/**
	 * Sets the database ReportParmId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReportParmId( int reportParmId )
	throws java.sql.SQLException {
		// Changing the key column on a loaded record changes which row it refers to, which is why
		// this is meant for new records.
		updateInt( "report_parm_id", reportParmId );
	}

	/**
	 * Returns the database ReportId value.
	 *
	 * @return the database ReportId value.
	**/
	public int getReportId()
	throws java.sql.SQLException {
		return getInt("report_id");
	}

	/**
	 * Sets the database ReportId value.  This method should
	 * normally be used only for new records.
	**/
	public void setReportId( int reportId )
	throws java.sql.SQLException {
		updateInt( "report_id", reportId );
	}

	/**
	 * Returns the database ParamType value.
	 *
	 * @return the database ParamType value.
	**/
	public String getParamType()
	throws java.sql.SQLException {
		// String columns come back as whatever AccessDao returns for a null column; this getter
		// adds no default.
		return getString("param_type");
	}

	/**
	 * Sets the database ParamType value.  This method should
	 * normally be used only for new records.
	**/
	public void setParamType( String paramType )
	throws java.sql.SQLException {
		updateString( "param_type", paramType );
	}

	/**
	 * Returns the database Label value.
	 *
	 * @return the database Label value.
	**/
	public String getLabel()
	throws java.sql.SQLException {
		return getString("label");
	}

	/**
	 * Sets the database Label value.  This method should
	 * normally be used only for new records.
	**/
	public void setLabel( String label )
	throws java.sql.SQLException {
		updateString( "label", label );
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
	 * Returns the database FieldGetterMethod value.
	 *
	 * @return the database FieldGetterMethod value.
	**/
	public String getFieldGetterMethod()
	throws java.sql.SQLException {
		// The stored value is a method name kept as text; nothing here checks that such a method
		// exists.
		return getString("field_getter_method");
	}

	/**
	 * Sets the database FieldGetterMethod value.  This method should
	 * normally be used only for new records.
	**/
	public void setFieldGetterMethod( String fieldGetterMethod )
	throws java.sql.SQLException {
		updateString( "field_getter_method", fieldGetterMethod );
	}

	/**
	 * Returns the database ArgumentName value.
	 *
	 * @return the database ArgumentName value.
	**/
	public String getArgumentName()
	throws java.sql.SQLException {
		return getString("argument_name");
	}

	/**
	 * Sets the database ArgumentName value.  This method should
	 * normally be used only for new records.
	**/
	public void setArgumentName( String argumentName )
	throws java.sql.SQLException {
		updateString( "argument_name", argumentName );
	}

	/**
	 * Returns the database DisplayOrder value.
	 *
	 * @return the database DisplayOrder value.
	**/
	public int getDisplayOrder()
	throws java.sql.SQLException {
		// Display order is a plain int column; ties and gaps are not resolved here.
		return getInt("display_order");
	}

	/**
	 * Sets the database DisplayOrder value.  This method should
	 * normally be used only for new records.
	**/
	public void setDisplayOrder( int displayOrder )
	throws java.sql.SQLException {
		updateInt( "display_order", displayOrder );
	}

	/**
	 * Returns the database IsHidden value.
	 *
	 * @return the database IsHidden value.
	**/
	public boolean getIsHidden()
	throws java.sql.SQLException {
		// Boolean columns map through getBoolean, so the stored representation is whatever
		// AccessDao treats as true.
		return getBoolean("is_hidden");
	}

	/**
	 * Sets the database IsHidden value.  This method should
	 * normally be used only for new records.
	**/
	public void setIsHidden( boolean isHidden )
	throws java.sql.SQLException {
		updateBoolean( "is_hidden", isHidden );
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
	 * Returns the database ExpReportParmId value.
	 *
	 * @return the database ExpReportParmId value.
	**/
	public int getExpReportParmId()
	throws java.sql.SQLException {
		// This id refers to another report_parm row by the column name alone; no link is enforced
		// in this class.
		return getInt("exp_report_parm_id");
	}

	/**
	 * Sets the database ExpReportParmId value.  This method should
	 * normally be used only for new records.
	**/
	public void setExpReportParmId( int expReportParmId )
	throws java.sql.SQLException {
		updateInt( "exp_report_parm_id", expReportParmId );
	}

	/**
	 * Returns the database HelpText value.
	 *
	 * @return the database HelpText value.
	**/
	public String getHelpText()
	throws java.sql.SQLException {
		return getString("help_text");
	}

	/**
	 * Sets the database HelpText value.  This method should
	 * normally be used only for new records.
	**/
	public void setHelpText( String helpText )
	throws java.sql.SQLException {
		updateString( "help_text", helpText );
	}
}
