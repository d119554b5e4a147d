package com.prirelix.common.support;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.dao.bean.AppConfigParameter;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.support.SupportInformationAssembler;
import com.prirelix.core.support.SupportSysConfig;
import com.prirelix.core.support.SupportZipWriter;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Returns basic configuration information about the PrireLix platform.
 */
public class RssPlatformInformation implements SupportInformationAssembler {

  // logger
  private static final NDLogger logger = NDLogger.getLog(RssPlatformInformation.class);

  // filenames for zip file entries
  protected static final String jarFilename = "JarFileVers.txt";
  /**
   * Declared alongside jarFilename; addAllInfo writes only Config.txt.
   */
  protected static final String depositsFilename = "Deposits.txt";

  // stores SupportSystemConfig info passed to init()
  protected SupportSysConfig sysConfig = null;

  // path in zip file where server info files should be written
  protected String confZipPath = null;


  /**
   * This method should be called first, before any other method.
   */
  public void init(SupportSysConfig sysConfig) {
    this.sysConfig = sysConfig;
    confZipPath = this.sysConfig.getBaseZipPath() + "conf" + File.separatorChar;
  }


  /**
   * Causes all the methods for getting support information to be called
   */
  public void addAllInfo(SupportZipWriter writer) throws IOException {

    // do configuration
    addConfInfo(writer);
  }


  /**
   * Method to add application configuration parameters.
   */
  public void addConfInfo(SupportZipWriter writer) throws IOException {

    if (sysConfig.isInternal()) {

      HashMap config = null;
      AppConfigParameter configDB = null;
      // The same AppConfigId setting is used by the login path to identify this application.
      long appId = NDConfigurator.getLong("AppConfigId");

      try {
        // get config params from db
        configDB = new AppConfigParameter();
        // A failure leaves config null; Config.txt is then still written with the placeholder
        // line, next to ConfigError.txt.
        config = configDB.getAppConfigKeyValueFromId(appId);
      } 
      catch (SQLException sqle) {
        writer.zipString("SQL exception reading config params: " + 
                         sqle.getMessage(), "ConfigError.txt", confZipPath);
      }
      catch (Exception e) {
        writer.zipString("Exception reading config params: " + 
                         e.getMessage(), "ConfigError.txt", confZipPath);
      } finally {
      	// Closed in finally so the bean is released whether or not the lookup threw; a close
      	// failure is only logged.
      	if(configDB != null) {
      		try {
      			configDB.close();
      		} catch (SQLException e) {
      			logger.error(CommonXMsgConstants.DAOUTIL_CLOSEBEAN_ERROR, e);
      		}
      	}
      }
      
      StringBuffer buf = new StringBuffer(2048);
      if (config != null) {
        // HashMap iteration order is not defined, so the key order in Config.txt can vary between
        // runs.
        Iterator iter = config.keySet().iterator();
        while (iter.hasNext()) {
          String key = (String) iter.next();
          String param = (String) config.get(key);
          buf.append(key).append('=').append(param).append('\n');
        }
      }
      // Covers both a failed lookup and an empty result map.
      if (buf.length() == 0) {
        buf.append("<no config params found>");
      }
      writer.zipString(buf.toString(), "Config.txt", confZipPath);
    }
  }

}
