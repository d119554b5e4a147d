package com.prirelix.common.exception;

import com.prirelix.core.exception.NDException;
import com.prirelix.core.util.StringUtil;

/**
 * Carries an application id, error code, runtime message and timestamp alongside the message,
 * exposed as bean properties.
 */
public class RSSException extends NDException {

	private String exceptionMsg;
	private long appID;
	private long errorCode;
	private String runtimeMessage;
	private long timeStamp;
	
	public RSSException() {}
	/**
	 * The stack trace of t, not its message, becomes both the exception message and exceptionMsg.
	 * The int errorCode is widened to long.
	 */
	public RSSException(Throwable t, long appID, int errorCode, String runtimeMessage, long timeStamp) {
		this(StringUtil.stackTraceStr(t), appID, errorCode, runtimeMessage, timeStamp);
	}
			
	/**
	 * @param exceptionMsg
	 */
	private RSSException(String exceptionMsg, long appID, long errorCode,
			String runtimeMessage, long timeStamp) {
		// exceptionMsg is kept in its own field so the setter can change it later without changing
		// getMessage.
		super(exceptionMsg);
		this.exceptionMsg = exceptionMsg;
		this.appID = appID;
		this.errorCode = errorCode;
		this.runtimeMessage = runtimeMessage;
		this.timeStamp = timeStamp;
	}
		
	/**
	 * @return the exceptionMsg
	 */
	public String getExceptionMsg() {
		return this.exceptionMsg;
	}

	/**
	 * @param exceptionMsg the exceptionMsg to set
	 */
	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}

	/**
	 * @return the appID
	 */
	public long getAppID() {
		return this.appID;
	}

	/**
	 * @param appID the appID to set
	 */
	public void setAppID(long appID) {
		this.appID = appID;
	}

	/**
	 * @return the errorCode
	 */
	public long getErrorCode() {
		return this.errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(long errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the runtimeMessage
	 */
	public String getRuntimeMessage() {
		return this.runtimeMessage;
	}

	/**
	 * @param runtimeMessage the runtimeMessage to set
	 */
	public void setRuntimeMessage(String runtimeMessage) {
		this.runtimeMessage = runtimeMessage;
	}

	/**
	 * @return the timeStamp
	 */
	public long getTimeStamp() {
		return this.timeStamp;
	}

	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// appID and timeStamp are left out of this text; only the error code, runtime message and
		// exception message are shown.
		StringBuffer sb = new StringBuffer();
		sb.append(StringUtil.msg("Error Code", errorCode));
		sb.append(",");
		sb.append(StringUtil.msg("Runtime Message", runtimeMessage));
		sb.append(",");
		sb.append(StringUtil.msg("Exception Message", exceptionMsg));
		return sb.toString();
	}
}
