package com.prirelix.core.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the entries of a support archive to a stream (the support tool hands it the encrypting
 * file stream). An entry is named zipPath + file name, with '/' between folders; a name that is
 * already in the archive gets a number appended, so no entry is lost.
 */
public class SupportZipWriter {

  private static final int BUFSIZ = 4096;

  private ZipOutputStream zos;
  private final Set<String> entryNames = new HashSet<String>();

  public SupportZipWriter(OutputStream out) {
    zos = new ZipOutputStream(out);
    zos.setLevel(Deflater.BEST_COMPRESSION);
  }

  /**
   * Adds text as an entry.
   * @param content   the text, written as UTF-8
   * @param entryName the file name of the entry
   * @param zipPath   the folder inside the zip; may be null
   */
  public void zipString(String content, String entryName, String zipPath) throws IOException {
    putNextEntry(entryName(zipPath, entryName), System.currentTimeMillis());
    // A null content gives an empty entry rather than failing.
    byte[] bytes = (content == null ? "" : content).getBytes(StandardCharsets.UTF_8);
    zos.write(bytes, 0, bytes.length);
    zos.closeEntry();
  }

  /**
   * Adds a file as an entry named by its file name.
   * @param filePath the file to add
   * @param zipPath  the folder inside the zip; may be null
   */
  public void zipFile(String filePath, String zipPath) throws IOException {
    File file = new File(filePath);
    // Opened before the entry is started, so a missing file throws before any entry is written or
    // its name is taken.
    FileInputStream fis = new FileInputStream(file);
    try {
      putNextEntry(entryName(zipPath, file.getName()), file.lastModified());
      byte[] inbuf = new byte[BUFSIZ];
      int n;
      while ((n = fis.read(inbuf)) != -1) {
        zos.write(inbuf, 0, n);
      }
      zos.closeEntry();
    }
    finally {
      fis.close();
    }
  }

  /** Finishes the archive and closes the stream under it. */
  public void close() throws IOException {
    // A second close does nothing.
    if (zos != null) {
      zos.finish();
      zos.close();
      zos = null;
    }
  }

  private static String entryName(String zipPath, String name) {
    // Example: zipPath "support\case1\conf\" and "a.xml" give "support/case1/conf/a.xml"; a null
    // or empty zipPath puts the entry at the root.
    String path = (zipPath == null) ? "" : zipPath.replace('\\', '/');
    if (path.length() > 0 && !path.endsWith("/")) {
      path += '/';
    }
    return path + name;
  }

  private void putNextEntry(String name, long time) throws IOException {
    String unique = name;
    // add fails for a name already used: two "server.log" entries become "server.log" and
    // "server.log.1", a third "server.log.2".
    for (int i = 1; !entryNames.add(unique); i++) {
      unique = name + "." + i;
    }
    ZipEntry ze = new ZipEntry(unique);
    ze.setTime(time);
    zos.putNextEntry(ze);
  }
}
