/*
 * Keeps per-organization custom field definitions as dated rows, grouped by category and ordered
 * by a sequence number within each category. Writes never edit a definition in place: an update or
 * delete sets the old row's effective end timestamp and inserts new rows, so earlier versions stay
 * in the table. The create, update and delete methods share one Transaction across their DAO beans
 * and commit or roll back as a unit, while defineItemTabFields works inside a transaction owned by
 * its caller. The read methods open DAO beans without a transaction and turn rows into model
 * objects through getModel, which also loads dropdown values and external application names. The
 * class is a lazily created singleton with no per-call state; each method works on its own local
 * DAO beans.
 */
package com.prirelix.common.customfield;

import com.prirelix.common.bean.CustomFieldImpl;
import com.prirelix.common.bean.ExtAppCustomFieldImpl;
import com.prirelix.common.bean.NDCustomer;
import com.prirelix.common.dao.bean.CustomFieldDropdown;
import com.prirelix.common.dao.bean.DepositReview;
import com.prirelix.common.dao.bean.ExtAppCustomField;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.CustomField;
import com.prirelix.common.model.Customer;
import com.prirelix.common.model.ModelConstantsUtil;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.DropdownUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description
 *    This class is used to define metadata fields for deposits.   The metadata 
 *    fields can be either "deposit" level or "item" level.
 */
public class CustomFieldManager
{
   private static NDLogger logger = NDLogger.getLog(CustomFieldManager.class);
   /**
    * Set once by getInstance and then returned to every caller.
    */
   private static CustomFieldManager custFieldMgr=null;
   
   /**
    * Private, so the only way to get an instance is through getInstance.
    */
   private CustomFieldManager(){

   }
   

	/**
	 * Synchronized so that two threads calling this for the first time still end up with one
	 * instance.
	 */
	public static synchronized CustomFieldManager getInstance(){
	   if(custFieldMgr == null){
		   custFieldMgr = new CustomFieldManager();
	   }
	   return custFieldMgr;
   }

   /**
    * 
    * @param fieldId
    * @return
    * @throws SQLException
    */
 public CustomField getCustomFieldReadOnly(long fieldId) throws SQLException {
		// Reads one field by id outside any transaction. Returns null when the select reports zero
		// rows.
		com.prirelix.common.dao.bean.CustomField daoCustField = null;
		try{
			daoCustField = new com.prirelix.common.dao.bean.CustomField();
	 		// The select returns a row count. When it is positive, next() moves to the first row
	 		// and only that row is converted.
	 		if(daoCustField.selectWhereFieldIdReadOnly((int)fieldId)>0){
	 		    daoCustField.next();
	 			return getModel(daoCustField);
	 		}
		}
		finally{
			// Runs on both return paths, including the return from inside the try, so the bean is
			// closed either way.
			if(daoCustField !=null)
			daoCustField.close();
		}
 		return null;
   } 



