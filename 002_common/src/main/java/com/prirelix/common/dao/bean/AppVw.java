/*
 * Read queries over the app_vw view by org id, app id or app name, plus a name lookup limited to
 * apps whose status lookup is APP_STATUS with value ACTIVE. Each finder leaves its rows on the
 * bean, and all but the org id finder return the row count.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAppVw;

import java.sql.SQLException;

public class AppVw extends AbstractAppVw
{
    public AppVw()
    {
        super();
    }
    
    /**
     * Discards the row count, unlike the other finders here.
     */
    public void selectWhereOrgIdReadOnly(int orgId) throws SQLException
    {
        this.selectWhereLongReadOnly("org_id", orgId);
    }

    public int selectWhereAppIdReadOnly(long appId) throws SQLException
    {
        return this.selectWhereLongReadOnly("app_id", appId);
    }
    
    public int selectWhereAppNameReadOnly(String appName) throws SQLException
    {
        return this.selectWhereStringReadOnly("app_name", appName);
    }
    
    /**
     * The status type and value are bound as parameters here rather than written into the SQL, and
     * the query runs through executeQuery.
     */
    public int selectWhereAppNameAndActiveReadOnly(String appName) throws SQLException 
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append("FROM app_vw ")
            .append("WHERE app_name = ? ")
            .append("AND app_status_lookup_id IN (SELECT lookup_id ")
                                       .append("FROM lookup ")
                                       .append("WHERE lookup_type = ? ")
                                       .append("AND value = ?)");
        return this.executeQuery(sBuf.toString(), appName, "APP_STATUS", "ACTIVE");

    }
}
