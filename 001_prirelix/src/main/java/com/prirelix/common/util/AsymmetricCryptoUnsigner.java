package com.prirelix.common.util;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The AsymmetricCryptoUnsigner class provides the functionalities
 * needed to unsign data using an asymmetrical algorithm such as RSA.  
 * <p>
 * To do so, public key certificate of a keystore that also contains
 * a RSA private key is loaded. <br>
 * The class provides static methods for init the unsigner, and get a unsigner instance. 
 * <li>
 * To init a unsigner, user need to provide in two major information:
 * <br> 1. keyStore - a java keystore handle contains private key and cert
 * <br> 2. keyPassword - password to get access to unlock specific RSA keys;
 *
 * To use the unsigner, instead of using the constructor, a user
 * can call function init first, either using the file name 
 * or an InputStream of keyStore , then the static method
 * getInstance can be used to get an instance of the unsigner.
 * Once an instance of the unsigner is obtained, method unsign()
 * will unsign the signed data using an RSA key.</li>
 */
public class AsymmetricCryptoUnsigner {
    /**
     * Keyed by keystore name for init, or by the certificate bytes as a String for the static
     * unsign.
     */
    private static Map<String,AsymmetricCryptoUnsigner> unsignerMap 
        = new HashMap<String,AsymmetricCryptoUnsigner>();
    private Cipher cipher = null;
    private Key publicKey = null;
    private String keyStoreName = null;
    
    /**
     * Constructor
     * @param keyStoreFile java keystore file containing key and certs
     * @param keyStoreStream java keystore stream handle containing key and certs
     * @param keyStorePassword keystore password
     * @param alias private key alias
     * @throws AsymmetricCryptoException
     */
    private AsymmetricCryptoUnsigner(String keyStoreFile, InputStream keyStoreStream, String keyStorePassword, 
            String alias) throws AsymmetricCryptoException {
        // Registration happens in initUnSigner, after the key is loaded and the cipher is ready.
        loadPublicKey(keyStoreFile, keyStoreStream, keyStorePassword, alias);
        initUnSigner();
    }

    /**
     * Constructor
     * @param cert a byte array containing the public key cert
     * @throws AsymmetricCryptoException
     */
    private AsymmetricCryptoUnsigner(byte[] cert) throws AsymmetricCryptoException {
        try {
            publicKey = CertificateFactory.getInstance(AsymmetricCryptoConstants.CERTIFICATE_FORMAT)
                .generateCertificate(new ByteArrayInputStream(cert)).getPublicKey();
            // This String is also the map key, so the lookup in the static unsign must build it
            // from the same bytes and platform charset.
            keyStoreName = new String(cert);
        } catch (CertificateException e) {
            throw new AsymmetricCryptoException("unable to decode certificate.", e);
        }
        initUnSigner();
    }

    /**
     * Init a unsigner using public key of a keystore, keystore password, key alias
     * @param keyStoreFile java keystore file containing the public key
     * @param keyStorePassword keystore password
     * @param alias alias of the private key 
     * @throws AsymmetricCryptoException
     */
    public synchronized static void init(String keyStoreFile, String keyStorePassword, String alias) throws AsymmetricCryptoException {
        // Does nothing when the name is already registered, whatever password or alias is given.
        if (unsignerMap.get(keyStoreFile) == null) {
            new AsymmetricCryptoUnsigner(keyStoreFile, null, keyStorePassword, alias);
        }
    }
    
    /**
     * Init a unsigner using public key of a keystore, keystore password, key alias
     * @param keyStoreFile java keystore file containing the public key
     * @param keyStoreStream java keystore stream handle containing the public key
     * @param keyStorePassword keystore password
     * @param alias alias of the private key 
     * @throws AsymmetricCryptoException
     */
    public synchronized static void init(String keyStoreFile, InputStream keyStoreStream, String keyStorePassword, String alias) throws AsymmetricCryptoException {
        // The stream is only read here; the caller keeps ownership of it.
        if (unsignerMap.get(keyStoreFile) == null) {
            new AsymmetricCryptoUnsigner(keyStoreFile, keyStoreStream, keyStorePassword, alias);
        }
    }

