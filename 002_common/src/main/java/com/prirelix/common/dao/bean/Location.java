/*
 * Selects location rows by organization, account or name, with variants that restrict by the
 * is_primary flag or by a null account_id. It also clears account_id. The hand-written queries
 * take their column list from getColumns() and bind their values as parameters, while the rest
 * delegate to selectWhereLong or selectWhereString.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractLocation;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractLocation}.
 */
@SuppressWarnings("serial")
public class Location extends AbstractLocation {
    public Location() {
        super();
    }

    public Location(long id) throws SQLException {
        super(id);
    }

    public Location(Transaction tran) throws SQLException {
        super(tran);
    }


    public int selectWhereOrgId(long orgId) throws SQLException {
        return selectWhereLong("org_id", orgId);
    }


    /**
     * is_primary is stored as text, so the primary location is matched by the literal 'T', the
     * same value selectOrgIsPrimary uses for true.
     */
    public int selectWhereOrgIdIsPrimary(long orgId) throws SQLException {
        String sql = "SELECT " + getColumns() + " " +
                "FROM location " +
                "WHERE org_id = ? " +
                "AND is_primary = 'T'";

        return executeQuery(sql, orgId);
    }

    /**
     * Finds the organization's locations that have no account; IS NULL is needed because a
     * comparison with = NULL never matches in SQL.
     */
    public int selectWhereOrgIdAccountIdIsNull(long orgId) throws SQLException {
        String sql = "SELECT " + getColumns() + " " +
                "FROM location " +
                "WHERE org_id = ? " +
                "AND account_id IS NULL";

        return executeQuery(sql, orgId);
    }

    /**
     * The name is bound as a parameter and must equal location_name, with no pattern matching.
     */
    public int selectWhereLocName(String locName) throws SQLException {
        String sql = "SELECT " + getColumns() + " " +
                "FROM location " +
                "WHERE location_name = ? ";

        return executeQuery(sql, locName);
    }

    /**
     * This method retrieve the locations by a given account id
     *
     * @return int number of the rows
     */
    public int selectWhereAccountId(long accountId) throws SQLException {
        return selectWhereLong("account_id", accountId);
    }

    public int selectOrgIsPrimary(long orgId, boolean isprimary) throws SQLException {
        String orgIdTmp = Long.toString(orgId);
        // Maps the flag to the stored text: true gives 'T' and false gives 'F'.
        String isPrimary = (isprimary == true ? "T" : "F");

        return selectWhereString("org_id", orgIdTmp,
                "is_primary", isPrimary);
    }

    /**
     * Detaches the location from its account by writing SQL NULL to account_id.
     */
    public void setAccountIdNull() throws SQLException {
        updateNull("account_id");
    }
}
