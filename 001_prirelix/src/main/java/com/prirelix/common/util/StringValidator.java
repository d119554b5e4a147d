package com.prirelix.common.util;

import com.prirelix.core.logging.NDLogger;

import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * StringValidator checks whether string content can be represented
 * in a given character set (US-ASCII by default).
 * 
 */
public class StringValidator {
    
    /**
     * Logger
     */
    private static NDLogger logger = NDLogger.getLog(StringValidator.class);
    
    public static final String US_ASCII = "US-ASCII";
    
    /**
     * private constructor, since this is a static-only class
     *
     */
    private StringValidator() {
        super();
    }
    
    /**
     * Method checks if the input String contain only US-ASCII 
     * characters
     * 
     * @param input
     * @return boolean
     */
    public static boolean isSupported(String input) {
        return isSupported(
                input,
                Charset.forName(US_ASCII)
        );
    }
    
    /**
     * Method checks if the input String contain only characters 
     * within the specified charset
     * 
     * @param input
     * @param csForName
     * @return boolean
     */
    public static boolean isSupported(String input, Charset csForName) {
        
        // A new encoder per call, since CharsetEncoder instances keep state and are not meant to
        // be shared between threads.
        CharsetEncoder encoder = csForName.newEncoder();
        try {
            // Encoding fails with CharacterCodingException on the first unmappable or malformed
            // character; the encoded bytes themselves are discarded.
            encoder.encode(CharBuffer.wrap(input));
            return true;
        } catch (CharacterCodingException e) {
            // The rejected input is written to the info log together with the charset's display
            // name.
            logger.info(
                    CommonXMsgConstants.SUPPORTED_CHAR, 
                    "String",
                    input,
                    "Charset display name",
                    csForName.displayName()
            );
            return false;
        }
    }
}
