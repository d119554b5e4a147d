/*
 * Data-access bean for per-app configuration rows in the table named by m_name, where each row
 * holds a parameter and its value keyed by app id. The two map builders first run a private select
 * by app name or by app id. They then copy every parameter/value pair from m_rs into a HashMap, so
 * a later pair with the same parameter replaces an earlier one. The remaining methods update one
 * value, insert one row, or select a single parameter for a named app.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAppConfigParameter;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.util.HashMap;

public class AppConfigParameter extends AbstractAppConfigParameter
{
    public AppConfigParameter()
    {
        super();
    }
    
    public AppConfigParameter(long id) throws SQLException 
    {
        super(id);
    }
    
    public AppConfigParameter(Transaction tran) throws SQLException 
    {
        super(tran);
    }
    
    /**
     * The app name is resolved through a subquery on app, so every app row with that name
     * contributes its parameters.
     */
    private int selectWhereAppName(String appName) throws SQLException        
    {
        int numOfRows=0;
        
        StringBuilder sBuf = new StringBuilder();
        sBuf.append(" SELECT ").append(getColumns()).append(" ")
	    .append(" FROM ").append(m_name)
	    .append(" WHERE app_id IN (SELECT app_id ")
	    .append("FROM app ")
	    .append("WHERE app_name = ?)");
        numOfRows = this.executeQuery(sBuf.toString(), appName);
        
        return numOfRows;

    }

    /**
     * The id is appended into the SQL text rather than bound; as a long it can only add digits and
     * a minus sign.
     */
    private int selectWhereAppId(long appId) throws SQLException        
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append(" SELECT ").append(getColumns()).append(" ")
	    .append(" FROM ").append(m_name)
	    .append(" WHERE app_id = ").append(appId);
        
        return this.executeQuery(sBuf.toString());

    }
    
    /**
     * Returns an empty map when no rows match. Keys are parameter names and values are their
     * string values.
     */
    public HashMap getAppConfigKeyValue(String appName) throws SQLException 
    {
	HashMap keyValueMap = new HashMap();
	
	selectWhereAppName(appName);
	
	String parameter = null;
	String value = null;
	
	// Reads m_rs directly, which relies on the select above having left its results there.
	while(m_rs.next())
	{
	    parameter = m_rs.getString("parameter");
	    value = m_rs.getString("value");
	    
	    keyValueMap.put(parameter, value);
	}
	
	return keyValueMap;
    }
    
    public HashMap getAppConfigKeyValueFromId(long appId) throws SQLException 
    {
	HashMap keyValueMap = new HashMap();
	
	selectWhereAppId(appId);
	
	String parameter = null;
	String value = null;
	
	while(m_rs.next())
	{
	    parameter = m_rs.getString("parameter");
	    value = m_rs.getString("value");
	    
	    keyValueMap.put(parameter, value);
	}
	
	return keyValueMap;
    }
    
    /**
     * Returns 0 without running anything when checkConnection fails. Otherwise it returns the
     * number of rows changed, which is 0 when that parameter does not exist for the app. The key
     * column comes from m_key.
     */
    @Override
    public int updateWhereString(long app_id, String confKey, String confValue) throws SQLException
    {
        int result = 0;

        if (this.checkConnection())
        {
            try
            {
                StringBuilder sBuf = new StringBuilder();
                sBuf.append("UPDATE ").append(m_name).append(" SET value")
                    .append(" = ? WHERE parameter = ? AND ").append(m_key).append(" = ?");

                result = this.executeUpdate(sBuf.toString(), confValue, confKey, app_id);
            } 
            catch (SQLException e)
            {
                throw e;
            } 
        }
        return result;
    }
    
    /**
     * The INSERT names no columns, so it depends on the table having exactly three columns in the
     * order app id, parameter, value.
     */
    public int insertRow(long app_id, String key, String value) throws SQLException 
    {
	int result =  0;
	
	String sql = "INSERT INTO " + m_name + " VALUES (?,?,?)";
	
	result = this.executeUpdate(sql,app_id,key,value);
	
	return result;
	
    }
    
    /**
     * Returns the count of matching rows, one for each app with that name that has the parameter,
     * and leaves those rows on this bean.
     */
    public int selectWhereAppConfigKey(String appName, String configKey) throws SQLException
    {
	StringBuilder sBuf = new StringBuilder();
        sBuf.append(" SELECT ").append(getColumns()).append(" ")
	    .append(" FROM ").append(m_name)
	    .append(" WHERE app_id IN (SELECT app_id ")
	    .append("FROM app ")
	    .append("WHERE app_name = ?)")
	    .append(" AND parameter = ?");

        return this.executeQuery(sBuf.toString(), appName, configKey);
    }
}
