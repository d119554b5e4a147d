/*
 * Defines a fixed set of privilege constants, each built from an access level, a secure object
 * type and an optional application type, and fills each one from the matching privilege record
 * fetched through LoginConnectionManager's model handler. The first constant to be constructed
 * loads every privilege into a shared map keyed by access name, object type and application type
 * name. Every constant, the first included, then removes its own entry from that map and copies
 * access, name, secured object and id from it. Loading is skipped entirely when
 * NDConstants.IS_WEBCLIENT_USER is set. Static getters lazily build and cache arrays of these
 * constants: all of them sorted by PrivilegeSortingComparator, the reporting ones, and the
 * deposit-creation ones.
 */
package com.prirelix.common.model;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.util.NDConstants;
import com.prirelix.common.util.PrivilegeSortingComparator;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;
import com.prirelix.login.model.Access;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Predefined privileges used to specify what actions a user can perform.
 * 
 * The {@link Privilege} class defined here inherits from the privilege class
 * defined in the login package. Each predefined privilege is filled in from the
 * matching privilege loaded through the login model handler.
 */
public class Privilege extends com.prirelix.login.model.Privilege {

	private static final long serialVersionUID = 110914594536413658L;

	/**
	 * Initialized ahead of the constants so that the constructor's catch block has a logger while
	 * the constants are being built during class initialization.
	 */
	private static NDLogger logger = NDLogger.getLog(Privilege.class);

	/**
	 * These loader fields must stay declared above the constants: static initializers run in
	 * textual order, so if they came after, their explicit initializers would run after the
	 * constants were built and reset isLoaded to false and priMap to null.
	 */
	private static  boolean isLoaded = false;
	/**
	 * Maps "accessName-objectType-appTypeName" to the loaded login privilege; entries are removed
	 * as constants claim them, so once the class is initialized it holds only loaded privileges
	 * that no constant matched.
	 */
	private static  Map<String,com.prirelix.login.model.Privilege> priMap = null;
	/**
	 * Caches for the getters below; each is null until its getter's first call, after which the
	 * same array is returned to every caller.
	 */
	private static  Privilege[] allSortedPriv=null;
	private static  Privilege[] reportingPriv = null;
	private static  Privilege[] depositPriv = null;
		
