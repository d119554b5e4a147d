package com.prirelix.common.imaging;

/**
 * The ImageCodeException is thrown when ImageCode methods detect 
 * invalid image format, compression or bit depth to use in setting or 
 * viewing image settings
 */
public class ImageCodeException extends Exception{
    public ImageCodeException(String msg){
      super(msg);
    }
}
