/*
 * Declares several hundred public static int codes and gives them values from 40001 to 40806 when
 * the class is initialized. Two static blocks do the work, and each runs once, in the order
 * written. The first prints a start line, passes this class with "remote.xmsg" and then "cg.xmsg"
 * to NDEventListComponentCache.init, prints an end line, and prints and drops any Throwable. The
 * second assigns the numbers. None of the fields is final, so callers read them at run time, and
 * the first read from another class triggers both blocks before the value comes back.
 */
package com.prirelix.remote.util;

import com.prirelix.core.logging.NDEventListComponentCache;

/**
 * Declares no methods; the class is only a holder for mutable static int fields. Any code can
 * assign one of them, replacing the number set in the second static block. None of them is a
 * constant variable, so none can be used as a case label in a switch; callers have to compare with
 * == or an if chain instead.
 */
public class RFBXMsgConstants{
		
	/**
	 * Holds 0 until the second static block gives it 40001. The declarations from here down to
	 * APP_NO_RESCAN_IN_QUICK_MODE take 40001 through 40069 in the same order. The one exception is
	 * that 40064 is never assigned, so VAL_CANNOT_COMPLETE_DEPOSIT and the four names after it are
	 * one higher than their position suggests.
	 */
	public static int DEVICE_SCANNER_ERROR;
	public static int DEVICE_CANNOT_RESET_SCANNER_ERROR;
	public static int FILE_PERSISTENCE_READ_ERROR ;
	public static int FILE_EXPORT_READ_ERROR ;
	public static int FILE_EXPORT_WRITE_ERROR;
	public static int FILE_COPY_ERROR;
	public static int COM_SOAP_SERVICES_ERROR;
	public static int COM_SOAP_ATTACHMENT_ERROR;
	public static int COM_LOGIN_SERVICE_ERROR;
	public static int COM_CONFIGURATION_FROM_SERVER_ERROR;
	public static int AUTHENT_INVALID_LOGIN;
	public static int AUTHENT_PASSWORD_HAS_EXPIRED;
	public static int AUTHENT_NO_CUSTOMER_PRIVILEGE;
	public static int VAL_INVALID_AMOUNT_RANGE;
	public static int VAL_INVALID_ENCODED_AMOUNT_FORMAT;
	public static int VAL_ITEM_AMOUNT_REQUIRED;
	public static int VAL_INVALID_AUX_ON_US_CHARACTER;
	public static int VAL_ROUTE_TRANSIT_REQUIRED;
	public static int VAL_ROUTE_TRANSIT_LENGTH;
	public static int VAL_INVALID_ROUTE_TRANSIT_CHARACTER;
	public static int VAL_BANK_ON_US_REQUIRED;
	public static int VAL_INVALID_BANK_ON_US_CHARACTER;
	public static int VAL_INVALID_AMOUNT_FORMAT;
	public static int APP_DATA_TRANSFER_ERROR;
	public static int APP_DUPICATE_ITEM_CHECKING_ERROR;
	public static int APP_CANNOT_RUN_SETUP ;
	public static int VAL_DISALLOWED_ROUTE_TRANSIT_NBR;
	public static int VAL_INVALID_ROUTE_TRANSIT;
	public static int VAL_POSSIBLE_DUPLICATE_ITEM;
	public static int FILE_UNDEFINED;
	public static int DEVICE_SCANNER_FEED_EMPTY;
	public static int APP_DATA_TRANSFER_FILE_ERROR;
	public static int FILE_PERSISTENCE_WRITE_ERROR;
	public static int SYSTEM_LOOK_AND_FEEL_CLASS_NOT_FOUND ;
	public static int VAL_INVALID_ITEM_NBR_FORMAT;
	public static int APP_IDLE_TIMEOUT;	
	public static int APP_SESSION_TIMEOUT ;	
	public static int APP_HASH_PWD_ERROR;
	public static int VAL_NEW_PWD_NOT_MATCH;
	public static int VAL_WRONG_OLD_PWD;
	public static int APP_RPC_CALL_ERROR;
	public static int APP_SERVER_FAIL_TO_UPDATE_PASSWORD ;
	public static int VAL_WRONG_PASSWORD_LENGTH;
	public static int VAL_NUMERIC_CHARACTER_REQUIRED;
	/**
	 * VAL_INVALID_CONTROL_BALANCE is 40045, while INVALID_CONTROL_BALANCE further down is 40410
	 * and VALID_CONTROL_BALANCE is 40705. Names this close carry unrelated numbers, so swapping
	 * one for another changes the code that gets passed on.
	 */
	public static int VAL_INVALID_CONTROL_BALANCE;
	public static int VAL_CONTROL_BALANCE_REQUIRED;
	public static int VAL_INVALID_CONTROL_BALANCE_RANGE;
	public static int VAL_NOT_TRUSTED_CERTIFICATE;
	public static int VAL_SERVER_URL_NOT_FOUND;
	public static int APP_LOGIN_FAIL_MSG;
	public static int VAL_INVALID_LOGIN_DATA;
	public static int VAL_EXCEED_CONCURRENT_LOGIN;
	public static int VAL_NOT_VALID_LOGIN_TIME;
	public static int VAL_NOT_VALID_LOGIN_DATE;
	public static int VAL_ACCOUNT_NOT_ACTIVE;
	/**
	 * The INFO_ fields sit inside the same numeric run as the error-style names, at 40056 through
	 * 40060. They are assigned exactly like their neighbours, and nothing in this class marks them
	 * as a different kind of value.
	 */
	public static int INFO_VALID_AUX_ON_US;
	public static int INFO_VALID_EPC;
	public static int INFO_VALID_RT;	
	public static int INFO_VALID_BANK_ON_US;
	public static int INFO_VALID_AMOUNT;
	public static int APP_OPEN_HELP_BROWSER_ERR;
	public static int APP_DATA_TRANSTER_THREAD_ERR ;
	public static int VAL_CHECK_DUPLICATE_MSG ;
	/**
	 * VAL_CANNOT_COMPLETE_DEPOSIT gets 40065 and APP_CANNOT_COMPLETE_DEPOSIT gets 40224. The two
	 * names differ only by prefix, so check which number the receiving code expects before
	 * choosing one.
	 */
	public static int VAL_CANNOT_COMPLETE_DEPOSIT ;
	public static int APP_SCANNER_INIT_ERR ;
	public static int APP_ITEM_TABLE_INIT_ERR ;
	public static int APP_FAIL_TO_CLOSE_SCANNER ;
	public static int APP_NO_RESCAN_IN_QUICK_MODE ;

	/**
	 * The KEY_ declarations from here through KEY_CHANGE_PASSWORD receive 40070 to 40200 in
	 * declaration order. The only exception is that 40171 is skipped, so KEY_STRINGTRUNCATED is
	 * 40170 and KEY_SYSTEM_ERROR is 40172. Within the run, the KEY_DECODE_ names cover 40070 to
	 * 40077, the KEY_BARCODE_ names 40078 to 40084, and the KEY_PDF_ names 40085 to 40093.
	 */
	public static int KEY_DECODE_FONT_NOT_PRESENT;
	public static int KEY_DECODE_INVALID_COORDINATE;
	public static int KEY_DECODE_INVALID_OPTION;
	public static int KEY_DECODE_INVALID_CODELINE_TYPE;
	/**
	 * KEY_DECODE_SYSTEM_ERROR (40074) and KEY_SYSTEM_ERROR (40172) are separate codes. The same
	 * holds for KEY_DECODE_DATA_TRUNC (40075) and KEY_DATATRUNC (40158), and for
	 * KEY_DECODE_INVALID_COORDINATE (40071) and KEY_INVALID_COORDINATE (40104). Pick by the exact
	 * name rather than by meaning.
	 */
	public static int KEY_DECODE_SYSTEM_ERROR;
	public static int KEY_DECODE_DATA_TRUNC;
	public static int KEY_DECODE_INVALID_BITMAP;
	public static int KEY_DECODE_ILLEGAL_USE;
	public static int KEY_BARCODE_GENERIC_ERROR;
	public static int KEY_BARCODE_NOT_DECODABLE;
	public static int KEY_BARCODE_OPENFILE_ERROR;
	public static int KEY_BARCODE_READBMP_ERROR;
	public static int KEY_BARCODE_MEMORY_ERROR;
	public static int KEY_BARCODE_START_NOTFOUND;
	public static int KEY_BARCODE_STOP_NOTFOUND;
	public static int KEY_PDF_NOT_DECODABLE;
	public static int KEY_PDF_READBMP_ERROR;
	public static int KEY_PDF_BITMAP_FORMAT_ERROR;
	public static int KEY_PDF_MEMORY_ERROR;
	public static int KEY_PDF_START_NOTFOUND;
	public static int KEY_PDF_STOP_NOTFOUND;
	public static int KEY_PDF_LEFTIND_ERROR;
	public static int KEY_PDF_RIGHTIND_ERROR;
	public static int KEY_PDF_OPENFILE_ERROR;
	public static int KEY_INVALID_ANSWER;
	public static int KEY_MISSING_BUFFER_HISTORY;
	public static int KEY_INVALID_CMD_HISTORY;
	public static int KEY_READ_IMAGE_FAILED;
	public static int KEY_STRINGS_TOO_LONGS;
	public static int KEY_INVALID_FORMAT;
	public static int KEY_INVALID_SIZEH_VALUE;
	public static int KEY_INVALID_ORIGIN_MEASURES;
	public static int KEY_INVALID_POLO_FILTER;
	public static int KEY_MISSING_HANDLE_VARIABLE;
	public static int KEY_INVALID_COORDINATE;
	public static int KEY_INVALID_FILEFORMAT;
	public static int KEY_INVALID_QUALITY;
	public static int KEY_MISSING_FILENAME;
	public static int KEY_INVALID_BADGE_TRACK;
	public static int KEY_INVALID_SORTER_PARAM;
	public static int KEY_INVALID_FEEDER_PARAM;
	public static int KEY_INVALID_BEEP_PARAM;
	public static int KEY_INVALID_SCANMODE;
	public static int KEY_MISSING_NRIMAGE;
	/**
	 * KEY_INVALID_CODELINE_TYPE is 40114, distinct from KEY_DECODE_INVALID_CODELINE_TYPE at 40073.
	 * Likewise, KEY_INVALID_SCANMODE (40112) is not the same code as KEY_SCAN_MODE_NOT_SUPPORTED,
	 * which is declared much later and assigned 40248.
	 */
	public static int KEY_INVALID_CODELINE_TYPE;
	public static int KEY_INVALID_VALIDATE;
	public static int KEY_INVALID_WAITTIMEOUT;
	public static int KEY_INVALID_FRONTSTAMP;
	public static int KEY_INVALID_NRIMAGE;
	public static int KEY_INVALID_PAGE_NUMBER;
	public static int KEY_INVALID_SAVEMODE;
	public static int KEY_INVALID_TYPE;
	public static int KEY_MISSING_IMAGE;
	public static int KEY_INVALID_SIDE;
	public static int KEY_INVALID_CLEARBLACK;
	public static int KEY_INVALID_TYPE_CMD;
	public static int KEY_OPEN_NOT_DONE;
	public static int KEY_INVALID_BARCODE_TYPE;
	public static int KEY_INVALID_IMAGE_FORMAT;
	public static int KEY_INVALID_IMAGE;
	public static int KEY_INVALID_LIBRARY;
	public static int KEY_BARCODE_ERROR;
	public static int KEY_DOCUMENT_NOT_SUPPORTED;
	/**
	 * KEY_FUNCTION_NOT_AVAILABLE is 40133 and KEY_FUNCTION_NOT_SUPPORTED is 40184. They are two
	 * different numbers despite the close wording, so a comparison against one never matches the
	 * other.
	 */
	public static int KEY_FUNCTION_NOT_AVAILABLE;
	public static int KEY_IMAGE_NOT_PRESENT;
	public static int KEY_IMAGE_NO_FILMED;
	public static int KEY_IMAGE_NO_MORE_AVAILABLE;
	public static int KEY_TIFFERROR;
	public static int KEY_BMP_ERROR;
	public static int KEY_NO_LIBRARY_LOAD;
	public static int KEY_INVALID_HANDLE;
	public static int KEY_IMAGEOVERWRITE;
	public static int KEY_NOTUSED;
	public static int KEY_CMDSEQUENCEERROR;
	public static int KEY_JPEGERROR;
	public static int KEY_EXECCMD;
	public static int KEY_DATALOST;
	public static int KEY_INVALIDCMD;
	public static int KEY_TARGET_BUSY;
	public static int KEY_BOURRAGE;
	public static int KEY_RESERVERR;
	public static int KEY_PERIFOFFON;
	public static int KEY_HARDERR;
	public static int KEY_PERIFNOTFOUND;
	public static int KEY_USBERR;
	public static int KEY_SERVERSYSERR;
	/**
	 * KEY_OKAY is assigned 40156 like the KEY_ names around it, not 0. A test that treats zero as
	 * success will not match this field.
	 */
	public static int KEY_OKAY;
	public static int KEY_FEEDEREMPTY;
	public static int KEY_DATATRUNC;
	public static int KEY_DOCPRESENT;
	public static int KEY_BADGETIMEOUT;
	public static int KEY_ALREADY_OPEN;
	public static int KEY_PERIF_BUSY;
	public static int KEY_NO_ENDCMD;
	public static int KEY_RETRY;
	public static int KEY_NO_OTHER_DOCUMENT;
	public static int KEY_QUEUEFULL;
	public static int KEY_NOSENSE;
	public static int KEY_COMMAND_NOT_SUPPORTED;
	public static int KEY_TRY_TO_RESET;
	public static int KEY_STRINGTRUNCATED;
	public static int KEY_SYSTEM_ERROR;
	public static int KEY_INVALID_Y_COORDINATE;
	public static int KEY_INVALID_X_COORDINATE;
	public static int KEY_INVALID_LENGTH;
	public static int KEY_INVALID_WIDTH;
	public static int KEY_CLOSE_NOT_DONE;
	public static int KEY_MISSING_CALLBACK_FUNCTION;
	public static int KEY_INVALID_FORMAT_STRING_PAR;
	public static int KEY_INVALID_SIDE_PAR;
	public static int KEY_INVALID_PATH_PAR;
	public static int KEY_256_GRAY_NOT_SUPPORTED;
	public static int KEY_SCAN_NETTO_IMAGE_NOT_SUPPORTED;
	public static int KEY_FUNCTION_NOT_SUPPORTED;
	public static int KEY_SCSIERR;
	public static int KEY_SORTER1FULL;
	public static int KEY_SORTER2FULL;
	public static int KEY_SORTERSBOTHFULL;
	public static int KEY_DOUBLE_LEAFING_WARNING;
	public static int KEY_KEEP_DOC_ON_CODELINE_ERROR;
	public static int KEY_DOUBLE_LEAFING_ERROR;
	public static int KEY_LOOP_INTERRUPTED;
	public static int KEY_DOC_NOT_YET_PRESENT;
	public static int KEY_SCANNER_NOT_FOUND;
	public static int KEY_SCANNER_LS_100;
	public static int KEY_SCANNER_LS_5XX;
	public static int KEY_SCANNER_SEAC_BANCHE;
	public static int KEY_SETUP_MODE_CHANGE;
	public static int KEY_PROPERTIES_FILE_NOT_FOUND;
	/**
	 * Declared with the KEY_ group but not numbered with it. KEY_CHANGE_PASSWORD is 40200, while
	 * the three names after it, APP_CONFIRM_CANCEL_DEPOSIT, ERR_DEPOSIT_TRANS_STATUS and
	 * ERR_LICENSE_AGREEMENT, get 40233, 40263 and 40269. A field's number comes from its
	 * assignment line in the second static block, not from where it is declared.
	 * ERR_CHANGE_PASSWORD is yet another code, at 40757.
	 */
	public static int KEY_CHANGE_PASSWORD;
	public static int APP_CONFIRM_CANCEL_DEPOSIT;
	public static int ERR_DEPOSIT_TRANS_STATUS;
	public static int ERR_LICENSE_AGREEMENT;
		
