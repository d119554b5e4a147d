/*
 * Gives the login code a JDBC connection from DBConnectionManager, obtained on first use and
 * fetched again whenever none is held or the held one is closed. Commit, rollback and close act on
 * the held connection, so getConnection must come first. beginTransaction throws as unsupported,
 * and isTransactionOn always returns false.
 */
package com.prirelix.common.login;

import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.impl.database.DBConnectionManager;
import com.prirelix.login.strategy.ConnectionStrategy;

import java.sql.Connection;
import java.sql.SQLException;

public class NCBConnectionStrategy implements ConnectionStrategy {

    Connection conn = null;

    private static final NDLogger logger = NDLogger.getLog();

    public void beginTransaction() throws SQLException {
        throw new RuntimeException("Not supported yet");
    }

    public void closeConnection() throws SQLException {
        conn.close();
    }

    public void commitTransaction() throws SQLException {
        conn.commit();
    }

    public Connection getConnection() throws SQLException {
        if (conn == null || conn.isClosed())
        {
            conn = DBConnectionManager.getConnection();
        }
        return conn;
    }

    public boolean isTransactionOn() throws SQLException {
        return false;
    }

    public void rollbackTransaction() throws SQLException {
        conn.rollback();
    }

}
