/*
 * Typed access to the report table, keyed by report_id. The constructors bind AccessDao to that
 * table with no arguments, an id or a Transaction. Each getter and setter passes a fixed column
 * name to the inherited int, String or boolean read or update method. Other columns link a report
 * to a child report and an image report, and hold display order, a hidden flag, PDF and report
 * limits, print and CSV types, and a required privilege id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractReport extends AccessDao
{
	public AbstractReport()
	{
		super("report", "report_id");
	}

	/**
	 * Passes the id with the table and key column names to AccessDao. Any SQLException raised
	 * there propagates.
	 */
	public AbstractReport(long id) throws java.sql.SQLException
	{
		super("report", "report_id", id);
	}

	public AbstractReport(Transaction tran) throws java.sql.SQLException
	{
		super("report", "report_id", tran);
	}

	/**
	 * report_id is both the key column given to the constructors and an ordinary int column here.
	 * setReportId therefore writes to the key column of this bean.
	 */
	public int getReportId() throws SQLException
	{ 
		return getInt("report_id");
	}

	public void setReportId(int reportId) throws SQLException
	{ 
		updateInt("report_id", reportId);
	}

	public String getName() throws SQLException
	{ 
		return getString("name");
	}

	public void setName(String name) throws SQLException
	{ 
		updateString("name", name);
	}

	/**
	 * child_report_id and image_report_id further down are plain int columns. No check here
	 * confirms that they name existing report rows or differ from report_id.
	 */
	public int getChildReportId() throws SQLException
	{ 
		return getInt("child_report_id");
	}

	public void setChildReportId(int childReportId) throws SQLException
	{ 
		updateInt("child_report_id", childReportId);
	}

	/**
	 * sp_name is kept as a plain String and passed through unchanged.
	 */
	public String getSpName() throws SQLException
	{ 
		return getString("sp_name");
	}

	public void setSpName(String spName) throws SQLException
	{ 
		updateString("sp_name", spName);
	}

	/**
	 * display_order is an int with no uniqueness or range enforced in this class.
	 */
	public int getDisplayOrder() throws SQLException
	{ 
		return getInt("display_order");
	}

	public void setDisplayOrder(int displayOrder) throws SQLException
	{ 
		updateInt("display_order", displayOrder);
	}

	/**
	 * is_hidden is the only boolean column in this table and goes through getBoolean and
	 * updateBoolean.
	 */
	public boolean getIsHidden() throws SQLException
	{ 
		return getBoolean("is_hidden");
	}

	public void setIsHidden(boolean isHidden) throws SQLException
	{ 
		updateBoolean("is_hidden", isHidden);
	}

	public int getOrgTypeLookupId() throws SQLException
	{ 
		return getInt("org_type_lookup_id");
	}

	public void setOrgTypeLookupId(int orgTypeLookupId) throws SQLException
	{ 
		updateInt("org_type_lookup_id", orgTypeLookupId);
	}

	public int getImageReportId() throws SQLException
	{ 
		return getInt("image_report_id");
	}

	public void setImageReportId(int imageReportId) throws SQLException
	{ 
		updateInt("image_report_id", imageReportId);
	}

	/**
	 * pdf_limit and report_limit below are independent ints. No check here keeps either one
	 * positive or orders them.
	 */
	public int getPdfLimit() throws SQLException
	{ 
		return getInt("pdf_limit");
	}

	public void setPdfLimit(int pdfLimit) throws SQLException
	{ 
		updateInt("pdf_limit", pdfLimit);
	}

	public int getReportLimit() throws SQLException
	{ 
		return getInt("report_limit");
	}

	public void setReportLimit(int reportLimit) throws SQLException
	{ 
		updateInt("report_limit", reportLimit);
	}

	/**
	 * print_type and csv_type are free String columns. This class applies no validation to their
	 * values.
	 */
	public String getPrintType() throws SQLException
	{ 
		return getString("print_type");
	}

	public void setPrintType(String printType) throws SQLException
	{ 
		updateString("print_type", printType);
	}

	public String getCsvType() throws SQLException
	{ 
		return getString("csv_type");
	}

	public void setCsvType(String csvType) throws SQLException
	{ 
		updateString("csv_type", csvType);
	}

	/**
	 * required_privilege_id is stored as an int. Nothing here checks it against a privilege table.
	 */
	public int getRequiredPrivilegeId() throws SQLException
	{ 
		return getInt("required_privilege_id");
	}

	public void setRequiredPrivilegeId(int requiredPrivilegeId) throws SQLException
	{ 
		updateInt("required_privilege_id", requiredPrivilegeId);
	}

}
