// Stand-in for the Oracle JDBC driver's connections to an Oracle server: when the system property
// "prirelix.db.oracle" is set, "jdbc:oracle:" URLs (ConnectionManager's direct branch,
// DataMigration) reach the stand-in H2 database instead - the one of "prirelix.db.url" (value
// "true"), or the H2 database whose URL the property holds (value "jdbc:h2:..."). The user and
// password given are not checked. Without the property it declines, and the Oracle driver takes
// the URL. Registered through META-INF/services/java.sql.Driver.
package standin.db;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleUrlDriver implements Driver {

    /** System property pointing jdbc:oracle: URLs at the stand-in database. */
    public static final String PROPERTY = "prirelix.db.oracle";

    static {
        try {
            DriverManager.registerDriver(new OracleUrlDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        String target = System.getProperty(PROPERTY);
        return url != null && url.startsWith("jdbc:oracle:") && target != null && !target.isEmpty();
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String target = System.getProperty(PROPERTY);
        // Any value but a jdbc:h2: URL picks the prirelix.db.url database. The user and password
        // in info are ignored, unlike Oracle's driver.
        return target.startsWith("jdbc:h2:") ? StandInDatabase.connect(target) : StandInDatabase.connect();
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