   /**
    * 
    * @param orgId
    * @param modelCategoryId
    * @param name
    * @param depositLevel
    * @param required
    * @param modelDataTypeId
    * @param dropdownValues
    * @param includedInItemAmount
    * @param externalId 
    * @param defaultValue 
    * @throws SQLException
    */
   public void createNew(long orgId,
                         int modelCategoryId,
                         String name,
                         boolean depositLevel,
                         boolean required,
                         int modelDataTypeId,
                         List<String> dropdownValues,
                         boolean includedInItemAmount, 
                         boolean autopopulate, 
                         boolean xref, 
                         int externalId, 
                         String defaultValue)
      throws SQLException
   {
      // Starting at 0 means the first field in an empty category gets sequence 1.
      int maxSeqInCategory = 0;
      Transaction tran = null;
      com.prirelix.common.dao.bean.CustomField daoCustomFieldSeq = null;
      com.prirelix.common.dao.bean.CustomField daoCustomField = null;
      CustomFieldDropdown daoCustomFieldDropdown = null;
      try{
         // The dropdown rows and the field row share this transaction, so they commit together or
         // are rolled back together.
         tran = new Transaction();
         daoCustomFieldDropdown = new CustomFieldDropdown(tran);

         // One bean scans the category to find the highest sequence and the other builds the new
         // row, so the scan's result set stays apart from the row being inserted.
         daoCustomFieldSeq = new com.prirelix.common.dao.bean.CustomField(tran);
         daoCustomField = new com.prirelix.common.dao.bean.CustomField(tran);
         daoCustomFieldSeq.selectWhereOrgAndCategory(orgId, ModelConstantsUtil.getCFCategoryLookupId(modelCategoryId));
         // now loop and check sequence
         while (daoCustomFieldSeq.next()){
         	int seq = daoCustomFieldSeq.getSequence();
            if(seq>maxSeqInCategory)
            {
            	maxSeqInCategory=seq;
            }    
         }
         // create() starts a new row in the bean. The setters below fill it, and insert() writes
         // it near the end of the method.
         if(!daoCustomField.create())
         {
            throw new SQLException("daoCustomField2.create() returned false");
         }
         daoCustomField.setCategoryLookupId(ModelConstantsUtil.getCFCategoryLookupId(modelCategoryId));
         daoCustomField.setName(name);
         daoCustomField.setIsDepositLevel(depositLevel);
         daoCustomField.setIsRequired(required);
         daoCustomField.setIsAutopopulate(autopopulate);
         daoCustomField.setIsXref(xref);
         daoCustomField.setIsIncludedInItemAmount(includedInItemAmount);
         // The model data type id is stored as its lookup id. getModel converts it back with
         // getCFDataTypeModelId.
         daoCustomField.setDataTypeLookupId(ModelConstantsUtil.getCFDataTypeLookupId(modelDataTypeId));
         // Now deal with a DropDown
         if(modelDataTypeId == CustomField.DATA_TYPE_DROPDOWN)
         {
            int dropdownGroupId = daoCustomFieldDropdown.getNewGroupId();

            daoCustomField.setDropdownGroupId(dropdownGroupId);
            // dropdownValues is read only for dropdown fields and must be non-null for them; for
            // other types it may be null.
            Iterator<String> dropdownValue = dropdownValues.iterator();
            int count = 0;
            while(dropdownValue.hasNext())
            {
               if(daoCustomFieldDropdown.create())
               {
                  daoCustomFieldDropdown.setDropdownGroupId(dropdownGroupId);
                  // The order is the position in the list, starting at 0. ["Red", "Blue"] stores
                  // Red at 0 and Blue at 1, and DropdownUtil.retrieveDropDownList reads the group
                  // back.
                  daoCustomFieldDropdown.setDropdownOrder(count);
                  daoCustomFieldDropdown.setDropdownValue(dropdownValue.next());
                  daoCustomFieldDropdown.insert();
                  count++;
               }
            }
         }
         
         // The start time comes from the bean's current UTC timestamp, not from the JVM clock.
         daoCustomField.setEffectiveStartTsUTC(daoCustomField.getCurrentTimeStampUTC());
         daoCustomField.setSequence(maxSeqInCategory + 1);
         daoCustomField.setOrgId((int)orgId);
         
         // Any value of 0 or below means the field has no external link. The setter is then
         // skipped and the column keeps whatever the new row already holds.
         if (externalId > 0) {
        	 daoCustomField.setExternalId(externalId);
         }
         
         // A non-null default is stored trimmed, so "  N/A " becomes "N/A". A null default is
         // stored as null.
         if(null != defaultValue){
        	 daoCustomField.setDefaultValue(defaultValue.trim());
         }
         else{
        	 daoCustomField.setDefaultValue(defaultValue);
         }
        
         daoCustomField.insert();
         // Commits only after both the dropdown rows and the field row are inserted.
         tran.commit();
      }
      catch(SQLException e)
      {
         // The SQLException is rethrown after rollback, so the caller learns that the field was
         // not created. If tran is still null at this point, rollback throws a
         // NullPointerException.
         tran.rollback();
         throw e;
      }
      finally
      {
         DaoUtil.closeBean(daoCustomFieldSeq);
         DaoUtil.closeBean(daoCustomField);
         DaoUtil.closeBean(daoCustomFieldDropdown);
         DaoUtil.closeTran(tran);         
      }
   }
   