    /**
     * Unsign a signature using an asymmetrical algorithm.
     * @param signature signature in a BASE64 String
     * @return The original unsign content which was put into sign() method.
     * @throws AsymmetricCryptoException
     */
    public synchronized String unsign(String signature) throws AsymmetricCryptoException {
        // The result is the decrypted RSA payload re-encoded as MIME Base64, that is, the
        // CryptoUtil-encrypted bytes that sign produced, not the original source text. Compare it
        // with the Base64 of those bytes using the same line breaking. A signature made with
        // another key, or altered, fails in doFinal.
        Base64.Encoder encoder = Base64.getMimeEncoder(76, System.lineSeparator().getBytes());
        Base64.Decoder decoder = Base64.getMimeDecoder();
        byte[] unsignedByte = null;
        try{
            unsignedByte = cipher.doFinal(decoder.decode(signature));
        } catch(Exception e) {
            throw new AsymmetricCryptoException("Cannot unsign the signature!", e);
        }
        return encoder.encodeToString(unsignedByte);
    }


    /**
     * Do unsign using a certain public key
     * @param signature signature in a BASE64 String
     * @param cert a byte array containing the public key cert
     * @return unsigned content in a BASE64 String
     * @throws AsymmetricCryptoException
     */
    public synchronized static String unsign(String signature, byte[] cert) throws AsymmetricCryptoException{
        // The first call for a certificate creates an unsigner that registers itself, so later
        // calls with the same bytes reuse it.
        AsymmetricCryptoUnsigner unsigner = unsignerMap.get(new String(cert));
        if (unsigner == null) 
            unsigner = new AsymmetricCryptoUnsigner(cert);
        return unsigner.unsign(signature);
    }

    /**
     * Get an AsymmetricCryptoUnsigner instance
     * @param keyStoreName key store file name
     * @return a instance of unsigner for keystore file
     * @throws AsymmetricCryptoException
     */
    public synchronized static AsymmetricCryptoUnsigner getInstance(String keyStoreName) throws AsymmetricCryptoException {
        AsymmetricCryptoUnsigner instance = unsignerMap.get(keyStoreName);
        if (instance == null) {
            throw new AsymmetricCryptoException("Asymmetric crypto unsigner is not initialized properly!");
        }
        return instance;
    }
    
    /**
     * Get an AsymmetricCryptoUnsigner instance
     * @return a instance of unsigner for keystore file
     * @throws AsymmetricCryptoException
     */
    public synchronized static AsymmetricCryptoUnsigner getInstance() throws AsymmetricCryptoException {
        // Any registered unsigner may be returned, including ones created from certificates by the
        // static unsign.
        Iterator<AsymmetricCryptoUnsigner> unsignerIt = unsignerMap.values().iterator();
        AsymmetricCryptoUnsigner instance = null;
        if (unsignerIt.hasNext()) {
            instance = unsignerIt.next();
        }
        if (instance == null) {
            throw new AsymmetricCryptoException("Asymmetric crypto unsigner is not initialized properly!");
        }
        return instance;
    }
    
    /**
     * Load the public key of the aliased certificate from the key store.
     * @param keyStoreFile java keystore file containing the public key
     * @param keyStoreStream java keystore stream handle containing the public key
     * @param keyStorePassword keystore password
     * @param alias alias of the certificate
     * @throws AsymmetricCryptoException
     */
    private void loadPublicKey(String keyStoreFile, InputStream keyStoreStream, String keyStorePassword, String alias) throws AsymmetricCryptoException{
        try{
            keyStoreStream = (keyStoreStream == null) ? getInputStream(keyStoreFile) : keyStoreStream;
            KeyStore ks = KeyStore.getInstance(AsymmetricCryptoConstants.KEY_STORE_TYPE);
            char[] ksp = ((keyStorePassword==null)?null:keyStorePassword.toCharArray());
            ks.load(keyStoreStream, ksp);
            // A missing alias makes getCertificate return null; the resulting NullPointerException
            // is wrapped like any other load error.
            X509Certificate xc = (X509Certificate)ks.getCertificate(alias);
            publicKey = xc.getPublicKey();
            keyStoreName = keyStoreFile;
        } catch (Exception e) {
            throw new AsymmetricCryptoException("Cannot load public key from public key file!", e);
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
        // in this class's package.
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
            throw new AsymmetricCryptoException("Could not find the keystore file!");
        }
        return is;
    }
    
    
    /**
     * Initialize the asymmetrical unsigner
     * @throws AsymmetricCryptoException
     */
    private void initUnSigner() throws AsymmetricCryptoException {
        try {
            cipher = Cipher.getInstance(AsymmetricCryptoConstants.ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            // Registering only after cipher init succeeds keeps half-built unsigners out of the
            // map. Both constructors must set keyStoreName before this point.
            unsignerMap.put(keyStoreName, this);
        } catch (Exception e) {
            throw new AsymmetricCryptoException("Encryption Algorithm - " + AsymmetricCryptoConstants.ALGORITHM + " doesn't exist!");
        }
    }

}
