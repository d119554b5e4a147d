/*
 * Holds one user's profile, credentials, roles, groups and organization data behind the User model
 * interface. Many getters fill a field from the attached login-model user on first read and then
 * return the cached value, so setLoginUser must be called before those reads, and a value stored
 * through a setter is returned instead. Role queries build Role objects from the login user's
 * assigned roles, and privilege queries flatten those roles' privileges. Organization queries walk
 * the roles, read org rows through an Org DAO and, for inheritable roles, add child orgs from the
 * login model handler. Users sort by user name, ignoring case.
 */
package com.prirelix.common.bean;

import com.prirelix.common.dao.bean.Org;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.model.Group;
import com.prirelix.common.model.ModelConstantsUtil;
import com.prirelix.common.model.Organization;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.model.Role;
import com.prirelix.common.model.User;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.impl.model.DBPrivilegeChecker;
import com.prirelix.login.model.AssignedRole;
import com.prirelix.login.model.LoginAccessTime;
import com.prirelix.login.model.ModelHandler;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Field values double as a cache: a null, or zero for the id, tells the lazy getters to read from
 * loginUser instead.
 */
public class NDUser implements Serializable, User, Comparable {
   /**
    * Stays null when the static initializer cannot obtain a logger; logSafely checks for that
    * case.
    */
   protected static NDLogger logger;

   private static final long serialVersionUID = 1L;
   protected long Id;
   protected String firstName;
   protected String lastName;
   protected String userName;
   protected String password;
   /**
    * Role objects; null means not loaded yet. getRoles() fills it from loginUser, and setRoles and
    * setRole replace it or add to it.
    */
   protected Collection roles;
   /**
    * Flattened privileges of all roles; getPrivileges() rebuilds it on each call, while setRoles
    * fills it only when it is still null.
    */
   protected Collection privileges;
   protected long passwordExpiryMillis;
   /**
    * Holds either what setStatus stored or, once getStatus has derived it, the matching status
    * lookup id as a string.
    */
   protected String status;
   protected Timestamp lastSuccessfulLogin;

   public NDUser() {}

   /**
    * Only the id is set; the other fields stay null so lazy getters can still read from a login
    * user attached later, but a non-zero id here is kept over the login user's external id.
    */
   public NDUser(long id) {
      setId(id);
   }

   /**
    * Falls back to standard error when no logger could be created, so a message is never lost to a
    * null logger.
    */
   private void logSafely(String msg) {
      if (logger != null) {
         logger.debug(CommonXMsgConstants.USER_INFO, "message", msg);
      } else {
         System.err.println(msg);
      }
   }

   static {
      // Runs once per class load; any Throwable is caught so that a logging failure cannot stop
      // the class from loading.
      try {
         logger = NDLogger.getLog(NDUser.class);
      } catch (Throwable t) {
         // The environment-not-initialised exception is matched by class name, ignoring case, and
         // only prints a short notice. Any other failure prints its stack trace, and in both cases
         // logger stays null.
         if (t == null || t.getClass() == null || t.getClass().getName() == null
               || !t.getClass().getName()
                     .equalsIgnoreCase("com.prirelix.core.EnvironmentNotInitException")) {
            System.err.println("Error intializing logger.");
            t.printStackTrace();
         } else {
            System.out.println("Resetting the user from last session.");
         }
      }

   }

   /**
    * This and the password and session policy fields after it are read only by toString within
    * this class.
    */
   protected boolean isPasswordExpired = false;
   protected int sessionTimeoutMinutes;
   protected int sessionIdleTimeoutMinutes;
   protected int allowableLoginRetries;
   protected LoginAccessTime[] allowableLoginAccessTime;
   protected int concurrentLoginsMinutes;
   protected int allowableConcurrentLogins;
   protected int expirationNotificationDays;
   protected boolean showPasswordExpiryNotice = false;
   protected int passwordMinAlphabetic;
   protected int passwordMinNumericSpecial;
   protected int minimumPasswordLength;
   protected int passwordExpirationDays;

   protected int orgStatusId;
   /**
    * Never loaded lazily; it is only what setOrganization stored.
    */
   private Organization org;
   private Timestamp passwordCreateTimeUTC; 
   private Timestamp passwordExpiryTimeUTC;
   private String pwdHashed;
   private String pwdEncrypted;
   private double depositLimit;

   /**
    * Null until setGroups or setGroup is called; getGroups has no lazy fallback.
    */
   private Collection groups;
   protected boolean loggedIn;

