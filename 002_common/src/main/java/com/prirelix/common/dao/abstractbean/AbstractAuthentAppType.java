package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of authentication application type.
 *
 */

public class AbstractAuthentAppType extends AccessDao
{
    /**
     * Constructor for <code>AuthentAppType</code>. Creates an empty <code>AbstractAuthentAppType</code> object.
     */
    public AbstractAuthentAppType()
    {
        // The second argument names the primary key column. The id constructor below uses that
        // column to load a row.
        super("authent_app_type", "authent_app_type_id");
    }

    /**
     * Constructor for <code>AuthentAppType</code>. Creates a <code>AbstractAuthentAppType</code> object and fills it with all data for an id.
     *
     * @param authentAppTypeId id of the <code>authentAppType</code>
     * @throws java.sql.SQLException
     */
    public AbstractAuthentAppType(long authentAppTypeId) throws SQLException
    {
        // The id is taken as a long, but getAuthentAppTypeId reads the key back as an int. Ids
        // above the int range would not survive that round trip.
        super("authent_app_type", "authent_app_type_id", authentAppTypeId);
    }

    /**
     * Constructor for <code>AuthentAppType</code>. Creates an empty <code>AbstractAuthentAppType</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractAuthentAppType(Transaction tran) throws SQLException
    {
        // This creates an empty object bound to the given transaction and the same key column, so
        // work done through it joins that transaction.
        super("authent_app_type", "authent_app_type_id", tran);
    }

    /**
     * Returns id of the authentication application type.
     *
     * @return id of the authentication application type
     * @throws SQLException
     */
    public int getAuthentAppTypeId() throws SQLException
    {
        // The key is read as an int, even though the id constructor accepts a long.
        return getInt("authent_app_type_id");
    }

    /**
     * Sets id of the authentication application type.
     *
     * @param authentAppTypeId id to set
     * @throws java.sql.SQLException
     */
    public void setAuthentAppTypeId(int authentAppTypeId) throws SQLException
    {
        // This changes the key column on the current row. A saved row can then point at a
        // different record from the one it was loaded by.
        updateInt("authent_app_type_id", authentAppTypeId);
    }

    /**
     * Returns application type lookup id.
     *
     * @return application type lookup id
     * @throws SQLException
     */
    public int getAppTypeLookupId() throws SQLException
    {
        return getInt("app_type_lookup_id");
    }

    /**
     * Sets application type lookup id.
     *
     * @param appTypeLookupId application type lookup id to set
     * @throws java.sql.SQLException
     */
    public void setAppTypeLookupId(int appTypeLookupId) throws SQLException
    {
        updateInt("app_type_lookup_id", appTypeLookupId);
    }

    /**
     * Returns authentication type lookup id.
     *
     * @return authentication type lookup id
     * @throws SQLException
     */
    public int getAuthentTypeLookupId() throws SQLException
    {
        return getInt("authent_type_lookup_id");
    }

    /**
     * Sets authentication type lookup id.
     *
     * @param authentTypeLookupId authentication type lookup id to set
     * @throws java.sql.SQLException
     */
    public void setAuthentTypeLookupId(int authentTypeLookupId) throws SQLException
    {
        updateInt("authent_type_lookup_id", authentTypeLookupId);
    }

}
