package com.prirelix.core.logging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The message an NDLogger call hands to log4j: a message id with its name/value pairs, or a
 * plain text.
 */
public class NDLogMessage implements NDLogMessageSource {

	private final int id;
	private final String text;
	private final Map<String, ?> pairs;
	private final long userId;
	private final long orgId;

	/** A message id with its pairs, for no user or org. */
	public NDLogMessage(int id, Map<String, ?> pairs) {
		// -1 stands for "no user" and "no org".
		this(id, pairs, -1, -1);
	}

	public NDLogMessage(int id, Map<String, ?> pairs, long userId, long orgId) {
		this.id = id;
		this.text = null;
		this.pairs = pairs;
		this.userId = userId;
		this.orgId = orgId;
	}

	/** A plain text message. */
	public NDLogMessage(String text) {
		// A null text makes this message behave as one with id -1.
		this.id = -1;
		this.text = text;
		this.pairs = null;
		this.userId = -1;
		this.orgId = -1;
	}

	/**
	 * Alternating names and values, e.g. {"user", "bob", "org", "12"}; a name without a value
	 * gets "".
	 */
	public static Map<String, String> toMap(String[] nameValuePairs) {
		// Returns null, not an empty map, for a null or empty array.
		if (nameValuePairs == null || nameValuePairs.length == 0) {
			return null;
		}
		Map<String, String> map = new LinkedHashMap<String, String>();
		// With an odd length the last name gets "". For example, {"a","1","b"} gives {a=1, b=""}.
		// A repeated name keeps its first position but takes the last value.
		for (int i = 0; i < nameValuePairs.length; i += 2) {
			map.put(nameValuePairs[i], (i + 1 < nameValuePairs.length) ? nameValuePairs[i + 1] : "");
		}
		return map;
	}

	public String getMajorEventLogMessage() {
		// A plain text has no category, so its major text is "".
		return (text != null) ? "" : NDEventListComponentCache.getMajorEventDescription(id);
	}

	public String getMinorEventLogMessage() {
		return (text != null) ? text : NDEventListComponentCache.getMinorEventDescription(id);
	}

	public long getUserId() {
		return userId;
	}

	public long getOrgId() {
		return orgId;
	}

	/**
	 * Returns the map passed in, not a copy.
	 */
	public Map<String, ?> getNameValueMap() {
		return pairs;
	}

	public String toString() {
		if (text != null) {
			return text;
		}
		StringBuilder sb = new StringBuilder();
		// Gives, for example, "[12] User logged in user=bob".
		sb.append('[').append(id).append("] ").append(getMinorEventLogMessage());
		if (pairs != null) {
			for (Map.Entry<String, ?> e : pairs.entrySet()) {
				sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
			}
		}
		return sb.toString();
	}
}
