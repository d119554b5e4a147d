/*
 * Calls UPD_PKG.SP_INACTIVATE_NEW_ACCOUNTS, which returns a collection of records through one OUT
 * parameter, and turns each record into a NewAccountUpdateRecordBean. The OUT value may come back
 * as an Oracle ARRAY, or wrapped in a WebLogic Array that is unwrapped first. The statement and
 * then the DAO connection are closed whether or not the call succeeds.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.core.logging.NDLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

import weblogic.jdbc.wrapper.Array;

/**
 * A class for calling the stored procedure
 * UPD_PKG.SP_INACTIVATE_NEW_ACCOUNTS.
 *
 */
public class NewAccountUpdateStoredProcedureDAO extends AccessDao {
	
	/**
	 * The SQL collection type name used when registering the OUT parameter as an ARRAY.
	 */
	private static final String TABLE_NAME = "NEW_ACCOUNT_RESULT_TAB";
	
	private static NDLogger logger =
			NDLogger.getLog(NewAccountUpdateStoredProcedureDAO.class);
	
	/**
	 * Returns details about each account that was updated.
	 * @return List of details of records that were updated
	 * @throws SQLException if DB access error occurs
	 */
	public List<NewAccountUpdateRecordBean> updateNewAccountFlags()
			throws SQLException {
		
		// Ensures m_conn is open before it is copied into the local connection.
		checkConnection();
		Connection connection     = m_conn;
		CallableStatement statement = null;
		List<NewAccountUpdateRecordBean> updateRecords =
				new ArrayList<NewAccountUpdateRecordBean>();
		
		try {
			
			statement = connection.prepareCall(
					"{ call UPD_PKG.SP_INACTIVATE_NEW_ACCOUNTS(?) }");
			
			// The driver needs the type name together with Types.ARRAY to build the returned
			// collection.
			statement.registerOutParameter(
					1, Types.ARRAY, TABLE_NAME);
			
			statement.execute();
			
			Object result = statement.getArray(1);
			
			ARRAY customDataTable = null;
			
			if (result instanceof ARRAY) {
				// The driver returned the Oracle ARRAY directly
				customDataTable = (ARRAY) result;
			} else if (result instanceof Array) {
				// The Oracle ARRAY is wrapped in a WebLogic Array wrapper
				try {
					customDataTable = (ARRAY) ((Array) result).unwrap(
							Class.forName("oracle.sql.ARRAY"));
				} catch (Exception e) {
					// Any unwrap or class-lookup failure is rethrown as an SQLException carrying
					// only its message.
					throw new SQLException(e.getMessage());
				}
			} else {
				logger.debug("result is " + result);
			}
			
			Datum[] updateRecordsArray = customDataTable.getOracleArray();
			
			for (Datum updateRecordStruct : updateRecordsArray) {
				// Each element is a STRUCT whose attributes are read by position: 0 is account id,
				// 1 account name, 2 customer name and 3 bank name. This order must follow the
				// attribute order of the SQL type.
				Datum[] updateRecordValues =
						((STRUCT) updateRecordStruct).getOracleAttributes();
				
				// NULL attributes become 0 for the id and empty strings for the three names.
				NewAccountUpdateRecordBean updateRecord =
						new NewAccountUpdateRecordBean(
								updateRecordValues[0] != null ?
										updateRecordValues[0].longValue() : 0L,
								updateRecordValues[ 1] != null ?
										updateRecordValues[1].stringValue() : "",
										updateRecordValues[2] != null ?
												updateRecordValues[2].stringValue() : "",
												updateRecordValues[3] != null ?
														updateRecordValues[3].stringValue() : "");
				
				updateRecords.add(updateRecord);
				
			}
		} finally {
			// The nested finally makes close() run even if closing the statement throws.
			try {
				if (statement != null) {
					statement.close();
				}
			} finally {
				if (connection != null) {
					close();
				}
			}
		}
		
		return updateRecords;
		
	}
}
