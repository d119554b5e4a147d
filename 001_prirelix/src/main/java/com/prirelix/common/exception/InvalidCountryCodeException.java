package com.prirelix.common.exception;

import com.prirelix.core.exception.NDException;

/**
 * The InvalidCountryCodeException indicates that the country code is not valid. 
 */
public class InvalidCountryCodeException extends NDException{
    
    /**
     * Constructor with Country code
     * @param countryCode Country code
     */
    public InvalidCountryCodeException(String countryCode){
        // The code is joined into the message as given, so a null code appears as the text "null".
        super("Invalid Country code:  " + countryCode);
    }
}