	/**
	 * Each constant's construction claims one entry in priMap. A new constant must match exactly
	 * one loaded privilege that no other constant matches; otherwise pri is null and the copy
	 * steps throw, which fails initialization of this class.
	 */
	public static final Privilege CREATE_BOFD_SP = new Privilege(Access.CREATE_ACCESS,"BOFD/SP",null);
	public static final Privilege EDIT_BOFD_SP = new Privilege(Access.UPDATE_ACCESS,"BOFD/SP",null);
	public static final Privilege VIEW_ACCOUNT = new Privilege(Access.READ_ACCESS,"Account",null);
	public static final Privilege CREATE_ACCOUNT = new Privilege(Access.CREATE_ACCESS,"Account",null);
	public static final Privilege EDIT_ACCOUNT = new Privilege(Access.UPDATE_ACCESS,"Account",null);
	public static final Privilege VIEW_USER = new Privilege(Access.READ_ACCESS,"User",null);
	public static final Privilege CREATE_USER = new Privilege(Access.CREATE_ACCESS,"User",null);
	public static final Privilege EDIT_USER = new Privilege(Access.UPDATE_ACCESS,"User",null);
	public static final Privilege VIEW_CONTACT = new Privilege(Access.READ_ACCESS,"Contact",null);
	public static final Privilege CREATE_CONTACT = new Privilege(Access.CREATE_ACCESS,"Contact",null);
	public static final Privilege EDIT_CONTACT = new Privilege(Access.UPDATE_ACCESS,"Contact",null);
	public static final Privilege DELETE_CONTACT = new Privilege(Access.DELETE_ACCESS,"Contact",null);
	public static final Privilege VIEW_RULE = new Privilege(Access.READ_ACCESS,"Rule",null);
	public static final Privilege CREATE_RULE = new Privilege(Access.CREATE_ACCESS,"Rule",null);
	public static final Privilege EDIT_RULE = new Privilege(Access.UPDATE_ACCESS,"Rule",null);
	public static final Privilege CREATE_CORRESPONDENT_BANK = new Privilege(Access.CREATE_ACCESS,"Corr Bank",null);
	public static final Privilege EDIT_CORRESPONDENT_BANK = new Privilege(Access.UPDATE_ACCESS,"Corr Bank",null);
	public static final Privilege CREATE_CUSTOMER = new Privilege(Access.CREATE_ACCESS,"Customer",null);
	public static final Privilege EDIT_CUSTOMER = new Privilege(Access.UPDATE_ACCESS,"Customer",null);
	/**
	 * Constants whose object type is "App" are told apart by access and application type; this one
	 * and EDIT_DEPOSIT_REVIEW share "App" and "Deposit Review" but differ in access, so their keys
	 * differ.
	 */
	public static final Privilege VIEW_DEPOSIT_REVIEW = new Privilege(Access.READ_ACCESS,"App","Deposit Review");
	public static final Privilege VIEW_SYSTEM_MANAGER = new Privilege(Access.READ_ACCESS,"App","System Manager");
	public static final Privilege VIEW_APP_PARAMETER = new Privilege(Access.READ_ACCESS,"App Parameter",null);
	public static final Privilege CREATE_APP_PARAMETER = new Privilege(Access.CREATE_ACCESS,"App Parameter",null);
	public static final Privilege EDIT_APP_PARAMETER = new Privilege(Access.UPDATE_ACCESS,"App Parameter",null);
	public static final Privilege VIEW_SECURITY_PROFILE = new Privilege(Access.READ_ACCESS,"Security",null);
	public static final Privilege EDIT_SECURITY_PROFILE = new Privilege(Access.UPDATE_ACCESS,"Security",null);
	public static final Privilege DELETE_SECURITY_PROFILE = new Privilege(Access.DELETE_ACCESS,"Security",null);
	public static final Privilege CREATE_SECURITY = new Privilege(Access.CREATE_ACCESS,"Security",null);
	public static final Privilege EDIT_DEPOSIT_REVIEW = new Privilege(Access.UPDATE_ACCESS,"App","Deposit Review");

	public static final Privilege EDIT_DEPOSIT_QUEUE = new Privilege(Access.UPDATE_ACCESS,"Deposit Queue",null);

	public static final Privilege CREATE_DEPOSIT = new Privilege(Access.CREATE_ACCESS,"Deposit",null);
	public static final Privilege VIEW_REPORTING = new Privilege(Access.READ_ACCESS,"App","SSREPORTING");
	/**
	 * ALL_ACCESS is used as a single access level, so the key uses ALL_ACCESS's own name, not the
	 * read, create, update or delete names.
	 */
	public static final Privilege REVIEW_REMOTE_DEPOSIT = new Privilege(Access.ALL_ACCESS,"Review Remote Deposit",null);
	public static final Privilege VIEW_ACCOUNT_GROUPS = new Privilege(Access.READ_ACCESS,"Account Groups",null);
	public static final Privilege EDIT_ACCOUNT_GROUPS = new Privilege(Access.UPDATE_ACCESS,"Account Groups",null);
	public static final Privilege CREATE_ACCOUNT_GROUPS = new Privilege(Access.CREATE_ACCESS,"Account Groups",null);
	public static final Privilege DELETE_ACCOUNT_GROUPS = new Privilege(Access.DELETE_ACCESS,"Account Groups",null);
	
	public static final Privilege VIEW_TEMPLATES = new Privilege(Access.READ_ACCESS,"Templates",null);
	public static final Privilege EDIT_TEMPLATES = new Privilege(Access.UPDATE_ACCESS,"Templates",null);
	public static final Privilege CREATE_TEMPLATES = new Privilege(Access.CREATE_ACCESS,"Templates",null);
	public static final Privilege DELETE_TEMPLATES = new Privilege(Access.DELETE_ACCESS,"Templates",null);
	public static final Privilege VIEW_ROLES = new Privilege(Access.READ_ACCESS,"Role",null);
	public static final Privilege EDIT_ROLES = new Privilege(Access.UPDATE_ACCESS,"Role",null);
	public static final Privilege CREATE_ROLES = new Privilege(Access.CREATE_ACCESS,"Role",null);
	public static final Privilege DELETE_ROLES = new Privilege(Access.DELETE_ACCESS,"Role",null);
	
