package com.prirelix.common.bean;

import com.prirelix.common.model.Application;
import com.prirelix.common.model.Brand;
import com.prirelix.common.model.Location;
import com.prirelix.common.model.Organization;
import com.prirelix.common.model.User;
import com.prirelix.login.model.LoginAccessTime;

import java.io.Serializable;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Organization bean. Several getters fall back to the attached login org and cache the value they
 * find there.
 */
public class OrgImpl implements Serializable, Organization, Comparable
{
   static final long serialVersionUID = -6776908103017025518L;

   private long id;
   private String name;
   private int type;
   private String refNbr;
   private Brand brand;
   private Collection locations;
   private Collection users;
   private Collection apps;
   private int sessionTimeoutMinutes;
   private int sessionIdleTimeoutMinutes;
   private int allowableLoginRetries;
   private LoginAccessTime[] allowableLoginTimeUTC;
   private int allowableConcurrentLogins;
   private int expirationNotificationDays;
   private int passwordMinAlphabetic;
   private int passwordMinNumeric;
   private int passwordMinSpecial;
   private int minimumPasswordLength;
   private int passwordExpirationDays;
   private String status;
   private long relatedOrg;
   private String achOptOut;
   private String maskAccountNumber;
   private String removeCustomerName;
   private String removeReportDownload;
   private com.prirelix.login.model.Organization loginOrg;
   private String clientMessage;
   private String clientMessageDisplay;
   private long clientMessageUTC;

   private String isMobileOrg;
   /**
    * Create an OrgImpl.
    */
   public OrgImpl()
   {
   }

    public String getClientMessage() {
        return clientMessage;
    }

    public void setClientMessage(String clientMessage) {
        this.clientMessage = clientMessage;
    }

   /**
    * Create an OrgImpl with the given id (org number).
    */
   public OrgImpl(long id)
   {
      this.id = id;
   }

   /**
    * Falls back to the login org's external id when no id is set.
    */
   public long getId()
   {
      // Lazy fallback: an id of 0 means unset. The first call with a login org writes that org's
      // external id into the field.
      if (id == 0 && loginOrg != null)
         id = loginOrg.getExternalId();
      return id;
   }

   public String getName()
   {
      return name;
   }

   public int getType()
   {
      return type;
   }

   public String getRefNbr()
   {
      return refNbr;
   }

   public Brand getBrand()
   {
      return brand;
   }

   /**
    * Get the status of this organization (Active or Suspended)
    *
    */
   public String getStatus()
   {
      return status;
   }

   public Collection getLocations()
   {
      return this.locations;
   }

   public Collection getUsers()
   {
      return users;
   }

   public Collection getApplications()
   {
      return apps;
   }

   public int getSessionTimeoutMinutes()
   {
      return sessionTimeoutMinutes;
   }

   /**
    * @return idle timeout in minutes
    */
   public int getSessionIdleTimeoutMinutes()
   {
      return sessionIdleTimeoutMinutes;
   }


   public int getAllowableLoginRetries()
   {
      /*
       * If allowable login retries aren't set in this organization, they should
       * be in the security profile we get from the login org and so we grab the
       * value from there.
       */
      if (allowableLoginRetries == 0 && loginOrg != null)
         allowableLoginRetries = loginOrg.getSecurityProfile()
            .getMaximumLoginAttempts();
      return allowableLoginRetries;
   }

   /**
    * Falls back to the login org's security profile when no access times are set.
    */
   public LoginAccessTime[] getAllowableLoginTimeUTC()
   {
      // Only null triggers the fallback. An empty array that has been set is returned as it is.
      if (allowableLoginTimeUTC == null && loginOrg != null)
         allowableLoginTimeUTC = loginOrg.getSecurityProfile()
            .getLoginAccessTimes();
      return allowableLoginTimeUTC;
   }

   public void setAllowableLoginTimeUTC(LoginAccessTime[] loginTime)
   {
      this.allowableLoginTimeUTC = loginTime;
   }

   public int getAllowableConcurrentLogins()
   {
      return allowableConcurrentLogins;
   }

   public int getExpirationNotificationDays()
   {
      return expirationNotificationDays;
   }

   public String getAchOptOut()
   {
      return achOptOut;
   }

   public int getPasswordMinAlphabetic()
   {
      return passwordMinAlphabetic;
   }

   public int getMinimumPasswordLength()
   {
      return minimumPasswordLength;
   }

   public int getPasswordExpirationDays()
   {
      return passwordExpirationDays;
   }

   public void setId(long i)
   {
      id = i;
   }

   public void setName(String string)
   {
      name = string;
   }

   public void setType(int i)
   {
      type = i;
   }

   public void setStatus(String status)
   {
      this.status = status;
   }

   public void setRefNbr(String string)
   {
      refNbr = string;
   }

   public void setBrand(Brand brand)
   {
      this.brand = brand;
   }

   public void setLocations(Collection locations)
   {
       this.locations = locations;
   }

   public void setUsers(Collection collection)
   {
      users = collection;
   }

   public void setApplications(Collection collection)
   {
      apps = collection;
   }

   public void setSessionTimeoutMinutes(int i)
   {
      sessionTimeoutMinutes = i;
   }

   public void setSessionIdleTimeoutMinutes(int i)
   {
      sessionIdleTimeoutMinutes = i;
   }

   public void setAllowableLoginRetries(int i)
   {
      allowableLoginRetries = i;
   }

   public void setAllowableConcurrentLogins(int i)
   {
      allowableConcurrentLogins = i;
   }

   public void setExpirationNotificationDays(int i)
   {
      expirationNotificationDays = i;
   }

   public void setPasswordMinAlphabetic(int i)
   {
      passwordMinAlphabetic = i;
   }

