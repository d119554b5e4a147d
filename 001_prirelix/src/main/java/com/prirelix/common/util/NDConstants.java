package com.prirelix.common.util;

import java.util.LinkedList;

 /**
 *  This class contains Global Constants needed by the Business Client application.
 */ 
public class NDConstants
{
    /* System Constants */
    public static final int SUPPORT_MAX_PASSWORD_LENGTH = 20;
    /**
     * Password length bounds: 5 at the low end, 20 at the high end.
     */
    public static final int SUPPORT_MIN_PASSWORD_LENGTH = 5;
    /**
     * Read once when the class loads, so later changes to the user.dir property are not seen. It
     * is the JVM working directory, so relative paths built from it depend on where the process
     * was started.
     */
    public static final String NETCAPTURE_BUSINESS_INSTALL_DIRECTORY = System.getProperty("user.dir");
    /**
     * Same lookup as NETCAPTURE_BUSINESS_INSTALL_DIRECTORY, so both always hold the same string.
     */
    public static final String CURRENT_USER_DIRECTORY = System.getProperty("user.dir");
    /**
     * The system property name the embedded Derby database reads to find its home directory. It
     * must be set before Derby starts to take effect.
     */
    public static final String DERBY_SYSTEM_HOME = "derby.system.home";
    // This variable identifies the NetCapture generic application type. It is used by the methods that are
    // commonly used by NetCapture applications.
    public static final String APP_TYPE_COMMON = "COMMON";
    // This variable identifies the Extractor application type and provides context to the 
    // extractor specific methods and classes.  
    public static final String APP_TYPE_EXTRACTOR = "EXTRACTOR";
    // This variable identifies the NetCapture Portal application type (to ensure the correct
    // Business Client application id is used on data retrieval calls).  
    public static final String APP_TYPE_NDPORTAL = "NDPORTAL";
    // This variable identifies the NetCapture Remote Server application type (to ensure the correct
    // Business Client application id is used on data retrieval calls).  
    public static final String APP_TYPE_REMOTE = "REMOTE";
    // This variable identifies the NetCapture Courier App application type (to ensure the correct
    // Business Client application id is used on data retrieval calls).  
    public static final String APP_TYPE_RSS = "CG";
    // This variable identifies the Validator application type and provides context to the 
    // validator specific methods and classes.    
    public static final String APP_TYPE_VALIDATOR = "VALIDATOR";
    // This variable identifies the Web Client application type and provides context to the 
    // web client specific methods and classes.    
    public static final String APP_TYPE_WEBCLIENT = "WEBCLIENT";
    // This variable identifies the Web Client Administrator application type.   
    public static final String APP_TYPE_WEBADMIN = "WCADMIN";
    // This variable identifies the Single Sign-on Reporting application type.   
    public static final String APP_TYPE_SSREPORTING = "SSREPORTING";
    // This variable identifies the External System Provisioning application type.
    public static final String APP_TYPE_PROVISIONING = "PROVISIONING";

    /**
     * Application type codes. Each must stay distinct from every other APP_TYPE value, since the
     * type is matched by string equality.
     */
    public static final String APP_TYPE_CONSUMERCLIENT = "CONSUMERCLIENT";
    public static final String APP_TYPE_RECEIVABLES = "RECEIVABLES";
    public static final String APP_TYPE_ENTRYPORTAL = "ENTRYPORTAL";
    public static final String APP_TYPE_TRANSACTEXPRESS = "TRANSACTEXPRESS";
    public static final String APP_TYPE_MOBILECLIENT = "MOBILECLIENT";
    public static final String APP_TYPE_DNC = "DNC";
    public static final String APP_TYPE_IRDCCLIENT = "IRDCCLIENT";
    public static final String APP_TYPE_CCCLIENT = "CCCLIENT";

    /**
     * Fixed application ids for the web applications. The CC client and CC admin both hold 100000.
     */
    public static final long APP_WEBCLIENT_ID = 99998L;
    public static final long APP_WEBADMIN_ID = 99999L;
    public static final long APP_CCCLIENT_ID = 100000L;
    public static final long APP_CCADMIN_ID = 100000L;
    /**
     * Short application names that go with the ids above.
     */
    public static final String APP_NAME_WEBCLIENT = "WCG";
    public static final String APP_NAME_CCCLIENT = "CCG";
    
 
    
    // This variable identifies the Portal web application name. 
    public static final String NDP_CONFIG_WEB_APP_NAME_DEFAULT = "ndportal";  
    // This variable identifies the Courier Portal status handler implement class name. 
    public static final String NDP_CONFIG_STATUS_HANDLER_IMPL_DEFAULT = "com.prirelix.common.router.BasicStatusHandler";
    
    // This variable identifies the Courier Portal external provision handler implement class name. 
    public static final String NDP_CONFIG_EXT_PROVISION_HANDLER_DEFAULT = "com.prirelix.common.extprovision.BasicExternalProvisionHandler";  
      
