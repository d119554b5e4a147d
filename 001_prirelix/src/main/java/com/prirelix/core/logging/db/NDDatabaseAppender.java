/*
 * An abstract log4j appender base that gets two class names from the configuration through its
 * setters. activateOptions creates both objects by reflection, gives them this appender's error
 * handler and activates them, and close closes them. Subclasses supply append and use the two
 * protected fields.
 */
package com.prirelix.core.logging.db;

import java.sql.SQLException;

import org.apache.log4j.AppenderSkeleton;

/**
 * The base of the log4j appenders that write events to the event log tables. The log
 * configuration names the two source classes with the options EventLogSource and
 * EventLogNameValueSource; activateOptions creates them.
 */
public abstract class NDDatabaseAppender extends AppenderSkeleton {

	protected NDEventLogSource eventLogAccess;
	protected NDEventLogNameValueSource eventLogNameValueAccess;

	private String eventLogSource;
	private String eventLogNameValueSource;

	public void setEventLogSource(String className) {
		eventLogSource = className;
	}

	public void setEventLogNameValueSource(String className) {
		eventLogNameValueSource = className;
	}

	public void activateOptions() {
		try {
			// Each named class needs an accessible no-argument constructor and must implement its
			// interface. Otherwise the exception, or a NullPointerException for an unset name,
			// lands in the catch below.
			eventLogAccess = (NDEventLogSource) Class.forName(eventLogSource)
					.getDeclaredConstructor().newInstance();
			eventLogNameValueAccess = (NDEventLogNameValueSource) Class.forName(eventLogNameValueSource)
					.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			errorHandler.error("Cannot create the event log sources " + eventLogSource + ", "
					+ eventLogNameValueSource, e, 0);
			// If only the second class fails, the first stays assigned but is neither given the
			// handler nor activated.
			return;
		}
		eventLogAccess.setErrorHandler(errorHandler);
		eventLogAccess.activateOptions();
		eventLogNameValueAccess.setErrorHandler(errorHandler);
		eventLogNameValueAccess.activateOptions();
	}

	public void close() {
		// Once closed is set, AppenderSkeleton.doAppend rejects further events.
		closed = true;
		try {
			if (eventLogAccess != null) {
				eventLogAccess.close();
			}
			if (eventLogNameValueAccess != null) {
				eventLogNameValueAccess.close();
			}
		} catch (SQLException e) {
			errorHandler.error("Cannot close the event log sources", e, 0);
		}
	}

	/**
	 * Returning false lets the configuration omit a layout for this appender.
	 */
	public boolean requiresLayout() {
		return false;
	}
}
