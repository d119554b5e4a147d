package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Dropdown option rows; options are grouped by dropdown_group_id, with the group ids taken from an
 * Oracle sequence.
 */
public class CustomFieldDropdown extends AccessDao {

    public CustomFieldDropdown() {
        super("custom_field_dropdown");
    }

    public CustomFieldDropdown(Transaction tran) throws SQLException {
        super("custom_field_dropdown", tran);
    }

    /**
     * Sets the value of the 'dropdown_group_id' field.
     * 
     * @param dropdownGroupId
     *            The new value for int field.
     */
    public void setDropdownGroupId(int dropdownGroupId) throws SQLException {
        updateInt("dropdown_group_id", dropdownGroupId);
    }

    /**
     * Returns the value of the 'dropdown_group_id' field.
     * 
     * @return The value of this field
     */
    public int getDropdownGroupId() throws SQLException {
        return getInt("dropdown_group_id");
    }

    /**
     * Sets the value of the 'dropdown_order' field.
     * 
     * @param dropdownOrder
     *            The new value for int field.
     */
    public void setDropdownOrder(int dropdownOrder) throws SQLException {
        updateInt("dropdown_order", dropdownOrder);
    }

    /**
     * Returns the value of the 'dropdown_order' field.
     * 
     * @return The value of this field
     */
    public int getDropdownOrder() throws SQLException {
        return getInt("dropdown_order");
    }

    /**
     * Sets the value of the 'dropdown_value' field.
     * 
     * @param dropdownValue
     *            The new value for varchar field.
     */
    public void setDropdownValue(String dropdownValue) throws SQLException {
        updateString("dropdown_value", dropdownValue);
    }

    /**
     * Returns the value of the 'dropdown_value' field.
     * 
     * @return The value of this field
     */
    public String getDropdownValue() throws SQLException {
        return getString("dropdown_value");
    }

    /**
     * Returns the next value of the dropdown group id sequence.
     * 
     * @return the new group id, or 0 if there is no connection
     */
    public int getNewGroupId() throws SQLException {
        // 0 is returned when there is no connection, so callers should treat 0 as no id.
        int autoID = 0;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;
        try {
            if (m_conn != null) {
                // NEXTVAL advances the sequence even if the id is never used, so group ids can
                // have gaps.
                Sql = "SELECT custom_field_dropdown_group_id.NEXTVAL AS next_key FROM DUAL";
                autoStatement = m_conn.prepareStatement(Sql);
                autoResultSet = autoStatement.executeQuery();
                autoResultSet.next();
                autoID = autoResultSet.getInt("next_key");
            }
        } catch (SQLException e) {
            // The SQL text is kept as the SQLState of the rethrown exception, so the failing
            // statement shows up in the error.
            throw new SQLException(e.getMessage(), Sql);
        } finally {
            // The result set and statement are closed in every case; the connection is left open
            // because this bean does not own it.
            if (autoResultSet != null) {
                autoResultSet.close();
            }
            if (autoStatement != null) {
                autoStatement.close();
            }
        }
        return autoID;
    }

    /**
     * Returns the current value of the dropdown group id sequence.
     * Oracle only provides CURRVAL after NEXTVAL has been called in the
     * same session; otherwise the query fails.
     * 
     * @return the current group id, or 0 if there is no connection
     */
    public int getCurrentGroupId() throws SQLException {
        int autoID = 0;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;
        try {
            if (m_conn != null) {
                // This returns the value most recently given to this session by getNewGroupId.
                Sql = "SELECT custom_field_dropdown_group_id.CURRVAL AS current_key FROM DUAL";
                autoStatement = m_conn.prepareStatement(Sql);
                autoResultSet = autoStatement.executeQuery();
                autoResultSet.next();
                autoID = autoResultSet.getInt("current_key");
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), Sql);
        } finally {
            if (autoResultSet != null) {
                autoResultSet.close();
            }
            if (autoStatement != null) {
                autoStatement.close();
            }
        }
        return autoID;
    }

    /**
     * Looks for matches of all the Custom Field Dropdown records where field
     * dropdown_group_id match the passed value.
     * 
     * @param dropdownGroupId
     *            the dropdown group id.
     * @return Number of rows if successful.
     * @throws SQLException
     */
    public int selectWhereDropdownGroupIdReadOnly(int dropdownGroupId) throws SQLException {
        String dropdownGroupIdStr = Integer.toString(dropdownGroupId);
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field_dropdown "
                + "WHERE dropdown_group_id = ? " + "ORDER BY dropdown_order";
        // Options are returned in dropdown_order for display.
        return executeQueryReadOnly(sql, dropdownGroupIdStr);
    }

}
