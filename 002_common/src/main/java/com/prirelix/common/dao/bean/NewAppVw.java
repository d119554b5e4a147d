/*
 * Reads the new-application view for one licensee organization and application type, converting
 * the id to a string for the inherited read-only string-pair select.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractNewAppVw;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractNewAppVw}.
 */
@SuppressWarnings("serial")
public class NewAppVw extends AbstractNewAppVw {
    public NewAppVw() {
        super();
    }

    public int selectWhereLicenseeOrgIdReadOnly(long orgId, String appType) throws SQLException {
        String licenseeOrgIdTmp = Long.toString(orgId);

        return selectWhereStringReadOnly("licensee_org_id", licenseeOrgIdTmp,
                "app_type", appType);
    }

}
