package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * <p> 
 * This class encapsulates an lookup record to simplify retrieval. 
 * It consists of trivial methods to access all properties.
 * </p>
 */
public class AbstractLookup extends AccessDao {

	/**
     * Constructor
     */
    public AbstractLookup () {
        // The table name and key column here must match the column used by getLookupId and
        // setLookupId.
        super("lookup","lookup_id");
    }

    /**
     * Constructor
     * @param lkpid - lookup_id
     * @throws SQLException
     */
    public AbstractLookup (long lkpid) throws SQLException {
        // Only this constructor takes a value for the lookup_id key.
        super("lookup","lookup_id",lkpid);
    }

    /**
     * Constructor
     * @param tran - database transaction
     * @throws SQLException
     */
    public AbstractLookup (Transaction tran) throws SQLException {
        super("lookup","lookup_id",tran);
    }

	/**
    * get lookup_id (The PK)
    * @return - of int
    * @throws SQLException
    */
    public int getLookupId() throws SQLException{
        // The return type is a primitive int, so a SQL NULL cannot come back as null.
        return getInt("lookup_id");
    }

	/**
    * set lookup_id (The PK)
    * @param lookupId - int value 
    * @throws SQLException
    */
    public void setLookupId(int lookupId) throws SQLException{
        updateInt("lookup_id",lookupId);
    }

	/**
    * get lookup_type (lookup_type)
    * @return - of String
    * @throws SQLException
    */
    public String getLookupType() throws SQLException{
        return getString("lookup_type");
    }

	/**
    * set lookup_type (lookup_type)
    * @param lookupType - String value 
    * @throws SQLException
    */
    public void setLookupType(String lookupType) throws SQLException{
        updateString("lookup_type",lookupType);
    }

	/**
    * get value (value)
    * @return - of String
    * @throws SQLException
    */
    public String getValue() throws SQLException{
        // value and display_value are separate columns, and setting one leaves the other
        // unchanged.
        return getString("value");
    }

	/**
    * set value (value)
    * @param value - String value 
    * @throws SQLException
    */
    public void setValue(String value) throws SQLException{
        updateString("value",value);
    }

	/**
    * get display_value (display_value)
    * @return - of String
    * @throws SQLException
    */
    public String getDisplayValue() throws SQLException{
        return getString("display_value");
    }

	/**
    * set display_value (display_value)
    * @param displayValue - String value 
    * @throws SQLException
    */
    public void setDisplayValue(String displayValue) throws SQLException{
        updateString("display_value",displayValue);
    }

	/**
    * get description (description)
    * @return - of String
    * @throws SQLException
    */
    public String getDescription() throws SQLException{
        return getString("description");
    }

	/**
    * set description (description)
    * @param description - String value 
    * @throws SQLException
    */
    public void setDescription(String description) throws SQLException{
        updateString("description",description);
    }

	/**
    * get sort_order (sort_order)
    * @return - of int
    * @throws SQLException
    */
    public int getSortOrder() throws SQLException{
        // This class only stores sort_order; nothing in it orders rows by it.
        return getInt("sort_order");
    }

	/**
    * set sort_order (sort_order)
    * @param sortOrder - int value 
    * @throws SQLException
    */
    public void setSortOrder(int sortOrder) throws SQLException{
        updateInt("sort_order",sortOrder);
    }

}
