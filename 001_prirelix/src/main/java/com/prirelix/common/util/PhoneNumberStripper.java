package com.prirelix.common.util;

/**
 * This class strips out all non-numeric characters from a string
 * so that a phone number can be passed in any format and this utility
 * will strip out anything but the numbers.  This is done to store
 * phone numbers in the same format. 
 * 
 *
 */
public class PhoneNumberStripper {
    
    /**
     * This will strip out any non numeric character from the String
     * passed in.  It will leave only the numbers.
     * 
     * @param phoneNbr
     * @return String
     */
    public static String stripAllNonNumericChars(String phoneNbr){
        
        // Null passes straight through rather than becoming an empty string, so callers must still
        // handle null.
        if(phoneNbr == null) {
            return null;
        } else {
        
            // Just replace any non digits to nothing
            return phoneNbr.replaceAll("\\D", "");
        }
    }

    /**
     * Private Constructor
     */
    private PhoneNumberStripper() {
        super();
    }
    
    /**
     * Prints each sample with its stripped result; the last two samples show letters and symbols
     * mixed among digits.
     */
    public static void main(String[] args) {
        
        String[] testPhoneNumbers = {
                "801-123-4567",
                "8011234567",
                "(801) 123-4567",
                "8011234567",
                "%$#@%#asdfji801",
                "8@#fasdf01asdf$#@1j2kjk3hjh4&(&5*(&*&6HJHDFDS7"
        };
        
        for(int i=0; i< testPhoneNumbers.length; ++i) {
            testString("Test "+i, testPhoneNumbers[i]);
        }
    }
    
    private static void testString(String testNum, String input) {
        System.out.println(testNum+": "+input+" Result:  "+stripAllNonNumericChars(input));
    }
}
