package com.prirelix.login.strategy;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A source of database connections for the login model, with transaction control.
 */
public interface ConnectionStrategy
{
	/**
	 * closeConnection and the transaction calls take no argument, so they act on the strategy's
	 * own connection.
	 */
	Connection getConnection() throws SQLException;

	void closeConnection() throws SQLException;

	boolean isTransactionOn() throws SQLException;

	void beginTransaction() throws SQLException;

	void commitTransaction() throws SQLException;

	void rollbackTransaction() throws SQLException;
}
