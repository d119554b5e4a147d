/*
 * Maps rows of the udf_group_xref_udf table, which pair a udf_group_id with a udf_template_id,
 * onto typed accessors: each getter reads its column by name through the inherited getInt and each
 * setter writes it through updateInt.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractUdfGroupXrefUdf
    extends AccessDao
{
	public AbstractUdfGroupXrefUdf() {
		super("udf_group_xref_udf", "");
	}

	public AbstractUdfGroupXrefUdf(Transaction tran)
			throws SQLException
	{
		super("udf_group_xref_udf", "", tran);
	}

	public int getUdfGroupId() throws SQLException {
		return getInt("udf_group_id");
	}

	public void setUdfGroupId(int udfGroupId) throws SQLException {
		updateInt("udf_group_id", udfGroupId);
	}

	public int getUdfTemplateId() throws SQLException {
		return getInt("udf_template_id");
	}

	public void setUdfTemplateId(int udfTemplateId) throws SQLException {
		updateInt("udf_template_id", udfTemplateId);
	}
}