   /**
    * Source for the lazy getters, for role loading and for security profile lookups; set through
    * setLoginUser.
    */
   private com.prirelix.login.model.User loginUser;

   protected int securityProfileId;

   protected String securityProfileName;

   protected String emailAddress;

   protected String phoneNumber;

   protected int phoneTypeLookupId;

   protected int phoneLanguageLookupId;

   private Timestamp externalProvisionTimeUTC;

   /**
    * Starts empty, and setExtAppUserId maps null to empty, so getExtAppUserId does not return
    * null.
    */
   protected String extAppUserId = "";

   protected long extAppLookupId;

   protected String selfAdministeredEmailAddr;

   protected String userLevelAuxOnUs;
   
   public String toString() {
      // Reads fields directly rather than through getters, so a value that is loaded lazily
      // appears only after its getter has run once. The clear, hashed and encrypted passwords are
      // not printed.
      StringBuffer data = new StringBuffer("User Details are\n");
      data.append("\n Id                     = " + Id);
      data.append("\n firstName                  = " + firstName);
      data.append("\n lastName                   = " + lastName);
      data.append("\n userName                   = " + userName);
      data.append("\n roles                      = " + roles);
      data.append("\n privileges                 = " + privileges);
      data.append("\n passwordExpiryMillis       = " + passwordExpiryMillis);
      // Guarded because org is set only through setOrganization and may be null.
      data.append("\n orgId                      = " + (org == null ? "null" : String.valueOf(org.getId())));
      data.append("\n statusId                   = " + status);
      data.append("\n lastSuccessfulLogin        = " + lastSuccessfulLogin);
      data.append("\n isPasswordExpired          = " + isPasswordExpired);
      data.append("\n sessionTimeoutMinutes      = " + sessionTimeoutMinutes);
      data.append("\n sessionIdleTimeoutMinutes  = " + sessionIdleTimeoutMinutes);
      data.append("\n allowableLoginRetries      = " + allowableLoginRetries);
      // Appending the array itself prints its default Object form, not the access times it holds.
      data.append("\n allowableLoginDaysOfWeek   = " + allowableLoginAccessTime);
      data.append("\n concurrentLoginsMinutes    = " + concurrentLoginsMinutes);
      data.append("\n allowableConcurrentLogins  = " + allowableConcurrentLogins);
      data.append("\n expirationNotificationDays = " + expirationNotificationDays);
      data.append("\n showPasswordExpiryNotice   = " + showPasswordExpiryNotice);
      data.append("\n passwordMinAlphabetic      = " + passwordMinAlphabetic);
      data.append("\n passwordMinNumericSpecial  = " + passwordMinNumericSpecial);
      data.append("\n minimumPasswordLength      = " + minimumPasswordLength);
      data.append("\n passwordExpirationDays      = " + passwordExpirationDays);
      data.append("\n emailAddress\t\t       = " + emailAddress);
      data.append("\n phoneNumber\t\t\t       = " + phoneNumber);
      data.append("\n phoneTypeLookupId\t\t   = " + phoneTypeLookupId);
      data.append("\n phoneLanguageLookupId\t   = " + phoneLanguageLookupId);
      data.append("\n externalProvisionTS\t   = " + externalProvisionTimeUTC);
      return data.toString();
   }

   @Override
   public LoginAccessTime[] getAllowableLoginAccessTime() {
      // Fetches the access times of the login user's security profile through the model handler.
      // On LoginException the field stays null, so the next call tries again.
      if (allowableLoginAccessTime == null && loginUser != null) {
         try {
            allowableLoginAccessTime =
                  LoginConnectionManager.getModelHandler()
                        .selectSecurityProfile(loginUser.getSecurityProfile().getId())
                        .getLoginAccessTimes();
         } catch (LoginException e) {
            logger.info("Failed from getAllowableLoginAccessTime: " + e);
         }
      }

      return allowableLoginAccessTime;
   }

   @Override
   public void setAllowableLoginAccessTime(LoginAccessTime[] allowableLoginDayAndTimeOfWeek) {
      allowableLoginAccessTime = allowableLoginDayAndTimeOfWeek;
   }

   @Override
   public String getFirstName() {
      // Same lazy pattern as the other profile getters: the login user's value is copied once, and
      // calling the setter with null brings the lazy read back.
      if (firstName == null && loginUser != null) {
         firstName = loginUser.getFirstName();
      }
      return firstName;
   }

