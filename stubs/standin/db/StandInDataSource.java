// Stand-in for the application server's pooled Oracle data source: each getConnection opens a
// connection to the stand-in H2 database (StandInDatabase); no pooling.
package standin.db;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class StandInDataSource implements DataSource {

    @Override
    public Connection getConnection() throws SQLException {
        return StandInDatabase.connect();
    }

    @Override
    public Connection getConnection(String user, String password) throws SQLException {
        // The user and password are ignored, unlike a real DataSource, which connects as the given
        // user.
        return StandInDatabase.connect();
    }

    @Override
    public PrintWriter getLogWriter() {
        return null;
    }

    @Override
    public void setLogWriter(PrintWriter out) {
    }

    /**
     * The timeout is dropped, and getLoginTimeout always reports 0.
     */
    @Override
    public void setLoginTimeout(int seconds) {
    }

    @Override
    public int getLoginTimeout() {
        return 0;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        throw new SQLException("Not a wrapper");
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) {
        return false;
    }
}
