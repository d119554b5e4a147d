package com.prirelix.common.imaging;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The ImageCode class is used to define a four-place one of two code descriptor indicating the
 * image compression and bit depth for deposit images.The following properties may be used by calling
 * the constants and following the javadoc directions underneath the properties definitions.
 */
public class ImageCode 
	implements Serializable
{
	
    static final long serialVersionUID = 1333891149665844834L;
    
    /**
     * Integer representing image format. Identifies the "Image Format" position in the code.
     * One-based; the matching index in the property arrays is one less.
     */
    public static final int IMAGE_FORMAT = 1;
    
    /**
     * Integer representing image compression. Identifies the "Image Compression" position in the code.
     * One-based; the matching index in the property arrays is one less.
     */
    public static final int IMAGE_COMPRESSION = 2;
    
    /**
     * Integer representing image bit depth. Identifies the "Image Bit Depth" position of the
     * front image in the code.
     * One-based; the matching index in the property arrays is one less.
     */
    public static final int IMAGE_BIT_DEPTH_FRONT = 3;
    
    /**
     * Integer representing image bit depth. Identifies the "Image Bit Depth" position of the
     * back image in the code.
     * One-based; the matching index in the property arrays is one less.
     */
    public static final int IMAGE_BIT_DEPTH_BACK = 4;
    
    /** TIFF Image Format. */
    public static final String FORMAT_TIFF = "TIFF";
    
    /** JPEG Image Format.  */
    public static final String FORMAT_JPEG = "JPEG";
    
    /** CCITT Group 4 compression (group4 compression or G4). */
    public static final String COMP_G4 = "G4";
    
    /** Deflate (zip algorithm) compression. */
    public static final String COMP_DEFLATE = "DEFLATE";
    
    /** PackBits (run-length) compression. */
    public static final String COMP_PACKBITS = "PACKBITS";
    
    /** No compression. */
    public static final String COMP_NONE = "NONE";
    
    /** JPEG compression. */
    public static final String COMP_JPEG = "JPEG_Compression";
    
    /** Black and white (monochrome) image (1-bit). */
    public static final String BIT_DEPTH_BLACK_WHITE = "1";
    
    /** Grayscale image (8-bit). */
    public static final String BIT_DEPTH_GRAY_SCALE = "8";
    
    // instance fields
    
    /** A code used to define image format, compression and bit depth in both the front and
     * back images, three digits per property followed by zero padding. */
    private String code;
    
    /** The array of String property values passed in by user. */
    private String[] properties;
    
    // class constants used to build the code
    
    /** A place-holder for any digits not needed at the end of the code. */
    private static final String BLANK = "0";
    
    /** Representation of image format=TIFF.*/
    private static final String FORMAT_TIFF_CODE = "100";
    
    /** Representation of image format=JPEG.*/
    private static final String FORMAT_JPEG_CODE = "101";
    
    /** Representation of image compression=NONE.*/
    private static final String COMP_NONE_CODE = "001";
    
    /** Representation of image compression=G4.*/
    private static final String COMP_G4_CODE = "100";
    
    /** Representation of image compression=JPEG (NOT JPEG/JFIF).*/
    private static final String COMP_JPEG_CODE = "101";
    
    /** Representation of image compression=PACKBITS.*/
    private static final String COMP_PACKBITS_CODE = "110";
    
    /** Representation of image compression=DEFLATE.*/
    private static final String COMP_DEFLATE_CODE = "111";
    
    /** Representation of image bit depth=1.*/
    private static final String BIT_DEPTH_BLACK_WHITE_CODE = "100";
    
    /** Representation of image bit depth=8.*/
    private static final String BIT_DEPTH_GRAY_SCALE_CODE = "101";
    
    /** Map of property key & value constants. */
    private static final HashMap map = new HashMap(6);
    
    static{
        map.put(FORMAT_TIFF, FORMAT_TIFF_CODE);
        map.put(FORMAT_JPEG, FORMAT_JPEG_CODE);
        map.put(COMP_G4, COMP_G4_CODE);
        map.put(COMP_JPEG.toUpperCase(), COMP_JPEG_CODE);
        map.put(COMP_NONE, COMP_NONE_CODE);
        map.put(COMP_PACKBITS, COMP_PACKBITS_CODE);
        map.put(COMP_DEFLATE, COMP_DEFLATE_CODE);
        map.put(BIT_DEPTH_BLACK_WHITE, BIT_DEPTH_BLACK_WHITE_CODE);
        map.put(BIT_DEPTH_GRAY_SCALE, BIT_DEPTH_GRAY_SCALE_CODE);
    }
    
    /** 
     * Constructs an image code from the supplied string.
     * @param code the code String corresponding to this image code.
     */
    public ImageCode(String code){
    	this.code=code;
    }
    
    public ImageCode(){
        super();
    }
    
    /** 
     * Constructs an image code from the supplied array of four 
     * properties. All four properties must be supplied!!Use the values 
     * documented in this class. Invalid property-values will result 
     * in ImageCodeException being thrown. 
     *
     * @param props an array of four String properties as values 
     * @exception ImageCodeException exception occured due to an 
     * invalid property-value. 
     */
    public ImageCode(String[] props) 
    	throws ImageCodeException
    {
         super();
         // isValid returns only true or throws, so an invalid array never reaches the build step
         // below.
         if(isValid(props))
         {
            properties=props;
            StringBuffer value = new StringBuffer();
            int size = properties.length;
            value.append(map.get(properties[IMAGE_FORMAT-1].toUpperCase()));
            value.append(map.get(properties[IMAGE_COMPRESSION-1].toUpperCase()));
            value.append(map.get(properties[IMAGE_BIT_DEPTH_FRONT-1].toUpperCase()));
            value.append(map.get(properties[IMAGE_BIT_DEPTH_BACK-1].toUpperCase()));
            // pad the code with zeros to a length of 19
            for (int i = 0; i < (18-size*3)+1; i++) {
                value.append(BLANK);
            }
            code = value.toString();
         }
    }
    
    /** 
     * Returns if the image code contains the supplied property-value in the 
     * position indicated by the composition code.
     * See the constants in this class 
     * for descriptions and valid values. 
     *
     * @param compCode a composition code indicating the location of the property
     *                 to inspect in the image code.
     * @param value the property value to inspect for in the image code. 
     * @return indication whether the image code contains the supplied 
	 * property-value in the position indicated by the composition code.
	 * @exception ImageCodeException thrown if an image is used that is not 
	 * valid.
     */
    public boolean contains(int compCode, String value) 
       throws ImageCodeException
    {
        // Throws for unknown values before any lookup takes place. A code shorter than 12
        // characters makes substring throw StringIndexOutOfBoundsException.
        isValid(value);
        String actual = null;
        if (compCode == IMAGE_FORMAT) {
            actual = code.substring(0,3);
        } else if (compCode == IMAGE_COMPRESSION) {
            actual = code.substring(3,6);
        } else if (compCode == IMAGE_BIT_DEPTH_FRONT){
            actual = code.substring(6,9);
        } else if (compCode == IMAGE_BIT_DEPTH_BACK){
            actual = code.substring(9,12);
        }
        
        // An unknown compCode leaves actual as null, so the result is false.
        return ((String)map.get(value.toUpperCase())).equalsIgnoreCase(actual);
    }
    
    /** 
     * Returns the property value in the position indicated by the composition code.
     * See the constants in this class 
     * for descriptions and valid values. 
     *
     * @param compCode a composition code indicating the location of the property
     *                 to retrieve from the image code.
     * @return the property value found at the location indicated by the 
     * composition code. 
     */
    public String get(int compCode){
        String tempCode = null;
        if(compCode == IMAGE_FORMAT){
            // Each position is checked against its candidate values. An unknown compCode
            // returns null.
            return checkType(FORMAT_TIFF,FORMAT_JPEG,code.substring(0,3));
        } else if(compCode == IMAGE_COMPRESSION){
            tempCode = checkType(COMP_G4,COMP_JPEG,code.substring(3,6));
            if(tempCode == null){
                tempCode = checkType(COMP_NONE,COMP_PACKBITS,code.substring(3,6));
            }
            if(tempCode == null){
                tempCode = checkType(COMP_DEFLATE,COMP_DEFLATE,code.substring(3,6));
            }
            return tempCode;
        } else if(compCode == IMAGE_BIT_DEPTH_FRONT){
            return checkType(BIT_DEPTH_BLACK_WHITE,BIT_DEPTH_GRAY_SCALE,code.substring(6,9));
        } else if(compCode == IMAGE_BIT_DEPTH_BACK){
            return checkType(BIT_DEPTH_BLACK_WHITE,BIT_DEPTH_GRAY_SCALE,code.substring(9,12));
        }
        return null;
    }
    
    /**
     * Returns whether the image code contains all four supplied properties.
     * 
     * @throws ImageCodeException thrown if an image is used that is not
     * valid.
     */
    public boolean containsAll(String[] props) 
    	throws ImageCodeException
    {
        // Positions are matched to array indexes 0 through 3. Evaluation stops at the first
        // mismatch, and a shorter array throws ArrayIndexOutOfBoundsException.
        return 
        	contains(IMAGE_FORMAT,props[0]) &&
        	contains(IMAGE_COMPRESSION,props[1]) &&
        	contains(IMAGE_BIT_DEPTH_FRONT,props[2]) && 
        	contains(IMAGE_BIT_DEPTH_BACK,props[3]);
    }
    
    /** 
     * Returns if all property-values in the supplied array are valid. 
     *
     * @param props an array of four String properties as values.
     * @return indication whether all property-values in the supplied array 
	 * are valid.
	 * @exception ImageCodeException thrown if an image is used that is not 
	 * valid.
     */
    private boolean isValid(String[] props) 
        throws ImageCodeException
    {
        if(props != null && props.length == 4){
            isValid(props[0]);
            isValid(props[1]);
            isValid(props[2]);
            isValid(props[3]);
        }
        else{
            throw new ImageCodeException("Missing properties in the array. " +
                  "Make sure the image code has all the required properties. " +
                  "See javadocs."
                  );
         }
        return true;
    }
    /** 
     * Returns if the property-value is valid. 
     *
     * @param value a property value.
     * @return indication whether the property-value is valid.
     * @exception ImageCodeException thrown if an image is used that is not valid.
     */
    private boolean isValid(String value) 
    	throws ImageCodeException
    {
        // A null value throws NullPointerException here rather than ImageCodeException.
        if( map.containsKey(value.toUpperCase()))
            return true;
        else
            throw new ImageCodeException("Invalid property value passed. " +
                                     "No Code found for \"" + value + "\"");
    }
    
    public String toString(){
    	return code;
    }
    
    /**
     * This method checks the type (format, compression or bit depth) of the 
     * code.
     *
     * @param type1 the first type to be compared with
     * @param type2 the second type to be compared with
     * @param value the value parameter that is being compared to (3-digit)
     * @return the type as determined by the value parameter, or null if neither matches.
     */
    private String checkType(String type1, String type2, String value){
        if(((String)map.get(type1.toUpperCase())).equals(value)){
            return type1;
        } 
        else if(((String)map.get(type2.toUpperCase())).equals(value)){
            return type2;
        }
        return null;
    }
    public static void main(String[] args) {
    	
    }
}
