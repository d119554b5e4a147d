package com.prirelix.common.util.http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
		if (main == null || main.length() <= 0)
			return main;
		
		main = main.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
		
		main = main.replaceAll("(?i)\\beval\\((.*?)\\)", "");	
		main = main.replaceAll("[\\\"\\'][\\s]*javascript:(.*)[\\\"\\']","\"\"");
		main = main.replaceAll("(?i)\\b(java|vb)?script\\b","");
		
		main = main.replaceAll("\\bSCRIPT\\b","");
		main = main.replaceAll("(?i)\\bprompt\\b","");
		
		main = main.replaceAll("\\bPROMPT\\b","");
		main = main.replaceAll("(?i)onmouseover","");
		
		main = main.replaceAll("ONMOUSEOVER","");
		main = main.replaceAll("(?i)background:expression(.*)","");
		
		return main;
	}
	
	/**
	 * Encode each value of a request parameter
	 * 
	 * @param values
	 * @return
	 */
	public static String[] encodeRequestParameters(String[] values)
	{
		if (values == null)
			return values;
		
		String[] encoded = new String[values.length];
		for (int i = 0; i < values.length; i++)
			encoded[i] = encodeRequestParameter(values[i]);
		
		return encoded;
	}
	
	/**
	 * Encode the values of each request parameter in the map
	 * 
	 * @param parameters
	 * @return
	 */
	public static Map encodeRequestParameters(Map parameters)
	{
		Map encoded = new HashMap();
		for (Iterator it = parameters.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry entry = (Map.Entry) it.next();
			encoded.put(entry.getKey(), encodeRequestParameters((String[]) entry.getValue()));
		}
		
		return Collections.unmodifiableMap(encoded);
	}
	
	/**
	 * Filter malicious inputs that are intended to perform response spliting attacks etc.
	 * 
	 * @param value
	 * @return
	 */
	public static String filterResponseSplitting(String value)
	{
		if (value != null && value.length() > 0) {
			value = value.replaceAll("\r","");
			value = value.replaceAll("\n","");
			
			value = value.replaceAll(":","");
			value = value.replaceAll("=","");
		}
		
		return value;
	}
}
