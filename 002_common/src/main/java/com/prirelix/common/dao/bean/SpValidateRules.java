/*
 * Checks a deposit against velocity scrutiny rules by sending rule IDs to an Oracle procedure as a
 * table of structs. The procedure returns the triggered rules in the same parameter. The structs
 * are then turned back into Java {Integer, String} pairs. Errors are logged rather than thrown,
 * and the connection is closed on every exit from the try.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * 规则校验
 */
public class SpValidateRules extends AccessDao {

	private static NDLogger logger = NDLogger.getLog(SpValidateRules.class);

	/**
	 * 校验存款是否匹配速度规则，如果触发则返回规则信息的数组，如未触发或出错，则返回null
	 */
	public Object[][] validateRules(List ruleIDList, long orgId, long accountId,
			long userId, Double depositAmt, int totalItems)
			throws SQLException {

		// This stays null when the returned array is empty, and also when any error is caught.
		Object[][] result = null;

		checkConnection();

		Connection conn = this.m_conn;
		try {
	    	StructDescriptor sd =
	            StructDescriptor.createDescriptor("VELOCITY_SCRUTINY_RULES_REC",conn);
	    	
	    	ArrayDescriptor ad = ArrayDescriptor.createDescriptor("VELOCITY_SCRUTINY_RULES_TAB",conn);
	    	
	    	List<STRUCT> structlist = new ArrayList<STRUCT>();
	    	Object[] attribMessage;
	    	STRUCT rowStruct;
	    	
	    	// Each rule ID becomes a struct with two attributes, and only attribute 0 is set. For
	    	// example, the list [7, 9] gives the structs (7, null) and (9, null). An empty list
	    	// gives an empty ARRAY.
	    	for (int i=0; i<ruleIDList.size(); i++ ) {
	    		attribMessage = new Object[2];
	    		attribMessage[0] = ruleIDList.get(i);
	    		rowStruct = new STRUCT(sd, conn, attribMessage);
	    		structlist.add(rowStruct);
	    	}
	    	
	    	STRUCT[] rows = structlist.toArray(new STRUCT[structlist.size()]); 
	    	ARRAY arrTable = new ARRAY(ad, conn, rows);
	    	
			NCBStoredProcRunner runner = new NCBStoredProcRunner(conn, 6, "VELOCITY_PKG.Sp_validate_rules");
			
	        // Position 6 is bound as input and also registered as output of the same table type.
	        // The procedure reads the rule list from it and writes its results back to the same
	        // slot.
	        runner.registerOutParameter(6, "VELOCITY_SCRUTINY_RULES_TAB");
			
	        // set in params 
	        runner.setLong(1, orgId); // Long, in
	        runner.setLong(2, accountId); // Long, in
	        runner.setLong(3, userId); // Long, in 
	        runner.setDouble(4, depositAmt); // Double, in
	        runner.setInt(5, totalItems); // Int, in
	        runner.setArray(6, arrTable); //Array of VELOCITY_SCRUTINY_RULES_TAB, inout
	        
	        runner.execute();

	        // The returned collection is read back from position 6 as raw Oracle datums.
	        Datum[] structs = runner.getArray(6).getOracleArray();
	        
	        if (structs.length > 0) {
	            List<Object[]> recordList = new ArrayList<Object[]>();
	            
	            // Each element is cast to STRUCT. Attribute 0 becomes an Integer through intValue,
	            // and attribute 1 becomes a String through stringValue, so a returned (7, "x")
	            // becomes {7, "x"}.
	            for (Datum struct : structs) {
	                
	            	Object[] record = new Object[2];
	                
	                Datum[] datum = ((STRUCT)struct).getOracleAttributes();
	                record[0] = datum[0].intValue(); //Int
	                record[1] = datum[1].stringValue(); //String
	                
	                recordList.add(record);
	            }
	            result = recordList.toArray(new Object[recordList.size()][]);
	        } 
			
		} catch (Throwable e) {

			// Any Throwable, including runtime exceptions, is logged and swallowed, so the method
			// then returns null. Only the checkConnection call before the try can propagate a
			// SQLException.
			logger.error(CommonXMsgConstants.FAILED_VELOCITY_CHECK, e);
			
		} finally {

			// conn is the local copy of m_conn taken after checkConnection, and close runs on
			// every path through the try.
			if (null != conn)
				close();
		}

		return result;
	}
}
