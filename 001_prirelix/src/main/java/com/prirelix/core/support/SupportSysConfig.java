package com.prirelix.core.support;

import com.prirelix.core.logging.NDLogger;

import java.io.File;

import javax.servlet.ServletContext;

/**
 * Where the support tool runs and what it collects: the product root, the lib, conf and log
 * directories, and the folder inside the zip that everything goes under.
 */
public class SupportSysConfig {

  private final NDLogger logger;
  private final boolean internal;
  private final File rootDir;
  private final File[] libDirs;
  private final File[] confDirs;
  private final File[] logDirs;
  private final String zipPath;
  /**
   * Not final: SupportTool sets it in its constructor, after this configuration is built, so it is
   * null until then.
   */
  private ServletContext servletContext = null;

  /**
   * @param logger   logger of the caller
   * @param internal true inside the application server, with a database; false when standalone
   * @param rootDir  root directory of the web application or product
   * @param libDirs  directories whose jars are listed
   * @param confDirs directories whose files are zipped under conf
   * @param logDirs  directories whose files are zipped under logs
   * @param zipPath  folder inside the zip, also the name of the zip file
   */
  public SupportSysConfig(NDLogger logger, boolean internal, File rootDir, File[] libDirs, 
                          File[] confDirs, File[] logDirs, String zipPath) {
    this.logger = logger;
    this.internal = internal;
    this.rootDir = rootDir;
    // Null directory lists become empty arrays, so callers loop over them without null checks.
    this.libDirs = (libDirs == null) ? new File[0] : libDirs;
    this.confDirs = (confDirs == null) ? new File[0] : confDirs;
    this.logDirs = (logDirs == null) ? new File[0] : logDirs;
    this.zipPath = zipPath;
  }

  public NDLogger getLogger() {
    return logger;
  }

  public boolean isInternal() {
    return internal;
  }

  public File getRootDir() {
    return rootDir;
  }

  public File[] getLibDirs() {
    return libDirs;
  }

  public File[] getConfDirs() {
    return confDirs;
  }

  public File[] getLogDirs() {
    return logDirs;
  }

  public String getZipPath() {
    return zipPath;
  }

  /**
   * The folder inside the zip that all entries go under, ending in a separator so names can be
   * appended directly; "" when no zip path was given.
   */
  public String getBaseZipPath() {
    if (zipPath == null || zipPath.length() == 0) {
      return "";
    }
    // Example: "support/case1" becomes "support/case1/" on Unix; a path already ending in either
    // separator is kept, and SupportZipWriter turns backslashes into '/'.
    char last = zipPath.charAt(zipPath.length() - 1);
    return (last == '/' || last == '\\') ? zipPath : zipPath + File.separatorChar;
  }

  /** The servlet context of the web application; null when running standalone. */
  public ServletContext getServletContext() {
    return servletContext;
  }

  /**
   * Overwrites any context set before; the last SupportTool built on this configuration wins.
   */
  public void setServletContext(ServletContext servletContext) {
    this.servletContext = servletContext;
  }
}