	/**
	 * These twenty-one fields take 40201 through 40221 in declaration order, continuing directly
	 * after KEY_CHANGE_PASSWORD at 40200. The trailing whitespace on these lines has no effect.
	 */
	public static int KEY_ERROR_NOT_SUPPORTED;             
	public static int KEY_MOD_NOT_FOUND;        		
	public static int KEY_ERROR_NOT_REGISTERED; 	
	public static int KEY_ERROR_EVALUATION_EXPIRED;        	  
	public static int KEY_ERROR_CLOSING;  			 
	public static int KEY_ERROR_IMG_FILE;   			
	public static int KEY_ERROR_DB_FIELD;    			
	public static int KEY_ERROR_DB;  			
	public static int KEY_ERROR_FILENAME;         		
	public static int KEY_ERROR_NOT_IN_QUEUE;    		
	public static int KEY_ERROR_DOC_IN_TRACK;     
	public static int KEY_ERROR_TIMEOUT;       			
	public static int KEY_ERROR_NOTFOUND;   			
	public static int KEY_ERROR_DOUBLE_DETECT;   		
	public static int KEY_ERROR_SCANNING;   			
	public static int KEY_ERROR_TRACKING;   			
	public static int KEY_ERROR_FILE_WRITE;        		
	public static int KEY_ERROR_FONT_NOT_AVAILABLE;   	
	public static int KEY_ERROR_READER;     			
	public static int KEY_ERROR_CONFIG;   				
	public static int KEY_ERROR_FILE_INI;      			
	
	/**
	 * From here through KEY_SCAN_MODE_NOT_SUPPORTED, the first eight names get 40222 to 40229. The
	 * rest get 40234, 40235, then 40237 up to 40248. The numbers 40230 to 40232 and 40236 are
	 * never assigned, and 40233 goes to APP_CONFIRM_CANCEL_DEPOSIT, which is declared among the
	 * KEY_ fields.
	 */
	public static int VAL_INVALID_DEPOSIT_AMOUNT ;
	public static int APP_CANNOT_CANCEL_DEPOSIT ;
	public static int APP_CANNOT_COMPLETE_DEPOSIT ;
	public static int APP_CANNOT_REJECT_ENDORSED_ITEM ;
	public static int APP_SCANNER_THREAD_ERR ;
	public static int VAL_MISSING_IMAGES ;
	public static int VAL_INVALID_NEW_PASSWORD ;
	public static int VAL_NOT_ALLOWED_LOGIN_DAYS ;	
	public static int APP_CANNOT_PRINT_ITEMS ;
	/**
	 * VAL_INVALID_BANK_ON_US is 40235. That is apart from VAL_INVALID_BANK_ON_US_CHARACTER at
	 * 40022 and VAL_BANK_ON_US_REQUIRED at 40021 near the top.
	 */
	public static int VAL_INVALID_BANK_ON_US ;
	public static int APP_DEPOSIT_REJECTED ;
	public static int AUTHENT_PASSWORD_WILL_EXPIRE ;
	public static int VAL_REPAIR_ITEM;
	public static int VAL_ALPHA_CHARACTER_REQUIRED;
	public static int VAL_ITEM_TOTAL_REACHED_MAX;
	public static int VAL_INVALID_EPC;
	public static int APP_COULD_NOT_EXIT;
	public static int APP_TRANSFER_ERROR;
	public static int VAL_REACHED_MAX_NUMBER_OF_ITEMS;
	public static int VAL_NEW_OLD_PASSWORD_SAME;
	public static int SYSTEM_NO_PRINTER_CONFIGURED;	
	public static int KEY_SCAN_MODE_NOT_SUPPORTED;

	/**
	 * These two get 40249 and 40250, in declaration order.
	 */
	public static int	VAL_PORT_NUMBER_NOT_VALID;
	public static int	VAL_CG_URL_NOT_FOUND;

	/**
	 * This run spans 40251 to 40259, but not strictly in declaration order.
	 * VAL_MISSING_REQUIRED_DS is declared before VAL_INCORRECT_DS_AMOUNT yet gets 40255 against
	 * that field's 40254. VAL_INCORRECT_CONTTROL_BALANCE is 40253.
	 */
	public static int APP_DEPOSIT_SLIP_REQUIRED;	
	public static int APP_DEPOSIT_SLIP_OPTIONAL;
	public static int VAL_INCORRECT_CONTTROL_BALANCE;
	public static int VAL_MISSING_REQUIRED_DS;
	public static int VAL_INCORRECT_DS_AMOUNT;
	public static int VAL_CHANGE_ITEM_TYPE;
	public static int VAL_DS_RT_NOT_CORRECT;
	public static int VAL_DS_ON_US_NOT_CORRECT;
	public static int APP_CHANGE_CONTROL_BALANCE;

	/**
	 * Assigned 40260.
	 */
	public static int APP_USING_CERT_PW_WARNING;

	/**
	 * ERR_SCANNER_JAMMED is 40261 and VAL_INVALID_DOUBLE is 40262. The next number, 40263, goes to
	 * ERR_DEPOSIT_TRANS_STATUS, declared earlier. ERR_SCANNER_JAMMED_EJECT is a separate code at
	 * 40763.
	 */
	public static int ERR_SCANNER_JAMMED;		
	public static int VAL_INVALID_DOUBLE ;

	/**
	 * These five get 40264 through 40268. 40269 is then taken by ERR_LICENSE_AGREEMENT, declared
	 * with the KEY_ group.
	 */
	public static int ERR_REVIEW_REQUIRED;			
	public static int ERR_CLIENT_REQUEST_GENERAL;
	public static int ERR_SERVER_RESPONSE_READ;
	public static int ERR_CLIENT_REQUEST_SEND;
	public static int ERR_INVALID_SESSION;		

	/**
	 * 40270 and 40271.
	 */
	public static int FAILED_TO_LOAD_INVALID_ITEMS_FROM_DB;
	public static int VAL_INVALID_ITEMS_VALIDATION_FAIL;

	/**
	 * 40272.
	 */
	public static int FAILED_TO_VALIDATE_ITEM;
		
	/**
	 * KEY_PROXY_SET_CHANGE is 40273, outside the 40070 to 40221 KEY_ runs;
	 * KEY_SCAN_MODE_NOT_SUPPORTED at 40248 is another case. A KEY_ prefix therefore does not place
	 * a field in any particular numeric range.
	 */
	public static int KEY_PROXY_SET_CHANGE;

	/**
	 * These ten get 40274 through 40283 in order.
	 */
	public static int ACCOUNT_VALIDATION_FAILED;
	public static int ACCOUNT_RT_VALIDATION_FAILED; 
	public static int PROP_VALIDATION_FAILED;  
	public static int PROP_CANT_BE_READ;
	public static int PROP_READ_EXCEPTION;
	public static int LOAD_IMAGE_FAILED;
	public static int ORG_VALIDATION_NULL; 	
	public static int ORG_VALIDATION_BOFD;
	public static int ORG_VALIDATION_BOFD_NAME;	
	/**
	 * VALIDATION_TIME_FOR_ITEM holds the code 40283, not a time or duration. It should not be used
	 * as a measure.
	 */
	public static int VALIDATION_TIME_FOR_ITEM;

	/**
	 * NUM_OF_DEPOSITS_TO_XFER through ITEM_ALREADY_ADDED get 40284 through 40288.
	 * NUM_OF_DEPOSITS_TO_XFER holds the code 40284, not a number of deposits.
	 */
	public static int NUM_OF_DEPOSITS_TO_XFER;
	public static int FAILED_TO_UPDATE_DATAXFER_STATUS;
	public static int FAILED_TO_SELECT_DEPOSIT;
	public static int FAILED_TO_LOAD_ITEMS;
	public static int ITEM_ALREADY_ADDED ; 

	/**
	 * These thirty-two fields take 40289 through 40320 in declaration order. DEPOSIT_COUNT (40290)
	 * and OLD_DEPOSIT_COUNT (40302) are codes like the rest, not counters, so incrementing them
	 * would only change the code.
	 */
	public static int PURGING_OLD_DEPOSIT;
	public static int DEPOSIT_COUNT;
	public static int FILE_EXISTS;	 
	public static int BACK_UP_ORIGINAL_DATA;
	public static int BACK_UP_SUCCESSFUL;	 
	public static int HANDLING_DEPOSIT_EXPORT;
	public static int DEPOSIT_OLDER_THAN_EXPORT_HISTORY;
	public static int DEPOSIT_INFO_NOT_WRITTEN;
	public static int ADD_DEPOSIT_TO_OLD_LIST;
	public static int DEPOSIT_NOT_OLDER_THAN_EXPORT_HISTORY;
	public static int WRITING_DEPOSIT_TO_NEW_DATA_FILE;
	public static int NOT_DELETING_IMAGES;
	public static int DELETING_IMAGES;
	public static int OLD_DEPOSIT_COUNT;
	public static int OLD_IMAGE_DELETION_COMPLETE;
	public static int DELETE_BACKUP_FILE;
	public static int BACKUP_EXPORT_FILE_DELETE_SUCCESSFUL;  
	public static int DELETING_NEW_EXPORT_FILE;
	public static int NEW_EXPORT_DATA_FILE_DELETE_SUCCESSFUL;
	public static int RESTORE_ORIGINAL_DATA_FILE;
	public static int BACKUP_RESTORE_SUCCESSFUL;
	public static int DEPOSIT_EXPORT_PURGE_COMPLETE;	
	public static int ATTEMPT_DELETE_IMAGES;
	public static int DELETE_IMAGE_FILES_SUCCESSFULLY;
	public static int ERROR_WHILE_PURGE;
	public static int SHUT_DOWN_HOOKS;
	public static int LOGGER_INIT;	
	public static int START_NCBC;
	public static int INIT_REMOTE_PROPS;
	public static int ERROR_INIT_REMOTE_PROPS;	
	public static int INIT_DB;	
	public static int INIT_ERROR;	
	
	/**
	 * 40321 through 40328, in order.
	 */
	public static int ERROR_INIT_LOGINFRAME;	
	public static int DESTROY_SPLASH;
	public static int SET_LOOK_AND_FEEL;		
	public static int ERROR_CRYPTO;		
	public static int UNCAUGHT_EXCEPTION_ON_THREAD;
	public static int PURGE_OLD_DATA;
	public static int FAILED_TO_PURGE_OLD_DEPOSIT;	
	public static int PURGE_COMPLETE;		
			
	/**
	 * These twenty-eight fields take 40329 through 40356. MAX_ITEMS is the code 40333 and
	 * CHECK_MAX_ITEMS is 40332; neither is an item limit. SCAN_TIME (40343) and TIME_TO_SCAN
	 * (40348) are codes, not timings.
	 */
	public static int CAUGHT_SCAN_THREAD_EXCEPTION;
	public static int START_SCAN_PROC;
	public static int DEPOSIT_NULL_NO_SCAN;
	public static int CHECK_MAX_ITEMS;
	public static int MAX_ITEMS;
	public static int START_QUICK_SCAN;
	public static int START_SINGLE_SCAN;
	public static int RUNNING_SCANNER;
	public static int BUILD_PATHS;
	public static int FINIS_BUILD_PATH;
	public static int CREATE_MAP;
	public static int CODE_LINE_RESULT;
	public static int READING_CODELINE;
	public static int SUCCESS_NEW_ITEM;
	public static int SCAN_TIME;
	public static int RUN_SCANNER;
	public static int CREATE_NEW_ITEM;	
	public static int IMAGE_ROOT;		
	public static int PRINT_STRING;
	public static int TIME_TO_SCAN;
	public static int RESET_EXCEPTION;
	public static int UPDATE_EXCEPTION;
	public static int CANT_GET_ITEM_IMAGES;
	public static int TRANSLATE_MICR_SYM_ERROR;
	public static int FAILED_UPDATE_ITEM_INFO;
	public static int SCAN_MAP;
	public static int RESULT_SCAN_MAP;
	public static int MICR_TRANSLATE_EXCEPTION;

