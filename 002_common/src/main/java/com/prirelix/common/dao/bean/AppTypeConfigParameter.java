/*
 * Data-access bean that lists the configuration parameters defined for an app type lookup id, in
 * the order of the Sequence column. selectWhereLookupId runs the read-only query. The list-filling
 * overloads then walk its rows and append each parameter name, and optionally its description, to
 * lists supplied by the caller.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAppTypeConfigParameter;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.util.LinkedList;

public class AppTypeConfigParameter extends AbstractAppTypeConfigParameter 
{
    public AppTypeConfigParameter()
    {
        super();
    }
    
    public AppTypeConfigParameter(long id) throws SQLException 
    {
        super(id);
    }
    
    public AppTypeConfigParameter(Transaction tran) throws SQLException 
    {
        super(tran);
    }
    
    /**
     * Both lists are appended in Sequence order, so they stay aligned by index; a null
     * configDisplayKeys skips the descriptions. The bean is closed in finally, so its rows cannot
     * be read after this call.
     */
    public void selectConfigKeysWhereLookupId(LinkedList configKeys,LinkedList configDisplayKeys,int lookupId) throws SQLException 
    {
	selectWhereLookupId(lookupId);

	try
	{
	    while (m_rs.next())
	    {
		configKeys.add(this.getString("parameter"));
		if(configDisplayKeys!=null)
		    configDisplayKeys.add(this.getString("description"));    
	    }
	}
	catch(SQLException se)
	{
	    throw se;
	} 	
	finally
	{
	    this.close();
	}
	
    }
    
    public void selectConfigKeysWhereLookupId(LinkedList configKeys,int lookupId) throws SQLException 
    {
	this.selectConfigKeysWhereLookupId(configKeys,null,lookupId);
    }
    
    public void selectWhereLookupId(int lookupId) throws SQLException
    {
	StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT * FROM ").append(m_name).append(" WHERE LOOKUP_ID = ?")
	    .append(" ORDER BY Sequence");
	
        this.executeQueryReadOnly(sBuf.toString(), lookupId);
        
    }
    
    /**
     * Selects only the Parameter column, returns the row count and leaves the rows on this bean
     * for the caller.
     */
    public int selectConfigKeysWhereLookupId(int lookupId) throws SQLException
    {
	String columnNames = null;
	StringBuilder sBuf = new StringBuilder();
	sBuf.append("SELECT Parameter FROM ").append(m_name).append(" WHERE LOOKUP_ID = ?")
	.append(" ORDER BY Sequence");

	return this.executeQueryReadOnly(sBuf.toString(), lookupId);
    }
}
