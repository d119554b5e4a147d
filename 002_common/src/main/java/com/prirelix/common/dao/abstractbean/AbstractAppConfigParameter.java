/*
 * Maps the parameter and value columns of app_config_parameter to string accessors over AccessDao.
 * Every constructor names app_id, the same column name AbstractApp uses.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractAppConfigParameter extends AccessDao {
	
	public AbstractAppConfigParameter() {
		super("app_config_parameter", "app_id");
	}

	public AbstractAppConfigParameter(long id) throws SQLException {
		super("app_config_parameter", "app_id", id);
	}

	public AbstractAppConfigParameter(Transaction tran) throws SQLException {
		super("app_config_parameter", "app_id", tran);
	}
	
	/**
	 * Reads app_id as a long, like AbstractApp.getAppId, so values move between the two beans
	 * without narrowing.
	 */
	public long getAppId() throws SQLException{
		return getLong("app_id");
	}
	
	public void setAppId(long appId) throws SQLException {
		updateLong("app_id", appId);
	}

	public String getParameter() throws SQLException{
	    return getString("parameter");
	}

	public void setParameter(String parameter) throws SQLException {
		updateString("parameter", parameter);
	}

	public String getValue() throws SQLException{
	    return getString("value");
	}

	public void setValue(String value) throws SQLException {
		updateString("value", value);
	}

}