    // This variable identifies the index of the Portal web application name within 
    // the NDP configuration list. 
    public static final int NDP_CONFIG_WEB_APP_NAME_INDEX = 0;
    // This variable identifies the index of the Courier Portal status handler  within 
    // the NDP configuration list. 
    public static final int NDP_CONFIG_STATUS_HANDLER_IMPL_INDEX = 1;
    
    // This variable identifies the index of the Courier Portal provisioning handler  within 
    // the NDP configuration list. 
    public static final int NDP_CONFIG_EXT_PROVISION_HANDLER_INDEX = 2;  
    
    // This variable indicates the number of properties that are contained in a NDP configuration list. .
    public static final int NDP_CONFIG_TOTAL = 3;  
    // This variable contains the NDP configuration list.
    public static LinkedList NDP_CONFIG_LIST = null;
    
    // This string display list is used to display and save the NDP configuration details.
    public static LinkedList NDP_CONFIG_DISPLAY_LIST = null;
    
    // This variable identifies the SSR web application name. 
    public static final String SSR_CONFIG_WEB_APP_NAME_DEFAULT = "ssreporting";  
    
    // This variable identifies the index of the SSR web application name within 
    // the SSR configuration list. 
    public static final int SSR_CONFIG_WEB_APP_NAME_INDEX = 0;
    
    // This variable indicates the number of properties that are contained in a SSR configuration list. .
    public static final int SSR_CONFIG_TOTAL = 1;  
    // This variable contains the SSR configuration list.
    public static LinkedList SSR_CONFIG_LIST = null;
    
    // This string display list is used to display and save the SSR configuration details.
    public static LinkedList SSR_CONFIG_DISPLAY_LIST = null;
    
    
    // CG configuration defaults and list indexes.
    public static final String CG_CONFIG_ACH_OPTOUT_DEFAULT = "false";
    /**
     * A version level stored as text, "7". It is parsed before any numeric use.
     */
    public static final String CG_CONFIG_ACCEPT_VER_LEVEL_DEFAULT = "7";
    /**
     * The same "CONFIGURE_ME" marker is used by several defaults in this class.
     */
    public static final String CG_CONFIG_UPDATE_URL_DEFAULT = "CONFIGURE_ME";
     
    
    /**
     * CG list slots 0..6 match CG_CONFIG_TOTAL = 7. Reordering them moves every saved value into a
     * different setting. Only ACCEPT_VER_LEVEL and UPDATE_URL have defaults here.
     */
    public static final int CG_CONFIG_ACCEPT_VER_LEVEL_INDEX = 0;
    public static final int CG_CONFIG_UPDATE_URL_INDEX = 1;
    public static final int CG_CONFIG_SMTP_SERVER_NAME_INDEX = 2;
    public static final int CG_CONFIG_SMTP_SERVER_PORT_INDEX = 3;
    public static final int CG_CONFIG_DEFAULT_FROM_ADDRESS_INDEX = 4;
    public static final int CG_CONFIG_DEFAULT_EMAIL_TIMEZONE_INDEX = 5;
    public static final int CG_CONFIG_EXTEND_SESSION_ID_INDEX = 6;
    
    
    // This variable contains the number of properties that are contained in a CG configuration list. 
    public static final int CG_CONFIG_TOTAL = 7;
    // This variable contains the CG configuration list.
    public static LinkedList CG_CONFIG_LIST = null;
    
    // This string display list is used to display and save the CG configuration details.
    public static LinkedList CG_CONFIG_DISPLAY_LIST = null;
    
    // This variable identifies the default Extractor Service Sleep Time used in the Extractor startup XML.
    public static final String EX_CONFIG_SLEEP_TIME_DEFAULT = "60";
    /**
     * A relative path, resolved against the process working directory.
     */
    public static final String EX_CONFIG_TEMP_DIR_DEFAULT = "temp";
    /**
     * Built from the temp default, so it yields "temp/images". Changing EX_CONFIG_TEMP_DIR_DEFAULT
     * also moves this default.
     */
    public static final String EX_CONFIG_TEMP_IMG_DIR_DEFAULT = EX_CONFIG_TEMP_DIR_DEFAULT + "/images";
    
    // This variable identifies the default Extractor archive directory.
    public static final String EX_CONFIG_ARCHIVE_DIR_DEFAULT = "CONFIGURE_ME";
    
    // This variable identifies the default Extractor archive days.
    public static final String EX_CONFIG_ARCHIVE_DAYS_DEFAULT = "14";
    
    // This variable identifies the Extractor Service Item Sequence Number Size used to determine how may 
    // characters will be generated as a unique item sequence number.
    public static final String EX_CONFIG_ITEM_SEQ_NUM_SIZE_DEFAULT = "15";
    
    // This variable identifies the Extractor Service Item Sequence Number Generator used to determine which 
    // implementation will generate the unique item sequence number.
    public static final String EX_CONFIG_ITEM_SEQ_NUM_GEN_DEFAULT = "com.prirelix.extractor.NDItemSeqNumGenerator";
    // This variable identifies the Default Facade Impl Index class name that determnines which 
    // Extractor implementation will be used by the Extractor App at runtime.
    public static final String EX_CONFIG_FACADE_IMPL_INDEX_DEFAULT = "com.prirelix.extractor.impl.NDExtractorFacadeImpl";   
   
