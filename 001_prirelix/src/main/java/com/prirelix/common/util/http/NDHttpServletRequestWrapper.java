package com.prirelix.common.util.http;

import java.util.Map;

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
		return NDHttpUtil.encodeRequestParameter(super.getParameter(name));
	}

	/**
	 * encode each value
	 *
	 * @param name
	 * @return
	 */
	public String[] getParameterValues(String name)
	{
		return NDHttpUtil.encodeRequestParameters(super.getParameterValues(name));
	}

	/**
	 * encode the values of each parameter
	 *
	 * @return
	 */
	public Map getParameterMap()
	{
		return NDHttpUtil.encodeRequestParameters(super.getParameterMap());
	}

	/**
	 * getQueryString encoding
	 *
	 * @return
	 */
	public String getQueryString()
	{
		return NDHttpUtil.encodeRequestParameter(super.getQueryString());
	}

	/**
	 * getHeader encoding
	 *
	 * @param name
	 * @return
	 */
	public String getHeader(String name)
	{
		return NDHttpUtil.encodeRequestParameter(super.getHeader(name));
	}

	/**
	 * getRequestUrl encoding
	 * 
	 * @return
	 */
	public StringBuffer getRequestURL()
	{
		return new StringBuffer(NDHttpUtil.encodeRequestParameter(super.getRequestURL().toString()));
	}
	
	/**
	 * getRequestURI encoding
	 * 
	 * @return
	 */
	public String getRequestURI()
	{
		return NDHttpUtil.encodeRequestParameter(super.getRequestURI());
	}
}
