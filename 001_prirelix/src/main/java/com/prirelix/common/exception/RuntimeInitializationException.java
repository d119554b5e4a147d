package com.prirelix.common.exception;

/**
 * This exception can be used to signal that an error occurred during plugin initialization.
 * This is a Runtime Exception because it indicates the runtime configuration has some severe error, 
 * which indicates it is possible that some part of application that depends on this configuration might stop working.
 */
public class RuntimeInitializationException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it when configuration is severely wrong.
     */
    public RuntimeInitializationException(String msg)
    {

        super(msg);

    }

    public RuntimeInitializationException(Throwable t)
    {

        super(t);

    }
    
    /**
     * A helper method to parse exception and give message
     * @return error message
     */
    public String getDispMessage(){
    	// Uses the message logic of InitializationException so both kinds of exception display
    	// their messages the same way.
    	return InitializationException.getDispMessage(this);
    }

}
