package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract udf_group object
 *
 */
public class AbstractUdfGroup extends AccessDao {

    /**
     * Constructor
     */
    public AbstractUdfGroup() {
        // This binds to the udf_group table, with udf_group_id as the key column.
        super("udf_group", "udf_group_id");
    }

    /**
     * Constructor
     * @param id The id of the object to open.
     */
    public AbstractUdfGroup(long id) throws SQLException {
        // Opens the row whose key equals the given id.
        super("udf_group", "udf_group_id", id);
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractUdfGroup(Transaction tran) throws SQLException {
        // Shares the given transaction, so writes commit or roll back with it.
        super("udf_group", "udf_group_id", tran);
    }


    /**
     * Gets the "udf_group_id" column.
     */
    public int getUdfGroupId() throws SQLException {
        return getInt("udf_group_id");
        
    }

   /**
     * Sets the "udf_group_id" column.
     */
    public void setUdfGroupId(int udfGroupId) throws SQLException {
        // Changing the key column changes which row the object refers to once it is saved.
        updateInt("udf_group_id", udfGroupId);
    }

    /**
     * Gets the "name" column.
     */
    public String getName() throws SQLException {
        return getString("name");
        
    }

   /**
     * Sets the "name" column.  
     */
    public void setName(String name) throws SQLException {
        // Staged through updateString, like every other setter in these table classes.
        updateString("name", name);
    }

    /**
     * Gets the "description" column.
     */
    public String getDescription() throws SQLException {
        return getString("description");
        
    }

   /**
     * Sets the "description" column.  
     */
    public void setDescription(String description) throws SQLException {
        updateString("description", description);
    }

}
