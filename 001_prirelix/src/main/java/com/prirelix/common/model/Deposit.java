/*
 * Extends ReadOnlyDeposit with setters for ids, amounts, customer, user, scrutiny definitions,
 * application, account, timestamp, remarks, status and session key. It adds several ways to place
 * items and an app type lookup id and mobile admin user pair. The STATUS_ constants are the status
 * strings.
 */
package com.prirelix.common.model;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

public interface Deposit extends ReadOnlyDeposit {
	
    /**
     * Every status carries the DR- prefix, and the validation-failed value contains a space, so a
     * stored status must match it exactly, space included.
     */
    public static final String STATUS_ASSIGNED = "DR-ASSIGNED";
    public static final String STATUS_COMPLETE = "DR-COMPLETE";
    public static final String STATUS_OPEN = "DR-OPEN";
    public static final String STATUS_REFERRED = "DR-REFERRED";
    public static final String STATUS_REJECTED = "DR-REJECTED";
    public static final String STATUS_SUSPENDED = "DR-SUSPENDED";
    public static final String STATUS_UNASSIGNED = "DR-UNASSIGNED";
	public static final String STATUS_VALIDATION_FAILED = "DR-VALIDATION FAILED";

    public void setId(long id);
    public void setRfbDepositNbr(long rfbDepositNbr);
    public void setAmount(double amt);
    public void setControlBalance(double ctlAmt);
    public void setCustomer(Customer customer);
    public void setUser(User user);
    public void setScrutinyDefinitions(Collection<ScrutinyDefinition> scrutinyDefinitions);
    public void setScrutinyDefinition(ScrutinyDefinition scrutinyDefinition);
    public void setApplication(Application application);
    /**
     * Items can be set as a whole list of any Item subtype, or placed one at a time through
     * addItem (optionally at an index), prependItem or appendItem.
     */
    public void setItems(List<? extends Item> items);
	public void addItem(Item item);
	public void addItem(int index, Item item);
	public void prependItem(Item item);
    public void appendItem(Item item);
    public void setAccount(Account account);
    public void setCreateTimestampUTC(Timestamp timestamp);
    public void setRemarks(String remarks);
    public void setStatus(String status);
    public void setSessionKey(String sessionKey);
    public void setDepositOrItemFlags(boolean on);

	public int getAppTypeLookupId();
	public void setAppTypeLookupId(int appTypeLookupId);
	public String getMobileAdminUser(); 
	public void setMobileAdminUser(String mobileAdminUser);

	}
