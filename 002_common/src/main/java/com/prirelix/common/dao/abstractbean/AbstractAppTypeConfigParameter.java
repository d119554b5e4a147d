/*
 * Maps app_type_config_parameter onto accessors over AccessDao, naming lookup_id in every
 * constructor. Each row is read as an int sequence, a parameter string and a description string
 * alongside its lookup_id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractAppTypeConfigParameter extends AccessDao {
	
	public AbstractAppTypeConfigParameter() {
		super("app_type_config_parameter", "lookup_id");
	}

	/**
	 * The id is a long while getLookupId and setLookupId use int, so a value above 2147483647 fits
	 * here but not in those accessors.
	 */
	public AbstractAppTypeConfigParameter(long id) throws SQLException {
		super("app_type_config_parameter", "lookup_id", id);
	}

	public AbstractAppTypeConfigParameter(Transaction tran) throws SQLException {
		super("app_type_config_parameter", "lookup_id", tran);
	}
	
	public int getLookupId() throws SQLException{
		return getInt("lookup_id");
	}
	
	public void setLookupId(int lookupId) throws SQLException {
		updateInt("lookup_id", lookupId);
	}

	/**
	 * The sequence is returned as stored; this class does not order rows by it.
	 */
	public int getSequence() throws SQLException{
	    return getInt("sequence");
	}

	public void setSequence(int sequence) throws SQLException {
		updateInt("sequence", sequence);
	}

	public String getParameter() throws SQLException{
	    return getString("parameter");
	}

	public void setParameter(String parameter) throws SQLException {
		updateString("parameter", parameter);
	}

	public String getDescription() throws SQLException{
	    return getString("description");
	}

	public void setDescription(String description) throws SQLException {
		updateString("description", description);
	}

}