	/**
	 * 40357 through 40364. SIZE_OF_BATCH (40360) and UPLOAD_RATE (40363) are fixed codes; they do
	 * not hold a size or a rate.
	 */
	public static int DEPOSIT_XFER_INFO;	
	public static int FILE_ATTACHED;
	public static int FILE_CANT_BE_ATTACHED;
	public static int SIZE_OF_BATCH;
	public static int CALL_RETURNS_NULL;
	public static int TOTAL_TIME_UPLOAD_BATCH;
	public static int UPLOAD_RATE;
	public static int HMAC_NO_MATCH;	

	/**
	 * These seventeen fields take 40365 through 40381. NBR_OF_BATCHES is the code 40367, not a
	 * batch count.
	 */
	public static int LIST_EMPTY;
	public static int IMAGE_INTEGRITY_CHECK_FAILED;	
	public static int NBR_OF_BATCHES;
	public static int XFER_DEPOSIT;
	public static int UNABLE_TO_SEND_FILES;
	public static int FAILED_INTEGRITY_CHECK;
	public static int GETTING_SUSPENDED_DEPOSIT;
	public static int ERROR_IN_GETTING_DBPERSISTENCE;
	public static int HIBERNATE_EXCEPTION_IN_GETTING;
	public static int CLIENT_DB_STARTED;
	public static int CLIENT_DB_SHUTDOWN;
	public static int ERROR_ROLLBACK_TRANSACTION;
	public static int ERROR_GETTING_CUSTOMER;
	public static int ERROR_GETTING_ACCOUNT;
	public static int ERROR_GETTING_ACCOUNT_CUST;
	public static int ERROR_INIT_ACCOUNT;
	public static int ERROR_INIT_ITEM;

	/**
	 * 40382 through 40387.
	 */
	public static int CHANGE_CONTROL_BALANCE;
	public static int CHANGE_ITEM_AMOUNT;
	public static int CHANGE_ITEM_STATUS;
	public static int CHANGE_DEPOSIT_REMARKS;
	public static int ERROR_ABORTING_DEPOSIT;
	public static int PROCEED_TO_ABORT_DEPOSIT;

	/**
	 * These ninety-seven fields take 40388 through 40484 in order. Several names here nearly match
	 * others: CANNOT_GET_CURRENT_DEPOSIT is 40411, CANT_GET_CURRENT_DEPOSIT is 40441 and
	 * UNABLE_TO_GET_CURRENT_DEPOSIT is 40565. LAUNCH_CHANGE_PASSWD is 40417 against
	 * LAUNCH_CHANGE_PASSWORD's 40420. IMAGE_NEITHER_TIFF_OR_JPEG is 40408 against
	 * EXPORT_IMAGE_NEITHER_TIFF_OR_JPEG's 40470.
	 */
	public static int ABORT_DEPOSIT_ACTION;
	public static int CANCEL_ABORT_DEPOSIT;
	public static int ABOUT_ACTION_PERFORMED;
	public static int ABOUT_INIT_EXCEPTION;
	public static int ERROR_GETTING_BRAND;
	public static int ACCEPT_CHECK_ACTION;	
	public static int ERROR_GETTING_CURRENT_DEPOSIT;
	public static int ITEM_FAILED_VALIDATION;
	public static int INIT_EXCEPTION_IN_ACCEPT_CHECK;
	public static int UPDATE_ITEM_EXCEPTION;
	/**
	 * ERROR_ENDORSING_ITEM is 40398 and ERROR_ENDORSING_ITEM_DUP is 40594. The suffix makes them
	 * two unrelated numbers, not a variant of one.
	 */
	public static int ERROR_ENDORSING_ITEM;
	public static int ACTION_INIT_ALREADY;
	public static int INIT_CLIENT_BUSINESS_ACTION;
	public static int ERROR_PARSING_STRING;
	public static int CERT_EXCEPTION;
	public static int ERROR_GETTING_REMOTE_PROPERTIES;
	public static int CREATE_DIRECTORY;
	public static int CREATING_APPENDING;
	public static int ERROR_CLOSING_FILE_WRITER;
	public static int ERROR_EXPORTING_IMAGES;
	public static int IMAGE_NEITHER_TIFF_OR_JPEG;
	public static int CHANGE_CONTROL_BALANCE_ACTION;
	public static int INVALID_CONTROL_BALANCE;
	public static int CANNOT_GET_CURRENT_DEPOSIT;
	public static int CHANGE_CONTROL_BALANCE_ACTION_PERFORMED;
	public static int ERROR_CHANGING_PASSWORD;
	public static int ERROR_GETTING_USER_FOR_CHANGE_PASSWORD;
	public static int ERROR_GETTING_REMOTE_PROPERTIES_PASSWD;
	public static int ERROR_GETTING_BRAND_IN_CHANGE_PASSWD;
	public static int LAUNCH_CHANGE_PASSWD;
	public static int CLOSING_CHANGE_PASSWORD;
	public static int CANT_CLOSE_DIALOG;
	public static int LAUNCH_CHANGE_PASSWORD;
	public static int LOGIN_ERROR_NODE;
	public static int ERROR_DURING_LOGIN;
	public static int COMPLETE_CLIENT_REQUEST;
	public static int ERROR_ADDING_INFO;
	public static int SENDING_CLIENT_MANAGER;
	public static int START_REQUEST;
	public static int SCRUTINRY_APP;
	public static int ANY_REVIEW_REQUIRED;
	public static int COMPLETE_DEPOSIT_ACTION;
	public static int CURRENT_DEPOSIT_NOT_EXIST;
	public static int FAILED_DELETE_DEPOSIT;
	public static int ACCEPT_DEPOSIT_FAILED;
	public static int DEPOSIT_REVIEWED;
	public static int FAILED_TO_CREATE_DEPOSIT;
	public static int SUCCESSFUL_DEPOSIT;
	public static int UPDATE_ITEM_COLUMN;
	public static int ERROR_UNABLE_TO_COMPLETE;
	public static int FAILED_TO_UPDATE_DEPOSIT;
	public static int FAILED_TO_EXPORT_DEPOSIT;
	public static int FAILED_TO_CREAT_CREDIT_ITEM;
	public static int CANT_GET_CURRENT_DEPOSIT;
	public static int CONTROL_BALANCE_EVENT;
	public static int ERROR_CREATE_NEW_DEPOSIT;
	public static int ERROR_INIT_CUSTOMER;
	public static int ERROR_CUST_NOT_FOUND;
	public static int CREATING_NEW_DEPOSIT;
	public static int NO_ACCOUNT_SELECTED;
	public static int CUSTOMER_SELECTED;
	public static int ERROR_PURGING_FILE;
	public static int NO_EXISTING_LICENSE;
	public static int REQUEST_NEW_LICENSE;
	public static int SENT_NEW_LICENSE;
	public static int FAILED_GET_ITEM_IMAGES;
	public static int CANNOT_QUERY_ITEM_DUP;
	public static int PERSIST_DATA;
	public static int INIT_XML_PERSISTENCE;
	public static int ERROR_GET_REMOTE_PROP_FOR_PERSIST;
	public static int ERROR_CREATING_CRYPTO;
	public static int WRONG_FILE_TYPE;
	public static int IO_EXCEPTION_IN_READ;
	public static int WRONG_FILE_TYPE_ITEM;
	public static int CAUGHT_IO_EXCEPTION_READ_ITEM;
	public static int CANT_READ_DEPOSIT_STATUS;
	public static int CANT_READ_BRANDING;
	public static int BRAND_INFO;	
	public static int ERROR_CONVERT_RESOURCE;
	public static int NULL_ITEM_FROM_DEPOSIT;
	public static int PURGE_ITEMS_IO_EXCEPTION;
	public static int ERROR_IN_EXPORT_IMAGES;
	public static int EXPORT_IMAGE_NEITHER_TIFF_OR_JPEG;
	public static int SENT_NEW_LICENSE_NEW_EXP;
	public static int SUCCESSFULLY_UPDATED_NEW_LICENSE;
	public static int SUCCESSFULLY_ADDED_NEW_LICENSE;
	public static int RETURN_MESSAGE;
	public static int RUNNING_IN_DEMO;
	public static int USER_ALREADY_LOGGED_IN;
	public static int START_LOGOUT;
	public static int MALFORMED_EXCEPTION;
	public static int ERROR_WHILE_LOGOUT;
	public static int SERVICE_EXCEPTION_IN_CREATE_SERVICE;
	public static int INIT_EXCEPTION_IN_CREATE_SERVICE;
	public static int RUNNING_DEMO_MODE_NO_CHANGE;
	public static int VALIDATE_REVIEWER;
	public static int COMPLETE_VALIDATION_REVIEWER;

	/**
	 * These thirty-seven fields take 40485 through 40521 in declaration order.
	 */
	public static int UNABLE_TO_INSTANTIATE_SCANNER;
	public static int UNABLE_TO_PING_SCANNERS;
	public static int SCANNER_SETTINGS;
	public static int RESOLVED_CLEAR_THRESHOLD;
	public static int LOAD_DLL_FOR_SCANNER;
	public static int LOAD_DLL_SUCCESS;
	public static int SCANNER_SESSION_OPEN;
	public static int SCANNER_ERR_MSG;
	public static int SCANNER_LOADED_SUCCESSFULLY;
	public static int DECIDE_MODE_FOR_PRINT;
	public static int NDIMAGE_EXCEPTION;
	public static int PRINT_INDEX;
	public static int UNHANDLED_EXCEPTION;
	public static int UNCAUGHT_EXCEPTION;
	public static int CAUGHT_PRINTER_JOB_EXCEPTION;
	public static int EXITING_CLIENT;
	public static int SCAN_INIT_EXCEPTION;
	public static int NO_CURRENT_DEPOSIT_EXISTS;
	public static int UPDATE_DEP_EXCEPTION;
	public static int UNABLE_TO_PERSIST_DEPOSIT;
	public static int LAUNCH_HELP_BROWSER;
	public static int FINISHED_LAUNCH_HELP;
	public static int CREATE_NEW_DEP_ACTION;
	public static int INIT_EXCEPTION_CAUGHT;
	public static int LOGINACTION_PERFORMED;
	public static int EXPIRED_CERT_ERR_MSG;
	public static int LOGIN_GENERAL_MSG;
	public static int PERSIST_BRANDING_DATA_EXCEPTION;
	public static int CREATE_DATA_TRANSFER_EXCEPTION;
	public static int INIT_EXCEPTION_CREATE_CLIENT;
	public static int EXCEPTION_CREATE_CLIENT;
	public static int ERROR_INIT_MEMBERS;
	public static int CLIENT_LOGIN_ACTION;
	public static int DELETING_EXPIRED_CUSTOMER;
	public static int SKIP_DELETING_EXPIRED_LICENSES;
	public static int HIBERNATE_EXCEPTION_SKIP_DELETING;
	public static int LOAD_SUSPENDED_DEPOSIT;

	/**
	 * 40522 through 40530.
	 */
	public static int UNABLE_TO_LOG_OUT_CLEANLY;
	public static int GETCURRENTDEPOSITEXCEPTION_CAUGHT;
	public static int NEXTERRORACTION_PERFORMED;
	public static int DEPOSIT_NO_MORE_ERROR_CELLS;
	public static int ALREADY_LOOPED_ONCE;
	public static int LOOPING_FOR_FIRST_TIME;
	public static int NEXT_ERROR_COLUMN;
	public static int CANNOT_SELECT_NEXT_ERROR;
	public static int CANNOT_SELECT_ITEM;

	/**
	 * These twenty-one fields take 40531 through 40551.
	 */
	public static int GET_REPORT_DEPOSIT_EXCEPTION;
	public static int PRINTING_CURRENT_LICENSE;
	public static int COULD_NOT_GET_BRANDING_INFO;
	public static int REFRESHING_DEPOSIT_SELECTION;
	public static int ERROR_LOAD_DEPOSIT_FROM_DB;
	public static int REJECTING_CURRENT_SELECTION;
	public static int ERROR_REJECT_SELECTED_ITEM;
	public static int FAILED_TO_UPDATE_ITEM;
	public static int UNABLE_TO_PERSIST_ITEM;
	public static int REPORT_PAGE_ACTION_PERFORMED;
	public static int RESCANACTION_PERFORMED;
	public static int NO_NEED_TO_RESCAN;
	/**
	 * The eight RESCAN_AT_ names get 40543 to 40550 in declaration order, which is not an order of
	 * level. For example, HIGHEST_QUALITY (40545) is below LOW_QUALITY (40550), so comparing these
	 * codes with < or > says nothing about quality or cropping.
	 */
	public static int RESCAN_AT_DEFAULT_CROPPING;
	public static int RESCAN_AT_DEFAULT_QUALITY;
	public static int RESCAN_AT_HIGHEST_QUALITY;
	public static int RESCAN_AT_HIGH_QUALITY;
	public static int RESCAN_AT_LOW_CROPPING;
	public static int RESCAN_AT_LOWEST_CROPPING;
	public static int RESCAN_AT_LOWEST_QUALITY;
	public static int RESCAN_AT_LOW_QUALITY;
	public static int DATATRANSFER_NOT_INITIATED;

