package com.prirelix.common.support;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.login.HTTPRequestCredential;
import com.prirelix.common.login.LoginStrategyFactory;
import com.prirelix.common.login.NDLoginException;
import com.prirelix.common.login.NDLoginManager;
import com.prirelix.common.model.LoginResponse;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.model.User;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.support.SupportInformationAssembler;
import com.prirelix.core.support.SupportSysConfig;
import com.prirelix.core.support.SupportTool;
import com.prirelix.core.support.SupportToolException;
import com.prirelix.login.LoginConfiguration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ServerSupportUtil {

  private static final NDLogger logger = NDLogger.getLog(ServerSupportUtil.class);
  /**
   * SimpleDateFormat is not thread-safe, so the shared instance is only used inside the
   * synchronized getDateString.
   */
  private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssz");

  /**
   * Format yyyyMMddHHmmssz, e.g. 20240102030405PST-style output: fourteen digits followed by the
   * time zone.
   */
  public synchronized static String getDateString() {
    return dateFormat.format(new Date());
  }


  /**
   * Logs in a user and verifies they have the rights to collect support information.
   * @param sessionId
   * @param username
   * @param password
   * @param request
   * @return The <code>User</code> representing the user who logged in.
   * @throws SupportToolException
   */
  public static User supportToolLogin(String sessionId, String username, String password, 
                                      HttpServletRequest request) throws SupportToolException {
    User user = null;
    LoginResponse response = null;
    LoginConfiguration loginConfig = null;
    long appId = NDConfigurator.getLong("AppConfigId");

    try {

      // get reference to login manager
      NDLoginManager mgr = NDLoginManager.getInstance();

      // encrypt password
      password = CryptoUtil.getInstance().encryptAsString(password);

      // get HTTP credential
      HTTPRequestCredential httpCred = new HTTPRequestCredential(request);

      // get login config
      loginConfig = LoginStrategyFactory.getWebAppLoginConfig(
          LoginConnectionManager.getProperties(), 
          LoginConnectionManager.getProperties().getProperty("request.app.type"), httpCred);

      // attempt login
      response = mgr.login(
          username, 
          password, 
          LoginConnectionManager.getProperties().getProperty("request.app.name"), 
          LoginConnectionManager.getProperties().getProperty("request.app.type"), 
          String.valueOf(appId), 
          httpCred, 
          loginConfig);

      // get User object
      user = response.getUser();

    } 
    catch (NDLoginException e) {
      // Login denial is separated from other failures so callers can show a distinct message;
      // either way user is never null past this block.
      throw new SupportToolException("Login denied", e);
    }
    catch (Exception e) {
      throw new SupportToolException("Exception while attempting to log in", e);
    }


    // verify user has rights to collect support information
    if (!user.hasPrivilege(Privilege.EXECUTE_SUPPORT_UTIL)) {
      // A user who authenticated but lacks EXECUTE_SUPPORT_UTIL is logged off before the error, so
      // no session is left behind.
      supportToolLogoff(sessionId, user, request);
      throw new SupportToolException("User does not have rights to collect support information");
    }

    return user;
  }


  /**
   * Logs out the specified user.
   * @param sessionId
   * @throws SupportToolException
   */
  public static void supportToolLogoff(String sessionId, User user, HttpServletRequest request) 
      throws SupportToolException {

    // log out
    try {

      // get reference to login manager
      NDLoginManager mgr = NDLoginManager.getInstance();

      // get HTTP credential
      HTTPRequestCredential httpCred = new HTTPRequestCredential(request);

      // get login config
      LoginConfiguration loginConfig = LoginStrategyFactory.getWebAppLoginConfig(
          LoginConnectionManager.getProperties(), 
          LoginConnectionManager.getProperties().getProperty("request.app.type"), httpCred);

      // Only sessionId identifies the session; the user argument is not used here.
      mgr.logOut(sessionId, loginConfig);
    }
    catch (Exception e) {
      throw new SupportToolException("Exception while attempting to log out", e);
    }
  }


  public static String collectSupportInfo(ServletContext application) throws SupportToolException {

    // set locations
    File rootDir = new File(application.getRealPath("/"));
    // Each location is an array so SupportSysConfig can accept several directories; here one per
    // kind, under the web app root.
    File[] libDirs = {
        new File(rootDir.getAbsolutePath() + File.separatorChar + "WEB-INF" 
            + File.separatorChar + "lib")
    };
    File[] confDirs = { new File(rootDir.getAbsolutePath() + File.separatorChar + "conf") };
    File[] logDirs = { new File(rootDir.getAbsolutePath() + File.separatorChar + "logs") };

    // generate zip path
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssz");
    // A local formatter is used instead of the shared static one, so no synchronization is needed.
    String zipPath = "Client" + dateFormat.format(new Date());

    // create SupportTool and CryptoUtil
    SupportSysConfig sysConfig = new SupportSysConfig(logger, 
        true, rootDir, libDirs, confDirs, logDirs, zipPath);
    SupportTool supportTool = new SupportTool(sysConfig, application);
    CryptoUtil crypto = null;
    try {
      crypto = CryptoUtil.getInstance(
          SupportToolConstants.supportSalt,
          SupportToolConstants.supportPassword);
    } 
    catch (CryptoUtilException cue) {
      logger.error(CommonXMsgConstants.LOAD_CRYPTO, cue);
      // Without the crypto instance the archive cannot be produced, so the failure is logged and
      // rethrown.
      throw new SupportToolException("Exception while creating crypto class", cue);
    }

    // generate zip file
    SupportInformationAssembler[] serverInfo = { 
        new AppServerInformation(), 
        new RssPlatformInformation(), 
        new DatabaseInformation()
    };

    return supportTool.zipInfo(serverInfo, crypto);
  }
}
