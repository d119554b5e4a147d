/*
 * Reads and writes event_log rows keyed by event_log_id, and overrides AccessDao's create, insert
 * and close so that rows are added through an updatable result set with ids drawn from a database
 * sequence. Callers must call create() first, which opens a result set and moves to its insert
 * row, then the setters, then insert(). insert() fills the key, inserts the row and commits unless
 * a transaction or slave mode is on. The event_ts column is exposed in both UTC and local form,
 * and the user and org setters ignore negative ids.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.db.NDEventLogSource;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import org.apache.log4j.spi.ErrorHandler;

public class AbstractEventLog extends AccessDao implements NDEventLogSource  {
    
	public AbstractEventLog() {
		super("event_log", "event_log_id");
	}

	public AbstractEventLog(long id) throws SQLException {
		super("event_log", "event_log_id", id);
	}

	public AbstractEventLog(Transaction tran) throws SQLException {
		super("event_log", "event_log_id", tran);
	}

	/* The Primary Key */

	public long getEventLogId() throws SQLException {
		return getLong("event_log_id");
	}
	public void setEventLogId(long eventLogId) throws SQLException {
		updateLong("event_log_id", eventLogId);
	}

	/* Attributes */

	public Timestamp getEventTsUTC() throws SQLException {
		return getTimestampUTC("event_ts");
	}
	public void setEventTsUTC(Timestamp eventTs) throws SQLException {
		updateTimestampUTC("event_ts", eventTs);
	}

	/**
	 * Reads the same event_ts column as getEventTsUTC, but through AccessDao's local-time call
	 * instead of the UTC one.
	 */
	public Timestamp getEventTsLocal() throws SQLException {
		return getTimestampLocal("event_ts");
	}

	public void setEventTsLocal(Timestamp eventTs) throws SQLException {
		updateTimestampLocal("event_ts", eventTs);
	}
	
	public String getEventType() throws SQLException {
		return getString("event_type");
	}
	public void setEventType(String eventType) throws SQLException {
		updateString("event_type", eventType);
	}

	public String getProductType() throws SQLException {
		return getString("product_type");
	}
	public void setProductType(String productType) throws SQLException {
		updateString("product_type", productType);
	}

	public String getProductVersion() throws SQLException {
		return getString("product_version");
	}
	public void setProductVersion(String productVersion) throws SQLException {
		updateString("product_version", productVersion);
	}

	public String getSource() throws SQLException {
		return getString("source");
	}
	public void setSource(String source) throws SQLException {
		updateString("source", source);
	}

	public String getEventLevel() throws SQLException {
		return getString("event_level");
	}
	public void setEventLevel(String eventLevel) throws SQLException {
		updateString("event_level", eventLevel);
	}

	public String getMajorEvent() throws SQLException {
		return getString("major_event");
	}
	public void setMajorEvent(String majorEvent) throws SQLException {
		updateString("major_event", majorEvent);
	}

	public String getMinorEvent() throws SQLException {
		return getString("minor_event");
	}
	public void setMinorEvent(String minorEvent) throws SQLException {
		updateString("minor_event", minorEvent);
	}

	public String getDescription() throws SQLException {
		return getString("description");
	}
	public void setDescription(String description) throws SQLException {
		updateString("description", description);
	}
	

	public long getUserId() throws SQLException {
		return getLong("org_user_id");
	}
	/**
	 * Values below zero, such as -1, write nothing, so org_user_id keeps whatever the current or
	 * insert row already holds.
	 */
	public void setUserId(long user_id) throws SQLException {
		if (user_id > -1)
			updateLong("org_user_id", user_id);
	}

	public long getOrgId() throws SQLException {
		return getLong("org_id");
	}
	/**
	 * Uses the same guard as setUserId: org_id is updated only for values of zero or more.
	 */
	public void setOrgId(long org_id) throws SQLException {
		if (org_id > -1)
			updateLong("org_id", org_id);
	}

	/**
	 * Opens a result set only to get an updatable cursor over getColumns() whose insert row can be
	 * filled. When a key is set the filter is key = -1; with m_key event_log_id this gives SELECT
	 * ... FROM event_log WHERE event_log_id = -1, which returns nothing unless a row holds -1.
	 * Without a key it filters on the first column when that column is BIGINT, INTEGER or DOUBLE,
	 * and uses WHERE 1 = 2 otherwise.
	 */
	@Override
	public boolean create() throws SQLException {
        String sql = "";
        if (checkConnection()) {
            try {
                if (!checkResultSet()) {
                    if (m_key.compareTo("") == 0) {
                        String fkey = getColumns().substring(0, getColumns().indexOf(","));
                        int type = getColumnType(1);
                        if (type == Types.BIGINT || type == Types.INTEGER || type == Types.DOUBLE) {
                            sql = "SELECT " + getColumns() + " FROM " + m_name + " WHERE " + fkey + " = -1";
                        } else {
                            sql = "SELECT " + getColumns() + " FROM " + m_name + " WHERE 1 = 2";
                        }
                    } else {
                        sql = "SELECT " + getColumns() + " FROM " + m_name + " WHERE " + m_key + " = -1";
                    }
                    executeQuery(sql);
                }
                m_rs.moveToInsertRow();
                m_createMode = true;
                m_createdId = false;
                // Setting m_createdId to false makes insert() draw a new sequence value for the
                // key.
                m_id = 0;
            } catch (SQLException e) {
                // The SQL text becomes the new SQLException's second argument, its SQLState, so
                // callers find the failing query there.
                throw new SQLException(e.getMessage(), sql);
            }
        } else {
            closeResultSet();
        }
        return !(m_rs == null);
    }

	@Override
	public void insert() throws SQLException {
        // insert() is refused unless create() has put the DAO in create mode, and also whenever
        // batch mode is on.
        if (!m_createMode || isBatchOn()) {
            throw new SQLException("Error - Can only insert when in create mode.");
        } else {
            if (checkConnection()) {
                if (checkResultSet()) {
                    if (hasPrimaryKey()) {
                		if (!m_createdId) {
                			m_id = getNewPrimaryKey();
                		}
                		// The key column is always overwritten with m_id, whether it was just
                		// drawn from the sequence or preset while m_createdId was true.
                		m_rs.updateLong(m_key, m_id);
                    }
                    m_rs.insertRow();
                    m_createMode = false;
                    m_createdId = false;
                    // Commits on its own only outside a Transaction and outside slave mode; in
                    // those modes the inserted row is not committed here.
                    if (!isTransactionOn() && !isSlaveOn()) {
                    	m_conn.commit();
                    }
                    // The DAO has left create mode by this point; for keyed tables a row is then
                    // selected again read-write through selectWhereIdReadWrite.
                    if (hasPrimaryKey()) {
                        selectWhereIdReadWrite(genNewPrimaryKey());
                    }
                }
            }
        }
    }
	
	/**
     * Get next ID value based on the primary key's sequence.
     * 
     * @return <code>long</code>
     */
    protected long getNewPrimaryKey() throws SQLException {
        long autoID = 0;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;
        try {
            if (m_key != null) {
                // Uses a sequence named like the key column and aliases NEXTVAL to that same name
                // so getLong(m_key) can read it. For m_key event_log_id the query is SELECT
                // event_log_id.NEXTVAL event_log_id FROM DUAL, and a null m_key leaves the result
                // at 0.
                Sql = "SELECT " + m_key + ".NEXTVAL " + m_key + " FROM DUAL";
                autoStatement = m_conn.prepareStatement(Sql);
                autoResultSet = autoStatement.executeQuery();
                autoResultSet.next();
                autoID = autoResultSet.getLong(m_key);
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), Sql);
        } finally {
            if (autoResultSet != null) {
                autoResultSet.close();
            }
            if (autoStatement != null) {
                autoStatement.close();
            }
        }
        return autoID;
    }
    
    /**
     * Accepts the log4j ErrorHandler but stores nothing, so no handler is ever called from this
     * class.
     */
    public void setErrorHandler(ErrorHandler errorHandler) {
    }
    
    public void activateOptions() { }
    
    /**
	 * Closes this DAO
	 * 
	 * @throws SQLException
	 * @exception SQLException
	 */
	@Override
	public void close() throws SQLException {
		// Closes in dependency order: the result set, then the statements, then the connection
		// they were opened on.
		closeResultSet();
		closeStatement();
		closeConnection();
	}
    
    /**
     * Closes all of the statements associated with this DAO.
     * 
     * @throws SQLException
     * @exception SQLException
     */
    private void closeStatement() throws SQLException {
    	try {
	        if (m_ps != null) {
	            m_ps.close();
	        }
	        m_ps = null;
	        // m_ps is closed whenever it is set, but the batch and call statements only when those
	        // modes are reported on.
	        if (isBatchOn()) {
	            closeBatchStatement();
	        }
	        if (isCallOn()) {
	        	closeCallStatement();
	        }
    	}
    	catch(SQLException e) {
    		throw e;
    	}
    }

    /**
     * Closes the batch statement
     * 
     * @throws SQLException
     * @exception SQLException
     */
    private void closeBatchStatement() throws SQLException {
		try {
	        if (m_bps != null) {
	            m_bps.clearBatch();
	            m_bps.close();
	        }
	        m_bps = null;
	        m_batchMode = false;
	        m_batchKey = false;
		}
		catch(SQLException e) {
			throw e;
		}
    }
    
    /**
     * Closes call statement
     * 
     * @throws SQLException
     */
    private void closeCallStatement() throws SQLException {
		try {
            if (m_cps != null) {
                m_cps.close();
            }
            m_cps = null;
	        m_callMode = false;
	        m_returnRS = false;
		}
		catch(SQLException e) {
			throw e;
		}    		

    }
    
    /* Fields to support batch mode */
	private boolean m_batchMode;
	private boolean m_batchKey;

	/* Fields to support stored procedures */
	private boolean m_callMode;
	private boolean m_returnRS;


}
