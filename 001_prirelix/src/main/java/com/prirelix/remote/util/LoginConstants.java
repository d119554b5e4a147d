/*
 * Holds the fixed String keys, and one long, for login, sessions, password policy, branding,
 * accounts, rules, messages, adjustments and returns. Names ending in _SERVICE, _REQUEST and
 * _RESPONSE come in sets that share one prefix, and the remaining names label single fields. The
 * interface has no methods, no state and no required call order, so other code reads a value
 * either as LoginConstants.NAME or, in a class that implements the interface, by its bare name.
 */
package com.prirelix.remote.util;

/**
 * Because these fields are declared in an interface, each is implicitly public, static and final.
 * Each String set from a literal is a compile-time constant that javac copies into every class
 * that reads it, so changing a value here also means recompiling those classes, or they keep the
 * old text.
 */
public interface LoginConstants {

	/**
	 * The value is an abbreviation whose spelling does not follow the constant name, so code
	 * should refer to the constant and not retype the text. The reviewer's user name has its own
	 * key, REVIEWER_USER_NAME ("reviewerName"), which differs from this one.
	 */
	public static final String USER_NAME="uname";
	/**
	 * The encrypted and clear passwords use separate keys: this one and PASSWORD_CLEAR
	 * ("passwordClear"). The new, confirm and reviewer passwords each have their own distinct key
	 * too, so no two of these values are equal.
	 */
	public static final String PASSWORD_ENCRYPTED="passwordEncrypted";
	public static final String CERTIFICATE="certificate";
	public static final String SAML_ARTIFACT="samlArtifact";
	
	
	public static final String CERT_ORIG_DATA="certOrig";
	public static final String CERT_SIGNED_DATA="certSigned";
	/**
	 * SESSION_ID ("sessionId"), SESSION_TOKEN ("sessionToken") and SESSION ("session") are three
	 * different strings, and none can be used in place of another.
	 */
	public static final String SESSION_ID="sessionId";
	public static final String HMAC="hmac";
	public static final String RULEIDLIST="ruleIdList";
	
	/**
	 * The service value starts upper case ("VelocityCheck"), while its request and response values
	 * start lower case. Java string comparison is case sensitive, so each value must keep its
	 * exact casing to match.
	 */
	public static final String VELOCITYCHECK_SERVICE="VelocityCheck";
	public static final String VELOCITYCHECK_REQUEST="velocityCheckRequest";
	public static final String VELOCITYCHECK_RESPONSE="velocityCheckResponse";
	public static final String DEPOSIT_AMOUNT="depositAmt";
	public static final String TOTAL_ITEMS="totalItems";

	public static final String SESSION_TOKEN="sessionToken";
	public static final String SESSION="session";
	/**
	 * The key text "version" differs from the constant's name. API_VERSION ("apiVersion") and
	 * BUILD_NUMBER ("buildNumber") are separate keys and are not interchangeable with it.
	 */
	public static final String CLIENT_VERSION="version";
	public static final String USER="user";
	public static final String USER_ID="userId";
	public static final String FIRST_NAME="fname";
	public static final String LAST_NAME="lname";
	public static final String BRAND_TIMESTAMP="brandTimestamp";
	public static final String API_VERSION="apiVersion";
	public static final String BUILD_NUMBER="buildNumber";
	public static final String PASSWORD_CLEAR="passwordClear";
	public static final String NEW_RFB_INSTANCE="newRfbInstance";
	public static final String CUSTOMERS="customers";
	public static final String CUSTOMER="customer";
	public static final String CLIENT_REQUEST_ID="clientRequestId";
	public static final String CLIENT_UPDATE_URL="clientUpdateUrl";
	public static final String CUSTOMER_ID="custId";
	public static final String CUSTOMER_NAME="custName";
	public static final String ORG_NAME="orgName";
	public static final String ORG_TYPE="orgType";
	public static final String ACCOUNT="account";
	public static final String ACCOUNT_NUMBER="accountNumber";
	public static final String ORG_ID="orgId";
	public static final String SCAN_MODE="scanMode";
	public static final String EXPORT_DATA="exportData";
	public static final String USE_WATERMARK="useWatermark";
	public static final String CUSTOM_FIELDS="custFields";
	public static final String LOGIN_SERVICE="Login";
	public static final String CHANGE_PASSWORD_SERVICE = "ChangePassword";
	/**
	 * This is the only service name here that already begins with the same text as URN ("urn:").
	 * Any code that adds URN in front of a service name would therefore produce that prefix twice
	 * for this one.
	 */
	public static final String BATCH_SERVICE="urn:soapAttachmentServices";
	public static final String SUPPORT_SERVICE="SupportDataReceiver";

