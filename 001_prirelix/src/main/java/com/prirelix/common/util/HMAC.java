package com.prirelix.common.util;

import com.prirelix.common.exception.SystemUnavailableException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * takes the data, a token and the encrypted password from the user session to generate the hmac
 *  
 */
public class HMAC{ 
	
	/**
	 * This is fixed at construction. toString returns it.
	 */
	private String mValue;
	
	/**
	 * constructor.
	 * 
	 * @param pwdEncrypted
	 * @param token
	 * @param data
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws SystemUnavailableException
	 * @throws CryptoUtilException
	 */
	public HMAC (String pwdEncrypted, String token, String data ) 
		throws InvalidKeyException, NoSuchAlgorithmException, SystemUnavailableException, CryptoUtilException{
		
		HashUtil util = HashUtil.getInstance();
		
		// pwdEncrypted must be Base64 from encryptAsString, because only the standard key decrypts
		// it. The decrypted password and the token feed the shared key.
		String sharedSecretKey = util.generateSharedSecretKey(CryptoUtil.getInstance().decryptFromString( pwdEncrypted), token);
		mValue = util.calculateHMAC(data, sharedSecretKey);
	}
	/**
	 * Get the HMAC.
	 * @return HMAC string
	 */
	@Override
	public String toString(){
		return mValue;
	}
}