    // This variable determines if ACH opt out is turned on or off.
    public static final String EX_CONFIG_INCLUDE_ACH_OPT_OUT_DEFAULT = "true";
    // This variable determines the image type config value.
    public static final String EX_CONFIG_IMAGE_TYPE_DEFAULT = "TIFF";
     
    // This variable determines the image compression config value.
    public static final String EX_CONFIG_IMAGE_COMPRESSION_DEFAULT = "G4";
     
    // This variable determines the image front bit depth config value.
    public static final String EX_CONFIG_IMAGECONVERT_BITDEPTH_FRONT_DEFAULT = "1";
     
     // This variable determines the image back bit depth config value.
    public static final String EX_CONFIG_IMAGECONVERT_BITDEPTH_BACK_DEFAULT = "1";
     
    // This variable stores the default cutoff threshold.
    public static final String EX_CONFIG_CUTOFF_THRESHOLD_DEFAULT = "0.125";
     
    // This variable stores the default RSS ID config value.
    public static final String EX_CONFIG_DG_RSS_ID_DEFAULT = "123456";
 
    // This variable stores the default FTP Server host name or IP address.
    public static final String EX_CONFIG_DG_FTP_HOST_ADDRESS_DEFAULT = "CONFIGURE_ME";
    
    // This variable stores the default FTP Username
    public static final String EX_CONFIG_DG_FTP_USERNAME_DEFAULT = "CONFIGURE_ME";
    
    // This variable stores the default FTP Password
    public static final String EX_CONFIG_DG_FTP_PASSWORD_DEFAULT = "CONFIGURE_ME";
    
     // This variable stores the default FTP Upload and Download Directory
    public static final String EX_CONFIG_DG_FTP_DIR_DEFAULT = "CONFIGURE_ME";
     
    // This variable stores the default FTP Protocol.
    public static final String EX_CONFIG_DG_FTP_PROTOCOL_DEFAULT = "FTP";  
    // This variable stores the FTP Protocol constant Other that represents selection of an editable FTP protocol selection. 
    public static final String EX_CONFIG_DG_FTP_PROTOCOL_OTHER = "Other";  
    	
	// Stores default value.
    public static final String EX_CONFIG_DUP_CHECK_SCRUTINY_DEFAULT = "on"; 
    
        
    // Default value of the pass 8 digits setting.
    public static final String EX_CONFIG_PASS_8_DIGITS_DEFAULT = "false";
    
    // This variable contains the index of sleep time within the Extractor configuration list. 
    public static final int EX_CONFIG_SLEEP_TIME_INDEX = 0;
    // This variable contains the index of temp folder within the Extractor configuration list. 
    public static final int EX_CONFIG_TEMP_DIR_INDEX = 1;
    /**
     * Extractor list slots. Each index is a fixed position in EX_CONFIG_LIST and
     * EX_CONFIG_DISPLAY_LIST, so the values must stay 0..20 with no gaps or repeats. To add a
     * property, give it index 21 and raise EX_CONFIG_TOTAL to 22.
     */
    public static final int EX_CONFIG_TEMP_IMG_DIR_INDEX = 2;
    /**
     * Archive days default to "14" and are read from slot 4.
     */
    public static final int EX_CONFIG_ARCHIVE_DIR_INDEX = 3;
    public static final int EX_CONFIG_ARCHIVE_DAYS_INDEX = 4;
    public static final int EX_CONFIG_ITEM_SEQ_NUM_SIZE_INDEX = 5;
    public static final int EX_CONFIG_FACADE_IMPL_INDEX = 6;
    public static final int EX_CONFIG_INCLUDE_ACH_OPT_OUT_INDEX = 7;
    public static final int EX_CONFIG_IMAGE_TYPE_INDEX = 8;
    public static final int EX_CONFIG_IMAGE_COMPRESSION_INDEX = 9;
    public static final int EX_CONFIG_IMAGECONVERT_BITDEPTH_FRONT_INDEX = 10;
    public static final int EX_CONFIG_IMAGECONVERT_BITDEPTH_BACK_INDEX = 11;
    public static final int EX_CONFIG_CUTOFF_THRESHOLD_INDEX = 12;
    public static final int EX_CONFIG_DG_RSS_ID_INDEX = 13;
    public static final int EX_CONFIG_DG_FTP_HOST_ADDRESS_INDEX = 14;
    public static final int EX_CONFIG_DG_FTP_USERNAME_INDEX = 15;
    public static final int EX_CONFIG_DG_FTP_PASSWORD_INDEX = 16;
    public static final int EX_CONFIG_DG_FTP_DIR_INDEX = 17;
    public static final int EX_CONFIG_DG_FTP_PROTOCOL_INDEX = 18;
    public static final int EX_CONFIG_DUP_CHECK_SCRUTINY_INDEX = 19;
    public static final int EX_CONFIG_PASS_8_DIGITS_INDEX = 20;
   
