package com.prirelix.common.dao.util;

/**
 * public class TableColumnsNames
 * <p>
 * A utility class for storing a table name together with its column names, types and sizes.
 * </p>
 */
public class TableColumnsNames {
    private String m_tableName;
    private String m_columnsNames;
    private int m_columnCount;
    private int[] m_columnTypes;
    private int[] m_columnSizes;

    /**
     * Empty constructor.
     */
    public TableColumnsNames() {
        m_tableName = null;
        m_columnsNames = null;
        m_columnCount = 0;
        m_columnTypes = null;
        m_columnSizes = null;
    }

    /**
     * Constructor with all parameters used for creating an instance.
     * @param table the table name
     * @param columns the column names
     * @param size the number of columns
     * @param types the array of the column types 
     * @param sizes the array of the column sizes
     */
    public TableColumnsNames(String table, String columns, int size, int[] types, int[] sizes) {
        m_tableName = table;
        m_columnsNames = columns;
        m_columnCount = size;
        // The arrays are copied, so later changes to the caller's arrays do not affect this
        // object; both must hold at least size entries.
        m_columnTypes = new int[size];
        m_columnSizes = new int[size];
        for (int i = 0; i < size; i++) {
            m_columnTypes[i] = types[i];
            m_columnSizes[i] = sizes[i];
        }
    }

    /**
     * Returns m_columnsNames
     * @return m_columnsNames
     */
    public String getColumnsNames() {
        return m_columnsNames;
    }

    /**
     * Returns m_tableName
     * @return m_tableName
     */
    public String getTableName() {
        return m_tableName;
    }

    /**
     * Returns m_columnCount
     * @return m_columnCount
     */
    public int getColumnCount() {
        return m_columnCount;
    }

    /**
     * Returns m_columnTypes
     * @return m_columnTypes
     */
    public int[] getColumnTypes() {
        // The internal array is returned directly, so changes made by callers show up in this
        // object.
        return m_columnTypes;
    }

    /**
     * Returns m_columnSizes
     * @return m_columnSizes
     */
    public int[] getColumnSizes() {
        return m_columnSizes;
    }

}
