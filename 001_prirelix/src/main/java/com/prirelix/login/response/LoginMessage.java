package com.prirelix.login.response;

import java.io.Serializable;

/**
 * A message for the user that a login produced (last login time, password about to expire ...).
 */
public class LoginMessage implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String message;
	private final MessageType messageType;

	/**
	 * Both fields are final. messageType can only be INFO or WARNING, because MessageType's
	 * constructor is private.
	 */
	public LoginMessage(String message, MessageType messageType)
	{
		this.message = message;
		this.messageType = messageType;
	}

	public String getMessage()
	{
		return message;
	}

	public MessageType getMessageType()
	{
		return messageType;
	}
}