    // This variable contains the number of properties that are contained in an Extractor configuration list. 
    public static final int EX_CONFIG_TOTAL = 21;
    // This variable contains the Extractor configuration list.
    public static LinkedList EX_CONFIG_LIST = null;
    
    // This string display list is used to display and save the Extractor configuration details.
    public static LinkedList EX_CONFIG_DISPLAY_LIST = null;
    
    // This variable is the Application Configuration Key containing the Application Name.
    public static final String NDCONFIGURATOR_APP_NAME_KEY = "AppName"; 
    // This variable is the Application Configuration Key containing the Application Configuration Id.
    public static final String NDCONFIGURATOR_APP_ID_KEY = "AppConfigId"; 
    // This variable is the Application Configuration Key containing the Application Type.
    public static final String NDCONFIGURATOR_APP_TYPE_KEY = "AppType"; 
    // This is the log configuration file
    public static final String NDCONFIGURATOR_APP_LOG_CONFIG_FILE_NAME = "LogConfigFileName";
    /**
     * Configuration key names read from the application configuration.
     */
    public static final String NDCONFIGURATOR_UPLOAD_SUPPORT = "UploadServiceSupport";
    public static final String NDCONFIGURATOR_CHECK_SESSION_TIMEOUT = "CheckSessionTimeout";
    // This variable marks an invalid Application Configuration Id.
    public static final int NDCONFIGURATOR_INVALID_APP_ID = -1;
    // This variable is the Application Configuration Key containing the web application name to be deployed.
    public static final String NDCONFIGURATOR_WEB_APP_NAME = "AppConfig.WebAppName";


    /*  ND Product Root Directory setting.*/
    public static final String ND_PRODUCT_ROOT_PARAM_KEY = "nd.product.root";

    /* Administration Related Constants */
    
    // Related organization types.
    public static final String RELATED_TO_ORG_TYPE_BOFD = "BANK OF FIRST DEPOSIT";
    /**
     * Must match the ORG_TYPE lookup text exactly, spaces included.
     */
    public static final String RELATED_TO_ORG_TYPE_CORRESPONDENT = "CORRESPONDENT BANK";

     // Scrutiny Rule Names
    // The Scrutiny Rule Name for Excluded RT Number Range.
    public static final String SCRUTINY_RULE_EXCLUDED_RT_RANGE = "Exclude RT Number Range"; 
    
    // The Scrutiny Rule Name for Percent of Deposits to Review.
    public static final String SCRUTINY_RULE_PCT_DEPOSIT_REVIEW = "Percent of Deposits to Review"; 
     
    /**
     * Organization type values compared as exact strings against the ORG_TYPE lookup.
     */
    public static final String ORG_TYPE_SERVICE_PROVIDER = "SERVICE PROVIDER";
    /**
     * Same text as RELATED_TO_ORG_TYPE_BOFD, so both constants match the same lookup value.
     */
    public static final String ORG_TYPE_BOFD = "BANK OF FIRST DEPOSIT";
    /**
     * Holds "CORRESPONDENT BANK", the same text as RELATED_TO_ORG_TYPE_CORRESPONDENT.
     */
    public static final String ORG_TYPE_BANK = "CORRESPONDENT BANK";
    public static final String ORG_TYPE_CUSTOMER = "CUSTOMER";
    
