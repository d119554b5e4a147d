/*
 * Selects UDF template rows by name, by category, by id, or all rows. Each method builds its SQL
 * from the inherited column list and returns the value of the inherited query helpers.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractUdfTemplate;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class UdfTemplate extends AbstractUdfTemplate {

    public UdfTemplate() {
        super();
    }

    public UdfTemplate(Transaction tran) throws SQLException{
        super(tran);
    }

    public UdfTemplate(long id) throws SQLException{
        super(id);
    }

    /**
     * The match ignores case because both the column and the input are upper-cased, so "Loan"
     * matches "LOAN". A null name throws NullPointerException before any query runs.
     */
    public int selectWhereDFTemplateName(String dfTemplName) throws SQLException {

        // select the records... setup the where clause
        return selectWhereString("UPPER(template_name)", dfTemplName.toUpperCase());
    }

    /**
     * The type value is compared against category_lookup_id and concatenated as an int, for
     * example "=3".
     */
    public int selectDFTemplateListByType(int type) throws SQLException {

        String sqlStatement = "SELECT " + getColumns() + " " +
                        "FROM udf_template " +
                        "WHERE category_lookup_id =" + type;

        // Execute the query
        return executeQuery(sqlStatement);
    }

    /**
     * There is no WHERE clause, so every template row is selected.
     */
    public int selectDFTemplateList() throws SQLException {

        String sqlStatement = "SELECT " + getColumns() + " " +
                        "FROM udf_template ";

        // Execute the query
        return executeQuery(sqlStatement);
    }

    /**
     * The template id is concatenated as an int into the WHERE clause on udf_template_id.
     */
    public int selectDFTemplateById(int templateId) throws SQLException {

        String sqlStatement = "SELECT " + getColumns() + " " +
                        "FROM udf_template " +
                        "WHERE udf_template_id =" + templateId;

        // Execute the query
        return executeQuery(sqlStatement);
    }
}