   @Override
   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   @Override
   public String getLastName() {
      if (lastName == null && loginUser != null) {
         lastName = loginUser.getLastName();
      }
      return lastName;
   }

   @Override
   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   @Override
   public Timestamp getLastSuccessfulLoginTimeUTC() {
      if (lastSuccessfulLogin == null && loginUser != null) {
         lastSuccessfulLogin = loginUser.getLastSuccessfulLoginTimestampUtc();
      }
      return lastSuccessfulLogin;
   }

   @Override
   public void setLastSuccessfulLoginTimeUTC(Timestamp lastSuccessfulLogin) {
      this.lastSuccessfulLogin = lastSuccessfulLogin;
   }

   @Override
   public Organization getOrganization() {
      return org;
   }

   @Override
   public void setOrganization(Organization org) {
      this.org = org;
   }


   @Override
   public String getPasswordClear() {
      // No lazy fallback: only what setPasswordClear stored, or null.
      return password;
   }

   @Override
   public void setPasswordClear(String password) {
      this.password = password;
   }

   @Override
   public String getPasswordEncrypted() {
      if (pwdEncrypted == null && loginUser != null) {
         pwdEncrypted = loginUser.getPasswordEncrypted();
      }
      return pwdEncrypted;
   }

   @Override
   public void setPasswordEncrypted(String password) {
      pwdEncrypted = password;
   }

   /**
    * Turns the login user's status name into the id of the matching ORG_USER_STATUS lookup, stored
    * as a string. The match is a case-insensitive substring test, tried in the order inactive,
    * active, deleted. Any other name gives "0". The result is cached in status, so a value set
    * through setStatus is returned as it is.
    */
   @Override
   public String getStatus() {
      // Runs only until status is cached; each first load performs three lookup reads.
      if (status == null && loginUser != null) {
         loginUser.getStatus().getId();
         status = loginUser.getStatus().getName();
         String capStatus = status.toUpperCase();
         LookupData activeStatus = LookupUtil.getLookupData("ORG_USER_STATUS", "ACTIVE");
         LookupData deletedStatus = LookupUtil.getLookupData("ORG_USER_STATUS", "DELETED");
         LookupData inactiveStatus = LookupUtil.getLookupData("ORG_USER_STATUS", "INACTIVE");
         // Order matters for substring matching: a status named "INACTIVE" also contains
         // "ACTIVE", so the inactive test comes first.
         if (capStatus.indexOf(inactiveStatus.getValue().toUpperCase()) >= 0) {
            status = Integer.toString(inactiveStatus.getId());
         } else if (capStatus.indexOf(activeStatus.getValue().toUpperCase()) >= 0) {
            status = Integer.toString(activeStatus.getId());
         } else if (capStatus.indexOf(deletedStatus.getValue().toUpperCase()) >= 0) {
            status = Integer.toString(deletedStatus.getId());
         } else {
            // A name that contains none of the three lookup values maps to "0". For example, if
            // the lookup values are ACTIVE, DELETED and INACTIVE, the name "Locked" gives "0",
            // while "Deleted user" gives the deleted id.
            status = "0";
         }
      }
      return status;
   }

   @Override
   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public long getId() {
      // Zero counts as unset, so an NDUser with id 0 takes the login user's external id, not its
      // internal one.
      if (Id == 0 && loginUser != null) {
         Id = loginUser.getExternalId();
      }
      return Id;
   }

   @Override
   public void setId(long Id) {
      this.Id = Id;
   }

   @Override
   public String getUserName() {
      if (userName == null && loginUser != null) {
         userName = loginUser.getUserName();
      }
      return userName;
   }

   @Override
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @Override
   public Timestamp getPasswordCreateTimeUTC(){
	   if (passwordCreateTimeUTC == null && loginUser != null) {
		   passwordCreateTimeUTC = loginUser.getPasswordCreateTimestampUtc();
	   }
	   return passwordCreateTimeUTC;
   }

   @Override
   public void setPasswordCreateTimeUTC(Timestamp timestamp) {
	   passwordCreateTimeUTC = timestamp;
   }

