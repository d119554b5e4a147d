package com.prirelix.core.support;

/**
 * Text helpers for the support reports.
 */
public class SupportUtil {

  private SupportUtil() {
  }

  /** Pads str on the right with padChar up to size characters; longer strings and null as they are. */
  public static String rightPad(String str, int size, char padChar) {
    if (str == null || str.length() >= size) {
      return str;
    }
    // Example: rightPad("a.jar", 8, ' ') gives "a.jar   "; nothing is ever truncated.
    StringBuffer buf = new StringBuffer(size).append(str);
    while (buf.length() < size) {
      buf.append(padChar);
    }
    return buf.toString();
  }

  /** Pads str on the left with padChar up to size characters; longer strings and null as they are. */
  public static String leftPad(String str, int size, char padChar) {
    if (str == null || str.length() >= size) {
      return str;
    }
    StringBuffer buf = new StringBuffer(size);
    // Example: leftPad("123", 6, ' ') gives "   123": the padding first, then the text.
    for (int i = str.length(); i < size; i++) {
      buf.append(padChar);
    }
    return buf.append(str).toString();
  }
}
