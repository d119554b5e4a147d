/*
 * Offers two message kinds as constants, INFO with code 0 and WARNING with code 1; the private
 * constructor keeps other classes from creating kinds.
 */
package com.prirelix.login.response;

import java.io.Serializable;

/**
 * The kind of a login message.
 */
public class MessageType implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final MessageType INFO = new MessageType(0);
	public static final MessageType WARNING = new MessageType(1);

	private final int type;

	private MessageType(int type)
	{
		this.type = type;
	}

	public int getType()
	{
		return type;
	}
}
