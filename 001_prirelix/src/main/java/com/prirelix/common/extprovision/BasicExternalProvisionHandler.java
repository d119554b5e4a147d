package com.prirelix.common.extprovision;

import com.prirelix.common.model.OrgExt;
import com.prirelix.common.model.User;
import com.prirelix.core.exception.NDException;
import com.prirelix.core.logging.NDLogger;

/*
* Basic no op implementation for External User provisioning to be extended
* for external user provisioning by user.  
*/
public class BasicExternalProvisionHandler implements ExternalProvisionHandler {

    /**
     * Protected so that subclasses can log through the same logger.
     */
    protected NDLogger logger = NDLogger.getLog(BasicExternalProvisionHandler.class);
    /**
     * Only the two validate methods return SUCCESS; every other method returns 5.
     */
    private static final int SUCCESS=0;

    public BasicExternalProvisionHandler() {
                      
    }
    
    /**
     * This method will allow user to create user externally
     * 
     * @param user The PrireLix user
     * @param org The PrireLix org
     */
    
    public int externalCreateUser(User user, OrgExt org) throws NDException{
	// No external work is done; the fixed 5 is returned whatever the arguments are, including
	// null.
	return 5;
    }

    /**
     * This method will allow user to create or update user externally
     * 
     * @param newUser The new PrireLix user
     * @param oldUser The existing PrireLix user
     * @param org The PrireLix org
     */
  
    public int externalUpdateUser(User newUser, User oldUser, OrgExt org) throws NDException{
	return 5;
    }
 
    /**
     *  This method will be used to reprovision user to external system
     * 
     * @param user The PrireLix user
     * @param org The PrireLix org
     */ 
 
    public int externalResyncUser(User user, OrgExt org) throws NDException{
	return  5;
    }

    /**
     * This method will validate external provisioning before user creation.
     * 
     * @param user The new PrireLix user
     * @param org The PrireLix org
     */
 
    public int validateCreateUser(User user, OrgExt org) throws NDException{
        // Validation always passes here, so subclasses must override this method to reject a user
        // before creation.
        return SUCCESS;    
    }

    /**
     * This method will validate external provisioning before user update.
     * 
     * @param user The PrireLix user
     * @param org The PrireLix org
     */
  
    public int validateUpdateUser(User user, OrgExt org) throws NDException{
        return SUCCESS;
    }
    
    /**
     * Create external users in batch on batch provisioning request
     * @param user The PrireLix user
     */
    public int externalCreateUserBatch(User user) throws NDException{
    	// Like the other external operations here, this does nothing and returns 5.
    	return 5;
    }

    /**
     * Should verify user for bad data in batch provisioning request
     * @param user The PrireLix user
     */
    public int externalBatchVerify(User user) throws NDException{    
    	// The interface describes this result as an error count, so this default reports 5 even
    	// though nothing was checked.
    	return 5;
    }
}  // End of BasicExternalProvisionHandler class
