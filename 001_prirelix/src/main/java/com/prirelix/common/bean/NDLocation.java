/*
 * Location bean holding an address, name, description, status, primary flag, and links to an
 * Organization, an Account and a collection of contacts. Address and text fields start as empty
 * strings rather than null, while contacts starts null and is created on the first setContact
 * call. Contacts are found by linear scan, either the first one flagged primary or one matched by
 * id. print dumps the location's fields to the debug log.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.Account;
import com.prirelix.common.model.Location;
import com.prirelix.common.model.Organization;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class NDLocation implements Location {
	/**
	 * Shared by all instances and used only by print.
	 */
	private static NDLogger logger = NDLogger.getLog(NDLocation.class);

	private boolean isPrimary = false;

	/**
	 * Raw collection that must hold Contact objects, because getPrimaryContact and getContact cast
	 * each element to Contact and would throw ClassCastException otherwise.
	 */
	private Collection contacts = null;

	private long locationId;

	/**
	 * Address and text fields default to "", so getters return empty text rather than null unless
	 * a setter passes null.
	 */
	private String addrCity = "";

	private String addrCountry = "";

	private String addrLine1 = "";

	private String addrLine2 = "";

	private String addrLine3 = "";

	private String addrLine4 = "";

	private String addrState = "";

	private String addrZip = "";

	private String description = "";

	private String name = "";

	private boolean isOrgLocation = false;
	
	private String status;
	
	private Organization org;
	
	private Account acct;

	public NDLocation() {	
	}
	
	public NDLocation(long id) {
		this.setId(id);
	}

	public Collection getContacts() {
		return contacts;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	/**
	 * Gathers the fields into a map of strings and logs it at debug level under the LOCATION_DATA
	 * message; the map is built on every call, whether or not debug output is enabled.
	 * getAccount() must be non-null, or building the accountId entry throws NullPointerException.
	 */
	public void print() {
		HashMap locationHashMap = new HashMap();
		locationHashMap.put("name", name);
		locationHashMap.put("accountId", String.valueOf(getAccount().getId()));
		locationHashMap.put("description", description);
		locationHashMap.put("addrLine1", addrLine1);
		locationHashMap.put("addrLine2", addrLine2);
		locationHashMap.put("addrLine3", addrLine3);
		locationHashMap.put("addrLine4", addrLine4);
		locationHashMap.put("addrCity", addrCity);
		locationHashMap.put("addrState", addrState);
		locationHashMap.put("addrZip", addrZip);
		locationHashMap.put("addrCountry", addrCountry);
		locationHashMap.put("isPrimary", String.valueOf(isPrimary));
		locationHashMap.put("isOrgLocation", String.valueOf(isOrgLocation));

		logger.debug(CommonXMsgConstants.LOCATION_DATA, locationHashMap);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIsPrimary(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getId() {
		return locationId;
	}

	public String getStatus() {
		return status;
	}

	public String getAddressLine1() {
		return addrLine1;
	}

	public String getAddressLine2() {
		return addrLine2;
	}

	public String getAddressLine3() {
		return addrLine3;
	}

	public String getAddressLine4() {
		return addrLine4;
	}

	public String getAddressCity() {
		return addrCity;
	}

	public String getAddressState() {
		return addrState;
	}

	public String getAddressCountry() {
		return addrCountry;
	}

	public String getAddressZip() {
		return addrZip;
	}

	/**
	 * Returns the first contact in iteration order whose isPrimary is true, and null when contacts
	 * is null, empty or has no primary entry; if several contacts are flagged primary, the
	 * collection's order decides which one is returned.
	 */
	public com.prirelix.common.model.Contact getPrimaryContact() {
		if (contacts != null){
			Iterator iter = contacts.iterator();
			while (iter.hasNext()) {
				com.prirelix.common.model.Contact contact = (com.prirelix.common.model.Contact) iter.next();
				if (contact.isPrimary() == true)
					return contact;
			}
		}
		return null;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public Organization getOrganization() {
		return org;
	}

	public Account getAccount() {
		return acct;
	}

	public void setId(long id) {
		this.locationId = id;
	}
	
	public void setStatus(String status){
		this.status = status;
	}
	
	public void setAddressLine1(String addr1){
		this.addrLine1 = addr1;
	}

	public void setAddressLine2(String addr2){
		this.addrLine2 = addr2;
	}

	public void setAddressLine3(String addr3){
		this.addrLine3 = addr3;
	}

	public void setAddressLine4(String addr4){
		this.addrLine4 = addr4;
	}

	public void setAddressCity(String city) {
		this.addrCity = city;
	}

	public void setAddressState(String state) {
		this.addrState = state;
	}
	
	public void setAddressCountry(String country) {
		this.addrCountry = country;
	}
	
	public void setAddressZip(String zip) {
		this.addrZip = zip;
	}
	
	/**
	 * Replaces the whole collection by reference; later setContact calls add into the caller's
	 * collection, which must then be modifiable.
	 */
	public void setContacts(Collection contacts) {
		this.contacts = contacts;

	}

	public void setContact(com.prirelix.common.model.Contact contact) {
		// Creates the list lazily, so a new location can receive contacts without a prior
		// setContacts call.
		if (contacts == null) {
			contacts = new ArrayList();
		}
		
		contacts.add(contact);
	}
	
	public void setOrganization(Organization org) {
		this.org = org;
	}

	public void setAccount(Account account) {
		this.acct = account;
	}

	/**
	 * Scans the contacts and compares ids by value, returning the first match; returns null when
	 * there is no match or no contacts were set.
	 */
	public com.prirelix.common.model.Contact getContact(long contactId) {
		if (contacts != null){
			Iterator iter = contacts.iterator();
			while (iter.hasNext()) {
				com.prirelix.common.model.Contact contact = (com.prirelix.common.model.Contact) iter.next();
				if (contactId == contact.getId())
					return contact;
			}
		}
		return null;
	}
}
