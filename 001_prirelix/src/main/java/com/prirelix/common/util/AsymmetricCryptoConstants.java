/*
 * Holds fixed names that the RSA signer and unsigner pass to KeyStore, Cipher and
 * CertificateFactory lookups, plus key names for keystore settings.
 */
package com.prirelix.common.util;

public class AsymmetricCryptoConstants {
    public static final String KEY_STORE_TYPE = "JKS";
    /**
     * Given to Cipher.getInstance without mode or padding, so the provider's default RSA
     * transformation applies.
     */
    public static final String ALGORITHM = "RSA";
    public static final int KEY_SIZE = 1024;
    public static final String CERTIFICATE_FORMAT = "X.509";
    
    public static final String KEY_STORE_FILE_NAME_KEY = "KeyStoreFile";
    public static final String KEY_STORE_PASSWORD_KEY = "KeyStorePassword";
    public static final String PRIVATE_KEY_ALIAS_KEY = "PrivateKeyAlias";
    public static final String KEY_PASSWORD_KEY = "PrivateKeyPassword";
    
    public static final String DEFAULT_KEY_STORE_FILE = ".keystore";
}
