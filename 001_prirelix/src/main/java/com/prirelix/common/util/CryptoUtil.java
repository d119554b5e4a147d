package com.prirelix.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.axis.types.HexBinary;
import org.apache.commons.codec.binary.Base64;

/**
 * A utility class to provide encryption and decryption services.
 * 
 */
public class CryptoUtil
{

    /**
     * salt bytes for the standard instance
     */
    private static byte[] stdSalt = 
    {
        (byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
        (byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08
    };

    /**
     * password for the standard instance
     */
 private static byte[] stdPassword = 
    {
        (byte)'C',(byte)'H',(byte)'A',(byte)'N',(byte)'G',
        (byte)'E',(byte)'_',(byte)'M',(byte)'E'
    };

    // salt and password for customer support. 
    private static byte[] supportSalt = 
    {
    	(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
        (byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08
    };
    
    private static byte[] supportPassword =
    {
    	(byte)'C',(byte)'H',(byte)'A',(byte)'N',(byte)'G',
        (byte)'E',(byte)'_',(byte)'M',(byte)'E'
    };
    
    //    password for customer support SQL scripts. 
    private static byte[] supportSQLPass =
    {
    	(byte)'C',(byte)'H',(byte)'A',(byte)'N',(byte)'G',
        (byte)'E',(byte)'_',(byte)'M',(byte)'E'
    };
    
    
	/*
	 * Support verification password.
	 */
    public static String supportVerificationPass = "CHANGE_ME";
    
    private static CryptoUtil ms_instance  = null;
    /**
     * Changing this algorithm makes all data encrypted under the old name unreadable. The key
     * factory and the cipher must use the same name.
     */
    private static final String CIPHER_ALGORITHM = "PBEWithMD5AndTripleDES";

    private Cipher m_cipher;
    private PBEParameterSpec m_paramSpec;
    private SecretKey m_passwordKey;

    /**
     * Initializes the encryption cipher from the given salt and password
     *
     * @throws CryptoUtilException
     */

    private CryptoUtil(byte[] salt, byte[] password) throws CryptoUtilException
    {
        // The key depends on the salt, the password and the fixed iteration count of 20.
        // Decrypting needs all three to match what was used to encrypt. The password bytes are
        // turned into chars with the platform default charset.
        try
        {
            // Create PBE parameter set
            m_paramSpec = new PBEParameterSpec(salt, 20);
            
            // Convert key string to a key
            PBEKeySpec keySpec = new PBEKeySpec(new String(password).toCharArray());
            SecretKeyFactory keyFac = SecretKeyFactory.getInstance(CIPHER_ALGORITHM);
            m_passwordKey = keyFac.generateSecret(keySpec);
            
            m_cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        }
        catch (NoSuchAlgorithmException aex)
        {
            throw new CryptoUtilException(aex);
        }
        catch (InvalidKeySpecException kex)
        {
            throw new CryptoUtilException(kex);
        }
        catch (NoSuchPaddingException pex)
        {
            throw new CryptoUtilException(pex);
        }
    }

    /**
     * Each call builds a new instance from the standard salt and password. Nothing is cached.
     */
    public synchronized static CryptoUtil getInstance() throws CryptoUtilException
    {
    	return new CryptoUtil(stdSalt, stdPassword);
    }
    
    /**
     * Each call builds a new instance from the support salt and password.
     */
    public synchronized static CryptoUtil getSupportInstance() throws CryptoUtilException
    {
    	return new CryptoUtil(supportSalt, supportPassword);
    }
    
    /**
     * The caller supplies the salt, for example from generateSalt. The password is supportSQLPass
     * reordered by orderPass. Decrypting later needs the same salt and the same orderPass.
     */
    public synchronized static CryptoUtil getSupportScriptInstance(byte[] salt, byte[] orderPass) throws CryptoUtilException
    {
    	byte[] pass = rewritePass(orderPass, supportSQLPass);
    	return new CryptoUtil(salt, pass);
    }   
    

    /**
     * Both salt and password come from the caller.
     */
    public synchronized static CryptoUtil getInstance(byte[] salt, byte[] pass) throws CryptoUtilException
    {
    	return new CryptoUtil(salt, pass);
    }

    
    /**
     * Encrypts a string to an array of bytes
     *
     * @param source the string to encrypt
     * @returns a byte array containing the encrypted string
     * @throws CryptoUtilException
     */
    public synchronized byte[] encrypt(String source) throws CryptoUtilException
    {
        try
        {
            // ISO8859-1 maps each char to one byte, and decrypt reverses it. Chars outside Latin-1
            // are encoded as '?'.
            InputStream inStrm = new ByteArrayInputStream(source.getBytes("ISO8859-1"));

            // The shared cipher is reinitialised on every call, so earlier state on this instance
            // is discarded.
            m_cipher.init(Cipher.ENCRYPT_MODE, m_passwordKey, m_paramSpec);
            CipherInputStream cis = new CipherInputStream(inStrm, m_cipher);

            ByteArrayOutputStream dos = new ByteArrayOutputStream();

            synchronized(this)
            {
                int ch;
                while ((ch = cis.read()) != -1)
                    dos.write(ch);
            }
            byte[] encrypted = dos.toByteArray();
            dos.close();
            return encrypted;
        }
        catch (InvalidKeyException kex)
        {
            throw new CryptoUtilException(kex);
        }
        catch (InvalidAlgorithmParameterException aex)
        {
            throw new CryptoUtilException(aex);
        }
        catch (IOException iex)
        {
            throw new CryptoUtilException(iex);
        }
    }

    /**
     * Decrypts an array of bytes to a string
     *
     * @param source the byte array to decrypt
     * @returns a string containing the decrypted byte array
     * @throws CryptoUtilException
     */
    public synchronized String decrypt(byte[] source) throws CryptoUtilException
    {
        try
        {
            InputStream inStrm = new ByteArrayInputStream(source);

            m_cipher.init(Cipher.DECRYPT_MODE, m_passwordKey, m_paramSpec);
            CipherInputStream cis = new CipherInputStream(inStrm, m_cipher);

            ByteArrayOutputStream dos = new ByteArrayOutputStream();

            try {
                int ch;
                while ((ch = cis.read()) != -1)
                    dos.write(ch);
            } catch (IOException ioe){
                // Only an IllegalBlockSizeException cause is absorbed, and the bytes read so far
                // are returned. Padding errors and other I/O errors are still thrown.
                if (ioe.getCause() instanceof IllegalBlockSizeException) ; // keep what was decrypted so far
                else
                    throw ioe;
            }
            String decrypted = dos.toString("ISO8859-1");
            dos.close();

            return decrypted;
        }
        catch (InvalidKeyException kex)
        {
            throw new CryptoUtilException(kex);
        }
        catch (InvalidAlgorithmParameterException aex)
        {
            throw new CryptoUtilException(aex);
        }
        catch (IOException iex)
        {
            throw new CryptoUtilException(iex);
        }
    }

    /**
     * Encrypts a string with the standard instance and encodes the result in Base64
     *
     * @param plainText the string containing the source plain text to encrypt
     * @returns a string containing the Base64-encoded encrypted text
     * @throws CryptoUtilException
     */
    public synchronized String encryptAsString(String plainText) throws CryptoUtilException
    {
        // This always uses a fresh standard instance, whatever salt and password this instance
        // holds.
        return (new String(Base64.encodeBase64(CryptoUtil.getInstance().encrypt(plainText))));
    }

    /**
     * Decodes a Base64 string and decrypts it with the standard instance
     *
     * @param encryptedText the string containing the source encrypted text with
     * Base64 encoding
     * @returns a string containing the decrypted value
     * @throws CryptoUtilException
     */
    public synchronized String decryptFromString(String encryptedText)
            throws CryptoUtilException
    {
        // This decrypts with the standard key, even when called on a support or script instance.
        return CryptoUtil.getInstance().decrypt(Base64.decodeBase64(encryptedText.
                getBytes()));
    }

    /**
     * The caller owns the returned stream and must close it so the final block is written. It
     * shares this instance's cipher, so other calls on this instance must wait until the stream is
     * closed.
     */
    public synchronized OutputStream encryptFileStream(FileOutputStream fileOutputStream)
                                   throws CryptoUtilException
    {
        try
        {
            m_cipher.init(Cipher.ENCRYPT_MODE, m_passwordKey, m_paramSpec);
            CipherOutputStream cos = new CipherOutputStream(fileOutputStream, m_cipher);
            return cos;
        }
        catch (InvalidKeyException kex)
        {
            throw new CryptoUtilException(kex);
        }
        catch (InvalidAlgorithmParameterException aex)
        {
            throw new CryptoUtilException(aex);
        }
    }


    /**
     * Decrypts a file stream
     * @param fileInputStream
     * @return InputStream
     * @throws CryptoUtilException
     */
    public synchronized InputStream decryptFileStream(FileInputStream fileInputStream)
                                  throws CryptoUtilException
    {
        try
        {
            // The returned stream shares this instance's cipher. Don't call other methods on this
            // instance while it is still being read.
            m_cipher.init(Cipher.DECRYPT_MODE, m_passwordKey, m_paramSpec);
            CipherInputStream cis = new CipherInputStream(fileInputStream, m_cipher);
            return cis;
        }
        catch (InvalidKeyException kex)
        {
            throw new CryptoUtilException(kex);
        }
        catch (InvalidAlgorithmParameterException aex)
        {
            throw new CryptoUtilException(aex);
        }
    }

    /**
     * Decrypts an input stream; returns the raw content if it cannot be decrypted
     * @param inputStream
     * @return byte array
     * @throws CryptoUtilException
     */
    public synchronized byte[] decryptInputStream(InputStream inputStream)
                               throws CryptoUtilException
    {
        byte[] cleartext = null;
        byte[] content = null;

        // A null stream gives null, not an empty array.
        if (inputStream == null) {
            return null;
        }

        try
        {
        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
        	byte[] buf = new byte[4096];
        	int n;
        	// The whole stream is read into memory before decrypting.
        	while ((n = inputStream.read(buf)) != -1)
        		bos.write(buf, 0, n);
        	content = bos.toByteArray();
            m_cipher.init(Cipher.DECRYPT_MODE, m_passwordKey, m_paramSpec);
            cleartext = m_cipher.doFinal(content);
            inputStream.close();
        }
        catch (InvalidKeyException kex)
        {
            throw new CryptoUtilException(kex);
        }
        catch (InvalidAlgorithmParameterException aex)
        {
            throw new CryptoUtilException(aex);
        }
        catch (IllegalBlockSizeException ibse)
        {
            // If the content can't be decrypted, it is returned unchanged. Callers can't tell raw
            // content from decrypted content.
            return (content);
        }
        catch( BadPaddingException bpe)
        {
            return (content);
        }
        catch(IOException ioe)
        {
            throw new CryptoUtilException(ioe);
        }
        finally
        {
            try
            {
            	if (inputStream != null)
            	{
            		inputStream.close();
            	}
            }
            catch (IOException e)
            {
                throw new CryptoUtilException (e);
            }

        }
        return (cleartext);
    }
    
    
    /**
     * Decrypts a string of text from hex to string
     */
    public synchronized String decryptFromStringInHex(String cipher) throws Exception {
		// The steps are hex to bytes, bytes to a Base64 string, then decrypt with the standard
		// key.
		return CryptoUtil.getInstance().decryptFromString(new String(HexBinary.decode( cipher )));	
	}
    
    /**
     * Encrypts a string of text from string to hex 
     */
    public synchronized String encryptAsStringInHex(String clear) throws Exception {
		// An 8-byte ciphertext becomes 12 Base64 chars, which become 24 hex digits.
		return HexBinary.encode( CryptoUtil.getInstance().encryptAsString(clear).getBytes() );
	}	
    
	/**
	 * Generate an 8 byte salt to be used in SQL script encyption.
	 * @return the salt bytes
	 */
    public static byte[] generateSalt(){   
        // This is eight bytes, the same length as the built-in salts. The caller must keep it to
        // decrypt later.
        int length = 8;
        byte[] eightSalt = new byte[length];
        Random random = new Random();
        random.nextBytes(eightSalt);
       return eightSalt;
    }
    
    
    //the order bytes to make new password.
    protected static byte[] rewritePass(byte[] order, byte[] pass){
    	// The result is pass with its bytes reordered by the rank of the order bytes. The order
    	// bytes repeat cyclically to cover pass.length. For example, pass ABC with order {3,1,2}
    	// gives ranks {1,2,0}, so the result is BCA. Bytes compare as signed values.
    	byte[] newPass = (byte[])pass.clone();
    	byte[] copyOrder = (byte[])pass.clone();
    	int[] orderIndex = new int[pass.length];
    	byte maxByte = Byte.MAX_VALUE;
    	byte minNum = maxByte;
    	int orderLength = order.length;
    	for(int i = 0, k=0 ; i < copyOrder.length; i++, k++){
    		copyOrder[i] = order[k];
    		// Setting k to -1 lets the loop increment restart order at index 0.
    		if(k == orderLength -1){
    			k=-1;
    			continue;
    		}
    		
    	}
    	
    	for(int pos=0; pos <copyOrder.length; pos++){ 
    		minNum = maxByte;
    	      for(int scan=0; scan < copyOrder.length; scan++) {
    	        // The strict less-than means equal bytes keep their left-to-right order.
    	        if (copyOrder[scan] < minNum) {
    	        	orderIndex[pos] = scan; 
    	        	minNum = copyOrder[scan];
    	        } 
    	      }
    	      // Marking the picked slot as the maximum keeps it from being picked again.
    	      copyOrder[orderIndex[pos]] = maxByte;
    	}
    	
    	for(int pos = 0; pos<pass.length; pos++){
    		newPass[pos] = pass[orderIndex[pos]];
    	}
    	
    	return newPass;
    }
    

}
