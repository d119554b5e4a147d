package com.prirelix.common.model;

import com.prirelix.login.model.LoginAccessTime;

import java.sql.Timestamp;
import java.util.Collection;

/**
 * User is the interface to the PrireLix User. */
public interface User
{
	public long   getId();
	public String getUserName();
	/**
	 * The clear, encrypted and hashed password forms are separate properties, each with its own
	 * setter.
	 */
	public String getPasswordClear();
	public String getPasswordEncrypted();
        public String getPasswordHashed();
	public String getFirstName();
	public String getLastName();
        public Collection getRoles();
        /**
         * Roles scoped to one Organization by id; the String overload scopes by organization name.
         */
        public Collection getRoles(long orgId);
        /**
         * Roles that can be inherited in the given Organization, kept apart from the roles held
         * directly there.
         */
        public Collection getInheritableRoles(long orgId);
        public Collection getRoles(String orgName);
	public Collection getPrivileges();
	public Collection getPrivileges(long orgId);
	public Organization getOrganization();
	public Timestamp getPasswordExpiryTimeUTC();
        public Timestamp getPasswordCreateTimeUTC();
        public String getStatus();
        public LoginAccessTime[] getAllowableLoginAccessTime();
        public Timestamp getLastSuccessfulLoginTimeUTC();
        /**
         * A double, so limit comparisons are subject to floating-point rounding.
         */
        public double getDepositLimit();
        public Collection getGroups();
        public boolean isLoggedIn();
        
	/**  @return the login model user of this user */
	public com.prirelix.login.model.User getLoginUser();

        public String getExtAppUserId();
        
        public long getExtAppLookupId();

	public void setId( long id );
	public void setUserName( String userName );
	public void setPasswordClear( String password );
	public void setPasswordEncrypted( String password );
        public void setPasswordHashed( String password );
	public void setFirstName( String firstName );
	public void setLastName( String lastName );
	public void setRoles( Collection roles );
        /**
         * Singular setters sit beside the collection setters setRoles and setGroups.
         */
        public void setRole( Role role );
	public void setOrganization( Organization org );
	public void setPasswordExpiryTimeUTC( Timestamp timeUTC );
        public void setPasswordCreateTimeUTC( Timestamp timeUTC );
        public void setStatus( String status );
        public void setAllowableLoginAccessTime( LoginAccessTime[] times );
        public void setLastSuccessfulLoginTimeUTC( Timestamp time );
        public void setGroups( Collection groups );
        public void setGroup( Group group );
    /** Checks to see if the user has the requested privilege within the given org
     * @param orgId the Organization to check
     * @param privilege the Privilege to look-up */
    public boolean hasPrivilege( long orgId, Privilege privilege );

    /** Check Organization id of user object and look for privilege
     * @param privilege the privilege to look-up */
    public boolean hasPrivilege( Privilege privilege );

    /** look to see if the user has the specified Role
     * @param roleName to look up */
    public boolean hasRole( String roleName );
    /** look to see if the user has the specified role in given Org
     * @param roleName the name of the Role to check
     * @param orgId */
    public boolean hasRole( long orgId, String roleName );

    public boolean hasRole( String roleName, String orgName );

    public void setDepositLimit( double newDepLim );
    
    public Collection getOrgsWithPrivilege( Privilege p );
    public Collection getOrgsWithPrivilege( Privilege[] p );
    
    /**
     * Inherited lookups sit beside the direct ones in getOrgsWithPrivilege.
     */
    Collection getOrgsWithInheritedPrivilege( Privilege p );
    public Collection getOrgsWithInheritedPrivilege( Privilege[] p );
    
    public void setLoginUser( com.prirelix.login.model.User loginUser );
    
    public void setLoggedIn( boolean isLoggedIn );



    public String getEmailAddress();
    public void setEmailAddress( String newEmailAddress );

    public String getPhoneNumber();
    public void setPhoneNumber( String newPhoneNumber );

    /** * @return the lookup_id the row in lookup table for the user's contact phone type */
    public int getPhoneTypeLookupId();
    /**
     * Holds a lookup-table row id for the phone type, not the type text.
     */
    public void setPhoneTypeLookupId( int value );

    public int getPhoneLanguageLookupId();
    public void setPhoneLanguageLookupId( int value );
    
    
    public void setExternalProvisionTimeUTC(Timestamp time);
    
    public void setExtAppUserId(String id);
    
    public void setExtAppLookupId(long id);
    
    public Timestamp getExternalProvisionTimeUTC();
    
    public String getUserLevelAuxOnUs();
    


    public void setUserLevelAuxOnUs( String userLevelAuxOnUs );


  }
