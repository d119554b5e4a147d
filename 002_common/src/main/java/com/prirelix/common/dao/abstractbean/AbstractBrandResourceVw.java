package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of brand resource view.
 *
 */



public class AbstractBrandResourceVw extends AccessDao
{
    /**
     * BrandResourceVw constructor.
     */
    public AbstractBrandResourceVw()
    {
        // This maps the class to the view "brand_resource_vw" with no key column, so no
        // constructor loads a row by id.
        super("brand_resource_vw", "");
    }

    /**
     * Constructor for <code>BrandResourceVw</code>. Creates an empty <code>AbstractBrandResourceVw</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractBrandResourceVw(Transaction tran) throws SQLException
    {
        // This creates an empty object on the view, bound to the given transaction. Work done
        // through it joins that transaction.
        super("brand_resource_vw", "", tran);
    }

    /**
     * Get id of the brand resource.
     *
     */
    public int getBrandResourceId() throws SQLException
    {
        return getInt("brand_resource_id");
    }

    /**
     * Set id of the brand resource.
     *
     */
    public void setBrandResourceId(int brandResourceId) throws SQLException
    {
        updateInt("brand_resource_id", brandResourceId);
    }

    /**
     * Get brand id.
     *
     */
    public int getBrandId() throws SQLException
    {
        return getInt("brand_id");
    }

    /**
     * Set brand id.
     *
     */
    public void setBrandId(int brandId) throws SQLException
    {
        updateInt("brand_id", brandId);
    }

    /**
     * Get brand name.
     *
     */
    public String getBrandName() throws SQLException
    {
        return getString("brand_name");
    }

    /**
     * Set brand name.
     *
     */
    public void setBrandName(String brandName) throws SQLException
    {
        updateString("brand_name", brandName);
    }

    /**
     * Get resource type.
     *
     */
    public String getResourceType() throws SQLException
    {
        // resource_type comes from the view and decides whether text or binary_file applies. No
        // setter here checks that they agree.
        return getString("resource_type");
    }

    /**
     * Set resource type.
     *
     */
    public void setResourceType(String resourceType) throws SQLException
    {
        updateString("resource_type", resourceType);
    }

    /**
     * Get value of the last modified timestamp in UTC.
     *
     */
    public java.sql.Timestamp getLastModifiedTimestampUTC() throws SQLException
    {
        // This column is shared with getLastModifiedTimestampLocal. Only the time zone handling in
        // the base class differs.
        return getTimestampUTC("last_modified_timestamp");
    }

    /**
     * Set value of the last modified timestamp in UTC.
     *
     */
    public void setLastModifiedTimestampUTC(java.sql.Timestamp lastModifiedTimestamp) throws SQLException
    {
        updateTimestampUTC("last_modified_timestamp", lastModifiedTimestamp);
    }

    /**
     * Get value of the last modified in local time.
     *
     */
    public java.sql.Timestamp getLastModifiedTimestampLocal() throws SQLException
    {
        return getTimestampLocal("last_modified_timestamp");
    }

    /**
     * Set value of the last modified timestamp in local time.
     *
     */
    public void setLastModifiedTimestampLocal(java.sql.Timestamp lastModifiedTimestamp) throws SQLException
    {
        updateTimestampLocal("last_modified_timestamp", lastModifiedTimestamp);
    }

    /**
     * Get brand resource name lookup id.
     *
     */
    public int getBrandResourceNameLookupId() throws SQLException
    {
        return getInt("brand_resource_name_lookup_id");
    }

    /**
     * Set brand resource name lookup id.
     *
     */
    public void setBrandResourceNameLookupId(int brandResourceNameLookupId) throws SQLException
    {
        updateInt("brand_resource_name_lookup_id", brandResourceNameLookupId);
    }

    /**
     * Get brand resource name.
     *
     */
    public String getBrandResourceName() throws SQLException
    {
        // The name and display name are view columns, separate from brand_resource_name_lookup_id.
        // Updating one does not update the others.
        return getString("brand_resource_name");
    }

    /**
     * Set brand resource name.
     *
     */
    public void setBrandResourceName(String brandResourceName) throws SQLException
    {
        updateString("brand_resource_name", brandResourceName);
    }

    /**
     * Get brand resource display name.
     *
     */
    public String getBrandResourceDisplayName() throws SQLException
    {
        return getString("brand_resource_display_name");
    }

    /**
     * Set brand resource display name.
     *
     */
    public void setBrandResourceDisplayName(String brandResourceDisplayName) throws SQLException
    {
        updateString("brand_resource_display_name", brandResourceDisplayName);
    }

    /**
     * Get mimetype lookup id for the resource.
     *
     */
    public int getMimetypeLookupId() throws SQLException
    {
        return getInt("mimetype_lookup_id");
    }

    /**
     * Set mimetype lookup id for the resource.
     *
     */
    public void setMimetypeLookupId(int mimetypeLookupId) throws SQLException
    {
        updateInt("mimetype_lookup_id", mimetypeLookupId);
    }

    /**
     * Get text (used only if resource type is text).
     *
     */
    public String getText() throws SQLException
    {
        return getString("text");
    }

    /**
     * Set text (used only if resource type is text).
     *
     */
    public void setText(String text) throws SQLException
    {
        updateString("text", text);
    }

    /**
     * Get binary file (used only if resource type is binary).
     *
     */
    public java.sql.Blob getBinaryFile() throws SQLException
    {
        return getBlob("binary_file");
    }

    /**
     * Set binary file (used only if resource type is binary).
     *
     */
    public void setBinaryFile(java.sql.Blob binaryFile) throws SQLException
    {
        updateBlob("binary_file", binaryFile);
    }

    /**
     * Get binary file length.
     *
     */
    public int getBinaryFileLength() throws SQLException
    {
        // The length is read as an int, so a binary file larger than the int range cannot be shown
        // correctly. This class does not keep the value in step with binary_file.
        return getInt("binary_file_length");
    }

    /**
     * Set binary file length.
     *
     */
    public void setBinaryFileLength(int binaryFileLength) throws SQLException
    {
        // Setting the length here does not change binary_file, and setting binary_file does not
        // change this.
        updateInt("binary_file_length", binaryFileLength);
    }

    /**
     * Get if an endpoint user needs to accept the brand resource before he or she can proceed to the payment submission
     * process.
     *
     */
    public boolean getRequiresAcceptance() throws SQLException
    {
        return getBoolean("requires_acceptance");
    }

    /**
     * Set if an endpoint user needs to accept the brand resource before he or she can proceed to the payment submission
     * process.
     *
     */
    public void setRequiresAcceptance(boolean requiresAcceptance) throws SQLException
    {
        updateBoolean("requires_acceptance", requiresAcceptance);
    }

}