	/**
	 * These fifty-three fields take 40552 through 40604 in order.
	 */
	public static int REVIEWERLOGINDIALOGSUBMITACTION_PERFORMED;
	public static int REVIEWER_LOGIN_EXCEPTION;
	public static int SAVEASACTION_PERFORMED;
	public static int APPROVED_AND_SELECTED;
	public static int EXCEPTION_IN_EXECUTING_ACTION;
	public static int ERROR_OCCURRED_EXPORTING;
	public static int NO_DEPOSIT_SELECTED_TO_SAVE;
	public static int ERROR_OCCURRED_EXPORTING_SELECTED;
	public static int ERROR_OCCURRED_COMPLETING_DEPOSIT;
	public static int SCANACTION_PERFORMED;
	public static int ATTEMPT_TO_LOAD_SUSPENDED;
	public static int NO_SUSPEND_CONTINUE;
	public static int NO_SUSPEND_DEPOSIT_CREATE;
	public static int UNABLE_TO_GET_CURRENT_DEPOSIT;
	public static int SCAN_PAGE_ACTION_PERFORMED;
	public static int CERTIFICATE_CANCEL_MSG;
	public static int ERROR_WHILE_LAUNCHING_NDPORTAL;
	public static int COULD_NOT_INSTANTIATE_SERVER_SIDE;
	public static int ERROR_INIT_SETUP;
	public static int APPLYING_CHANGES_TO_SETUP;
	public static int ERROR_GETTING_PROPS_SETUP;
	public static int SUSPENDDEPOSITACTION_PERFORMED;
	public static int NO_NEED_TO_SUSPEND;
	public static int GETTING_CURRENT_DEPOSIT_SUSPEND;
	public static int HIBERNATE_EXCEPTION_IN_SUSPEND;
	public static int ERROR_GETTING_LOGINMANAGER;
	public static int UNKNOWN_SUPPORT_TOOL_FAILURE;
	public static int CONNECTION_FAILED_WITH_CG;
	public static int UNKNOWN_CONNECTION_FAILURE;
	public static int COULD_NOT_COLLECT_INFO;
	public static int VIEWBACKCHECKACTION_PERFORMED;
	public static int VIEWBACKSTAMPEDCHECKACTION_PERFORMED;
	public static int VIEWDUPLICATEACTION_PERFORMED;
	public static int ERROR_VIEW_DUP_ITEMS;
	public static int VIEWFRONTCHECKACTION_PERFORMED;
	public static int VIEWFRONTSTAMPEDCHECKACTION_PERFORMED;
	public static int ABORTDEPOSITACTION_PERFORMED;
	public static int UNABLE_TO_SHOW_IMAGE;
	public static int ERROR_IN_SHOWING_IMAGES;
	public static int ERROR_GETTING_BRAND_CUSTOM;
	public static int FAILED_TO_UPDATE_ITEM_DUP;
	public static int ERROR_OCCURED_GETTING_PERSIST;
	public static int ERROR_ENDORSING_ITEM_DUP;
	public static int CLOSING_PROGRESS_DIALOG;
	public static int BRANDING_XML_FILE_NO;
	public static int LAUNCHING_SETUPDIALOG;
	public static int DISPOSING_SETUP_DLG;
	public static int UNABLE_TO_LOAD_USING_DEFAULT;
	public static int CREATING_LOGIN_FRAME;
	public static int UPDATING_GUI_NEW_CONTROL_BAL;
	public static int ERROR_OCCURED_GETTING_DEP_CONTROL_BAL;
	public static int UPDATING_GUI_WITH_NEW_DEP;
	public static int ERROR_GETTING_NEW_STRING;

	/**
	 * These twenty-one fields take 40605 through 40625. LIST_SELECTION_CHANGED is 40623, while the
	 * similarly named LIST_SEL_CHANGED further down is 40706.
	 */
	public static int RESET_LABEL;
	public static int UPDATE_MESSAGE_TEXT_AREA;
	public static int DEPOSIT_RESET_EVENT_CAUGHT;
	public static int DEFAULTING_TO_AMOUNT_COLUMN;
	public static int FOCUS_LOST_IN_ITEM_COMMENTS;
	public static int FOCUS_LOST_IN_DEPOSIT_COMMENTS;
	public static int CUSTOMER_NAME_CHANGE_EVENT;
	public static int ACCOUNT_NAME_CHANGE_EVENT;
	public static int DEPOSIT_NUMBER_CHANGE_EVENT;
	public static int ITEM_COUNT_EVENT;
	public static int EXITING_ON_USER_REQUEST;
	public static int DEPOSIT_SELECTION_ROW_VALUE;
	public static int GETTING_DEPOSIT_DISPLAY_REPORT;
	public static int IDLE_TIMEOUT_OCCURED;
	public static int PURGE_EXPORT_DATA_TIMEOUT;
	public static int ERROR_PURGE_EXPORT_DATA_TIMEOUT;
	public static int CANNOT_SHOW_IMAGES_IN_IMAGE_PANE;
	public static int UPDATE_VIEW_DEPOSIT;
	public static int LIST_SELECTION_CHANGED;
	public static int GET_CURRENT_DEPOSIT_EXCEPTION;
	public static int GETTING_DEPOSIT_DISPLAY_REPORT_ITEM;

	/**
	 * These nineteen fields take 40626 through 40644.
	 */
	public static int SESSION_TIMEOUT_OCCURRED;
	public static int NOW_SUSPEND_DEPOSIT;
	public static int PURGING_EXPORTING_DATA;
	public static int ERROR_IN_PURGE_EXPORT;
	public static int SESSION_TIMEOUT_SAVING_DEPOSIT;
	public static int ERROR_GETTING_CURRENT_DEPOSIT_SAVE;
	public static int LOADDEPOSITSFORREPORTEXCEPTION_OCCURRED;
	public static int DEPOSIT_NOT_FOUND_TO_DISPLAY;
	public static int CURRENT_DEPOSIT_EXCEPTION_OCCURRED;
	public static int CURRENT_DEPOSIT_EXCEPTION_IN_ITEM_TABLE;
	public static int INIT_EXCEPTION_ITEM_TABLE;
	public static int ADD_ITEM_EVENT;
	public static int CAUGHT_A_PROP_CHANGE;
	public static int NO_SHOW_CELL_ERROR;
	public static int NO_CURRENT_DEPOSIT_FOUND_USER_DEF;
	public static int LOADDEPOSITSFORREPORTEXCEPTION_OCCURRED_DT;
	public static int DEPOSIT_UNABLE_TO_FIND;
	public static int GET_ITEM_TABLE_CELL_RENDERER;
	public static int EXCEPTION_WHILE_TRYING_TO_GET_LICENSE; 

	/**
	 * 40645 through 40652.
	 */
	public static int CLIENT_SIDE_DB_FETCH_SAVE;
	public static int CREATED_DEPOSIT;
	public static int INIT_EXCEPTION_DEPOSIT_MANAGER;	
	public static int CUSTOMER_NOT_FOUND_NEW;
	public static int ERROR_PERSIST_DEPOSIT_DB;
	public static int LOAD_EXISTING_FOR_CURRENT;
	public static int NO_SUSPENDED_DEPOSIT_FOUND;
	public static int SUCCESSFULLY_LOADED_SUSPEND;

	/**
	 * These twenty-seven fields take 40653 through 40679 in declaration order. FRONT_CAR_CONF and
	 * IQA_FRONT_IMAGE_CAR_CONF are separate codes, 40674 and 40675.
	 */
	public static int ENVIRONMENT_PROPERTIES;
	public static int IQA_ALREADY_INIT;
	public static int IQA_ATTEMPTING_TO_INIT;
	public static int IQA_INSTALL_PATH;
	public static int IQA_INSTALLED_PROPERLY;
	public static int IQA_ENGINE_INIT_COMPELTE;
	public static int IQA_ENGINE_INIT_ERROR;
	public static int IQA_REQUEST_BUT_ENGINE_DISABLED;
	public static int RECD_REQ_TO_PERFORM_IQA;
	public static int IQA_RELATED_NUMS;
	public static int CHECK_CAR_WITH_FOLLOWING;
	public static int IQA_COMPLETED_CAR_CHECK;
	public static int IQA_VALIDATION_NOT_DONE;
	public static int CHECKING_FOR_FRONT;
	public static int IQA_FRONT_IMAGE_FAILED;
	public static int IQA_FRONT_IMAGE_PASSED;
	public static int IQA_BACK_IMAGE_QUALITY;
	public static int IQA_BACK_IMAGE_QUALITY_FAILED;
	public static int IQA_BACK_IMAGE_QUALITY_PASSED;
	public static int IQA_ENGINE_INCONSISTENT_STATE;
	public static int IQA_UNABLE_TO_GET_CAR_CONF;
	public static int FRONT_CAR_CONF;
	public static int IQA_FRONT_IMAGE_CAR_CONF;
	public static int IQA_FRONT_CAR_VALUE;
	public static int IQA_ENGINE_BEING_INIT;
	public static int IQA_ENGIN_CLOSED_SUCCESS;
	public static int IQA_NOT_INIT_NO_CLOSE;

	/**
	 * These twenty-nine fields take 40680 through 40708.
	 */
	public static int CONF_IN_REMOTE_PROPS;
	public static int NOT_SET_IN_CONF;
	public static int DEMO_MODE_DETECTED;
	public static int DEMO_MODE_SET;
	public static int SAVE_CONFIG;
	public static int FAILED_TO_SAVE_REMOTE_PROP;
	public static int CANT_DECRYPT_CERT;
	public static int SOME_REMOTE_PROP_NOT_FOUND;
	public static int COULD_NOT_WRITE_DEFAULT_VAL;
	public static int PROP_UTIL;
	public static int CELL_ERROR;
	public static int ERROR_USING_BRAND_IN_UTILITY;
	public static int COULD_NOT_CLOSE_INPUT_STREAM;
	public static int WRITING_IMAGE_FILE;
	public static int CURRENT_DEPOSIT_NO_NEED_PURGE;
	public static int LOG_ERROR;
	public static int PATH_CAN_BE_CREATED;
	public static int CANT_RETRIEVE_INCOMPLETE_DEPOSITS;
	public static int ATTEMPT_TO_CLOSE_IQA;
	public static int CLOSE_IQA_ENGINE;
	public static int ERROR_GETTING_CLIENT_PROPS;
	public static int ERROR_OCCURRED_LOGGING_OFF;
	public static int START_IQA_ENGINE;
	public static int UNABLE_TO_INIT_IQA_IN_UTIL;
	public static int LAUNCH_HELP_BROWSER_IN_UTIL;
	public static int VALID_CONTROL_BALANCE;
	public static int LIST_SEL_CHANGED;
	public static int CURRENT_DEP_SEL_LIST;
	public static int NO_CURR_DEP_FOUND;

	/**
	 * 40709 through 40712.
	 */
	public static int SERVERSIDEREPORTACTION;
	public static int ERROR_INIT_REPORT_SPLIT_PANE;
	public static int WAIT_FOR_VALIDATION;	
	public static int VALIDATION_THREAD_START;

	/**
	 * 40713 and 40714.
	 */
	public static int AUTO_UPDATE_CHECK;	
	public static int AUTO_UPDATE_ERROR;

	/**
	 * 40715 through 40720.
	 */
	public static int CANNOT_RESCALE_IMAGE_NO_ITEM_SELECTED;
	public static int CANNOT_RESCALE_IMAGE_NO_CURRENT_DEPOSIT;
	public static int DEPOSIT_STATUS_CHECK_ERROR;
	public static int DEPOSIT_CREATED_OR_LOADED;
	public static int PROXY_SERVER_ADDRESS_PORT;
	public static int AUTH_USERID_PASSWORD;

	/**
	 * 40721 through 40728. TWO_DIGITS_AFTER_DECIMAL (40725) and
	 * ONLY_TWO_DIGITS_ALLOWED_TO_THE_RIGHT_OF_THE_DECIMAL (40723) are distinct codes despite
	 * similar wording.
	 */
	public static int SET_PROXYINFO_FAILS;
	public static int MORE_THAN_ONE_DECIMAL_ENTERED; 
	public static int ONLY_TWO_DIGITS_ALLOWED_TO_THE_RIGHT_OF_THE_DECIMAL;
	public static int NON_NUMERIC_STRING; 
	public static int TWO_DIGITS_AFTER_DECIMAL;
	public static int CANNOT_PARSE_CURRENCY;
	public static int BALANCE_DEPOSIT_FAILED;
	public static int IQA_SLEEP_THREAD_WAIT_INTERRUPTED;

	/**
	 * 40729 through 40733.
	 */
	public static int PAYMENT_DATA_ADDED;
	public static int PAYMENT_DATA_REMOVED;
	public static int PAYMENT_DATA_EDITTED;
	public static int ROW_OF_PAYMENT_DATA_ADDED;
	public static int PAYMENT_DATA_FORMAT_ERROR;

	/**
	 * 40734 through 40736.
	 */
	public static int CUSTOM_DATA_CHANGED;
	public static int CUSTOM_DATA_ADDED;
	public static int SCAN_ACTION_CALLED_REPEATEDLY;

	/**
	 * The two LAUNCH_ names get 40737 and 40738, and the four after them get 40739 through 40742.
	 */
	public static int LAUNCH_INTERNET_EXPLORER;
	public static int LAUNCH_DEFAULT_BROWSER;
	public static int NO_CURRENT_DEPOSIT_CANNOT_SHOW_IMAGE_ON_TAB;
	public static int BRANDING_RETRIEVAL_ERROR;
	public static int INVOKE_AND_WAIT_INTERRUPTED;
	public static int INVOCATION_TARGET_ERROR_SETTING_ITEM_COMMENTS;

	/**
	 * 40743 through 40745. AUTO_OK is the code 40745, not 0.
	 */
	public static int NOT_ENOUGH_DISK_SPACE;
	public static int NO_CERT_ERR_MSG;
	public static int AUTO_OK;	
	
	/**
	 * 40746 through 40752. SELECT_FIRST_ERROR_CELL is 40746 and FIRST_ERROR_CELL_SELECT is 40748;
	 * the reordered words give different codes.
	 */
	public static int SELECT_FIRST_ERROR_CELL;
	public static int DATA_TRANSFER_STOPPED;
	public static int FIRST_ERROR_CELL_SELECT;
	public static int ITEM_REMARKS_CHANGED_EVENT_CAUGHT;
	public static int CANNOT_UPDATE_ITEM_COMMENTS_NO_SELECTED_ITEM;
	public static int CANNOT_UPDATE_ITEM_COMMENTS_NO_CURR_DEPOSIT;
	public static int VALIDATION_ITEM_START;
	
