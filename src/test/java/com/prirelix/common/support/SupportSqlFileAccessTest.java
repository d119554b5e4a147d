/*
 * Round-trips support files through SupportSqlFileAccess and SupportSqlZipWriter in a temporary
 * folder. A SQL script is encrypted and written out under a password, then its comment, statements
 * and flag are read back. A CryptoUtil-encrypted text file is zipped and decrypted again.
 */
package com.prirelix.common.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.util.CryptoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SupportSqlFileAccessTest {

  /**
   * JUnit creates a new empty folder for each test and removes it afterwards.
   */
  @TempDir
  File dir;

  /** A support script encrypted, written into a folder and read back with its run-once flag. */
  @Test
  void supportScriptWrittenAndReadBack() throws Exception {
    File script = new File(dir, "fix.sql");
    // A block comment, two statements and a line comment, to show which parts extraction keeps.
    Files.writeString(script.toPath(), "/* fix the app name */\nUPDATE app SET app_name = 'x';\n-- note\nDELETE FROM t;\n");
    SupportSqlFileAccess access = new SupportSqlFileAccess();
    byte[][] enc = access.encryptFile(script.getPath(), "Pw12345", true);
    File out = new File(dir, "out");

    // The encrypted parts go to the writer in the order 0, 4, 1, 2, 3, followed by the password
    // bytes.
    access.writeSupportFile(out.getPath(), "fix.nds", enc[0], enc[4], enc[1], enc[2], enc[3], "Pw12345".getBytes());

    String written = new File(out, "fix.nds").getPath();
    // Only the inner text of the block comment comes back, surrounding spaces included.
    assertEquals(" fix the app name ", access.extractComment(written));
    Vector read = access.decryptSupportFile(written, "Pw12345");
    assertEquals("true", read.get(1));
    // Statements split at semicolons with both comments dropped, yet a line comment inside a
    // statement stays with its newline, as the single-statement check below shows.
    Vector sqls = access.extractSqlStatements((String) read.get(0));
    assertEquals(2, sqls.size());
    assertEquals("UPDATE app SET app_name = 'x'", sqls.get(0).toString());
    assertEquals("DELETE FROM t", sqls.get(1).toString());
    assertEquals("DELETE FROM t -- old rows\nWHERE id < 5", access.extractSqlStatements("DELETE FROM t -- old rows\nWHERE id < 5;\n").get(0).toString());
    assertThrows(UnmatchedPasswordException.class, () -> access.decryptSupportFile(written, "Other123"));
  }

  /** The encrypted zip of encrypted text files: its first entry is written and decrypts back. */
  @Test
  void supportZipOfEncryptedFiles() throws Exception {
    File text = new File(dir, "notes.txt");
    Files.writeString(text.toPath(), CryptoUtil.getInstance().encryptAsString("deposit 17 resent"));
    File zip = new File(dir, "support.zip");

    SupportSqlZipWriter writer = new SupportSqlZipWriter(zip.getPath());
    writer.zipDecryptFile(text.getPath(), "Support");
    // close finishes the zip before it is read back.
    writer.close();

    // The whole zip is first decrypted with the support key, then its entry yields the clear text.
    try (InputStream in = CryptoUtil.getSupportInstance().decryptFileStream(new FileInputStream(zip));
         ZipInputStream zin = new ZipInputStream(in)) {
      ZipEntry entry = zin.getNextEntry();
      assertTrue(entry.getName().endsWith("notes.txt"), entry.getName());
      assertEquals("deposit 17 resent", new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1));
    }
  }
}
