package com.prirelix.common.support;

import com.prirelix.core.NDEnvironment;
import com.prirelix.core.support.EndsWithFileFilter;
import com.prirelix.core.support.SupportInformationAssembler;
import com.prirelix.core.support.SupportSysConfig;
import com.prirelix.core.support.SupportZipWriter;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletContext;

/**
 *
 * This class collects specific information about the application servers that EndpointServices uses.
 *
 */
public class AppServerInformation
    implements SupportInformationAssembler {

    /**
     * Upper-case tokens matched against the upper-cased server info string.
     */
    protected static final String TOMCAT = "TOMCAT";
    protected static final String WEBLOGIC = "WEBLOGIC";
    protected static final String WEBSPHERE = "WEBSPHERE";
    protected static final String UNKNOWN = "unknown";

    protected SupportSysConfig sysConfig;
    protected String asZipPath = null;
    protected File asRoot = null;
    protected String asType = null;

    public void init( SupportSysConfig sysConfig ) {
        this.sysConfig = sysConfig;
        // The path ends in a separator, so file or folder names can be appended directly.
        this.asZipPath = sysConfig.getBaseZipPath() + "AppServer" + File.separatorChar;
    }

    /**
     *
     * Add all of the possible information to the zip file.
     *
     */
    public void addAllInfo( SupportZipWriter writer )
        throws IOException {
        // Start by finding the application server type.
        this.asType = findAppServerType();
        // Get application server root path.
        this.asRoot = findAppServerRoot();
        // Add the servlet context information.
        addServletContextInfo( writer );
        // Add other information.
        addConfFiles( writer );
        addLogFiles( writer );
        addOtherAppsInfo( writer );
    }

    /**
     *
     * Add the current servlet context information to the zip file.
     *
     */
    public void addServletContextInfo( SupportZipWriter writer )
        throws IOException {
        // Don't assume that the servlet context has already been set.
        ServletContext servletContext = sysConfig.getServletContext();
        // Now build the information to add to the file.
        StringBuffer buf = new StringBuffer( 2048 );
        // With no context, a one-line placeholder is written to the same entry and nothing else is
        // added.
        if ( servletContext == null ) {
            // Add info that the servlet context is null.
            writer.zipString( "ServletContext is null.", "AppServerInfo.txt", asZipPath );
            return;
        }
        // Servlet name.
        buf.append( "Servlet Name=" ).append( servletContext.getServletContextName() ).append( '\n' );
        // Real path /.
        buf.append( "Real path /=" ).append( servletContext.getRealPath( "/" ) ).append( '\n' );
        // Server info.
        buf.append( servletContext.getServerInfo() ).append( '\n' );
        // Servlet init parameters.
        buf.append( "Servlet Init Parameters:\n" );
        Enumeration initParamEnum = servletContext.getInitParameterNames();
        while ( initParamEnum.hasMoreElements() ) {
            String initParamName = (String) initParamEnum.nextElement();
            String initParamValue = servletContext.getInitParameter( initParamName );
            buf.append( "  " ).append( initParamName ).append( '=' ).append( initParamValue ).append( '\n' );
        }
        // Servlet attributes.
        buf.append( "Servlet Attributes:\n" );
        Enumeration attrEnum = servletContext.getAttributeNames();
        while ( attrEnum.hasMoreElements() ) {
            String attrName = (String) attrEnum.nextElement();
            String attrValue = servletContext.getAttribute( attrName ).toString();
            buf.append( "  " ).append( attrName ).append( '=' ).append( attrValue ).append( '\n' );
        }
        // Now write the information to the file.
        writer.zipString( buf.toString(), "AppServerInfo.txt", asZipPath );
    }

    /**
     *
     * Add the conf files.
     *
     */
    public void addConfFiles( SupportZipWriter writer )
        throws IOException {
        // asRoot is null for an unknown server type or when no root directory was found, and then
        // no conf files are added.
        if ( asRoot != null ) {
            // Add the files.
            if ( asType.equals( TOMCAT ) ) {
                addTomcatConfFiles( writer );
            }
            else if ( asType.equals( WEBLOGIC ) ) {
                addWeblogicConfFiles( writer );
            }
           else if (asType.equals(WEBSPHERE)) {
             addWebsphereConfFiles(writer);
           }
        }
    }

    /**
     *
     * Add conf files associated with a Tomcat application server to the zip file.
     *
     */
    protected void addTomcatConfFiles( SupportZipWriter writer )
        throws IOException {
        // Get the directory of the conf file(s).
        File confDir = new File( asRoot.getAbsolutePath() + File.separatorChar + "conf" );
        // Only .properties and .xml files directly in conf are taken; subfolders are skipped.
        FileFilter fileFilter = new EndsWithFileFilter( new String[] {
            ".properties", ".xml"
        } );
        // Set the path name.
        String asConfZipPath = asZipPath + "conf" + File.separatorChar;
        if ( confDir != null ) {
            File[] confFiles = confDir.listFiles( fileFilter );
            if ( confFiles != null ) {
                // Zip the files.
                for ( int i = 0; i < confFiles.length; i++ ) {
                    writer.zipFile( confFiles[i].getAbsolutePath(), asConfZipPath );
                }
            }
        }
    }

    /**
     *
     * Add conf files associated with a Weblogic application server to the zip file.
     *
     */
    protected void addWeblogicConfFiles( SupportZipWriter writer )
        throws IOException {
        // We need all of the files in the current (root) directory whose
        // name contains "config".
        String asLogZipPath = asZipPath + "conf" + File.separatorChar;
        if ( asRoot != null ) {
            File[] files = asRoot.listFiles();
            if ( files != null ) {
                // Zip the files.
                for ( int i = 0; i < files.length; i++ ) {
                    // Case-sensitive substring match, so "config.xml" and "config_backup" match
                    // but "Config.xml" does not.
                    if ( files[i].getName().indexOf( "config" ) >= 0 ) {
                        writer.zipFile( files[i].getAbsolutePath(), asLogZipPath );
                    }
                }
            }
        }
    }

    /**
     *
     * Add conf files associated with a Websphere application server to the zip file.
     *
     */
   protected void addWebsphereConfFiles(SupportZipWriter writer) throws IOException {

        // The zip layout mirrors config/cells under conf/cells.
        String asConfZipPath = asZipPath + "conf" + File.separatorChar + "cells" +
            File.separatorChar;
        if ( asRoot != null ) {
            File confDir = new File( asRoot.getAbsolutePath() + File.separatorChar + "config" +
                File.separatorChar + "cells" );
            // The WebSphere tree is nested, so it is copied recursively rather than as one flat
            // directory.
            zipDeepDirectory( confDir.getAbsolutePath(), writer, asConfZipPath );
        }

    }

    /**
     * Recurses through dirPath and extends confZipPath by each directory name, so the zip keeps
     * the directory structure. Directories with DefaultApp or ivtApp in their names are skipped,
     * as are .ear and .bak files. A missing or unreadable directory gives a null list, and nothing
     * is added.
     */
    private void zipDeepDirectory(String dirPath, SupportZipWriter writer,
                                  String confZipPath) throws IOException {
        File sourceDir = new File(dirPath);
        File[] dirs = sourceDir.listFiles();
        if (dirs != null) {
            for (int index = 0; index < dirs.length; index++) {
                if (dirs[index].isDirectory()) {
                    // ignore some directories
                    if (dirs[index].getName().indexOf("DefaultApp") == -1 &&
                        dirs[index].getName().indexOf("ivtApp") == -1) {
                        String subConfZipPath =  confZipPath +
                            dirs[index].getName() + File.separatorChar;
                        zipDeepDirectory(dirs[index].getAbsolutePath(), writer,
                                         subConfZipPath);

                    }
                } else {
                    // look for files at this level that we need to zip
                    if (dirs[index].getName().endsWith(".ear") ||
                        dirs[index].getName().endsWith(".bak")){
                        // skip
                    } else {
                        writer.zipFile(dirs[index].getAbsolutePath(), confZipPath);

                    }

                }
            }
        }
    }

    /**
     *
     * Add log files (for any supported application server) to the zip file.
     *
     */
    public void addLogFiles( SupportZipWriter writer )
        throws IOException {
        // Every exception is caught here, so missing or unreadable logs never stop the rest of the
        // bundle.
        try {
            // We need all of the log and txt files in the logs directory
            // only if we can get that path.
            File logDir = new File( NDEnvironment.getNDProductRoot() + File.separatorChar + "logs" );
            FileFilter fileFilter = new EndsWithFileFilter( new String[] {
                ".log", ".txt"
            } );
            // Set the path name.
            String asLogZipPath = asZipPath + "logs" + File.separatorChar;
            if ( logDir != null ) {
                File[] logFiles = logDir.listFiles( fileFilter );
                if ( logFiles != null ) {
                    // Zip the files.
                    for ( int i = 0; i < logFiles.length; i++ ) {
                        writer.zipFile( logFiles[i].getAbsolutePath(), asLogZipPath );
                    }
                }
            }
        } catch ( Exception e ) {}
    }

    /**
     *
     * Add other application(s) information to the zip file.
     *
     */
    public void addOtherAppsInfo( SupportZipWriter writer )
        throws IOException {
        // Lists the sibling directories of this web application, meaning the other deployed apps.
        StringBuffer buf = new StringBuffer( 1024 );
        // Basically we want a list of directories that are in the current web
        // application's parent directory.
        File curDir = new File( sysConfig.getRootDir().getAbsolutePath() );
        // Just make sure that the current directory isn't null.
        if ( curDir != null ) {
            // Get the parent of curDir.
            curDir = curDir.getParentFile();
        }
        // Again, make sure that we have a parent.
        if ( curDir != null ) {
            buf.append( "Application Directories:\n" );
            File[] files = curDir.listFiles();
            if ( files != null ) {
                // Only list directories that are in the parent directory.
                for ( int i = 0; i < files.length; i++ ) {
                    if ( files[i].isDirectory() ) {
                        buf.append( files[i].getAbsolutePath() ).append( '\n' );
                    }
                }
            }
        }
        else {
            // No trailing newline here, unlike the directory list.
            buf.append( "Could not find application path." );
        }

        // Now write the information to the file.
        writer.zipString( buf.toString(), "ApplicationList.txt", asZipPath );
    }

    /**
     *
     * Locate the type of application server that is in use.
     *
     */
    protected String findAppServerType() {
        String retType = UNKNOWN;
        // Supported types are: Tomcat, Weblogic and Websphere.
        if ( sysConfig.isInternal() ) {
            // The servlet context is only read when the configuration is internal; otherwise the
            // type stays "unknown". Upper-casing makes the match case-insensitive, for example
            // "Apache Tomcat/x" becomes "APACHE TOMCAT/X", which contains TOMCAT.
            ServletContext servletContext = sysConfig.getServletContext();
            String appServerInfo = servletContext == null ? null : servletContext.getServerInfo().toUpperCase();
            if ( appServerInfo != null ) {
                // The first match wins, checked in the order Tomcat, then WebLogic, then
                // WebSphere.
                if ( appServerInfo.indexOf( TOMCAT ) >= 0 ) {
                    retType = TOMCAT;
                }
                else if ( appServerInfo.indexOf( WEBLOGIC ) >= 0 ) {
                    retType = WEBLOGIC;
                }
                else if ( appServerInfo.indexOf( WEBSPHERE ) >= 0 ) {
                    retType = WEBSPHERE;
                }
            }
        }
        return retType;
    }

    /**
     *
     * Return the path of the root directory of the application server.
     *
     */
    protected File findAppServerRoot() {
        // Now find the path of the root directory for the found application server.
        File curDir = new File( sysConfig.getRootDir().getAbsolutePath() );
        if ( asType.equals( TOMCAT ) ) {
            return findTomcatRoot( curDir );
        }
        else if ( asType.equals( WEBLOGIC ) ) {
            return findWeblogicRoot( curDir );
        }
        else if ( asType.equals( WEBSPHERE ) ) {
            return findWebsphereRoot( curDir );
        }
        // A null root turns off the conf-file collection in addConfFiles.
        return null; // Unknown type
    }

    /**
     *
     * Return the path of the Tomcat root directory.
     *
     */
    protected File findTomcatRoot( File curDir ) {
        // Walks up from the web application root. The first ancestor holding all five entries
        // (bin, conf, logs, webapps, work) is returned; if the filesystem root is passed with no
        // match, the result is null.
        while ( curDir != null ) {
            boolean bin = false;
            boolean conf = false;
            boolean logs = false;
            boolean webapps = false;
            boolean work = false;
            File[] fileList = curDir.listFiles();
            // The null check covers unreadable directories, which count as having no entries.
            for ( int i = 0; fileList != null && i < fileList.length; i++ ) {
                String filename = fileList[i].getName();
                if ( "bin".equalsIgnoreCase( filename ) ) {
                    bin = true;
                }
                else if ( "conf".equalsIgnoreCase( filename ) ) {
                    conf = true;
                }
                else if ( "logs".equalsIgnoreCase( filename ) ) {
                    logs = true;
                }
                else if ( "webapps".equalsIgnoreCase( filename ) ) {
                    webapps = true;
                }
                else if ( "work".equalsIgnoreCase( filename ) ) {
                    work = true;
                }
            }
            // If all were found then we are in the right directory.
            if ( bin && conf && logs && webapps && work ) {
                return curDir;
            }
            curDir = curDir.getParentFile();
        }
        return null;
    }

    /**
     *
     * Return the path of the Weblogic root directory.
     *
     */
    protected File findWeblogicRoot( File curDir ) {
        // Walks upward the same way, looking for boot.properties, config.xml and a startWebLogic
        // script together.
        while ( curDir != null ) {
            boolean bootprops = false;
            boolean config = false;
            boolean startwl = false;
            File[] fileList = curDir.listFiles();
            for ( int i = 0; fileList != null && i < fileList.length; i++ ) {
                String filename = fileList[i].getName();
                if ( "boot.properties".equalsIgnoreCase( filename ) ) {
                    bootprops = true;
                }
                else if ( "config.xml".equalsIgnoreCase( filename ) ) {
                    config = true;
                }
                else if ( filename.startsWith( "startWebLogic" ) ) {
                    startwl = true;
                }
            }
            // If all were found then we are in the right directory.
            if ( bootprops && config && startwl ) {
                return curDir;
            }
            curDir = curDir.getParentFile();
        }
        return null;
    }

    /**
     *
     * Return the path of the Websphere root directory, which is the part of the
     * current path before "installedApps".
     *
     */
    protected File findWebsphereRoot( File curDir ) {
      String root=null;
      int rootIndex;
      // Text-based, not a directory walk: the first occurrence of "installedApps" anywhere in the
      // path decides the root.
      rootIndex=curDir.getAbsolutePath().indexOf("installedApps");
      // An index of 0 (a path starting with installedApps) is rejected like "not found". For
      // example, "/opt/was/installedApps/x" gives root "/opt/was/", which keeps the trailing
      // separator.
      if(rootIndex>0){
        root=curDir.getAbsolutePath().substring(0,rootIndex);
        return new File(root);
      }
      return null;

    }

}
