package com.prirelix.common.util;

/**
 * This class is used to indicate the exception encountered when
 * invoke AysymmetricCrypto class.
 */
public class AsymmetricCryptoException extends Exception {

    /**
     * Constructor
     * @param message indicate the error
     */
    public AsymmetricCryptoException (String message) {
        super(message);
    }
    
    /**
     * Constructor
     * @param message indicate the error
     * @param cause cause of the error
     */
    public AsymmetricCryptoException (String message, Throwable cause) {
        // The cause is kept so the underlying keystore or cipher error stays visible in the stack
        // trace.
        super(message, cause);
    }

}
