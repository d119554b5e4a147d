package com.prirelix.remote.exception;

/**
 * A business exception that indicates image tampering is detected
 * 
 *
 */
public class ImageTamperedException extends NetCaptureBusinessClientException
{

	/**
	 * CTOR
	 * @param message
	 * @param throwable
	 */
	public ImageTamperedException(String message, Throwable throwable)
	{
		super(message, throwable);
	}

	/**
	 * CTOR
	 * @param message
	 */
	public ImageTamperedException(String message)
	{
		super(message);
	}

	/**
	 * CTOR
	 * @param throwable
	 */
	public ImageTamperedException(Throwable throwable)
	{
		super(throwable);
	}

	/**
	 * Only the errorKey forms store a key for getUserMessage to look up. The other forms leave it
	 * at zero.
	 */
	public ImageTamperedException(Throwable throwable, int errorKey){
		super(throwable, errorKey);
	}

	public ImageTamperedException(String message, int errorKey){
		super(message, errorKey);
	}

}