   /**
    * When not set, the expiry is computed once from the login user's password update time (its
    * create time while it was never changed) plus the profile's expiry days, and then cached. For
    * example, an update at noon on day 1 with 90 expiry days gives noon on day 91.
    */
   @Override
   public Timestamp getPasswordExpiryTimeUTC(){
	   if (passwordExpiryTimeUTC == null && loginUser != null) {
		   Timestamp updated = loginUser.getPasswordUpdateTimestampUtc();
		   // A password that was never updated has no update timestamp, so its create time is the
		   // starting point.
		   long updatedTime = (updated != null ? updated : loginUser.getPasswordCreateTimestampUtc()).getTime();
		   java.util.Calendar calendar = java.util.Calendar.getInstance();
		   calendar.setTimeInMillis(updatedTime);
		   // Calendar.add with DATE adds calendar days in the JVM's default time zone, which keeps
		   // the wall-clock time across daylight-saving changes instead of adding a fixed 24 hours
		   // per day.
		   calendar.add(java.util.Calendar.DATE, loginUser.getSecurityProfile().getPasswordExpiryDays());

		   passwordExpiryTimeUTC = new Timestamp(calendar.getTimeInMillis());
	   }
	   return passwordExpiryTimeUTC;
   }

   @Override
   public void setPasswordExpiryTimeUTC(Timestamp timestamp) {
	   passwordExpiryTimeUTC = timestamp;
   }

   @Override
   public String getPasswordHashed() {
      if (pwdHashed == null && loginUser != null) {
         pwdHashed = loginUser.getPasswordHash();
      }
      return pwdHashed;
   }

   @Override
   public void setPasswordHashed(String pwd) {
      pwdHashed = pwd;
   }

   /**
    *
    * @see com.prirelix.common.model.User#getRoles()
    */
   @Override
   public Collection getRoles() {
      // Built only once. If the login user has no assigned roles, whether null or an empty array,
      // roles stays null and later calls try again.
      if (roles == null && loginUser != null) {
         AssignedRole[] userRoles = loginUser.getAssignedRoles();
         if (userRoles != null && userRoles.length > 0) {
            roles = new ArrayList();
            for (int index = 0; index < userRoles.length; index++) {
               java.util.Collection privs =
                     java.util.Arrays.asList(userRoles[index].getPrivileges());
               Role role = Role.create(userRoles[index].getName(), privs);
               role.setId(userRoles[index].getId());
               // Keeping the AssignedRole is what lets the org-based role, privilege and
               // organization queries reach the role's organization and its inheritable and
               // assignable flags.
               role.setLoginAssignedRole(userRoles[index]);
               roles.add(role);
            }
         }
      }

      return roles;
   }

   /**
    * Returns null when the user has no roles at all and an empty list when no role's org has this
    * exact, case-sensitive name.
    */
   public Collection getRoles(String orgName) {
      Collection orgRoles = new ArrayList();
      if (roles == null) {
         getRoles();
      }
      if (roles == null) {
         return null;
      }
      Iterator iter = roles.iterator();
      // One DAO is reused for every role: each result set is closed after its role, and the DAO
      // itself is closed in the finally block.
      Org org = new Org();
      try {
         while (iter.hasNext()) {
            Role role = (Role) iter.next();
            AssignedRole loginRole = role.getLoginAssignedRole();
            try {
               org.selectWhereOrgIdReadOnly(loginRole.getOrganization().getExternalId());
               if (org.next() && org.getOrgName().equals(orgName)) {
                  orgRoles.add(role);
               }
               org.closeResultSet();
            } catch (SQLException e) {
               logger.error(CommonXMsgConstants.SQL_EXCEPTION, e);
            }
         }
      } finally {
         try {
            org.close();
         } catch (SQLException e) {
            logger.error(CommonXMsgConstants.SQL_EXCEPTION, e);
         }
      }
      return orgRoles;
   }

   /**
    *
    * @see com.prirelix.common.model.User#getPrivileges()
    */
   @Override
   public Collection getPrivileges() {
	   // Triggers role loading. When roles is still null the previous privileges value is returned
	   // unchanged, which may be what setRoles produced.
	   java.util.Collection allRoles  = getRoles();
	   if (allRoles != null)
	   {
		   privileges = new ArrayList(allRoles.size());
		   Iterator iter = allRoles.iterator();
		   while (iter.hasNext()){
			   Role role = (Role)iter.next();
			   Collection pris = role.getPrivileges();
			   // Duplicates are kept: a privilege held through two roles appears twice.
			   privileges.addAll(pris);
		   }
	   }
	   return privileges;
   }

   /**
    *
    * @see com.prirelix.common.model.User#setRoles(java.util.Collection)
    */
   @Override
   public void setRoles(Collection roles) {
      // A null argument is ignored and leaves the current roles in place.
      if (roles != null) {
         this.roles = roles;
         // Privileges are derived only when none exist yet, so a second setRoles leaves the first
         // privilege list in place until getPrivileges rebuilds it.
         if (privileges == null) {
            Iterator iter = roles.iterator();
            privileges = new ArrayList(roles.size());
            while (iter.hasNext()) {
               Role role = (Role) iter.next();
               privileges.addAll(role.getPrivileges());
            }
         }
      }
   }

