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
		
		// Matching ignores case. A null condition gives -1 because the literal is the receiver.
		// Each check matches the whole string, so "Is Greater Than" never catches "Is Greater Than
		// Or Equal To", and the order of checks is free. Similar names keep separate ids: "Empty"
		// is 1 and "Is Empty" is 7.
		int result = -1;		
		if ("Between".equalsIgnoreCase(condition)){
			result = 0;
		} else if ("Empty".equalsIgnoreCase(condition)){			
			result = 1;
		} else if ("Failed".equalsIgnoreCase(condition)){			
			result = 2;		
		} else if ("Fails Check Digit".equalsIgnoreCase(condition)){			
			result = 3;
		} else if ("Has Changed".equalsIgnoreCase(condition)){			
			result = 4;
		} else if ("Has Duplicate Item".equalsIgnoreCase(condition)){			
			result = 5;			
		} else if ("Is Changed".equalsIgnoreCase(condition)){			
			result = 6;			
		} else if ("Is Empty".equalsIgnoreCase(condition)){			
			result = 7;
		} else if ("Is Equal To".equalsIgnoreCase(condition)){			
			result = 8;		
		} else if ("Is Greater Than".equalsIgnoreCase(condition)){			
			result = 9;			
		} else if ("Is Greater Than Or Equal To".equalsIgnoreCase(condition)){			
			result = 10;		
		} else if ("Is Greater Than The Deposit Limit".equalsIgnoreCase(condition)){			
			result = 11;
		} else if ("Is Incorrect".equalsIgnoreCase(condition)){			
			result = 12;
		} else if ("Is Less Than".equalsIgnoreCase(condition)){			
			result = 13;
		} else if ("Is Less Than".equalsIgnoreCase(condition)){			
			result = 13;	
		} else if ("Is Less Than Or Equal To".equalsIgnoreCase(condition)){			
			result = 14;	
		} else if ("Is New".equalsIgnoreCase(condition)){			
			result = 15;
		} else if ("Is Not Empty".equalsIgnoreCase(condition)){			
			result = 16;
		} else if ("Is Not Endorsed".equalsIgnoreCase(condition)){			
			result = 17;
		} else if ("Is Selected For Review".equalsIgnoreCase(condition)){
			result = 18;
		} else if ("Not Empty".equalsIgnoreCase(condition)){			
			result = 19;
		} else if ("Is Increased".equalsIgnoreCase(condition)){			
			result = 20;			    			
		}
		return result;		
	}
	
	/**
	 * getOldScrutinyCondition
	 * @param conditionModelId int Value of the Condition Model Id
	 * @return String
	 */
	public static String getOldScrutinyCondition(int conditionModelId){
		
		// Inverse of getScrutinyCondition, with canonical casing: "is empty" becomes 7 and comes
		// back as "Is Empty". Unknown ids give null.
		String result = null;		
		
		if (0 == conditionModelId){			
			result = "Between";			
		} else if (1  == conditionModelId){					
			result = "Empty";		
		}	else if (2  == conditionModelId){					
			result = "Failed";		
		}	else if (3  == conditionModelId){					
			result = "Fails Check Digit";
			
		} else if (4  == conditionModelId){					
			result = "Has Changed";		
		}	else if (5  == conditionModelId){					
			result = "Has Duplicate Item";			
			
		}	else if (6  == conditionModelId){					
			result = "Is Changed";			
			
		}	else if (7  == conditionModelId){					
			result = "Is Empty";		
			
		} else if (8  == conditionModelId){					
			result = "Is Equal To";		
			
		}	else if (9  == conditionModelId){					
			result = "Is Greater Than";			
			
		} else if (10  == conditionModelId){					
			result = "Is Greater Than Or Equal To";			
			
		} else if (11  == conditionModelId){					
			result = "Is Greater Than The Deposit Limit";			
			
		} else if (12  == conditionModelId){					
			result = "Is Incorrect";			
			
		} else if (13  == conditionModelId){					
			result = "Is Less Than";		
		}	else if (13  == conditionModelId){					
			result = "Is Less Than";			
		}	else if (14  == conditionModelId){					
			result = "Is Less Than Or Equal To";
			
		}	else if (15  == conditionModelId){					
			result = "Is New";			
			
		} else if (16  == conditionModelId){					
			result = "Is Not Empty";		
			
		}	else if (17  == conditionModelId){					
			result = "Is Not Endorsed";			
			
		}	else if (18  == conditionModelId){					
			result = "Is Selected For Review";
			
		}	else if (19  == conditionModelId){					
			result = "Not Empty";			
			
		} else if (20  == conditionModelId){					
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
		
		// Display text is not unique: 1 and 7 both show "Is Empty", 4 and 6 show "Is Changed", and
		// 5, 16 and 19 show "Is Found". Display text therefore cannot be mapped back to an id;
		// getScrutinyCondition("Is Between") gives -1.
		String result = null;		
		
		if (0 == conditionModelId){			
			result = "Is Between";			
		} else if (1  == conditionModelId){					
			result = "Is Empty";		
		}	else if (2  == conditionModelId){					
			result = "Failed";		
		}	else if (3  == conditionModelId){					
			result = "Fails";
			
		} else if (4  == conditionModelId){					
			result = "Is Changed";		
		}	else if (5  == conditionModelId){					
			result = "Is Found";			
			
		}	else if (6  == conditionModelId){					
			result = "Is Changed";			
			
		}	else if (7  == conditionModelId){					
			result = "Is Empty";		
			
		} else if (8  == conditionModelId){					
			result = "Is Equal to";		
			
		}	else if (9  == conditionModelId){					
			result = "Is Greater Than";			
			
		} else if (10  == conditionModelId){					
			result = "Is Greater Than or Equal to";			
			
		} else if (11  == conditionModelId){					
			result = "Is Greater Than The Deposit Limit";			
			
		} else if (12  == conditionModelId){					
			// This is the display wording for "Is Incorrect" (id 12).
			result = "Does not Equal Deposit Total";			
			
		} else if (13  == conditionModelId){					
			result = "Is Less Than";		
		}	else if (13  == conditionModelId){					
			result = "Is Less Than";			
		}	else if (14  == conditionModelId){					
			result = "Is Less Than or Equal to";
			
		}	else if (15  == conditionModelId){					
			result = "Is New";			
			
		} else if (16  == conditionModelId){					
			result = "Is Found";		
			
		}	else if (17  == conditionModelId){					
			result = "Is Not Stamped";			
			
		}	else if (18  == conditionModelId){					
			result = "Is Applied";
			
		}	else if (19  == conditionModelId){					
			result = "Is Found";			
			
		} else if (20  == conditionModelId){					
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
		
		// Case-insensitive; a null or unknown name gives -1. No name maps to 2.
		int result = -1;		
		
		if ("BOOLEAN".equalsIgnoreCase(dataType)){
			result = 3;
		} else if ("CURRENCY".equalsIgnoreCase(dataType)){			
			result = 5;
		} else if ("NUMBER".equalsIgnoreCase(dataType)){			
			result = 1;
		} else if ("NUMBER_RANGE".equalsIgnoreCase(dataType)){			
			result = 4;			
		} 
		
		return result;		
	}
	
	/**
	 * getOldScrutinyConditionDataType
	 * @param dataTypeModelId int Value of the Data Type Model Id
	 * @return String
	 */
	public static String getOldScrutinyConditionDataType(int dataTypeModelId){		
		
		// Inverse of getScrutinyConditionDataType. The id 2 and any other unmatched id give null.
		String result = null;		
		
		if (3 == dataTypeModelId){			
			result = "BOOLEAN";			
		} else if (5  == dataTypeModelId){					
			result = "CURRENCY";			
		}	else if (1  == dataTypeModelId){					
			result = "NUMBER";					
		}	else if (4  == dataTypeModelId){					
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
		// Case-insensitive counterpart of ModelConstantsUtil.getOrgTypeModelId, using the same ids
		// 1 to 4. A null type gives -1.
		int result = -1;
				
		if("BANK OF FIRST DEPOSIT".equalsIgnoreCase(type)) {
			result = 2 ;
		} else if ("CORRESPONDENT BANK".equalsIgnoreCase(type)) {
			result = 3 ;
		} else if ("SERVICE PROVIDER".equalsIgnoreCase(type)) {
			result = 1;
		} else if ("CUSTOMER".equalsIgnoreCase(type)) {
			result = 4;
		}
		return result;		
	}
}