	public static final Privilege CREATE_PARENT_ORG_BRAND = new Privilege(Access.CREATE_ACCESS,"Parent Org Brand",null);
	public static final Privilege EDIT_PARENT_ORG_BRAND = new Privilege(Access.UPDATE_ACCESS,"Parent Org Brand",null);
	public static final Privilege DELETE_PARENT_ORG_BRAND = new Privilege(Access.DELETE_ACCESS,"Parent Org Brand",null);
	
	public static final Privilege CREATE_CHILD_ORG_BRAND = new Privilege(Access.CREATE_ACCESS,"Child Org Brand",null);
	public static final Privilege EDIT_CHILD_ORG_BRAND = new Privilege(Access.UPDATE_ACCESS,"Child Org Brand",null);
	public static final Privilege DELETE_CHILD_ORG_BRAND = new Privilege(Access.DELETE_ACCESS,"Child Org Brand",null);
	
	public static final Privilege MANAGE_LICENSES = new Privilege(Access.UPDATE_ACCESS,"Licenses",null);
	
	public static final Privilege ADJUSTMENT_PROCESSING = new Privilege(Access.ALL_ACCESS,"Adjustment Processing",null);
	public static final Privilege MANAGE_WEB_CLIENT_SETTINGS = new Privilege(Access.ALL_ACCESS,"Web Client Settings",null);
	public static final Privilege MANAGE_WEB_CLIENT_DEPOSITS = new Privilege(Access.ALL_ACCESS,"Web Client Deposits",null);
	
	/**
	 * The application type name, here "Support Util", becomes the last part of the lookup key, so
	 * it must equal the name of the loaded secure object's application type.
	 */
	public static final Privilege EXECUTE_SUPPORT_UTIL = new Privilege(Access.READ_ACCESS,"App","Support Util");
	public static final Privilege CREATE_PROVISIONED_USER = new Privilege(Access.CREATE_ACCESS,"Provisioned User",null);
	public static final Privilege EDIT_PROVISIONED_USER = new Privilege(Access.UPDATE_ACCESS,"Provisioned User",null);
	
	//TransactExpress privileges
	public static final Privilege EXECUTE_TRANSACT_EXPRESS = new Privilege(Access.READ_ACCESS,"App","TRANSACTEXPRESS");
	public static final Privilege EXECUTE_TRANSACT_EXPRESS_REPORTS = new Privilege(Access.READ_ACCESS,"App","Transact Express Reports");
	
	//sendmoney reports privilege
	public static final Privilege EXECUTE_SENDMONEY_REPORTS = new Privilege(Access.READ_ACCESS,"SendMoney Report",null);
	public static final Privilege CREATE_WEB_CLIENT_DEPOSIT = new Privilege(Access.CREATE_ACCESS,"Web Client Deposit",null);
	public static final Privilege CREATE_DESKTOP_DEPOSIT = new Privilege(Access.CREATE_ACCESS,"Desktop Deposit",null);
	public static final Privilege CREATE_CONSUMER_DEPOSIT = new Privilege(Access.CREATE_ACCESS,"Consumer Deposit",null);
	public static final Privilege CREATE_RECEIVABLES_DEPOSIT = new Privilege(Access.CREATE_ACCESS,"Receivables Deposit",null);
	public static final Privilege CREATE_MOBILE_DEPOSIT = new Privilege(Access.CREATE_ACCESS,"Mobile Deposit",null);
    public static final Privilege EXECUTE_VIRTUAL_TERMINAL =  new Privilege(Access.READ_ACCESS,"App","Virtual Terminal");
    public static final Privilege EXECUTE_SWIPE_CARD =  new Privilege(Access.READ_ACCESS,"App","Swipe Card");
	public static final Privilege VIEW_PAYMENT_ADJUSTMENTS = new Privilege(Access.READ_ACCESS,"Payment Adjustments",null);
	/**
	 * Shares object type "Payment Adjustments" with VIEW_PAYMENT_ADJUSTMENTS; only the different
	 * access names keep the two keys distinct in priMap.
	 */
	public static final Privilege EXECUTE_PAYMENT_ADJUSTMENTS = new Privilege(Access.ALL_ACCESS,"Payment Adjustments",null);
	
