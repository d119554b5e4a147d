package com.prirelix.core.logging;

import java.util.Map;

/**
 * The message object of every NDLogger event: the id's texts, its name/value pairs and the user
 * and org it concerns. toString() gives the rendered text.
 */
public interface NDLogMessageSource {

	/** The id's major (category) text; never null. */
	String getMajorEventLogMessage();

	/** The id's minor (description) text; never null. */
	String getMinorEventLogMessage();

	/**
	 * NDLogMessage answers -1 when no user is concerned.
	 */
	long getUserId();

	/**
	 * NDLogMessage answers -1 when no org is concerned.
	 */
	long getOrgId();

	/** The name/value pairs, or null when there are none. */
	Map<String, ?> getNameValueMap();
}
