/*
 * Translates scrutiny conditions, scrutiny data types and organization types between free-text
 * names and int model constants, with a separate set of display labels for conditions. The
 * string-to-int methods compare case-insensitively with the literal as receiver, so a null or
 * unknown string returns -1. The int-to-string methods return null for unknown ids. Each method is
 * a chain of if/else checks in which the first match wins, and the methods share no state.
 */
package com.prirelix.common.model;

/**
 *  ModelUtil
 *  This class will convert older string rules to model ids and back.
 *  
 */
public class ModelUtil {
	
	/**
	 * getScrutinyCondition
	 * @param condition - String to be converted to Int value
	 * @return int Value of the Condition Model Id
	 */
	public static int getScrutinyCondition(String condition){		
		
		// Starts at -1, which is what a null, empty or unrecognised name returns; no trimming is
		// done, so "Between " with a trailing space also gives -1.
		int result = -1;		
		// Literal first: "Between".equalsIgnoreCase(null) is false rather than throwing, and
		// "BETWEEN" or "between" both give ScrutinyCondition.BETWEEN.
		if ("Between".equalsIgnoreCase(condition)){
			result = ScrutinyCondition.BETWEEN;
		} else if ("Empty".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.EMPTY;
		} else if ("Failed".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.FAILED;		
		} else if ("Fails Check Digit".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.FAILS_CHECK_DIGIT;
		} else if ("Has Changed".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.HAS_CHANGED;
		} else if ("Has Duplicate Item".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.HAS_DUPLICATE_ITEM;			
		} else if ("Is Changed".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_CHANGED;			
		} else if ("Is Empty".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_EMPTY;
		} else if ("Is Equal To".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_EQUAL_TO;		
		} else if ("Is Greater Than".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_GREATER_THAN;			
		} else if ("Is Greater Than Or Equal To".equalsIgnoreCase(condition)){			
			// Matching is on the whole string, so this longer name never falls into the shorter
			// "Is Greater Than" branch above.
			result = ScrutinyCondition.IS_GREATER_THAN_OR_EQUAL_TO;		
		} else if ("Is Greater Than The Deposit Limit".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_GREATER_THAN_THE_DEPOSIT_LIMIT;
		} else if ("Is Incorrect".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_INCORRECT;
		} else if ("Is Less Than".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_LESS_THAN;
		} else if ("Is Less Than".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_LESS_THAN;	
		} else if ("Is Less Than Or Equal To".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_LESS_THAN_OR_EQUAL_TO;	
		} else if ("Is New".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_NEW;
		} else if ("Is Not Empty".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_NOT_EMPTY;
		} else if ("Is Not Endorsed".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_NOT_ENDORSED;
		} else if ("Is Selected For Review".equalsIgnoreCase(condition)){
			result = ScrutinyCondition.IS_SELECTED_FOR_REVIEW;
		} else if ("Not Empty".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.NOT_EMPTY;
		} else if ("Is Increased".equalsIgnoreCase(condition)){			
			result = ScrutinyCondition.IS_INCREASED;			    			
		}
		// A condition constant without a branch here cannot be produced from text, so a new
		// condition needs a name here and in getOldScrutinyCondition.
		return result;		
	}
	
