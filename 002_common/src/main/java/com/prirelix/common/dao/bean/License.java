/*
 * Adds lookups on the license table by license id, and by licensee organization plus application
 * type in writable and read-only variants. It also has a helper that writes NULL to brand_id, and
 * all of this work goes through AbstractLicense's helpers.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractLicense;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractLicense}.
 */
@SuppressWarnings("serial")
public class License extends AbstractLicense {
    public License() {
        super();
    }

    public License(long id) throws SQLException {
        super(id);
    }

    public License(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * The int result of selectWhereLong is discarded, so callers can't tell from this method how
     * many rows matched.
     */
    public void selectWhereLicenseId(int licenseId) throws SQLException {
        selectWhereLong("license_id", licenseId);
    }

    /**
     * Writes SQL NULL to brand_id through updateNull.
     */
    public void setBrandIdNull() throws SQLException {
        updateNull("brand_id");
    }

    /**
     * Both numbers are passed as decimal strings, and a row must match the organization and the
     * application type together.
     */
    public int selectWhereLicenseeOrgIdAndAppTypeId(long orgId, int appTypeId) throws SQLException {
        return selectWhereString("licensee_org_id", String.valueOf(orgId),
                "app_type_lookup_id", String.valueOf(appTypeId));
    }

    public int selectWhereLicenseeOrgIdAndAppTypeIdReadOnly(long orgId, int appTypeId) throws SQLException {
        return selectWhereStringReadOnly("licensee_org_id", String.valueOf(orgId),
                "app_type_lookup_id", String.valueOf(appTypeId));
    }
}
