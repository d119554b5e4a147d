package com.prirelix.core.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * String helpers for log and console messages.
 */
public class StringUtil {

	/**
	 * The simple name of the class, used as a message prefix.
	 */
	public static String className(Class<?> cls) {
		// Empty for an anonymous class, as getSimpleName gives.
		return cls.getSimpleName();
	}

	/**
	 * A labelled value, e.g. "Key: value".
	 */
	public static String msg(String label, Object value) {
		return label + ": " + value;
	}

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * The full stack trace as text.
	 */
	public static String stackTraceStr(Throwable t) {
		StringWriter sw = new StringWriter();
		// The text includes the traces of the causes, as printStackTrace writes them.
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
