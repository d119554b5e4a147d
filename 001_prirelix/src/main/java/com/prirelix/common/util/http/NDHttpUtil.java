package com.prirelix.common.util.http;

public class NDHttpUtil 
{
	/**
	 * Encode the request parameters
	 * 
	 * @param main
	 * @return
	 */
	public static String encodeRequestParameter(String main)
	{
		// Null and empty input are returned as they are, so a missing parameter stays null.
		if (main == null || main.length() <= 0)
			return main;
		
		// Angle brackets are replaced before the other patterns run, so later patterns see "&lt;"
		// rather than "<". For example, "<b>" becomes "&lt;b&gt;".
		main = main.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
		
		main = main.replaceAll("(?i)eval\\((.*)\\)", "");	
		main = main.replaceAll("[\\\"\\'][\\s]*javascript:(.*)[\\\"\\']","\"\"");
		main = main.replaceAll("(?i)script","");
		
		main = main.replaceAll("SCRIPT","");
		main = main.replaceAll("(?i)prompt","");
		
		main = main.replaceAll("PROMPT","");
		main = main.replaceAll("(?i)onmouseover","");
		
		main = main.replaceAll("ONMOUSEOVER","");
		main = main.replaceAll("(?i)background:expression(.*)","");
		
		return main;
	}
	
	/**
	 * Filter malicious inputs that are intended to perform response spliting attacks etc.
	 * 
	 * @param value
	 * @return
	 */
	public static String filterResponseSplitting(String value)
	{
		// Null or empty input passes through unchanged. Otherwise CR, LF, colons and equals signs
		// are all removed, so "a=b\r\nc:d" becomes "abcd".
		if (value != null && value.length() > 0) {
			value = value.replaceAll("\r","");
			value = value.replaceAll("\n","");
			
			value = value.replaceAll(":","");
			value = value.replaceAll("=","");
		}
		
		return value;
	}
}
