package com.prirelix.common.model;

import com.prirelix.common.util.LookupUtil;

/**
 * Converts between fixed model ids and lookup ids from LookupUtil. Model ids are constants written
 * here, while lookup ids are read at run time, so only the model ids are stable in code.
 */
public class ModelConstantsUtil {
	

	/**
	 * getAccountDSModelId
	 * 
	 * @param  accountDSCfgLookupId -  Lookup Id
	 * @return int -  
	 *                 1 (required), 
	 *                 2 (optional), 
	 *                 3 (not used), or -1 if unknown.
	 */
	public static int getAccountDSModelId(int accountDSCfgLookupId) {
		
		// Only the lookup's value text is checked, not its category, so the id should come from
		// DEPOSIT_SLIP_CFG. Matching is exact and case-sensitive. If the value is null, equals
		// throws NullPointerException instead of giving -1.
		int result = -1;
				
		if(LookupUtil.getLookupData(accountDSCfgLookupId).getValue().equals("REQUIRED")) {
			result = Account.DS_REQUIRED;
		} else if (LookupUtil.getLookupData(accountDSCfgLookupId).getValue().equals("OPTIONAL")) {
			result = Account.DS_OPTIONAL;
		} else if (LookupUtil.getLookupData(accountDSCfgLookupId).getValue().equals("NOT USED")) {
			result = Account.DS_NONE;
		}
		return result;
	}
	/**
	 * getAccountDSLookupId(int), gets the Lookup Id for the specific account deposit slip configuration.
	 * 
	 * @param accountDSCfgModelId The Model id int value of:   
	 *                 1 (required), 
	 *                 2 (optional), and
	 *                 3 (not used).
	 * @return the Lookup Id, or -1 if unknown.
	 * 
	 */
	public static int getAccountDSLookupId(int accountDSCfgModelId) {
		
		// Any other model id returns -1 without a lookup. As a round trip,
		// getAccountDSModelId(getAccountDSLookupId(2)) gives 2 when the OPTIONAL entry exists.
		int result = -1;
				
		switch (accountDSCfgModelId) {
		
		case Account.DS_REQUIRED:	
			result = LookupUtil.getLookupData("DEPOSIT_SLIP_CFG","REQUIRED").getId();
			break;
		case Account.DS_OPTIONAL:
			result = LookupUtil.getLookupData("DEPOSIT_SLIP_CFG","OPTIONAL").getId();
			break;
		case Account.DS_NONE:
			result = LookupUtil.getLookupData("DEPOSIT_SLIP_CFG","NOT USED").getId();
			break;			
		}	
		
		return result;
	}

	/**
	 * getCFCategoryModelId
	 * 
	 * @param  categoryLookupId -  Lookup Id
	 * @return int -  
	 *                 1 (Item Data) 
	 *                 2 (Additional Item Data) 
	 *                 3 (Accounts Receivable) 
	 *                 4 (IRDC Ext App Data) 
	 */
	public static int getCFCategoryModelId(int categoryLookupId) {
		// The category text must match exactly, including case and spaces, and the id should come
		// from FIELD_CATEGORY.
		int result = -1;
				
		if(LookupUtil.getLookupData(categoryLookupId).getValue().equals("Item Data")) {
			result = CustomField.CATEGORY_ITEM_DATA;
		} else if (LookupUtil.getLookupData(categoryLookupId).getValue().equals("Additional Item Data")) {
			result = CustomField.CATEGORY_ADDITIONAL_ITEM_DATA;
		} else if (LookupUtil.getLookupData(categoryLookupId).getValue().equals("Accounts Receivable")) {
			result = CustomField.CATEGORY_ACCOUNTS_RECEIVABLE;
		} else if (LookupUtil.getLookupData(categoryLookupId).getValue().equals("IRDC Ext App Data")) {
			result = CustomField.CATEGORY_EXTERNAL_APPLICATION;
		}
		return result;
	}
	
	/**
	 * Inverse of getCFCategoryModelId. Model ids 1 to 4 map to FIELD_CATEGORY lookup ids, and
	 * anything else gives -1.
	 */
	public static int getCFCategoryLookupId(int categoryModelId) {
		int result = -1;
				
		switch (categoryModelId) {
		
		case CustomField.CATEGORY_ITEM_DATA:	
			result = LookupUtil.getLookupData("FIELD_CATEGORY","Item Data").getId();
			break;
		case CustomField.CATEGORY_ADDITIONAL_ITEM_DATA:
			result = LookupUtil.getLookupData("FIELD_CATEGORY","Additional Item Data").getId();
			break;
		case CustomField.CATEGORY_ACCOUNTS_RECEIVABLE:
			result = LookupUtil.getLookupData("FIELD_CATEGORY","Accounts Receivable").getId();
			break;			
		case CustomField.CATEGORY_EXTERNAL_APPLICATION:
			result = LookupUtil.getLookupData("FIELD_CATEGORY","IRDC Ext App Data").getId();
			break;
		}	
		
		return result;
		
	}