   /**
    * 
    * @param orgId
    * @param id
    * @param modelCategoryId
    * @param name
    * @param depositLevel
    * @param required
    * @param modelDataTypeId
    * @param dropdownValues
    * @param includedInItemAmount
    * @param externalId 
    * @param defaultValue 
    * @throws SQLException
    */
   public void updateField(long orgId,
                          int id,
                          int modelCategoryId,
                          String name,
                          boolean depositLevel,
                          boolean required,
                          int modelDataTypeId,
                          List<String> dropdownValues,
                          boolean includedInItemAmount, 
                          boolean autopopulate, 
                          boolean xref, 
                          int externalId, 
                          String defaultValue)
      throws SQLException
   {
      Transaction tran = null;
      com.prirelix.common.dao.bean.CustomField oldDaoCustomField = null;
      com.prirelix.common.dao.bean.CustomField newDaoCustomField = null;
      CustomFieldDropdown daoCustomFieldDropdown = null;
      try{
         tran = new Transaction();
         daoCustomFieldDropdown = new CustomFieldDropdown(tran);
         oldDaoCustomField = new com.prirelix.common.dao.bean.CustomField(tran);
         // A missing id throws the SQLException below. The catch block rolls back and rethrows it.
         oldDaoCustomField.selectWhereFieldId(id);
         if(!oldDaoCustomField.next())
         {
            throw new SQLException("field " + id + " not found");
         }
         // check to see if any data has actually changed
         if(!oldDaoCustomField.getName().equals(name) ||
            oldDaoCustomField.getIsDepositLevel() != depositLevel ||
            oldDaoCustomField.getIsRequired() != required ||
            oldDaoCustomField.getIsAutopopulate() != autopopulate ||
            oldDaoCustomField.getIsXref() != xref ||
            oldDaoCustomField.getExternalId() != externalId ||
            !(null==oldDaoCustomField.getDefaultValue()?defaultValue==null:oldDaoCustomField.getDefaultValue().equals(defaultValue)) ||
            oldDaoCustomField.getDataTypeLookupId() != ModelConstantsUtil.getCFDataTypeLookupId(modelDataTypeId) ||
            ((modelDataTypeId == CustomField.DATA_TYPE_DROPDOWN &&
              !(DropdownUtil.retrieveDropDownList(oldDaoCustomField.getDropdownGroupId()).equals(dropdownValues)))) ||
            ((modelDataTypeId == CustomField.DATA_TYPE_CURRENCY &&
              oldDaoCustomField.getIsIncludedInItemAmount() != includedInItemAmount)))
         {
            // Values have changed so we create a new field
            oldDaoCustomField.setEffectiveEndTsUTC(oldDaoCustomField.getCurrentTimeStampUTC());
            // The old row is only ended, so it stays in the table as history while the new row
            // below replaces it.
            oldDaoCustomField.update();
            // A separate bean holds the replacement row so that oldDaoCustomField still gives the
            // sequence to carry over.
            newDaoCustomField = new com.prirelix.common.dao.bean.CustomField(tran);
            if(newDaoCustomField.create())
            {
               newDaoCustomField.setCategoryLookupId(ModelConstantsUtil.getCFCategoryLookupId(modelCategoryId));
               newDaoCustomField.setName(name);
               newDaoCustomField.setIsDepositLevel(depositLevel);
               newDaoCustomField.setIsRequired(required);
               newDaoCustomField.setIsAutopopulate(autopopulate);
               newDaoCustomField.setIsXref(xref);
               newDaoCustomField.setIsIncludedInItemAmount(includedInItemAmount);
               newDaoCustomField.setDataTypeLookupId(ModelConstantsUtil.getCFDataTypeLookupId(modelDataTypeId));
               // Now deal with a DropDown
               if(modelDataTypeId == CustomField.DATA_TYPE_DROPDOWN)
               {
                  // A new group is made even when the values are unchanged, and the old group
                  // stays attached to the expired row.
                  int dropdownGroupId = daoCustomFieldDropdown.getNewGroupId();

                  newDaoCustomField.setDropdownGroupId(dropdownGroupId);
                  Iterator<String> dropdownValue = dropdownValues.iterator();
                  int count = 0;
                  while(dropdownValue.hasNext())
                  {
                     if(daoCustomFieldDropdown.create())
                     {
                        daoCustomFieldDropdown.setDropdownGroupId(dropdownGroupId);
                        daoCustomFieldDropdown.setDropdownOrder(count);
                        daoCustomFieldDropdown.setDropdownValue(dropdownValue.next());
                        daoCustomFieldDropdown.insert();
                        count++;
                     }
                  }
               }
               // The new row's start and the old row's end each come from their own
               // getCurrentTimeStampUTC call.
               newDaoCustomField.setEffectiveStartTsUTC(newDaoCustomField.getCurrentTimeStampUTC());
               // Use the Sequence of the previous field
               newDaoCustomField.setSequence(oldDaoCustomField.getSequence());
               newDaoCustomField.setOrgId((int)orgId);
               
               if (externalId > 0) {
              	 newDaoCustomField.setExternalId(externalId);
               }
               
               if(null != defaultValue){
              	 newDaoCustomField.setDefaultValue(defaultValue.trim());
               }
               else{
              	 newDaoCustomField.setDefaultValue(defaultValue);
               }
              
               newDaoCustomField.insert();
            }
         }
         // Also runs when nothing changed; in that case the transaction holds only the select.
         tran.commit();
      }
      catch(SQLException e)
      {
         // The SQLException is rethrown after rollback, so the caller learns that the field did
         // not change. A "not found" error also ends here and is rethrown.
         tran.rollback();
         throw e;
      }
      finally
      {
         DaoUtil.closeBean(oldDaoCustomField);
         DaoUtil.closeBean(newDaoCustomField);
         DaoUtil.closeBean(daoCustomFieldDropdown);
         DaoUtil.closeTran(tran);         
      }
   }
   

   
   /**
    * 
    * @param orgId
    * @param id
    * @param modelCategoryId
    * @param sequence
    * @throws SQLException
    */
   public void delete(long orgId, int id, int modelCategoryId, int sequence)
      throws SQLException
   {
      // Milliseconds from the database's current time. Each expired row takes ts++, so end times
      // differ by 1 ms, e.g. 1000 for the deleted field and 1001 for the next row shifted.
      long ts = 0;
      Transaction tran = null;
      // Holds model copies of the fields after the deleted one. They are reinserted after the
      // scan, because create() on the same bean replaces its current row.
      List recreateList = new ArrayList();
      com.prirelix.common.dao.bean.CustomField daoCustomField = null;
      // Stays false when no row has the given sequence. No exception follows in that case: rows
      // above the sequence are still shifted and committed, and the finally block only logs the
      // error.
      boolean found = false;
      try
      {
         tran = new Transaction();
         daoCustomField = new com.prirelix.common.dao.bean.CustomField(tran);
         daoCustomField.selectWhereOrgAndCategory(orgId, ModelConstantsUtil.getCFCategoryLookupId(modelCategoryId));
         
         ts = daoCustomField.getCurrentTimeStampUTC().getTime();
         while (daoCustomField.next())
         {
            // check to see if we want to delete it and all after it
            int seq = daoCustomField.getSequence();
            logger.debug(CommonXMsgConstants.CUSTOM_FIELD_SEQUENCE,"Id",String.valueOf(daoCustomField
							.getCustomFieldId()), "db sequence", String.valueOf(seq));
            logger.debug(CommonXMsgConstants.CUSTOM_FIELD_SEQUENCE, "looking for seq", String.valueOf(sequence));
            // The sequence must belong to the given id. A mismatch throws, and the catch block
            // rolls back anything already expired.
            if (seq == sequence){                 
                // check to see if it is correct field id
               if (daoCustomField.getCustomFieldId() != id)
               {
                  String err = "Expected Field " + id +
                     "at sequence=" + sequence + 
                     " in category " + modelCategoryId +
                     " But got " + daoCustomField.getCustomFieldId();
                 
                  logger.error(CommonXMsgConstants.CUSTOM_FIELD_ERROR, "Expected Field", String.valueOf(id) , "at sequence", String.valueOf(sequence));
                  logger.error(CommonXMsgConstants.CUSTOM_FIELD_ERROR, "in category", String.valueOf(modelCategoryId) , "But got", String.valueOf(daoCustomField.getCustomFieldId()));
                  throw new SQLException(err);          
               }
               // The deleted field is only ended and gets no replacement row.
               daoCustomField.setEffectiveEndTsUTC(new Timestamp(ts++));
               daoCustomField.update();
               logger.debug(CommonXMsgConstants.CUSTOM_FIELD_EXPIRED, "Fields Expired", String.valueOf(daoCustomField.getCustomFieldId()));
               found = true;
            }
            else if (seq > sequence)
            {
               // we expire these fields and create a clone with the sequence moved down by one
               daoCustomField.setEffectiveEndTsUTC(new Timestamp(ts++));
               daoCustomField.update();
               // The values are copied into a model object now, because the bean row is later
               // reused for inserts.
               CustomField cf = new CustomFieldImpl();
               Customer customer = new NDCustomer(orgId);
               cf.setName(daoCustomField.getName());
               cf.setCategory(ModelConstantsUtil.getCFCategoryModelId(daoCustomField.getCategoryLookupId()));
               cf.setSequence(seq-1);
               cf.setDataType(ModelConstantsUtil.getCFDataTypeModelId(daoCustomField.getDataTypeLookupId()));
               cf.setDepositLevel(daoCustomField.getIsDepositLevel());
               cf.setRequired(daoCustomField.getIsRequired());
               // The clone keeps the same dropdown group id, so it shares the dropdown rows of the
               // field it replaces.
               cf.setDropdownGroupId(daoCustomField.getDropdownGroupId());
               cf.setCustomer(customer);
               cf.setAutopopulate(daoCustomField.getIsAutopopulate());
               cf.setXref(daoCustomField.getIsXref());
               cf.setExternalId(daoCustomField.getExternalId());
               cf.setDefaultValue(daoCustomField.getDefaultValue());
               
               // Include-in-item-amount is copied only for accounts receivable currency fields. For
               // any other field it is left at the new row's default.
               if(cf.getCategory() == CustomField.CATEGORY_ACCOUNTS_RECEIVABLE &&
                  cf.getDataType() == CustomField.DATA_TYPE_CURRENCY)
               {
                  cf.setIncludedInItemAmount(daoCustomField.getIsIncludedInItemAmount());
               }
               recreateList.add(cf);   
            }
         }
         // now recreate the list
         Iterator iter = recreateList.iterator();
         while(iter.hasNext())
         {
            CustomField cf = (CustomField)iter.next();
            // The same bean that did the scan is reused for every insert. create() starts a fresh
            // row each time.
            daoCustomField.create();
            daoCustomField.setName(cf.getName());
            daoCustomField.setCategoryLookupId(ModelConstantsUtil.getCFCategoryLookupId(cf.getCategory()));
            daoCustomField.setSequence(cf.getSequence());
            daoCustomField.setDataTypeLookupId(ModelConstantsUtil.getCFDataTypeLookupId(cf.getDataType()));
            // Each clone gets its own start time from the database, taken when its row is built.
            daoCustomField.setEffectiveStartTsUTC(daoCustomField.getCurrentTimeStampUTC());
            // The org id comes back from the NDCustomer built from orgId during the scan.
            daoCustomField.setOrgId((int)cf.getCustomer().getId());
            daoCustomField.setIsDepositLevel(cf.isDepositLevel());
            daoCustomField.setDropdownGroupId(cf.getDropdownGroupId());
            daoCustomField.setIsRequired(cf.isRequired());
            daoCustomField.setIsAutopopulate(cf.isAutopopulate());
            daoCustomField.setIsXref(cf.isXref());
            
            if (cf.getExternalId() > 0) {
           	 daoCustomField.setExternalId(cf.getExternalId());
            }
            
            daoCustomField.setDefaultValue(cf.getDefaultValue());
            
            if(cf.getCategory() == CustomField.CATEGORY_ACCOUNTS_RECEIVABLE &&
                  cf.getDataType() == CustomField.DATA_TYPE_CURRENCY)
            {
               daoCustomField.setIsIncludedInItemAmount(cf.isIncludedInItemAmount());
            }
            daoCustomField.insert();
         }
         // Commits the expiries and all clones together.
         tran.commit();
         logger.debug(CommonXMsgConstants.CUSTOM_FIELD_DELETED,"OrgId",String.valueOf(orgId), "id", String.valueOf(id));
         logger.debug(CommonXMsgConstants.CUSTOM_FIELD_DELETED,"category",String.valueOf(modelCategoryId), "sequence", String.valueOf(sequence));

      }
      catch(SQLException e)
      {
    	 // The failure is logged, rolled back and rethrown.
    	 logger.error(CommonXMsgConstants.CUSTOM_FIELD_DELETE_FAILED,e);
         tran.rollback();
         throw e;
      }
      finally
      {
         DaoUtil.closeBean(daoCustomField);
         DaoUtil.closeTran(tran);  
         // Runs on every exit, after the commit as well as after the rollback, so the error is
         // also logged when the delete failed before finding the row.
         if (!found)
         {
        	 logger.error(CommonXMsgConstants.CUSTOM_FIELD_DELETE_FAILED, "OrgId", String.valueOf(orgId) , "Field", String.valueOf(id));
             logger.error(CommonXMsgConstants.CUSTOM_FIELD_DELETE_FAILED, "at sequence", String.valueOf(sequence) , "in category", String.valueOf(modelCategoryId));
         }
      }
   }
   
   
   /**
    * @param tran
    * @param orgId
    * @param customFieldList
    * @throws SQLException
    */
   public void defineItemTabFields(Transaction tran,
		   						   long orgId,
		   						   Collection customFieldList) throws SQLException
   {
      // The copy keeps iter.remove() below from changing the caller's collection. Whatever is left
      // in the copy after the scan is inserted.
      Collection cfList = new ArrayList(customFieldList);
      com.prirelix.common.dao.bean.CustomField dao = null;
      try
      {
         // Uses the caller's transaction. Nothing is committed or rolled back here; only the bean
         // is closed.
         dao = new com.prirelix.common.dao.bean.CustomField(tran);
         dao.selectWhereOrgAndCategory(orgId, ModelConstantsUtil.getCFCategoryLookupId(CustomField.CATEGORY_ITEM_DATA));
         while(dao.next())
         {
            dao.getSequence();
            boolean found = false;
            Iterator iter = cfList.iterator();
            while(iter.hasNext())
            {
               CustomField cf = (CustomField)iter.next();
               // Matching is by sequence alone, and only the first incoming field with that
               // sequence is used.
               if (cf.getSequence() != dao.getSequence())
               {
                  continue;
               }
               found = true;
               // compare data
               if(dao.getName().equalsIgnoreCase(cf.getName()) &&
                  dao.getIsRequired() == cf.isRequired() &&
                  dao.getDataTypeLookupId() == ModelConstantsUtil.getCFDataTypeLookupId(cf.getDataType()) &&
                  cf.getDataType() != CustomField.DATA_TYPE_CURRENCY)
               {
                  // no change remove from cfList
                  iter.remove();
               }
               else
               {
                  // the existing field has been modified so expire it
                  dao.setEffectiveEndTsUTC(new Timestamp(System.currentTimeMillis()));
                  dao.update();
               }
               break;
            }
            // An existing row with no incoming field at its sequence is ended. For existing
            // sequences 1, 2, 3 and incoming 1, 2, sequence 3 is ended.
            if(!found)
            {
               dao.setEffectiveEndTsUTC(new Timestamp(System.currentTimeMillis()));
               dao.update();
            }
         }
         // so we have a list containing all the new fields and existing fields
         // that have been modified so now create new ones
         Iterator iter = cfList.iterator();
         // Inserted rows get only org, name, category, sequence, data type and required. The other
         // flags are left at the new row's defaults.
         while(iter.hasNext())
         {
            CustomField cf = (CustomField)iter.next();
            dao.create();
            dao.setOrgId((int)orgId);
            dao.setName(cf.getName());
            dao.setCategoryLookupId(ModelConstantsUtil.getCFCategoryLookupId(CustomField.CATEGORY_ITEM_DATA));
            dao.setSequence(cf.getSequence());
            dao.setDataTypeLookupId(ModelConstantsUtil.getCFDataTypeLookupId(cf.getDataType()));
            dao.setIsRequired(cf.isRequired());
            // The start time here comes from the JVM clock, while the other write methods take it
            // from the bean's UTC timestamp.
            dao.setEffectiveStartTsUTC(new Timestamp(System.currentTimeMillis()));
            dao.insert();
         }
      }
      finally
      {
         if(dao != null)
         {
            dao.close();
         }
      }
   }   

