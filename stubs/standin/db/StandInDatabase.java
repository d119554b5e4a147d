// Stand-in for the Oracle database server: an H2 2.3.232 database in Oracle mode. It opens the
// database named by the system property "prirelix.db.url" (default: an in-memory database of this
// JVM), and on the first connection of the JVM it registers the Oracle functions and PL/SQL
// package procedures written in Java (OracleFunctions, Plsql.PACKAGES), creates the
// user_tab_columns view and, if the database has no tables yet, runs the classpath scripts
// db/schema.sql and db/seed.sql. Connections it hands out run anonymous PL/SQL blocks
// (StandInConnection).
package standin.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public final class StandInDatabase {

    /** System property holding the H2 URL of the stand-in database. */
    public static final String URL_PROPERTY = "prirelix.db.url";
    /** The database used when the property is not set: in memory, one per JVM. */
    public static final String DEFAULT_URL = "jdbc:h2:mem:prirelix";
    /** H2 settings the code's Oracle SQL needs; added to the URL where it lacks them. */
    private static final String[] OPTIONS = { "MODE=Oracle", "NON_KEYWORDS=VALUE", "DB_CLOSE_DELAY=-1" };

    private static final Set<String> prepared = new HashSet<String>();
    private static final org.h2.Driver h2 = new org.h2.Driver();

    private StandInDatabase() { }

    /** The H2 URL of the stand-in database, with the settings it needs. */
    public static String url() {
        return withOptions(System.getProperty(URL_PROPERTY, DEFAULT_URL));
    }

    static String withOptions(String url) {
        StringBuilder sb = new StringBuilder(url);
        for (String option : OPTIONS) {
            String name = option.substring(0, option.indexOf('=') + 1);
            if (!url.toUpperCase().contains(";" + name)) {
                sb.append(';').append(option);
            }
        }
        return sb.toString();
    }

    /** Opens a connection to the stand-in database (the URL of url()). */
    public static Connection connect() throws SQLException {
        return connect(url());
    }

    /**
     * Opens a connection to the given H2 database, preparing the database on its first use in
     * this JVM. The stand-in logs in as the database's owner, whatever user the caller names.
     */
    public static Connection connect(String url) throws SQLException {
        url = withOptions(url);
        Properties info = new Properties();
        // Every connection is the owner, and all tables live in PUBLIC, so Oracle's per-user
        // schemas and grants play no part.
        info.setProperty("user", "sa");
        info.setProperty("password", "");
        Connection conn = h2.connect(url, info);
        synchronized (prepared) {
            if (!prepared.contains(url)) {
                try {
                    prepare(conn);
                } catch (SQLException e) {
                    conn.close();
                    throw e;
                }
                prepared.add(url);
            }
        }
        return StandInConnection.wrap(conn);
    }

    private static void prepare(Connection conn) throws SQLException {
        Statement st = conn.createStatement();
        try {
            OracleFunctions.register(st);
            Plsql.registerPackages(st);
            // In this view data_length is null for all but character columns, whereas Oracle's
            // gives every column one, such as 22 for NUMBER.
            st.execute(USER_TAB_COLUMNS);
            if (!hasTables(st)) {
                st.execute("RUNSCRIPT FROM 'classpath:/db/schema.sql'");
                st.execute("RUNSCRIPT FROM 'classpath:/db/seed.sql'");
            }
        } finally {
            st.close();
        }
    }

    private static boolean hasTables(Statement st) throws SQLException {
        ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES "
                + "WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_TYPE = 'BASE TABLE'");
        try {
            rs.next();
            return rs.getInt(1) > 0;
        } finally {
            rs.close();
        }
    }

    /** Oracle's view of the user's columns, with Oracle's type names, over H2's catalogue. */
    private static final String USER_TAB_COLUMNS =
        "CREATE OR REPLACE VIEW user_tab_columns AS SELECT table_name, column_name, "
        + "CASE WHEN data_type = 'CHARACTER VARYING' THEN 'VARCHAR2' "
        + "WHEN data_type = 'CHARACTER' THEN 'CHAR' "
        + "WHEN data_type IN ('NUMERIC', 'DECFLOAT', 'INTEGER', 'BIGINT', 'SMALLINT', 'TINYINT', "
        + "'DOUBLE PRECISION', 'REAL') THEN 'NUMBER' "
        + "WHEN data_type = 'TIMESTAMP' AND datetime_precision = 0 THEN 'DATE' "
        + "WHEN data_type = 'TIMESTAMP' THEN 'TIMESTAMP(' || datetime_precision || ')' "
        + "WHEN data_type = 'TIMESTAMP WITH TIME ZONE' THEN 'TIMESTAMP(' || datetime_precision || ') WITH TIME ZONE' "
        + "WHEN data_type = 'BINARY LARGE OBJECT' THEN 'BLOB' "
        + "WHEN data_type = 'CHARACTER LARGE OBJECT' THEN 'CLOB' "
        + "ELSE data_type END data_type, "
        + "CASE WHEN data_type IN ('CHARACTER VARYING', 'CHARACTER') THEN CAST(character_maximum_length AS INTEGER) END data_length, "
        + "CASE WHEN data_type = 'NUMERIC' THEN numeric_precision END data_precision, "
        + "numeric_scale data_scale, ordinal_position column_id "
        + "FROM INFORMATION_SCHEMA.COLUMNS WHERE table_schema = 'PUBLIC'";
}
