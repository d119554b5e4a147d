/*
 * Runs DataMigration on four small XML files in a temporary folder and checks the rows it writes
 * into app_config_parameter. The first test migrates into an empty table and checks defaults,
 * copied values and the encrypted FTP password. It then shows that a second run leaves the filled
 * table untouched. The second test passes true as the first constructor argument and expects the
 * ACH opt-out on the bank org instead of in a CG parameter. prepare runs before each migration so
 * the property and the emptied table are in place.
 */
package com.prirelix.common.util.configmigration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.util.CryptoUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.db.StandInDatabase;

/**
 * DataMigration copying four legacy .xconf files into app_config_parameter of the database the
 * cg file names (a jdbc:oracle: URL, reaching the stand-in database through its driver).
 */
class DataMigrationTest {

    /**
     * Subquery template for a lookup id by type and value. The %s slots are filled with
     * String.format, so the values must not contain quotes.
     */
    private static final String LOOKUP = "(SELECT lookup_id FROM lookup WHERE lookup_type = '%s' AND value = '%s')";

    @TempDir
    Path dir;

    @Test
    void migratesTheFilesOnceIntoAnEmptyTable() throws Exception {
        String db = prepare("jdbc:h2:mem:migration");
        // The cg file has no AppConfig, so every CG parameter takes its default value.
        String cg = write("cg.xconf", "<CGConfig>" + DB_CONFIG + "</CGConfig>");
        String nd = write("ndportal.xconf", "<NDConfig><AppConfig/></NDConfig>");
        String ex = write("extractor.xconf", "<ExtractorConfig><AppConfig><SleepTime>30</SleepTime>"
            + "<ItemSequenceNumberGenerator impl='x.SeqGen'/></AppConfig>"
            + "<DgConfig rssId='4242'><FtpUserName>dg</FtpUserName><FtpPassword>ftpSecret</FtpPassword></DgConfig></ExtractorConfig>");
        String vl = write("validator.xconf", "<ValidatorConfig><ScrutinyConfig><DuplicateCheck>off</DuplicateCheck>"
            + "</ScrutinyConfig></ValidatorConfig>");

        String result = new DataMigration(false, cg, nd, ex, vl).startMigration();

        assertEquals("Configuration data migration is successfully finished.", result);
        Map<String, String> rows = rows(db);
        // That is 3 CG rows, 1 NDPORTAL row and 21 EXTRACTOR rows. Validator values are stored
        // under EXTRACTOR, as ex_DuplicateCheck below shows.
        assertEquals(3 + 1 + 21, rows.size());
        // missing optional keys take their defaults
        assertEquals("false", rows.get("CG/cg_ACHOptOutEnabled"));
        assertEquals("6", rows.get("CG/cg_AcceptVersionLevelOrGreater"));
        assertEquals("ndportal", rows.get("NDPORTAL/nd_WebAppName"));
        assertEquals("10", rows.get("EXTRACTOR/ex_ArchiveDays"));
        // values from the extractor and validator files
        assertEquals("30", rows.get("EXTRACTOR/ex_SleepTime"));
        assertEquals("x.SeqGen", rows.get("EXTRACTOR/ex_ItemSequenceNumberGenerator"));
        assertEquals("4242", rows.get("EXTRACTOR/ex_DGRssId"));
        assertEquals("dg", rows.get("EXTRACTOR/ex_DGFtpUserName"));
        assertEquals("off", rows.get("EXTRACTOR/ex_DuplicateCheck"));
        // No protocol appears in the extractor file, so FTP is the default.
        assertEquals("FTP", rows.get("EXTRACTOR/ex_DGFtpProtocol"));
        // the FTP password is stored encrypted
        String stored = rows.get("EXTRACTOR/ex_DGFtpPassword");
        assertNotEquals("ftpSecret", stored);
        // The stored value decrypts with the default CryptoUtil instance.
        assertEquals("ftpSecret", CryptoUtil.getInstance().decryptFromString(stored));

        // a second run finds the table filled and leaves it as it is
        String again = new DataMigration(false, cg, nd, ex, vl).startMigration();
        assertTrue(again.startsWith("The database table that stores your configuration values is not empty."), again);
        // Comparing against a fresh read shows that no row was added, changed or removed.
        assertEquals(rows, rows(db));
    }