	public static final String REVIEWER_LOGIN_SERVICE="ReviewerLogin";
	public static final String LICENSE_AGREEMENT_SERVICE="LicenseAgreement";	
		
	/**
	 * "final static" here and "static final" above mean the same thing in Java, and an interface
	 * field is static and final whichever order is written, or neither.
	 */
	public final static String TEST_SERVICE="TestReceiver" ;
	public final static String LOGOUT_SERVICE="Logout" ;
	public final static String CUSTOM_FIELD = "custField";
	public final static String DEPOSIT_CUSTOM_FIELD = "depositCustField";
	public final static String CUSTOM_FIELD_1 = "custField1";
	public final static String CUSTOM_FIELD_2 = "custField2";
 
	/**
	 * NEW_CLIENT and NEW_CLIENT_LONG hold the same number in String and long form, so
	 * Long.parseLong(NEW_CLIENT) == NEW_CLIENT_LONG holds. If one changes, the other must change
	 * with it or that equality breaks.
	 */
	public final static String NEW_CLIENT = "0";
	public final static long NEW_CLIENT_LONG = 0L;
	public final static String IQA_CONFIG = "iqaConfig";
	public final static String IMAGE_FORMAT = "imageFormat";
	public final static String CAR_THRESHOLD = "carThreshold";
	public final static String STRICT_PAYMENT_DATA_ENFORCED = "strictPaymentDataEnforced";
	public final static String EXPORT_FORMAT = "exportFormat";
	public final static String EXTERNAL_CUSTOMER_REF = "extCustRef";
	public final static String CONTROL_BALANCE_REQUIRED = "cntrlBalReq";
	public final static String ACH_OPT_PUT = "achOptOut";
	public final static String MASK_ACCOUNT_NUMBER = "maskAccountNumber";
	public final static String MASK_CUSTOMER_NAME = "maskCustomerName";
	public final static String MASK_REPORT_DOWNLOAD = "maskReportDownload";
	public final static String CLIENT_MESSAGE = "clientMessage";
	public final static String CLIENT_MESSAGE_DISPLAY = "clientMessageDisplay";
	public final static String CLIENT_MESSAGE_TS = "clientMessageCreateOrUpdateTs";
	public final static String ACCOUNT_ID = "acctId";
	public final static String ACCOUNT_NAME = "acctName";
	public final static String ACCOUNT_NBR = "acctNbr";
	/**
	 * The displayed account number, its hash and the slash flag are three separate keys. They are
	 * also distinct from ACCOUNT_NUMBER ("accountNumber") and ACCOUNT_NBR ("acctNbr").
	 */
	public final static String ACCOUNT_NBR_DISPLAY = "accountNumberDisplay";
	public final static String ACCOUNT_NBR_HASH = "accountNumberHash";
	public final static String ACCOUNT_NBR_HAS_SLASH = "accountNumberHasSlash";
	public final static String ACCOUNT_REF_NBR = "acctRefNbr";
	public final static String DEFAULT_ACCOUNT = "defaultAcct";
	public final static String ACCOUNT_RT = "acctRT";
	public final static String ACCOUNT_AUX_ON_US = "acctAuxOnUs";
	public final static String REVIEW_ALL_DEPOSITS = "reviewAllDeposits";
	public final static String ENDORSEMENT_STRING = "endorsementString";
	public final static String DEPOSIT_SLIP_CONFIG = "dsConfig";
	public final static String ACCOUNT_STATUS = "acctStatus";
	
