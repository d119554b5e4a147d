package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractBundle;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * DAO bean for bundles; a bundle is unassigned while assigned_app_id is 0.
 */
public class Bundle extends AbstractBundle
{
    public Bundle()
    {
        super();
    }
    
    public Bundle(long id) throws SQLException 
    {
        super(id);
    }
    
    public Bundle(Transaction tran) throws SQLException 
    {
        super(tran);
    }
    
    /**
     * Atomic check and assign of bundle to an app.
     * 
     * This call will attempt to update a bundle by 
     * setting the bundle.assigned_app_id to the long provided
     * appId sent in. 
     * 
     * The predicate for this update
     * will be on bundle.bundle_id =  the provide bundleId sent in 
     * and bundle.assigned_app_id = 0. If the bundle.assigned_app_id variable is 
     * something other than 0 then it implies it is already 
     * assigned.
     * 
     * @param bundleId
     * @param appId
     * @return
     * @throws SQLException 
     */
    public int assignBundleToApp(long bundleId, long appId) throws SQLException
    {
        String sql = " UPDATE bundle "
                    + " SET assigned_app_id = ? "
                    + " WHERE bundle_id = ? "
                    + "AND assigned_app_id = 0 ";
        
        // Returns 1 when the bundle was free and is now assigned, and 0 when it was already taken
        // or does not exist. The app id is bound as a string.
        return this.executeUpdate(sql, String.valueOf(appId), bundleId);
    }
    
    /**
     * Atomic unassign the bundle by setting the bundle.assigned_app_id
     * to 0.
     * 
     * @param bundleId
     * @return
     * @throws SQLException 
     */
    public int unassignBundleFromApp(long bundleId) throws SQLException
    {
        String sql = "UPDATE\n"+
                     "  bundle\n"+
                     "SET\n"+
                     "  assigned_app_id = 0 \n"+
                     "WHERE\n"+
                     "  bundle_id = ? \n";
        
        // Clears the assignment unconditionally, whichever app holds the bundle.
        return this.executeUpdate(sql, bundleId);
    }

    /**
     * The deposit id is compared against bundle_id.
     */
    public int selectWhereDepositId(String depositId) throws SQLException {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
                .append("FROM bundle ")
                .append("WHERE bundle_id = ? ");
        
        return this.executeQuery(sBuf.toString(), depositId);
    }
    
    /**
     * Delegates to setPartitionTsLocal.
     * 
     * @param partitionTs
     * @throws SQLException 
     */
    @Override
    public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException
    {
        // UTC and local are treated the same; no zone conversion is done.
        this.setPartitionTsLocal(partitionTs);
    }
    
    /**
     * Falls back to the database time when no partitionTs is given.  
     */
    @Override
    public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException
    {
        if(partitionTs == null){
            partitionTs = this.getDatabaseTimeLocal();
        }
        super.setPartitionTsLocal(partitionTs);
    }
    
    // Sets the partition time to the current database time when none is stored, then returns it.
    @Override
    public Timestamp getPartitionTsUTC() throws SQLException
    {
        // A value set earlier is kept; the database time is used only when no value is stored.
        if(super.getPartitionTsUTC() == null){
            this.setPartitionTsLocal(null);
        }
        return super.getPartitionTsUTC();
    }
    
    @Override
    public Timestamp getPartitionTsLocal() throws SQLException
    {
        // Delegates to the UTC getter, so this read also fills in a missing partition time.
        return this.getPartitionTsUTC();
    }
}