   /**
    * 
    * @param orgId
    * @param category
    * @return
    * @throws SQLException
    */
   public Collection getCustomFieldsReadOnly(long orgId, int category) 
      throws SQLException
   {
   	// Returns an empty ArrayList, not null, when no rows match. Each row goes through getModel, so
   	// dropdown and external application lookups run per row.
   	com.prirelix.common.dao.bean.CustomField daoCustField = null;
   	try{
   		daoCustField = new com.prirelix.common.dao.bean.CustomField();
   		int lookupId = ModelConstantsUtil.getCFCategoryLookupId(category);
   		if (daoCustField.selectWhereOrgAndCategoryReadOnly(orgId, lookupId) >0) {
   			List list = new ArrayList();
   			while (daoCustField.next()){
   				list.add(getModel(daoCustField));
   			}
   			return list;
   		}
   	}
   	finally{
   		if(daoCustField !=null)
   			daoCustField.close();
   	}
   	return new ArrayList();
   }
   
   
   
   /**
    * 
    * @param depositReview
    * @param category
    * @return
    * @throws SQLException
    */
   public Collection getDepositSpecificCustomFieldsReadOnly(DepositReview depositReview, int category) throws SQLException, LoginException
   {
   	// Same pattern as getCustomFieldsReadOnly, but the rows are chosen by the deposit review. The
   	// select may also throw LoginException.
   	com.prirelix.common.dao.bean.CustomField daoCustField = null;
   	try{
   		daoCustField = new com.prirelix.common.dao.bean.CustomField();
   		int lookupId = ModelConstantsUtil.getCFCategoryLookupId(category);
   		if (daoCustField.selectDepositSpecificCustomFields(depositReview,lookupId) >0) {
   			List list = new ArrayList();
   			while (daoCustField.next()){
   				list.add(getModel(daoCustField));
   			}
   			return list;
   		}
   	}
   	finally{
   		if(daoCustField !=null)
   			daoCustField.close();
   	}
   	return new ArrayList();
   }   
   
   
   