	public final static String RULE_DEF = "ruleDef";
	public final static String RULE_DEFS = "ruleDefs";
	public final static String RULE_DEF_ID = "ruleDefId";
	public final static String RULE_IS_FAILED = "ruleIsFailed";
	public final static String RULE = "rule";
	
	public final static String RULE_ID = "ruleId";
	public final static String RULE_DEF_NAME = "ruleDefName";
	public final static String RULE_NAME = "ruleName";
	public final static String LAST_LOGIN_TIME = "lastLoginTime";
	public final static String RULE_START_VALUE = "ruleStartValue";
	public final static String PASSWORD_CREATE_TIME = "pwdCreateTime";
	public final static String RULE_END_VALUE = "ruleEndValue";
	public final static String RULE_CONDITION = "ruleCondition";
	public final static String RULE_CONDITION_NAME = "ruleConditionName";
	/**
	 * The value "ruleType" does not contain the word "condition" from the constant name, so
	 * searching the text for "ruleCondition" finds RULE_CONDITION and RULE_CONDITION_NAME but not
	 * this key.
	 */
	public final static String RULE_CONDITION_TYPE = "ruleType";
	public final static String RULE_ACTION = "ruleAction";
	public final static String ORGANIZATION = "organization";
	/**
	 * The value is the bare word "agree", not prefixed like BRAND_ID or BRAND_NAME, so reading the
	 * text alone does not show it belongs to the brand group.
	 */
	public final static String BRAND_AGREE = "agree";
	public final static String BRAND = "brand";
	public final static String BRAND_ID = "brandId";
	public final static String BRAND_NAME = "brandName";
	public final static String TITLE_TEXT = "titleText";
	public final static String SPLASH_IMAGE = "splashImage";
	public final static String SMALL_ICON = "smallIcon";
	public final static String WEB_LOGO = "webLogo";
	public final static String LICENSE_MESSAGE = "licenseMessage";
	public final static String ACCEPTANCE_REQUIRED = "acceptReq";
	public final static String UPDATE_TIMESTAMP = "updateTime";
	public final static String LOGIN_ERROR = "loginError";
	public final static String ERROR_CODE = "errorCode";
	public final static String ERROR_MSG = "errorMsg";
	public final static String LOGIN_RESPONSE = "loginResponse";
	public final static String LOGIN_REQUEST = "loginRequest";
	public final static String LOGOUT_REQUEST = "logoutRequest";
	public final static String ALLOWABLE_LOGIN_DAYS = "allowLoginDays";
	public final static String ALLOWABLE_LOGIN_START = "allowLoginStart";
	public final static String ALLOWABLE_LOGIN_END = "allowLoginEnd";
	public final static String PASSWORD_EXPIRY_TIME = "pwdExpiryTime";
	public final static String PASSWORD_EXPIRY_DAYS = "pwdExpiryDays";
	