	/**
	 * 40753 through 40756.
	 */
	public static int CREATE_VALIDATION_DATA;
	public static int RUNNING_ON_LOW_DISK_SPACE;
	public static int CANNOT_GET_FREE_DISK_SPACE;
	public static int ERR_SOAP_CALL_TIMEOUT;

	/**
	 * ERR_CHANGE_PASSWORD is 40757 and the five after it get 40758 through 40762.
	 */
	public static int ERR_CHANGE_PASSWORD;		
	public static int VAL_NEW_ITEM_OVER_MAX_AMOUNT;
	public static int CANNOT_FIND_ITEM_IMAGE;
	public static int SCANNER_FUNCTION_STATUS;
	public static int SCANNER_SESSION_CLOSE;
	public static int SCANNER_EVENT;

	/**
	 * 40763 and 40764.
	 */
	public static int ERR_SCANNER_JAMMED_EJECT;		
	public static int NO_MVX_SCANNER_FILES;		

	/**
	 * 40765 through 40768. SCANNER_FEEDER_LIMIT is the code 40766, not a feeder limit.
	 */
	public static int ACCOUNT_AUX_ON_US_NOT_SAME;
	public static int SCANNER_FEEDER_LIMIT; 
	public static int BATCH_ITEM_NUMBER_MISMATCH;
	public static int PRINT_ACTION_PERFORMED;

	/**
	 * 40769 through 40773. VAL_MINIMUM_INVALID_AMOUNT_RANGE (40769) is a different code from
	 * VAL_INVALID_AMOUNT_RANGE (40014).
	 */
	public static int VAL_MINIMUM_INVALID_AMOUNT_RANGE;
	public static int ACCOUNT_AUX_ON_US_NOT_FOUND;
	public static int LOAD_ACCOUNT;
	public static int LOAD_ACCOUNT_FAILED;
	public static int VIEW_FULL_LICENSE_ACTION_PERFORMED;
	
	/**
	 * 40774 through 40779.
	 */
	public static int VIEW_FULL_LICENSE_INIT_EXCEPTION;
	public static int DATE_PARSE_EXCEPTION;
	public static int ENVIRONMENT_READER_ERROR;
	public static int IMAGE_IMPORT_FAILED;
	public static int HASH_IMAGE_ERROR;
	public static int SYSTEM_MESSAGE_IS_SHOWN;

	/**
	 * 40780 through 40787.
	 */
	public static int SYSTEM_OFF_LINE_MESSAGE_IS_SHOWN;
	public static int ERROR_CLOSING_DATABASE_CONNECTION;
	public static int ERROR_CLOSING_FILE_STREAM;
	public static int ERROR_INITIALIZATION_EXCEPTION;
	public static int HIBERNATE_EXCEPTION_ROLLING_BACK;
	public static int ERROR_GETTING_NODE_VALUE;
	public static int ERROR_THREAD_INTERRUPTED;
	public static int ERROR_RELEASING_IUNKNOWN;
	
	/**
	 * 40788 through 40792.
	 */
	public static int EMAILADDRESSDIALOGSUBMITACTION_PERFORMED;
	public static int VAL_NEW_EMAIL_ADDRESS_NOT_MATCH;
	public static int ERROR_ON_EMAIL_SAVE;
	public static int SAVE_EMAIL_ADDRESS_MANAGER;
	public static int SAVE_EMAIL_ADDRESS_MANAGER_EXIT;
	
	/**
	 * The numbering resumes at 40801 here, so 40793 to 40800 are not assigned to any field. These
	 * six take 40801 through 40806, and USER_STATUS_VERIFY_ERROR at 40806 is the highest value in
	 * the class.
	 */
	public static int DAILY_ITEM_LIMIT_EXCEEDED;
	public static int DAILY_AMOUNT_LIMIT_EXCEEDED;
	public static int NO_VELOCITY_RESPONSE_TAGS;
	public static int REPORT_VELOCITY_RULECHECK_AUTHENTICATION_FAILED;
	public static int	VELOCITY_CHECK_FAILED;
	public static int USER_STATUS_VERIFY_ERROR;
	
	static {

		// The try covers both init calls and both prints as one unit. Whichever step throws first
		// ends the block, and nothing after it in the try runs.
		try {

			// Printed as soon as the block starts, before either init call. It therefore appears
			// on the console even when a call then fails.
			System.out.println("NetCaptureBusiness's static initializer is running.");

			// Passes this class object and a resource name; what happens with them is up to
			// NDEventListComponentCache. While this runs, every int field here still reads 0,
			// because the assignment block below has not run yet. Code on the same thread that
			// reads one of these fields during the call gets that 0, since the JVM lets the
			// initializing thread see the class half-built instead of waiting.
			NDEventListComponentCache.init(RFBXMsgConstants.class, "remote.xmsg");
			// Runs only after the remote.xmsg call returns normally. If that call throws, control
			// jumps to the catch and this one is skipped.
			NDEventListComponentCache.init(RFBXMsgConstants.class, "cg.xmsg");

			// Reached only when both calls return normally. A start line with no matching end line
			// on the console shows that one of them threw.
			System.out.println("NetCaptureBusiness's static initializer is done.");

		} catch (Throwable t) {

			// Prints the stack trace to standard error and swallows the Throwable, Errors
			// included. Class initialization therefore completes, the assignment block still runs,
			// and the codes get their numbers. Without this catch, the failure would surface as
			// ExceptionInInitializerError, and every later use of the class would throw
			// NoClassDefFoundError.
			t.printStackTrace();

		}

	}

