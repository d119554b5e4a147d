package com.prirelix.core.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.support.AppServerInformation;
import com.prirelix.common.support.DatabaseInformation;
import com.prirelix.common.support.RssPlatformInformation;
import com.prirelix.common.util.CryptoUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SupportToolTest {

  @TempDir
  File root;

  /**
   * Standalone run with the server's assemblers: the encrypted archive holds the conf and log
   * files, the jar list and each assembler's entries; a failing assembler leaves an error entry.
   */
  @Test
  void zipInfoWritesEncryptedArchive() throws Exception {
    File conf = new File(root, "conf");
    File logs = new File(root, "logs");
    File lib = new File(root, "lib");
    conf.mkdir();
    logs.mkdir();
    lib.mkdir();
    Files.writeString(new File(conf, "app.properties").toPath(), "a=1");
    Files.writeString(new File(logs, "app.log").toPath(), "started");

    SupportSysConfig cfg = new SupportSysConfig(null, false, root, new File[] { lib },
        new File[] { conf }, new File[] { logs }, "Client1");
    SupportInformationAssembler failing = new SupportInformationAssembler() {
      public void init(SupportSysConfig sysConfig) {
      }
      public void addAllInfo(SupportZipWriter writer) {
        throw new IllegalStateException("broken");
      }
    };
    CryptoUtil crypto = CryptoUtil.getInstance("saltsalt".getBytes(), "secret".getBytes());

    String zip = new SupportTool(cfg, null).zipInfo(new SupportInformationAssembler[] {
        new AppServerInformation(), failing, new RssPlatformInformation(), new DatabaseInformation()
    }, crypto);

    assertEquals(new File(root, "Client1.zip").getAbsolutePath(), zip);
    Map<String, String> entries = new TreeMap<String, String>();
    try (InputStream in = crypto.decryptFileStream(new FileInputStream(zip));
         ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        zin.transferTo(buf);
        entries.put(e.getName(), buf.toString(StandardCharsets.UTF_8));
      }
    }
    assertEquals("a=1", entries.get("Client1/conf/app.properties"));
    assertEquals("started", entries.get("Client1/logs/app.log"));
    assertTrue(entries.containsKey("Client1/lib/JarFileVers.txt"));
    assertEquals("ServletContext is null.", entries.get("Client1/AppServer/AppServerInfo.txt"));
    assertTrue(entries.containsKey("Client1/AppServer/ApplicationList.txt"));
    assertTrue(entries.get("Client1/Database/NotInternal.txt").startsWith("Cannot access database"));
    String anon = failing.getClass().getName();
    assertTrue(entries.get("Client1/" + anon.substring(anon.lastIndexOf('.') + 1) + "Error.txt")
        .contains("broken"));
  }
}