	//email configurations
	public static final Privilege MANAGE_EMAIL_CONFIGURATIONS = new Privilege(Access.ALL_ACCESS,"Email Configuration",null);
	
	//privileges for Mobile Configuration
	public static final Privilege MANAGE_MOBILE_CONFIGURATION = new Privilege(Access.ALL_ACCESS,"Mobile Configuration",null);
	public static final Privilege EXECUTE_MOBILE_CONFIGURATION = new Privilege(Access.READ_ACCESS,"Mobile Configuration",null);

	
	/**
	 * Constructor of Privilege.
	 * 
	 * <p>
	 * Unless running as a web client user, loads all privileges on first use
	 * and copies the one matching the access, secure object type and
	 * application type into this instance.
	 * 
	 * @param access access of the privilege
	 * @param objType secure object type
	 * @param appType application type name, or null
	 * @see Access
	 */
	private Privilege(Access access,String objType, String appType) {
		// The unbraced if governs the whole try block, so for web client users nothing is loaded
		// and each constant keeps only what the superclass constructor set.
		if (!NDConstants.IS_WEBCLIENT_USER)
		try {
			// isLoaded is set only after the loop finishes. If selectAllPrivileges throws
			// LoginException, the next constant to be constructed starts again with a fresh empty
			// map and retries the load.
			if (!isLoaded){
				priMap = new HashMap<String, com.prirelix.login.model.Privilege>();
				com.prirelix.login.model.Privilege[] privs = LoginConnectionManager.getModelHandler().selectAllPrivileges(0, 10, LoginConnectionManager.getSystemType());
				String appTypeName=null;
				for (int i=0;i<privs.length;i++){
					// A secure object with no application type contributes null, which string
					// concatenation turns into "null", matching the key built for a constant whose
					// appType is null.
					if (privs[i].getSecureObject().getAppType()==null)
						appTypeName = null;
					else
						appTypeName = privs[i].getSecureObject().getAppType().getName();
					// Worked example: a loaded privilege with read access on object type "Account"
					// and no application type is stored under the read access name followed by
					// "-Account-null". VIEW_ACCOUNT builds the same key below.
					String key = privs[i].getAccess().getName()+"-"+privs[i].getSecureObject().getType()+"-"+appTypeName;
					// If two loaded privileges produce the same key, the later one replaces the
					// earlier in the map.
					priMap.put(key,privs[i]);					
				}
				isLoaded=true;
			}
			String getKey=access.getName()+"-"+objType+"-"+appType;
			// remove rather than get, so each loaded privilege can be claimed by one constant only
			// and priMap shrinks as constants are built.
			com.prirelix.login.model.Privilege pri = priMap.remove(getKey);
			// The constant takes the loaded record's access, name, secured object and id, in that
			// order.
			this.setAccess(pri.getAccess());
			this.setName(pri.getName());
			this.setSecuredObject(pri.getSecureObject());
			this.setId(pri.getId());
		}catch (LoginException e) {
			// On LoginException this constant stays unfilled, the object type is logged, and class
			// initialization continues with the next constant.
			logger.error("Failed to get a secure object " + objType, e);
		}
	}
	
