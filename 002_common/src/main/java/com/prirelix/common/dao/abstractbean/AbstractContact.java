/*
 * Maps the contact table onto typed accessors. Each getter reads one named column through
 * AccessDao's getInt, getString or getBoolean, and each setter writes that same column through the
 * matching update method. The class keeps no fields of its own, so all row state lives in
 * AccessDao. Each constructor only picks which AccessDao constructor receives the table name
 * "contact" and the key column "contact_id". Column names are string literals repeated in each
 * getter and setter pair, so renaming a database column means editing both methods that share it.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractContact extends AccessDao {
	/**
	 * Passes only the table and key column names, and unlike the other two constructors it
	 * declares no SQLException.
	 */
	public AbstractContact() { super("contact", "contact_id"); }

/**
 * Hands AccessDao a long key value along with the same table and key column names.
 */
public AbstractContact(long keyValue) throws SQLException {
	super("contact", "contact_id", keyValue);
}

/**
 * Gives AccessDao the caller's Transaction in place of a key value, alongside the same table and
 * key column names.
 */
public AbstractContact(Transaction tran) throws SQLException {
	super("contact", "contact_id", tran);
}

/**
 * Reads the key column as an int, while the key-value constructor takes a long.
 */
public int getContactId() throws SQLException {
	return getInt("contact_id");
}
public void setContactId(int id) throws SQLException {
	updateInt("contact_id", id);
}
public int getLocationId() throws SQLException {
	return getInt("location_id");
}
public void setLocationId(int id) throws SQLException {
	updateInt("location_id", id);
}
public String getFirstName() throws SQLException {
	return getString("first_name");
}
public void setFirstName(String name) throws SQLException  {
	updateString("first_name", name);
}
public String getLastName()  throws SQLException {
	return getString("last_name");
}
public void setLastName(String name) throws SQLException  {
	updateString("last_name", name);
}
public String getEmail()  throws SQLException {
	return getString("email");
}
public void setEmail(String email) throws SQLException  {
	updateString("email", email);
}
public String getPhone()  throws SQLException {
	return getString("phone");
}
public void setPhone(String phone) throws SQLException  {
	updateString("phone", phone);
}
public String getFax()  throws SQLException {
	return getString("fax");
}
public void setFax(String fax) throws SQLException  {
	updateString("fax", fax);
}
public String getAddrLine1() throws SQLException  {
	return getString("addr_line1");
}
public void setAddrLine1(String line) throws SQLException  {
	updateString("addr_line1", line);
}
public String getAddrLine2() throws SQLException  {
	return getString("addr_line2");
}
public void setAddrLine2(String line) throws SQLException  {
	updateString("addr_line2", line);
}
public String getAddrLine3() throws SQLException  {
	return getString("addr_line3");
}
public void setAddrLine3(String line) throws SQLException  {
	updateString("addr_line3", line);
}
public String getAddrLine4() throws SQLException  {
	return getString("addr_line4");
}
public void setAddrLine4(String line) throws SQLException  {
	updateString("addr_line4", line);
}
public String getAddrCity() throws SQLException  {
	return getString("addr_city");
}
public void setAddrCity(String city) throws SQLException  {
	updateString("addr_city", city);
}
public String getAddrState() throws SQLException  {
	return getString("addr_state");
}
public void setAddrState(String state) throws SQLException  {
	updateString("addr_state", state);
}
public String getAddrZip() throws SQLException  {
	return getString("addr_zip");
}
public void setAddrZip(String zip) throws SQLException  {
	updateString("addr_zip", zip);
}
public String getCountry() throws SQLException  {
	return getString("country");
}
public void setCountry(String country) throws SQLException  {
	updateString("country", country);
}

/**
 * Boolean columns go through getBoolean and updateBoolean, but the accessor names don't follow one
 * pattern, so check the column literal rather than the method name.
 */
public boolean getIsPrimary()  throws SQLException {
	return getBoolean("is_primary");
}
public void setIsPrimary(boolean isPrimary) throws SQLException  {
	updateBoolean("is_primary", isPrimary);
}

public int getContactTypeLookupId() throws SQLException {
	return getInt("contact_type_lookup_id");
}
public void setContactTypeLookupId(int contactTypeId) throws SQLException  {
	updateInt("contact_type_lookup_id", contactTypeId);
}

public boolean getAddressSameAsLocation() throws SQLException  {
	return getBoolean("address_same_as_location");
}
public void setAddressSameAsLocation(boolean isSameAddr) throws SQLException  {
	updateBoolean("address_same_as_location", isSameAddr);
}

/**
 * fax_ext and phone_ext are string columns separate from fax and phone, so an extension is read
 * and written apart from its number.
 */
public String getFaxExt() throws SQLException  {
	return getString("fax_ext");
}

public void setFaxExt(String faxExt) throws SQLException  {
	updateString("fax_ext", faxExt);
}

public String getPhoneExt() throws SQLException  {
	return getString("phone_ext");
}

public void setPhoneExt(String phoneExt) throws SQLException  {
	updateString("phone_ext", phoneExt);
}

public boolean getIsDrNotify() throws SQLException  {
	return getBoolean("is_dr_notify");
}

public void setIsDrNotify(boolean isDrNotify) throws SQLException  {
	updateBoolean("is_dr_notify", isDrNotify);
}

/**
 * Named isDepositConfReceiver rather than get..., yet it reads deposit_conf_receiver the same way
 * the other boolean getters read their columns.
 */
public boolean isDepositConfReceiver() throws SQLException  {
	return getBoolean("deposit_conf_receiver");
}

public void setDepositConfReceiver(boolean isDepositConfReceiver) throws SQLException  {
	updateBoolean("deposit_conf_receiver", isDepositConfReceiver);
}

public boolean getIsAccountDrNotify() throws SQLException  {
	return getBoolean("is_account_dr_notify");
}

/**
 * This is the setter counterpart of getIsAccountDrNotify despite its shorter name, and both use
 * the is_account_dr_notify column.
 */
public void setAccountDrNotify(boolean isAccountDrNotify) throws SQLException  {
	updateBoolean("is_account_dr_notify", isAccountDrNotify);
}
}
