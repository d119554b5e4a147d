/*
 * Adds two read-only joined queries to the custom field data bean, plus getters for the extra
 * columns they return. getNNumberOfCfdForItem or selectDepositDataFields fills the result set. The
 * getters for sequence, name, display_value, is_required and is_cross_reference then read the
 * current row, so each works only after a query that selects its column.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCustomFieldData;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class CustomFieldData extends AbstractCustomFieldData {
    
    public CustomFieldData() {
    }
    
    public CustomFieldData(long id) throws SQLException {
        super(id);
    }

    public CustomFieldData(Transaction tran) throws SQLException {
        super(tran);
    }
    
    /**
     * Binds itemId as the item filter and numberOfRows as the highest sequence to keep. For
     * example, numberOfRows 3 returns the item's current Item Data or Additional Item Data fields
     * with sequence at most 3, ordered by sequence, and the count of rows is returned.
     */
    public int getNNumberOfCfdForItem(long itemId, int numberOfRows) throws SQLException {
        String sqlString = "SELECT "
                +   "c1.field_value,"
                +   "c1.item_id, "
                +   "cf.custom_field_id, "
                +   "cf.sequence, "
                +   "cf.name "
                + "FROM "
                +   "CUSTOM_FIELD_DATA c1, "
                +   "CUSTOM_FIELD cf, "
                +   "LOOKUP l "
                + "WHERE "
                +   "c1.item_id = ? "
                + "AND "
                +   "cf.custom_field_id = c1.custom_field_id "
                + "AND "
                +   "cf.effective_end_ts IS NULL "
                + "AND "
                +   "cf.sequence <= ? " 
                + "AND "
                +   "cf.category_lookup_id = l.lookup_id "
                + "AND "
                +   "l.lookup_type = 'FIELD_CATEGORY' "
                + "AND (l.value = 'Item Data' "
                + "OR l.value = 'Additional Item Data') " 
                + "ORDER BY "
                +   "cf.SEQUENCE";
        return executeQueryReadOnly(sqlString, itemId, numberOfRows);
            }
    
    /**
     * Lists the organization's fields in the Additional Item Data and Accounts Receivable
     * categories that were effective when the deposit was created. The left join on
     * CUSTOM_FIELD_DATA keeps fields that hold no value for the item.
     */
    public int selectDepositDataFields(long customId, long itemId, long depositId) throws SQLException {
        
        String sql = "SELECT "
            + "cf.name, "
            + "c1.field_value, "
            + "cf.is_required, "
            + "cf.is_cross_reference, "
            + "l.DISPLAY_VALUE "
            + "FROM  "
            + "CUSTOM_FIELD cf "
            + "LEFT JOIN CUSTOM_FIELD_DATA c1 ON cf.custom_field_id = c1.custom_field_id AND c1.ITEM_ID = ? "
            + "LEFT JOIN lookup l ON cf.category_lookup_id = l.LOOKUP_ID "
            + "Where cf.org_id = ? "
            + "AND cf.effective_start_ts < (SELECT create_timestamp FROM deposit_review where bundle_id = ?) "
            + "AND (cf.effective_end_ts is null OR effective_end_ts > (SELECT create_timestamp FROM deposit_review where bundle_id = ?)) "
            + "AND (l.value = 'Additional Item Data' OR l.value='Accounts Receivable') "
            + "ORDER BY l.lookup_id, cf.SEQUENCE ";
        // Parameters follow placeholder order: the item id for the join, customId as org_id, then
        // depositId twice for the two deposit_review subqueries.
        return executeQueryReadOnly(sql, itemId, customId, depositId, depositId);
        
    }
    
    /**
     * The sequence column is selected only by getNNumberOfCfdForItem.
     */
    public int getCfdSequenceNumber() throws SQLException {
        return this.getInt("sequence");
    }
    
    public String getCustomFieldName() throws SQLException {
        return this.getString("name");
    }
    
    /**
     * Returns the lookup DISPLAY_VALUE column, which only selectDepositDataFields selects, as are
     * is_required and is_cross_reference.
     */
    public String getCustomFieldValueType() throws SQLException {
        return this.getString("display_value");
    }
    
    public boolean getIsRequired() throws SQLException {
        return this.getBoolean("is_required");
    }
    
    public boolean getIsXRef() throws SQLException {
        return this.getBoolean("is_cross_reference");
    }
    
}