	/**
	 * getCFDataTypeModelId
	 * @param dataTypeLookupId lookup id of a DATA_TYPE entry
	 * @return   Alphanumeric = 4;
                 Date         = 5;        
                 Numeric      = 6;        
                 Currency     = 7;       
                 Drop-Down    = 8;
                 -1 if unknown
	 */
	public static int getCFDataTypeModelId(int dataTypeLookupId) {
		// Data type model ids run from 4 to 8, not from 1. The branch order does not matter
		// because each value is compared as a whole string.
		int result = -1;
				
		if(LookupUtil.getLookupData(dataTypeLookupId).getValue().equals("Alphanumeric")) {
			result = CustomField.DATA_TYPE_ALPHANUMERIC;
		} else if (LookupUtil.getLookupData(dataTypeLookupId).getValue().equals("Currency")) {
			result = CustomField.DATA_TYPE_CURRENCY;
		} else if (LookupUtil.getLookupData(dataTypeLookupId).getValue().equals("Date")) {
			result = CustomField.DATA_TYPE_DATE;
		} else if (LookupUtil.getLookupData(dataTypeLookupId).getValue().equals("Numeric")) {
			result = CustomField.DATA_TYPE_NUMERIC;
		} else if (LookupUtil.getLookupData(dataTypeLookupId).getValue().equals("Drop-Down")) {
			result = CustomField.DATA_TYPE_DROPDOWN;
		} 
		return result;
	}
	
	/**
	 * getCFDataTypeLookupId
	 * @param dataTypeModelId - Alphanumeric = 4;
                                 Date         = 5;        
                                 Numeric      = 6;        
                                 Currency     = 7;       
                                 Drop-Down    = 8;
	 * @return Lookup Id
	 */
	public static int getCFDataTypeLookupId(int dataTypeModelId) {
		// The case order differs from the id order, but each case stands alone. Ids outside 4 to 8
		// return -1.
		int result = -1;
				
		switch (dataTypeModelId) {
		
		case CustomField.DATA_TYPE_ALPHANUMERIC:	
			result = LookupUtil.getLookupData("DATA_TYPE","Alphanumeric").getId();
			break;
		case CustomField.DATA_TYPE_CURRENCY:
			result = LookupUtil.getLookupData("DATA_TYPE","Currency").getId();
			break;
		case CustomField.DATA_TYPE_DATE:
			result = LookupUtil.getLookupData("DATA_TYPE","Date").getId();
			break;			
		case CustomField.DATA_TYPE_NUMERIC:
			result = LookupUtil.getLookupData("DATA_TYPE","Numeric").getId();
			break;
		case CustomField.DATA_TYPE_DROPDOWN:
			result = LookupUtil.getLookupData("DATA_TYPE","Drop-Down").getId();
			break;
		}	
		
		return result;
		
	}
	