    // Important Lookup table type Values.
    public static final String LOOKUP_TYPE_APP_STATUS = "APP_STATUS";
    /**
     * Lookup type keys. These strings must match the stored lookup type values exactly, including
     * case and underscores.
     */
    public static final String LOOKUP_TYPE_APP_TYPE = "APP_TYPE";
    public static final String LOOKUP_TYPE_AUTHENT_TYPE = "AUTHENT_TYPE";
    public static final String LOOKUP_TYPE_BRAND_RESOURCE_NAME = "BRAND_RESOURCE_NAME";
    public static final String LOOKUP_TYPE_BUNDLE_STATUS = "BUNDLE_STATUS";
    public static final String LOOKUP_TYPE_BUNDLE_STATUS_REASON = "BUNDLE_STATUS_REASON";
    public static final String LOOKUP_TYPE_CONDITION_TYPE = "CONDITION_TYPE";
    public static final String LOOKUP_TYPE_CONTACT_TYPE = "CONTACT_TYPE";
    public static final String LOOKUP_TYPE_COUNTRY = "COUNTRY";
    public static final String LOOKUP_TYPE_DEPOSIT_STATUS = "DEPOSIT_STATUS";
    public static final String LOOKUP_TYPE_DEPOSIT_STATUS_REASON = "DEPOSIT_STATUS_REASON";
    public static final String LOOKUP_TYPE_ERROR_SEVERITY = "ERROR_SEVERITY";
    public static final String LOOKUP_TYPE_EXCHANGE_PACKAGE_STATUS = "EXCHANGE_PACKAGE_STATUS";
    public static final String LOOKUP_TYPE_ITEM_STATUS = "ITEM_STATUS";
    public static final String LOOKUP_TYPE_ITEM_STATUS_REASON = "ITEM_STATUS_REASON";
    public static final String LOOKUP_TYPE_ITEM_TYPE = "ITEM_TYPE";
    public static final String LOOKUP_TYPE_MIMETYPE = "MIMETYPE";
    public static final String LOOKUP_TYPE_ORG_QUEUE_NAME = "ORG_QUEUE_NAME";
    public static final String LOOKUP_TYPE_ORG_STATUS = "ORG_STATUS";
    public static final String LOOKUP_TYPE_ORG_TYPE = "ORG_TYPE";
    public static final String LOOKUP_TYPE_ORG_USER_STATUS = "ORG_USER_STATUS";
    public static final String LOOKUP_TYPE_ROLE_TYPE = "ROLE_TYPE";
    public static final String LOOKUP_TYPE_STATE = "STATE";
    public static final String LOOKUP_TYPE_STATUS_CATEGORY = "STATUS_CATEGORY";
    //Deposit slip configuration
    public static final String LOOKUP_TYPE_DEPOSIT_SLIP_CFG = "DEPOSIT_SLIP_CFG";
    //IQA configuration
    public static final String LOOKUP_TYPE_IQA_CFG = "IQA_CFG";
    //Spray configuration
    public static final String LOOKUP_TYPE_SPRAY_ENDORSEMENT = "ENDORSEMENT";
    //Virtual Endorsement configuration
    public static final String LOOKUP_TYPE_VE_BUSINESS_NAME = "VIRTUAL_ENDORSEMENT";
    //Image format configuration
    public static final String LOOKUP_TYPE_IMAGE_FORMAT = "IMAGE_FORMAT";
    //Export format configuration
    public static final String LOOKUP_TYPE_EXPORT_FORMAT = "EXPORT_FORMAT";
    //Data type
    public static final String LOOKUP_TYPE_DATA_TYPE = "DATA_TYPE";
    //Field Category
    public static final String LOOKUP_TYPE_FIELD_CATEGORY = "FIELD_CATEGORY";
    /**
     * Unlike the other lookup types this one uses spaces, not underscores. Keep the exact text.
     */
    public static final String LOOKUP_TYPE_MESSAGE_DISPLAY = "CLIENT MESSAGE DISPLAY";
    public static final String LOOKUP_TYPE_PHONE_TYPE = "PHONE_TYPE";
    public static final String LOOKUP_TYPE_PHONE_LANGUAGE = "PHONE_LANGUAGE";

    // Deposit Channel
    public static final String LOOKUP_TYPE_DEPOSIT_CHANNEL = "DEPOSIT_CHANNEL";
    /**
     * A key name, not a channel value. The channel values are RDC and mRDC, and mRDC is mixed
     * case.
     */
    public static final String DEPOSIT_CHANNELS = "depositChannels"; // The depositChannels key
    public static final String DEPOSIT_CHANNEL_RDC = "RDC";
    public static final String DEPOSIT_CHANNEL_MOBILE_RDC = "mRDC";

    //External Application
    public static final String LOOKUP_TYPE_EXTERNAL_APPLICATION = "EXT_APP";
    
    // Item Type Constants
    public static final String ITEM_TYPE_CREDIT_ADJUSTMENT = "CREDIT ADJUSTMENT";
    /**
     * Item type values, matched against the ITEM_TYPE lookup. They contain spaces.
     */
    public static final String ITEM_TYPE_DEBIT_ADJUSTMENT = "DEBIT ADJUSTMENT";
    public static final String ITEM_TYPE_CREDIT = "CREDIT";
    public static final String ITEM_TYPE_DEBIT = "DEBIT";
    public static final String ITEM_TYPE_DEPOSIT_SLIP = "DEPOSIT SLIP";
    
    //data view category
    public static final String LOOKUP_DISPLAY_VAL_PAYMENT="Payment data";   
    /**
     * Display text for the data view categories, so case and spacing matter when matching.
     */
    public static final String LOOKUP_DISPLAY_VAL_CUSTOM="Custom Data";
    public static final String LOOKUP_VAL_CURRENCY="Currency";
    
    //deposit slip configuration, use lookup type:DEPOSIT_SLIP_CFG
    public static final String DEPOSIT_SLIP_CFG_TYPE_NOTUSED="NOT USED";
    /**
     * Deposit slip setting values for the DEPOSIT_SLIP_CFG lookup type.
     */
    public static final String DEPOSIT_SLIP_CFG_TYPE_OPTIONAL="OPTIONAL";

    //IQA configuration
    public static final String IQA_CFG_TYPE_NONE="NONE";
    
    //Spray Endorsement
    public static final String SPRAY_ENDORSEMENT_TYPE_NOT_CONFIGURED="Not Configured";
    //VE Business Name
    public static final String VE_BUSINESS_NAME_NONE="None";
    //Image format
    public static final String IMAGE_FORMAT_TYPE_BW_TIFF="1001001001000000000";//this identify to lookup
    /**
     * Note that the constant name and its value differ; the value is EXT_APP_TRANS_TYPE.
     */
    public static final String LOOKUP_TYPE_PAYMENT_TYPE="EXT_APP_TRANS_TYPE"; 
    
