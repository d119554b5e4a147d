/*
 * Declares the account model: id, name, endorsement text, routing, reference and aux on-us
 * numbers, an active flag, a deposit slip setting and a review flag. It also links the account to
 * its customer and to collections of locations, scrutiny definitions and groups. Each collection
 * has a plural setter for the whole collection and a singular setter (setLocation,
 * setScrutinyDefinition, setGroup) that takes one element.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface Account {
    /**
     * The three deposit slip codes are 1, 2 and 3, so a stored 0 or any other number matches none
     * of them.
     */
    public static final int DS_REQUIRED = 1;
    public static final int DS_OPTIONAL = 2;
    public static final int DS_NONE = 3;

    public long getId();
    public String getName();
    public String getEndorsementString();
    public String getRtNumber();
    public String getRefNumber();
    public String getAuxOnUs();
    public boolean isActive();
    /** int value - one of the DS_* constants **/
    public int getDepositSlipConfig();
    public boolean isReviewAllDeposits();
    public Collection<Location> getLocations();
    public Collection<ScrutinyDefinition> getScrutinyDefinitions();    
    public String getAccountNumber();
    public Customer getCustomer();
    public Collection<Group> getGroups();
    /**
     * The account number is available both as a plain String from getAccountNumber and as an
     * AccountNumber object here, which offers clear and display forms.
     */
    public AccountNumber getSensitiveAcctNbr();
    
    public void setId(long id);
    public void setName(String name);
    public void setEndorsementString(String endorsementString);
    public void setRtNumber(String rtNumber);
    public void setRefNumber(String refNumber);
    /**
     * The setter carries an Is prefix but pairs with isActive.
     */
    public void setIsActive(boolean active);
    /** int value - one of the DS_* constants **/
    public void setDepositSlipConfig(int depositSlipConfig);
    public void setReviewAllDeposits(boolean reviewAllDeposits);
	public void setLocations(Collection<Location> locations);
	public void setScrutinyDefinitions(Collection<ScrutinyDefinition> scrutinyDefinitions);
	public void setLocation(Location loc);
	public void setScrutinyDefinition(ScrutinyDefinition scrutinyDefinition);
    public void setAccountNumber(String accNumber);
    public void setAuxOnUs(String auxOnUs);
    public void setCustomer(Customer cust);
    public void setGroups(Collection<Group> groups);
    public void setGroup(Group group);
    public void setSensitiveAcctNbr(AccountNumber sensitiveAcctNbr);
    
	public int getModpayClientId();
	public void setModpayClientId(int modpayClientId);
	public String getModpayClientCode();
	public void setModpayClientCode(String modpayClientCode);
	public String getExtAppBankReferenceId();
	public void setExtAppBankReferenceId(String extAppBankReferenceId);
}
