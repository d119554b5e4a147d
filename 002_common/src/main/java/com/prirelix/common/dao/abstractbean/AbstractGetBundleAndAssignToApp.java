/*
 * Wraps a call to "extractor_pkg.get_bundle_and_assign_to_app". createRequest sets up six
 * positional slots and registers slot 1 as an int output, the five setters fill slots 2 to 6, and
 * getReturnValue reads slot 1 back. Because everything works by index, the slot numbers must stay
 * in step with the count given to createRequest.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractGetBundleAndAssignToApp extends AccessDao {

	private final static String entityName = "extractor_pkg.get_bundle_and_assign_to_app";
	private final static String keyName = "";

	public AbstractGetBundleAndAssignToApp()
	{
		super(entityName, keyName);
	}

	public AbstractGetBundleAndAssignToApp(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// Result

 	public int getReturnValue() throws SQLException
	{ //Return Value
		return getInt(1);
	}

	public void setPAppId(long pAppId) throws SQLException
	{ //Parameter 2
		setLong(2, pAppId);
	}

	public void setPNextCondition(String pNextCondition) throws SQLException
	{ //Parameter 3
		setString(3, pNextCondition);
	}

	public void setPQueuedCategory(int pQueuedCategory) throws SQLException
	{ //Parameter 4
		setInt(4, pQueuedCategory);
	}

	public void setPInprocessCategory(int pInprocessCategory) throws SQLException
	{ //Parameter 5
		setInt(5, pInprocessCategory);
	}

	public void setPAppType(int pAppType) throws SQLException
	{ //Parameter 6
		setInt(6, pAppType);
	}

	//----------------------------------------------------------------------------------------

	public void createRequest() throws SQLException
	{
		// The six slots are one return value plus the five parameters set above; adding a
		// parameter means raising this count.
		createRequest(entityName, 6, true);
		registerOutInt(1);
	}

}
