/*
 * Gives typed access to the country table's code, name and idd_code columns, all strings read with
 * getString and written with updateString through AccessDao.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractCountry extends AccessDao {
	/**
	 * The key column is passed as an empty string, and there is no key-value constructor.
	 */
	public AbstractCountry() {
		super("country", "");
	}
	
	public AbstractCountry(Transaction tran) throws SQLException {
		super("country", "", tran);
	}
	
	public String getCode() throws SQLException {
		return getString("code");
	}
	public void setCode(String code) throws SQLException {
		updateString("code", code);
	}
	
	public String getName() throws SQLException {
		return getString("name");
	}
	public void setName(String name) throws SQLException {
		updateString("name", name);
	}
	
	public String getIddCode() throws SQLException {
		return getString("idd_code");
	}
	public void setIddCode(String iddCode) throws SQLException {
		updateString("idd_code", iddCode);
	}

}
