/*
 * Checked exception extending Exception directly, built with a message or with none.
 */
package com.prirelix.common.exception;

public class SystemUnavailableException extends Exception {

    public SystemUnavailableException()
    {

    }

    public SystemUnavailableException(String msg)
    {

        super(msg);

    }

}
