package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of brand.
 *
 */


public class AbstractBrand extends AccessDao
{
    /**
     * Constructor for <code>Brand</code>. Creates an empty <code>AbstractBrand</code> object.
     */
    public AbstractBrand()
    {
        // This maps the class to the table "brand" with the primary key column "brand_id". The id
        // constructor loads rows by that key.
        super("brand", "brand_id");
    }

    /**
     * Constructor for <code>Brand</code>. Creates a <code>AbstractBrand</code> object and fills it with all data for an id.
     *
     * @param brandId id of the <code>brand</code>
     * @throws java.sql.SQLException
     */
    public AbstractBrand(long brandId) throws SQLException
    {
        // The id is taken as a long, but getBrandId returns an int. Ids above the int range would
        // not survive the round trip.
        super("brand", "brand_id", brandId);
    }

    /**
     * Constructor for <code>Brand</code>. Creates an empty <code>AbstractBrand</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractBrand(Transaction tran) throws SQLException
    {
        super("brand", "brand_id", tran);
    }

    /**
     * Returns id of the brand.
     *
     * @return id of the brand
     * @throws SQLException
     */
    public int getBrandId() throws SQLException
    {
        return getInt("brand_id");
    }

    /**
     * Sets id of the brand.
     *
     * @param brandId id to set
     * @throws java.sql.SQLException
     */
    public void setBrandId(int brandId) throws SQLException
    {
        updateInt("brand_id", brandId);
    }

    /**
     * Returns brand name.
     *
     * @return brand name
     * @throws SQLException
     */
    public String getBrandName() throws SQLException
    {
        return getString("brand_name");
    }

    /**
     * Sets brand name.
     *
     * @param brandName brand name to set
     * @throws java.sql.SQLException
     */
    public void setBrandName(String brandName) throws SQLException
    {
        updateString("brand_name", brandName);
    }

    /**
     * Returns value of the last modified timestamp in UTC.
     *
     * @return value of the last modified timestamp in UTC
     * @throws SQLException
     */
    public java.sql.Timestamp getLastModifiedTimestampUTC() throws SQLException
    {
        // The UTC and local accessors read and write the same column, last_modified_timestamp.
        // They differ only in how the base class converts the time zone.
        return getTimestampUTC("last_modified_timestamp");
    }

    /**
     * Sets value of the last modified timestamp in UTC.
     *
     * @param lastModifiedTimestamp value of the last modified timestamp in UTC to set
     * @throws SQLException
     */
    public void setLastModifiedTimestampUTC(java.sql.Timestamp lastModifiedTimestamp) throws SQLException
    {
        // This sets the same column as setLastModifiedTimestampLocal. Use only one of the two per
        // update, or the later call overwrites the earlier one.
        updateTimestampUTC("last_modified_timestamp", lastModifiedTimestamp);
    }

    /**
     * Returns value of the last modified timestamp in local time.
     *
     * @return value of the last modified timestamp in local time
     * @throws SQLException
     */
    public java.sql.Timestamp getLastModifiedTimestampLocal() throws SQLException
    {
        return getTimestampLocal("last_modified_timestamp");
    }

    /**
     * Sets value of the last modified timestamp in local time.
     *
     * @param lastModifiedTimestamp value of the last modified timestamp in local time to set
     * @throws SQLException
     */
    public void setLastModifiedTimestampLocal(java.sql.Timestamp lastModifiedTimestamp) throws SQLException
    {
        updateTimestampLocal("last_modified_timestamp", lastModifiedTimestamp);
    }

}