   /**
    * Get all custom fields of one organization and put them into 
    * a hashmap, where the key is the category, the value is a custom field list
    * which belongs to the category
    * @param customerOrgId
    * @return
    * @throws SQLException
    */
   public Map getCustomFieldMap(long customerOrgId)throws SQLException{
   	// Every entry of CustomField.CATEGORIES starts with an empty list, so callers get a list even
   	// for categories without fields.
   	Map map = new HashMap();
	//initialize the arraylist for CATEGORIES
	for(int  i=0; i<CustomField.CATEGORIES.length;i++)
	{
	 // Keys are Integer objects, so lookups must use the Integer form of the category.
	 map.put(new Integer(CustomField.CATEGORIES[i]), new ArrayList());
	}
	
   	com.prirelix.common.dao.bean.CustomField dao = null;
   	try{
   		dao = new com.prirelix.common.dao.bean.CustomField();
   		if(dao.selectWhereOrgIdReadOnly(customerOrgId)>0)
   		{
   			while(dao.next())
   			{
   				CustomField customField = getModel(dao);
   				int category = customField.getCategory();
   				Integer categoryObj=new Integer(category);
   				// A row whose category is not in CATEGORIES finds no list here, and the add throws
   				// a NullPointerException.
   				List customFileldList = (List)map.get(categoryObj);
   				customFileldList.add(customField);
   			}
   		}
   	}finally
   	{
   		if(dao !=null)
   		{
   			dao.close();
   		}
   	}
   	return map;
   }
   
   
   /**
    * 
    * @param dao
    * @return
    * @throws SQLException
    */
   public CustomField getModel(com.prirelix.common.dao.bean.CustomField dao) 
      throws SQLException
   {
         // Converts the bean's current row, so the caller must already have moved to it with
         // next(). The customer holds only the org id.
         CustomField customField = new CustomFieldImpl();
         Customer customer = new NDCustomer(dao.getOrgId());
         customField.setCategory(ModelConstantsUtil.getCFCategoryModelId(dao.getCategoryLookupId()));
         customField.setId(dao.getCustomFieldId());
         // Copied for every data type, although the write methods compare or copy it only for
         // currency fields.
         customField.setIncludedInItemAmount(dao.getIsIncludedInItemAmount());
         customField.setName(dao.getName());
         customField.setDepositLevel(dao.getIsDepositLevel());
         customField.setRequired(dao.getIsRequired());
         customField.setAutopopulate(dao.getIsAutopopulate());
         customField.setXref(dao.getIsXref());
         customField.setSequence(dao.getSequence());
         customField.setStartTsUTC(dao.getEffectiveStartTsUTC());
         customField.setEndTsUTC(dao.getEffectiveEndTsUTC());
         customField.setCustomer(customer);
         
         int modelDataTypeId = ModelConstantsUtil.getCFDataTypeModelId(dao.getDataTypeLookupId());
         customField.setDataType(modelDataTypeId);
         // Dropdown fields cost one more query through DropdownUtil to load their values in order.
         if(modelDataTypeId == CustomField.DATA_TYPE_DROPDOWN)
         {
            int dropdownGroupId = dao.getDropdownGroupId();
            customField.setDropdownGroupId(dropdownGroupId);
            customField.setDropdownValues(DropdownUtil.retrieveDropDownList(dropdownGroupId));
         }
         customField.setDefaultValue(dao.getDefaultValue());
         customField.setExternalId(dao.getExternalId());
         
         //set the external application name if there is a relationship between custom field and 
         //external application.
         int externalId = dao.getExternalId();
         // The external application names are set only when a linked row is found. Any exception
         // is printed and swallowed, so the field is still returned without those names.
         if(dao.getExternalId()>0)
         {
        	 ExtAppCustomField extAppCustomField=null;
        	 try{
        		extAppCustomField = new ExtAppCustomField();
        	    extAppCustomField.selectWhereFieldIdReadOnly(externalId);
		        if(extAppCustomField.next()){
		        	customField.setExternalAppFieldName(extAppCustomField.getExtAppFieldName());
		        	customField.setExternalAppName(extAppCustomField.getDisplayValue());
		        }
	         }catch(Exception e){
	         	e.printStackTrace();
	         }finally{
	         	if(null != extAppCustomField){
	         		extAppCustomField.close();
	         	}
	         }
         }
         // Last step, after the external lookup, so the field is returned whether or not that
         // lookup succeeded.
         customField.setIsSystemField(dao.getIsSystemField());
         return customField;
   }   
   
   
   
   
   /**
    * 
    * @param cf
    * @return
    * @throws SQLException
    */
   public CustomField getCustomFieldReadOnly(CustomField cf) 
      throws SQLException
   {
       // Looks up by org, category and name. When several rows match, only the first is converted;
       // null is returned when there are none.
       com.prirelix.common.dao.bean.CustomField dao = null;
       try{
           dao = new com.prirelix.common.dao.bean.CustomField();
           if (dao.selectWhereOrgIdCategoryAndNameReadOnly(cf.getCustomer().getId(),
               ModelConstantsUtil.getCFCategoryLookupId(cf.getCategory()),
               cf.getName())>0){
               dao.next();
               return getModel(dao);
           }
       }
       finally{
           if(dao !=null)
               dao.close();
       }
       return null;
   }       
   
   
   /**
    * The date, numeric, currency and dropdown types map to names. Any other value is reported
    * as ALPHANUMERIC.
    */
   public String getCustomFieldDataTypeStr(int type){
	  // For example, a type of 0 that matches none of the four constants returns ALPHANUMERIC.
	  String  dataTypeName="ALPHANUMERIC";
	  if(type==CustomField.DATA_TYPE_CURRENCY){
	  	dataTypeName="CURRENCY";
	  }else if(type==CustomField.DATA_TYPE_DATE){
	  	dataTypeName="DATE";
	  }else if(type==CustomField.DATA_TYPE_NUMERIC){
	  	dataTypeName="NUMERIC";
	  }else if(type==CustomField.DATA_TYPE_DROPDOWN){
	  	dataTypeName="DROP_DOWN";
	  }
	   
   	return dataTypeName;
   }
   