   public void setMinimumPasswordLength(int i)
   {
       minimumPasswordLength = i;
   }

   public void setPasswordExpirationDays(int i)
   {
      passwordExpirationDays = i;
   }

   /**
    * Adds the location to this organization's locations.
    */
   public void setLocation(Location location)
   {
      // Appends to the current collection. This throws if setLocations was never called, since
      // locations starts null.
      locations.add(location);
   }

   /**
    * Adds the user to this organization's users.
    */
   public void setUser(User user)
   {
      // users starts null until setUsers is called.
      users.add(user);
   }

   /**
    * Adds the application to this organization's applications.
    */
   public void setApplication(Application app)
   {
      // apps starts null until setApplications is called.
      apps.add(app);
   }

   /**
    * Gets the related organization for this one.
    */
   public long getRelatedOrg()
   {
      return relatedOrg;
   }

   /**
    * Sets the related organization for this one.
    */
   public void setRelatedOrg(long relatedOrg)
   {
      this.relatedOrg = relatedOrg;
   }


   /**
    *          Get the Primary location for organization
    */

   public Location getPrimaryLocation(){
   	// The first location marked primary wins. Returns null when there is none or no locations are
   	// set.
   	if (locations != null){
   		Iterator iter = locations.iterator();
   		while (iter.hasNext()){
   			Location location = (Location)iter.next();
   			if (location.isPrimary()){
   				return location;
   			}
   		}
   	}

   	return null;
   }



   /**
    * Equal method for this Org.
    * <p>
    * Compares based on id.
    */
   public boolean equals(Object obj)
   {
       if (obj == null)
           return false;
       // Reads the field directly rather than getId(), so the login-org fallback only counts if
       // getId() has already run on this object. hashCode below is based on the same id.
       if (obj instanceof Organization && id == ((Organization)obj).getId())
           return true;
       return false;
   }

   /**
    * Hash code based on id, consistent with equals.
    */
   public int hashCode()
   {
       long orgId = getId();
       return (int)(orgId ^ (orgId >>> 32));
   }
   

   /**
    * Set the achOptOut
    */
    public void setAchOptOut(String achOptOut) {
       this.achOptOut = achOptOut;
    }

   /**
    * Compares by name.
    */
   public int compareTo(Object anotherOrg) throws ClassCastException
   {
      // Only OrgImpl instances compare; any other Organization throws.
      if (!(anotherOrg instanceof OrgImpl))
         throw new ClassCastException();

     String anotherOrgName = ((OrgImpl)anotherOrg).getName();
     // Case-sensitive order. A null name on this org throws.
     return name.compareTo(anotherOrgName);
   }

   /**
    * Comparator instance for name, ignoring case.
    */
   public static Comparator NameComparator = new Comparator()
   {

      public int compare(Object org, Object anotherOrg)
      {
         // Case-insensitive ordering by upper-casing each name. A null name or a non-OrgImpl
         // argument throws.
         String name1 = ((OrgImpl)org).getName().toUpperCase();
         String name2 = ((OrgImpl)anotherOrg).getName().toUpperCase();
         return name1.compareTo(name2);
      }
   };

   public String getMaskAccountNumber()
   {
      return maskAccountNumber;
   }

   /**
    * Set the maskAccountNumber
    */
   public void setMaskAccountNumber(String maskAccountNumber) {
           this.maskAccountNumber= maskAccountNumber;
   }

   public String getRemoveCustomerName()
   {
      return removeCustomerName;
   }

   /**
    * Set the removeCustomerName
    */
   public void setRemoveCustomerName(String removeCustomerName) {
           this.removeCustomerName= removeCustomerName;
   }

        public String getRemoveReportDownload() {
                 return removeReportDownload;
        }

    /**
     * Set the removeReportDownload
     */
        public void setRemoveReportDownload(String removeReportDownload) {
                this.removeReportDownload= removeReportDownload;
        }

   /**
    * Gets the loginOrg
    *
    * @return Returns a com.prirelix.login.model.Organization
    */
   public com.prirelix.login.model.Organization getLoginOrg()
   {
      return loginOrg;
   }
   /**
    * Sets the loginOrg
    *
    * @param loginOrg
    *           The loginOrg to set
    */
   public void setLoginOrg(com.prirelix.login.model.Organization loginOrg)
   {
      this.loginOrg = loginOrg;
   }

   /**
    * @return Returns the passwordMinNumeric
    */
   public int getPasswordMinNumeric()
   {
      return passwordMinNumeric;
   }

   /**
    * @return Returns the passwordMinSpecial
    */
   public int getPasswordMinSpecial()
   {
      return passwordMinSpecial;
   }

   /**
    * @param passwordMinNumeric
    *           The passwordMinNumeric to set.
    */
   public void setPasswordMinNumeric(int passwordMinNumeric)
   {
      this.passwordMinNumeric = passwordMinNumeric;
   }

   /**
    * @param passwordMinSpecial
    *           The passwordMinSpecial to set.
    */
   public void setPasswordMinSpecial(int passwordMinSpecial)
   {
      this.passwordMinSpecial = passwordMinSpecial;
   }

    public String getClientMessageDisplay() {
        return clientMessageDisplay;
    }

    public void setClientMessageDisplay(String clientMessageDisplay) {
        this.clientMessageDisplay = clientMessageDisplay;
    }

    public long getClientMessageUTC() {
        return clientMessageUTC;
    }

    public void setClientMessageUTC(long clientMessageUTC) {
        this.clientMessageUTC = clientMessageUTC;
    }

    public String getIsMobileOrg() {
        return isMobileOrg;
    }

    public void setIsMobileOrg(String ismobileorg) {
        this.isMobileOrg = ismobileorg;
    }
    
   
}