	/**
	 * Builds the full list once from every constant declared above and sorts it with
	 * PrivilegeSortingComparator, so the literal's order is replaced by the comparator's order. A
	 * new constant shows up here only if it is added to this literal.
	 */
	public static Privilege[] getPrivileges(){
		if (allSortedPriv==null){
			Privilege []allPriv= {ADJUSTMENT_PROCESSING,           CREATE_ACCOUNT,                      CREATE_ACCOUNT_GROUPS,
								CREATE_APP_PARAMETER,              CREATE_BOFD_SP,                      CREATE_CHILD_ORG_BRAND,
								CREATE_CONSUMER_DEPOSIT,           CREATE_CONTACT,                      CREATE_CORRESPONDENT_BANK,
								CREATE_CUSTOMER,                   CREATE_DEPOSIT,                      CREATE_DESKTOP_DEPOSIT,
								CREATE_MOBILE_DEPOSIT,             CREATE_PARENT_ORG_BRAND,             CREATE_PROVISIONED_USER,
								CREATE_RECEIVABLES_DEPOSIT,        CREATE_ROLES,                        CREATE_RULE,
								CREATE_SECURITY,                   CREATE_TEMPLATES,                    CREATE_USER,
								CREATE_WEB_CLIENT_DEPOSIT,         DELETE_ACCOUNT_GROUPS,               DELETE_CHILD_ORG_BRAND,
								DELETE_CONTACT,                    DELETE_PARENT_ORG_BRAND,             DELETE_ROLES,
								DELETE_SECURITY_PROFILE,           DELETE_TEMPLATES,                    EDIT_ACCOUNT,
								EDIT_ACCOUNT_GROUPS,               EDIT_APP_PARAMETER,                  EDIT_BOFD_SP,
								EDIT_CHILD_ORG_BRAND,              EDIT_CONTACT,                        EDIT_CORRESPONDENT_BANK, 
								EDIT_CUSTOMER,                     EDIT_DEPOSIT_QUEUE,                  EDIT_DEPOSIT_REVIEW,
								EDIT_PARENT_ORG_BRAND,             EDIT_PROVISIONED_USER,               EDIT_ROLES,
								EDIT_RULE,                         EDIT_SECURITY_PROFILE,               EDIT_TEMPLATES,
								EDIT_USER,                         EXECUTE_MOBILE_CONFIGURATION,        EXECUTE_PAYMENT_ADJUSTMENTS,
								EXECUTE_SENDMONEY_REPORTS,         EXECUTE_SUPPORT_UTIL,                EXECUTE_SWIPE_CARD,
								EXECUTE_TRANSACT_EXPRESS,          EXECUTE_TRANSACT_EXPRESS_REPORTS,    EXECUTE_VIRTUAL_TERMINAL,
								MANAGE_EMAIL_CONFIGURATIONS,       MANAGE_LICENSES,                     MANAGE_MOBILE_CONFIGURATION,
								MANAGE_WEB_CLIENT_DEPOSITS,        MANAGE_WEB_CLIENT_SETTINGS,          REVIEW_REMOTE_DEPOSIT,
								VIEW_ACCOUNT,                      VIEW_ACCOUNT_GROUPS,                 VIEW_APP_PARAMETER,
								VIEW_CONTACT,                      VIEW_DEPOSIT_REVIEW,                 VIEW_PAYMENT_ADJUSTMENTS,
								VIEW_REPORTING,                    VIEW_ROLES,                          VIEW_RULE,
								VIEW_SECURITY_PROFILE,             VIEW_SYSTEM_MANAGER,                 VIEW_TEMPLATES,
								VIEW_USER
			};
			// allSortedPriv points at the local array itself, so the sort on the next line orders
			// the cached array. Callers receive that shared array, and writing into it changes
			// what every later caller sees.
			allSortedPriv=allPriv;
			Arrays.sort(allSortedPriv, new PrivilegeSortingComparator());
		}
		return allSortedPriv;
	}

	/**
	 * Builds the cached array of three reporting privileges in a fixed order on the first call.
	 */
	public static Privilege[] getReportingPrivileges(){
		if (reportingPriv==null){
			reportingPriv = new Privilege[]{EXECUTE_TRANSACT_EXPRESS_REPORTS,VIEW_REPORTING,EXECUTE_SENDMONEY_REPORTS};
		}
		return reportingPriv;
	}
	
	/**
	 * Builds the cached array of six deposit-creation privileges on the first call: CREATE_DEPOSIT
	 * first, then the five named deposit kinds in declaration order.
	 */
	public static Privilege[] getCreateDepositPrivileges(){
		if (depositPriv==null){
			depositPriv = new Privilege[]{CREATE_DEPOSIT,CREATE_WEB_CLIENT_DEPOSIT,CREATE_DESKTOP_DEPOSIT,CREATE_CONSUMER_DEPOSIT,CREATE_RECEIVABLES_DEPOSIT,CREATE_MOBILE_DEPOSIT};
		}
		return depositPriv;
	}

	public static String CREATE_DEPOSIT_PRIV = "Create Deposit";
	public static String CREATE_MOBILE_DEPOSIT_PRIV = "Create Mobile Deposit";
}
