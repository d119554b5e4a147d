/*
 * Loads every country row, ordered by name, with a query that takes no parameters and uses the
 * bean's column list.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCountry;

import java.sql.SQLException;

public class Country extends AbstractCountry {
    public Country() {
    }

    public int selectAllOrderByCountryNameReadOnly() throws SQLException {
        String sql = "SELECT " + getColumns() + " " + "FROM country " + "ORDER BY name";
        return executeQuery(sql);
    }

}
