package com.prirelix.common.util;

/**
 * An exception thrown by the CryptoUtil class providing encryption/decryption
 * services
 *
 * @see com.prirelix.common.util.CryptoUtil
 */
public class CryptoUtilException extends java.lang.Exception
{

    /**
     * Constructs a new exception from a currently caught exception
     *
     * @param ex
     */
    public CryptoUtilException(java.lang.Exception ex)
    {
        // The original exception is kept as the cause.
        super(ex);
    }

}
