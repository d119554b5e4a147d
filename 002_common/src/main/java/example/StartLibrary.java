package example;

import java.util.Properties;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.login.HTTPRequestCredential;
import com.prirelix.common.login.LoginStrategyFactory;
import com.prirelix.common.login.NDLoginManager;
import com.prirelix.common.model.LoginResponse;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.NDConstants;
import com.prirelix.common.util.SystemInitUtil;

/**
 * Starts the library as its web application does, on the database stand-in, and prints what it
 * read from the database: the application's type and id, one of its configuration values and a
 * lookup; then logs the seed's demo user in and out as a login page does. Arguments (all
 * optional): application name (default RemoteDeposit), log configuration (default
 * 002_common/conf/prirelix.xlog).
 */
public class StartLibrary {

    public static void main(String[] args) throws Exception {
        String appName = args.length > 0 ? args[0] : "RemoteDeposit";
        String logConfig = args.length > 1 ? args[1] : "002_common/conf/prirelix.xlog";

        // The application server's part: its JNDI data sources, here the H2 stand-in.
        if (System.getProperty("java.naming.factory.initial") == null) {
            // Set only when absent, so a -D option on the command line wins over this default.
            System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        }
        if (System.getProperty("prirelix.db.url") == null) {
            // This is a named in-memory H2 database. It lasts only as long as this process.
            System.setProperty("prirelix.db.url", "jdbc:h2:mem:prirelix");
        }

        // The login framework's start, before the library's.
        Properties loginProps = new Properties();
        loginProps.setProperty("request.app.type", "REMOTE");
        loginProps.setProperty("request.app.name", appName);
        // Runs before SystemInitUtil.init, the same order the web application uses.
        LoginConnectionManager.init(loginProps, null);

        // The working directory is passed as the base directory, so relative paths such as the
        // default log configuration resolve from where the program is run.
        SystemInitUtil.init(StartLibrary.class.getSimpleName(), appName, logConfig,
            System.getProperty("user.dir"));
        // The web application's brand images; here the shipped placeholders.
        NDConstants.BRAND_IMAGE_DIR = "/com/prirelix/common/brand/images/";

        // These values are read from the database after init, so they show what init loaded.
        System.out.println("Application " + appName + ": id " + NDConfigurator.getLong("AppConfigId")
            + ", type " + NDConfigurator.getString("AppType"));
        System.out.println("Configuration SMTPServerName = " + NDConfigurator.getString("SMTPServerName"));
        LookupData active = LookupUtil.getLookupData("ORG_USER_STATUS", "ACTIVE");
        System.out.println("Lookup ORG_USER_STATUS/ACTIVE: id " + active.getId() + ", shown as \""
            + active.getDisplayValue() + "\"");

        // There is no HTTP request in a standalone run, so the credential is built without one.
        HTTPRequestCredential credential = new HTTPRequestCredential(null);
        com.prirelix.login.LoginConfiguration loginConfig = LoginStrategyFactory.getWebAppLoginConfig(
            LoginConnectionManager.getProperties(), "REMOTE", credential);
        NDLoginManager manager = NDLoginManager.getInstance();
        // The password is passed encrypted through CryptoUtil, and the application config id is
        // passed as text.
        LoginResponse response = manager.login("admin", CryptoUtil.getInstance().encryptAsString("Admin123"),
            appName, "REMOTE", String.valueOf(NDConfigurator.getLong("AppConfigId")), credential, loginConfig);
        // The login is committed before the session id is read from the response, and that id is
        // later used for logOut.
        manager.loginSrvCommit(response, loginConfig);
        String sessionId = response.getLoginServiceResponse().getLoginSession().getId();
        System.out.println("Logged in: " + response.getUser().getUserName() + ", session " + sessionId);
        // Logging out by the same session id closes the session that was just opened.
        manager.logOut(sessionId, loginConfig);
        System.out.println("Logged out");
    }
}
