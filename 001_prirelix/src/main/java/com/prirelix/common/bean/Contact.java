package com.prirelix.common.bean;

import com.prirelix.common.model.Location;
import com.prirelix.common.model.Organization;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implementation of the contact model entity that implements the Contact interface
 * 
 * 
 */
public class Contact implements com.prirelix.common.model.Contact, Serializable
{
	/**
	 * Instance of Logger for logging messages
	 */
	
	private static NDLogger logger = NDLogger.getLog(com.prirelix.common.bean.Contact.class);
    
    /**
     * Defaults to false, so a new contact is not primary until setIsPrimary(true).
     */
    private boolean isPrimary = false;
    private long contactId;
    private String contactType;
    /**
     * An int, while the contact id is a long.
     */
    private int locationId;
    /**
     * Name, email, phone, fax and address fields start as empty strings, but setters accept and
     * store null.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String phone = "";
    /**
     * Extensions, type, status and description start null, unlike the other text fields.
     */
    private String phoneExt;
    private String fax = "";
    private String faxExt;
    private String addrLine1 = "";
    private String addrLine2 = "";
    private String addrLine3 = "";
    private String addrLine4 = "";
    private String addrCity = "";
    private String addrState = "";
    private String addrZip = "";
    private String addrCountry = "";
    private boolean isOrgContact = false;
    /**
     * Notification flags all default to false.
     */
    private boolean isDrNotify = false;
    private boolean depositConfReceiver = false;
    /**
     * Kept apart from isDrNotify; each has its own getter and setter.
     */
    private boolean isAccountDrNotify = false;
    private Location location;
    private String status;
    private String desc;
    private Organization org;

    /**
     * Returns the city for the contact
     * 
     * @return addrCity the contact city
     */
    public String getAddressCity()
    {
        return this.addrCity;
    }

	/**
	 * Returns the country for this contact.
	 * 
	 * @return addrCountry the contact addrCountry
	 */
    public String getAddressCountry()
    {
        return this.addrCountry;
    }

	/**
	 * Returns the state for this contact.
	 * 
	 * @return addrState the contact state
	 */
    public String getAddressState()
    {
        return this.addrState;
    }

	/**
	 * Returns the zip code for this contact.
	 * 
	 * @return addrZip the contact zip
	 */
    public String getAddressZip()
    {
        return this.addrZip;
    }

	/**
	 * Returns line 1 of the address for this contact.
	 * 
	 * @return addrLine1 the contact addrLine1
	 */
    public String getAddressLine1()
    {
        return this.addrLine1;
    }

	/**
	 * Returns line 2 of the address for this contact.
	 * 
	 * @return addrLine2 the contact addrLine2
	 */
    public String getAddressLine2()
    {
        return this.addrLine2;
    }

	/**
	 * Returns line 3 of the address for this contact.
	 * 
	 * @return addrLine3 the contact addrLine3
	 */
    public String getAddressLine3()
    {
        return this.addrLine3;
    }

	/**
	 * Returns line 4 of the address for this contact.
	 * 
	 * @return addrLine4 the contact addrLine4
	 */
    public String getAddressLine4()
    {
        return this.addrLine4;
    }

	/**
	 * Returns the identifier for this contact.
	 * 
	 * @return contactId the contact id
	 */
    public long getId()
    {
        return this.contactId;
    }

	/**
	 * Returns the contact type. 
	 * 
	 * @return contactType the contact type
	 */
    public String getType()
    {
        return this.contactType;
    }

	/**
	 * Returns the email address for this contact.
	 * 
	 * @return email the contact email
	 */
    public String getEmail()
    {
        return this.email;
    }

	/**
	 * Returns the fax for this contact.
	 * 
	 * @return fax the contact fax
	 */
    public String getFax()
    {
        return this.fax;
    }

	/**
	 * Returns the first name for this contact.
	 * 
	 * @return firstName the contact firstName
	 */
    public String getFirstName()
    {
        return this.firstName;
    }

	/**
	 * Returns the last name for this contact.
	 * 
	 * @return lastName the contact lastName
	 */
    public String getLastName()
    {
        return this.lastName;
    }

