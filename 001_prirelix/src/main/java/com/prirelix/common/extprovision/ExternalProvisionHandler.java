package com.prirelix.common.extprovision;

import com.prirelix.common.model.OrgExt;
import com.prirelix.common.model.User;
import com.prirelix.core.exception.NDException;

/*
* External User provisioning
*/
public interface ExternalProvisionHandler
{
 
   /**
     * This method will allow user to create user externally
     * 
     * @param newUser  The new PrireLix user
     * @param org The organization of the user
     */
    int externalCreateUser(User newUser, OrgExt org) throws NDException;
    
    /**
     * This method will allow user to create or update user externally
     * 
     * @param newUser The new PrireLix user
     * @param oldUser The existing PrireLix user
     * @param org The organization of the user
     */
    int externalUpdateUser(User newUser,User oldUser, OrgExt org) throws NDException; 
  
    /**
     * Validation before Create DB transaction.
     * @param user The new PrireLix user
     * @param org The organization of the user
     */ 
    int validateCreateUser(User user, OrgExt org) throws NDException;
    
    /**
     * Validation before Update DB transaction.
     * @param user The new PrireLix user
     * @param org The organization of the user
     */ 
    int validateUpdateUser(User user, OrgExt org) throws NDException;
    
    /**
     * This method will be used to reprovision user to external system
     * 
     * @param user The PrireLix user
     * @param org The organization of the user
     */ 
    int externalResyncUser(User user, OrgExt org) throws NDException;
 
    /**
     * Create external users in batch on batch provisioning request
     * @param user The PrireLix user
     */  
    int externalCreateUserBatch(User user) throws NDException;
    
    /**
     * Should verify user for bad data in batch provisioning request
     * @param user The PrireLix user
     * @return count of errors
     */
    int externalBatchVerify(User user) throws NDException;
   
} // End of ExternalProvisionHandler interface