   /**
    *
    * @see com.prirelix.common.model.User#setRole(Role)
    */
   @Override
   public void setRole(Role role) {
      // Appends without touching privileges; the added role is reflected only after getPrivileges
      // recomputes the list.
      if (roles == null) {
         roles = new ArrayList();
      }
      roles.add(role);
   }

   @Override
   public Collection getRoles(long orgId) {
      Collection orgRoles = new ArrayList();
      if (roles == null) {
         getRoles();
      }
      if (roles == null) {
         return null;
      }
      Iterator iter = roles.iterator();
      while (iter.hasNext()) {
         Role role = (Role) iter.next();
         AssignedRole loginRole = role.getLoginAssignedRole();
         if (loginRole.getOrganization().getExternalId() == orgId) {
            orgRoles.add(role);
         }
      }
      return orgRoles;
   }

   @Override
   public Collection getInheritableRoles(long orgId) {
      Collection orgRoles = new ArrayList();
      if (roles == null) {
         getRoles();
      }
      if (roles == null) {
         return null;
      }
      Iterator iter = roles.iterator();
      while (iter.hasNext()) {
         Role role = (Role) iter.next();
         AssignedRole loginRole = role.getLoginAssignedRole();
         if (loginRole.getOrganization().getExternalId() == orgId && loginRole.isInheritable()) {
            orgRoles.add(role);
         }
      }
      return orgRoles;
   }

   /**
    * Unlike the org filters, returns an empty list rather than null when the user has no roles.
    */
   public Collection getAssignableRoles() {
      Collection assignableRoles = new ArrayList();
      if (roles == null) {
         getRoles();
      }
      if (roles == null) {
         return assignableRoles;
      }
      Iterator iter = roles.iterator();
      while (iter.hasNext()) {
         Role role = (Role) iter.next();
         AssignedRole loginRole = role.getLoginAssignedRole();
         if (loginRole.isAssignable()) {
            assignableRoles.add(role);
         }
      }
      return assignableRoles;
   }

   @Override
   public boolean hasPrivilege(Privilege privilege) {
      boolean found = false;
      if (privileges == null) {
         getPrivileges();
      }
      if (privileges != null) {
         Iterator iter = privileges.iterator();
         String name = privilege.getName();
         while (iter.hasNext()) {
            com.prirelix.login.model.Privilege priv =
                  (com.prirelix.login.model.Privilege) iter.next();
            if (priv.getName().equals(name)) {
               found = true;
               break;
            }
         }
      }
      return found;
   }

   @Override
   public boolean hasPrivilege(long orgId, Privilege privilege) {
      try {
         ModelHandler handler = LoginConnectionManager.getModelHandler();
         return handler.hasPrivilegeForExtOrg(getId(), privilege.getAccess().getId(),
               privilege.getSecuredObject().getId(), orgId,
               LoginConnectionManager.getSystemType());
      } catch (LoginException e1) {
         logger.error("Error while performing privilege check", e1);
         return false;
      }
   }

   @Override
   public boolean hasRole(String name) {
      boolean found = false;
      if (roles != null) {
         Iterator iter = roles.iterator();
         while (iter.hasNext()) {
            Role role = (Role) iter.next();
            if (role.getName().equals(name)) {
               found = true;
               break;
            }
         }
      }
      return found;
   }

   @Override
   public boolean hasRole(long orgId, String roleName) {
      boolean found = false;
      if (roles != null) {
         Iterator iter = roles.iterator();
         while (iter.hasNext()) {
            Role role = (Role) iter.next();
            AssignedRole loginRole = role.getLoginAssignedRole();
            if (loginRole.getOrganization().getExternalId() == orgId && loginRole.getName().equals(roleName)) {
               found = true;
               break;
            }
         }
      }
      return found;
   }

   /**
    * Goes through getRoles(String), so this check does load roles and runs one org query per role.
    */
   public boolean hasRole(String orgName, String roleName) {
      Collection orgRoles = getRoles(orgName);
      boolean found = false;
      if (orgRoles != null) {
         Iterator iter = orgRoles.iterator();
         while (iter.hasNext()) {
            Role role = (Role) iter.next();
            if (role.getName().equals(roleName)) {
               found = true;
               break;
            }
         }
      }
      return found;
   }

