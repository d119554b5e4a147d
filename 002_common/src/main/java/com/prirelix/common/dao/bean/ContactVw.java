/*
 * Read-only lookup of contact view rows by organization; the phone and fax getters return only
 * what PhoneNumberStripper keeps from the stored values.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractContactVw;
import com.prirelix.common.util.PhoneNumberStripper;

import java.sql.SQLException;

public class ContactVw extends AbstractContactVw {
    
    public int selectWhereOrgIdReadOnly(long orgId) throws SQLException {
        return selectWhereLongReadOnly("org_id", orgId);
    }
    
    /**
     * Strips non-numeric characters from the inherited fax value.
     */
    @Override
    public String getContactFax() throws SQLException {
        return PhoneNumberStripper.stripAllNonNumericChars(super.getContactFax());
    }

    @Override
    public String getContactPhone() throws SQLException {
        return PhoneNumberStripper.stripAllNonNumericChars(super.getContactPhone());
    }

}
