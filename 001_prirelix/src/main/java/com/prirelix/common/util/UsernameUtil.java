/*
 * Shortens a string that is longer than a given limit to exactly that limit, ending it with three
 * dots.
 */
package com.prirelix.common.util;

public class UsernameUtil {
  public static String trimAndAddEllipsis(String strToTrim, int strLen) {
    String trimmedStr = strToTrim;
    // Null input, a limit of 3 or less, or a string within the limit is returned unchanged.
    if( (strToTrim != null) && (strLen > 3) && (strToTrim.length() > strLen) ){
        // For example, a limit of 10 on a 15-character string keeps 7 characters, and the dots
        // make it 10.
        trimmedStr = strToTrim.substring( 0, strLen-3 );
        trimmedStr = trimmedStr.concat("...");
    }
    return trimmedStr;
  }
}
