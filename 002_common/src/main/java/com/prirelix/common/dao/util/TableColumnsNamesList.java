/*
 * Caches, for each database table, a comma-separated list of its column names together with the
 * column count and the JDBC type and size arrays, read once from Oracle's user_tab_columns
 * dictionary view. getTableColumnsNames is the entry point. On its first call it builds a
 * temporary instance, runs loadTableColumnsNames over that instance's connection, and closes it.
 * It then binary-searches the static sorted list. Each lookup that finds its table also records
 * the entry's columns, count, types and sizes in static fields, which the getLast accessors
 * expose, so callers should read them right after the lookup they belong to.
 */
package com.prirelix.common.dao.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;

/**

 On the first lookup all table names and a comma 
 delimited string of column names belonging to each table are read 
 from the database and stored in a static data structure in memory.  

 **/
public class TableColumnsNamesList extends RootConnection {

  /**
   * Entries sorted with TableColumnsNamesComparator. The field is null until a load gets a
   * connection; once it is set it is never reloaded, even if the list is empty.
   */
  private static ArrayList m_sortedTableColumnsNames  = null;
  /**
   * These fields are set only by a lookup that finds its table. Before any hit they hold 0 and
   * null, and a miss leaves the previous hit's values in place.
   */
  private static String m_lastColumns    = "";
  private static int m_lastColumnCount    = 0;
  private static int[] m_lastColumnTypes    = null;
  private static int[] m_lastColumnSizes    = null;

  public
  TableColumnsNamesList() throws SQLException {
    super();
  }


  public static
  int getLastColumnCount() { return m_lastColumnCount; }

  public static
  int[] getLastColumnTypes() { return m_lastColumnTypes; }

  public static
  int[] getLastColumnSizes() { return m_lastColumnSizes; }

  /**

   Looks up the entry that is passed in.  Loads the static data structure
   if necessary.

   **/
  public static synchronized String getTableColumnsNames(String table) throws SQLException {

    String columns                    = "";
    int index                     = -1;
    // Probe item that carries only the lowercased name. The query stores names through LOWER(), so
    // a mixed-case argument still matches.
    TableColumnsNames item    = new TableColumnsNames(table.toLowerCase(),"",0,null,null);

    // The load runs only while the list is null. If the load returned without a connection, the
    // list stays null and the next call tries again.
    if ( m_sortedTableColumnsNames == null ) {

      TableColumnsNamesList ConnectionObject = new TableColumnsNamesList();

      ConnectionObject.loadTableColumnsNames();
      
      ConnectionObject.closeConnection();
      ConnectionObject = null;
    }

    if ( m_sortedTableColumnsNames != null ) {
      // binarySearch gives a negative index on a miss. In that case "" is returned and the getLast
      // values are left unchanged.
      index = Collections.binarySearch(m_sortedTableColumnsNames,item,new TableColumnsNamesComparator());

      if ( index >= 0 ) {
        item = (TableColumnsNames)m_sortedTableColumnsNames.get(index);

        if (item != null) {
          columns = item.getColumnsNames();
          m_lastColumns = columns;
          m_lastColumnCount = (item.getColumnCount());
          m_lastColumnTypes = (item.getColumnTypes());
          m_lastColumnSizes = (item.getColumnSizes());
        }
      }
    }

    return columns;
  }

  /**

   Closes this class (not the static data structure)

   **/     
  public void close() throws SQLException {
    closeConnection();
  }

  /**
   * Maps an Oracle data_type name, plus the length and scale from the query, to a java.sql.Types
   * code by exact string match; names not listed give Types.NULL. For NUMBER, a non-zero scale
   * gives DOUBLE, otherwise the precision picks the narrowest integer type. For example,
   * NUMBER(5,0) arrives as size 5 and gives SMALLINT, NUMBER(1) gives BIT, and NUMBER with no
   * precision arrives as 32 and gives NUMERIC.
   */
  private int lookupType(String sType, int size, int scale) {
    if( sType.compareTo("VARCHAR2") == 0 ) {
      return Types.VARCHAR;
    } else if( sType.compareTo("NUMBER") == 0 ) {
      if( scale != 0 )
        return Types.DOUBLE;
      else if( size == 1 )
        return Types.BIT;
      else if( size <= 3 )
        return Types.TINYINT;
      else if( size <= 5 )
        return Types.SMALLINT;
      else if( size <= 10 )
        return Types.INTEGER;
      else if( size <= 20 )
        return Types.BIGINT;
      else
        return Types.NUMERIC;
    } else if( sType.compareTo("CHAR") == 0 ) {
      return Types.CHAR;
    } else if( sType.compareTo("DATE") == 0 ) {
      return Types.DATE;
    } else if( sType.compareTo("TIMESTAMP(6)") == 0 ) {
      return Types.TIMESTAMP;
    } else if( sType.compareTo("TIMESTAMP") == 0 ) {
      return Types.TIMESTAMP;
    } else if( sType.compareTo("BLOB") == 0 ) {
      return Types.BLOB;
    } else if( sType.compareTo("VARCHAR") == 0 ) {
      return Types.VARCHAR;
    } else if( sType.compareTo("CLOB") == 0 ) {
      return Types.CLOB;
    } else if( sType.compareTo("ARRAY") == 0 ) {
      return Types.ARRAY;
    } else if( sType.compareTo("STRUCT") == 0 ) {
      return Types.STRUCT;
    } else if( sType.compareTo("REF") == 0 ) {
      return Types.REF;
    } else {
      return Types.NULL;
    }
  }