    @Test
    void fromVersion120TheOptOutGoesToTheBankOrgs() throws Exception {
        String db = prepare("jdbc:h2:mem:migration120");
        try (Connection c = StandInDatabase.connect(db); Statement st = c.createStatement()) {
            // Org 701 gets the BANK OF FIRST DEPOSIT org type and 702 gets CUSTOMER, both resolved
            // through the lookup subquery.
            st.execute("INSERT INTO org (org_id, org_name, org_type_lookup_id) VALUES (701, 'Bank', "
                + String.format(LOOKUP, "ORG_TYPE", "BANK OF FIRST DEPOSIT") + ")");
            st.execute("INSERT INTO org (org_id, org_name, org_type_lookup_id) VALUES (702, 'Shop', "
                + String.format(LOOKUP, "ORG_TYPE", "CUSTOMER") + ")");
        }
        // ACHOptOutEnabled is TRUE here, and the test expects it as is_ach_opt_out on the bank org
        // rather than as a CG row.
        String cg = write("cg.xconf", "<CGConfig><AppConfig><ACHOptOutEnabled>TRUE</ACHOptOutEnabled></AppConfig>"
            + DB_CONFIG + "</CGConfig>");
        String nd = write("ndportal.xconf", "<NDConfig><AppConfig><WebAppName>portal</WebAppName></AppConfig></NDConfig>");
        String ex = write("extractor.xconf", "<ExtractorConfig/>");
        String vl = write("validator.xconf", "<ValidatorConfig/>");

        new DataMigration(true, cg, nd, ex, vl).startMigration();

        Map<String, String> rows = rows(db);
        // A null from get means there is either no such row or a row with a null value.
        assertEquals(null, rows.get("CG/cg_ACHOptOutEnabled"));
        assertEquals("portal", rows.get("NDPORTAL/nd_WebAppName"));
        // With no DgConfig in the extractor file, the stored password must equal this fixed value.
        assertEquals("+NCSxV3f5oKUTMLKvyWaFc==", rows.get("EXTRACTOR/ex_DGFtpPassword"));
        try (Connection c = StandInDatabase.connect(db); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT org_id, is_ach_opt_out FROM org WHERE org_id IN (701, 702) ORDER BY org_id")) {
            // Rows come back ordered by org_id. The bank, 701, has T, and the customer, 702, stays
            // null.
            rs.next();
            assertEquals("T", rs.getString(2));
            rs.next();
            assertEquals(null, rs.getString(2));
        }
    }

    /**
     * A compile-time constant, so it is available to the tests even though it is declared below
     * them.
     */
    private static final String DB_CONFIG = "<DbConfig><HostAddress>dbhost</HostAddress><Port>1521</Port><Name>PRX</Name>"
        + "<User>prx</User><Password>pw</Password><DriverType>thin</DriverType></DbConfig>";

    /** The stand-in database with an empty app_config_parameter; the seed has one app of each migrated type. */
    private String prepare(String url) throws Exception {
        // Points the prirelix.db.oracle property at this URL. Then it empties app_config_parameter
        // so each test starts from an empty table, leaving the other seed rows in place.
        System.setProperty("prirelix.db.oracle", url);
        try (Connection c = StandInDatabase.connect(url); Statement st = c.createStatement()) {
            st.execute("DELETE FROM app_config_parameter");
        }
        return url;
    }

    private String write(String name, String xml) throws Exception {
        return Files.writeString(dir.resolve(name), xml).toString();
    }

    /** app_config_parameter as "APP_TYPE/parameter" to value. */
    private static Map<String, String> rows(String url) throws Exception {
        // A HashMap keyed by app type and parameter, so two rows with the same key would count
        // once in the size check.
        Map<String, String> rows = new HashMap<>();
        // Joins each parameter to its app and the app's type lookup, so a parameter without a
        // matching app or lookup is left out.
        try (Connection c = StandInDatabase.connect(url); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT l.value, p.parameter, p.value FROM app_config_parameter p, app a, lookup l "
                 + "WHERE p.app_id = a.app_id AND a.app_type_lookup_id = l.lookup_id")) {
            while (rs.next()) {
                rows.put(rs.getString(1) + "/" + rs.getString(2), rs.getString(3));
            }
        }
        return rows;
    }
}