   @Override
   public java.util.Collection getPrivileges(long orgId) {
      Collection orgPrivs = null;
      if (roles != null) {
         Collection orgRoles = getRoles(orgId);
         orgPrivs = new ArrayList(1000);
         java.util.Iterator iterRoles = orgRoles.iterator();
         while (iterRoles.hasNext()) {
            Role role = (Role) iterRoles.next();
            orgPrivs.addAll(role.getPrivileges());
         }
      }
      return orgPrivs;
   }

   @Override
   public double getDepositLimit() {
      return depositLimit;
   }

   @Override
   public void setDepositLimit(double amount) {
      depositLimit = amount;
   }

   @Override
   public java.util.Collection getGroups() {
      return groups;
   }

   @Override
   public void setGroups(java.util.Collection groups) {
      this.groups = groups;
   }

   @Override
   public void setGroup(Group group) {
      if (groups == null) {
         groups = new ArrayList();
      }
      groups.add(group);
   }

   @Override
   public java.util.Collection getOrgsWithInheritedPrivilege(Privilege privilege) {
      return getOrgsWithInheritedPrivilege(new Privilege[] {privilege});
   }

   @Override
   public Collection getOrgsWithInheritedPrivilege(Privilege[] privilege) {
      Collection orgs = new ArrayList(100);
      java.util.Map orgIds = new java.util.HashMap(100);
      if (privilege != null && privilege.length > 0) {
         if (roles != null) {
            Iterator iter = roles.iterator();
            while (iter.hasNext()) {
               Role role = (Role) iter.next();
               if (role.isAccountLevel()) {
                  continue;
               }
               AssignedRole assignedRole = role.getLoginAssignedRole();
               long orgId = assignedRole.getOrganization().getExternalId();
               // A non-inheritable role whose org is already collected could add nothing new. An
               // inheritable role still goes on because it may add child orgs.
               if ((!assignedRole.isInheritable()) && orgIds.containsKey(new Long(orgId))) {
                  continue;
               }
               com.prirelix.login.model.Privilege[] rolePrivileges =
                     assignedRole.getPrivileges();
               if (rolePrivileges != null) {
                  // A new DAO is opened for each role and closed in the finally block below.
                  Org orgDao = null;
                  try {
                     orgDao = new Org();
                     for (int i = 0; i < rolePrivileges.length; i++) {
                        boolean rolePrivInList = false;
                        for (int j = 0; j < privilege.length; j++) {
                           // A role privilege counts as matching if it equals any requested
                           // privilege; the inner loop goes on after a hit but does not change the
                           // outcome.
                           if (rolePrivileges[i].equals(privilege[j])) {
                              rolePrivInList = true;
                           }
                        }
                        if (rolePrivInList && (!assignedRole.isInheritable())) {
                           orgDao.selectWhereOrgIdReadOnly(orgId);
                           if (orgDao.next()) {
                              // The org row supplies the name, and its type lookup id is mapped to
                              // the model's org type.
                              OrgImpl org = new OrgImpl(orgId);
                              org.setName(orgDao.getOrgName());
                              org.setType(ModelConstantsUtil.getOrgTypeModelId(orgDao
                                    .getOrgTypeLookupId()));
                              orgs.add(org);
                              orgIds.put(new Long(orgId), org);
                           }
                           orgDao.closeResultSet();
                           // One matching privilege is enough, so the role's remaining privileges
                           // are skipped.
                           break;
                        } else if (rolePrivInList && assignedRole.isInheritable()) {
                           orgDao.selectWhereOrgIdReadOnly(orgId);
                           if (orgDao.next() && !orgIds.containsKey(new Long(orgId))) {
                              // An org already collected is not added again, but its child orgs
                              // are still loaded below.
                              OrgImpl org = new OrgImpl(orgId);
                              org.setName(orgDao.getOrgName());
                              org.setType(ModelConstantsUtil.getOrgTypeModelId(orgDao
                                    .getOrgTypeLookupId()));
                              orgs.add(org);
                              orgIds.put(new Long(orgId), org);
                           }
                           orgDao.closeResultSet();
                           // Child orgs come from the login model by the role org's external id;
                           // their names and types are then read in bulk through the Org DAO.
                           com.prirelix.login.model.Organization[] lsOrgs =
                                 LoginConnectionManager.getModelHandler().selectChildOrgsForExtOrg(
                                       orgId, LoginConnectionManager.getSystemType());
                           StringBuffer orgIdString = new StringBuffer();
                           boolean appendComma = false;
                           // child orgs are looked up in batches of 500 ids
                           for (int index = 1; index <= lsOrgs.length; index++) {
                              if (!orgIds.containsKey(new Long(lsOrgs[index - 1].getExternalId()))) {
                                 if (appendComma) {
                                    orgIdString.append(", ");
                                 }
                                 orgIdString.append(lsOrgs[index - 1].getExternalId());
                                 appendComma = true;
                                 if ((index % 500) == 0) {
                                    int childOrgId = 0;
                                    orgDao.selectOrgInOrgIds(orgIdString.toString());
                                    while (orgDao.next()) {
                                       childOrgId = orgDao.getOrgId();
                                       // The query can return orgs collected earlier, and those
                                       // are skipped so each org appears once.
                                       if (orgIds.containsKey(new Long(childOrgId))) {
                                          continue;
                                       }
                                       OrgImpl org = new OrgImpl(childOrgId);
                                       org.setName(orgDao.getOrgName());
                                       org.setType(ModelConstantsUtil.getOrgTypeModelId(orgDao
                                             .getOrgTypeLookupId()));
                                       orgs.add(org);
                                       orgIds.put(new Long(childOrgId), org);
                                    }
                                    orgDao.closeResultSet();
                                    appendComma = false;
                                    orgIdString = new StringBuffer();
                                 }
                              }
                           }
                           // Sends the ids left over after the last full batch, if any.
                           if (orgIdString.length() > 0) {
                              int childOrgId = 0;
                              orgDao.selectOrgInOrgIds(orgIdString.toString());
                              while (orgDao.next()) {
                                 childOrgId = orgDao.getOrgId();
                                 if (orgIds.containsKey(new Long(childOrgId))) {
                                    continue;
                                 }
                                 OrgImpl org = new OrgImpl(childOrgId);
                                 org.setName(orgDao.getOrgName());
                                 org.setType(ModelConstantsUtil.getOrgTypeModelId(orgDao
                                       .getOrgTypeLookupId()));
                                 orgs.add(org);
                                 orgIds.put(new Long(childOrgId), org);
                              }
                              orgDao.closeResultSet();
                           }
                           // The role's other privileges lead to the same org and children.
                           break;
                        }
                     }
                  } catch (SQLException sqle) {
                     logger.error(CommonXMsgConstants.SELECT_ORG, "action", "selecting org", sqle);
                  } catch (LoginException e) {
                     logger.error(CommonXMsgConstants.SELECT_ORG, "action", "selecting org", e);
                  } finally {
                     if (orgDao != null) {
                        try {
                           orgDao.close();
                        } catch (SQLException sqle) {
                           logger.error(CommonXMsgConstants.DAOUTIL_CLOSEBEAN_ERROR, sqle);
                        }
                     }
                  }
               }
            }
         }
      }
      return orgs;
   }