	/**
	 * The login and password policy keys from here to PASSWORD_NOTIFY_DAYS are all abbreviated
	 * ("allowConcurLogin", "pwdLength", and so on). Each value is unique within the interface.
	 */
	public final static String ALLOWABLE_CONCURRENT_LOGINS = "allowConcurLogin";
	public final static String ALLOWABLE_LOGIN_TRIES = "allowLoginTries";
	public final static String PASSWORD_LENGTH = "pwdLength";
	public final static String PASSWORD_ALPHA_LENGTH = "pwdAlphaLength";
	public final static String PASSWORD_SPECIAL_LENGTH = "pwdSpecialLength";
	public final static String PASSWORD_NUMERIC_LENGTH = "pwdNumericLength";
	public final static String PASSWORD_SPECIAL_CHAR = "pwdSpecialChar";
	public final static String SESSION_TIME = "sessionTime";
	public final static String SESSION_IDLE_TIME = "sessionIdleTime";
	public final static String PASSWORD_NOTIFY_DAYS = "pwdNotifyDays";
	public final static String SUPPORT_DATA = "supportData";
	public final static String SERVER_TIME = "serverTime";
	public final static String BANK_NAME = "bankName";
	public final static String PARENT_ID = "parentId";
	public final static String PARENT_NAME = "parentName";
	public final static String PARENT_BANK_IQA_TYPE = "parentBankIQAType";
	public final static String REVIEW_RESPONSE = "revResponse";
	public final static String REVIEWER_USER_NAME="reviewerName";
	public final static String REVIEWER_PASSWORD_ENCRYPTED="reviewerPwdEnc";
	public final static String LICENSE_AGREEMENT_RESPONSE = "licSerRes";
	public final static String LICENSE_AGREEMENT_MESSAGE = "licSerMsg";
	/**
	 * In XML, "xmlns" is the reserved attribute name used to declare a namespace, so this value
	 * has a fixed meaning to any XML parser.
	 */
	public final static String XMLNS = "xmlns";
	/**
	 * The value includes the trailing colon, so plain concatenation with a name needs no
	 * separator: URN + LOGIN_SERVICE gives "urn:Login".
	 */
	public final static String URN = "urn:";
	public final static String MESSAGES="messages";
	public final static String MESSAGE_ID = "msgId";
	public final static String MESSAGE_SEVERITY = "msgSev";
	public final static String MESSAGE_TECH = "msgTech";
	public final static String MESSAGE_TIME = "msgTime";
	public final static String MESSAGE_USER = "msgUser";
	public final static String MESSAGE_RESOLUTION = "msgResolution";
	public final static String MESSAGE_NBR = "msgNbr";
	/**
	 * These two request names are short, capitalised forms ("RevLogReq", "LicAgrReq"), unlike
	 * LOGIN_REQUEST ("loginRequest"). The casing and abbreviation have to match exactly wherever
	 * the value is compared.
	 */
	public final static String REVIEWER_LOGIN_REQUEST = "RevLogReq";
	public final static String LICENSE_AGREEMENT_REQUEST = "LicAgrReq";
	public final static String DEPOSIT_LIMIT = "depLimit";
	public final static String CUSTOMER_LICENSE_REQUEST = "CustomerLicenseKeyRequest";
	public final static String CUSTOMER_LICENSE_SERVICE = "CustomerLicenseKeyAssignment";
	public final static String LOOKUP_ID = "lookupId";
	public final static String ENCRYPTED_KEY = "encryptedKey";
	public final static String LONIN_TS = "loginTs";
	public final static String EXPIRATION_TS = "expirationTs";
	public final static String GENERATE_NEW = "generateNewKey";
	/**
	 * MSG_SUCCESS and SUCCESS hold the same text "success". Equal constant strings are interned by
	 * Java, so the two fields even refer to the same String object, and a test against either one
	 * accepts the other.
	 */
	public final static String MSG_SUCCESS = "success";
	public final static String RFB_DEPOSIT_NBR = "rfbDepNbr";
	public final static String ROLE = "role";
	public final static String ROLE_NAME = "roleName";
	public final static String APP_NAME = "appName";
	/**
	 * SUPPORT_DATABASE and SUPPORT_SYSTEM are capitalised single words, and they differ from
	 * SUPPORT_DATA ("supportData") and SUPPORT_SERVICE ("SupportDataReceiver").
	 */
	public final static String SUPPORT_DATABASE = "Database";
	public final static String SUPPORT_SYSTEM = "System";
	public final static String CHANGE_PASSWORD = "changePassword";
	public final static String PASSWORD_NEW_ENCRYPTED = "passwordNewEncrypted";
	public final static String PASSWORD_CONFIRM_ENCRYPTED = "passwordConfirmEncrypted";
	public final static String CHANGE_PASSWORD_RESULT = "changePasswordResult";
	public final static String SUCCESS = "success";
	public final static String LOGOUT_RESULT = "logoutResult";
	public final static String DATA_TRANSFER_SERVICE = "BatchReceiver";
	public final static String ATTACHMENTS = "attachments";
	public final static String ATTACHMENT = "attachment";
	public final static String HREF = "href";
	public final static String LOGIN_MESSAGE = "loginMessage";
	public final static String LOGIN_MESSAGE_BODY = "loginMessageBody";
	public final static String LOGIN_MESSAGE_TYPE = "loginMessageType";
	public final static String LOGIN_MESSAGE_TITLE = "loginMessageTitle";
	public final static String LOAD_ACCOUNT_SERVICE="LoadSelectedAccountService";
	public final static String LOAD_ACCOUNT_REQUEST="getAccountRequest";
	public final static String LOAD_ACCOUNT_RESPONSE="LoadAccountResponse";
	/**
	 * These two values are capitalised phrases ("UserHasViewSSRPrivilege",
	 * "CanUserChangePassword") rather than the lower-case keys most other fields use.
	 */
	public final static String HAS_VIEW_SSR_PRIV="UserHasViewSSRPrivilege";
	public final static String CAN_USER_CHG_PWD="CanUserChangePassword";
	public final static String SSO_CONFIG = "ssoConfig";
	public final static String BANK_INFO = "userBankInfo";
	public final static String BANK_INFO_ID = "userBankInfoId";
	public final static String BANK_INFO_NAME = "userBankInfoName";
	public final static String IS_PAYER_REQUIRED = "isPayerRequired";
	public final static String REVIEWER_PASSWORD_EXPIRED = "reviewerPasswordExpired";
	/**
	 * The value ends in "HMac" with a capital M, so it is not equal to any text ending in "Hmac".
	 * It is also distinct from REVIEWER_HMAC_PASSWORD ("reviewerHmacPwd") and HMAC ("hmac").
	 */
	public final static String REVIEWER_CHANGE_PASSWORD_HMAC = "reviewerChangePwdHMac";
	public final static String REVIEWER_CHANGE_PASSWORD_TOKEN = "reviewerChangePwdToken";
	public final static String REVIEWER_HMAC_PASSWORD = "reviewerHmacPwd";
	public final static String SELF_ADMINISTERED_EMAIL_ADDR = "selfAdministeredEmailAddr";
	public final static String IS_AUTO_APPLY_ENABLED = "autoApplyEnabled";
	public final static String ALLOW_SEARCH_IN_DEPOSITED_PAYMENTS = "allowSearchInDepositedPayments";

