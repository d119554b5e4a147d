/*
 * Maps event_log_name_value rows (event log id, name, value, after value) and also carries an
 * in-memory Map of pairs that this class never writes to the table. Its create, insert and close
 * overrides follow the same steps as the event_log DAO. create() opens a result set and moves to
 * the insert row, the setters fill it, and insert() writes the row and commits outside a
 * transaction or slave mode. The constructors pass no key column, so create() builds its filter
 * from the first column of getColumns().
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.db.NDEventLogNameValueSource;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import org.apache.log4j.spi.ErrorHandler;

public class AbstractEventLogNameValue extends AccessDao implements NDEventLogNameValueSource  {

	public AbstractEventLogNameValue() {
		super("event_log_name_value", "");
	}

	public AbstractEventLogNameValue(Transaction tran) throws SQLException {
		super("event_log_name_value", "", tran);
	}

	/* Attributes */

	public long getEventLogId() throws SQLException {
		return getLong("event_log_id");
	}
	public void setEventLogId(long eventLogId) throws SQLException {
		updateLong("event_log_id", eventLogId);
	}

	public String getName() throws SQLException {
		return getString("name");
	}
	public void setName(String name) throws SQLException {
		updateString("name", name);
	}

	public String getValue() throws SQLException {
		return getString("value");
	}
	public void setValue(String value) throws SQLException {
		updateString("value", value);
	}

	public String getAfterValue() throws SQLException {
		return getString("after_value");
	}
	public void setAfterValue(String value) throws SQLException {
		updateString("after_value", value);
	}
	
	/**
	 * Returns the Map held in this object, not a column value; it stays null until setPairs is
	 * called.
	 */
	public Map getPairs() throws SQLException {
		return pairs;
	}
	/**
	 * Stores the caller's Map reference itself, so later changes the caller makes to that Map also
	 * show through getPairs.
	 */
	public void setPairs(Map pairs) throws SQLException {
		this.pairs = pairs;
	}

	/**
	 * With m_key empty, as the constructors pass it, the first column name is cut from
	 * getColumns() at its first comma; for example "event_log_id,name,..." gives event_log_id. If
	 * column 1 is BIGINT, INTEGER or DOUBLE the query filters on that column = -1. Any other type,
	 * NUMERIC included, gets WHERE 1 = 2.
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
                m_id = 0;
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            }
        } else {
            // When the connection check fails, any open result set is closed instead of entering
            // create mode.
            closeResultSet();
        }
        return !(m_rs == null);
    }

	@Override
	public void insert() throws SQLException {
        // create() must have run first, and batch mode must be off.
        if (!m_createMode || isBatchOn()) {
            throw new SQLException("Error - Can only insert when in create mode.");
        } else {
            if (checkConnection()) {
                if (checkResultSet()) {
                	try {
                        // The key branch runs only if hasPrimaryKey() reports a key; it then
                        // writes m_id, drawing it from the sequence when m_createdId is false.
                        if (hasPrimaryKey()) {
                    		if (!m_createdId) {
                    			m_id = getNewPrimaryKey();
                    		}
                    		m_rs.updateLong(m_key, m_id);
                        }
                        m_rs.insertRow();
                        m_createMode = false;
                        m_createdId = false;
                        // Outside a Transaction or slave mode the insert commits at once;
                        // otherwise the row is left uncommitted here.
                        if (!isTransactionOn() && !isSlaveOn()) {
                        	m_conn.commit();
                        }
                        if (hasPrimaryKey()) {
                            selectWhereIdReadWrite(genNewPrimaryKey());
                        }
                	}
                	catch (SQLException e) {
                		throw e;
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
    private long getNewPrimaryKey() throws SQLException {
        long autoID = 0;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;
        try {
            if (m_key != null) {
                // Aliases the sequence's NEXTVAL to the key name so getLong(m_key) finds it; for
                // key k the query is SELECT k.NEXTVAL k FROM DUAL. A null key returns 0.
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
     * The log4j ErrorHandler is accepted and dropped; activateOptions below does nothing either.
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
		// Releases the result set before the statements, and the statements before the connection.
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
	        // Batch and call statements are closed only when those modes are on, and the helpers
	        // below reset their flags.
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

	/**
	 * Held only in memory through getPairs and setPairs; no column reads or writes it.
	 */
	private Map pairs = null;

}