   /**
    * The method is used to get the list of external application custom fields for an external application.
    * @param expAppId
    * @return fieldList
    * @throws SQLException
    */
   public List<com.prirelix.common.model.ExtAppCustomField> getExtAppCustomFieldsReadOnly(int expAppId) throws SQLException{
	   // The list is sized from the row count, and an empty list is returned instead of null when
	   // there are no rows.
	   ExtAppCustomField expAppCustomFieldDao= null;
	   List<com.prirelix.common.model.ExtAppCustomField> fieldList= null;
	   try{
		   expAppCustomFieldDao = new ExtAppCustomField();
		   int result = expAppCustomFieldDao.selectExtAppCustomFieldsByExtAppId(expAppId);
		   if(result >0){
			   //create the arraylist
			   fieldList = new ArrayList<com.prirelix.common.model.ExtAppCustomField>(result);
			   com.prirelix.common.model.ExtAppCustomField field = null;
			   while(expAppCustomFieldDao.next()){
				   field = new ExtAppCustomFieldImpl();
				   field.setExtAppCustomFieldId(expAppCustomFieldDao.getExtAppCustomFieldId());
				   field.setExtAppId(expAppCustomFieldDao.getExtAppLookupId());
				   field.setExtAppFieldName(expAppCustomFieldDao.getExtAppFieldName());
				   field.setDataTypeId(ModelConstantsUtil.getCFDataTypeModelId(expAppCustomFieldDao.getDataTypeLookupId()));
				   field.setDisplayValue(expAppCustomFieldDao.getDisplayValue());
				   fieldList.add(field);
			   }
			   
		   }else{
			   fieldList=new ArrayList<com.prirelix.common.model.ExtAppCustomField>();
			   logger.debug("There are no external application custom fields for the external application id "+expAppId);
		   }
	   }finally{
		   if(null != expAppCustomFieldDao){
			   expAppCustomFieldDao.close();
		   }
	   }
	   return fieldList;
   }
   
