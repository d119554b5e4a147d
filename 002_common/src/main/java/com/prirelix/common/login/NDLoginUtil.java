/*
 * Loads login-side application, user and organization records into the common model objects, and
 * builds audit log entries from them. Application lookups go through the model handler from
 * LoginConnectionManager. Their results are cached in a static map that all callers share for the
 * life of the class. Users are built in layers: a login user or org-user row gives the NDUser,
 * then setOrgData attaches an OrgImpl with the security profile's session and password policy. On
 * the org-user path, mask flags are also resolved up the parent chain and the user's groups are
 * added. The user and group DAOs join a Transaction when one is given, and every DAO opened here
 * is closed in a finally block.
 */
package com.prirelix.common.login;

import com.prirelix.common.bean.GroupImpl;
import com.prirelix.common.bean.NDUser;
import com.prirelix.common.bean.OrgImpl;
import com.prirelix.common.dao.bean.AccountUserRole;
import com.prirelix.common.dao.bean.App;
import com.prirelix.common.dao.bean.Groups;
import com.prirelix.common.dao.bean.GroupsXrefOrgUser;
import com.prirelix.common.dao.bean.Org;
import com.prirelix.common.dao.bean.OrgUser;
import com.prirelix.common.dao.bean.OrgVw;
import com.prirelix.common.dao.bean.SpGetAccountList;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.exception.SystemUnavailableException;
import com.prirelix.common.model.Group;
import com.prirelix.common.model.ModelConstantsUtil;
import com.prirelix.common.model.Organization;
import com.prirelix.common.model.User;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.HashUtil;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.NDConstants;
import com.prirelix.core.logging.NDCoreLogger;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.authlog.LoginEvent;
import com.prirelix.login.impl.model.apptype.AppTypeFactory;
import com.prirelix.login.model.Application;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.model.Role;
import com.prirelix.login.model.SecurityProfile;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class has only static methods, which act as a utility to other
 * classes.
 *
 */
public class NDLoginUtil {

    /**
     * Shared class logger used for the debug, info and status-change audit messages in this class.
     */
    private static final NDLogger _logger = NDLogger.getLog(
            NDLoginUtil.class);

    // The purpose of this map is to prevent unnecessary hits on the
    // database by holding the app specific data and retrieving it as needed.
    // One sticking point : if some changes happen to this data, then the hashmap
    // will not know about it.

    private static Map<String, Application> loginApplicationMap =
            Collections.synchronizedMap(new HashMap<String, Application>());


    /**
     * Resolves an application by name: finds the active App row, then asks the model handler for
     * that app id's application for the current system type and app type. The result is cached
     * under appName + "__" + appTypeName, e.g. "X__Y".
     */
    public static Application getLoginApplication(String appName, String appTypeName) throws SQLException, LoginException {
        String hashKey = appName + "__" + appTypeName;
        Application loginApp = loginApplicationMap.get(hashKey);

        // The map is synchronized per call only, so concurrent first lookups may each hit the
        // database and overwrite each other's entry. Entries are never evicted or refreshed.
        if (loginApp == null) {
            // Stays -1 when no active app has this name; the model handler is then called with -1,
            // and whatever it returns is still cached.
            long appId = -1;
            App app = new App();
            try {
                app.selectWhereAppNameAndActive(appName);
                if (app.next()) {
                    appId = app.getAppId();
                }
            } finally {
                // Closed before the model-handler call, so the App query's resources are released
                // whether or not a row was found.
                app.close();
            }

            Application requestApp = LoginConnectionManager.getModelHandler().
		    selectApplicationExtApp(appId, LoginConnectionManager.getSystemType(),
			    AppTypeFactory.getAppType(appTypeName, LoginConnectionManager.getSystemType()));
            loginApplicationMap.put(hashKey, requestApp);
            loginApp = requestApp;
        }
        return loginApp;
    }

    /**
     * Uses the same cache as the name-based lookup but is keyed by numeric id with a single
     * underscore, e.g. id 7 with type "WCADMIN" gives "7_WCADMIN". No App row is read because the
     * id is already known.
     */
    private static Application getLoginApplication(long appId, String appTypeName) throws SQLException, LoginException {
        String hashKey = appId + "_" + appTypeName;
        Application loginApp = loginApplicationMap.get(hashKey);
        if (loginApp == null) {
            Application requestApp = LoginConnectionManager.getModelHandler().
		    selectApplicationExtApp(appId, LoginConnectionManager.getSystemType(), 
			    AppTypeFactory.getAppType(appTypeName, LoginConnectionManager.getSystemType()));
            loginApplicationMap.put(hashKey, requestApp);
            loginApp = requestApp;
        }
        return loginApp;
    }

