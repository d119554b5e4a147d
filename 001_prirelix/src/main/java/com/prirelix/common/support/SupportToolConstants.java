package com.prirelix.common.support;

/**
 * This is a constant class holding the fixed support password and salt.
 * 
 */
public class SupportToolConstants {
  //fixed salt
  public static byte[] supportSalt={0,0,0,0,0,0,0,0};
  //fixed password in ASCII format
  public static byte[] supportPassword={0,0,0,0,0,0,0,0};  
}
