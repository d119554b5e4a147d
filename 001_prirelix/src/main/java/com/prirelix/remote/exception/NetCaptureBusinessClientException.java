package com.prirelix.remote.exception;

import com.prirelix.core.exception.NDException;
import com.prirelix.core.logging.NDEventListComponentCache;

/**
 * This exception is the parent exception of all NetCapture client side exceptions.
 * All these exceptions can be shown to end user on the client side.
 * 
 *
 */
public class NetCaptureBusinessClientException extends NDException{

	/**
	 * Package-private and zero by default. Within this class, only the two errorKey constructors
	 * set it.
	 */
	int errorKey;
	/**
	 * CTOR
	 */
	public NetCaptureBusinessClientException(String message) 
	{
		super(message);
	}

	/**
	 * CTOR
	 */
	public NetCaptureBusinessClientException(String message, Throwable throwable) 
	{
		super(message, throwable);
	}

	/**
	 * CTOR
	 */
	public NetCaptureBusinessClientException(Throwable throwable) 
	{
		super(throwable);
	}

	public NetCaptureBusinessClientException(Throwable throwable, int errorKey) 
	{
		super(throwable);
		this.errorKey = errorKey;
	}

	public NetCaptureBusinessClientException(String message, int errorKey) 
	{
		super(message);
		this.errorKey = errorKey;
	}

	/**
	 * Looks up the user facing description for the error key.
	 */
	public String getUserMessage(){
		// When no key was given, this looks up key zero. The text comes from the event cache, not
		// from the exception message.
		return NDEventListComponentCache.getMinorEventDescription(this.errorKey);
	}
	
	public int getErrorKey(){
		return this.errorKey;
	}
}