	/**
	 * The external app keys use the prefix "external" for the org id, user id and app name, but
	 * the bank reference key starts with "extApp" instead.
	 */
	public final static String EXTERNAL_APP_ORG_ID = "externalOrgId";

	public final static String EXTERNAL_APP_USER_ID = "externalUserId";

	public final static String EXTERNAL_APP_NAME = "externalAppName";
	public final static String EXTERNAL_APP_BANK_REFERENCE_FOR_ACCOUNT = "extAppBankReferenceId";

	//adjustment
	public final static String HAS_IRDC_MESSAGE_SERVICE = "HasIRDCMessage";
	public final static String HAS_IRDC_MESSAGE_REQUEST = "hasIRDCMessageRequest";
	public final static String HAS_IRDC_MESSAGE_RESPONSE = "hasIRDCMessageResponse";
	/**
	 * The value "messageExist" shares no text with the constant name, so it cannot be found by
	 * searching for "IRDC".
	 */
	public final static String HAS_IRDC_MESSAGE = "messageExist";
	public final static String GET_ADJUSTMENT_MESSAGE_SERVICE = "GetAdjustmentMessages";
	public final static String GET_ADJUSTMENT_MESSAGE_REQUEST = "getAdjustmentMessagesRequest";
	public final static String GET_ADJUSTMENT_MESSAGE_RESPONSE="getAdjustmentMessagesResponse";
	public final static String ADJUSTMENT_MESSAGES = "adjustmentMessages";
	public final static String ADJUSTMENT_MESSAGE = "adjustmentMessage";
	/**
	 * The adjustment message field keys from here to ADJUSTMENT_MESSAGE_ITEM_ID are plain words
	 * such as "reason", "comments" and "paymentDate", without a group prefix. None of them repeats
	 * another value in this interface.
	 */
	public final static String ADJUSTMENT_MESSAGE_SORT_ORDER = "sortOrder";
	public final static String ADJUSTMENT_MESSAGE_MESSAGE_ID = "messageId";
	public final static String ADJUSTMENT_MESSAGE_ADJUSTMENT_TYPE = "adjustmentType";
	public final static String ADJUSTMENT_MESSAGE_ADJUSTMENT_DATE = "adjustmentDate";
	public final static String ADJUSTMENT_MESSAGE_TRANSACTION_ID = "transactionId";
	public final static String ADJUSTMENT_MESSAGE_PAYMENT_METHOD = "paymentMethod";
	public final static String ADJUSTMENT_MESSAGE_PAYER_NAME = "payerName";
	public final static String ADJUSTMENT_MESSAGE_REASON = "reason";
	public final static String ADJUSTMENT_MESSAGE_COMMENTS = "comments";
	public final static String ADJUSTMENT_MESSAGE_INVALID_AMOUNT = "invalidAmount";
	public final static String ADJUSTMENT_MESSAGE_SUBMITTED_AMOUNT = "submittedAmount";
	public final static String ADJUSTMENT_MESSAGE_SUBMITTED_BY = "submittedBy";

