package com.prirelix.core.logging;

/**
 * A logger that can write audit events.
 */
public interface NDCoreLogger {

	/**
	 * Logs an audit event for a user and org, with alternating name/value pairs.
	 */
	void audit(int id, long userId, long orgId, String[] nameValuePairs);
}
