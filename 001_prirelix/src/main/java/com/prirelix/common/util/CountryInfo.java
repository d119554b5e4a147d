package com.prirelix.common.util;

/**
 * This class is for CountryUtil.  DO NOT CALL THIS CLASS FROM OTHER CLASSES
 * OR FROM JSPs.  DO NOT MAKE THIS CLASS PUBLIC.
 *
 */
class CountryInfo {

  private String name;
  private String code;
  private String idd;

  /**
   * Constructor for CountryInfo. 
   * @param name the country short name
   * @param code the ISO-3166 country code
   * @param idd the country code used to initiate an international phone call 
   */
  CountryInfo(String name, String code, String idd) {
    this.name = name;
    this.code = code;
    this.idd = idd;
  }
    
  /**
   * This method returns the country short name.
   * @return the country short name
   */
  public String getName() {
    return name;
  }
    
  /**
   * This method returns the ISO-3166 country code.
   * @return the ISO-3166 country code
   */
  public String getCode() {
    return code;
  }
    
  /**
   * This method returns the ITU-T international dialing code for the country.
   * @return the ITU-T international dialing code
   */
  public String getIdd() {
    return idd;
  }
    
}