	/**
	 * getOldScrutinyCondition
	 * @param conditionModelId int Value of the Condition Model Id
	 * @return String
	 */
	public static String getOldScrutinyCondition(int conditionModelId){
		
		// Null is returned for any id without a branch, so callers that build text from the result
		// must handle null.
		String result = null;		
		
		// These names are the strings getScrutinyCondition accepts, e.g.
		// getScrutinyCondition("between") gives BETWEEN, and BETWEEN comes back here as the
		// canonical "Between".
		if (ScrutinyCondition.BETWEEN == conditionModelId){			
			result = "Between";			
		} else if (ScrutinyCondition.EMPTY == conditionModelId){					
			result = "Empty";		
		}	else if (ScrutinyCondition.FAILED == conditionModelId){					
			result = "Failed";		
		}	else if (ScrutinyCondition.FAILS_CHECK_DIGIT == conditionModelId){					
			result = "Fails Check Digit";
			
		} else if (ScrutinyCondition.HAS_CHANGED == conditionModelId){					
			result = "Has Changed";		
		}	else if (ScrutinyCondition.HAS_DUPLICATE_ITEM == conditionModelId){					
			result = "Has Duplicate Item";			
			
		}	else if (ScrutinyCondition.IS_CHANGED == conditionModelId){					
			result = "Is Changed";			
			
		}	else if (ScrutinyCondition.IS_EMPTY == conditionModelId){					
			result = "Is Empty";		
			
		} else if (ScrutinyCondition.IS_EQUAL_TO == conditionModelId){					
			result = "Is Equal To";		
			
		}	else if (ScrutinyCondition.IS_GREATER_THAN == conditionModelId){					
			result = "Is Greater Than";			
			
		} else if (ScrutinyCondition.IS_GREATER_THAN_OR_EQUAL_TO == conditionModelId){					
			result = "Is Greater Than Or Equal To";			
			
		} else if (ScrutinyCondition.IS_GREATER_THAN_THE_DEPOSIT_LIMIT == conditionModelId){					
			result = "Is Greater Than The Deposit Limit";			
			
		} else if (ScrutinyCondition.IS_INCORRECT == conditionModelId){					
			result = "Is Incorrect";			
			
		} else if (ScrutinyCondition.IS_LESS_THAN == conditionModelId){					
			result = "Is Less Than";		
		}	else if (ScrutinyCondition.IS_LESS_THAN == conditionModelId){					
			result = "Is Less Than";			
		}	else if (ScrutinyCondition.IS_LESS_THAN_OR_EQUAL_TO == conditionModelId){					
			result = "Is Less Than Or Equal To";
			
		}	else if (ScrutinyCondition.IS_NEW == conditionModelId){					
			result = "Is New";			
			
		} else if (ScrutinyCondition.IS_NOT_EMPTY == conditionModelId){					
			result = "Is Not Empty";		
			
		}	else if (ScrutinyCondition.IS_NOT_ENDORSED == conditionModelId){					
			result = "Is Not Endorsed";			
			
		}	else if (ScrutinyCondition.IS_SELECTED_FOR_REVIEW == conditionModelId){					
			result = "Is Selected For Review";
			
		}	else if (ScrutinyCondition.NOT_EMPTY == conditionModelId){					
			result = "Not Empty";			
			
		} else if (ScrutinyCondition.IS_INCREASED == conditionModelId){					
			result = "Is Increased";			
		}
		
		return result;		
	}
	
	
	/**
	 * getDisplayScrutinyCondition
	 * @param conditionModelId int Value of the Condition Model Id
	 * @return String
	 */
	public static String getDisplayScrutinyCondition(int conditionModelId){
		
		// Null again for ids without a branch; the labels here are user-facing text, not the names
		// getScrutinyCondition parses.
		String result = null;		
		
		// Labels do not round-trip: BETWEEN shows as "Is Between", and getScrutinyCondition("Is
		// Between") returns -1 because it only knows "Between".
		if (ScrutinyCondition.BETWEEN == conditionModelId){			
			result = "Is Between";			
		} else if (ScrutinyCondition.EMPTY == conditionModelId){					
			result = "Is Empty";		
		}	else if (ScrutinyCondition.FAILED == conditionModelId){					
			result = "Failed";		
		}	else if (ScrutinyCondition.FAILS_CHECK_DIGIT == conditionModelId){					
			result = "Fails";
			
		} else if (ScrutinyCondition.HAS_CHANGED == conditionModelId){					
			result = "Is Changed";		
		}	else if (ScrutinyCondition.HAS_DUPLICATE_ITEM == conditionModelId){					
			// Several ids share one label; HAS_DUPLICATE_ITEM, IS_NOT_EMPTY and NOT_EMPTY all show
			// "Is Found", so a label alone cannot identify its condition.
			result = "Is Found";			
			
		}	else if (ScrutinyCondition.IS_CHANGED == conditionModelId){					
			result = "Is Changed";			
			
		}	else if (ScrutinyCondition.IS_EMPTY == conditionModelId){					
			result = "Is Empty";		
			
		} else if (ScrutinyCondition.IS_EQUAL_TO == conditionModelId){					
			result = "Is Equal to";		
			
		}	else if (ScrutinyCondition.IS_GREATER_THAN == conditionModelId){					
			result = "Is Greater Than";			
			
		} else if (ScrutinyCondition.IS_GREATER_THAN_OR_EQUAL_TO == conditionModelId){					
			result = "Is Greater Than or Equal to";			
			
		} else if (ScrutinyCondition.IS_GREATER_THAN_THE_DEPOSIT_LIMIT == conditionModelId){					
			result = "Is Greater Than The Deposit Limit";			
			
		} else if (ScrutinyCondition.IS_INCORRECT == conditionModelId){					
			// IS_INCORRECT is shown as a comparison against the deposit total rather than by its
			// stored name.
			result = "Does not Equal Deposit Total";			
			
		} else if (ScrutinyCondition.IS_LESS_THAN == conditionModelId){					
			result = "Is Less Than";		
		}	else if (ScrutinyCondition.IS_LESS_THAN == conditionModelId){					
			result = "Is Less Than";			
		}	else if (ScrutinyCondition.IS_LESS_THAN_OR_EQUAL_TO == conditionModelId){					
			result = "Is Less Than or Equal to";
			
		}	else if (ScrutinyCondition.IS_NEW == conditionModelId){					
			result = "Is New";			
			
		} else if (ScrutinyCondition.IS_NOT_EMPTY == conditionModelId){					
			result = "Is Found";		
			
		}	else if (ScrutinyCondition.IS_NOT_ENDORSED == conditionModelId){					
			result = "Is Not Stamped";			
			
		}	else if (ScrutinyCondition.IS_SELECTED_FOR_REVIEW == conditionModelId){					
			result = "Is Applied";
			
		}	else if (ScrutinyCondition.NOT_EMPTY == conditionModelId){					
			result = "Is Found";			
			
		} else if (ScrutinyCondition.IS_INCREASED == conditionModelId){					
			result = "Increased By More Than";			
		}
		
		return result;		
		
	}
	
