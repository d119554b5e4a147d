package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractUdfGroup;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
* This is a Dao class of UDF_GROUP table
*/
public class UdfGroup extends AbstractUdfGroup {

    public UdfGroup() {
        super();
    }

    public UdfGroup(Transaction tran) throws SQLException{
        super(tran);
    }

    public UdfGroup(long id) throws SQLException{
        super(id);
    }

    /**
     * Case-insensitive match: both the column and the argument are upper-cased. A null name throws
     * before any query runs.
     */
    public int selectWhereDFGroupName(String dfGroupName) throws SQLException {
        // select the records... setup the where clause
        return selectWhereString("UPPER(name)", dfGroupName.toUpperCase());
    }

    /**
     * Selects every group with no filter or ordering.
     */
    public int selectDFGroupList() throws SQLException {

        String sqlStatement = "SELECT " + getColumns() + " " +
                        "FROM udf_group ";

        // Execute the query
        return executeQuery(sqlStatement);
    }
}
