/*
 * Writes and reads brand image bytes held in the binary_file BLOB column of brand_resource. Each
 * row is found by brand id and by a resource name that maps to a lookup_id of lookup type
 * BRAND_RESOURCE_NAME. insertImage inserts a row with an empty BLOB, locks it with SELECT FOR
 * UPDATE NOWAIT, writes the bytes into the Oracle BLOB and updates the row with it. updateImage
 * does the same on an existing row and also truncates leftover bytes. Both turn auto-commit off on
 * the bean's connection, commit at the end, and on any SQLException roll back through
 * rollbackQuietly before rethrowing.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractBrandResource;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.BLOB;

public class BrandResource extends AbstractBrandResource
{
    private static NDLogger logger = NDLogger.getLog(BrandResource.class);
    
    public BrandResource()
    {
        super();
    }
    
    public BrandResource(long id) throws SQLException 
    {
        super(id);
    }
    
    public BrandResource(Transaction tran) throws SQLException 
    {
        super(tran);
    }
    
    /**
     * Does nothing when checkConnection fails, and leaves auto-commit turned off on the connection
     * once it returns.
     */
    public void insertImage(byte[] data, long brandId, String brandResourceName) throws SQLException
    {
        PreparedStatement stmt = null;
        PreparedStatement ps = null;
        ResultSet ors = null;
        
        if (this.checkConnection())
        {
            try
            {
                // With auto-commit off, the insert, the locked select and the update commit or
                // roll back together as one unit.
                this.getConnection().setAutoCommit(false);

                StringBuilder sBuf = new StringBuilder();
                // The brand id is appended as a number and the resource name is bound. A name with
                // no matching lookup row makes the subquery yield NULL for the lookup id.
                // empty_blob() gives the row a BLOB that the next step can write into, while
                // mimetype and text stay NULL.
                sBuf.append("INSERT INTO brand_resource ")
                    .append("(brand_resource_id, brand_id, ")
                    .append("brand_resource_name_lookup_id, ")
                    .append("mimetype_lookup_id, text, binary_file) ")
                    .append("VALUES ")
                    .append("(BRAND_RESOURCE_ID.NEXTVAL, ")
                    .append(brandId).append(", ")
                    .append("(SELECT lookup_id FROM lookup ")
                        .append("WHERE lookup_type = 'BRAND_RESOURCE_NAME' ")
                        .append("AND value = ?), ")
                    .append("NULL, ")
                    .append("NULL, ")
                    .append("empty_blob())");

                    stmt = getConnection().prepareStatement(sBuf.toString());
                    stmt.setString(1, brandResourceName);
                    stmt.execute();
                    stmt.close();


                    sBuf = new StringBuilder();
                    // FOR UPDATE NOWAIT locks the new row so its BLOB can be written. If another
                    // session holds the lock, the select fails at once with an SQLException, which
                    // also rolls back the insert above.
                    sBuf.append("SELECT binary_file FROM brand_resource ")
                        .append("WHERE brand_id = ").append(brandId).append(" ")
                        .append("AND brand_resource_name_lookup_id = (SELECT lookup_id ")
                            .append("FROM lookup ")
                            .append("WHERE lookup_type = 'BRAND_RESOURCE_NAME' ")
                            .append("AND value = ?) ")
                        .append("FOR UPDATE NOWAIT");

                stmt = getConnection().prepareStatement(sBuf.toString());
                stmt.setString(1, brandResourceName);
                ors = stmt.executeQuery();

                BLOB blob = null;
                // putBytes writes the data starting at position 1, the first byte in JDBC BLOB
                // positions. No truncate is needed because the BLOB starts empty. If several rows
                // match, each one receives the bytes and blob keeps the last.
                while (ors.next())
                {
                    blob = (BLOB) ors.getBlob(1);
                    blob.putBytes(1, data);
                }
                ors.close();
                stmt.close();

                // Writes the filled BLOB back to the row, matching on the same brand id and
                // resource name.
                String sql = "UPDATE brand_resource "
                                + "SET binary_file = ? "
                                + "WHERE brand_id = ? "
                                + "AND brand_resource_name_lookup_id = "
                                    + "(SELECT lookup_id FROM lookup "
                                        + "WHERE lookup_type = 'BRAND_RESOURCE_NAME' "
                                        + "AND value = ?)";

                ps = getConnection().prepareStatement(sql);

                ps.setBlob(1, blob);
                ps.setLong(2, brandId);
                ps.setString(3, brandResourceName);

                ps.executeUpdate();

                getConnection().commit();

                ps.close();

            } 
            catch (SQLException e)
            {
                rollbackQuietly();
                throw e;
            }
            finally
            {
                // A close error here is only logged, so it cannot hide the SQLException that is
                // already being thrown. JDBC treats closing an already closed statement or result
                // set as a no-op.
                try
                {
                    if (ors != null)
                        ors.close();
                    if (stmt != null)
                        stmt.close();
                    if(ps != null)
                        ps.close();
                } 
                catch (SQLException e)
                {
                    logger.error(CommonXMsgConstants.DB_CONNECTION_CLOSE_ERROR, e);
                }
            }
        }
    }
    
    /**
     * Update the image for the specified brand_id and brandResourceName.
     * 
     * @param data
     * @param brandId
     * @param brandResourceName
     * @throws Exception 
     */
    public void updateImage(byte[] data, long brandId, String brandResourceName) throws Exception
    {
        // Rewrites the image of an existing row. If no row matches, blob stays null and the update
        // changes nothing, but the commit still runs.
        PreparedStatement stmt = null;
        PreparedStatement ps = null;
        ResultSet ors = null;
        
        if (this.checkConnection())
        {
            try
            {
                this.getConnection().setAutoCommit(false);

                StringBuilder sBuf = new StringBuilder();

                sBuf.append("SELECT binary_file FROM brand_resource ")
                    .append("WHERE brand_id = ").append(brandId).append(" ")
                    .append("AND brand_resource_name_lookup_id = (SELECT lookup_id ")
                        .append("FROM lookup ")
                        .append("WHERE lookup_type = 'BRAND_RESOURCE_NAME' ")
                        .append("AND value = ?) ")
                    .append("FOR UPDATE NOWAIT");
                    
                stmt = getConnection().prepareStatement(sBuf.toString());
                stmt.setString(1, brandResourceName);
                ors = stmt.executeQuery();

               BLOB blob = null;
               while (ors.next())
               {
                    blob = (BLOB) ors.getBlob(1);
                    blob.putBytes(1, data);
                    // Truncation drops any bytes left over from a longer earlier image. For
                    // example, writing 3 bytes over a 10-byte BLOB and truncating to 3 leaves
                    // exactly the new 3 bytes.
                    blob.truncate(data.length);
                }
               ors.close();
               stmt.close();

               String sql = "UPDATE brand_resource "
                                + "SET binary_file = ? "
                                + "WHERE brand_id = ? "
                                + "AND brand_resource_name_lookup_id = "
                                    + "(SELECT lookup_id FROM lookup "
                                        + "WHERE lookup_type = 'BRAND_RESOURCE_NAME' "
                                        + "AND value = ?)";

                ps = getConnection().prepareStatement(sql);

                ps.setBlob(1, blob);
                ps.setLong(2, brandId);
                ps.setString(3, brandResourceName);

                ps.executeUpdate();

                getConnection().commit();

                ps.close();

            } 
            catch (SQLException e)
            {
                rollbackQuietly();
                throw e;
            }
            finally
            {
                try
                {
                    if (ors != null)
                        ors.close();
                    if (stmt != null)
                        stmt.close();
                    if(ps != null)
                        ps.close();
                } 
                catch (SQLException e)
                {
                    logger.error(CommonXMsgConstants.DB_CONNECTION_CLOSE_ERROR, e);
                }
            }
        }
    }
    
    /**
     * A rollback failure is logged instead of thrown, so the caller still receives the
     * SQLException that caused the rollback.
     */
    private void rollbackQuietly()
    {
        try
        {
            getConnection().rollback();
        }
        catch (SQLException re)
        {
            logger.error(CommonXMsgConstants.SQL_EXCEPTION, re);
        }
    }
    
    /**
     * Leaves all resource rows for the brand on this bean; getBinaryImageBytes reads the image of
     * the current row.
     */
    public int selectWhereBrandId(long brandId) throws SQLException
    {
        return this.selectWhereLong("brand_id", brandId);
    }
    
    public byte[] getBinaryImageBytes() throws SQLException
    {
        return this.getBlobBytes("binary_file");
    }
}
