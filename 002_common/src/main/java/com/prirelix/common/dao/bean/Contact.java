package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractContact;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.util.PhoneNumberStripper;

import java.sql.SQLException;

/**
 * Contact table bean; phone and fax getters are overridden so callers always see digits only.
 */
public class Contact extends AbstractContact {
    public Contact() {
    }

    public Contact(long id) throws SQLException {
        super(id);
    }

    public Contact(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Looks for matches of all the contact records where field Location_id
     * match the passed value.
     * 
     * @param locationId the id of location
     * @return Number of rows if successful.
     * @throws SQLException if exception occurs
     */
    public int selectWhereLocationId(long locationId) throws SQLException {
        // Returns the number of contacts at the location, which may be zero.
        return selectWhereLong("location_id", locationId);
    }

    /**
     * Looks for matches of all the contact records where field first_name and
     * last_name match the passed value.
     * 
     * @param firstName contact's first name
     * @param lastName contact's last name
     * @return number of rows if successful.
     * @throws SQLException if exception occurs
     */
    public int selectWhereFirstLastName(String firstName, String lastName) throws SQLException {
        // Both names must match; each value is passed as given, with no trimming or case folding
        // here.
        return selectWhereString("first_name", firstName, "last_name", lastName);
    }

    /**
     * Looks for matches of all the Contact records where field location_id and
     * primary flag match the passed value.
     * 
     * @param locId - id of the location for which need to find the primary contact.
     * @param isprimary - true to match "T", false to match "F"
     * @return number of rows if successful.
     * @throws SQLException if exception occurs
     */
    public int selectLocIsPrimary(long locId, boolean isprimary) throws SQLException {
        // The location id is compared as text because selectWhereString takes string values.
        String locIdStr = Long.toString(locId);
        // The flag column holds "T" or "F", so the boolean is mapped to one of those two letters.
        String isStr = (isprimary == true) ? "T" : "F";
        return selectWhereString("location_id", locIdStr, "is_primary", isStr);
    }

    /**
     * to override DB getter method to make all phone number as numeric digits
     * 
     * @return phone number with numeric digits
     * @throws SQLException
     */
    @Override
    public String getPhone() throws SQLException {
        // Strips separators such as dashes, spaces and parentheses, so "(555) 123-4567" is
        // returned as "5551234567".
        return PhoneNumberStripper.stripAllNonNumericChars(super.getPhone());
    }

    /**
     * to override DB getter method to make all fax number as numeric digits
     * 
     * @return fax number with numeric digits
     * @throws SQLException
     */
    @Override
    public String getFax() throws SQLException {
        // Same digit-only normalisation as getPhone, applied to the fax number.
        return PhoneNumberStripper.stripAllNonNumericChars(super.getFax());
    }
}
