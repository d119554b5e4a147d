/*
 * Read-only error details: event ids, severity, user message and resolution.
 */
package com.prirelix.common.model;

public interface ErrorMessage {
	public int getEventId();
	public int getEventNbr();
	public int getErrorSeverity();
	public String getUserMessage();
	public int getResolution();
}