   @Override
   public java.util.Collection getOrgsWithPrivilege(Privilege privilege) {
      return getOrgsWithPrivilege(new Privilege[] {privilege});
   }

   @Override
   public Collection getOrgsWithPrivilege(Privilege[] privilege) {
      Collection orgs = new ArrayList(100);
      java.util.Map orgIds = new java.util.HashMap(100);
      if (privilege != null && privilege.length > 0) {
         if (roles != null) {
            Iterator iter = roles.iterator();
            while (iter.hasNext()) {
               Role role = (Role) iter.next();
               if (role.isAccountLevel()) {
                  continue;
               }
               AssignedRole assignedRole = role.getLoginAssignedRole();
               long orgId = assignedRole.getOrganization().getExternalId();
               if (orgIds.containsKey(new Long(orgId))) {
                  continue;
               }
               com.prirelix.login.model.Privilege[] rolePrivileges =
                     assignedRole.getPrivileges();
               if (rolePrivileges != null) {
                  Org orgDao = null;
                  try {
                     orgDao = new Org();
                     for (int i = 0; i < rolePrivileges.length; i++) {
                        boolean rolePrivInList = false;
                        for (int j = 0; j < privilege.length; j++) {
                           if (rolePrivileges[i].equals(privilege[j])) {
                              rolePrivInList = true;
                           }
                        }
                        if (rolePrivInList) {
                           // One read per role: the first matching privilege decides, and the
                           // break below leaves the privilege loop.
                           orgDao.selectWhereOrgIdReadOnly(orgId);
                           if (orgDao.next()) {
                              OrgImpl org = new OrgImpl(orgId);
                              org.setName(orgDao.getOrgName());
                              org.setType(ModelConstantsUtil.getOrgTypeModelId(orgDao
                                    .getOrgTypeLookupId()));
                              orgs.add(org);
                              orgIds.put(new Long(orgId), org);
                           }
                           break;
                        }
                     }
                  } catch (SQLException sqle) {
                     logger.error(CommonXMsgConstants.SELECT_ORG, "action", "selecting org", sqle);
                  } finally {
                     if (orgDao != null) {
                        try {
                           orgDao.close();
                        } catch (SQLException sqle) {
                           logger.error(CommonXMsgConstants.DAOUTIL_CLOSEBEAN_ERROR, sqle);
                        }
                     }
                  }
               }
            }
         }
      }
      return orgs;
   }

