package com.tallelia.tools.depositupdater;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.tallelia.tools.depositupdater.basekey.FinalBaseKey;
import com.tallelia.tools.depositupdater.basevalue.FinalBaseValue;

/**
 * Runs the updater's main as its user does: from a folder holding conf/ and supportScript/, with
 * the registry stand-in naming the AppDataPath under which data/depositDB lies.
 */
class DepositUpdaterUtilityTest {

	@TempDir
	static Path root;
	static String url;

	@BeforeAll
	static void makeDepositDb() throws Exception {
		Path key = Files.createDirectories(root.resolve("registry/HKEY_LOCAL_MACHINE/Software/PrireLix/NetCapture Business/Client/AppDataPath"));
		Files.writeString(key.resolve("@default"), root.resolve("appdata").toString());
		System.setProperty("registry.root", root.resolve("registry").toString());
		System.setProperty("derby.system.home", Files.createDirectories(root.resolve("appdata/data")).toString());
		Files.createDirectories(root.resolve("work/conf"));
		Files.copy(new File("003_depositupdater/conf/depositupdater.xlog").toPath(), root.resolve("work/conf/depositupdater.xlog"));
		// the URL the tool builds, boot password from its own pieces
		url = ("jdbc:derby:depositDB;create=true;dataEncryption=true;encryptionAlgorithm=DESede/CFB/NoPadding"
				+ FinalBaseKey.getFinalBaseKey() + FinalBaseValue.getFinalBaseValue()).replace('\\', '/');
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE Deposit (DEPOSIT_ID INT, ACCOUNT_ID BIGINT, USER_ID BIGINT, CUSTOMER_ID BIGINT)");
		}
		System.setProperty("user.dir", root.resolve("work").toString());
	}

	@BeforeEach
	void resetRows() throws Exception {
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
			s.execute("DELETE FROM Deposit");
			s.execute("INSERT INTO Deposit VALUES (1, 11, 21, 31)");
		}
		Files.deleteIfExists(root.resolve("work/supportScript/datamapping.txt"));
	}

	private String row() throws Exception {
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT ACCOUNT_ID, USER_ID, CUSTOMER_ID FROM Deposit")) {
			rs.next();
			return rs.getLong(1) + " " + rs.getLong(2) + " " + rs.getLong(3);
		}
	}

	private void mapping(String text) throws Exception {
		Files.createDirectories(root.resolve("work/supportScript"));
		Files.writeString(root.resolve("work/supportScript/datamapping.txt"), text);
	}

	@Test
	void mainRewritesTheThreeColumns() throws Exception {
		mapping("account 11 12\nuser 21 22\norg 31 32\n");
		DepositUpdaterUtility.main(new String[0]);
		assertEquals("12 22 32", row());
		assertEquals(true, Files.size(root.resolve("work/logs/depositupdater.log")) > 0);
	}

	@Test
	void aFailingBatchLeavesNothingChanged() throws Exception {
		mapping("account 11 12\nuser 21 22\norg 31 notanumber\n");
		DepositUpdaterUtility.main(new String[0]);
		assertEquals("11 21 31", row());
	}

	@Test
	void aLineWithoutItsNewIdIsSkippedAndTheRestApplied() throws Exception {
		mapping("account 11\nuser 21 22\norg 31 32\n");
		DepositUpdaterUtility.main(new String[0]);
		assertEquals("11 22 32", row());
	}

	@Test
	void noMappingFileChangesNothing() throws Exception {
		DepositUpdaterUtility.main(new String[0]);
		assertEquals("11 21 31", row());
	}
}
