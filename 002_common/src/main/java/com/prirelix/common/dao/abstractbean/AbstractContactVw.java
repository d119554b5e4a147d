/*
 * Exposes the contact_vw view as typed accessors that put location, organisation, account and
 * contact columns on one object. Each getter reads one column through AccessDao and each setter
 * writes it back through the matching update method. Location fields carry a location_ prefix and
 * most contact fields a contact_ prefix, so the two address sets sit side by side without
 * clashing. Both constructors pass "contact_vw" and an empty key column to AccessDao. Unlike
 * AbstractContact, there is no constructor taking a key value.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractContactVw extends AccessDao {
	/**
	 * Declares no SQLException, unlike the Transaction constructor.
	 */
	public AbstractContactVw() {
		super("contact_vw", "");
	}

	/**
	 * Uses the same view name and empty key column as the no-argument constructor, plus the
	 * caller's Transaction.
	 */
	public AbstractContactVw(Transaction tran) throws SQLException {
		super("contact_vw", "", tran);
	}

	public int getLocationId() throws SQLException {
		return getInt("location_id");
	}
	public void setLocationId(int id) throws SQLException {
		updateInt("location_id", id);
	}

	/**
	 * Name columns such as location_name and org_name are exposed next to their id columns, as
	 * separate accessors.
	 */
	public String getLocationName() throws SQLException {
		return getString("location_name");
	}
	public void setLocationName(String name) throws SQLException {
		updateString("location_name", name);
	}

	public int getOrgId() throws SQLException {
		return getInt("org_id");
	}
	public void setOrgId(int id) throws SQLException  {
		updateInt("org_id", id);
	}
	
	public String getOrgName() throws SQLException {
		return getString("org_name");
	}
	public void setOrgName(String name) throws SQLException  {
		updateString("org_name", name);
	}

	public int getAccountId() throws SQLException  {
		return getInt("account_id");
	}
	public void setAccountId(int id) throws SQLException  {
		updateInt("account_id", id);
	}
	
	/**
	 * description has no prefix, so its name alone doesn't say whether it belongs to the location,
	 * organisation or contact side.
	 */
	public String getDescription() throws SQLException {
		return getString("description");
	}
	public void setDescription(String descr) throws SQLException  {
		updateString("description", descr);
	}
	
	public String getLocationPhone() throws SQLException {
		return getString("location_phone");
	}
	public void setLocationPhone(String phone) throws SQLException {
		updateString("location_phone", phone);
	}
	
	/**
	 * Location address columns follow the contact address layout with a location_ prefix: four
	 * lines, then city, state, zip and country.
	 */
	public String getLocationAddrLine1() throws SQLException {
		return getString("location_addr_line1");
	}

	public void setLocationAddrLine1(String line) throws SQLException {
		updateString("location_addr_line1", line);
	}

	public String getLocationAddrLine2() throws SQLException {
		return getString("location_addr_line2");
	}
	
	public void setLocationAddrLine2(String line) throws SQLException {
		updateString("location_addr_line2", line);
	}

	public String getLocationAddrLine3() throws SQLException {
		return getString("location_addr_line3");
	}

	public void setLocationAddrLine3(String line) throws SQLException {
		updateString("location_addr_line3", line);
	}

	public String getLocationAddrLine4() throws SQLException {
		return getString("location_addr_line4");
	}

	public void setLocationAddrLine4(String line) throws SQLException {
		updateString("location_addr_line4", line);
	}

	public String getLocationAddrCity() throws SQLException {
		return getString("location_addr_city");
	}

	public void setLocationAddrCity(String city) throws SQLException {
		updateString("location_addr_city", city);
	}

	public String getLocationAddrState() throws SQLException {
		return getString("location_addr_state");
	}
	
	public void setLocationAddrState(String state) throws SQLException {
		updateString("location_addr_state", state);
	}

	public String getLocationAddrZip() throws SQLException {
		return getString("location_addr_zip");
	}

	public void setLocationAddrZip(String zip) throws SQLException {
		updateString("location_addr_zip", zip);
	}

	public String getLocationCountry() throws SQLException {
		return getString("location_country");
	}

	public void setLocationCountry(String country) throws SQLException {
		updateString("location_country", country);
	}

	/**
	 * location_is_primary and contact_is_primary are distinct columns, so each row carries one
	 * primary flag for each side.
	 */
	public boolean getLocationIsPrimary() throws SQLException {
		return getBoolean("location_is_primary");
	}

	public void setLocationIsPrimary(boolean isPrimary) throws SQLException {
		updateBoolean("location_is_primary", isPrimary);
	}

	/**
	 * contact_id, first_name and last_name keep the unprefixed names AbstractContact uses, while
	 * the remaining contact columns gain a contact_ prefix.
	 */
	public int getContactId() throws SQLException {
		return getInt("contact_id");
	}
	
	public void setContactId(int id) throws SQLException {
		updateInt("contact_id", id);
	}

	public String getFirstName() throws SQLException {
		return getString("first_name");
	}
	
	public void setFirstName(String name) throws SQLException  {
		updateString("first_name", name);
	}
	
	public String getLastName() throws SQLException {
		return getString("last_name");
	}
	
	public void setLastName(String name) throws SQLException  {
		updateString("last_name", name);
	}

	/**
	 * Reads contact_email, whereas AbstractContact's getEmail reads email. Code moving values
	 * between the two classes has to pair these names itself, and the same goes for phone, fax,
	 * address lines, city, state, zip, country and is_primary.
	 */
	public String getContactEmail()  throws SQLException {
		return getString("contact_email");
	}
	
	public void setContactEmail(String email) throws SQLException  {
		updateString("contact_email", email);
	}

	public String getContactPhone()  throws SQLException {
		return getString("contact_phone");
	}
	
	public void setContactPhone(String phone) throws SQLException  {
		updateString("contact_phone", phone);
	}

	/**
	 * This class has no accessors for the fax_ext, phone_ext or deposit_conf_receiver columns that
	 * AbstractContact maps.
	 */
	public String getContactFax()  throws SQLException {
		return getString("contact_fax");
	}
	
	public void setContactFax(String fax) throws SQLException  {
		updateString("contact_fax", fax);
	}

	public String getContactAddrLine1() throws SQLException  {
		return getString("contact_addr_line1");
	}
	
	public void setContactAddrLine1(String line) throws SQLException  {
		updateString("contact_addr_line1", line);
	}

	public String getContactAddrLine2() throws SQLException  {
		return getString("contact_addr_line2");
	}
	
	public void setContactAddrLine2(String line) throws SQLException  {
		updateString("contact_addr_line2", line);
	}

	public String getContactAddrLine3() throws SQLException  {
		return getString("contact_addr_line3");
	}
	
	public void setContactAddrLine3(String line) throws SQLException  {
		updateString("contact_addr_line3", line);
	}

	public String getContactAddrLine4() throws SQLException  {
		return getString("contact_addr_line4");
	}
	
	public void setContactAddrLine4(String line) throws SQLException  {
		updateString("contact_addr_line4", line);
	}

	public String getContactAddrCity() throws SQLException  {
		return getString("contact_addr_city");
	}
	
	public void setContactAddrCity(String city) throws SQLException  {
		updateString("contact_addr_city", city);
	}

	public String getContactAddrState() throws SQLException  {
		return getString("contact_addr_state");
	}
	
	public void setContactAddrState(String state) throws SQLException  {
		updateString("contact_addr_state", state);
	}

	public String getContactAddrZip() throws SQLException  {
		return getString("contact_addr_zip");
	}
	
	public void setContactAddrZip(String zip) throws SQLException  {
		updateString("contact_addr_zip", zip);
	}

	public String getContactCountry() throws SQLException  {
		return getString("contact_country");
	}
	
	public void setContactCountry(String country) throws SQLException  {
		updateString("contact_country", country);
	}

	public boolean getContactIsPrimary()  throws SQLException {
		return getBoolean("contact_is_primary");
	}
	
	public void setContactIsPrimary(boolean isPrimary) throws SQLException  {
		updateBoolean("contact_is_primary", isPrimary);
	}

	/**
	 * address_same_as_location, is_dr_notify and is_account_dr_notify keep the same column names
	 * as in AbstractContact, with no contact_ prefix.
	 */
	public boolean getAddressSameAsLocation() throws SQLException  {
		return getBoolean("address_same_as_location");
	}
	
	public void setAddressSameAsLocation(boolean isSameAddr) throws SQLException  {
		updateBoolean("address_same_as_location", isSameAddr);
	}
	
	public boolean getIsDrNotify()  throws SQLException {
		return getBoolean("is_dr_notify");
	}
	
	public void setIsDrNotify(boolean isNotify) throws SQLException  {
		updateBoolean("is_dr_notify", isNotify);
	}
	
	public boolean getIsAccountDrNotify()  throws SQLException {
		return getBoolean("is_account_dr_notify");
	}
	
	/**
	 * Here the setter has the full setIsAccountDrNotify name, whereas AbstractContact names the
	 * setter for this column setAccountDrNotify.
	 */
	public void setIsAccountDrNotify(boolean isAccountDrNotify) throws SQLException  {
		updateBoolean("is_account_dr_notify", isAccountDrNotify);
	}
}
