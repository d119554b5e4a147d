package com.prirelix.login;

import java.util.HashMap;
import java.util.Map;

/**
 * Message keys of the login framework. A {@link LoginException} carries one of these keys (or a
 * CommonXMsgConstants id); {@link #getText(int)} gives the text of the login keys, with
 * positional placeholders {0}, {1} ... filled from the exception's parameters.
 */
public class LoginMessageConstants
{
	/** Authentication could not be performed. */
	public static final int AUTHENTICATION_ERR = 20001;
	/** No user (or other object) with the given name. */
	public static final int UNKNOWN_NAME = 20002;
	/** No object with the given id. */
	public static final int UNKNOWN_ID = 20003;
	/** A required object is missing. */
	public static final int NULL_OBJECT = 20004;
	/** A database error during single sign-on. */
	public static final int ERR_DB_SINGLE_SIGNON = 20005;
	/** A login of an inactive user. */
	public static final int INACTIVE_USER_LOGIN = 20006;
	/** A login refused: wrong password, outside the access times, too many sessions. */
	public static final int INVALID_LOGIN = 20007;
	/** A password change refused by the security profile rules. */
	public static final int INVALID_PASSWORD = 20008;
	/** A database error in the login model. */
	public static final int ERR_DB = 20009;

	private static final Map<Integer, String> texts = new HashMap<Integer, String>();
	static
	{
		texts.put(AUTHENTICATION_ERR, "Authentication error");
		texts.put(UNKNOWN_NAME, "Unknown name: {0}");
		texts.put(UNKNOWN_ID, "Unknown id: {0}");
		texts.put(NULL_OBJECT, "Missing object: {0}");
		texts.put(ERR_DB_SINGLE_SIGNON, "Database error during single sign-on");
		texts.put(INACTIVE_USER_LOGIN, "Login of inactive user {0}");
		texts.put(INVALID_LOGIN, "Invalid login");
		texts.put(INVALID_PASSWORD, "Password not accepted: {0}");
		texts.put(ERR_DB, "Database error in the login model");
	}

	private LoginMessageConstants()
	{
	}

	/**
	 * @param key a message key
	 * @return the text of a login key, or null for other keys
	 */
	public static String getText(int key)
	{
		return texts.get(key);
	}
}
