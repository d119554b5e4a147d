package com.prirelix.common.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The AsymmetricCryptoSigner class provides the many functionalities
 * needed to sign data using an asymmetrical algorithm such as RSA.  
 * <p>
 * To do so, keystore that contains RSA private keys and certificates is loaded. <br>
 * The class provides static methods for init the signer, and get a signer instance. 
 * <li>
 * To init a signer, user need to provide in two major information:
 * <br> 1. keyStore - a java keystore handle contains private key and cert
 * <br> 2. keyPassword - password to get access to unlock specific RSA keys;
 *
 * To use the signer, instead of using the constructor, a user
 * can call function init first, either using the file name 
 * or an InputStream of keyStore , then the static method
 * getInstanace can be used to get an instance of the signer.
 * Once an instance of the signer is obtained, method sign()
 * will sign the data using an RSA key.</li>
 */
public class AsymmetricCryptoSigner {
    /**
     * One signer per keystore name, or per caller-chosen key when a stream is used. Entries are
     * added only inside the synchronized init methods.
     */
    public static Map<String,AsymmetricCryptoSigner> signerMap
        = new HashMap<String,AsymmetricCryptoSigner>();
    private Key privateKey = null;
    private Certificate cert = null;
    private Cipher cipher = null;
    
    /**
     * Constructor
     * @param keyStoreFile java keystore file containing key and certs
     * @param keyStoreStream keystore InputStream
     * @param keyStorePassword keystore password
     * @param privateKeyAlias private key alias
     * @param privateKeyPassword private key password
     * @throws AsymmetricCryptoException
     */
    private AsymmetricCryptoSigner(String keyStoreFile, InputStream keyStoreStream, String keyStorePassword, 
            String privateKeyAlias, String privateKeyPassword) throws AsymmetricCryptoException {
        loadPrivateKey(keyStoreFile, keyStoreStream, keyStorePassword, privateKeyAlias, privateKeyPassword);
        initSigner();
        // Registration comes last, so a keystore or cipher failure leaves no entry and init can be
        // retried.
        signerMap.put(keyStoreFile, this);
    }


    /**
     * Init a signer using keyStore, keystore password, private alias, private password
     * @param keyStoreFile java keystore file containing key and certs
     * @param keyStorePassword keystore password
     * @param privateKeyAlias private key alias
     * @param privateKeyPassword private key password
     * @throws AsymmetricCryptoException
     */
    public synchronized static void init(String keyStoreFile, String keyStorePassword, 
            String privateKeyAlias, String privateKeyPassword) throws AsymmetricCryptoException {
        // A second init with the same name returns without effect, even if the passwords or alias
        // differ.
        if (signerMap.get(keyStoreFile) == null) {
            new AsymmetricCryptoSigner(keyStoreFile, null, keyStorePassword, privateKeyAlias, privateKeyPassword);
        }
    }

    /**
     * Init a signer using keyStore, keystore password, private alias, private password
     * @param keyStoreKey java keystore file containing key and certs
     * @param keyStoreStream java keystore inputstream handle containing key and certs
     * @param keyStorePassword keystore password
     * @param privateKeyAlias private key alias
     * @param privateKeyPassword private key password
     * @throws AsymmetricCryptoException
     */
    public synchronized static void init(String keyStoreKey, InputStream keyStoreStream, String keyStorePassword, 
            String privateKeyAlias, String privateKeyPassword) throws AsymmetricCryptoException {
        if (signerMap.get(keyStoreKey) == null) {
            // keyStoreKey is only the map key; the stream is loaded instead of opening a file, and
            // the caller keeps ownership of it.
            new AsymmetricCryptoSigner(keyStoreKey, keyStoreStream, keyStorePassword, privateKeyAlias, privateKeyPassword);
        }
    }


    
    /**
     * Get AsymmetricCryptoSigner instance.
     * @param keyStoreFile key store file name
     * @return an instance of signer for the key store file
     * @throws AsymmetricCryptoException
     */
    public static AsymmetricCryptoSigner getInstanace (String keyStoreFile) throws AsymmetricCryptoException {
        AsymmetricCryptoSigner signer = signerMap.get(keyStoreFile);
        if (signer == null) {
            throw new AsymmetricCryptoException("Asymmetric Cryto Signer is not initialized properly!");
        }
        return signer;
    }
    
    /**
     * Get AsymmetricCryptoSigner instance.
     * @return an instance of signer for the key store file
     * @throws AsymmetricCryptoException
     */
    public static AsymmetricCryptoSigner getInstanace () throws AsymmetricCryptoException {
        // Returns whichever signer the HashMap yields first; which one that is becomes unspecified
        // once several keystores are registered.
        Iterator<AsymmetricCryptoSigner> signerIt = signerMap.values().iterator();
        AsymmetricCryptoSigner signer = null;
        if (signerIt.hasNext()) {
            signer = signerIt.next();
        }
        if (signer == null) {
            throw new AsymmetricCryptoException("Asymmetric Cryto Signer is not initialized properly!");
        }
        return signer;
    }