    /**
     * Used as an opaque lookup identifier; compare it as given.
     */
    public static final String IMAGE_FORMAT_TYPE_GRAY_SCALE_JPEG="1011011011010000000";//this identify to lookup
    //Export format type
    public static final String EXPORT_DAT_FORMAT="ASCII FILE";
    /**
     * Default export format code. The DAT format displays as "ASCII FILE".
     */
    public static final String EXPORT_DEFAULT_FORMAT="DAT";
    //Authentication type
    public static final String AUTHENT_TYPE_INTERNAL = "INTERNAL";
    /**
     * Authentication type values for the AUTHENT_TYPE lookup.
     */
    public static final String AUTHENT_TYPE_EXTERNAL = "EXTERNAL";

    // Brand related constants
    public static final String SPLASH_SCREEN_IMAGE = "SPLASH SCREEN IMAGE";
    /**
     * Brand resource names and their default file names. The file names contain spaces, so any
     * path built from them must keep them intact.
     */
    public static final String SMALL_WINDOWS_ICON = "SMALL WINDOWS ICON";
    public static final String LOGO = "LOGO";
    public static final String LARGE_WINDOWS_ICON = "LARGE WINDOWS ICON";
    public static final String WEB_LOGO_IMAGE = "WEB CLIENT LOGO";
    public static final String SPLASH_SCREEN_IMAGE_FILE = "splash screen image.gif";
    public static final String SMALL_WINDOWS_ICON_FILE = "small windows icon.gif";
    public static final String LOGO_FILE = "logo.gif";
    public static final String LARGE_WINDOWS_ICON_FILE = "large windows icon.ico";
    public static final String WEB_LOGO_FILE = "wc logo.gif";
    /**
     * Brand resource names for text and colour areas.
     */
    public static final String TITLE_TEXT = "TITLE TEXT";
    public static final String LICENSE_MESSAGE = "LICENSE MESSAGE";
    public static final String SSR_BANNER_COLOR = "SSR_BANNER_AREA";
    public static final String SSR_TAB_COLOR = "SSR_TAB_AREA";
    public static final String SSR_MENU_COLOR = "SSR_MENU_AREA";
    public static final String SSR_INFO_COLOR = "SSR_INFO_AREA";
    public static final String SSR_CONTENT_COLOR = "SSR_CONTENT_AREA";
    public static final String DEFAULT_LICENSE_MESSAGE_TEXT = "The following information or software is confidential and proprietary " +
                                                    "information of Example Corp. (\"Example Corp Confidential Information\")." +
                                                    " This Confidential Information may not be copied, disclosed, used, modified, " +
                                                    "merged, distributed or reverse engineered without the expressed written consent of Example Corp. \n        \n" +
                                                    "All Example Corp. computer programs are protected by copyright law, trade " +
                                                    "secret law and international treaties. Unauthorized reproduction, use or distribution of this program, " +
                                                    "or any portion of it, may result in severe civil and criminal penalties, and will be " +
                                                    "prosecuted to the maximum extent possible.";

/**
 * Same text as DEFAULT_LICENSE_MESSAGE_TEXT. Editing one does not change the other.
 */
public static final String ND_COPYRIGHT_TEXT = "The following information or software is confidential and proprietary " +
                                                    "information of Example Corp. (\"Example Corp Confidential Information\")." +
                                                    " This Confidential Information may not be copied, disclosed, used, modified, " +
                                                    "merged, distributed or reverse engineered without the expressed written consent of Example Corp. \n        \n" +
                                                    "All Example Corp. computer programs are protected by copyright law, trade " +
                                                    "secret law and international treaties. Unauthorized reproduction, use or distribution of this program, " +
                                                    "or any portion of it, may result in severe civil and criminal penalties, and will be " +
                                                    "prosecuted to the maximum extent possible.";

/**
 * Short one-line form used where the full text does not fit.
 */
public static final String ND_COPYRIGHT_SHORT_TEXT = "Copyright (c) 2000-2006 Example Corp. All rights reserved.";



/**
 * Default brand settings. A brand is not required by default.
 */
public static final String DEFAULT_BRAND_NAME = "DEFAULT";
public static final String DEFAULT_TITLE_TEXT = "NetCapture Business Client";
public static final boolean DEFAULT_BRAND_REQUIRED = false;

// View User Constants
public static final String ORG_USER_STATUS_ACTIVE = "ACTIVE";
/**
 * User and organization statuses share the strings "ACTIVE" and "INACTIVE", so a bare string does
 * not say which kind of status it is.
 */
public static final String ORG_USER_STATUS_INACTIVE = "INACTIVE";
public static final String ORG_USER_STATUS_DELETED = "DELETED";
public static final String ORG_STATUS_ACTIVE = "ACTIVE";
public static final String ORG_STATUS_INACTIVE = "INACTIVE";

//These fields contain the application versions in terms of api support.
public static final int CG40_API_VERSION = 1;
/**
 * API support levels, strictly increasing from 1. Never renumber an existing entry, because stored
 * or exchanged values would then map to the wrong release.
 */
public static final int CG41_API_VERSION = 2;
public static final int CG42_API_VERSION = 3;
public static final int CG42_GA_API_VERSION = 4;
public static final int CG42_GA_UPDATE_VERSION = 5;
public static final int CG_WIKIEUP_VERSION = 6;
public static final int CG_CHANDLER_VERSION = 7;
public static final int CG_CHANDLER_PATCH2 = 8;
public static final int CG_CHANDLER_PATCH8 = 9;
public static final int CG_51_PATCH2 = 10;
public static final int CG_52 = 11;
public static final int CG_64 = 12;
public static final int CG_71 = 13;
public static final int CG_80 = 14;
public static final int CG_81 = 15;
/**
 * Must point at the newest entry above. The version numbers rise by one in release order, so
 * comparisons such as "version >= CG_71" depend on that ordering. A new release gets 16 and
 * becomes CURRENT_VERSION.
 */
public static final int CURRENT_VERSION = CG_81;
    
//This is the name of the JNDI resource for the database.
public static final String JNDI_DB_RESOURCE_NAME = "jdbc/PrireLixDBResource";

//Item amount limits.
public static double MAX_ITEM_AMOUNT = 99999999.99d;
/**
 * Smallest accepted item amount, paired with MAX_ITEM_AMOUNT.
 */
public static double MIN_ITEM_AMOUNT = 0.01d;

//The brand resource variables store brand logo name/type
public static String BRAND_IMAGE_DIR;

//This value indicates that the deposit queue is empty.
public static final long DEPOSIT_QUEUE_EMPTY = -1L;

/* Key  Index Constant*/
public static final int KEY_INDEX_ORG_NAME = 0;
/**
 * Positions of the fields within a key record. Each field has a unique index from 0 up to
 * KEY_INDEX_TOTAL - 1.
 */
public static final int KEY_INDEX_ORG_LOOKUP_ID = 1;
public static final int KEY_INDEX_LICENSE_KEY = 2;
public static final int KEY_INDEX_SEAT_NUMBER = 3;
public static final int KEY_INDEX_PRODUCT_NAME = 4;
public static final int KEY_INDEX_PURCHASE_TS = 5;
public static final int KEY_INDEX_BUYER_ORG_LOOKUP_ID = 6;
public static final int KEY_INDEX_BUYER_ORG_NAME = 7;
/**
 * The number of slots defined above (indexes 0..7, so 8). Keep it equal to the highest index plus
 * one when adding a field.
 */
public static final int KEY_INDEX_TOTAL = 8;

/* Session Constants */
public static String SESSION_ID="sessionId";
public static String USER_ID="userId";
public static String HASH="ndhd";
public static String USER_LOGIN_TS="usts";
public static String USER_DESTINATION="destinationPage";

/* XML Constants*/
public static final String CDATA_BEGIN="<![CDATA[";
public static final String CDATA_END="]]>";

public static final String MASK_TRUE="T";
public static final String MASK_FALSE="F";
public static final String MASK_UNKNOWN="U";