    public static Application getWebApplicationLoginApplication(String appType) throws SQLException, LoginException {
        // Receivables only apptypeid is different from default set id.
        long appId = NDConstants.APP_WEBCLIENT_ID;
        
        // The type test ignores case, so "receivables" also switches the id. A null appType keeps
        // the web client id and is passed on unchanged as the app type name.
        if (appType != null && appType.equalsIgnoreCase("RECEIVABLES")) appId = 100000;
        return getLoginApplication(appId, appType);
    }

    public static Application getWCGLoginApplication() throws SQLException, LoginException {
        // Fixed pairing of the web admin app id with the "WCADMIN" type, so every caller shares
        // one cache entry.
        return getLoginApplication(NDConstants.APP_WEBADMIN_ID, "WCADMIN");
    }

    public static String formatDate(Timestamp date) {
        // A new SimpleDateFormat is made per call because instances of that class hold mutable
        // state and are not thread-safe to share. The pattern gives weekday, month and day, then
        // "at", then 24-hour time with the full zone name, in the JVM's default zone and locale.
        SimpleDateFormat formatter =
            new SimpleDateFormat("EEE, MMM d 'at' HH:mm:ss zzzz");
        return formatter.format(date);
    }

    public static String formatDate(Timestamp date, String format) {
        // The caller supplies a SimpleDateFormat pattern; an invalid pattern makes the constructor
        // throw IllegalArgumentException.
        SimpleDateFormat formatter =
            new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * Builds a full user from a login name: login user fields, security-profile access times,
     * password timestamp, organization and deposit limit. It then adds the org's session and
     * password policy through setOrgData, without hierarchy resolution.
     */
    public static User getUser(String uname) throws NDLoginException, SQLException, LoginException, SystemUnavailableException {

        _logger.debug(CommonXMsgConstants.USER_INFO, "UserName", uname );
        User user = new NDUser();

        OrgUser orgUser = null;

        try {
            ModelHandler dbhandler = LoginConnectionManager.getModelHandler();

	        com.prirelix.login.model.User loginUser = dbhandler.selectUser(uname);
            // An id of 0 or less means the model handler found no user; that branch throws instead
            // of returning.
            if (loginUser.getId() > 0) {
                user.setLoginUser(loginUser);
                user.setId(loginUser.getExternalId());
                // The stored password hash is passed through HashUtil again, so setPasswordHashed
                // receives a hash of that value rather than the stored value itself.
                user.setPasswordHashed(HashUtil.getInstance().hash(loginUser.getPasswordHash()));
                user.setUserName(loginUser.getUserName());
                user.setFirstName(loginUser.getFirstName());
                user.setLastName(loginUser.getLastName());
                // Status is kept as the decimal string of the status id, e.g. id 2 becomes "2".
                user.setStatus(String.valueOf(loginUser.getStatus().getId()));

                user.setAllowableLoginAccessTime(loginUser.getSecurityProfile().getLoginAccessTimes());

                user.setPasswordCreateTimeUTC(loginUser.getPasswordCreateTimestampUtc());

                /*
                 * Setup user organization object
                 */
                double depositLmt = 0.0d;
                // When the user has no org row, the deposit limit stays 0.0 and no organization is
                // set here.
                orgUser = new OrgUser();
                try {
                    orgUser.selectOrgInfoWhereUserIdReadOnly(loginUser.getExternalId());
                    if (orgUser.next()) {
                        depositLmt = orgUser.getDepositLimit();

                        Organization org = new OrgImpl();
                        // Org id and name are read by column name from the underlying result set.
                        org.setId(orgUser.getResultSet().getLong("org_id"));
                        org.setName(orgUser.getResultSet().getString("org_name"));
                        user.setOrganization(org);
                    }
                }
                finally {
                    orgUser.close();
                }
                user.setDepositLimit(depositLmt);
				
		// The following function gets Org Login Session Info
		setOrgData(user, user.getOrganization().getId(), false, false);

            }
            else {
                _logger.debug(CommonXMsgConstants.USER_NOT_FOUND, "User", uname);
                // Carries the invalid-login message key and the username-not-found login event id,
                // cast to int.
                throw new NDLoginException("User " + uname + " not found",
                        CommonXMsgConstants.ERR_INVALID_LOGIN,
                        (int)LoginEvent.USERNAME_NOT_FOUND_EVENT.getId());
            }

	} finally {

            if (orgUser != null) {
                orgUser.close();
            }
        }

        return user;
    }

    /**
     * Returns null when the minimal user record has a non-positive id. Otherwise it returns a user
     * with only id, name and an organization holding id and name. If no org row matches, the
     * organization is an empty OrgImpl rather than null.
     */
    public static User getSlimUser(String username) throws SQLException, LoginException {
        User user = null;
        com.prirelix.login.model.User minUser = 
            LoginConnectionManager.getModelHandler().selectMinimalUser(username);

        if (minUser.getId() > 0) {
            user = new NDUser();
            Organization org = new OrgImpl();

            OrgUser userDao = null;
            Org orgDao = null;

            user.setId(minUser.getExternalId());
            user.setUserName(minUser.getUserName());

	    try {
                orgDao = new Org();
                orgDao.selectSlimOrgByUserIdReadOnly(user.getId());
                if (orgDao.next()) {
                    org.setId(orgDao.getOrgId());
                    org.setName(orgDao.getOrgName());
                }
	    } finally {
		if (orgDao != null) orgDao.close();
		if (userDao != null) userDao.close();
	    }

            user.setOrganization(org);
        }
        return user;
    }

     /**
      * Same slim shape as the name-based variant, but the login user is looked up by external id
      * for the current system type. initUser takes this path whenever it is given a positive user
      * id.
      */
     public static User getSlimUser(long userId) throws SQLException, LoginException {
         User user = null;
         com.prirelix.login.model.User minUser = 
             LoginConnectionManager.getModelHandler().selectUserExtId(userId, 
                         LoginConnectionManager.getSystemType());
         if (minUser.getId() > 0) {
             user = new NDUser();
             user.setId(minUser.getExternalId());
             user.setUserName(minUser.getUserName());
             Organization org = new OrgImpl();
             user.setOrganization(org);
	     Org orgDao = null;
             try {
                 orgDao = new Org();
                 orgDao.selectSlimOrgByUserIdReadOnly(user.getId());
                 if (orgDao.next()) {
                     org.setId(orgDao.getOrgId());
                     org.setName(orgDao.getOrgName());
                 }
             } finally {
                 if (orgDao != null) orgDao.close();
             }
             user.setOrganization(org);
         }
         return user;
     }
    /**
     * These public entry points take an int org id and load org data without parent-chain mask
     * resolution. The slim variant fetches the slim security profile instead of the full one.
     */
    public static void setOrgData(User user, int orgId) throws SQLException, LoginException {
        setOrgData(user, orgId, false, false);
    }

    public static void setOrgDataSlim(User user, int orgId) throws SQLException, LoginException {
	setOrgData(user, orgId, false, true);
    }

    /**
     * Replaces the user's organization with a freshly built one for orgId, found by external id
     * and current system type. If the login org does not exist, the user is left unchanged. If the
     * OrgVw row is missing, the new org keeps only its id and login org, with no name or policy
     * values.
     */
    private static void setOrgData(User user, long orgId, boolean useHierarchy, boolean useSlimSecurity)
                                             throws SQLException, LoginException {
        Organization org = new OrgImpl();
        OrgVw orgDao = null;

        try {

	    com.prirelix.login.model.Organization loginOrg = 
                LoginConnectionManager.getModelHandler().selectOrganizationExtOrg(orgId, 
                    LoginConnectionManager.getSystemType());

	    if (loginOrg != null) {
                // set the Security Profile
                SecurityProfile sec = null;
                // The profile id comes from the login org, but the profile itself is reloaded so
                // that the chosen full or slim form replaces whatever the org carried.
                if (useSlimSecurity) {
                    sec = LoginConnectionManager.getModelHandler().
                            selectSlimSecurityProfile(loginOrg.getSecurityProfile().getId());
                } else {
                    sec = LoginConnectionManager.getModelHandler().
                            selectSecurityProfile(loginOrg.getSecurityProfile().getId());
                }
                loginOrg.setSecurityProfile(sec);
                org.setId(orgId);
                org.setLoginOrg(loginOrg); // Model login org to ndorg map

	        orgDao = new OrgVw();
		orgDao.selectWhereOrgIdReadOnly(orgId);
		org.setId(orgId);

		if (orgDao.next()) {

		    org.setName(orgDao.getOrgName());
		    org.setType( ModelConstantsUtil.getOrgTypeModelId(orgDao.getOrgTypeLookupId()) );
		    org.setStatus(String.valueOf(orgDao.getOrgStatusLookupId()));
		    // Session, lockout, concurrency and password rules all come from the security profile
		    // loaded above, not from the OrgVw row.
		    org.setSessionTimeoutMinutes(sec.getSessionTimeoutMins());
		    org.setSessionIdleTimeoutMinutes(sec.getIdleTimeoutMins());
		    org.setAllowableLoginRetries(sec.getMaximumLoginAttempts());
		    org.setAllowableConcurrentLogins(sec.getConcurrentLogins());
		    org.setExpirationNotificationDays(sec.getPasswordExpiryNoticeDays());
		    org.setPasswordMinAlphabetic(sec.getMinimumAlphabetsInPassword());
		    org.setPasswordMinNumeric(sec.getMinimumNumericInPassword());
		    org.setPasswordMinSpecial(sec.getMinimumSpecialInPassword());
		    org.setMinimumPasswordLength(sec.getMinimumPasswordLength());
		    org.setPasswordExpirationDays(sec.getPasswordExpiryDays());
                    org.setAchOptOut(orgDao.getIsAchOptOut());
                    if (loginOrg.getParent() != null) {
                        // The parent's external id is overwritten with the related org id from the
                        // view row. getHierarchialMaskValues later reads the parent's internal id,
                        // not this value.
                        loginOrg.getParent().setExternalId(orgDao.getRelatedOrgId());
                    }

                    // Only the hierarchy path sets the client message. The direct path copies the
                    // three mask flags exactly as stored, "U" included.
                    if (useHierarchy) {
			getHierarchialMaskValues(orgDao, org);
                    } else {
			org.setMaskAccountNumber(orgDao.getIsAcctNumberMasked());
                        org.setRemoveCustomerName(orgDao.getIsCustNameMasked());
                        org.setRemoveReportDownload(orgDao.getIsExportRestricted());
                    }
                }

		user.setOrganization(org);
	    }
        } finally {
            if (orgDao != null) orgDao.close();
        }
    }

    /**
     * Builds the audit map through getAuditValues and hands it to the logger as a map. The
     * NDCoreLogger overload below takes the same data as a flat array.
     */
    public static void logAuditInfo(NDLogger logger, int msgId, String username, long userId, 
	    String orgName, long orgId, String sessionId, 
	    String clientReqId, String clientVersion, Throwable t) {
	
	Map<String, String> auditValues = getAuditValues(username, 
		userId, orgName, orgId, sessionId, clientReqId, clientVersion, t);

	logger.audit(msgId, userId, orgId, auditValues);
    }

    public static void logAuditInfo(NDCoreLogger logger, int msgId, String username, long userId, 
	    String orgName, long orgId, String sessionId, 
	    String clientReqId, String clientVersion, Throwable t) {
	
	Map<String, String> auditMap = getAuditValues(username, 
		userId, orgName, orgId, sessionId, clientReqId, clientVersion, t);

	// NDCoreLogger's audit call takes alternating key and value strings rather than a map.
	String[] auditValues = copyLogMapToLogArray(auditMap);

	logger.audit(msgId, userId, orgId, auditValues);
    }

    /**
     * Flattens entries into alternating key and value slots, so a three-entry map gives a
     * six-element array [k1, v1, k2, v2, k3, v3]. Pair order follows HashMap iteration, which is
     * not defined.
     */
    private static String[] copyLogMapToLogArray(Map<String, String> logMap) {
	
	String[] logValues = new String[logMap.size()*2];
	int index = 0;
	for (Map.Entry<String, String> entry: logMap.entrySet()) {
	    logValues[index++] = entry.getKey();
	    logValues[index++] = entry.getValue();
	}
	return logValues;
    }

    /**
     * Database values win: when initUser finds the user, its name, id, org id and org name replace
     * the arguments. These replacements are local, so both audit calls still pass the caller's own
     * userId and orgId to the logger, and no user id is placed in the map.
     */
    private static Map<String, String> getAuditValues(String username, long userId, String orgName, long orgId,
	    String sessionId, String clientReqId, String clientVersion, Throwable t) {

	User user = initUser(username, userId); 

	if (user != null) {
	    username = user.getUserName();
	    userId = user.getId();
	    orgId = user.getOrganization().getId();
	    // String.valueOf turns a null org name into the text "null". An unresolved user leaves
	    // orgName as passed, which may be null.
	    orgName = String.valueOf(user.getOrganization().getName());
	}

	Map<String, String> mapValues = new HashMap<String, String>();
	mapValues.put("UserName", (username != null) ? username : "User is null");
	mapValues.put("UserOrgId", String.valueOf(orgId));
	mapValues.put("UserOrgName", orgName);

	// Optional fields are added only when present. The exception message is added whenever t is
	// given, even if it is null; the session id only if non-empty; the request id and client
	// version if non-null, even when empty.
	if (t != null) mapValues.put("ExceptionMessage", t.getMessage());

	if (sessionId != null && sessionId.length() > 0)
	    mapValues.put("SessionId", sessionId);

	if (clientReqId != null)
	    mapValues.put("ClientRequestId", clientReqId);

	if (clientVersion != null)
	    mapValues.put("Client Version", clientVersion);
 
	return mapValues;
    }

    /**
     * A positive userId is tried first, and a failure there does not fall back to the name. The
     * name is used only when userId is 0 or negative and the name is non-empty. Lookup errors are
     * logged at info level and swallowed, so callers get null both for not found and for failures.
     */
    public static User initUser(String username, long userId) {
        User user = null;

        if (userId > 0) {
            try {
                user = NDLoginUtil.getSlimUser(userId);
	    } catch (LoginException le) {
		_logger.info("LoginException -- " + le.getUserFriendlyMessage());
            } catch (SQLException se) { 
                _logger.info("SQLException -- UserId " + userId + "not found in database");
            }
        }
        if (userId <= 0 &&
            username != null && username.length() > 0) {
            try {
                user = NDLoginUtil.getSlimUser(username);  
            }catch (SQLException se) { 
                _logger.info("SQLException -- user " + username + "not found in database");
	    } catch (LoginException le) {
		_logger.info("LoginException -- " + le.getUserFriendlyMessage());
            }
        }
        return user;
    }

    /**
     * Writes a status-change audit entry with a fixed administrative actor: "SYSTEM", org "-1",
     * org name "null", and user id -1 passed to the logger. The three allowable-login entries
     * appear only in the null-user placeholder set.
     */
    private static void logAuditChangeUserStatusInfo(long orgId, User userToUpdate, 
	    Throwable t, int changeType) {

	Map<String, String> tempMapUpdateUser = new HashMap<String, String>();
	long userId = -1;

	tempMapUpdateUser.put("Administrative UserName updating user", "SYSTEM");
	tempMapUpdateUser.put("Administrative OrgID updating user", "-1");
	tempMapUpdateUser.put("Administrative OrgName updating user", "null");

	if (userToUpdate != null) { 
	    tempMapUpdateUser.put("Updated user name", userToUpdate.getUserName());
	    tempMapUpdateUser.put("Updated user OrgID", String.valueOf(userToUpdate.getOrganization().getId()));
	    tempMapUpdateUser.put("Updated user OrgName", userToUpdate.getOrganization().getName());
	    tempMapUpdateUser.put("Updated user status", userToUpdate.getStatus());
	} else {
	    tempMapUpdateUser.put("Updated user name", "userToUpdate is NULL");
	    tempMapUpdateUser.put("Updated user OrgID", "userToUpdate is NULL");
	    tempMapUpdateUser.put("Updated user OrgName", "userToUpdate is NULL");
	    tempMapUpdateUser.put("Updated user status", "userToUpdate is NULL");
	    tempMapUpdateUser.put("Updated allowable login start time", "userToUpdate is NULL");
	    tempMapUpdateUser.put("Updated allowable login end time", "userToUpdate is NULL");
	    tempMapUpdateUser.put("Updated allowable login days", "userToUpdate is NULL");
	}

	_logger.audit(changeType, userId, orgId, tempMapUpdateUser, t);
   
    }

    /**
     * A null transaction makes each DAO open its own connection.
     */
    public static User getUser(long userId) throws NDLoginException, SQLException {
        return getUser(null, userId);
    }    

    /**
     * Loads the org-user row by id and builds the user through setUserData, which adds org data
     * with hierarchy resolution, the deposit limit and groups. It then attaches the login user
     * found by external id. Any exception, SQLException included, is rethrown as NDLoginException
     * with the cause kept.
     */
    public static User getUser(Transaction tran, long userId) throws NDLoginException, SQLException {

        _logger.debug(CommonXMsgConstants.GET_USER_DETAILS,"UserName", String.valueOf(userId));
        
       

        User user = null;

        OrgUser orgUser = null;

        try {
            // With a transaction, the org-user read and the group reads in setUsersGroups join it.
            // Org data and the login user are still fetched through their own connections.
            if (tran != null)
                orgUser = new OrgUser(tran);
            else
                orgUser = new OrgUser();
            
            orgUser.selectWhereIdReadOnly(userId);

            user = setUserData(tran, orgUser);

            ModelHandler dbhandler = LoginConnectionManager.getModelHandler();
            com.prirelix.login.model.User loginUser = dbhandler.selectUserExtId(userId,
                    LoginConnectionManager.getSystemType());
            user.setLoginUser(loginUser);

        } catch (Exception e) {
            throw new NDLoginException("User " + userId + " not found",
                    CommonXMsgConstants.ERR_INVALID_LOGIN,
                    (int)LoginEvent.USERNAME_NOT_FOUND_EVENT.getId(),e);
        } finally {
            if (orgUser != null) {
                orgUser.close();
            }
        }
        return user;
    }

    /**
     * Starts from the login-side user id and uses the login user's external id to select the
     * org-user row, then runs the same setUserData path. Failures become NDLoginException without
     * the original exception attached.
     */
    public static User getUserFromLoginUserId(Transaction tran, long loginUserId)
    			throws NDLoginException, SQLException {

        User user = null;

        OrgUser orgUser = null;

        try {

            ModelHandler dbhandler = LoginConnectionManager.getModelHandler();
            com.prirelix.login.model.User loginUser = dbhandler.selectUser(loginUserId);
            // The external id links the login user to its org_user row. The login user fetched
            // here is attached afterwards rather than looked up again.
            long userId = loginUser.getExternalId();

            if (tran != null)
                orgUser = new OrgUser(tran);
            else
                orgUser = new OrgUser();
            
            orgUser.selectWhereIdReadOnly(userId);

            user = setUserData(tran, orgUser);
            user.setLoginUser(loginUser);
            _logger.debug(CommonXMsgConstants.GET_USER_DETAILS,"UserLoginId", String.valueOf(loginUserId));
        } catch (Exception e) {
            throw new NDLoginException("User " + loginUserId + " not found",
                    CommonXMsgConstants.ERR_INVALID_LOGIN,
                    (int)LoginEvent.USERNAME_NOT_FOUND_EVENT.getId());
        } finally {
            if (orgUser != null) {
                orgUser.close();
            }
        }
        return user;
    }

    /**
     * Set the User model object based off of the org_user data.  
     */
    public static User setUserData(OrgUser orgUser) throws SQLException, LoginException {
        // With a null transaction, the groups are read on their own connection.
        return setUserData(null, orgUser);
    }

    /**
     * Set the User model object based off of the org_user data.  
     */
    public static User setUserData(Transaction tran, OrgUser orgUser) throws SQLException, LoginException {
        // Reads orgUser as the caller left it after its select; no next() is called here. Org data
        // is loaded with hierarchy mask resolution and the full security profile, and groups are
        // read through the given transaction.
        User user = null;

        _logger.debug(CommonXMsgConstants.USER_FOUND, "UserId", String.valueOf(orgUser.getOrgUserId()));
          
        user = new NDUser();
        user.setId(orgUser.getOrgUserId());
                
        user.setDepositLimit(orgUser.getDepositLimit());
	
	// The following function gets Org Login Session Info
	setOrgData(user, orgUser.getOrgId(), true, false);
	
        // Get All the Groups this User is associated to. Setup Group Objects
        setUsersGroups(tran, user);
        

        return user;
    }

    /**
     * Replaces the user's groups with one GroupImpl per matching Groups row, for each group id
     * linked to the user id; a user with no links gets an empty collection. Each link runs its own
     * Groups query, closed before the next link row is read. Duplicate link rows yield duplicate
     * groups.
     */
    private static void setUsersGroups(Transaction tran, User user) throws SQLException {

        //all the groups this user is associated with.
        GroupsXrefOrgUser usersgroupsDao = null;
        try {
            if (tran != null)
                 usersgroupsDao = new GroupsXrefOrgUser(tran);
            else
                 usersgroupsDao = new GroupsXrefOrgUser();                
            usersgroupsDao.selectUsersGroups(user.getId());

            Collection<Group> groupColl = new ArrayList<Group>();

            while (usersgroupsDao.next()) {

                Groups groupsDao = null;
                try {
                    if (tran != null)
                         groupsDao = new Groups(tran);
                    else
                         groupsDao = new Groups();                
                    groupsDao.selectGroupWhereGroupsId(usersgroupsDao.getGroupsId());
                    while (groupsDao.next()) {
                        Group group = new GroupImpl();
                        group.setId(groupsDao.getGroupsId());
                        group.setDescription(groupsDao.getDescription());
                        group.setName(groupsDao.getName());

                        groupColl.add(group);
                    } // while
                }
                finally {
                    if (groupsDao != null) {
                        groupsDao.close();
                    }
                }
            }

            user.setGroups(groupColl);

        } finally {
            if (usersgroupsDao != null) {
                usersgroupsDao.close();
            }
        }

    }

    /**
     * True when the model handler returns at least one login session for this login-side user id;
     * a null array counts as none.
     */
    public static boolean isUserLoggedIn(long lsUserId) throws LoginException {
        boolean isLoggedIn = false;
        ModelHandler dbhandler = LoginConnectionManager.getModelHandler();
        LoginSession[] sessions = dbhandler.selectAllLoginSessionsForUser(lsUserId);
        if (sessions != null && sessions.length > 0) {
            isLoggedIn = true;
        }
        return isLoggedIn;
    }

    /**
     * Resolves the three mask flags and the client message, where "U" in a flag or a blank message
     * means the value is taken from higher up. Expects org to carry a login org with a parent. The
     * parent's internal id finds the parent login org, whose external id selects the parent's
     * OrgVw row; that id is 0 when no parent login org is found.
     */
    private static void getHierarchialMaskValues(OrgVw orgDao, Organization org) 
		    throws SQLException, LoginException {
	    
	    com.prirelix.login.model.Organization loginOrg = org.getLoginOrg();
	    long parentId = loginOrg.getParent().getId();
	    com.prirelix.login.model.Organization loginParentOrg =
		    LoginConnectionManager.getModelHandler().selectOrganization(parentId, 
			    LoginConnectionManager.getSystemType());
	    long parentExternalId = 0;
	    if (loginParentOrg != null)
		    parentExternalId = loginParentOrg.getExternalId();

	    String maskAccount = orgDao.getIsAcctNumberMasked();
	    String maskCustomer = orgDao.getIsCustNameMasked();
	    String maskDownload = orgDao.getIsExportRestricted();
	    String clientMessage = orgDao.getClientMessage();

	    // The parent is read only when the parent id is positive and at least one value is
	    // unresolved. Otherwise the values go straight to the final defaults.
	    if (parentId > 0 && ((maskAccount.equals("U")) || 
		(maskCustomer.equals("U")) || (maskDownload.equals("U")) ||
		(clientMessage == null ||
		clientMessage.trim().length() == 0))) { 

		OrgVw parentOrgDao = new OrgVw();
		
		try {
		    parentOrgDao.selectWhereOrgIdReadOnly(parentExternalId);
		    if (parentOrgDao.next()) {
			String orgType = LookupUtil.getLookupData(parentOrgDao.
					getOrgTypeLookupId()).getValue();

			// A service-provider parent passes nothing down: unresolved flags fall to "F" below,
			// and a blank message stays as it is.
			if (!orgType.equals("SERVICE PROVIDER")) {
			    if (maskAccount.equals("U")) {		
				    maskAccount = parentOrgDao.getIsAcctNumberMasked();
			    }
			    if (maskCustomer.equals("U")) {
				    maskCustomer = parentOrgDao.getIsCustNameMasked();
			    }
			    if (maskDownload.equals("U")) {
				    maskDownload = parentOrgDao.getIsExportRestricted();
			    }
			    if (clientMessage == null ||
				    clientMessage.trim().length() == 0) {
				    clientMessage = parentOrgDao.getClientMessage();
			    }

			    // The second step reads the parent row's own parent columns, reaching two levels
			    // up; it is skipped when the parent is a bank of first deposit. Example: own
			    // account flag "U", parent of another type also "U", so the grandparent column's
			    // value is used.
			    if (!orgType.equals("BANK OF FIRST DEPOSIT")) {
				if ((maskAccount.equals("U")) ||
				    (maskCustomer.equals("U")) ||
				    (maskDownload.equals("U")) ||
				    (clientMessage == null || 
				    clientMessage.trim().length() == 0)) {
				    if (maskAccount.equals("U")) { 	   
				       maskAccount = parentOrgDao.
						       getParentIsAcctNumberMasked();
				    }
				    if (maskCustomer.equals("U")) {
					maskCustomer = parentOrgDao.getParentIsCustNameMasked();
				    }
				    if (maskDownload.equals("U")) {
					maskDownload = parentOrgDao.getParentIsExportRestricted();
				    }
				    if (clientMessage == null ||
					    clientMessage.trim().length() == 0) {
					clientMessage = parentOrgDao.getParentClientMessage();
				    }
				}
			    }
			}
		    }
		} finally {
		    parentOrgDao.close();
		}
	    }

	    // the final clean up
	    if ((maskAccount != null && maskAccount.equals("U")) || (maskAccount == null)) {
		maskAccount = "F";
	    }
	    if ((maskCustomer != null && maskCustomer.equals("U")) || (maskCustomer == null)) {
		maskCustomer = "F";
	    }
	    if ((maskDownload != null && maskDownload.equals("U")) || (maskDownload == null)) {
		maskDownload = "F";
	    }

	    org.setMaskAccountNumber(maskAccount);
	    org.setRemoveCustomerName(maskCustomer);
	    org.setRemoveReportDownload(maskDownload);
	    org.setClientMessage(clientMessage);

    }

    /**
     * Needs a user with its login user set, as getUser builds. For each AccountUserRole row, the
     * role is loaded from the model handler and kept only if it has a name, at least one
     * privilege, and passes checkRoleSupport for the given version. Kept roles become
     * account-level RoleImpl objects with their privileges as a list. The same role id on two rows
     * gives two entries.
     */
    public static ArrayList getAccountLevelRoles(User user, int version) throws SQLException, LoginException {
	ArrayList roleList = new ArrayList();

	AccountUserRole acctRs = new AccountUserRole();
        try {
            acctRs.selectWhereUserIdOrgId(user.getLoginUser().getExternalId());
	    Role role = null;
    	    ModelHandler dbhandler = LoginConnectionManager.getModelHandler();
            while (acctRs.next()) {
                 role = dbhandler.selectRole(acctRs.getRoleId());
		 if (role.getName() != null && (role.getPrivileges() != null &&
			 role.getPrivileges().length > 0) && 
			 com.prirelix.common.model.Role.checkRoleSupport(role.getName(), version)) {
			 com.prirelix.common.model.role.RoleImpl newRl = 
				 new com.prirelix.common.model.role.RoleImpl(role.getName(),
						 java.util.Arrays.asList(role.getPrivileges()));
			 newRl.setAccountLevel(true);
			 roleList.add(newRl);
	         }
            }
	} finally {
	    if (acctRs != null) acctRs.close();
	}
	return roleList;
    }

    /**
     * Returns one Organization of type CUSTOMER per row of the account-list query for the user's
     * login external id, holding the customer org id and name. Rows that repeat a customer id give
     * repeated entries, and an empty result gives an empty list.
     */
    public static ArrayList getAccountsAccessibleCustomerList(User user) throws SQLException, LoginException {
	ArrayList customers = new ArrayList();

	Map<String, Organization> orgs = new HashMap<String, Organization>();	
	Map<String, Organization> orgInfo = new HashMap<String, Organization>();
	long customerId = 0;
	SpGetAccountList acctRs = new SpGetAccountList();
	try {
		acctRs.select(user.getLoginUser().getExternalId());
		while (acctRs.next()) {
		    Organization org = new OrgImpl();
		    customerId = acctRs.getCustomerOrgId();
		    org.setId(customerId);		
		    org.setName(acctRs.getOrgName());	
		    org.setType(Organization.CUSTOMER);
		    customers.add(org);
		}
	} finally {
		if (acctRs != null) acctRs.close();
	}
		return customers;
    }

}
