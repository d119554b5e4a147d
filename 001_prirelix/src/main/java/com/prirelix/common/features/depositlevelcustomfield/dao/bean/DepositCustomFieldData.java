/*
 * Concrete deposit custom-field bean that adds nothing to AbstractDepositCustomFieldData. Each
 * constructor hands its argument straight to the matching superclass constructor, so any loading
 * by id or transaction binding happens there.
 */
package com.prirelix.common.features.depositlevelcustomfield.dao.bean;

import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.features.depositlevelcustomfield.dao.abstractbean.AbstractDepositCustomFieldData;

import java.sql.SQLException;

public class DepositCustomFieldData extends AbstractDepositCustomFieldData
{
	
    public DepositCustomFieldData() 
    { 
    	super(); 
    }
    
    public DepositCustomFieldData(long id)
        throws SQLException 
    { 
    	super(id); 
    }
    
    /**
     * Constructor to accept a transaction.
     */
    public DepositCustomFieldData(Transaction tran) 
        throws SQLException 
    { 
    	super(tran); 
    }
	
}