 /* Event Constants */
public static final String EVENT_TRACK_ID = "EventTrackId";
 
/* Stored Procedure Constants */

public static final String SP_GET_REFER_TO_ID = "DEPOSIT_REVIEW_PKG.SP_REFER_TO_ID";
/**
 * Stored procedure names, qualified by package. They must match the database names, and the calls
 * fail if a package or procedure is renamed.
 */
public static final String SP_GET_REVIEWERS = "DEPOSIT_REVIEW_PKG.SP_REVIEWERS";
public static final String SP_GET_QUEUE_DEPOSIT_FOR_USER = "DEPOSIT_REVIEW_PKG.SP_GET_QUEUE_DEPOSIT_FOR_USER";
public static final String SP_GET_QUEUE_DEPOSIT_LIST = "DEPOSIT_REVIEW_PKG.SP_DEPOSIT_LIST";
public static final String SP_GET_DEPOSIT_LIST = "DEPOSIT_REVIEW_PKG.SP_GET_DEPOSIT_LIST";
public static final String SP_DEPOSIT_INFO = "DEPOSIT_REVIEW_PKG.SP_DEPOSIT_INFO";
public static final String SP_RULE_INFO = "DEPOSIT_REVIEW_PKG.SP_RULE_INFO";
public static final String SP_RULE_INFO_BY_NAME = "DEPOSIT_REVIEW_PKG.SP_RULE_INFO_BY_NAME";
public static final String SP_WCA_PRIVILEGE_NAME = "get_pkg.wca_privilege_name";
public static final String SP_GET_SEARCHED_ACCOUNTS = "REPORTS_PKG.SP_ACCT_SEARCH_BY_PRIV";
public static final String SP_GET_ACCOUNTS_LIST = "GET_PKG.SP_ACCOUNTS_BY_ORG";

public static final String PERFORMANCE_ENV_PROPERTY = "Performance";
/**
 * Boolean.FALSE is auto-unboxed to the primitive false. The field is mutable static state shared
 * by the whole JVM.
 */
public static boolean IS_WEBCLIENT_USER = Boolean.FALSE;

//list move
public static final String MOVE_TOP= "2";
public static final String MOVE_UP= "1";
public static final String MOVE_DOWN= "0";
public static final String MOVE_BOTTOM= "-1";
/**
 * Name of the request parameter or key that carries one of the move codes above.
 */
public static final String MOVE_TO_ACTION= "moveToAction";


//Validation Status
public static final int VALIDATE_SUCCESS = 0;
/**
 * Validation result codes. 0 means success, and each nonzero value names the check that failed.
 */
public static final int VALIDATE_FAILED_EMAIL = 1;
public static final int VALIDATE_FAILED_PHONE = 2;
//Provision Status
public static final int PROVISION_SUCCESS = 0;
/**
 * Provision result codes. UNPROVISION_PROCESS (5) and PROVISION_MAX_TIME (3) share this numeric
 * space, so keep their values distinct from the status codes.
 */
public static final int PROVISION_FAILED = 1;
public static final int UNPROVISION_PROCESS = 5;
public static final int PROVISION_MAX_TIME= 3;

public static final int VERIFY_USER_STATUS_PROVISIONED = 0;
/**
 * Verification statuses. -1 marks failure, and 0..2 are the reachable states.
 */
public static final int VERIFY_USER_STATUS_BLOCKED = 1;
public static final int VERIFY_USER_STATUS_ACTIVATED = 2;
public static final int VERIFY_USER_STATUS_FAILED = -1;

public static final String DAILY_NUMBER_OF_ITEMS = "Daily Number of Items";
/**
 * Rule names compared as exact strings, spaces included.
 */
public static final String DAILY_TOTAL_DEPOSIT_AMOUNT = "Daily Total Amount";

