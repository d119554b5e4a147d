package com.prirelix.login;

import com.prirelix.core.logging.NDEventListComponentCache;

/**
 * Message keys of the login framework, with their texts in the catalogue login.xmsg beside this
 * class. A {@link LoginException} carries one of these keys (or a CommonXMsgConstants id).
 */
public class LoginMessageConstants
{
	/** Authentication could not be performed. */
	public static int AUTHENTICATION_ERR = 20001;
	/** No user (or other object) with the given name. */
	public static int UNKNOWN_NAME = 20002;
	/** No object with the given id. */
	public static int UNKNOWN_ID = 20003;
	/** A required object is missing. */
	public static int NULL_OBJECT = 20004;
	/** A database error during single sign-on. */
	public static int ERR_DB_SINGLE_SIGNON = 20005;
	/** A login of an inactive user. */
	public static int INACTIVE_USER_LOGIN = 20006;
	/** A login refused: wrong password, outside the access times, too many sessions. */
	public static int INVALID_LOGIN = 20007;
	/** A password change refused by the security profile rules. */
	public static int INVALID_PASSWORD = 20008;
	/** A database error in the login model. */
	public static int ERR_DB = 20009;

	/**
	 * These ids are not final, so reading one initializes the class and loads the catalogue first.
	 */
	static
	{
		// As the other constants classes do: a missing catalogue is only printed, the ids stay usable.
		try
		{
			NDEventListComponentCache.init(LoginMessageConstants.class, "login.xmsg");
		}
		catch (Throwable t)
		{
			// Catching Throwable keeps a failed load from failing class initialization, which
			// would make every later use of the class throw.
			t.printStackTrace();
		}
	}

	private LoginMessageConstants()
	{
	}

	/**
	 * @param key a message key (of this class or another registered catalogue)
	 * @param params the message parameters, or null
	 * @return the text of the key with the parameters filled in
	 */
	public static String getText(int key, String[] params)
	{
		return NDEventListComponentCache.getMinorEventDescription(key, params);
	}
}
