/*
 * Typed access to the related_org_vw view. It pairs one organisation's id, name, type and status
 * with a second organisation described by the related_to_* columns. Like AbstractOrgVw, it is
 * bound with an empty key-column argument and has no id constructor. Each getter and setter passes
 * a fixed column name to the inherited typed read or update method.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractRelatedOrgVw extends AccessDao {
	
	public AbstractRelatedOrgVw()
	{
		super("related_org_vw", "");
	}

	/**
	 * Same binding as the no-argument constructor, with the caller's Transaction passed to
	 * AccessDao. An SQLException from the superclass propagates.
	 */
	public AbstractRelatedOrgVw(Transaction tran) throws SQLException
	{
		super("related_org_vw", "",tran);
	}

	
	/**
	 * This related_org_id is a column of related_org_vw. It is read independently of
	 * AbstractOrgVw's column of the same name.
	 */
	public int getRelatedOrgId() throws SQLException
	{ 
		return getInt("related_org_id");
	}

	public void setRelatedOrgId(int relatedOrgId) throws SQLException
	{ 
		updateInt("related_org_id", relatedOrgId);
	}

	public int getOrgId() throws SQLException
	{ 
		return getInt("org_id");
	}

	public void setOrgId(int orgId) throws SQLException
	{ 
		updateInt("org_id", orgId);
	}

	public String getOrgName() throws SQLException
	{ 
		return getString("org_name");
	}

	public void setOrgName(String orgName) throws SQLException
	{ 
		updateString("org_name", orgName);
	}

	public String getOrgType() throws SQLException
	{ 
		return getString("org_type");
	}

	public void setOrgType(String orgType) throws SQLException
	{ 
		updateString("org_type", orgType);
	}

	public String getOrgStatus() throws SQLException
	{ 
		return getString("org_status");
	}

	public void setOrgStatus(String orgStatus) throws SQLException
	{ 
		updateString("org_status", orgStatus);
	}
	
	/**
	 * The related_to_* columns describe the other side of the relation: an int id and String name
	 * and type, with no status column.
	 */
	public int getRelatedToOrgId() throws SQLException
	{ 
		return getInt("related_to_org_id");
	}

	public void setRelatedToOrgId(int relatedToOrgId) throws SQLException
	{ 
		updateInt("related_to_org_id", relatedToOrgId);
	}
	
	public String getRelatedToOrgName() throws SQLException
	{ 
		return getString("related_to_org_name");
	}

	public void setRelatedToOrgName(String relatedToOrgName) throws SQLException
	{ 
		updateString("related_to_org_name", relatedToOrgName);
	}

	public String getRelatedToOrgType() throws SQLException
	{ 
		return getString("related_to_org_type");
	}

	public void setRelatedToOrgType(String relatedToOrgType) throws SQLException
	{ 
		updateString("related_to_org_type", relatedToOrgType);
	}
	
}
