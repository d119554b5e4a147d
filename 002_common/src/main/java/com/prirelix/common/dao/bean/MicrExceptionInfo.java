/*
 * Loads every MICR_EXCEPTION_INFO row, taking the column list from getColumns().
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractMicrExceptionInfo;

import java.sql.SQLException;

public class MicrExceptionInfo extends AbstractMicrExceptionInfo {

    public int selectAllExceptionInfo() throws SQLException {
        int m_size = 0;
        String exceptionInfosql = null;
        // With no connection no query runs and 0 is returned. A failing query is rethrown with its
        // message and the SQL text.
        if (checkConnection()) {
            try {
                exceptionInfosql = "SELECT " + getColumns() + " " +
                        "FROM MICR_EXCEPTION_INFO ";
                m_size = executeQuery(exceptionInfosql);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), exceptionInfosql);
            }
        }
        return m_size;
    }
}
