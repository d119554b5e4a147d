/*
 * Every public method here funnels into text, id or the audit overloads. Each checks isEnabledFor
 * before building an NDLogMessage, so a disabled level costs no allocation or catalogue lookup.
 * The log method then hands the message to log4j together with this class's name.
 */
package com.prirelix.core.logging;

import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * The product's logger. A message is either plain text or a message id from one of the
 * *XMsgConstants classes, optionally with alternating name/value strings (or a map of them). Each
 * call reaches log4j as one event whose message is an {@link NDLogMessageSource}; the id is
 * written as its text from the loaded catalogues.
 */
public class NDLogger implements NDCoreLogger {

	/**
	 * log4j takes the stack frame just after the last frame of this class as the call site.
	 * Passing this name makes location output show the caller, not NDLogger.
	 */
	private static final String FQCN = NDLogger.class.getName();

	protected final Logger logger;

	protected NDLogger(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Each call makes a new wrapper, but log4j returns the same Logger for the same class, so
	 * wrappers share level and appenders.
	 */
	public static NDLogger getLog(Class<?> cls) {
		return new NDLogger(Logger.getLogger(cls));
	}

	/**
	 * The logger of the calling class.
	 */
	public static NDLogger getLog() {
		// getCallerClass needs RETAIN_CLASS_REFERENCE, or it throws UnsupportedOperationException.
		// It yields the class whose method called getLog().
		return getLog(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
	}

	public boolean isDebugEnabled() {
		return logger.isDebugEnabled();
	}

	/**
	 * This is the single path to log4j for every level, so a subclass can override it to reroute
	 * all events.
	 */
	protected void log(Priority level, NDLogMessage msg, Throwable t) {
		logger.log(FQCN, level, msg, t);
	}

	private void text(Priority level, String msg, Throwable t) {
		// The catalogue text is only fetched later, when an appender or layout calls the message's
		// getters or toString.
		if (logger.isEnabledFor(level)) {
			log(level, new NDLogMessage(msg), t);
		}
	}

	private void id(Priority level, int id, Map<String, ?> pairs, Throwable t) {
		if (logger.isEnabledFor(level)) {
			log(level, new NDLogMessage(id, pairs), t);
		}
	}

	public void debug(String msg) {
		text(Level.DEBUG, msg, null);
	}

	public void info(String msg) {
		text(Level.INFO, msg, null);
	}

	public void warn(String msg) {
		text(Level.WARN, msg, null);
	}

	public void error(String msg) {
		text(Level.ERROR, msg, null);
	}

	public void error(String msg, Throwable t) {
		text(Level.ERROR, msg, t);
	}

	public void debug(int id) {
		id(Level.DEBUG, id, null, null);
	}

	public void info(int id) {
		id(Level.INFO, id, null, null);
	}

	public void warn(int id) {
		id(Level.WARN, id, null, null);
	}

	public void error(int id) {
		id(Level.ERROR, id, null, null);
	}

	public void debug(int id, Throwable t) {
		id(Level.DEBUG, id, null, t);
	}

	public void error(int id, Throwable t) {
		id(Level.ERROR, id, null, t);
	}

	public void debug(int id, Map<String, ?> pairs) {
		id(Level.DEBUG, id, pairs, null);
	}

	public void info(int id, Map<String, ?> pairs) {
		id(Level.INFO, id, pairs, null);
	}

	public void error(int id, Map<String, ?> pairs) {
		id(Level.ERROR, id, pairs, null);
	}

	/**
	 * @param nameValuePairs alternating names and values
	 */
	public void debug(int id, String... nameValuePairs) {
		// For example, debug(7, "user", "bob", "org") logs the pairs {user=bob, org=""}. With no
		// strings, toMap returns null and the message carries no pairs.
		id(Level.DEBUG, id, NDLogMessage.toMap(nameValuePairs), null);
	}

	public void info(int id, String... nameValuePairs) {
		id(Level.INFO, id, NDLogMessage.toMap(nameValuePairs), null);
	}

	public void warn(int id, String... nameValuePairs) {
		id(Level.WARN, id, NDLogMessage.toMap(nameValuePairs), null);
	}

	public void error(int id, String... nameValuePairs) {
		id(Level.ERROR, id, NDLogMessage.toMap(nameValuePairs), null);
	}

	/**
	 * A single pair is wrapped into an array so it goes through the same toMap conversion as the
	 * varargs forms.
	 */
	public void error(int id, String name, String value, Throwable t) {
		id(Level.ERROR, id, NDLogMessage.toMap(new String[] {name, value}), t);
	}

	public void audit(int id, long userId, long orgId, Map<String, String> values) {
		audit(id, userId, orgId, values, null);
	}

	public void audit(int id, long userId, long orgId, Map<String, String> values, Throwable t) {
		// AUDIT (45000) sits above ERROR (40000), so any threshold up to ERROR lets audit events
		// pass.
		if (logger.isEnabledFor(NDLevel.AUDIT)) {
			log(NDLevel.AUDIT, new NDLogMessage(id, values, userId, orgId), t);
		}
	}

	/**
	 * This satisfies NDCoreLogger. A null or empty array becomes a null map, so the event has no
	 * pairs.
	 */
	public void audit(int id, long userId, long orgId, String[] nameValuePairs) {
		audit(id, userId, orgId, NDLogMessage.toMap(nameValuePairs));
	}
}
