package com.prirelix.common.model;

import com.prirelix.login.model.LoginAccessTime;

import java.util.Collection;

/**
 * This interface allows a
 * class to represent an Organization. 
 */
public interface Organization {
	static final int SERVICE_PROVIDER = 1;
	static final int BOFD = 2;
	static final int CORRESPONDENT_BANK = 3;
	static final int CUSTOMER = 4;
	
    /**
     * The source of the organization is the enterprise organization ID in the source system
     * for example BOFD, a Correspondent Bank or Customer
     * 
     * @return <code>long</code>
     */
    long getId();
    
    /**
     * This is the name of the organization
     * 
     * @return <code>String</code>
     */
    String getName();

    /**
     * This is the organization type, e.g. Service Provider, BOFD, Correspondent Bank or Customer
     * 
     * @return <code>int</code>
     */
    int getType();
    
    /**
     * This is the organization activation status
     * 
     * @return <code>String</code>
     */
    String getStatus();

    
    /**
     * This is the external system reference number
     * 
     * @return <code>String</code>
     */
    String getRefNbr();

    /**
     * This is the organization brand information
     * 
     * @return <code>Brand</code>
     */
    Brand getBrand();

    /**
     * This is a list of organizational locations
     * 
     * @return <code>Collection</code>
     */
    Collection<Location> getLocations();

    /**
     * This is the primary organizational location
     * 
     * @return <code>Location</code>
     */
    Location getPrimaryLocation();

    /**
     * This is a list of users
     * 
     * @return <code>Collection</code>
     */
    Collection<User> getUsers();
 
    /**
     * This is a list of applications
     * 
     * @return <code>Collection</code>
     */
    Collection<Application> getApplications();
    
    /**
     * This is the authentication timeout interval, in minutes, for the organization.
     * 
     * @return Session timeout interval in minutes.
     */
    int getSessionTimeoutMinutes();
    
    /**
     * This is the idle request timeout interval, in minutes, for the organization.
     * 
     * @return Session idle timeout interval in minutes.
     */
    int getSessionIdleTimeoutMinutes();
    
    /**
     * This is the number of invalid logins that are allowed before login is revoked.
     * 
     * @return Number of login retries.
     */
    int getAllowableLoginRetries();
   
    /**
     * This is the time of day, in UTC, when logins are allowed.
     * 
     * @return Login access times in UTC.
     */
    LoginAccessTime[] getAllowableLoginTimeUTC();
    
    /**
     * This is the number of concurrent logins that are allowed for the organization.
     * 
     * @return Number of concurrent logins.
     */
    int getAllowableConcurrentLogins();

    /**
     * This is the number of days that the organization wants a user, operator, or administrator to be notified 
     * of how many days they have before password expiration.
     * 
     * @return Password expiration alarm interval, in days.
     */
    int getExpirationNotificationDays();
    
    /**
     * This is the minimum number of alphabetic characters (A-Z) required in a password.
     * 
     * @return Minimum number of alphabetic characters.
     */
    int getPasswordMinAlphabetic();

    /**
     * This is the minimum number of numeric characters (0-9) required in a password.
     * 
     * @return Minimum number of numeric characters.
     */
    int getPasswordMinNumeric();

    /**
     * This is the minimum number of special characters required in a password.
     * 
     * @return Minimum number of special characters.
     */
    int getPasswordMinSpecial();

    /**
     * This is the minimum number of characters required when setting a password.
     * 
     * @return Minimum number of characters.
     */
    int getMinimumPasswordLength();
    
    /**
     * This is the number of days that can elapse before a password must be changed.
     * 
     * @return Days before password expiration.
     */
    int getPasswordExpirationDays();
    
    /**
     * Relationship to this organization is given only by the name; the value is a long id set
     * through setRelatedOrg.
     */
    long getRelatedOrg();
    
    /**
     * ACH opt-out is a String rather than a boolean, matching OrgExt, which also keeps it as a
     * string.
     */
    String getAchOptOut();
    
    /**
     * Get System access Info
     */
    String getMaskAccountNumber();
    /**
     * Like getMaskAccountNumber, these system access flags are strings, not booleans; the allowed
     * values are not fixed by this interface.
     */
    String getRemoveCustomerName();
    String getRemoveReportDownload();
    
    /**
     * Client Message
     */
    String getClientMessage();
	/**
	 * Display setting for the client message, kept as a string, separate from the message text.
	 */
	String getClientMessageDisplay();
	/**
	 * Time of the client message as a long; getClientMessageUTC and setClientMessageUTC carry the
	 * same value.
	 */
	long   getClientMessageUTC();
      
    /**
     * Login Accounts Organization
     * 
     * @return com.prirelix.login.model.Organization
     */
    com.prirelix.login.model.Organization getLoginOrg();
    
    void setId(long id);
    void setName(String name);
    void setType(int type);
    void setStatus(String status);
    void setRefNbr(String refNbr);
	void setBrand(Brand brand);
    void setLocations(Collection<Location> locations);
    /**
     * Singular setter next to setLocations; whether it adds a location or sets the primary one is
     * left to the implementing class.
     */
    void setLocation(Location location);
    void setUsers(Collection<User> users);
    /**
     * Singular form of setUsers; how it combines with the collection is left to the implementing
     * class.
     */
    void setUser(User user);
    void setApplications(Collection<Application> apps);
    /**
     * Singular form of setApplications; how it combines with the collection is left to the
     * implementing class.
     */
    void setApplication(Application app);
    void setSessionTimeoutMinutes(int timeoutMin);
    void setSessionIdleTimeoutMinutes(int timeoutMin);
    void setAllowableLoginRetries(int retries);
    void setAllowableLoginTimeUTC(LoginAccessTime[] loginAccessTime);
    void setAllowableConcurrentLogins(int concurrentLogins);
    void setExpirationNotificationDays(int expNotDays);
    void setPasswordMinAlphabetic(int minAlpha);
    void setPasswordMinNumeric(int minNbr);
    void setPasswordMinSpecial(int minSpecial);
    void setMinimumPasswordLength(int minLength);
    void setPasswordExpirationDays(int expDays);
    void setRelatedOrg(long relOrg);
    void setAchOptOut(String achOptOut);
    void setMaskAccountNumber(String mask);
    void setRemoveCustomerName(String rmv);
    void setRemoveReportDownload(String rmv);
	void setClientMessage(String clientMessage);
	void setClientMessageDisplay(String clientMessageDisplay);
	void setClientMessageUTC(long messageTs);

    /**
     * Sets the optional organization login
     * 
     * @param loginOrganization login organization
     */
	public void setLoginOrg(
			com.prirelix.login.model.Organization loginOrganization);
}
