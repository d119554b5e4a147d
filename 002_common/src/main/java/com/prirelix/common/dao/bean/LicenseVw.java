package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractLicenseVw;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractLicenseVw}.
 */
@SuppressWarnings("serial")
public class LicenseVw extends AbstractLicenseVw {
    public LicenseVw() {
        super();
    }

    /**
     * Matches on names, not ids, and discards the row count.
     */
    public void selectWhereOrgNameAndAppTypeReadOnly(String orgName, String appType) throws SQLException {
        selectWhereStringReadOnly("org_name", orgName,
                "app_type", appType);
    }

    public int selectWhereLicenseeOrgIdReadOnly(long orgId, int appTypeLookupId) throws SQLException {
        String orgIdTmp = Long.toString(orgId);
        // appTypeLookupId is an int, widened to long before it becomes a string.
        String appTypeLookupIdTmp = Long.toString(appTypeLookupId);

        return selectWhereStringReadOnly("org_id", orgIdTmp,
                "app_type_lookup_id", appTypeLookupIdTmp);
    }

    /**
     * This method is used to get organization id from brand
     *
     * @param brandId the brand id
     * @return the number of rows found
     */
    public int selectOrgIdForBrand(int brandId) throws SQLException {
        // brandId is concatenated into the SQL as a quoted literal, not bound, so the database
        // compares it with BRAND_ID as a string. Because it is an int, only digits and a sign can
        // appear.
        final String SQL = "SELECT ORG_ID" +
                " FROM LICENSE_VW" +
                " WHERE BRAND_ID" +
                " = '" + brandId + "'";

        return executeQuery(SQL);
    }
}
