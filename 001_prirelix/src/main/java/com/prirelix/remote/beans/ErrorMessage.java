package com.prirelix.remote.beans;

/**
 * This class holds the details of system generated error messages:
 * application type, event id, error number, error severity, user message,
 * user resolution, tech message and timestamp.
 * 
 * 
 */
public class ErrorMessage 
{
    /** Holds value of property appType. */
    private String appType;
    
    /** Holds value of property errEventId. */
    private long errEventId;
    
    /** Holds value of property errNbr. */
    private int errNbr;
    
    /** Holds value of property errSeverity. */
    private String errSeverity;
    
    /** Holds value of property userMessage. */
    private String userMessage;
    
    /** Holds value of property userResolution. */
    private String userResolution;
    
    /** Holds value of property techMessage. */
    private String techMessage;
    
    /** Holds value of property timestamp. */
    private long timestamp;
    
	/**
	 * CTOR
	 */
	public ErrorMessage()
	{
		// Until their setters are called, the string fields are null and errEventId, errNbr and
		// timestamp are zero.
		super();
	}

	/**
	 * @return Returns the appType.
	 */
	public String getAppType()
	{
		return appType;
	}

	/**
	 * @param appType The appType to set.
	 */
	public void setAppType(String appType)
	{
		this.appType = appType;
	}

	/**
	 * @return Returns the errEventId.
	 */
	public long getErrEventId()
	{
		// Returns 0 if never set, which cannot be told apart from a real event id of zero.
		return errEventId;
	}

	/**
	 * @param errEventId The errEventId to set.
	 */
	public void setErrEventId(long errEventId)
	{
		this.errEventId = errEventId;
	}

	/**
	 * @return Returns the errNbr.
	 */
	public int getErrNbr()
	{
		// Returns 0 if never set, the same as an error number of zero.
		return errNbr;
	}

	/**
	 * @param errNbr The errNbr to set.
	 */
	public void setErrNbr(int errNbr)
	{
		this.errNbr = errNbr;
	}

	/**
	 * @return Returns the errSeverity.
	 */
	public String getErrSeverity()
	{
		return errSeverity;
	}

	/**
	 * @param errSeverity The errSeverity to set.
	 */
	public void setErrSeverity(String errSeverity)
	{
		this.errSeverity = errSeverity;
	}

	/**
	 * @return Returns the userMessage.
	 */
	public String getUserMessage()
	{
		return userMessage;
	}

	/**
	 * @param userMessage The userMessage to set.
	 */
	public void setUserMessage(String userMessage)
	{
		this.userMessage = userMessage;
	}

	/**
	 * @return Returns the userResolution.
	 */
	public String getUserResolution()
	{
		return userResolution;
	}

	/**
	 * @param userResolution The userResolution to set.
	 */
	public void setUserResolution(String userResolution)
	{
		this.userResolution = userResolution;
	}

	/**
	 * @return Returns the techMessage.
	 */
	public String getTechMessage()
	{
		return techMessage;
	}

	/**
	 * @param techMessage The techMessage to set.
	 */
	public void setTechMessage(String techMessage)
	{
		this.techMessage = techMessage;
	}

	/**
	 * @return Returns the timestamp.
	 */
	public long getTimestamp()
	{
		return timestamp;
	}

	/**
	 * @param timestamp The timestamp to set.
	 */
	public void setTimestamp(long timestamp)
	{
		// Stored exactly as given. No range or unit is checked here.
		this.timestamp = timestamp;
	}

}