	/**
	 * getScrutinyConditionDataType
	 * @param dataType String Value of the Condition DataType
	 * @return int Data Type Model Id
	 */
	public static int getScrutinyConditionDataType(String dataType){		
		
		// Only the four exact names are recognised, ignoring case; "number range" with a space
		// instead of the underscore returns -1.
		int result = -1;		
		
		// Each branch compares the whole string, so "NUMBER" does not match "NUMBER_RANGE" and the
		// two land on different constants.
		if ("BOOLEAN".equalsIgnoreCase(dataType)){
			result = ScrutinyCondition.BOOLEAN;
		} else if ("CURRENCY".equalsIgnoreCase(dataType)){			
			result = ScrutinyCondition.CURRENCY;
		} else if ("NUMBER".equalsIgnoreCase(dataType)){			
			result = ScrutinyCondition.NUMBER;
		} else if ("NUMBER_RANGE".equalsIgnoreCase(dataType)){			
			result = ScrutinyCondition.NUMBER_RANGE;			
		} 
		
		return result;		
	}
	
	/**
	 * getOldScrutinyConditionDataType
	 * @param dataTypeModelId int Value of the Data Type Model Id
	 * @return String
	 */
	public static String getOldScrutinyConditionDataType(int dataTypeModelId){		
		
		// Inverse of getScrutinyConditionDataType, returning the upper-case names it accepts, or
		// null for any other id.
		String result = null;		
		
		// e.g. BOOLEAN gives "BOOLEAN", and getScrutinyConditionDataType("BOOLEAN") gives BOOLEAN
		// again, since both methods test it first.
		if (ScrutinyCondition.BOOLEAN == dataTypeModelId){			
			result = "BOOLEAN";			
		} else if (ScrutinyCondition.CURRENCY == dataTypeModelId){					
			result = "CURRENCY";			
		}	else if (ScrutinyCondition.NUMBER == dataTypeModelId){					
			result = "NUMBER";					
		}	else if (ScrutinyCondition.NUMBER_RANGE == dataTypeModelId){					
			result = "NUMBER_RANGE";
		}
			
		return result;		
	}
	
	/**
	 * getOrgType
	 * @param type String
	 * @return int org type model id, or -1 if unknown
	 */
	public static int getOrgType(String type) {
		// Works on the raw type name rather than a lookup id, ignoring case, so "customer" gives
		// Organization.CUSTOMER and null or unknown text gives -1.
		int result = -1;
				
		// Names use spaces: "BANK OF FIRST DEPOSIT" maps to Organization.BOFD, while
		// "BANK_OF_FIRST_DEPOSIT" with underscores returns -1.
		if("BANK OF FIRST DEPOSIT".equalsIgnoreCase(type)) {
			result = Organization.BOFD;
		} else if ("CORRESPONDENT BANK".equalsIgnoreCase(type)) {
			result = Organization.CORRESPONDENT_BANK;
		} else if ("SERVICE PROVIDER".equalsIgnoreCase(type)) {
			result = Organization.SERVICE_PROVIDER;
		} else if ("CUSTOMER".equalsIgnoreCase(type)) {
			result = Organization.CUSTOMER;
		}
		return result;		
	}
}
