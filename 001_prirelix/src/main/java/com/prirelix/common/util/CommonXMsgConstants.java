/*
 * Holds the integer message ids that other code passes to NDLogger. For example, CountryUtil logs
 * INIT_COUNTRY when it starts loading countries and EC_DB_UNDEFINED when that load throws
 * SQLException. Before the ids are assigned, a static block passes this class and the resource
 * name common.xmsg to NDEventListComponentCache.init, printing progress to standard output and
 * swallowing any failure. The fields are not final, so other classes read them at run time rather
 * than copying them at compile time. The first such read therefore loads this class and runs that
 * block before the value is returned.
 */
package com.prirelix.common.util;

import com.prirelix.core.logging.NDEventListComponentCache;

/**
 * Has no instance members: every field is a static int id, and the only other code is the static
 * block.
 */
public class CommonXMsgConstants {

  // initialization block for reading static string data out of
  // common.xmsg
  static
  {
    // Any Throwable, including an Error, is caught here, so class initialization still completes
    // and the ids below are still assigned. An uncaught throw would instead surface as
    // ExceptionInInitializerError, and later uses of the class would fail.
    try
    {
      // The first message is printed before init and the second only if init returns normally.
      // Seeing the first without the second on standard output therefore marks a failed setup.
      System.out.println( 
        "common's static initializer is running.");
      // Static blocks and field initializers run in textual order, so this call happens while
      // every int field below still holds zero. Any code reached from this call that reads these
      // fields sees 0, not the values assigned further down.
      NDEventListComponentCache.init(
        CommonXMsgConstants.class,
        "common.xmsg");
      System.out.println(
        "common's static initializer is done.");
    }
    catch (Throwable t)
    {
      // Only a stack trace on standard error records the failure; nothing is rethrown or logged,
      // and callers cannot tell that setup did not succeed.
      t.printStackTrace();
    }
  }

