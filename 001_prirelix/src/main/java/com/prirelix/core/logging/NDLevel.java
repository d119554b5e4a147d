package com.prirelix.core.logging;

import org.apache.log4j.Level;

/**
 * The product's own log4j levels. AUDIT lies above ERROR, so any usual threshold lets audit
 * events through. A log4j XML configuration names it as
 * &lt;level value="AUDIT" class="com.prirelix.core.logging.NDLevel"/&gt;.
 */
public class NDLevel extends Level {

	private static final long serialVersionUID = 1L;

	/**
	 * Lies between log4j's ERROR (40000) and FATAL (50000), so a FATAL or OFF threshold drops
	 * audit events.
	 */
	public static final int AUDIT_INT = 45000;

	public static final NDLevel AUDIT = new NDLevel(AUDIT_INT, "AUDIT", 6);

	protected NDLevel(int level, String levelStr, int syslogEquivalent) {
		super(level, levelStr, syslogEquivalent);
	}

	/**
	 * Called by log4j's XML configurator for a level or priority element naming this class.
	 */
	public static Level toLevel(String name) {
		// An unrecognised name falls back to DEBUG.
		return toLevel(name, Level.DEBUG);
	}

	/**
	 * Called by log4j's configurators for a level named in a configuration file.
	 */
	public static Level toLevel(String name, Level defaultLevel) {
		// Checked before log4j's own names, and without regard to case.
		return "AUDIT".equalsIgnoreCase(name) ? AUDIT : Level.toLevel(name, defaultLevel);
	}
}
