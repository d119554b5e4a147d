package com.prirelix.login;

import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.login.impl.model.ModelHandlerFactory;
import com.prirelix.login.model.ModelHandler;
import com.prirelix.login.request.LoginRequest;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * Helpers of the login framework and its strategies.
 */
public class LoginUtil
{
	private static final SecureRandom random = new SecureRandom();

	/** Length of a session token: 32 random decimal digits. */
	private static final int TOKEN_LENGTH = 32;

	private LoginUtil()
	{
	}

	/**
	 * @param clear a clear text
	 * @return the text encrypted with CryptoUtil, Base64 encoded
	 * @throws LoginException if encryption fails
	 */
	public static String encrypt(String clear) throws LoginException
	{
		try
		{
			return CryptoUtil.getInstance().encryptAsString(clear);
		}
		catch (CryptoUtilException e)
		{
			throw new LoginException("Encryption failed", LoginMessageConstants.AUTHENTICATION_ERR, e);
		}
	}

	/**
	 * @param encrypted a text encrypted with CryptoUtil, Base64 encoded
	 * @return the clear text
	 * @throws LoginException if decryption fails
	 */
	public static String decrypt(String encrypted) throws LoginException
	{
		try
		{
			return CryptoUtil.getInstance().decryptFromString(encrypted);
		}
		catch (CryptoUtilException e)
		{
			throw new LoginException("Decryption failed", LoginMessageConstants.AUTHENTICATION_ERR, e);
		}
	}

	/**
	 * @return the current time in UTC, as the login database stores times (the UTC wall clock)
	 */
	public static Timestamp currentTimestampUtc()
	{
		// Timestamp.valueOf reads the UTC wall clock as local time, so getTime() is not the epoch
		// instant unless the JVM runs in UTC; compare only with timestamps made the same way and
		// convert for display as LoginModuleImpl.fromUtc does.
		return Timestamp.valueOf(LocalDateTime.now(ZoneOffset.UTC));
	}

	/**
	 * @return a new random session token of 32 decimal digits
	 * @throws LoginException never in practice; declared for token sources that can fail
	 */
	public static String generateSessionToken() throws LoginException
	{
		StringBuilder token = new StringBuilder(TOKEN_LENGTH);
		// One generator is shared; the lock keeps each token's 32 draws together when threads call
		// at once.
		synchronized (random)
		{
			for (int i = 0; i < TOKEN_LENGTH; i++)
			{
				// Each draw is 0 to 9, so the token holds only digits, one of 10^32 values.
				token.append((char) ('0' + random.nextInt(10)));
			}
		}
		return token.toString();
	}

	/**
	 * @return the model handler of ModelHandlerFactory
	 */
	public static ModelHandler getModelHandler() throws LoginException
	{
		return ModelHandlerFactory.getModelHandler();
	}

	/**
	 * @throws LoginException if the request, its user or its application is missing
	 */
	public static void checkRequestUserApp(LoginRequest request) throws LoginException
	{
		// Checked in this order, so the message names the first missing part.
		if (request == null)
		{
			throw new LoginException("login request", LoginMessageConstants.NULL_OBJECT);
		}
		if (request.getUser() == null)
		{
			throw new LoginException("login request user", LoginMessageConstants.NULL_OBJECT);
		}
		if (request.getApplication() == null)
		{
			throw new LoginException("login request application", LoginMessageConstants.NULL_OBJECT);
		}
	}
}
