package com.prirelix.core.logging.db;

import java.sql.SQLException;
import java.util.Map;

import org.apache.log4j.spi.ErrorHandler;

/**
 * Writes the name/value rows of one event log row: create(), setEventLogId, setPairs, insert().
 */
public interface NDEventLogNameValueSource {

	boolean create() throws SQLException;

	void insert() throws SQLException;

	void close() throws SQLException;

	/**
	 * The id of the event log row these pairs belong to.
	 */
	void setEventLogId(long eventLogId) throws SQLException;

	void setPairs(Map pairs) throws SQLException;

	void setErrorHandler(ErrorHandler errorHandler);

	void activateOptions();
}
