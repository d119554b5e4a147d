package com.prirelix.remote.exception;

/**
 * Thrown when an item cannot be found.
 * 
 *
 */
public class ItemNotFoundException extends NetCaptureBusinessClientException 
{

	/**
	 * CTOR
	 * 
	 * @param message
	 * @param thr
	 */
	public ItemNotFoundException(String message, Throwable thr) 
	{
		// None of these constructors sets errorKey, so it stays at zero.
		super(message, thr);
	}

	/**
	 * CTOR
	 * 
	 * @param message
	 */
	public ItemNotFoundException(String message) 
	{
		super(message);
	}

}