	public final static String ADJUSTMENT_MESSAGE_PAYMENT_DATE = "paymentDate";
	public final static String ADJUSTMENT_MESSAGE_PAYMENT_TYPE = "paymentType";
	public final static String ADJUSTMENT_MESSAGE_PAYMENT_NUMBER = "paymentNumber";
	public final static String ADJUSTMENT_MESSAGE_PAYMENT_AMOUNT = "paymentAmount";
	/**
	 * "itemId" differs only in case from ADJUSTMENT_DETAIL_ITEM_ID ("ItemId"). A case-sensitive
	 * match treats them as two different keys, while equalsIgnoreCase would merge them.
	 */
	public final static String ADJUSTMENT_MESSAGE_ITEM_ID = "itemId";
	
	public final static String ACKNOWLEDGE_ADJUSTMENT_SERVICE = "AcknowledgeAdjustment";
	public final static String ACKNOWLEDGE_ADJUSTMENT_REQUEST = "acknowledgeAdjustmentRequest";
	public final static String ACKNOWLEDGE_ADJUSTMENT_RESPONSE = "acknowledgeAdjustmentResponse";
	/**
	 * The acknowledge result uses its own key, "acknowledgeAdjustmentSuccess", not the shared
	 * "success" held by SUCCESS and MSG_SUCCESS.
	 */
	public final static String ACKNOWLEDGE_ADJUSTMENT_SUCCESS = "acknowledgeAdjustmentSuccess";

	
	
	public final static String IMPORT_MODPAY_RETURN_SERVICE = "ImportModpayReturn";
	public final static String IMPORT_MODPAY_RETURN_REQUEST = "importModpayReturnRequest";
	public final static String IMPORT_MODPAY_RETURN_RESPONSE = "importModpayReturnResponse";
	public final static String IMPORT_MODPAY_RETURN_SUCCESS = "importModpayReturnSuccess";

	/**
	 * Every return field key here starts with "modpayReturn". Each one is therefore distinct from
	 * the adjustment message keys above, such as "reason" and "transactionId".
	 */
	public final static String MODPAY_RETURNS_TYPE="modpayReturnType";
	public final static String MODPAY_RETURNS_TIME="modpayReturnTime";
	public final static String MODPAY_RETURNS_AMOUNT="modpayReturnAmount";
	public final static String MODPAY_RETURNS_CODE="modpayReturnCode";
	public final static String MODPAY_RETURNS_REASON="modpayReturnReason";
	public final static String MODPAY_RETURNS_TRNSID="modpayReturnTransId";
	public final static String MODPAY_RETURNS_GUID="modpayReturnGuid";
	
	public final static String ADJUSTMENT_INFO = "adjustmentInfo";
	public final static String ADJUSTMENT_ACCESS_LEVEL = "adjustmentAccessLevel";
	public final static String IS_ADJUSTMENTS = "isAdjustments";

