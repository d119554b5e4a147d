/*
 * Collects diagnostic text about the application database and writes it as entries in a support
 * zip archive, under a "Database" folder below the configured base path. init must run first,
 * because addAllInfo reads sysConfig and every entry uses databaseZipPath. addAllInfo checks
 * internal mode, opens the connection inherited from RootConnection, and hands it with its driver
 * metadata to addDbInfo and then addPrireLixTableInfo, closing it in a finally block. Each of
 * those builds its report in a StringBuffer and appends SQL error messages to that text instead of
 * failing, so a partial report is still written. The table report draws on getNdDbVersion,
 * getTableInfo and getViewInfo.
 */
package com.prirelix.common.support;

import com.prirelix.common.dao.util.RootConnection;
import com.prirelix.core.support.SupportInformationAssembler;
import com.prirelix.core.support.SupportSysConfig;
import com.prirelix.core.support.SupportUtil;
import com.prirelix.core.support.SupportZipWriter;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Vector;

/**
 * The <code>DatabaseInformation</code> class
 * executes queries against the prirelix database,
 * and returns the information collected to a zip file.
 * It also captures metadata information available from the JDBC driver.
 */
public class DatabaseInformation extends RootConnection implements SupportInformationAssembler {

  /**
   * Folder inside the zip for every entry this class writes; it stays null until init runs.
   */
  protected String databaseZipPath = null;
  protected SupportSysConfig sysConfig = null;

  /**
   * This method should be called first, before any other method.
   */
  public void init(SupportSysConfig sysConfig) {
    this.sysConfig = sysConfig;
    // For a base path of "support/" on a system whose separator is '/', this gives
    // "support/Database/".
    databaseZipPath = this.sysConfig.getBaseZipPath() + "Database" + File.separatorChar;
  }

  /**
   * Calls all the methods to assemble the database info, and writes the info to the zip file.
   * @param writer
   * @throws IOException
   */
  public void addAllInfo(SupportZipWriter writer) throws IOException {

    // verify system is running in internal mode
    if (!sysConfig.isInternal()) {
      // Outside internal mode no connection is attempted, and this single entry is the only
      // output.
      writer.zipString("Cannot access database -- SupportTool running in standalone mode.", 
                       "NotInternal.txt", databaseZipPath);
      return;
    }

    // Declared outside the try so the finally block can tell whether getConnection returned, and
    // only then calls closeConnection.
    Connection conn = null;
    try {

      // try to establish a connection to the database
      if (!checkConnection()) {
        // A false result that raises no exception gets its own entry, separate from
        // SQLException.txt.
        writer.zipString("Could not connect to database -- no exception thrown.", 
                         "NoConnection.txt", databaseZipPath);
        return;
      }
      // connection is live -- do diagnostics
      conn = getConnection();
      // Both helpers get the same metadata object, so driver details and the table listing come
      // from one connection.
      DatabaseMetaData dbMetaData = conn.getMetaData();

      // first add database driver metadata
      addDbInfo(writer, conn, dbMetaData);

      // next add PrireLix-specific metadata
      addPrireLixTableInfo(writer, conn, dbMetaData);

    } 
    catch (SQLException sqle) {
      // Only SQLExceptions thrown here directly (checkConnection, getConnection, getMetaData) land
      // here, because the helpers catch their own; IOExceptions from the writer propagate to the
      // caller.
      writer.zipString("SQL exception while attempting to get information:\n" + 
                       sqle.getMessage(), "SQLException.txt", databaseZipPath);
      // The finally block still runs after this return, so the connection is closed on this path
      // too.
      return;
    } 
    finally {
      if (conn != null) {
        try {
          // A failure while closing is written as its own entry, so one archive can hold both
          // SQLException.txt and SQLCloseException.txt.
          closeConnection();
        } 
        catch (SQLException sqle2) {
          writer.zipString("SQL exception while attempting to close connection:\n" + 
                           sqle2.getMessage(), "SQLCloseException.txt", databaseZipPath);
        }
      }
    }
  }


