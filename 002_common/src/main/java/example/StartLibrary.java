package example;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.SystemInitUtil;

/**
 * Starts the library as its web application does, on the database stand-in, and prints what it
 * read from the database: the application's type and id, one of its configuration values and a
 * lookup. Arguments (all optional): application name (default RemoteDeposit), log configuration
 * (default 002_common/conf/prirelix.xlog).
 */
public class StartLibrary {

    public static void main(String[] args) throws Exception {
        String appName = args.length > 0 ? args[0] : "RemoteDeposit";
        String logConfig = args.length > 1 ? args[1] : "002_common/conf/prirelix.xlog";

        // The application server's part: its JNDI data sources, here the H2 stand-in.
        if (System.getProperty("java.naming.factory.initial") == null) {
            System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        }
        if (System.getProperty("prirelix.db.url") == null) {
            System.setProperty("prirelix.db.url", "jdbc:h2:mem:prirelix");
        }

        SystemInitUtil.init(StartLibrary.class.getSimpleName(), appName, logConfig,
            System.getProperty("user.dir"));

        System.out.println("Application " + appName + ": id " + NDConfigurator.getLong("AppConfigId")
            + ", type " + NDConfigurator.getString("AppType"));
        System.out.println("Configuration SMTPServerName = " + NDConfigurator.getString("SMTPServerName"));
        LookupData active = LookupUtil.getLookupData("ORG_USER_STATUS", "ACTIVE");
        System.out.println("Lookup ORG_USER_STATUS/ACTIVE: id " + active.getId() + ", shown as \""
            + active.getDisplayValue() + "\"");
    }
}