   /**
    * get the ext app custom field ids and names
    * return a map with field id as key and field name as value
    * @param extAppId
    * @return
    * @throws SQLException
    */
   public Map<Integer,String> getExtAppCustomFieldIdNameMap(int extAppId)throws SQLException{
	   // Keys are external field ids and values are display values. If an id repeats, the later
	   // entry overwrites the earlier one.
	   List<com.prirelix.common.model.ExtAppCustomField> fieldList = getExtAppCustomFieldsReadOnly(extAppId);
	   Map<Integer,String> map = new HashMap<Integer,String>();
	   for(com.prirelix.common.model.ExtAppCustomField field : fieldList){
		   map.put(field.getExtAppCustomFieldId(), field.getDisplayValue());
	   }
	   return map;
   }
   
   /**
    * get the ext app custom field by the id,
    * return null if can't find it
    * @param fieldId
    * @return
    * @throws SQLException
    */
   public com.prirelix.common.model.ExtAppCustomField getExtAppCustomFieldReadOnly(int  fieldId)throws SQLException{
	   // Stays null when no row is found, and also when the count is positive but next() finds no
	   // row.
	   ExtAppCustomField expAppCustomFieldDao= null;
	   com.prirelix.common.model.ExtAppCustomField field = null;
	   try{
		   expAppCustomFieldDao = new ExtAppCustomField();
		   int result = expAppCustomFieldDao.selectWhereFieldIdReadOnly(fieldId);
		   if(result >0){
			   if(expAppCustomFieldDao.next()){
				   field = new ExtAppCustomFieldImpl();
				   field.setExtAppCustomFieldId(expAppCustomFieldDao.getExtAppCustomFieldId());
				   field.setExtAppId(expAppCustomFieldDao.getExtAppLookupId());
				   field.setExtAppFieldName(expAppCustomFieldDao.getExtAppFieldName());
				   field.setDataTypeId(ModelConstantsUtil.getCFDataTypeModelId(expAppCustomFieldDao.getDataTypeLookupId()));
				   field.setDisplayValue(expAppCustomFieldDao.getDisplayValue());
			   }
		   }else{
			   logger.debug("The Record of external application custom field doesn't exist. The id is "+fieldId);
		   }
	   }finally{
		   if(null != expAppCustomFieldDao){
			   expAppCustomFieldDao.close();
		   }
	   }
	   return field;
   }
}
