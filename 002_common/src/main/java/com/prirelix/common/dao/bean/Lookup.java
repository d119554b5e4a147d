/*
 * Loads lookup rows through the AbstractLookup helpers, either all of them sorted for display or
 * only those matching a type and value.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractLookup;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractLookup}.
 */
@SuppressWarnings("serial")
public class Lookup extends AbstractLookup {
    public Lookup() {
        super();
    }

    public Lookup(long id) throws SQLException {
        super(id);
    }

    public Lookup(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Overrides the inherited read-all to sort by lookup_type and then by display_value, so
     * entries of one type come grouped and in display order.
     */
    @Override
    public int selectAllReadOnly() throws SQLException {
        String sql = "SELECT " + getColumns() + " " +
                "FROM lookup " +
                "ORDER BY lookup_type, " +
                "display_value";

        return executeQueryReadOnly(sql);
    }

    /**
     * Both lookup_type and value must match; this uses the writable string-pair helper.
     */
    public int selectTypeValue(String type, String value) throws SQLException {
        return selectWhereString("lookup_type", type,
                "value", value);
    }
}
