package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract special_item_code object
 *
 */
public class AbstractSpecialItemCode extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpecialItemCode() {
        // This binds to the special_item_code table, with special_item_code_id as the key column
        // used when opening a row by id.
        super("special_item_code", "special_item_code_id");
    }

    /**
     * Constructor
     * @param id The id of the object to open.
     */
    public AbstractSpecialItemCode(long id) throws SQLException {
        // Opens the row whose key equals the given id.
        super("special_item_code", "special_item_code_id", id);
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpecialItemCode(Transaction tran) throws SQLException {
        // Runs against the given transaction, so changes commit or roll back with it.
        super("special_item_code", "special_item_code_id", tran);
    }


    /**
     * Gets the "special_item_code_id" column.
     */
    public int getSpecialItemCodeId() throws SQLException {
        return getInt("special_item_code_id");
        
    }

   /**
     * Sets the "special_item_code_id" column.
     */
    public void setSpecialItemCodeId(int specialItemCodeId) throws SQLException {
        // Writes the key column; a row opened by id would then refer to a different key.
        updateInt("special_item_code_id", specialItemCodeId);
    }

    /**
     * Gets the "value" column.
     */
    public String getValue() throws SQLException {
        return getString("value");
        
    }

   /**
     * Sets the "value" column.  
     */
    public void setValue(String value) throws SQLException {
        // The update is staged through the base class and is written only as that class persists
        // it.
        updateString("value", value);
    }

    /**
     * Gets the "display_value" column.
     */
    public String getDisplayValue() throws SQLException {
        return getString("display_value");
        
    }

   /**
     * Sets the "display_value" column.  
     */
    public void setDisplayValue(String displayValue) throws SQLException {
        updateString("display_value", displayValue);
    }

}
