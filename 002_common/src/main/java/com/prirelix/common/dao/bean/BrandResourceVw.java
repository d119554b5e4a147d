/*
 * Read-only finders over the brand_resource_vw view by brand id, brand name, resource id, or an id
 * paired with a resource name. The finders that build their own SQL sort by brand name and then
 * resource name, and bind numeric ids as text through String.valueOf. Each returns the row count
 * and leaves the rows on the bean, where getBinaryImageBytes reads the binary_file BLOB of the
 * current row.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractBrandResourceVw;

import java.sql.SQLException;

public class BrandResourceVw extends AbstractBrandResourceVw
{
    public BrandResourceVw()
    {
        super();
    }
    
    /**
     * The long overload uses the generic selectWhereLongReadOnly with no ORDER BY, while the int
     * overload below builds its own sorted query. Which one runs depends on the static type of the
     * argument.
     */
    public int selectWhereBrandIdReadOnly(long brandId) throws SQLException
    {
        return this.selectWhereLongReadOnly("brand_id", brandId);
    }
    
    public int selectWhereBrandNameReadOnly(String brandName) throws SQLException
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append("FROM brand_resource_vw ")
            .append("WHERE brand_name = ? ")
            .append("ORDER BY brand_name, ")
                .append("brand_resource_name");

        return this.executeQueryReadOnly(sBuf.toString(), brandName);
    }
    
    /**
     * An int argument selects this overload; for example, brandId 7 is bound as "7" and the rows
     * come back sorted by brand name and resource name.
     */
    public int selectWhereBrandIdReadOnly(int brandId) throws SQLException
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append("FROM brand_resource_vw ")
            .append("WHERE brand_id = ? ")
            .append("ORDER BY brand_name, ")
                .append("brand_resource_name");

        return this.executeQueryReadOnly(sBuf.toString(), String.valueOf(brandId));
    }
    
    public int selectWhereBrandResourceIdReadOnly(int resourceId) throws SQLException
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append("FROM brand_resource_vw ")
            .append("WHERE BRAND_RESOURCE_ID = ? ")
            .append("ORDER BY brand_name, ")
                .append("brand_resource_name");

        return this.executeQueryReadOnly(sBuf.toString(), String.valueOf(resourceId));
    }
    
    /**
     * The resource id and the resource name must both match, so a wrong name for an existing id
     * returns 0 rows.
     */
    public int selectWhereBrandResourceIdReadOnly(int resourceId, String resourceName) throws SQLException
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append(" FROM brand_resource_vw ")
            .append(" WHERE BRAND_RESOURCE_ID = ? ")
            .append(" AND BRAND_RESOURCE_NAME = ? ")
            .append(" ORDER BY brand_name, ")
            .append("brand_resource_name");

        return this.executeQueryReadOnly(sBuf.toString(), String.valueOf(resourceId), resourceName);
    }
    
    /**
     * Narrows a brand's resources to the ones with the given name, and takes the brand id as a
     * long.
     */
    public int selectWhereBrandIdResourceNameReadOnly(long brandId, String resourceName) throws SQLException
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append(" FROM brand_resource_vw ")
            .append(" WHERE BRAND_ID = ? ")
            .append(" AND BRAND_RESOURCE_NAME = ? ")
            .append(" ORDER BY brand_name, ")
            .append("brand_resource_name");

        return this.executeQueryReadOnly(sBuf.toString(), String.valueOf(brandId), resourceName);
    }
    
    /**
     * Reads binary_file from the current row, so one of the selects above must run first.
     */
    public byte[] getBinaryImageBytes() throws SQLException
    {
        return this.getBlobBytes("binary_file");
    }
}