	/**
	 * Returns the identifier for the location associated with this contact, if any.
	 * 
	 * @return locationId the contact locationId
	 */
    public int getLocationId()
    {
        return this.locationId;
    }

	/**
	 * Returns the phone for this contact.
	 * 
	 * @return phone the contact phone
	 */
    public String getPhone()
    {
        return this.phone;
    }

	/**
	 * Returns whether this is the primary contact.
	 * 
	 * @return isPrimary whether the contact is the primary contact
	 */
    public boolean isPrimary()
    {
        return this.isPrimary;
    }

	/**
	 * Returns the fax extension for this contact.
	 * 
	 * @return faxExt the contact's fax extension
	 */
    public String getFaxExt()
    {
        return this.faxExt;
    }

	/**
	 * Returns the phone extension for this contact.
	 * 
	 * @return phoneExt the contact's phone extension
	 */
    public String getPhoneExt()
    {
        return this.phoneExt;
    }

    /**
     * Sends selected fields to the debug log as one map; type, status, ids, location and
     * organization are left out.
     */
    public void print()
    {
    	HashMap contactHashMap =  new HashMap();
    	contactHashMap.put("firstName", firstName);
    	contactHashMap.put("lastName",lastName);
    	contactHashMap.put("email",email);
    	contactHashMap.put("phone",phone);
    	// Extensions can be null here; HashMap accepts null values.
    	contactHashMap.put("phoneExt",phoneExt);
    	contactHashMap.put("fax",fax);
    	contactHashMap.put("faxExt",faxExt);
    	contactHashMap.put("addrLine1",addrLine1);
    	contactHashMap.put("addrLine2",addrLine2);
    	contactHashMap.put("addrLine3",addrLine3);
    	contactHashMap.put("addrLine4",addrLine4);
    	contactHashMap.put("addrCity",addrCity);
    	contactHashMap.put("addrState",addrState);
    	contactHashMap.put("addrZip",addrZip);
    	contactHashMap.put("addrCountry",addrCountry);
    	// The flag is turned into a string so every value in the map is text.
    	contactHashMap.put("isPrimary",String.valueOf(isPrimary));
    	// Output depends on the logger's debug level; nothing is returned.
    	logger.debug(CommonXMsgConstants.CONTACT_DATA,contactHashMap);
    }

	/**
	 * Set the city name for the contact.
	 * 
	 * @param addrCity the contact city
	 */
    public void setAddressCity(String addrCity)
    {
        this.addrCity = addrCity;
    }

	/**
	 * Set the country name for the contact.
	 * 
	 * @param addrCountry the contact country
	 */
    public void setAddressCountry(String addrCountry)
    {
        this.addrCountry = addrCountry;
    }

	/**
	 * Set line 1 of the address for the contact.
	 * 
	 * @param addrLine1 the contact addrLine1
	 */
    public void setAddressLine1(String addrLine1)
    {
        this.addrLine1 = addrLine1;
    }

	/**
	 * Set line 2 of the address for the contact.
	 * 
	 * @param addrLine2 the contact addrLine2
	 */
    public void setAddressLine2(String addrLine2)
    {
        this.addrLine2 = addrLine2;
    }

	/**
	 * Set line 3 of the address for the contact.
	 * 
	 * @param addrLine3 the contact addrLine3
	 */
    public void setAddressLine3(String addrLine3)
    {
        this.addrLine3 = addrLine3;
    }

	/**
	 * Set line 4 of the address for the contact.
	 * 
	 * @param addrLine4 the contact addrLine4
	 */
    public void setAddressLine4(String addrLine4)
    {
        this.addrLine4 = addrLine4;
    }

	/**
	 * Set the state for the contact.
	 * 
	 * @param addrState the contact state
	 */
    public void setAddressState(String addrState)
    {
        this.addrState = addrState;
    }

	/**
	 * Set the zip code for the contact.
	 * 
	 * @param addrZip the contact addrZip
	 */
    public void setAddressZip(String addrZip)
    {
        this.addrZip = addrZip;
    }

