/*
 * Exception type holding only what NDException holds; its three constructors forward a message, a
 * cause, or both, unchanged.
 */
package com.prirelix.common.exception;

import com.prirelix.core.exception.NDException;

public class SSOConfigLookupException extends NDException {

    public SSOConfigLookupException(String message){
        super(message);
    }
    
    public SSOConfigLookupException(Throwable thr){
        super(thr);
    }    
    
    public SSOConfigLookupException(String message, Throwable thr){
        super(message, thr);
    }
}
