package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of brand resource.
 *
 */

public class AbstractBrandResource extends AccessDao
{
    /**
     * Constructor for <code>BrandResource</code>. Creates an empty <code>AbstractBrandResource</code> object.
     */
    public AbstractBrandResource()
    {
        // This maps the class to the table "brand_resource" with the primary key column
        // "brand_resource_id".
        super("brand_resource", "brand_resource_id");
    }

    /**
     * Constructor for <code>BrandResource</code>. Creates a <code>AbstractBrandResource</code> object and fills it with all data for an id.
     *
     * @param brandResourceId id of the <code>brandResource</code>
     * @throws java.sql.SQLException
     */
    public AbstractBrandResource(long brandResourceId) throws SQLException
    {
        // The id is taken as a long, while getBrandResourceId returns an int.
        super("brand_resource", "brand_resource_id", brandResourceId);
    }

    /**
     * Constructor for <code>BrandResource</code>. Creates an empty <code>AbstractBrandResource</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractBrandResource(Transaction tran) throws SQLException
    {
        super("brand_resource", "brand_resource_id", tran);
    }

    /**
     * Returns id of the brand resource.
     *
     * @return id of the brand resource
     * @throws SQLException
     */
    public int getBrandResourceId() throws SQLException
    {
        return getInt("brand_resource_id");
    }

    /**
     * Sets id of the brand resource.
     *
     * @param brandResourceId id to set
     * @throws java.sql.SQLException
     */
    public void setBrandResourceId(int brandResourceId) throws SQLException
    {
        // This changes the key column on the current row. The row written back can then differ
        // from the one that was loaded.
        updateInt("brand_resource_id", brandResourceId);
    }

    /**
     * Returns brand id.
     *
     * @return brand id
     * @throws SQLException
     */
    public int getBrandId() throws SQLException
    {
        return getInt("brand_id");
    }

    /**
     * Sets brand id.
     *
     * @param brandId brand id to set
     * @throws java.sql.SQLException
     */
    public void setBrandId(int brandId) throws SQLException
    {
        updateInt("brand_id", brandId);
    }

    /**
     * Returns brand resource lookup id.
     *
     * @return brand resource lookup id
     * @throws SQLException
     */
    public int getBrandResourceNameLookupId() throws SQLException
    {
        return getInt("brand_resource_name_lookup_id");
    }

    /**
     * Sets brand resource lookup id.
     *
     * @param brandResourceNameLookupId brand resource lookup id to set
     * @throws java.sql.SQLException
     */
    public void setBrandResourceNameLookupId(int brandResourceNameLookupId) throws SQLException
    {
        updateInt("brand_resource_name_lookup_id", brandResourceNameLookupId);
    }

    /**
     * Returns mimetype lookup id for the resource.
     *
     * @return mimetype lookup id for the resource
     * @throws SQLException
     */
    public int getMimetypeLookupId() throws SQLException
    {
        return getInt("mimetype_lookup_id");
    }

    /**
     * Sets mimetype lookup id for the resource.
     *
     * @param mimetypeLookupId mimetype lookup id for the resource to set
     * @throws java.sql.SQLException
     */
    public void setMimetypeLookupId(int mimetypeLookupId) throws SQLException
    {
        updateInt("mimetype_lookup_id", mimetypeLookupId);
    }

    /**
     * Returns text (used only if resource type is text).
     *
     * @return text
     * @throws SQLException
     */
    public String getText() throws SQLException
    {
        // text and binary_file are separate columns. This class does not check which one is used
        // for a given resource type, so callers must keep them consistent.
        return getString("text");
    }

    /**
     * Sets text (used only if resource type is text).
     *
     * @param text text to set
     * @throws java.sql.SQLException
     */
    public void setText(String text) throws SQLException
    {
        updateString("text", text);
    }

    /**
     * Returns binary file (used only if resource type is binary).
     *
     * @return binary file
     * @throws SQLException
     */
    public java.sql.Blob getBinaryFile() throws SQLException
    {
        // The Blob comes from the base class accessor. Whether it stays readable after the row or
        // connection closes depends on the driver.
        return getBlob("binary_file");
    }

    /**
     * Sets binary file (used only if resource type is binary).
     *
     * @param binaryFile binary file to set
     * @throws java.sql.SQLException
     */
    public void setBinaryFile(java.sql.Blob binaryFile) throws SQLException
    {
        // This sets only binary_file. No length column exists in this table, unlike the view,
        // which exposes binary_file_length.
        updateBlob("binary_file", binaryFile);
    }

    /**
     * Returns if an endpoint user needs to accept the brand resource before he or she can proceed to the payment submission process.
     *
     * @return true if an endpoint user needs to accept the brand resource before he or she can proceed to the payment submission process, otherwise - false
     * @throws SQLException
     */
    public boolean getRequiresAcceptance() throws SQLException
    {
        // This flag controls whether an endpoint user must accept the resource before the payment
        // submission process.
        return getBoolean("requires_acceptance");
    }

    /**
     * Sets if an endpoint user needs to accept the brand resource before he or she can proceed to the payment submission process.
     *
     * @param requiresAcceptance indication of need to accept brand resource
     * @throws java.sql.SQLException
     */
    public void setRequiresAcceptance(boolean requiresAcceptance) throws SQLException
    {
        updateBoolean("requires_acceptance", requiresAcceptance);
    }

}
