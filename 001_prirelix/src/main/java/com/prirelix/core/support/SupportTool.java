package com.prirelix.core.support;

import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.servlet.ServletContext;

/**
 * Builds the encrypted support archive: the versions of the jars in the lib directories, the
 * files of the conf and log directories, and what each {@link SupportInformationAssembler} adds,
 * all under the configuration's base zip path.
 */
public class SupportTool {

  /** Entry listing the jars of the lib directories with their versions. */
  public static final String JAR_VERSIONS_FILENAME = "JarFileVers.txt";

  private final SupportSysConfig sysConfig;

  public SupportTool(SupportSysConfig sysConfig, ServletContext servletContext) {
    this.sysConfig = sysConfig;
    this.sysConfig.setServletContext(servletContext);
  }

  /**
   * Writes the support archive &lt;root dir&gt;/&lt;zip path&gt;.zip, encrypted through crypto
   * (read it back with crypto's decryptFileStream). An assembler that fails leaves its stack
   * trace in &lt;assembler&gt;Error.txt and the others still run.
   * @return the absolute path of the archive
   * @throws SupportToolException when the archive cannot be created or written
   */
  public String zipInfo(SupportInformationAssembler[] assemblers, CryptoUtil crypto) 
      throws SupportToolException {
    // Only the last name of the zip path names the file: "support/case1" gives <root
    // dir>/case1.zip, while entries still go under "support/case1/".
    File zipFile = new File(sysConfig.getRootDir(), new File(sysConfig.getZipPath()).getName() + ".zip");
    String baseZipPath = sysConfig.getBaseZipPath();

    // The cipher stream owns the file stream from here on; it is closed here only on failure.
    FileOutputStream fos = null;
    SupportZipWriter writer = null;
    try {
      fos = new FileOutputStream(zipFile);
      writer = new SupportZipWriter(crypto.encryptFileStream(fos));
    }
    catch (IOException ioe) {
      throw new SupportToolException("Cannot create support zip file " + zipFile, ioe);
    }
    catch (CryptoUtilException cue) {
      // The file stream is open but no cipher stream wraps it yet, so it is closed here.
      closeQuietly(fos);
      throw new SupportToolException("Cannot encrypt support zip file " + zipFile, cue);
    }

    try {
      debug("Writing support zip file " + zipFile);
      // Order of the archive: jar list, conf files, log files, then the assemblers.
      addJarVersions(writer, baseZipPath + "lib" + File.separatorChar);
      addDirFiles(writer, sysConfig.getConfDirs(), baseZipPath + "conf" + File.separatorChar);
      addDirFiles(writer, sysConfig.getLogDirs(), baseZipPath + "logs" + File.separatorChar);

      for (int i = 0; assemblers != null && i < assemblers.length; i++) {
        // Simple class name, e.g. "com.x.DbAssembler" gives "DbAssembler" and the entry
        // "DbAssemblerError.txt".
        String name = assemblers[i].getClass().getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        try {
          assemblers[i].init(sysConfig);
          assemblers[i].addAllInfo(writer);
        }
        catch (Exception e) {
          error("Support information of " + name + " failed", e);
          writer.zipString(StringUtil.stackTraceStr(e), name + "Error.txt", baseZipPath);
        }
      }
      // Finishing the zip also closes the cipher stream and the file beneath it.
      writer.close();
    }
    catch (IOException ioe) {
      error("Cannot write support zip file " + zipFile, ioe);
      try {
        writer.close();
      }
      catch (IOException e) {
        closeQuietly(fos);
      }
      throw new SupportToolException("Cannot write support zip file " + zipFile, ioe);
    }
    return zipFile.getAbsolutePath();
  }

  /**
   * Lists each jar of the lib directories with its manifest version, size and date.
   */
  protected void addJarVersions(SupportZipWriter writer, String zipPath) throws IOException {
    StringBuffer buf = new StringBuffer(4096);
    File[] libDirs = sysConfig.getLibDirs();
    for (int d = 0; d < libDirs.length; d++) {
      buf.append(libDirs[d].getAbsolutePath()).append(":\n");
      // listFiles returns null for a missing or unreadable directory; that is noted in the list
      // instead of failing.
      File[] jars = libDirs[d].listFiles(new EndsWithFileFilter(new String[] { ".jar" }));
      if (jars == null) {
        buf.append("  <not readable>\n");
        continue;
      }
      // listFiles gives no order; sorting by path keeps the list the same on every run.
      Arrays.sort(jars);
      for (int i = 0; i < jars.length; i++) {
        // Columns: name padded to 40, version to 20, size right-aligned in 10; longer values are
        // not cut and push later columns right.
        buf.append("  ").append(SupportUtil.rightPad(jars[i].getName(), 40, ' '))
           .append(' ').append(SupportUtil.rightPad(jarVersion(jars[i]), 20, ' '))
           .append(' ').append(SupportUtil.leftPad(String.valueOf(jars[i].length()), 10, ' '))
           .append(' ').append(new Date(jars[i].lastModified())).append('\n');
      }
    }
    writer.zipString(buf.toString(), JAR_VERSIONS_FILENAME, zipPath);
  }

  /** Zips the plain files directly inside the given directories. */
  protected void addDirFiles(SupportZipWriter writer, File[] dirs, String zipPath) throws IOException {
    for (int d = 0; d < dirs.length; d++) {
      // Only plain files directly in the directory are zipped; subdirectories and unreadable
      // directories are skipped without notice.
      File[] files = dirs[d].listFiles();
      if (files == null) {
        continue;
      }
      Arrays.sort(files);
      for (int i = 0; i < files.length; i++) {
        if (files[i].isFile()) {
          writer.zipFile(files[i].getAbsolutePath(), zipPath);
        }
      }
    }
  }

  private static String jarVersion(File jar) {
    JarFile jarFile = null;
    try {
      jarFile = new JarFile(jar);
      Manifest manifest = jarFile.getManifest();
      if (manifest != null) {
        // the main section first, then the per-package sections (e.g. log4j keeps it there)
        List<Attributes> sections = new ArrayList<Attributes>();
        sections.add(manifest.getMainAttributes());
        sections.addAll(manifest.getEntries().values());
        // Within a section Implementation-Version wins over Specification-Version; the first
        // section with either gives the result.
        for (Attributes attrs : sections) {
          String version = attrs.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
          if (version == null) {
            version = attrs.getValue(Attributes.Name.SPECIFICATION_VERSION);
          }
          if (version != null) {
            return version;
          }
        }
      }
      // "unknown" means no version attribute was found; "unreadable" means the file could not be
      // opened as a jar.
      return "unknown";
    }
    catch (IOException ioe) {
      return "unreadable";
    }
    finally {
      if (jarFile != null) {
        try {
          jarFile.close();
        }
        catch (IOException e) {
          // nothing to do
        }
      }
    }
  }

  private void debug(String msg) {
    NDLogger logger = sysConfig.getLogger();
    if (logger != null) {
      logger.debug(CommonXMsgConstants.ZIP_FW_MSG, "message", msg);
    }
  }

  private void error(String msg, Throwable t) {
    NDLogger logger = sysConfig.getLogger();
    if (logger != null) {
      logger.error(CommonXMsgConstants.ZIP_FILE_WRITER_ERROR, "message", msg, t);
    }
  }

  private static void closeQuietly(FileOutputStream fos) {
    if (fos != null) {
      try {
        fos.close();
      }
      catch (IOException e) {
        // nothing to do
      }
    }
  }
}
