/*
 * Oracle-backed data access for the event_log table, built on an inherited base that supplies the
 * connection, executeQuery and the column getters and setters. insert writes the bean's current
 * field values as one row and stores the generated ID back on the bean, so the fields must be set
 * before it is called. The two distinct-event selects return 0 without querying when
 * checkConnection fails.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractEventLog;
import com.prirelix.common.dao.util.Transaction;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

public class EventLog extends AbstractEventLog
{
	/**
	 * Anonymous PL/SQL block: the ID comes from the EVENT_LOG_ID sequence and the timestamp is the
	 * database's current time in UTC, so only ten values are bound and the eleventh placeholder
	 * receives the new ID.
	 */
	private static final String insertStatement =
			"BEGIN INSERT INTO event_log " +
			"(EVENT_LOG_ID, EVENT_TS, EVENT_TYPE, PRODUCT_TYPE, " + 
			"PRODUCT_VERSION, SOURCE, EVENT_LEVEL, MAJOR_EVENT, " + 
			"MINOR_EVENT, DESCRIPTION, ORG_ID, ORG_USER_ID) VALUES " + 
			"(EVENT_LOG_ID.NEXTVAL, SYS_EXTRACT_UTC(systimestamp), ?, ?, ?, ?, " + 
			"?, ?, ?, ?, ?, ?) RETURNING EVENT_LOG_ID INTO ?; END;";
		
  public EventLog()
  {
    super();
  }

  public EventLog(Transaction tran)
    throws SQLException
  {
    super(tran);
  }

  public EventLog(long id)
    throws SQLException
  {
    super(id);
  }
  
	/**
	 * Returns the number of distinct major event strings in the table.
	 */
  public int selectDistinctMajorEvents() throws SQLException
  {
  	int m_size = 0;
  	
  	String selectStatement = "SELECT DISTINCT major_event FROM event_log";
  	
	 	if (checkConnection())
	 	{
	 		try
			{
	 			m_size = executeQuery(selectStatement);		  		
	      }
			catch(SQLException e)
			{
				// Rethrows with the original message, passing the statement text as the second
				// argument, which SQLException stores as its SQLState.
				throw new SQLException(e.getMessage(), selectStatement);
			}
    }
    
  	return m_size;
  }
  
	/**
	 * Returns the number of distinct minor event strings in the table.
	 */
  public long selectDistinctMinorEvents() throws SQLException
  {
  	int m_size = 0;
  	
  	String selectStatement = "SELECT DISTINCT minor_event FROM event_log";
  	
	 	if (checkConnection())
	 	{
	 		try
			{
       	m_size = executeQuery(selectStatement);		  		
      } catch(SQLException e)
			{
				throw new SQLException(e.getMessage(), selectStatement);
			}
    }
    
  	return m_size;
  }
  
  public void insert() throws SQLException
  {
    CallableStatement cstmt = null;
    
    try
    {
      cstmt = getConnection()
                .prepareCall(insertStatement);

      cstmt.setString(1, getEventType());
      cstmt.setString(2, getProductType());
      cstmt.setString(3, getProductVersion());
      cstmt.setString(4, getSource());
      cstmt.setString(5, getEventLevel()); 
      cstmt.setString(6, getMajorEvent());
      cstmt.setString(7, getMinorEvent());
      cstmt.setString(8, getDescription());
      cstmt.setLong(9, getOrgId());
  	  cstmt.setLong(10, getUserId());
      // Out parameter 11 matches the RETURNING INTO placeholder and can only be read after
      // execute.
      cstmt.registerOutParameter(11, Types.BIGINT);
      
      cstmt.execute();
      setEventLogId(cstmt.getLong(11));

    }
    finally
    {
      // Closes the statement whether or not the insert failed.
      if (cstmt != null)
      {
        cstmt.close();
      }
    }
  }
  
  public long selectWhereUserIdAndOrgId(long userId, long orgId, String majorEvent) throws SQLException
  {
    String sql = "SELECT " + getColumns() + " " +
    			 "FROM event_log " +
    			 "WHERE org_user_id = ? " +
    			 "AND org_id = ? " +
    			 "And major_event = ? ";
  	// Binds userId, orgId and majorEvent in placeholder order.
  	return executeQuery(sql, userId, orgId, majorEvent);
  }
}
