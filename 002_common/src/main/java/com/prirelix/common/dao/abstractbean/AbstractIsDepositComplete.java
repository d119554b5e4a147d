/*
 * Calls "get_pkg.is_deposit_complete" with a bundle id in slot 2 and returns its result from slot
 * 1 as a String. Before that, createRequest sets up two slots and registers slot 1 as a string
 * output.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractIsDepositComplete extends AccessDao {

	private final static String entityName = "get_pkg.is_deposit_complete";
	private final static String keyName = "";

	public AbstractIsDepositComplete()
	{
		super(entityName, keyName);
	}

	public AbstractIsDepositComplete(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// Result

 	public String getReturnValue() throws SQLException
	{ //Return Value
		return getString(1);
	}

	public void setPBundleId(long pBundleId) throws SQLException
	{ //Parameter 2
		setLong(2, pBundleId);
	}

	//----------------------------------------------------------------------------------------

	public void createRequest() throws SQLException
	{
		createRequest(entityName, 2, true);
		// Registered as a string, unlike the int outputs of the other call wrappers here, which is
		// why getReturnValue uses getString.
		registerOutString(1);
	}

}
