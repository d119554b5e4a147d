package com.prirelix.common.bean;

import com.prirelix.common.exception.SystemUnavailableException;
import com.prirelix.common.model.AccountNumber;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.HashUtil;
import com.prirelix.core.logging.NDLogger;

import java.io.Serializable;

/**
 * Implementation of the account number interface.
 * 
 * 
 * 
 */
public class AccountNumberImpl implements AccountNumber, Serializable {
	
	static final long serialVersionUID = -1791714582354786411L;
	
	private static NDLogger logger = NDLogger.getLog(AccountNumberImpl.class);
	
	private boolean storeClear = false;
	
	private boolean hasSlash = false;
	
	private String display;
	
	private String clear;
	
	private String hashed;
	
	/**
	 * Constructs an AccountNumber object with the display string.
	 * 
	 * @param display the display account number
	 */
	public AccountNumberImpl(String display)
	{
		this.display = display;
	}

	/**
	 * Constructs an AccountNumber object with stored value and store option.
	 * 
	 * @param _clear the clear account number
	 * @param _storeClear whether to store clear account number
	 */
	public AccountNumberImpl(String _clear, boolean _storeClear)
	{
		if (_storeClear) {
			this.clear = _clear;
			this.storeClear = _storeClear;
		}
		// Either a slash or a capital letter O marks the number; createHashed later treats O as a
		// slash.
		hasSlash = (_clear.indexOf("/") != -1) || (_clear.indexOf("O") != -1);
		// Display and hash are built from the argument even when the clear value is not retained.
		createDisplay(_clear);
		createHashed(_clear);
	}
	
	/**
	 * Constructs an AccountNumber object with stored value such as display, 
	 * hased and hasSlash flag
	 * 
	 * @param display the display account number
	 * @param hashed the hased account number
	 * @param hasSlash whether the account contains "/"
	 */
	public AccountNumberImpl(String display, String hashed, boolean hasSlash)
	{
		this.display = display;
		this.hashed = hashed;
		this.hasSlash = hasSlash;
	}
	
	/**
	 * Creates a new display account number according to the account number.
	 * 
	 * @param _clear the account number
	 */
	private void createDisplay(String _clear)
	{
		char[] tempAcct = _clear.toCharArray();
		// All but the last four characters become '*'; "123456789" shows as "*****6789". Four
		// characters or fewer are left unmasked.
		for (int x = 0; x < (tempAcct.length - 4); x ++)
			tempAcct[x] = '*';
		display = String.copyValueOf(tempAcct);
	}
	
	/**
	 * Creates a new hashed account number according to the account number.
	 * 
	 * @param _clear the account number
	 */
	private void createHashed(String _clear)
	{
		try
		{
			// Spaces and dashes are dropped and O becomes '/', so "12-34 O5" hashes the same as
			// "1234/5".
			_clear = _clear.replaceAll(" ", "");	
			_clear = _clear.replaceAll("O", "/");
			_clear = _clear.replaceAll("-", "");
			hashed = HashUtil.getInstance().hash(_clear);
		}
		catch (SystemUnavailableException e)
		{
			// On failure the hash stays null and construction still succeeds.
			logger.warn(CommonXMsgConstants.HASH_ERROR);
		}
	}
	
	/**
	 * Gets the stored clear account number.
	 * 
	 * @return stored clear account number
	 */
	public String getClear()
	{
		// The clear value exists only if storeClear was true at construction.
		if (!storeClear) {
			throw new RuntimeException("You cannot get clear account number when it is not stored");
		}
		return this.clear;
	}
	
	/**
	 * Get the masked account number.
	 * 
	 * @return disaplat account number
	 */
	public String getDisplay()
	{
		return this.display;
	}
	
	/**
	 * Gets the account number.
	 * 
	 * @param masked whether get masked account number
	 * @return display account number
	 */
	public String getDisplay(boolean masked)
	{
		// True returns the masked form; false needs the clear value and throws when it was not
		// stored.
		if (masked) {
			return this.display;
		}
		else {
			if (!storeClear) {
				throw new RuntimeException("You cannot display unmasked account number when it is not stored");
			}
			return this.clear;
		}
		
	}
	
	/**
	 * Gets the hashed account number.
	 * 
	 * @return hashed account number
	 */
	public String getHashed()
	{
		return this.hashed;
	}
	
	public boolean isHasSlash()
	{
		return hasSlash;
	}
	
	
	
}