  /**
   * Retrieves driver and database metadata using JDBC DatabaseMetaData calls
   */
  public void addDbInfo(SupportZipWriter writer, Connection conn, DatabaseMetaData dbMetaData) 
                  throws IOException {

    // 2048 is only the starting capacity, and the buffer grows as needed.
    StringBuffer buf = new StringBuffer(2048);

    // first try to get general database & driver info
    try {
      // If any getter in this block throws, the remaining general lines are skipped, but the lines
      // already appended stay and the schema section still runs.
      buf.append("Driver Name=").append(dbMetaData.getDriverName()).append('\n');
      buf.append("Driver Version=").append(dbMetaData.getDriverVersion()).append('\n');
      buf.append("JDBC Version=").append(dbMetaData.getJDBCMajorVersion()).append('.')
         .append(dbMetaData.getJDBCMinorVersion()).append('\n');
      buf.append("JDBC URL=").append(dbMetaData.getURL()).append('\n');
      buf.append("Database Name=").append(dbMetaData.getDatabaseProductName()).append('\n');
      buf.append("Database Version---------------------\n");
      buf.append(dbMetaData.getDatabaseProductVersion())
         .append("\n-------------------------------------\n");
    } 
    catch (SQLException sqle) {
      buf.append("SQL exception while attempting to get database information:\n");
      buf.append(sqle.getMessage());
    }


    // next, get the schemas
    ResultSet rs = null;
    try {

      // Column 1 of the getSchemas result is the schema name, written one per line with a
      // two-space indent.
      rs = dbMetaData.getSchemas();
      buf.append("Schemas:\n");
      while (rs.next()) {
        buf.append("  ").append(rs.getString(1)).append('\n');
      }
      rs.close();

    } 
    catch (SQLException sqle) {
      buf.append("SQL exception while attempting to get database schema information:\n");
      buf.append(sqle.getMessage());
    }
    finally {
      // Also runs when getSchemas or next throws, so the result set is released on the error path;
      // a close failure becomes part of the report text.
      if (rs != null) {
        try {
          rs.close();
        } 
        catch (SQLException sqle2) {
          buf.append("Exception while trying to close ResultSet:\n");
          buf.append(sqle2.getMessage()).append('\n');
        }
        rs = null;
      }
    }

    // finally, zip the info
    writer.zipString(buf.toString(), "DbInfo.txt", databaseZipPath);
  }


  /**
   * This method collects metadata information about PrireLix-specific tables, views, etc.
   */
  public void addPrireLixTableInfo(SupportZipWriter writer, Connection conn, 
                                     DatabaseMetaData dbMetaData) throws IOException {
    // Collects table and view names separately, then reports their counts, a row count for each
    // table, and the view names.
    StringBuffer buf = new StringBuffer(4096);
    String version = null;
    String schema = null;
    String name = null;
    String type = null;
    Vector tables = new Vector();
    Vector views = new Vector();
    ResultSet rs = null;

    // first attempt to get PrireLix DB version from table
    try {
      // A null result, meaning the database_version table has no rows, is shown as a placeholder.
      // A SQLException is appended to the report, and listing continues.
      version = getNdDbVersion(conn);
      if (version == null) {
        version = "<version not found>";
      }
      buf.append("PrireLix Database Version=").append(version).append('\n');
    }
    catch (SQLException sqle) {
      buf.append("Exception while getting PrireLix DB version:\n")
         .append(sqle.getMessage()).append('\n');
    }

    // second get tables and views
    try {
      String[] types = { "TABLE", "VIEW" };
      // A null catalog, schema pattern and name pattern match everything, and the types array
      // limits the result to tables and views.
      rs = dbMetaData.getTables(null, null, null, types);
      while (rs.next()) {
        schema = rs.getString("TABLE_SCHEM");
        type = rs.getString("TABLE_TYPE");
        name = rs.getString("TABLE_NAME");
        // skip system schemas (drivers without schemas report null)
        if (schema != null && schema.startsWith("SYS")) {
          continue;
        }
        if (type.equals("TABLE")) {
          tables.add(name);
        } 
        else if (type.equals("VIEW")) {
          views.add(name);
        } 
        else {
          // Any other type is noted in the report, and the object is left out of both lists.
          buf.append("Unknown type for object '" + name + "' in database (ignoring).");
          continue;
        }
      }
      rs.close();

    } 
    catch (SQLException sqle) {
      buf.append("SQL exception while attempting to get database information:\n");
      buf.append(sqle.getMessage());
    }

    // third, get info on the specific tables and views
    buf.append("\nTable Count=").append(tables.size()).append('\n');
    buf.append("View Count=").append(views.size()).append('\n');
    buf.append("\nTable Information:\n");
    // Row counts run over the same connection after the metadata result set has been closed.
    String tableInfo = getTableInfo(conn, tables);
    buf.append(tableInfo);
    buf.append("\nView Information:\n");
    String viewInfo = getViewInfo(views);
    buf.append(viewInfo);

    // finally, zip output
    writer.zipString(buf.toString(), "PrireLixDbInfo.txt", databaseZipPath);
  }


