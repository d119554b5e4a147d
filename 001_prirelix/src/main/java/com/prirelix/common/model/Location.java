/*
 * Contract for a named location with a status, four free-form address lines plus city, state,
 * country and zip, and a description. It links to contacts, an organization and an account, and
 * carries a primary flag.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface Location {

	public abstract long getId();

	public abstract String getName();

	public abstract String getStatus();

	public abstract String getAddressLine1();
	
	public abstract String getAddressLine2();
	
	public abstract String getAddressLine3();

	public abstract String getAddressLine4();

	public abstract String getAddressCity();

	public abstract String getAddressState();
	
	public abstract String getAddressCountry();
	
	public abstract String getAddressZip();

	public abstract String getDescription();

	public abstract Collection<Contact> getContacts();

	/**
	 * Contacts can be read as the whole collection, picked by contact id, or taken as the primary
	 * one; which contact counts as primary is left to implementations.
	 */
	public abstract Contact getContact(long contactId);

	public abstract Contact getPrimaryContact();

	public abstract boolean isPrimary();

	public abstract Organization getOrganization();

	public abstract Account getAccount();

	public abstract void setId(long id);

	public abstract void setName(String name);

	public abstract void setStatus(String status);
	
	public abstract void setAddressLine1(String addressLine1);
	
	public abstract void setAddressLine2(String addressLine2);
	
	public abstract void setAddressLine3(String addressLine3);

	public abstract void setAddressLine4(String addressLine4);
	
	public abstract void setAddressCity(String addressCity);

	public abstract void setAddressState(String addressState);
	
	public abstract void setAddressCountry(String addressCountry);
	
	public abstract void setAddressZip(String addressZip);
	
	public abstract void setDescription(String description);

	public abstract void setContacts(Collection<Contact> contacts);

	/**
	 * setContact takes a single contact, separate from setContacts, which takes the whole
	 * collection.
	 */
	public abstract void setContact(Contact contact);
	
	public abstract void setIsPrimary(boolean isPrimary);
	
	public abstract void setOrganization(Organization organization);
	
	public abstract void setAccount(Account account);
	
}
