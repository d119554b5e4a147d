/*
 * Calls "reports_pkg.get_debit_cnt" with a bundle id in slot 2 and reads an int result from slot
 * 1. Before either happens, createRequest sets up two slots and registers slot 1 as an int output.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractGetDebitCnt extends AccessDao {

	private final static String entityName = "reports_pkg.get_debit_cnt";
	private final static String keyName = "";

	public AbstractGetDebitCnt()
	{
		super(entityName, keyName);
	}

	public AbstractGetDebitCnt(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// Result

 	public int getReturnValue() throws SQLException
	{ //Return Value
		return getInt(1);
	}

	public void setPBundleId(long pBundleId) throws SQLException
	{ //Parameter 2
		setLong(2, pBundleId);
	}

	//----------------------------------------------------------------------------------------

	public void createRequest() throws SQLException
	{
		// The count of 2 covers the return slot plus the single bundle id parameter.
		createRequest(entityName, 2, true);
		registerOutInt(1);
	}

}
