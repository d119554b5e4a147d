/*
 * Describes a contact with a name, type, status, email, and phone and fax numbers each with an
 * extension. It also holds a postal address, a description, a primary flag and links to a location
 * and an organization. Three further boolean properties, drNotify, depositConfReceiver and
 * accountDrNotify, each have a plain getter and setter.
 */
package com.prirelix.common.model;

public interface Contact {
    public long getId();
    public String getFirstName();
    public String getLastName();
    public String getType();
    public String getStatus();
    public String getEmail();
    public String getPhone();
    public String getPhoneExt();
    public String getFax();
    public String getFaxExt();
    /**
     * The address is kept as four free-form lines plus separate city, state, country and zip
     * strings; the zip is a String, not a number.
     */
    public String getAddressLine1();
    public String getAddressLine2();
    public String getAddressLine3();
    public String getAddressLine4();
    public String getAddressCity();
    public String getAddressState();
    public String getAddressCountry();
    public String getAddressZip();
    public String getDescription();
    public Location getLocation();
    /**
     * isPrimary pairs with setIsPrimary, whose name carries the Is prefix.
     */
    public boolean isPrimary();
    public Organization getOrganization();
    
    public void setId(long id);
    public void setFirstName(String firstName);
    public void setLastName(String lastName);
    public void setType(String type);
    public void setStatus(String status);
    public void setEmail(String email);
    public void setPhone(String phone);
    public void setPhoneExt(String phoneExt);
    public void setFax(String fax);
    public void setFaxExt(String faxExt);
    public void setAddressLine1(String addressLine1);
    public void setAddressLine2(String addressLine2);
    public void setAddressLine3(String addressLine3);
    public void setAddressLine4(String addressLine4);
    public void setAddressCity(String addressCity);
    public void setAddressState(String addressState);
    public void setAddressCountry(String addressCountry);
    public void setAddressZip(String addressZip);
    public void setDescription(String description);
    public void setLocation(Location location);
    public void setIsPrimary(boolean primary);
    public void setOrganization(Organization organization);
    
    public boolean isDrNotify();
    public void setDrNotify(boolean drNotify);
    public boolean isDepositConfReceiver();
    public void setDepositConfReceiver(boolean depositReceiver);
    public boolean isAccountDrNotify();
    public void setAccountDrNotify(boolean AccountDrNotify);
}