  /**
   * Returns the version column of the first row only, ignoring any further rows, or null when the
   * table is empty. SQLExceptions propagate, and the nested finally closes the statement even if
   * closing the result set throws.
   */
  protected String getNdDbVersion(Connection conn) throws SQLException {

    String version = null;
    PreparedStatement ps = null;
    ResultSet rs = null;

    try {

      ps = conn.prepareStatement("SELECT * FROM database_version");
      rs = ps.executeQuery();
      if (rs.next()) {
        version = rs.getString("version");
      }

    } 
    finally {
      try { 
        if (rs != null) {
          rs.close();
        }
      }
      finally {
        if (ps != null) {
          ps.close();
        }
      }
    }

    return version;
  }

  
  /**
   * Runs one COUNT(*) query per table, each inside its own try, so a failing table appends its
   * error and the loop moves on to the next one.
   */
  protected String getTableInfo(Connection conn, Vector tables) {
    StringBuffer buf = new StringBuffer(2048);
    NumberFormat numFormat = NumberFormat.getInstance();
    PreparedStatement ps = null;
    ResultSet rs = null;
    Iterator it = tables.iterator();
    String tableName = null;

    while (it.hasNext()) {
      try {
        tableName = (String) it.next();

        // get row count
        int rowCount = 0;
        ps = conn.prepareStatement("SELECT COUNT(*) FROM " + tableName);
        rs = ps.executeQuery();
        if (rs.next()) {
          rowCount = rs.getInt(1);
        }

        // add line to buffer
        buf.append("  ").append(SupportUtil.rightPad(tableName, 25, '.'));
        // NumberFormat uses the default locale, so 12345 is shown as "12,345" in an English
        // locale.
        buf.append(SupportUtil.leftPad(numFormat.format(rowCount), 12, '.')).append('\n');

      } 
      catch (SQLException sqle) {
        buf.append("SQL exception while attempting to get row count for table ");
        buf.append(tableName).append(":\n");
        buf.append(sqle.getMessage()).append('\n');
      } 
      finally {
        if (rs != null) {
          try {
            rs.close();
          } 
          catch (SQLException sqle) {
            buf.append("SQL exception while attempting to close ResultSet:\n");
            buf.append(sqle.getMessage()).append('\n');
          }
        }
        if (ps != null) {
          try {
            ps.close();
          } 
          catch (SQLException sqle) {
            buf.append("SQL exception while attempting to close PreparedStatement:\n");
            buf.append(sqle.getMessage()).append('\n');
          }
        }
      }
    }
      
    return buf.toString();
  }


  /**
   * Lists view names only and runs no queries; an empty Vector returns an empty string, so the
   * "View Information" header stands alone.
   */
  protected String getViewInfo(Vector views) {
    StringBuffer buf = new StringBuffer(2048);
    Iterator it = views.iterator();
    while (it.hasNext()) {
      buf.append("  ").append((String) it.next()).append('\n');
    }
    return buf.toString();
  }

}