  /**
   * Numbering starts at 10000 and rises by exactly one per field, with no gaps, through
   * FAILED_TO_FIND_LOGIN_SESSION at 10175. A new id in this series would continue at 10176, and
   * reusing a value would make two names share one id.
   */
  public static int ERRORMESSAGEUTIL_GETUSERMSG_INVALID_ERROR_CODE = 10000;
  public static int ERRORMESSAGEUTIL_GETUSERMSG_FORMAT_ERROR = 10001;
  public static int ERRORMESSAGEUTIL_GETTECHMSG_INVALID_ERROR_CODE = 10002;
  public static int ERRORMESSAGEUTIL_GETTECHMSG_FORMAT_ERROR = 10003;
  public static int IMAGE_CONVERT_ERROR = 10004;
  public static int ZIP_FILE_WRITER_ERROR = 10005;
  public static int SIMPLE_FTP_ERROR = 10006;
  /**
   * CountryUtil.init logs EC_DB_UNDEFINED together with the SQLException raised while reading
   * Country rows, just before wrapping that exception in InitializationException.
   */
  public static int EC_SYS_UNDEFINED = 10007;
  public static int EC_DEV_UNDEFINED = 10008;
  public static int EC_FILE_UNDEFINED = 10009;
  public static int EC_COMM_UNDEFINED = 10010;
  public static int EC_DB_UNDEFINED = 10011;
  public static int EC_AUTH_UNDEFINED = 10012;
  public static int EC_PAR_UNDEFINED = 10013;
  public static int EC_VAL_UNDEFINED = 10014;
  public static int EC_APP_UNDEFINED = 10015;
  public static int ERR_MAX_RETRY_REACHED = 10016;
  public static int MSG_LOGIN_DATE = 10017;
  public static int INVALID_APP_CONFIGURATION = 10018;
  public static int DAOUTIL_CLOSEBEAN_ERROR_NULL = 10019;
  public static int DAOUTIL_CLOSEBEAN_ERROR = 10020;
  public static int DAOUTIL_CLOSETRAN_ERROR_NULL = 10021;
  public static int DAOUTIL_CLOSETRAN_ERROR = 10022;
  public static int ERR_INVALID_LOGIN = 10023;
  public static int ERR_INACTIVE_STATUS = 10024;
  public static int ERR_MAX_LOGIN_REACHED = 10025;
  public static int ERR_INVALID_ACCESS_DAY = 10026;
  public static int ERR_INVALID_ACCESS_TIME = 10027;
  public static int ERR_NO_ROLES = 10028;
  public static int ERR_PWD_NOT_CHANGED = 10029;
  public static int ERR_PWD_NOT_CONF = 10030;
  public static int ERR_PWD_NOT_ALLOWED = 10031;
  public static int ERR_PWD_SAME_AS_USR = 10032;
  public static int ERR_MIN_LENGTH = 10033;
  public static int ERR_PWD_NUM_REQ_COMPL = 10034;
  public static int ERR_PWD_RECENTLY_USED = 10035;
  public static int ERR_NDCONFIGURATOR_INVALID_APP_ID = 10036;
  public static int EC_MICR_LINE_EMPTY = 10037;
  public static int EC_AUX_ON_US_EXCEEDS_MAX_LENGTH = 10038;
  public static int EC_AUX_ON_US_DATA_INVALID = 10039;
  public static int NO_EPC = 10040;
  public static int EC_EPC_EXCEEDS_MAX_LENGTH = 10041;
  public static int EC_EPC_DATA_INVALID = 10042;
  public static int EC_RT_EMPTY = 10043;
  public static int EC_RT_LENGTH_INVALID = 10044;
  public static int EC_RT_DATA_INVALID = 10045;
  public static int EC_RT_CHECK_DIGIT_INVALID = 10046;
  public static int EC_BANK_ON_US_EXCEEDS_MAX_LENGTH = 10047;
  public static int EC_BANK_ON_US_DATA_INVALID = 10048;
  public static int EC_AMOUNT_LESS_THAN_MIN_VALUE = 10049;
  public static int EC_AMOUNT_GREATER_THAN_MAX_VALUE = 10050;
  public static int AMOUNT_FORMAT_ERR = 10051;
  public static int NO_AMOUNT = 10052;
  public static int ERR_INVALID_CERTIFICATE = 10053;
  public static int ERR_CERTIFICATE_NOT_FOUND = 10054;
  public static int ERR_INVALID_CERTIFICATE_PWD = 10055;
  public static int ERR_LOGIN_SERVICE_NOT_AVAILABLE = 10056;
  public static int ERR_CERTIFICATE_MISSING = 10057;
  public static int INFO_VALID_COMMENTS = 10058;
  public static int EXTERNAL_AUTHENTICATION = 10059;
  public static int CONTACT_DATA = 10060;
  public static int LOCATION_DATA = 10061;
  public static int VALIDATE_ACTION = 10062;
  public static int VALIDATE_RULE = 10063;
  public static int CANNOT_READ_RULE = 10064;
  public static int VALIDATION_EXCEPTION = 10065;
  public static int USER_INFO = 10066;
  public static int SELECT_BRAND = 10067;
  public static int SELECT_ORG = 10068;
  public static int CREATE_BRAND = 10069;
  public static int ERROR_CREATING_BRAND = 10070;
  public static int EDIT_BRAND = 10071;
  public static int BRAND_INFO = 10072;
  public static int ERROR_DELETING_BRAND = 10073;
  public static int SUCCESSFULLY_DELETED_BRAND = 10074;
  public static int ERROR_READING_BRAND = 10075;
  public static int DELETING_BRAND = 10076;
  public static int CONFIG_PROP_INFO = 10077;
  public static int CUSTOM_FIELD_SEQUENCE = 10078;
  public static int CUSTOM_FIELD_ERROR = 10079;
  public static int CUSTOM_FIELD_EXPIRED = 10080;
  public static int CUSTOM_FIELD_DELETED = 10081;
  public static int CUSTOM_FIELD_DELETE_FAILED = 10082;
  public static int NEW_INSTANCE = 10083;
  public static int UPDATE_TS = 10084;
  public static int LOGIN_REQUEST_PROCESSED = 10085;
  public static int UPDATE_LOGIN_SESSION = 10086;
  public static int RECD_REQUEST_CREATE_AUTH = 10087;
  public static int EXTERNAL_AUTH_NO_ATTEMPT_CHECK = 10088;
  public static int CONCURRENT_LOGIN_CHECK = 10089;
  public static int CONCURRENT_LOGIN_CHECK_NCBC = 10090;
  public static int USER_FOUND = 10091;
  public static int USER_NOT_FOUND = 10092;
  public static int GET_USER_DETAILS = 10093;
  public static int LAST_LOGIN = 10094;
  public static int ERROR_GETTING_USER = 10095;
  public static int LOGIN_FORMAT_EXCEPTION = 10096;
  public static int LOGIN_VER_FORMAT_EXCEPTION = 10097;
  public static int LOGIN_REQ_VERSION = 10098;
  public static int ERROR_LOADING_PLUGIN = 10099;
  public static int RECD_REQ_AUTH = 10100;
  public static int PLUGIN_CLASS_INFO = 10101;
  public static int AUTHENTICATION_FAILED = 10102;
  public static int RECD_REQ_UPDATE_PASSWORD = 10103;
  public static int NUM_OF_ROLES = 10104;
  public static int CLEAN_LOGIN_SESSION = 10105;
  public static int RECREATE_TS = 10106;
  public static int ERROR_AUTH_USER = 10107;
  public static int UPDATE_DEPOSIT_STATUS = 10108;
  public static int NEXT_DEPOSIT_STATUS = 10109;
  public static int CURRENT_DEPOSIT_STATUS = 10110;
  public static int INIT_COMPLETE = 10111;
  public static int INIT_START = 10112;
  public static int NO_DEPOSITS_IN_QUEUE = 10113;
  public static int DEPOSIT_IN_QUEUE = 10114;
  public static int TIMED_OUT_DEPOSIT = 10115;
  public static int EARLIEST_DEPOSIT_TS = 10116;
  public static int CREATING_RULE = 10117;
  public static int UPDATING_RULE = 10118;
  public static int DELETING_RULE = 10119;
  public static int COUNT_RULE = 10120;
  public static int PRINT_RULES = 10121;
  public static int SETTING_RULE = 10122;
  public static int INVALID_ORG_TYPE = 10123;
  public static int RULE_ADDED_TO_CORR_BANK = 10124;
  public static int RULE_ADDED_TO_BOFD = 10125;
  public static int RULE_ADDED_TO_CUSTOMER = 10126;
  public static int RULE_ADDED_TO_ACCOUNT = 10127;
  public static int NO_RULES_ADDED = 10128;
  public static int RULE_ACTIVE = 10129;
  public static int QUERY_RULE_DEF = 10130;
  public static int GET_CONDITION_MAP = 10131;
  /**
   * CountryUtil.init logs INIT_COUNTRY on entry, before its already-initialized check. It logs
   * INIT_COUNTRY_COMPLETE only after every row has been read and the initialized flag has been
   * set. A second init call therefore still logs INIT_COUNTRY before it throws.
   */
  public static int INIT_COUNTRY = 10132;
  public static int INIT_COUNTRY_COMPLETE = 10133;
  public static int DEL_DIR = 10134;
  public static int DEL_DIR_SUCCESS = 10135;
  public static int CAL_HMAC = 10136;
  public static int CAL_HMAC_RESPONSE = 10137;
  public static int MATCH_HMAC = 10138;
  public static int CAL_HMAC_RECEIVER = 10139;
  public static int INSTALL_SCRIPT = 10140;
  public static int LOAD_CRYPTO = 10141;
  public static int URL_INSTALL_SCRIPT = 10142;
  public static int INIT_LOOKUP = 10143;
  public static int ADD_LOOKUP_DATA = 10144;
  public static int INIT_LOOKUP_COMPLETE = 10145;
  public static int LOOKUP_COUNT = 10146;
  public static int SUPPORTED_CHAR = 10147;
  public static int PRILIMNARY_INIT_COMPLETE = 10148;
  public static int APP_INFO = 10149;
  public static int INIT_COMPLETE_SYSINIT = 10150;
  public static int ZIP_FW_MSG = 10151;
  public static int DEPOSIT_ALREADY_ASSIGNED = 10152;
  public static int INVALID_SESSION = 10153;
  public static int SQL_EXCEPTION_GETTING_USER = 10154;
  public static int USER_CHANGE_SUCCESSFUL = 10155;
  public static int USER_CHANGE_FAILED = 10156;
  public static int NUM_OF_PRIVILEGES = 10157;
  public static int USER_CHANGING = 10158;
  public static int ERR_INVALID_PASSWORD = 10159;
  public static int BEAN_ORGEXT_ORG_DATA = 10160;
  public static int HASH_ERROR = 10161;
  public static int FAILED_CHANGE_PWD_LOGIN = 10162;
  public static int INSIDE_FUNCTION_MSG = 10163;
  public static int PERFORMANCE_TIME_MSG = 10164;
  public static int ERROR_INSTANTIATING_CUSTOM_AUTHENTICATOR_STRATEGY = 10165;
  public static int ERROR_INSTANTIATING_CUSTOM_AUTHORIZATION_STRATEGY = 10166;
  public static int ERROR_INSTANTIATING_CUSTOM_CONCURRENT_LOGIN_STRATEGY = 10167;
  public static int ERROR_INSTANTIATING_CUSTOM_SESSION_STRATEGY = 10168;
  public static int ERROR_RETRIEVING_LOGIN_STRATEGY = 10169;
  public static int DB_CONNECTION_CLOSE_ERROR = 10170;
  public static int FILE_STREAM_CLOSE_ERROR = 10171;
  public static int SQL_EXCEPTION = 10172;
  public static int FAILED_VELOCITY_CHECK = 10173;
  public static int UNEXPECTED_MODPAY_RETURN_GUID = 10174;
  public static int FAILED_TO_FIND_LOGIN_SESSION = 10175;
  /**
   * The series jumps from 10175 to 70034 here, and these five values run consecutively up to
   * 70038. Any lookup keyed by value must not assume one contiguous range starting at 10000.
   */
  public static int SUCCESSFUL_LOGIN = 70034;
  public static int FAILED_LOGIN = 70035;
  public static int SUCCESSFUL_LOGOUT = 70036;
  public static int FAILED_LOGOUT = 70037;
  public static int FAILED_LOGIN_ABORT = 70038;
}
