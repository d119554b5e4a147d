package com.prirelix.common.util.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Wraps the Servlet HttpServletRequest object so we 
 * can kill out any possible security breaches.
 * 
 *
 */
public class NDHttpServletRequestWrapper extends HttpServletRequestWrapper implements HttpServletRequest 
{
	
	public NDHttpServletRequestWrapper(HttpServletRequest request)
	{
		super(request);
	}
	
	/********************************************************************************
	 * MAIN CHANGES ARE IN THIS SECTION
	 ********************************************************************************/
	/**
	 * encode the value 
	 *
	 * @param name
	 * @return
	 */
	public String getParameter(String name) 
	{	
		// Every single-value parameter lookup goes through encodeRequestParameter, so callers see
		// angle brackets as entities. A missing parameter still comes back as null.
		return NDHttpUtil.encodeRequestParameter(super.getParameter(name));
	}

	/**
	 * getRequestUrl encoding
	 * 
	 * @return
	 */
	public StringBuffer getRequestURL()
	{
		// The URL is filtered as text and returned in a new StringBuffer holding the filtered
		// value.
		return new StringBuffer(NDHttpUtil.encodeRequestParameter(super.getRequestURL().toString()));
	}
	
	/**
	 * getRequestURI encoding
	 * 
	 * @return
	 */
	public String getRequestURI()
	{
		// The URI is filtered with the same rules as parameter values.
		return NDHttpUtil.encodeRequestParameter(super.getRequestURI());
	}
}
