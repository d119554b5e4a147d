/*
 * Queries and deletes rows of the cross-reference table between UDF groups and UDFs by group id.
 * Both methods go through the inherited executeQuery and executeUpdate helpers and return what
 * those helpers return.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractUdfGroupXrefUdf;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
* This is a Dao class of UDF_GROUP_XREF_UDF table
*/
public class UdfGroupXrefUdf extends AbstractUdfGroupXrefUdf {

    public UdfGroupXrefUdf() {
        super();
    }

    public UdfGroupXrefUdf(Transaction tran) throws SQLException{
        super(tran);
    }

    /**
     * groupId is an int concatenated into the SQL text, so groupId 12 gives "WHERE udf_group_id
     * =12". The column list comes from getColumns.
     */
    public int selectDFTemplateListByGroup(int groupId) throws SQLException {

        String sqlStatement = "SELECT " + getColumns() + " " +
                        "FROM udf_group_xref_udf " +
                        "WHERE udf_group_id =" + groupId;

        // Execute the query
        return executeQuery(sqlStatement);
    }

    /**
     * The group id is bound to the placeholder, and every cross-reference row of that group is
     * removed in one statement.
     */
    public int deleteAllRefForGroupId(int groupId) throws SQLException {

    	String sqlStatement = "DELETE FROM udf_group_xref_udf " +
                        "WHERE udf_group_id = ?";

    	// Execute the Update
    	return executeUpdate(sqlStatement, groupId);
    }
}