	/**
	 * getItemTypeModelId
	 * 
	 * @param  itemTypeLookupId -  Lookup Id
	 * @return int -  
	 * <P>
	 * DEBIT, would have the value of 1)
	 * CREDIT, would have the value of 2)
	 * DEPOSIT SLIP, would have the value of 3)
	 * DEBIT ADJUSTMENT, would have the value of 4)
	 * CREDIT ADJUSTMENT, would have the value of 5)
	 */
	public static int getItemTypeModelId(int itemTypeLookupId){
		
		// Model ids equal the Item type constants; for example, "DEBIT ADJUSTMENT" gives 4, the
		// same as Item.DEBIT_ADJUSTMENT. Lookup values use spaces where the constant names use
		// underscores.
		int result = -1;
				
		if(LookupUtil.getLookupData(itemTypeLookupId).getValue().equals("DEBIT")) {
			result = Item.DEBIT;
		} else if (LookupUtil.getLookupData(itemTypeLookupId).getValue().equals("CREDIT")) {
			result = Item.CREDIT;
		} else if (LookupUtil.getLookupData(itemTypeLookupId).getValue().equals("CREDIT ADJUSTMENT")) {
			result = Item.CREDIT_ADJUSTMENT;
		} else if (LookupUtil.getLookupData(itemTypeLookupId).getValue().equals("DEBIT ADJUSTMENT")) {
			result = Item.DEBIT_ADJUSTMENT;
		} else if (LookupUtil.getLookupData(itemTypeLookupId).getValue().equals("DEPOSIT SLIP")) {
			result = Item.DEPOSIT_SLIP;
		}
		return result;
		
	}
	
	
	/**
	 * getItemTypeLookupId()
	 * convert item type model Ids to the corresponding Lookup Ids
	 * 
	 * @param  itemTypeModelId -  
	 * <P>
	 * DEBIT, would have the value of 1)
	 * CREDIT, would have the value of 2)
	 * DEPOSIT SLIP, would have the value of 3)
	 * DEBIT ADJUSTMENT, would have the value of 4)
	 * CREDIT ADJUSTMENT, would have the value of 5)
	 * @return int -  
	 *                 Lookup Id
	 */
	public static int getItemTypeLookupId(int itemTypeModelId) {
		// Model ids 1 to 5 map to ITEM_TYPE entries, and other values give -1. For example,
		// passing Item.CREDIT returns the lookup id of CREDIT.
		int result = -1;
				
		switch (itemTypeModelId) {
		
		case Item.DEBIT:	
			result = LookupUtil.getLookupData("ITEM_TYPE","DEBIT").getId();
			break;
		case Item.CREDIT:
			result = LookupUtil.getLookupData("ITEM_TYPE","CREDIT").getId();
			break;
		case Item.DEPOSIT_SLIP:
			result = LookupUtil.getLookupData("ITEM_TYPE","DEPOSIT SLIP").getId();
			break;			
		case Item.DEBIT_ADJUSTMENT:
			result = LookupUtil.getLookupData("ITEM_TYPE","DEBIT ADJUSTMENT").getId();
			break;
		case Item.CREDIT_ADJUSTMENT:
			result = LookupUtil.getLookupData("ITEM_TYPE","CREDIT ADJUSTMENT").getId();
			break;
		}	
		
		return result;		
	}
	
	/**
	 * getOrgTypeModelId
	 * 
	 * <P>
	 * SERVICE PROVIDER, would have the value of 1)
	 * BANK OF FIRST DEPOSIT, would have the value of 2)
	 * CORRESPONDENT BANK, would have the value of 3)
	 * CUSTOMER, would have the value of 4)
	 * 
	 * @param orgTypeLookupId Lookup Id
	 * @return the org type model id, or -1 if unknown
	 */	
	public static int getOrgTypeModelId(int orgTypeLookupId) {
		// Uses the same ids as ModelUtil.getOrgType, but the match here is case-sensitive against
		// the lookup value.
		int result = -1;
				
		if(LookupUtil.getLookupData(orgTypeLookupId).getValue().equals("BANK OF FIRST DEPOSIT")) {
			result = Organization.BOFD;
		} else if (LookupUtil.getLookupData(orgTypeLookupId).getValue().equals("CORRESPONDENT BANK")) {
			result = Organization.CORRESPONDENT_BANK;
		} else if (LookupUtil.getLookupData(orgTypeLookupId).getValue().equals("CUSTOMER")) {
			result = Organization.CUSTOMER;
		} else if (LookupUtil.getLookupData(orgTypeLookupId).getValue().equals("SERVICE PROVIDER")) {
			result = Organization.SERVICE_PROVIDER;
		}
		return result;
	}
	
	/**
	 * getOrgTypeLookupId
	 * @param orgTypeModelId org type model id
	 * 
     *     SERVICE_PROVIDER         = 1;
     *     BANK_OF_FIRST_DEPOSIT    = 2;
     *     CORRESPONDENT_BANK       = 3;
     *     CUSTOMER                 = 4;
          
	 * @return OrgTypes Lookup Id
	 */
	public static int getOrgTypeLookupId(int orgTypeModelId) {
		// The category is ORG_TYPE, while the values keep their spaces; for example, model id 2
		// looks up "BANK OF FIRST DEPOSIT".
		int result = -1;
				
		switch (orgTypeModelId) {
		
		case Organization.SERVICE_PROVIDER:	
			result = LookupUtil.getLookupData("ORG_TYPE","SERVICE PROVIDER").getId();
			break;
		case Organization.BOFD:
			result = LookupUtil.getLookupData("ORG_TYPE","BANK OF FIRST DEPOSIT").getId();
			break;
		case Organization.CORRESPONDENT_BANK:
			result = LookupUtil.getLookupData("ORG_TYPE","CORRESPONDENT BANK").getId();
			break;			
		case Organization.CUSTOMER:
			result = LookupUtil.getLookupData("ORG_TYPE","CUSTOMER").getId();
			break;
		}
		
		return result;
	}
	

}
