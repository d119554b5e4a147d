/*
 * Computes SHA digests and HMAC-SHA1 values, returning each as Base64 text, and checks received
 * HMACs against locally computed ones. The instance methods are reached through a lazily created
 * shared instance from getInstance. Verification recomputes the MAC over an object's toString,
 * over raw bytes, or over the serialized first "attachments" element of a SOAP element, then
 * compares the two strings with hmacMatches. File hashing reads the file into memory and passes
 * the bytes to the byte-array hash, and generateSharedSecretKey hashes the password joined to the
 * token.
 */
package com.prirelix.common.util;

import com.prirelix.common.exception.SystemUnavailableException;
import com.prirelix.core.logging.NDLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.axis.AxisFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class HashUtil {
	
	/**
	 * Stays null until the first getInstance call creates the single instance.
	 */
	private static HashUtil instance = null;
    private static NDLogger logger = NDLogger.getLog(HashUtil.class);
         
    private HashUtil() {

    }

    /**
     * hashes a string using SHA algorithm
     * @param plaintext the string to hash
     * @return the hash (digest) string
     * @throws SystemUnavailableException
     */
    public synchronized String hash(String plaintext) 
        throws SystemUnavailableException {
        MessageDigest md = null;
        try {
             // "SHA" selects SHA-1, so the digest is 20 bytes and its Base64 text is 28
             // characters.
             md = MessageDigest.getInstance("SHA");
        } catch(NoSuchAlgorithmException e) {
            throw new SystemUnavailableException(e.getMessage());
        }
        try {
            // The text is encoded as UTF-8, so equal strings give equal digests whatever the
            // platform's default charset is.
            md.update(plaintext.getBytes("UTF-8"));
        } catch(UnsupportedEncodingException e) {
            throw new SystemUnavailableException(e.getMessage());
        }
        byte raw[] = md.digest();
        String hash = Base64.getEncoder().encodeToString(raw);
        return hash;
    }

    /**
     * Overloaded method of hash to support byte array
     * @param inputBytes the bytes to hash
     * @return the hash (digest) string
     * @throws SystemUnavailableException
     */
    public synchronized String hash(byte[] inputBytes) throws SystemUnavailableException{
    	MessageDigest md = null;
    	byte raw[] = null;
    	String hash = null;
		try {
		// The bytes are digested as given, with no charset step, so this gives the same result as
		// the String overload only for UTF-8 bytes.
		md = MessageDigest.getInstance("SHA");
		md.update(inputBytes);
		raw = md.digest();
		hash = Base64.getEncoder().encodeToString(raw);
		
		} catch(NoSuchAlgorithmException e) {
            throw new SystemUnavailableException(e.getMessage());
        }
    
    	return hash;
    }
    
	public synchronized  String calculateHMAC(Object object,
			String sharedSecretKey) throws NoSuchAlgorithmException, InvalidKeyException {
		
		if(object == null){
			logger.error(CommonXMsgConstants.CAL_HMAC);
			return null;
		}
		
		// getBytes() uses the platform default charset, unlike hash, so a non-ASCII key gives the
		// same MAC on both sides only if both use the same default charset.
		byte[] secretKeyBytes = sharedSecretKey.getBytes();
		SecretKey key = new SecretKeySpec(secretKeyBytes, "HmacSHA1");
		Mac mac;
		mac = Mac.getInstance("HmacSHA1");
		mac.init(key);
		byte[] result;
		// The MAC covers the toString text, so the sender must build the MAC over exactly the same
		// string.
		result = mac.doFinal(object.toString().getBytes());
		return Base64.getEncoder().encodeToString(result);
	}
    
	public synchronized  String calculateHMAC(byte[] data,  String sharedSecretKey)
			throws NoSuchAlgorithmException,InvalidKeyException {
		
		if(data == null){
			logger.error(CommonXMsgConstants.CAL_HMAC);
			return null;
		}
		
		byte[] secretKeyBytes = sharedSecretKey.getBytes();
		SecretKey key = new SecretKeySpec(secretKeyBytes, "HmacSHA1");
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(key);
		byte[] result = mac.doFinal(data);
		return Base64.getEncoder().encodeToString(result);
	}
	
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized HashUtil getInstance(){
        
        if(instance == null){
        
            instance = new HashUtil();
        }
        
        return instance;
    }    
    
	/**
	 * Caclulate the hash of input file.
	 * @param inputFilePath: file path of the input file.
	 * @return : String value of hashed.
	 * @throws Exception if the file cannot be read or closed.
	 */
	public String hashInputFile(String inputFilePath) throws Exception {
		
		String strRslt = null;
		
		byte[] inBytes = null;
		FileInputStream inStream = null;
		
		if (inputFilePath == null) 
			return null;
		
		try {
			inStream = new FileInputStream(new File(inputFilePath));
			if(inStream != null){
				// available() is taken as the file length; an empty file gives a zero-length read,
				// so the method returns null instead of a hash.
				inBytes = new byte[inStream.available()];
				if(inStream.read(inBytes,0,inBytes.length) > 0)
					strRslt = hash(inBytes);
			}
		} catch (Exception e) {
			// Any failure, including one from hash, is replaced by this generic exception, so the
			// cause is not kept.
			throw new Exception("Failed to hash the input file.");			
		}
		finally{
			if(inStream != null){
				try {
					inStream.close();
				} catch (IOException ioe) {
					throw new IOException(
							"Failed to close input file for hashing.");
				}
			}
		}
		return strRslt;
	}
      public boolean  compareReceivedHMACWithGeneratedHMACFromSOAPMessage(
			String hmac, String sharedSecretKey,
			Element soapElementFromSender)
			throws AxisFault, InvalidKeyException, NoSuchAlgorithmException,
			Exception {
		
		
		boolean result = false;
		
		// Only the first "attachments" element counts, and it is MACed as serialized XML text, so
		// serialization differences from the sender change the result.
		NodeList attachmentsElementListFromSender = 		soapElementFromSender.getElementsByTagName("attachments");
		Node attachmentsElementFromSender = attachmentsElementListFromSender.item(0);
		String valueOfAttachmentElementFromSender = XmlUtils.nodeToString(
		       attachmentsElementFromSender);
		
		String hmacGeneratedAtReceiver = 		getInstance().calculateHMAC(			valueOfAttachmentElementFromSender,sharedSecretKey);
		
		logger.debug(CommonXMsgConstants.CAL_HMAC_RESPONSE, "hmac",hmacGeneratedAtReceiver);
		
		result = hmacMatches(hmac, hmacGeneratedAtReceiver);
		logger.debug(CommonXMsgConstants.MATCH_HMAC,"Result",String.valueOf(result));
		
		return result;
	}

	public boolean compareReceivedHMACWithGeneratedHMAC(String hmac, String sharedSecretKey, Object object) 
	throws InvalidKeyException,NoSuchAlgorithmException{
		
		boolean result = false;
		
		// A null object gives false directly, so a null MAC never reaches the comparison.
		if(object == null){
			logger.error(CommonXMsgConstants.CAL_HMAC);
			return false;
		}
		
		String hmacGeneratedAtReceiver = getInstance().calculateHMAC(object,sharedSecretKey);
	
		logger.debug(CommonXMsgConstants.CAL_HMAC_RECEIVER,"HMAC",hmacGeneratedAtReceiver );
		result = hmacMatches(hmac, hmacGeneratedAtReceiver);
		logger.debug(CommonXMsgConstants.MATCH_HMAC,"Result",String.valueOf(result));
		
		return result;	
	
	}
	
	public boolean compareReceivedHMACWithGeneratedHMAC(String hmac, String sharedSecretKey, byte[] object) 
	throws InvalidKeyException,NoSuchAlgorithmException{
		
		boolean result = false;
		
		if(object == null){
			logger.error(CommonXMsgConstants.CAL_HMAC);
			return false;
		}
		
		String hmacGeneratedAtReceiver = getInstance().calculateHMAC(object,sharedSecretKey);
	
		logger.debug(CommonXMsgConstants.CAL_HMAC_RECEIVER,"HMAC",hmacGeneratedAtReceiver);
		result = hmacMatches(hmac, hmacGeneratedAtReceiver);
		logger.debug(CommonXMsgConstants.MATCH_HMAC,"Result",String.valueOf(result));
		
		return result;	
	
	}
	
	
	
	public String generateSharedSecretKey(String password, String token) throws SystemUnavailableException{
	
		// The parts are joined with no separator, so "ab"+"c" and "a"+"bc" give the same key.
		return hash(password + token);
	}

	private static boolean hmacMatches(String received, String generated) {
		Charset utf8 = Charset.forName("UTF-8");
		byte[] receivedBytes = received.getBytes(utf8);
		// generated is null when calculateHMAC was given null input, and that counts as a
		// mismatch.
		if (generated == null) {
			return false;
		}
		// isEqual checks every byte instead of stopping at the first difference, and arrays of
		// different lengths are never equal.
		return MessageDigest.isEqual(receivedBytes, generated.getBytes(utf8));
	}


}
