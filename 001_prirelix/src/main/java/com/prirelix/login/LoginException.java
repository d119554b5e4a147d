package com.prirelix.login;

/**
 * Checked exception of the login framework. It carries a message key (a
 * {@link LoginMessageConstants} key or a CommonXMsgConstants id) and the parameters of the
 * message.
 */
public class LoginException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final int key;
	private final String[] params;

	public LoginException(int key)
	{
		this(null, new String[0], key, null);
	}

	public LoginException(String param, int key)
	{
		this(null, new String[] {param}, key, null);
	}

	public LoginException(String[] params, int key)
	{
		this(null, params, key, null);
	}

	public LoginException(int key, Throwable cause)
	{
		this(null, new String[0], key, cause);
	}

	public LoginException(String msg, int key, Throwable cause)
	{
		this(msg, new String[0], key, cause);
	}

	private LoginException(String msg, String[] params, int key, Throwable cause)
	{
		// An explicit msg becomes getMessage(); otherwise the key's catalogue text with params is
		// used.
		super(msg != null ? msg : format(key, params), cause);
		this.key = key;
		// Null params become empty, so formatting never gets null from here.
		this.params = (params == null) ? new String[0] : params;
	}

	private static String format(int key, String[] params)
	{
		return LoginMessageConstants.getText(key, params);
	}

	/**
	 * @return the message key
	 */
	public int getKey()
	{
		return key;
	}

	/**
	 * @return the message text for a user: the text of the key with its parameters filled in
	 */
	public String getUserFriendlyMessage()
	{
		// Formats from key and params even when an explicit msg was given, so it can differ from
		// getMessage().
		return format(key, params);
	}
}