   /**
    * @return Returns the loggedIn.
    */
   @Override
   public boolean isLoggedIn() {
      return loggedIn;
   }

   /**
    * @param loggedIn
    *           The loggedIn to set.
    */
   @Override
   public void setLoggedIn(boolean loggedIn) {
      this.loggedIn = loggedIn;
   }

   public int getSecurityProfileId() {
      return securityProfileId;
   }

   public void setSecurityProfileId(int securityProfileId) {
      this.securityProfileId = securityProfileId;
   }

   public String getSecurityProfileName() {
      return securityProfileName;
   }

   public void setSecurityProfileName(String securityProfileName) {
      this.securityProfileName = securityProfileName;
   }

   @Override
   public int compareTo(Object anotherNDUser) throws ClassCastException {
      if (!(anotherNDUser instanceof NDUser)) {
         throw new ClassCastException();
      }
      return getUserName().toUpperCase()
            .compareTo(((NDUser) anotherNDUser).getUserName().toUpperCase());
   }

   @Override
   public com.prirelix.login.model.User getLoginUser() {
      return loginUser;
   }

   @Override
   public void setLoginUser(com.prirelix.login.model.User loginUser) {
      this.loginUser = loginUser;
      // The argument must be non-null because a database privilege checker is attached to it here.
      loginUser.setPrivChecker(new DBPrivilegeChecker());
   }

   @Override
   public String getEmailAddress() {
      return this.emailAddress;
   }

   @Override
   public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
   }

   @Override
   public String getPhoneNumber() {
      return this.phoneNumber;
   }

   @Override
   public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   @Override
   public int getPhoneTypeLookupId() {
      return this.phoneTypeLookupId;
   }

   @Override
   public void setPhoneTypeLookupId(int phoneTypeLookupId) {
      this.phoneTypeLookupId = phoneTypeLookupId;
   }

   @Override
   public int getPhoneLanguageLookupId() {
      return this.phoneLanguageLookupId;
   }

   @Override
   public void setPhoneLanguageLookupId(int phoneLanguageLookupId) {
      this.phoneLanguageLookupId = phoneLanguageLookupId;
   }

   @Override
   public String getExtAppUserId() {
      return this.extAppUserId;
   }

   @Override
   public void setExtAppUserId(String extAppUserId) {
      // Null is stored as an empty string, so the getter never returns null.
      if (extAppUserId == null) {
         this.extAppUserId = "";
      } else {
         this.extAppUserId = extAppUserId;
      }
   }

   @Override
   public long getExtAppLookupId() {
      return this.extAppLookupId;
   }

   @Override
   public void setExtAppLookupId(long extAppLookupId) {
      this.extAppLookupId = extAppLookupId;
   }

   @Override
   public void setExternalProvisionTimeUTC(Timestamp externalProvisionTimeUTC) {
      this.externalProvisionTimeUTC = externalProvisionTimeUTC;
   }

   @Override
   public Timestamp getExternalProvisionTimeUTC() {
      return this.externalProvisionTimeUTC;
   }

   public String getSelfAdministeredEmailAddr() {
      return selfAdministeredEmailAddr;
   }

   public void setSelfAdministeredEmailAddr(String selfAdministeredEmailAddr) {
      this.selfAdministeredEmailAddr = selfAdministeredEmailAddr;
   }

   @Override
   public String getUserLevelAuxOnUs() {
      return userLevelAuxOnUs;
   }

   @Override
   public void setUserLevelAuxOnUs(String userLevelAuxOnUs) {
      // Surrounding whitespace is trimmed; null is kept as null.
      this.userLevelAuxOnUs = userLevelAuxOnUs == null ? null : userLevelAuxOnUs.trim();
   }
}
