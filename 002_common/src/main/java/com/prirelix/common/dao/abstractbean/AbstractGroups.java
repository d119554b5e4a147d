/*
 * Typed getter and setter pairs for the id, name and description columns of the "groups" entity,
 * each handing a fixed column name to an inherited AccessDao accessor. Its key name is
 * "groups_id". Apart from AbstractImage, it is the only class here with a constructor that takes
 * an id, which it passes to AccessDao along with both names.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/** Contains group information */
public class AbstractGroups extends AccessDao {

	private final static String entityName = "groups";
	private final static String keyName = "groups_id";

	public AbstractGroups()
	{
		super(entityName, keyName);
	}

	/**
	 * The id is a long, although getGroupsId reads the key column as an int.
	 */
	public AbstractGroups(long id) throws SQLException
	{
		super(entityName, keyName, id);
	}

	public AbstractGroups(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// GROUPS_ID
	/** Unique identifier for groups */

	public int getGroupsId() throws SQLException
	{
		return getInt("groups_id");
	}
	
	public void setGroupsId(int groupsId) throws SQLException
	{
		updateInt("groups_id", groupsId);
	}

	//----------------------------------------------------------------------------------------
	// NAME
	/** Name of groups */

	public String getName() throws SQLException
	{
		return getString("name");
	}
	
	public void setName(String name) throws SQLException
	{
		updateString("name", name);
	}

	//----------------------------------------------------------------------------------------
	// DESCRIPTION
	/** Description of groups */

	public String getDescription() throws SQLException
	{
		return getString("description");
	}
	
	public void setDescription(String description) throws SQLException
	{
		updateString("description", description);
	}
}