  /**

   Loads all table names and a comma delimited string of 
   column names belonging to each table into the static data
   structure. Does nothing if the structure is already loaded.

   **/
  @SuppressWarnings({"ConstantConditions"})
  public void loadTableColumnsNames() throws SQLException {

    String columns = "";
    String table = "";
    String type = "";
    // Scratch arrays indexed by column position within the current table, sized for at most 256
    // columns per table.
    int[] types = new int[256];
    int[] sizes = new int[256];
    int[] scales = new int[256];
    int ndx = 0;

    if ( m_sortedTableColumnsNames != null ) { return; }

    // DECODE yields data_length for VARCHAR2 (0 when null), data_precision for NUMBER (32 when
    // null), and SQL NULL for other types, which getInt reads as 0. Ordering by table and then
    // column_id keeps each table's rows adjacent and in column order, which the grouping loop
    // below relies on.
    String Sql = "SELECT LOWER(table_name) table_name," +
                 "LOWER(column_name) column_name," +
                 "data_type," +
                 "DECODE(data_type, 'VARCHAR2', NVL(data_length, 0), 'NUMBER', NVL(data_precision, 32)) data_length," +
                 "data_scale " +
                 "FROM user_tab_columns ORDER BY table_name,column_id";

    PreparedStatement columnStatement = null;
    ResultSet columnResultSet         = null;
    ResultSetMetaData columnMetaData  = null;

    try {

      // When no connection is available, this returns with the list still null, so a later lookup
      // retries.
      if( !checkConnection() )
        return;

      columnStatement = m_conn.prepareStatement(Sql);

      columnResultSet = columnStatement.executeQuery();

      // The list is assigned before any row is read, so even an empty result leaves a non-null
      // empty list and blocks any reload.
      m_sortedTableColumnsNames = new ArrayList();

      if ( m_sortedTableColumnsNames != null ) {

        if (columnResultSet.next()) {

          ndx = 0;

          table = columnResultSet.getString(1);
          columns       = columnResultSet.getString(2);
          type    = columnResultSet.getString(3);
          sizes[ndx]   = columnResultSet.getInt(4);
          scales[ndx]   = columnResultSet.getInt(5);
          types[ndx] = lookupType(type, sizes[ndx], scales[ndx]);

          // Rows accumulate while the table name repeats. A new name adds the finished table with
          // count ndx+1 and restarts at index 0. For rows (a,x), (a,y), (b,z), table a is added as
          // "x,y" with count 2 on reaching b, and b is added as "z" with count 1 after the loop.
          while( columnResultSet.next() ) {

            if (table.compareTo(columnResultSet.getString(1)) ==  0) {
              columns = columns + "," + columnResultSet.getString(2);
              ndx++;
              type = columnResultSet.getString(3);
              sizes[ndx] = columnResultSet.getInt(4);
              scales[ndx] = columnResultSet.getInt(5);
              types[ndx] = lookupType(type, sizes[ndx], scales[ndx]);
            } else {
              m_sortedTableColumnsNames.add(new TableColumnsNames(table,columns,ndx+1,types,sizes));
              ndx = 0;
              table = columnResultSet.getString(1);
              columns = columnResultSet.getString(2);
              type = columnResultSet.getString(3);
              sizes[ndx] = columnResultSet.getInt(4);
              scales[ndx] = columnResultSet.getInt(5);
              types[ndx] = lookupType(type, sizes[ndx], scales[ndx]);
            }
          }

          // Adds the last table, since no name change follows it.
          m_sortedTableColumnsNames.add(new TableColumnsNames(table,columns,ndx+1,types,sizes));

          // Sorting with the same comparator that binarySearch uses is required, because
          // binarySearch is only defined on a list ordered by that comparator, and the SQL ORDER
          // BY need not match it.
          Collections.sort(m_sortedTableColumnsNames,new TableColumnsNamesComparator());
        }
      }
    } finally {
      // Only the result set and statement are closed here. The connection stays with the instance,
      // and getTableColumnsNames closes it after loading.
      if( columnResultSet != null )
        columnResultSet.close();
      if( columnStatement != null )
        columnStatement.close();
    }
  }
}
