/*
 * Small checks of DateUtil time-zone conversion, FileUtil recursive deletion and StringValidator's
 * character check.
 */
package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilitiesTest {

	@Test
	void utcAndLocalTimeConvertBothWays() {
		TimeZone saved = TimeZone.getDefault();
		// On 1 July Denver runs on daylight time, six hours behind UTC, so 18:00 UTC becomes 12:00
		// local. The finally block restores the old default zone for other tests.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Denver"));
		try {
			Timestamp utc = Timestamp.valueOf("2026-07-01 18:00:00");
			assertEquals(Timestamp.valueOf("2026-07-01 12:00:00"), DateUtil.utc2Local(utc));
			assertEquals(utc, DateUtil.local2Utc(DateUtil.utc2Local(utc)));
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	@Test
	void deleteDirRemovesATree(@TempDir Path tmp) throws Exception {
		Path top = Files.createDirectories(tmp.resolve("a/b/c"));
		Files.writeString(top.resolve("f.txt"), "x");
		Files.writeString(tmp.resolve("a/g.txt"), "y");
		// The tree has files at depth one and depth three, so true is returned only once each
		// folder has been emptied and removed.
		assertTrue(FileUtil.deleteDir(tmp.resolve("a").toString()));
		assertFalse(new File(tmp.toFile(), "a").exists());
	}

	@Test
	void nonAsciiTextIsNotSupported() {
		assertTrue(StringValidator.isSupported("plain text 123"));
		// The é in café is outside plain ASCII and is rejected.
		assertFalse(StringValidator.isSupported("caf\u00e9"));
	}
}