	/**
	 * In this set the service, request, response and success values are all capitalised, while the
	 * GetAdjustmentMessages set keeps its request and response values lower-first. The two sets
	 * follow different casing, so neither can be derived from the other.
	 */
	public final static String GET_ADJUSTMENT_DETAIL_SERVICE = "GetAdjustmentDetail";
	public final static String GET_ADJUSTMENT_DETAIL_REQUEST = "GetAdjustmentDetailRequest";
	public final static String GET_ADJUSTMENT_DETAIL_RESPONSE="GetAdjustmentDetailResponse";
	public final static String GET_ADJUSTMENT_DETAIL_SUCCESS="GetAdjustmentDetailSuccess";
	public final static String ADJUSTMENT_DETAIL_ITEM = "adjustmentDetail";
	public final static String ADJUSTMENT_DETAIL_ITEMS = "adjustmentDetails";
	/**
	 * The adjustment detail item keys are capitalised ("ItemId", "AuxOnUs", "AccountNumber").
	 * AccountNumber differs from ACCOUNT_NUMBER ("accountNumber") only by its first letter.
	 */
	public final static String ADJUSTMENT_DETAIL_ITEM_ID = "ItemId";
	public final static String ADJUSTMENT_DETAIL_ITEM_AUXONUS = "AuxOnUs";
	public final static String ADJUSTMENT_DETAIL_ITEM_EPC = "EPC";
	public final static String ADJUSTMENT_DETAIL_ITEM_BANKONUS = "BankOnUs";
	public final static String ADJUSTMENT_DETAIL_ITEM_CHECKNUMBER = "CheckNumber";
	public final static String ADJUSTMENT_DETAIL_ITEM_ROUTETRANSIT = "RouteTransit";
	public final static String ADJUSTMENT_DETAIL_ITEM_ACCOUNTNUMBER = "AccountNumber";

	/**
	 * The image keys are generic single words ("Images", "Image", "Type", "Data", "Size"). Each
	 * has a different value from the others.
	 */
	public final static String ADJUSTMENT_DETAIL_ITEM_IMAGES = "Images";
	public final static String ADJUSTMENT_DETAIL_ITEM_IMAGE = "Image";
	public final static String ADJUSTMENT_DETAIL_ITEM_IMAGE_TYPE = "Type";
	public final static String ADJUSTMENT_DETAIL_ITEM_IMAGE_DATA = "Data";
	public final static String ADJUSTMENT_DETAIL_ITEM_IMAGE_SIZE = "Size";	

	public final static String ADJUSTMENT_DETAIL_ITEM_EXTAPPTRANSACTIONS = "ExtApptransactions";
	public final static String ADJUSTMENT_DETAIL_ITEM_EXTAPPTRANSACTION = "ExtApptransaction";
	public final static String ADJUSTMENT_DETAIL_ITEM_EXTAPPTRANSACTION_REF = "ExtApptransactionRef";
	public final static String ADJUSTMENT_DETAIL_ITEM_EXTAPPTRANSACTION_TYPE_LOOKUP_VALUE = "ExtApptransactionTypeLookupValue";
	
	public final static String ADJUSTMENT_DETAIL_DEPOSIT = "adjustmentDetailDeposit";
	/**
	 * The value "account" is the same string as ACCOUNT, so the two constants cannot be told apart
	 * by value once they are in use.
	 */
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_ACCOUNT = "account";
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_AMOUNT = "amount";
	/**
	 * The key text itself carries the "UTC" suffix, setting it apart from the other date keys
	 * here, such as ADJUSTMENT_MESSAGE_ADJUSTMENT_DATE ("adjustmentDate") and
	 * ADJUSTMENT_MESSAGE_PAYMENT_DATE ("paymentDate").
	 */
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_RECEIVED_DATE_UTC = "receivedDateUTC";
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_SUBMITTER = "submitter";
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_ITEMCOUNT = "itemCount";
	/**
	 * The id key repeats the full "adjustmentDetailDeposit" prefix, unlike the shorter sibling
	 * keys "account", "amount" and "itemCount" above.
	 */
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_ID = "adjustmentDetailDepositId";
	public final static String ADJUSTMENT_DETAIL_DEPOSIT_STATUES = "adjustmentDetailDepositStatues";
}