    /**
     * Sign the input string using an asymmetrical algorithm.
     * @param source input String to be signed
     * @return signature in a BASE64 String
     * @throws AsymmetricCryptoException
     */
    public synchronized String sign(String source) throws AsymmetricCryptoException {
        // The source is first encrypted with CryptoUtil, then that result with the RSA private
        // key. When "RSA" resolves to PKCS#1 padding, a 1024-bit key accepts at most 128 - 11 =
        // 117 bytes, so longer CryptoUtil output fails here. The method is synchronized because
        // the single Cipher is shared.
        byte[] eByte = null;
        try {
            byte[] md = CryptoUtil.getInstance().encrypt(source);
            eByte = cipher.doFinal(md);
        } catch (Exception e) {
            throw new AsymmetricCryptoException("Unable to sign the content", e);
        }
        // MIME Base64 breaks lines at 76 characters with the platform line separator; the
        // unsigner's MIME decoder ignores those breaks.
        Base64.Encoder encoder = Base64.getMimeEncoder(76, System.lineSeparator().getBytes());
        return encoder.encodeToString(eByte);
    }


    /**
     * Get the public key certificate for an asymmetrical algorithm.
     * @return public certificate key as a byte array
     * @throws AsymmetricCryptoException
     */
    public byte[] getCertificate() throws AsymmetricCryptoException {
        byte[] certByte = null;
        try {
            certByte = cert.getEncoded();
        } catch (CertificateEncodingException e) {
            throw new AsymmetricCryptoException("Unable to get certificate", e);
        }
        return certByte;
    }

    
    /**
     * Load an existing key and its certificate from the key store.
     *
     * @param keyStoreFile file that is a java keystore
     * @param keyStoreStream keystore InputStream, or null to open keyStoreFile
     * @param keyStorePassword keystore password
     * @param privateKeyAlias private key alias
     * @param privateKeyPassword private key password
     * @throws AsymmetricCryptoException
     */
    private void loadPrivateKey(String keyStoreFile, InputStream keyStoreStream, String keyStorePassword, 
            String privateKeyAlias, String privateKeyPassword) throws AsymmetricCryptoException {
        try{
            // A given stream is used as is; otherwise the file is opened, with the classpath as
            // fallback.
            keyStoreStream = (keyStoreStream == null) ? getInputStream(keyStoreFile) : keyStoreStream;
            KeyStore ks = KeyStore.getInstance(AsymmetricCryptoConstants.KEY_STORE_TYPE);
            // A null keystore password is passed as null, which makes KeyStore.load skip its
            // integrity check.
            char[] ksp = ((keyStorePassword==null)?null:keyStorePassword.toCharArray());
            char[] pkp = ((privateKeyPassword==null)? null : privateKeyPassword.toCharArray());
            ks.load(keyStoreStream, ksp);
            // A missing alias leaves privateKey null, and the failure then surfaces in initSigner.
            privateKey = ks.getKey(privateKeyAlias, pkp);
            cert = ks.getCertificate(privateKeyAlias);
        } catch (Exception e) {
            // Only the file name is reported; the underlying exception is not attached.
            throw new AsymmetricCryptoException("Could not load the keystore file: " + keyStoreFile);
        }
    }

    /**
     * get InputStream of the key store file
     * @param keyStoreFile key store file name
     * @return InputStream handle of the key store file
     * @throws AsymmetricCryptoException
     */
    private InputStream getInputStream(String keyStoreFile) throws AsymmetricCryptoException {
        // A file path is tried first. On the classpath, a name without a leading "/" is resolved
        // in the package of AsymmetricCryptoUnsigner, com/prirelix/common/util.
        InputStream is = null;
        try {
            is = new FileInputStream(keyStoreFile);
        } catch (Exception e) {
            // Do nothing for now
        }
        
        // Look in classpath
        if (is == null) {
            is = AsymmetricCryptoUnsigner.class.getResourceAsStream(keyStoreFile);
        }
        
        if (is == null) {
            throw new AsymmetricCryptoException("Could not find the keystore file : " + keyStoreFile);
        }
        
        return is;
    }
    
    
    /**
     * Initialize the asymmetrical signer.
     * @throws AsymmetricCryptoException
     */
    private void initSigner() throws AsymmetricCryptoException {
        try {
            cipher = Cipher.getInstance(AsymmetricCryptoConstants.ALGORITHM);
            // Encrypting with the private key produces data that AsymmetricCryptoUnsigner decrypts
            // with the matching public key.
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        } catch (Exception e) {
            throw new AsymmetricCryptoException("Encryption Algorithm - " + AsymmetricCryptoConstants.ALGORITHM + " doesn't exist!");
        }
    }
}
