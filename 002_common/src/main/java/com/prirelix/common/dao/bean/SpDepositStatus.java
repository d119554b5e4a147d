package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositStatus;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositStatus
 */
public class SpDepositStatus extends AbstractSpDepositStatus implements StoredProcedureInterface {

    private static NDLogger logger = NDLogger.getLog(SpDepositStatus.class);
    
    /**
     * Constructor for SpDepositStatus
     */
     public SpDepositStatus() {
        super();
    }

    public SpDepositStatus(Transaction tran) throws java.sql.SQLException {
        super(tran);
    }

	/**
	 * overwrite next() for deposit status to check if the procedure was unable to create result or not.
	 * */
    public boolean next(){
    	try{
    		return super.next();
    	}catch (SQLException e){
    		logger.error(CommonXMsgConstants.SQL_EXCEPTION, e);
    		return false;
    	}
    }
    
}