 // Depository User Type(Remote Server)
public static final String LOOKUP_TYPE_DEPOSITORY_USER_TYPE = "DEPOSITORY_USER_TYPE";
// System Provisioned: Remote user is automatically provisioned by external system.
public static final String DEPOSITORY_USER_SYSTEM_PROVISIONED_TYPE = "SYSTEM PROVISIONED";

    //Depository Workflow Type
    // Standard workflow (Remote Server)
    public static final String LOOKUP_TYPE_WORKFLOW_TYPE = "WORKFLOW_TYPE";
    /**
     * Default workflow type value for the WORKFLOW_TYPE lookup.
     */
    public static final String STANDARD_WORKFLOW_TYPE = "STANDARD";
    
// Depository External System Type
 // 1. MITEK
public static final String LOOKUP_TYPE_EXTERNAL_SYSTEM_TYPE = "EXTERNAL_SYSTEM_TYPE";
/**
 * External system settings. Each LOOKUP_TYPE key is paired with a string default stored as text,
 * e.g. a poll period of "60000" and a maximum of "50" per pull, and callers parse them.
 */
public static final String MITEK_EXTERNAL_SYSTEM_TYPE = "MITEK";
public static final String LOOKUP_TYPE_POLL_PERIOD = "POLL_PERIOD";
public static final String DEFAULT_POLL_PERIOD = "60000";
public static final String LOOKUP_TYPE_MAX_TRANSACTION_PER_PULL = "MAX_TRANSACTION_PER_PULL";
public static final String DEFAULT_MAX_TRANSACTION_PER_PULL = "50";
public static final String LOOKUP_TYPE_MOBILE_POLLING_STATUS = "MOBILE_POLLING_STATUS";
public static final String DEFAULT_MOBILE_POLLING_STATUS = "INACTIVE";
public static final String DEFAULT_USER_RULE_NAME = "Remote User";
public static final String UPDATE_ACTION = "Update";
public static final String CHECK_CONNECTION_ACTION = "Check Connection";
/**
 * Depository user type value, matched exactly.
 */
public static final String DEPOSITORY_USER_MANUALLY_PRO_WITH_UIN_ACCT = "MANUALLY PROVISIONED WITH UNIQUE ACCOUNT";
/**
 * Fully qualified class names, loaded by name through the key in MOBILE_INTEGRATION_CLASS.
 * Renaming or moving either class breaks the lookup.
 */
public static final String UNIACCT_MOBILE_INTEGRATION_CLASS = "com.prirelix.netcapturemobile.integration.impl.UniqueAccountMobileIntegrationImpl";
public static final String PROVISION_MOBILE_INTEGRATION_CLASS = "com.prirelix.netcapturemobile.integration.impl.ProvisionMobileIntegrationImpl";
public static final String MOBILE_INTEGRATION_CLASS = "mobileIntegrationClass";
/**
 * Deposit status values. They include prefixes and must match the stored status strings exactly.
 */
public static final String DEPOSIT_STATUS_TYPE_COMPLETE = "EXT-FILE TRANSFER COMPLETE";
public static final String DEPOSIT_STATUS_TYPE_REJECTED = "DR-REJECTED";

}
