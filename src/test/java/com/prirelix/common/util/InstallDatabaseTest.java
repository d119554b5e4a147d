package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds the Derby deposit database in a temporary derby.system.home, checks that it is encrypted,
 * and runs upgrade scripts against it.
 */
class InstallDatabaseTest {

    @TempDir
    Path home;

    private String savedHome;
    /**
     * Copies of the three constants. The constants are arrays shared by the whole JVM and are
     * filled in place, so tearDown must copy these back for later tests.
     */
    private byte[][] saved;

    @BeforeEach
    void setUp() throws Exception {
        savedHome = System.getProperty("derby.system.home");
        System.setProperty("derby.system.home", home.toString());
        shutDownDerbyEngine(); // so Derby boots again under the new home
        // The repo's encrypted boot password, user and password are blanked: they decrypt to
        // null, which the installer cannot run with. The test puts encrypted values of its own
        // into the constants for this run only.
        saved = new byte[][] {InstallDatabase.BOOTPASSWORD.clone(), InstallDatabase.USER.clone(),
            InstallDatabase.PASSWORD.clone()};
        fill(InstallDatabase.BOOTPASSWORD, ";bootPassword=installTest42");
        fill(InstallDatabase.USER, "rfb");
        fill(InstallDatabase.PASSWORD, "rfb-pw");
    }

    /**
     * Writes the encrypted value into the existing array. The length check stops arraycopy from
     * throwing on a longer value or leaving stale bytes after a shorter one.
     */
    private static void fill(byte[] constant, String value) throws Exception {
        byte[] encrypted = CryptoUtil.getInstance().encrypt(value);
        assertEquals(constant.length, encrypted.length);
        System.arraycopy(encrypted, 0, constant, 0, encrypted.length);
    }

    @AfterEach
    void tearDown() {
        // Restores the constants before the engine shuts down, so nothing later sees the test
        // values.
        System.arraycopy(saved[0], 0, InstallDatabase.BOOTPASSWORD, 0, saved[0].length);
        System.arraycopy(saved[1], 0, InstallDatabase.USER, 0, saved[1].length);
        System.arraycopy(saved[2], 0, InstallDatabase.PASSWORD, 0, saved[2].length);
        shutDownDerbyEngine();
        if (savedHome == null) {
            // the installer's shutdown hooks boot Derby once more at JVM exit, writing derby.log
            // into derby.system.home: keep that in the build folder
            System.setProperty("derby.system.home", new File("target").getAbsolutePath());
        } else {
            System.setProperty("derby.system.home", savedHome);
        }
    }

    @Test
    void createsEncryptedDepositDbAndRunsUpgradeScript() throws Exception {
        new InstallDatabase(false);
        assertTrue(new File(home.toFile(), "depositDB").isDirectory());

        String url = InstallDatabase.DRIVERPREFIX + InstallDatabase.DBNAME + InstallDatabase.getBootPassword();
        try (Connection conn = DriverManager.getConnection(url, InstallDatabase.getUserName(),
                InstallDatabase.getPassword())) {
            conn.createStatement().executeUpdate(
                    "INSERT INTO Deposit (DEPOSIT_ID, ACCOUNT_ID, USER_ID, CUSTOMER_ID) VALUES (1, 10, 20, 30)");
            ResultSet rs = conn.createStatement().executeQuery(
                    "SELECT ACCOUNT_ID, USER_ID, CUSTOMER_ID FROM Deposit");
            assertTrue(rs.next());
            assertEquals(30, rs.getLong("CUSTOMER_ID"));
        }
        // A booted database takes connections without the boot password, so the engine must stop
        // before the check below.
        shutDownDerbyEngine();
        // the database is encrypted: it does not boot without the boot password
        assertThrows(SQLException.class, () -> DriverManager.getConnection(
                InstallDatabase.DRIVERPREFIX + InstallDatabase.DBNAME).close());

        InstallDatabase installer = new InstallDatabase();
        // The argument is the target version: 10 selects /upgrade9-10.sql. A missing script gives
        // false, not an exception.
        assertFalse(installer.updateDatabase(false, 99)); // no /upgrade98-99.sql
        assertTrue(installer.updateDatabase(false, 10));  // runs /upgrade9-10.sql
        // Literal credentials show that the installer created the user filled in by setUp.
        try (Connection conn = DriverManager.getConnection(url, "rfb", "rfb-pw")) {
            ResultSet rs = conn.createStatement().executeQuery("SELECT DEPOSIT_STATUS FROM Deposit");
            assertTrue(rs.next());
        }
        // the same upgrade again fails on its existing column; the deposits stay
        assertFalse(installer.updateDatabase(false, 10));
        try (Connection conn = DriverManager.getConnection(url, "rfb", "rfb-pw")) {
            assertTrue(conn.createStatement().executeQuery("SELECT DEPOSIT_STATUS FROM Deposit").next());
        }
    }

    private static void shutDownDerbyEngine() {
        try {
            // deregister=false keeps the Derby driver registered, so DriverManager can boot the
            // engine again afterwards.
            DriverManager.getConnection("jdbc:derby:;shutdown=true;deregister=false");
        } catch (SQLException e) {
            // Derby reports the shutdown as an SQLException
        }
    }
}
