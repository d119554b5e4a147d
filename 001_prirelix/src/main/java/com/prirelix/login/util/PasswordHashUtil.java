package com.prirelix.login.util;

import com.prirelix.common.exception.SystemUnavailableException;
import com.prirelix.common.util.HashUtil;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;

/**
 * Hashes passwords the way the login database stores them: Base64 of the SHA-1 digest of the
 * UTF-8 bytes, the same as HashUtil.hash.
 */
public class PasswordHashUtil
{
	/** The digest algorithm name stored beside each hash. */
	public static final String ALGORITHM = "SHA";

	/**
	 * Only static methods, so no instances.
	 */
	private PasswordHashUtil()
	{
	}

	/**
	 * @param clearPassword the clear password
	 * @return the hash
	 * @throws LoginException if the digest is not available
	 */
	public static String hashPassword(String clearPassword) throws LoginException
	{
		// The result must match User.getPasswordHash byte for byte. Changing the digest or
		// encoding would make every stored hash mismatch.
		try
		{
			return HashUtil.getInstance().hash(clearPassword);
		}
		catch (SystemUnavailableException e)
		{
			// The unavailable digest becomes an authentication error, so callers handle one
			// exception type.
			throw new LoginException("Password hash failed", LoginMessageConstants.AUTHENTICATION_ERR, e);
		}
	}
}
