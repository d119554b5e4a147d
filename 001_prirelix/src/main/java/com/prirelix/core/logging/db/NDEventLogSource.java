/*
 * Declares the writer of one event log row that the database appenders drive. Every setter and
 * lifecycle call may throw SQLException, which the appender reports through the ErrorHandler it
 * passed in.
 */
package com.prirelix.core.logging.db;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.spi.ErrorHandler;

/**
 * Writes one event log row: create(), the setters, then insert().
 */
public interface NDEventLogSource {

	boolean create() throws SQLException;

	void insert() throws SQLException;

	void close() throws SQLException;

	/**
	 * This returns a long, the type that NDEventLogNameValueSource.setEventLogId takes for the
	 * row's pairs.
	 */
	long getEventLogId() throws SQLException;

	void setEventTsLocal(Timestamp ts) throws SQLException;

	void setEventType(String type) throws SQLException;

	void setProductType(String type) throws SQLException;

	void setProductVersion(String version) throws SQLException;

	void setSource(String source) throws SQLException;

	void setEventLevel(String level) throws SQLException;

	void setMajorEvent(String text) throws SQLException;

	void setMinorEvent(String text) throws SQLException;

	void setDescription(String text) throws SQLException;

	void setUserId(long userId) throws SQLException;

	void setOrgId(long orgId) throws SQLException;

	/**
	 * NDDatabaseAppender passes its own handler here before calling activateOptions.
	 */
	void setErrorHandler(ErrorHandler errorHandler);

	void activateOptions();
}
