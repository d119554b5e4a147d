package com.prirelix.common.util;

import com.prirelix.common.dao.bean.Country;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.exception.InvalidCountryCodeException;
import com.prirelix.common.exception.RuntimeInitializationException;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CountryUtil implements a standard country code table in which ISO-3166
 * country codes are used for the keys.
 *
 */
public class CountryUtil {

  private static NDLogger logger = NDLogger.getLog(CountryUtil.class);

  /**
   * This flag is set only after every row has been read, so a failed init leaves it false. Because
   * countryList and countryCodeMap are reassigned before the rows are read, a retry after a
   * failure starts from empty collections.
   */
  private static boolean initialized = false;
  
  private static List countryList;

  private static Map countryCodeMap;

  private CountryUtil() {
  }
    
  /**
   * Initializes the country code table.  The init method should be called before using CountryUtil to get country code information.
   * @throws InitializationException if any error occurs during initialization
   */
  public static synchronized void init() throws InitializationException {
    logger.info(CommonXMsgConstants.INIT_COUNTRY);
    if (initialized) {
      throw new InitializationException("CountryUtil: The init method has already been called and cannot be called again.");
    }
    countryList = new ArrayList();
    countryCodeMap = new HashMap();
    Country country = null;
    try {
      country = new Country();
      // Rows are read in country-name order, so countryList keeps that order for display in
      // selection lists.
      country.selectAllOrderByCountryNameReadOnly();
      while (country.next()) {
        String countryName = country.getName();
        String countryCode = country.getCode();
        String iddCode = country.getIddCode();
        LookupData data = new LookupData();
        data.setDisplayValue(countryName);
        data.setValue(countryCode);
        countryList.add(data);
        // A repeated code overwrites the earlier map entry, but both rows remain in countryList.
        countryCodeMap.put(countryCode, new CountryInfo(countryName, countryCode, iddCode));
      }
      initialized = true;
      logger.info(CommonXMsgConstants.INIT_COUNTRY_COMPLETE);
    }
    catch (SQLException e) {
      logger.error(CommonXMsgConstants.EC_DB_UNDEFINED, e);
      throw new InitializationException(e);
    }
    finally {
      if (!DaoUtil.closeBean(country)) {
        throw new InitializationException("CountryUtil:  Error closing Country DAO bean");
      }
    }
  }
    
  /**
   * This method returns a List of LookupData objects containing country short name display values
   * and ISO-3166 country code values.
   * @return a List of LookupData objects for use in selection lists.
   */
  public static List getCountryLookupDataList() {
    initCheck();
    // The live shared list is returned, so any change a caller makes to it is seen by every other
    // caller.
    return countryList;
  }

  /**
   * This method returns the International Direct Dial ITU-TS dialling prefix (sometimes
   * referred to as either the Dialling Format or the International Dialling Code) for the
   * given ISO-3166 country code.
   * @param countryCode the ISO-3166 country code to get the IDD for
   * @return the ITU-T international dialing code for the given country code
   * @throws InvalidCountryCodeException if the countryCode is invalid
   */
  public static String getIddForCountryCode(String countryCode) throws InvalidCountryCodeException {
    initCheck();
    // Only exact key matches succeed: "us" does not find a "US" key. An unknown code, or null,
    // throws InvalidCountryCodeException rather than returning null.
    CountryInfo countryInfo = (CountryInfo) countryCodeMap.get(countryCode);
    if (countryInfo == null) {
      throw new InvalidCountryCodeException(countryCode);
    }
    else {
      return countryInfo.getIdd();
    }
  }

  /**
   * This method returns the short name for the given ISO-3166 country code.
   * @param countryCode the ISO-3166 countryCode to get the short name for
   * @return the short name for the given ISO-3166 country code
   * @throws InvalidCountryCodeException if the countryCode is invalid
   */
  public static String getCountryNameForCountryCode(String countryCode) throws InvalidCountryCodeException {
    initCheck();
    CountryInfo countryInfo = (CountryInfo) countryCodeMap.get(countryCode);
    if (countryInfo == null) {
      throw new InvalidCountryCodeException(countryCode);
    }
    else {
      return countryInfo.getName();
    }
  }

  /**
   * A runtime exception is thrown here so that callers of the getters do not have to declare it.
   */
  private static void initCheck() throws RuntimeInitializationException {
    if (!initialized) {
      throw new RuntimeInitializationException("CountryUtil is not initialized.");
    }
  }

}
