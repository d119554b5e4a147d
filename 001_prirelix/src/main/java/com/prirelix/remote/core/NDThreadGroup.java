package com.prirelix.remote.core;

import com.prirelix.core.logging.NDLogger;
import com.prirelix.remote.util.RFBXMsgConstants;

/**
 * Threads that are members of this thread group
 * inherit the exception handling behavior defined here.
 * 
 *
 */
public class NDThreadGroup extends ThreadGroup 
{
	/** the ND thread group name */
	public  static final String NAME = "PrireLix Thread Group";
	
	/** the singleton instance */
	private static NDThreadGroup mInstance = null;
	
	/** logger for uncaught exceptions */
	private static NDLogger mLogger = NDLogger.getLog(NDThreadGroup.class);
	
	/**
	 * CTOR
	 */
	private NDThreadGroup()
	{
		super(NDThreadGroup.NAME);
	}
	
	/**
	 * Returns the singleton thread group, creating it on first use.
	 * 
	 * @return
	 */
	public static synchronized NDThreadGroup getInstance()
	{
		// The method is synchronized, so concurrent first calls still create only one group.
		if (mInstance == null) {
			// The one-argument ThreadGroup constructor makes the current thread's group the
			// parent, so the parent is whichever group makes the first call.
			mInstance = new NDThreadGroup();
		}
		
		return mInstance;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.ThreadGroup#uncaughtException(java.lang.Thread, java.lang.Throwable)
	 */
	public void uncaughtException(Thread t, Throwable e)
	{
		// Runs for a thread in this group that ends with an uncaught throwable and has no handler
		// of its own. The error is logged and also printed to standard error.
		mLogger.error(RFBXMsgConstants.UNCAUGHT_EXCEPTION_ON_THREAD, "Thread", t.getName(), e);
		e.printStackTrace();
	}
}