	/**
	 * Sets the identifier for this contact.
	 * 
	 * @param contactId the contact id
	 */
    public void setId(long contactId)
    {
        this.contactId = contactId;
    }

	/**
	 * Set the email address for the contact.
	 * 
	 * @param email the contact email
	 */
    public void setEmail(String email)
    {
        this.email = email;
    }

	/**
	 * Set the fax for the contact.
	 * 
	 * @param fax the contact fax
	 */
    public void setFax(String fax)
    {
        this.fax = fax;
    }

	/**
	 * Set the first name for the contact.
	 * 
	 * @param firstName the contact firstName
	 */
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

	/**
	 * Set the primary contact.
	 * 
	 * @param isPrimary whether the contact is the primary contact
	 */
    public void setIsPrimary(boolean isPrimary)
    {
        this.isPrimary = isPrimary;
    }

	/**
	 * Set the last name for the contact.
	 * 
	 * @param lastName the contact lastName
	 */
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

	/**
	 * Set the phone for the contact.
	 * 
	 * @param phone the contact phone
	 */
    public void setPhone(String phone)
    {
        this.phone = phone;
    }

	/**
	 * Sets the fax extension for the contact.
	 * 
	 * @param faxExt the contact fax extension
	 */
    public void setFaxExt(String faxExt)
    {
        this.faxExt = faxExt;
    }

	/**
	 * Sets the phone extension for the contact.
	 * 
	 * @param phoneExt the contact phone extension
	 */
    public void setPhoneExt(String phoneExt)
    {
        this.phoneExt = phoneExt;
    }

	/**
	 * Returns the contact status.
	 * 
	 * @return status the contact status
	 */
    public String getStatus()
    {
        return this.status;
    }

	/**
	 * Returns the contact description.
	 * 
	 * @return desc the contact description
	 */
    public String getDescription()
    {
        return this.desc;
    }

	/**
	 * Returns the location associated to this contact.
	 * 
	 * @return location the associated location
	 */
    public Location getLocation()
    {
        return this.location;
    }

	/**
	 * Returns the organization associated to this contact.
	 * 
	 * @return org the associated organization
	 */
    public Organization getOrganization()
    {
        return this.org;
    }

	/**
	 * Set the contact type.
	 * 
	 * @param type the contact type
	 */
    public void setType(String type)
    {
        this.contactType = type;
    }

	/**
	 * Set the contact status.
	 * 
	 * @param status the contact status
	 */
    public void setStatus(String status)
    {
        this.status = status;
    }

	/**
	 * Set the contact description.
	 * 
	 * @param desc the contact description
	 */
    public void setDescription(String desc)
    {
        this.desc = desc;
    }

	/**
	 * Set the location associated to this contact.
	 * 
	 * @param location the associated location
	 */
    public void setLocation(Location location)
    {
        this.location = location;
    }

	/**
	 * Set the organization associated to this contact.
	 * 
	 * @param org the associated organization
	 */
    public void setOrganization(Organization org)
    {
        this.org = org;
    }
    
    /**
     * @return Returns whether the contact is configured to receive any deposit related notification
     */
    public boolean isDrNotify()
    {
        return this.isDrNotify;
    }

    /**
     * @param isDrNotify 
     *      whether the contact is configured to receive any deposit related notification
     */
    public void setDrNotify(boolean isDrNotify)
    {
        this.isDrNotify = isDrNotify;
    }
    
    /**
     * @return Returns whether the contact is configured 
     *          to receive notifications for deposit confirmation
     */
    public boolean isDepositConfReceiver()
    {
        return depositConfReceiver;
    }

    /**
     * @param depositConfReceiver whether the contact is configured 
     *          to receive notifications for deposit confirmation
     */
    public void setDepositConfReceiver(boolean depositConfReceiver)
    {
        this.depositConfReceiver = depositConfReceiver;
    }
    
    /**
     * Kept apart from isDrNotify and set only through setAccountDrNotify.
     */
    public boolean isAccountDrNotify()
    {
        return isAccountDrNotify;
    }

    public void setAccountDrNotify(boolean isAccountDrNotify)
    {
        this.isAccountDrNotify = isAccountDrNotify;
    }

}