	static {

		// Gives every field its number; declaration order plays no part, only the order and values
		// written here. Static initializers run in source order, so this block always runs after
		// the init calls above, which see the fields still at 0. The values written here rise
		// strictly from line to line, so no two assignments in this block produce the same number.
		DEVICE_SCANNER_ERROR  = 40001;
		DEVICE_CANNOT_RESET_SCANNER_ERROR = 40002;
		FILE_PERSISTENCE_READ_ERROR = 40003;
		FILE_EXPORT_READ_ERROR = 40004;
		FILE_EXPORT_WRITE_ERROR = 40005;
		FILE_COPY_ERROR = 40006;
		COM_SOAP_SERVICES_ERROR = 40007;
		COM_SOAP_ATTACHMENT_ERROR = 40008;
		COM_LOGIN_SERVICE_ERROR = 40009;
		COM_CONFIGURATION_FROM_SERVER_ERROR = 40010;
		AUTHENT_INVALID_LOGIN = 40011;
		AUTHENT_PASSWORD_HAS_EXPIRED =40012;
		AUTHENT_NO_CUSTOMER_PRIVILEGE = 40013;
		VAL_INVALID_AMOUNT_RANGE = 40014;
		VAL_INVALID_ENCODED_AMOUNT_FORMAT  =40015;
		VAL_ITEM_AMOUNT_REQUIRED = 40016;
		VAL_INVALID_AUX_ON_US_CHARACTER = 40017;
		VAL_ROUTE_TRANSIT_REQUIRED = 40018;
		VAL_ROUTE_TRANSIT_LENGTH = 40019;
		VAL_INVALID_ROUTE_TRANSIT_CHARACTER = 40020;
		VAL_BANK_ON_US_REQUIRED  =40021;
		VAL_INVALID_BANK_ON_US_CHARACTER  =40022;
		VAL_INVALID_AMOUNT_FORMAT  =40023;
		APP_DATA_TRANSFER_ERROR  =40024;
		APP_DUPICATE_ITEM_CHECKING_ERROR = 40025;
		APP_CANNOT_RUN_SETUP = 40026;
		VAL_DISALLOWED_ROUTE_TRANSIT_NBR  =40027;
		VAL_INVALID_ROUTE_TRANSIT  =40028;
		VAL_POSSIBLE_DUPLICATE_ITEM = 40029;
		FILE_UNDEFINED  =40030;
		DEVICE_SCANNER_FEED_EMPTY  =40031;
		APP_DATA_TRANSFER_FILE_ERROR  =40032;
		FILE_PERSISTENCE_WRITE_ERROR  =40033;
		SYSTEM_LOOK_AND_FEEL_CLASS_NOT_FOUND = 40034;
		VAL_INVALID_ITEM_NBR_FORMAT  =40035;
		APP_IDLE_TIMEOUT = 40036;
		APP_SESSION_TIMEOUT = 40037;
		APP_HASH_PWD_ERROR = 40038;
		VAL_NEW_PWD_NOT_MATCH  =40039;
		VAL_WRONG_OLD_PWD  =40040;
		APP_RPC_CALL_ERROR=40041;
		APP_SERVER_FAIL_TO_UPDATE_PASSWORD=40042;
		VAL_WRONG_PASSWORD_LENGTH=40043;
		VAL_NUMERIC_CHARACTER_REQUIRED=40044;
		VAL_INVALID_CONTROL_BALANCE=40045;
		VAL_CONTROL_BALANCE_REQUIRED=40046;
		VAL_INVALID_CONTROL_BALANCE_RANGE=40047;
		VAL_NOT_TRUSTED_CERTIFICATE=40048;
		VAL_SERVER_URL_NOT_FOUND=40049;
		APP_LOGIN_FAIL_MSG=40050;
		VAL_INVALID_LOGIN_DATA  =40051;
		VAL_EXCEED_CONCURRENT_LOGIN  =40052;
		VAL_NOT_VALID_LOGIN_TIME  =40053;
		VAL_NOT_VALID_LOGIN_DATE  =40054;
		VAL_ACCOUNT_NOT_ACTIVE  =40055;
		INFO_VALID_AUX_ON_US = 40056;
		INFO_VALID_EPC=40057;
		INFO_VALID_RT= 40058;
		INFO_VALID_BANK_ON_US=40059;
		INFO_VALID_AMOUNT=40060;
		APP_OPEN_HELP_BROWSER_ERR=40061;
		APP_DATA_TRANSTER_THREAD_ERR = 40062;
		VAL_CHECK_DUPLICATE_MSG=40063;
		// No line assigns 40064, so the sequence steps from 40063 straight to 40065 here.
		VAL_CANNOT_COMPLETE_DEPOSIT =40065;
		APP_SCANNER_INIT_ERR =40066;
		APP_ITEM_TABLE_INIT_ERR =40067;
		APP_FAIL_TO_CLOSE_SCANNER =40068;
		APP_NO_RESCAN_IN_QUICK_MODE =40069;

		// The KEY_ assignments start here at 40070 and follow the KEY_ declarations one for one
		// until KEY_STRINGTRUNCATED at 40170.
		KEY_DECODE_FONT_NOT_PRESENT =40070;
		KEY_DECODE_INVALID_COORDINATE=40071;
		KEY_DECODE_INVALID_OPTION=40072;
		KEY_DECODE_INVALID_CODELINE_TYPE=40073;
		KEY_DECODE_SYSTEM_ERROR=40074;
		KEY_DECODE_DATA_TRUNC=40075;
		KEY_DECODE_INVALID_BITMAP=40076;
		KEY_DECODE_ILLEGAL_USE=40077;
		KEY_BARCODE_GENERIC_ERROR=40078;
		KEY_BARCODE_NOT_DECODABLE=40079;
		KEY_BARCODE_OPENFILE_ERROR=40080;
		KEY_BARCODE_READBMP_ERROR=40081;
		KEY_BARCODE_MEMORY_ERROR=40082;
		KEY_BARCODE_START_NOTFOUND=40083;
		KEY_BARCODE_STOP_NOTFOUND=40084;
		KEY_PDF_NOT_DECODABLE=40085;
		KEY_PDF_READBMP_ERROR=40086;
		KEY_PDF_BITMAP_FORMAT_ERROR=40087;
		KEY_PDF_MEMORY_ERROR=40088;
		KEY_PDF_START_NOTFOUND=40089;
		KEY_PDF_STOP_NOTFOUND=40090;
		KEY_PDF_LEFTIND_ERROR=40091;
		KEY_PDF_RIGHTIND_ERROR=40092;
		KEY_PDF_OPENFILE_ERROR=40093;
		KEY_INVALID_ANSWER=40094;
		KEY_MISSING_BUFFER_HISTORY=40095;
		KEY_INVALID_CMD_HISTORY=40096;
		KEY_READ_IMAGE_FAILED=40097;
		KEY_STRINGS_TOO_LONGS=40098;
		KEY_INVALID_FORMAT=40099;
		KEY_INVALID_SIZEH_VALUE=40100;
		KEY_INVALID_ORIGIN_MEASURES=40101;
		KEY_INVALID_POLO_FILTER=40102;
		KEY_MISSING_HANDLE_VARIABLE=40103;
		KEY_INVALID_COORDINATE=40104;
		KEY_INVALID_FILEFORMAT=40105;
		KEY_INVALID_QUALITY=40106;
		KEY_MISSING_FILENAME=40107;
		KEY_INVALID_BADGE_TRACK=40108;
		KEY_INVALID_SORTER_PARAM=40109;
		KEY_INVALID_FEEDER_PARAM=40110;
		KEY_INVALID_BEEP_PARAM=40111;
		KEY_INVALID_SCANMODE=40112;
		KEY_MISSING_NRIMAGE=40113;
		KEY_INVALID_CODELINE_TYPE=40114;
		KEY_INVALID_VALIDATE=40115;
		KEY_INVALID_WAITTIMEOUT=40116;
		KEY_INVALID_FRONTSTAMP=40117;
		KEY_INVALID_NRIMAGE=40118;
		KEY_INVALID_PAGE_NUMBER=40119;
		KEY_INVALID_SAVEMODE=40120;
		KEY_INVALID_TYPE=40121;
		KEY_MISSING_IMAGE=40122;
		KEY_INVALID_SIDE=40123;
		KEY_INVALID_CLEARBLACK=40124;
		KEY_INVALID_TYPE_CMD=40125;
		KEY_OPEN_NOT_DONE=40126;
		KEY_INVALID_BARCODE_TYPE=40127;
		KEY_INVALID_IMAGE_FORMAT=40128;
		KEY_INVALID_IMAGE=40129;
		KEY_INVALID_LIBRARY=40130;
		KEY_BARCODE_ERROR=40131;
		KEY_DOCUMENT_NOT_SUPPORTED=40132;
		KEY_FUNCTION_NOT_AVAILABLE=40133;
		KEY_IMAGE_NOT_PRESENT=40134;
		KEY_IMAGE_NO_FILMED=40135;
		KEY_IMAGE_NO_MORE_AVAILABLE=40136;
		KEY_TIFFERROR=40137;
		KEY_BMP_ERROR=40138;
		KEY_NO_LIBRARY_LOAD=40139;
		KEY_INVALID_HANDLE=40140;
		KEY_IMAGEOVERWRITE=40141;
		KEY_NOTUSED=40142;
		KEY_CMDSEQUENCEERROR=40143;
		KEY_JPEGERROR=40144;
		KEY_EXECCMD=40145;
		KEY_DATALOST=40146;
		KEY_INVALIDCMD=40147;
		KEY_TARGET_BUSY=40148;
		KEY_BOURRAGE=40149;
		KEY_RESERVERR=40150;
		KEY_PERIFOFFON=40151;
		KEY_HARDERR=40152;
		KEY_PERIFNOTFOUND=40153;
		KEY_USBERR=40154;
		KEY_SERVERSYSERR=40155;
		KEY_OKAY=40156;
		KEY_FEEDEREMPTY=40157;
		KEY_DATATRUNC=40158;
		KEY_DOCPRESENT=40159;
		KEY_BADGETIMEOUT=40160;
		KEY_ALREADY_OPEN=40161;
		KEY_PERIF_BUSY=40162;
		KEY_NO_ENDCMD=40163;
		KEY_RETRY=40164;
		KEY_NO_OTHER_DOCUMENT=40165;
		KEY_QUEUEFULL=40166;
		KEY_NOSENSE=40167;
		KEY_COMMAND_NOT_SUPPORTED=40168;
		KEY_TRY_TO_RESET=40169;
		KEY_STRINGTRUNCATED=40170;

		// No line assigns 40171, so the second part of the KEY_ run starts at 40172.
		KEY_SYSTEM_ERROR=40172;
		KEY_INVALID_Y_COORDINATE=40173;
		KEY_INVALID_X_COORDINATE=40174;
		KEY_INVALID_LENGTH=40175;
		KEY_INVALID_WIDTH=40176;
		KEY_CLOSE_NOT_DONE=40177;
		KEY_MISSING_CALLBACK_FUNCTION=40178;
		KEY_INVALID_FORMAT_STRING_PAR=40179;
		KEY_INVALID_SIDE_PAR=40180;
		KEY_INVALID_PATH_PAR=40181;
		KEY_256_GRAY_NOT_SUPPORTED=40182;
		KEY_SCAN_NETTO_IMAGE_NOT_SUPPORTED=40183;
		KEY_FUNCTION_NOT_SUPPORTED=40184;
		KEY_SCSIERR=40185;
		KEY_SORTER1FULL=40186;
		KEY_SORTER2FULL=40187;
		KEY_SORTERSBOTHFULL=40188;
		KEY_DOUBLE_LEAFING_WARNING=40189;
		KEY_KEEP_DOC_ON_CODELINE_ERROR=40190;
		KEY_DOUBLE_LEAFING_ERROR=40191;
		KEY_LOOP_INTERRUPTED=40192;
		KEY_DOC_NOT_YET_PRESENT=40193;
		KEY_SCANNER_NOT_FOUND=40194;
		KEY_SCANNER_LS_100=40195;
		KEY_SCANNER_LS_5XX=40196;
		KEY_SCANNER_SEAC_BANCHE=40197;
		KEY_SETUP_MODE_CHANGE=40198;

		// KEY_PROPERTIES_FILE_NOT_FOUND and KEY_CHANGE_PASSWORD end the first KEY_ run at 40199
		// and 40200.
		KEY_PROPERTIES_FILE_NOT_FOUND =40199;
		KEY_CHANGE_PASSWORD  =40200;

		KEY_ERROR_NOT_SUPPORTED=40201;             
		KEY_MOD_NOT_FOUND=40202;        		
		KEY_ERROR_NOT_REGISTERED=40203;  	
		KEY_ERROR_EVALUATION_EXPIRED=40204;	           	  
		KEY_ERROR_CLOSING=40205;  			    		
		KEY_ERROR_IMG_FILE=40206;   				
		KEY_ERROR_DB_FIELD=40207;    				
		KEY_ERROR_DB  =40208;		 
		KEY_ERROR_FILENAME=40209;           		
		KEY_ERROR_NOT_IN_QUEUE=40210;        	
		KEY_ERROR_DOC_IN_TRACK=40211;         
		KEY_ERROR_TIMEOUT=40212;	           		
		KEY_ERROR_NOTFOUND=40213;     				
		KEY_ERROR_DOUBLE_DETECT=40214;        	
		KEY_ERROR_SCANNING=40215;     				
		KEY_ERROR_TRACKING=40216;     				
		KEY_ERROR_FILE_WRITE=40217;           	
		KEY_ERROR_FONT_NOT_AVAILABLE=40218;    	
		KEY_ERROR_READER=40219;       				
		KEY_ERROR_CONFIG=40220;     					
		KEY_ERROR_FILE_INI=40221;          		

		// These eight lines carry on directly from 40221 with 40222 through 40229.
		VAL_INVALID_DEPOSIT_AMOUNT=40222;
		APP_CANNOT_CANCEL_DEPOSIT=40223;
		APP_CANNOT_COMPLETE_DEPOSIT =40224;
		APP_CANNOT_REJECT_ENDORSED_ITEM =40225;
		APP_SCANNER_THREAD_ERR =40226;
		VAL_MISSING_IMAGES =40227;
		VAL_INVALID_NEW_PASSWORD =40228;
		VAL_NOT_ALLOWED_LOGIN_DAYS =40229;	

		// The sequence jumps from 40229 to 40233, leaving 40230 to 40232 unassigned.
		// APP_CONFIRM_CANCEL_DEPOSIT takes 40233 here although it is declared among the KEY_
		// fields.
		APP_CONFIRM_CANCEL_DEPOSIT =40233;
		APP_CANNOT_PRINT_ITEMS =40234;
		VAL_INVALID_BANK_ON_US =40235;
		// 40236 is skipped, so APP_DEPOSIT_REJECTED follows VAL_INVALID_BANK_ON_US at 40235 with
		// 40237.
		APP_DEPOSIT_REJECTED =40237;
		AUTHENT_PASSWORD_WILL_EXPIRE=40238;
		VAL_REPAIR_ITEM = 40239;
		VAL_ALPHA_CHARACTER_REQUIRED = 40240;
		VAL_ITEM_TOTAL_REACHED_MAX = 40241;
		VAL_INVALID_EPC = 40242;
		APP_COULD_NOT_EXIT=40243;
		APP_TRANSFER_ERROR=40244;
		VAL_REACHED_MAX_NUMBER_OF_ITEMS=40245;
		VAL_NEW_OLD_PASSWORD_SAME =40246;
		SYSTEM_NO_PRINTER_CONFIGURED	=40247;

		// The KEY_ prefix shows up again at 40248, well past the earlier KEY_ runs.
		KEY_SCAN_MODE_NOT_SUPPORTED =40248;

		VAL_PORT_NUMBER_NOT_VALID = 40249;
		VAL_CG_URL_NOT_FOUND =40250;

		APP_DEPOSIT_SLIP_REQUIRED =40251;	
		APP_DEPOSIT_SLIP_OPTIONAL =40252;

		// Assigned in a different order from the declarations, so VAL_INCORRECT_DS_AMOUNT gets the
		// lower of the two numbers.
		VAL_INCORRECT_CONTTROL_BALANCE =40253;
		VAL_INCORRECT_DS_AMOUNT	 =40254;
		VAL_MISSING_REQUIRED_DS =40255;

		VAL_CHANGE_ITEM_TYPE =40256;

		VAL_DS_RT_NOT_CORRECT =40257;
		VAL_DS_ON_US_NOT_CORRECT =40258;
		
		APP_CHANGE_CONTROL_BALANCE =40259;
		APP_USING_CERT_PW_WARNING = 40260;

		ERR_SCANNER_JAMMED = 40261;
		VAL_INVALID_DOUBLE  =40262;
		// ERR_DEPOSIT_TRANS_STATUS is numbered here, between VAL_INVALID_DOUBLE and
		// ERR_REVIEW_REQUIRED, even though it is declared in the KEY_ group.
		ERR_DEPOSIT_TRANS_STATUS = 40263;

		ERR_REVIEW_REQUIRED  =40264;	
		ERR_CLIENT_REQUEST_GENERAL = 40265;
		ERR_SERVER_RESPONSE_READ = 40266;
		ERR_CLIENT_REQUEST_SEND = 40267;
		ERR_INVALID_SESSION = 40268;

		// ERR_LICENSE_AGREEMENT is also declared in the KEY_ group but receives its number, 40269,
		// at this point in the sequence.
		ERR_LICENSE_AGREEMENT = 40269;
		FAILED_TO_LOAD_INVALID_ITEMS_FROM_DB = 40270;
		VAL_INVALID_ITEMS_VALIDATION_FAIL = 40271;

		FAILED_TO_VALIDATE_ITEM = 40272;
		// KEY_PROXY_SET_CHANGE takes 40273, continuing the plain sequence rather than either KEY_
		// range.
		KEY_PROXY_SET_CHANGE =40273;

		ACCOUNT_VALIDATION_FAILED = 40274;
		ACCOUNT_RT_VALIDATION_FAILED =40275; 
		PROP_VALIDATION_FAILED  =40276; 
		PROP_CANT_BE_READ=40277;
		PROP_READ_EXCEPTION=40278;

		LOAD_IMAGE_FAILED=40279;
		ORG_VALIDATION_NULL =40280;
		ORG_VALIDATION_BOFD=40281;
		ORG_VALIDATION_BOFD_NAME=40282;
		VALIDATION_TIME_FOR_ITEM=40283;

		NUM_OF_DEPOSITS_TO_XFER=40284;
		FAILED_TO_UPDATE_DATAXFER_STATUS=40285;
		FAILED_TO_SELECT_DEPOSIT=40286;
		FAILED_TO_LOAD_ITEMS=40287;
		ITEM_ALREADY_ADDED = 40288;

		PURGING_OLD_DEPOSIT =40289;
		DEPOSIT_COUNT =40290;
		FILE_EXISTS =40291;  
		BACK_UP_ORIGINAL_DATA =40292;
		BACK_UP_SUCCESSFUL =40293; 
		HANDLING_DEPOSIT_EXPORT =40294;
		DEPOSIT_OLDER_THAN_EXPORT_HISTORY =40295;
		DEPOSIT_INFO_NOT_WRITTEN =40296;
		ADD_DEPOSIT_TO_OLD_LIST =40297;
		DEPOSIT_NOT_OLDER_THAN_EXPORT_HISTORY =40298;
		WRITING_DEPOSIT_TO_NEW_DATA_FILE =40299;
		NOT_DELETING_IMAGES =40300;
		DELETING_IMAGES =40301;
		OLD_DEPOSIT_COUNT =40302;
		OLD_IMAGE_DELETION_COMPLETE =40303;
		DELETE_BACKUP_FILE =40304;
		BACKUP_EXPORT_FILE_DELETE_SUCCESSFUL =40305;
		DELETING_NEW_EXPORT_FILE =40306;
		NEW_EXPORT_DATA_FILE_DELETE_SUCCESSFUL =40307;
		RESTORE_ORIGINAL_DATA_FILE =40308; 
		BACKUP_RESTORE_SUCCESSFUL =40309;
		DEPOSIT_EXPORT_PURGE_COMPLETE =40310;
		ATTEMPT_DELETE_IMAGES =40311;
		DELETE_IMAGE_FILES_SUCCESSFULLY =40312;
		ERROR_WHILE_PURGE =40313;
		SHUT_DOWN_HOOKS =40314;

		LOGGER_INIT 	=40315;
		START_NCBC  	=40316;
		INIT_REMOTE_PROPS =40317;
		ERROR_INIT_REMOTE_PROPS=40318;
		INIT_DB	=40319;
		INIT_ERROR	=40320;

		ERROR_INIT_LOGINFRAME	=40321;	
		DESTROY_SPLASH	=40322;
		SET_LOOK_AND_FEEL =40323;	
		ERROR_CRYPTO =40324;	
		UNCAUGHT_EXCEPTION_ON_THREAD=40325;
		PURGE_OLD_DATA =40326;
		FAILED_TO_PURGE_OLD_DEPOSIT=40327;	
		PURGE_COMPLETE =40328;		

		CAUGHT_SCAN_THREAD_EXCEPTION =40329;
		START_SCAN_PROC=40330;
		DEPOSIT_NULL_NO_SCAN=40331;
		CHECK_MAX_ITEMS=40332;
		// MAX_ITEMS gets 40333, one above CHECK_MAX_ITEMS. Both are codes in the same run as the
		// other scan names.
		MAX_ITEMS=40333;
		START_QUICK_SCAN=40334;
		START_SINGLE_SCAN=40335;
		RUNNING_SCANNER=40336;
		BUILD_PATHS=40337;
		FINIS_BUILD_PATH=40338;
		CREATE_MAP=40339;
		CODE_LINE_RESULT=40340;
		READING_CODELINE=40341;
		SUCCESS_NEW_ITEM=40342;

		SCAN_TIME=40343;
		RUN_SCANNER=40344;
		CREATE_NEW_ITEM=40345;	
		IMAGE_ROOT=40346;		
		PRINT_STRING=40347;
		TIME_TO_SCAN=40348;
		RESET_EXCEPTION=40349;
		UPDATE_EXCEPTION=40350;
		CANT_GET_ITEM_IMAGES=40351;
		TRANSLATE_MICR_SYM_ERROR=40352;
		FAILED_UPDATE_ITEM_INFO=40353;
		SCAN_MAP=40354;
		RESULT_SCAN_MAP=40355;
		MICR_TRANSLATE_EXCEPTION=40356;

		DEPOSIT_XFER_INFO=40357;	
		FILE_ATTACHED=40358;
		FILE_CANT_BE_ATTACHED=40359;
		SIZE_OF_BATCH=40360;
		CALL_RETURNS_NULL=40361;
		TOTAL_TIME_UPLOAD_BATCH=40362;
		UPLOAD_RATE=40363;
		HMAC_NO_MATCH	=40364;
		LIST_EMPTY=40365;
		IMAGE_INTEGRITY_CHECK_FAILED=40366;	
		NBR_OF_BATCHES=40367;
		XFER_DEPOSIT=40368;
		UNABLE_TO_SEND_FILES=40369;
		FAILED_INTEGRITY_CHECK=40370;
		GETTING_SUSPENDED_DEPOSIT=40371;

		ERROR_IN_GETTING_DBPERSISTENCE=40372;
		HIBERNATE_EXCEPTION_IN_GETTING=40373;
		CLIENT_DB_STARTED=40374;
		CLIENT_DB_SHUTDOWN=40375;
		ERROR_ROLLBACK_TRANSACTION=40376;
		ERROR_GETTING_CUSTOMER=40377;
		ERROR_GETTING_ACCOUNT=40378;
		ERROR_GETTING_ACCOUNT_CUST=40379;
		ERROR_INIT_ACCOUNT=40380;
		ERROR_INIT_ITEM=40381;

		CHANGE_CONTROL_BALANCE=40382;
		CHANGE_ITEM_AMOUNT=40383;
		CHANGE_ITEM_STATUS=40384;
		CHANGE_DEPOSIT_REMARKS=40385;
		ERROR_ABORTING_DEPOSIT=40386;
		PROCEED_TO_ABORT_DEPOSIT=40387;

		ABORT_DEPOSIT_ACTION=40388;
		CANCEL_ABORT_DEPOSIT=40389;
		ABOUT_ACTION_PERFORMED=40390;
		ABOUT_INIT_EXCEPTION=40391;
		ERROR_GETTING_BRAND=40392;
		ACCEPT_CHECK_ACTION=40393;	
		ERROR_GETTING_CURRENT_DEPOSIT=40394;
		ITEM_FAILED_VALIDATION=40395;
		INIT_EXCEPTION_IN_ACCEPT_CHECK=40396;
		UPDATE_ITEM_EXCEPTION=40397;
		ERROR_ENDORSING_ITEM =40398;
		ACTION_INIT_ALREADY =40399;
		INIT_CLIENT_BUSINESS_ACTION =40400;
		ERROR_PARSING_STRING =40401;
		CERT_EXCEPTION =40402;
		ERROR_GETTING_REMOTE_PROPERTIES =40403;
		CREATE_DIRECTORY =40404;
		CREATING_APPENDING =40405;
		ERROR_CLOSING_FILE_WRITER = 40406;
		ERROR_EXPORTING_IMAGES = 40407;
		IMAGE_NEITHER_TIFF_OR_JPEG = 40408;
		CHANGE_CONTROL_BALANCE_ACTION = 40409;
		INVALID_CONTROL_BALANCE = 40410;
		CANNOT_GET_CURRENT_DEPOSIT =40411;
		CHANGE_CONTROL_BALANCE_ACTION_PERFORMED = 40412;
		ERROR_CHANGING_PASSWORD =40413;
		ERROR_GETTING_USER_FOR_CHANGE_PASSWORD =40414;
		ERROR_GETTING_REMOTE_PROPERTIES_PASSWD =40415;
		ERROR_GETTING_BRAND_IN_CHANGE_PASSWD =40416;
		LAUNCH_CHANGE_PASSWD =40417;
		CLOSING_CHANGE_PASSWORD =40418;
		CANT_CLOSE_DIALOG =40419; 
		LAUNCH_CHANGE_PASSWORD =40420;
		LOGIN_ERROR_NODE =40421;
		ERROR_DURING_LOGIN =40422;
		COMPLETE_CLIENT_REQUEST =40423;
		ERROR_ADDING_INFO =40424;
		SENDING_CLIENT_MANAGER =40425;
		START_REQUEST =40426;
		SCRUTINRY_APP =40427;
		ANY_REVIEW_REQUIRED =40428;
		COMPLETE_DEPOSIT_ACTION =40429;
		CURRENT_DEPOSIT_NOT_EXIST =40430;
		FAILED_DELETE_DEPOSIT =40431;
		ACCEPT_DEPOSIT_FAILED =40432;
		DEPOSIT_REVIEWED =40433;
		FAILED_TO_CREATE_DEPOSIT =40434;
		SUCCESSFUL_DEPOSIT =40435;
		UPDATE_ITEM_COLUMN =40436;
		ERROR_UNABLE_TO_COMPLETE =40437;

		FAILED_TO_UPDATE_DEPOSIT =40438;
		FAILED_TO_EXPORT_DEPOSIT =40439;
		FAILED_TO_CREAT_CREDIT_ITEM =40440;
		CANT_GET_CURRENT_DEPOSIT =40441;
		CONTROL_BALANCE_EVENT =40442;
		ERROR_CREATE_NEW_DEPOSIT =40443;
		ERROR_INIT_CUSTOMER =40444;
		ERROR_CUST_NOT_FOUND =40445;
		CREATING_NEW_DEPOSIT =40446;
		NO_ACCOUNT_SELECTED =40447;
		CUSTOMER_SELECTED =40448;
		ERROR_PURGING_FILE =40449;
		NO_EXISTING_LICENSE =40450;
		REQUEST_NEW_LICENSE =40451;
		SENT_NEW_LICENSE =40452;
		FAILED_GET_ITEM_IMAGES =40453;
		CANNOT_QUERY_ITEM_DUP =40454;
		PERSIST_DATA =40455;
		INIT_XML_PERSISTENCE =40456;
		ERROR_GET_REMOTE_PROP_FOR_PERSIST =40457;
		ERROR_CREATING_CRYPTO =40458;
		WRONG_FILE_TYPE =40459;
		IO_EXCEPTION_IN_READ =40460;
		WRONG_FILE_TYPE_ITEM =40461;
		CAUGHT_IO_EXCEPTION_READ_ITEM =40462;
		CANT_READ_DEPOSIT_STATUS =40463;
		CANT_READ_BRANDING =40464;
		BRAND_INFO = 40465;
		ERROR_CONVERT_RESOURCE= 40466;
		NULL_ITEM_FROM_DEPOSIT=40467;
		PURGE_ITEMS_IO_EXCEPTION=40468;
		ERROR_IN_EXPORT_IMAGES=40469;
		EXPORT_IMAGE_NEITHER_TIFF_OR_JPEG=40470;
		SENT_NEW_LICENSE_NEW_EXP=40471;
		SUCCESSFULLY_UPDATED_NEW_LICENSE=40472;
		SUCCESSFULLY_ADDED_NEW_LICENSE=40473;
		RETURN_MESSAGE=40474;
		RUNNING_IN_DEMO=40475;
		USER_ALREADY_LOGGED_IN=40476;
		START_LOGOUT=40477;
		MALFORMED_EXCEPTION=40478;
		ERROR_WHILE_LOGOUT=40479;
		SERVICE_EXCEPTION_IN_CREATE_SERVICE=40480;
		INIT_EXCEPTION_IN_CREATE_SERVICE=40481;
		RUNNING_DEMO_MODE_NO_CHANGE=40482;
		VALIDATE_REVIEWER=40483;
		COMPLETE_VALIDATION_REVIEWER=40484;

		UNABLE_TO_INSTANTIATE_SCANNER=40485;
		UNABLE_TO_PING_SCANNERS=40486;
		SCANNER_SETTINGS=40487;
		RESOLVED_CLEAR_THRESHOLD=40488;
		LOAD_DLL_FOR_SCANNER=40489;
		LOAD_DLL_SUCCESS=40490;
		SCANNER_SESSION_OPEN=40491;
		SCANNER_ERR_MSG=40492;
		SCANNER_LOADED_SUCCESSFULLY=40493;
		DECIDE_MODE_FOR_PRINT=40494;
		NDIMAGE_EXCEPTION=40495;
		PRINT_INDEX=40496;
		UNHANDLED_EXCEPTION=40497;
		UNCAUGHT_EXCEPTION=40498;
		CAUGHT_PRINTER_JOB_EXCEPTION=40499;
		EXITING_CLIENT=40500;

		SCAN_INIT_EXCEPTION=40501;
		NO_CURRENT_DEPOSIT_EXISTS=40502;
		UPDATE_DEP_EXCEPTION=40503;
		UNABLE_TO_PERSIST_DEPOSIT=40504;
		LAUNCH_HELP_BROWSER=40505;
		FINISHED_LAUNCH_HELP=40506;
		CREATE_NEW_DEP_ACTION=40507;
		INIT_EXCEPTION_CAUGHT=40508;
		LOGINACTION_PERFORMED=40509;
		EXPIRED_CERT_ERR_MSG=40510;
		LOGIN_GENERAL_MSG=40511;
		PERSIST_BRANDING_DATA_EXCEPTION=40512;
		CREATE_DATA_TRANSFER_EXCEPTION=40513;
		INIT_EXCEPTION_CREATE_CLIENT=40514;
		EXCEPTION_CREATE_CLIENT=40515;
		ERROR_INIT_MEMBERS=40516;
		CLIENT_LOGIN_ACTION=40517;
		DELETING_EXPIRED_CUSTOMER=40518;
		SKIP_DELETING_EXPIRED_LICENSES=40519;
		HIBERNATE_EXCEPTION_SKIP_DELETING=40520;
		LOAD_SUSPENDED_DEPOSIT=40521;

		UNABLE_TO_LOG_OUT_CLEANLY=40522;
		GETCURRENTDEPOSITEXCEPTION_CAUGHT=40523;
		NEXTERRORACTION_PERFORMED=40524;
		DEPOSIT_NO_MORE_ERROR_CELLS=40525;
		ALREADY_LOOPED_ONCE=40526;
		LOOPING_FOR_FIRST_TIME=40527;
		NEXT_ERROR_COLUMN=40528;
		CANNOT_SELECT_NEXT_ERROR=40529;
		CANNOT_SELECT_ITEM=40530;

		GET_REPORT_DEPOSIT_EXCEPTION=40531;
		PRINTING_CURRENT_LICENSE=40532;
		COULD_NOT_GET_BRANDING_INFO=40533;
		REFRESHING_DEPOSIT_SELECTION=40534;
		ERROR_LOAD_DEPOSIT_FROM_DB=40535;
		REJECTING_CURRENT_SELECTION=40536;
		ERROR_REJECT_SELECTED_ITEM=40537;
		FAILED_TO_UPDATE_ITEM=40538;
		UNABLE_TO_PERSIST_ITEM=40539;
		REPORT_PAGE_ACTION_PERFORMED=40540;
		RESCANACTION_PERFORMED=40541;
		NO_NEED_TO_RESCAN=40542;
		// The RESCAN_AT_ lines run 40543 to 40550 in the order written. They are in a fixed
		// sequence, not sorted by quality or cropping level.
		RESCAN_AT_DEFAULT_CROPPING=40543;
		RESCAN_AT_DEFAULT_QUALITY=40544;
		RESCAN_AT_HIGHEST_QUALITY=40545;
		RESCAN_AT_HIGH_QUALITY=40546;
		RESCAN_AT_LOW_CROPPING=40547;
		RESCAN_AT_LOWEST_CROPPING=40548;
		RESCAN_AT_LOWEST_QUALITY=40549;
		RESCAN_AT_LOW_QUALITY=40550;
		DATATRANSFER_NOT_INITIATED=40551;

		REVIEWERLOGINDIALOGSUBMITACTION_PERFORMED=40552;
		REVIEWER_LOGIN_EXCEPTION=40553;
		SAVEASACTION_PERFORMED=40554;
		APPROVED_AND_SELECTED=40555;
		EXCEPTION_IN_EXECUTING_ACTION=40556;
		ERROR_OCCURRED_EXPORTING=40557;
		NO_DEPOSIT_SELECTED_TO_SAVE=40558;
		ERROR_OCCURRED_EXPORTING_SELECTED=40559;
		ERROR_OCCURRED_COMPLETING_DEPOSIT=40560;
		SCANACTION_PERFORMED=40561;
		ATTEMPT_TO_LOAD_SUSPENDED=40562;
		NO_SUSPEND_CONTINUE=40563;
		NO_SUSPEND_DEPOSIT_CREATE=40564;
		UNABLE_TO_GET_CURRENT_DEPOSIT=40565;
		SCAN_PAGE_ACTION_PERFORMED=40566;
		CERTIFICATE_CANCEL_MSG=40567;
		ERROR_WHILE_LAUNCHING_NDPORTAL=40568;
		COULD_NOT_INSTANTIATE_SERVER_SIDE=40569;
		ERROR_INIT_SETUP=40570;
		APPLYING_CHANGES_TO_SETUP=40571;
		ERROR_GETTING_PROPS_SETUP=40572;
		SUSPENDDEPOSITACTION_PERFORMED=40573;
		NO_NEED_TO_SUSPEND=40574;
		GETTING_CURRENT_DEPOSIT_SUSPEND=40575;
		HIBERNATE_EXCEPTION_IN_SUSPEND=40576;
		ERROR_GETTING_LOGINMANAGER=40577;
		UNKNOWN_SUPPORT_TOOL_FAILURE=40578;
		CONNECTION_FAILED_WITH_CG=40579;
		UNKNOWN_CONNECTION_FAILURE=40580;
		COULD_NOT_COLLECT_INFO=40581;
		VIEWBACKCHECKACTION_PERFORMED=40582;
		VIEWBACKSTAMPEDCHECKACTION_PERFORMED=40583;
		VIEWDUPLICATEACTION_PERFORMED=40584;
		ERROR_VIEW_DUP_ITEMS=40585;
		VIEWFRONTCHECKACTION_PERFORMED=40586;
		VIEWFRONTSTAMPEDCHECKACTION_PERFORMED=40587;
		ABORTDEPOSITACTION_PERFORMED=40588;
		UNABLE_TO_SHOW_IMAGE=40589;
		ERROR_IN_SHOWING_IMAGES=40590;
		ERROR_GETTING_BRAND_CUSTOM=40591;
		FAILED_TO_UPDATE_ITEM_DUP=40592;
		ERROR_OCCURED_GETTING_PERSIST=40593;
		ERROR_ENDORSING_ITEM_DUP=40594;
		CLOSING_PROGRESS_DIALOG=40595;
		BRANDING_XML_FILE_NO=40596;
		LAUNCHING_SETUPDIALOG=40597;
		DISPOSING_SETUP_DLG=40598;
		UNABLE_TO_LOAD_USING_DEFAULT=40599;
		CREATING_LOGIN_FRAME=40600;
		UPDATING_GUI_NEW_CONTROL_BAL=40601;
		ERROR_OCCURED_GETTING_DEP_CONTROL_BAL=40602;
		UPDATING_GUI_WITH_NEW_DEP=40603;
		ERROR_GETTING_NEW_STRING=40604;
		RESET_LABEL=40605;
		UPDATE_MESSAGE_TEXT_AREA=40606;
		DEPOSIT_RESET_EVENT_CAUGHT=40607;
		DEFAULTING_TO_AMOUNT_COLUMN=40608;
		FOCUS_LOST_IN_ITEM_COMMENTS=40609;
		FOCUS_LOST_IN_DEPOSIT_COMMENTS=40610;
		CUSTOMER_NAME_CHANGE_EVENT=40611;
		ACCOUNT_NAME_CHANGE_EVENT=40612;
		DEPOSIT_NUMBER_CHANGE_EVENT=40613;
		ITEM_COUNT_EVENT=40614;
		EXITING_ON_USER_REQUEST=40615;
		DEPOSIT_SELECTION_ROW_VALUE=40616;
		GETTING_DEPOSIT_DISPLAY_REPORT=40617;
		IDLE_TIMEOUT_OCCURED=40618;
		PURGE_EXPORT_DATA_TIMEOUT=40619;
		ERROR_PURGE_EXPORT_DATA_TIMEOUT=40620;
		CANNOT_SHOW_IMAGES_IN_IMAGE_PANE=40621;
		UPDATE_VIEW_DEPOSIT=40622;
		LIST_SELECTION_CHANGED=40623;
		GET_CURRENT_DEPOSIT_EXCEPTION=40624;
		GETTING_DEPOSIT_DISPLAY_REPORT_ITEM=40625;

		SESSION_TIMEOUT_OCCURRED=40626;
		NOW_SUSPEND_DEPOSIT=40627;
		PURGING_EXPORTING_DATA=40628;
		ERROR_IN_PURGE_EXPORT=40629;
		SESSION_TIMEOUT_SAVING_DEPOSIT=40630;
		ERROR_GETTING_CURRENT_DEPOSIT_SAVE=40631;
		LOADDEPOSITSFORREPORTEXCEPTION_OCCURRED=40632;
		DEPOSIT_NOT_FOUND_TO_DISPLAY=40633;
		CURRENT_DEPOSIT_EXCEPTION_OCCURRED=40634;
		CURRENT_DEPOSIT_EXCEPTION_IN_ITEM_TABLE=40635;
		INIT_EXCEPTION_ITEM_TABLE=40636; 
		ADD_ITEM_EVENT=40637;
		CAUGHT_A_PROP_CHANGE=40638;
		NO_SHOW_CELL_ERROR=40639;

		NO_CURRENT_DEPOSIT_FOUND_USER_DEF=40640;
		LOADDEPOSITSFORREPORTEXCEPTION_OCCURRED_DT=40641;
		DEPOSIT_UNABLE_TO_FIND=40642;
		GET_ITEM_TABLE_CELL_RENDERER=40643;
		EXCEPTION_WHILE_TRYING_TO_GET_LICENSE=40644;
		CLIENT_SIDE_DB_FETCH_SAVE=40645;
		CREATED_DEPOSIT=40646;
		INIT_EXCEPTION_DEPOSIT_MANAGER=40647;
		CUSTOMER_NOT_FOUND_NEW=40648;
		ERROR_PERSIST_DEPOSIT_DB=40649;
		LOAD_EXISTING_FOR_CURRENT=40650;
		NO_SUSPENDED_DEPOSIT_FOUND=40651;
		SUCCESSFULLY_LOADED_SUSPEND=40652;

		ENVIRONMENT_PROPERTIES=40653; 
		IQA_ALREADY_INIT=40654;
		IQA_ATTEMPTING_TO_INIT=40655;
		IQA_INSTALL_PATH=40656;
		IQA_INSTALLED_PROPERLY=40657;
		IQA_ENGINE_INIT_COMPELTE=40658;
		IQA_ENGINE_INIT_ERROR=40659;
		IQA_REQUEST_BUT_ENGINE_DISABLED=40660;
		RECD_REQ_TO_PERFORM_IQA=40661;
		IQA_RELATED_NUMS=40662;
		CHECK_CAR_WITH_FOLLOWING=40663;
		IQA_COMPLETED_CAR_CHECK=40664;
		IQA_VALIDATION_NOT_DONE=40665;
		CHECKING_FOR_FRONT=40666;
		IQA_FRONT_IMAGE_FAILED=40667;
		IQA_FRONT_IMAGE_PASSED=40668;
		IQA_BACK_IMAGE_QUALITY=40669;
		IQA_BACK_IMAGE_QUALITY_FAILED=40670;
		IQA_BACK_IMAGE_QUALITY_PASSED=40671;
		IQA_ENGINE_INCONSISTENT_STATE=40672;
		IQA_UNABLE_TO_GET_CAR_CONF=40673;
		FRONT_CAR_CONF=40674;
		IQA_FRONT_IMAGE_CAR_CONF=40675;
		IQA_FRONT_CAR_VALUE=40676;
		IQA_ENGINE_BEING_INIT=40677;
		IQA_ENGIN_CLOSED_SUCCESS=40678;
		IQA_NOT_INIT_NO_CLOSE=40679;

		CONF_IN_REMOTE_PROPS=40680;
		NOT_SET_IN_CONF=40681;
		DEMO_MODE_DETECTED=40682;
		DEMO_MODE_SET=40683;
		SAVE_CONFIG=40684;
		FAILED_TO_SAVE_REMOTE_PROP=40685;
		CANT_DECRYPT_CERT=40686;
		SOME_REMOTE_PROP_NOT_FOUND=40687;
		COULD_NOT_WRITE_DEFAULT_VAL=40688;

		PROP_UTIL=40689;
		CELL_ERROR=40690;
		ERROR_USING_BRAND_IN_UTILITY=40691;
		COULD_NOT_CLOSE_INPUT_STREAM=40692;
		WRITING_IMAGE_FILE=40693;
		CURRENT_DEPOSIT_NO_NEED_PURGE=40694;
		LOG_ERROR=40695;
		PATH_CAN_BE_CREATED=40696;

		CANT_RETRIEVE_INCOMPLETE_DEPOSITS=40697;
		ATTEMPT_TO_CLOSE_IQA=40698;
		CLOSE_IQA_ENGINE=40699;
		ERROR_GETTING_CLIENT_PROPS=40700;
		ERROR_OCCURRED_LOGGING_OFF=40701;
		START_IQA_ENGINE=40702;
		UNABLE_TO_INIT_IQA_IN_UTIL=40703;
		LAUNCH_HELP_BROWSER_IN_UTIL=40704;

		VALID_CONTROL_BALANCE=40705;
		LIST_SEL_CHANGED=40706;
		CURRENT_DEP_SEL_LIST=40707;
		NO_CURR_DEP_FOUND=40708;
		SERVERSIDEREPORTACTION=40709;
		ERROR_INIT_REPORT_SPLIT_PANE=40710;
		WAIT_FOR_VALIDATION=40711;
		VALIDATION_THREAD_START=40712;

		AUTO_UPDATE_CHECK=40713;
		AUTO_UPDATE_ERROR=40714;

		CANNOT_RESCALE_IMAGE_NO_ITEM_SELECTED=40715;
		CANNOT_RESCALE_IMAGE_NO_CURRENT_DEPOSIT=40716;
		DEPOSIT_STATUS_CHECK_ERROR=40717;
		DEPOSIT_CREATED_OR_LOADED=40718;
		PROXY_SERVER_ADDRESS_PORT=40719;
		AUTH_USERID_PASSWORD=40720;

		SET_PROXYINFO_FAILS=40721;
		MORE_THAN_ONE_DECIMAL_ENTERED=40722; 
		ONLY_TWO_DIGITS_ALLOWED_TO_THE_RIGHT_OF_THE_DECIMAL=40723;
		NON_NUMERIC_STRING=40724; 
		TWO_DIGITS_AFTER_DECIMAL=40725;
		CANNOT_PARSE_CURRENCY=40726;
		BALANCE_DEPOSIT_FAILED=40727;
		IQA_SLEEP_THREAD_WAIT_INTERRUPTED=40728;

		PAYMENT_DATA_ADDED=40729;
		PAYMENT_DATA_REMOVED=40730;
		PAYMENT_DATA_EDITTED=40731;
		ROW_OF_PAYMENT_DATA_ADDED=40732;
		PAYMENT_DATA_FORMAT_ERROR=40733;

		CUSTOM_DATA_CHANGED=40734;
		CUSTOM_DATA_ADDED=40735;
		SCAN_ACTION_CALLED_REPEATEDLY=40736;

		LAUNCH_INTERNET_EXPLORER=40737;
		LAUNCH_DEFAULT_BROWSER=40738;

		NO_CURRENT_DEPOSIT_CANNOT_SHOW_IMAGE_ON_TAB=40739;
		BRANDING_RETRIEVAL_ERROR=40740;
		INVOKE_AND_WAIT_INTERRUPTED=40741;
		INVOCATION_TARGET_ERROR_SETTING_ITEM_COMMENTS=40742;

		NOT_ENOUGH_DISK_SPACE=40743;
		NO_CERT_ERR_MSG=40744;
		AUTO_OK=40745;

		SELECT_FIRST_ERROR_CELL=40746;
		DATA_TRANSFER_STOPPED=40747;
		FIRST_ERROR_CELL_SELECT=40748;
		ITEM_REMARKS_CHANGED_EVENT_CAUGHT=40749;
		CANNOT_UPDATE_ITEM_COMMENTS_NO_SELECTED_ITEM=40750;
		CANNOT_UPDATE_ITEM_COMMENTS_NO_CURR_DEPOSIT=40751;
		VALIDATION_ITEM_START=40752;

		CREATE_VALIDATION_DATA=40753;
		RUNNING_ON_LOW_DISK_SPACE=40754;
		CANNOT_GET_FREE_DISK_SPACE=40755;
		ERR_SOAP_CALL_TIMEOUT=40756;

		ERR_CHANGE_PASSWORD=40757;

		VAL_NEW_ITEM_OVER_MAX_AMOUNT=40758;
		CANNOT_FIND_ITEM_IMAGE=40759;
		SCANNER_FUNCTION_STATUS=40760;
		SCANNER_SESSION_CLOSE=40761;
		SCANNER_EVENT=40762;

		ERR_SCANNER_JAMMED_EJECT=40763;

		NO_MVX_SCANNER_FILES=40764;

		ACCOUNT_AUX_ON_US_NOT_SAME=40765;
		SCANNER_FEEDER_LIMIT=40766; 
		BATCH_ITEM_NUMBER_MISMATCH=40767;
		PRINT_ACTION_PERFORMED=40768;
		VAL_MINIMUM_INVALID_AMOUNT_RANGE=40769;
		ACCOUNT_AUX_ON_US_NOT_FOUND=40770;
		LOAD_ACCOUNT=40771;
		LOAD_ACCOUNT_FAILED=40772;
		VIEW_FULL_LICENSE_ACTION_PERFORMED=40773;

		VIEW_FULL_LICENSE_INIT_EXCEPTION=40774;
		DATE_PARSE_EXCEPTION=40775;
		ENVIRONMENT_READER_ERROR=40776;
		IMAGE_IMPORT_FAILED=40777;
		HASH_IMAGE_ERROR=40778;
		SYSTEM_MESSAGE_IS_SHOWN=40779;

		SYSTEM_OFF_LINE_MESSAGE_IS_SHOWN=40780;
		ERROR_CLOSING_DATABASE_CONNECTION=40781;
		ERROR_CLOSING_FILE_STREAM=40782;
		ERROR_INITIALIZATION_EXCEPTION=40783;
		HIBERNATE_EXCEPTION_ROLLING_BACK=40784;
		ERROR_GETTING_NODE_VALUE=40785;
		ERROR_THREAD_INTERRUPTED=40786;
		ERROR_RELEASING_IUNKNOWN=40787;
		
		EMAILADDRESSDIALOGSUBMITACTION_PERFORMED=40788;
		VAL_NEW_EMAIL_ADDRESS_NOT_MATCH=40789;
		ERROR_ON_EMAIL_SAVE=40790;
		SAVE_EMAIL_ADDRESS_MANAGER=40791;
		SAVE_EMAIL_ADDRESS_MANAGER_EXIT=40792;
		
		// The sequence jumps from 40792 to 40801 here, so 40793 to 40800 belong to no field.
		DAILY_ITEM_LIMIT_EXCEEDED=40801;
		DAILY_AMOUNT_LIMIT_EXCEEDED=40802;
		NO_VELOCITY_RESPONSE_TAGS=40803;
		REPORT_VELOCITY_RULECHECK_AUTHENTICATION_FAILED=40804;
		VELOCITY_CHECK_FAILED=40805;
		
		// 40806 is the last and largest value assigned in this block.
		USER_STATUS_VERIFY_ERROR = 40806;
	}

}
