/*
 * Maps the bundle table's columns onto typed getters and setters by passing the table name and key
 * column to AccessDao, whose inherited get and update methods do all reading and writing by column
 * name. Each getter and setter pair names the same column string, so renaming a column means
 * changing both literals together. The three constructors differ only in what follows the two
 * names: nothing, a key value, or a Transaction. The cutoff, received and partition timestamps
 * each have UTC and Local accessors over one shared column, so a write through either form
 * replaces the same column.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of bundle.
 *
 */

public class AbstractBundle extends AccessDao
{
    /**
     * Empty constructor.
     */
    public AbstractBundle()
    {
        // The second argument repeats the column read by getBundleId and written by setBundleId,
        // so the key literal and those accessors must stay in step.
        super("bundle", "bundle_id");
    }
    /**
     * Constructor.
     *
     * @param id  pk value
     * @throws java.sql.SQLException
     */
    public AbstractBundle(long id) throws SQLException
    {
        // The key arrives as a long, the same Java type getBundleId returns, so a value above the
        // int range reaches AccessDao without narrowing.
        super("bundle", "bundle_id", id);
    }

    /**
     * Constructor for <code>Bundle</code>. Creates an empty <code>AbstractBundle</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractBundle(Transaction tran) throws SQLException
    {
        // Uses the same table and key names as the other constructors and adds the Transaction;
        // the checked SQLException comes from the superclass constructor.
        super("bundle", "bundle_id", tran);
    }

    /**
     * The bundle id is read as a long, while the org and user ids below are ints; changing only
     * one side of a pair would mix getLong with updateInt on one column.
     */
    public long getBundleId() throws SQLException
    {
        return getLong("bundle_id");
    }

    public void setBundleId(long value) throws SQLException
    {
        updateLong("bundle_id", value);
    }

    public int getSequence() throws SQLException
    {
        return getInt("sequence");
    }

    public void setSequence(int value) throws SQLException
    {
        updateInt("sequence", value);
    }

    public int getOrgId() throws SQLException
    {
        return getInt("org_id");
    }

    public void setOrgId(int value) throws SQLException
    {
        updateInt("org_id", value);
    }

    public int getOrgUserId() throws SQLException
    {
        return getInt("org_user_id");
    }

    public void setOrgUserId(int value) throws SQLException
    {
        updateInt("org_user_id", value);
    }

    public int getReviewerUserId() throws SQLException
    {
        return getInt("reviewer_user_id");
    }

    public void setReviewerUserId(int value) throws SQLException
    {
        updateInt("reviewer_user_id", value);
    }

    /**
     * The collection type is stored as a plain int code with no name column beside it in this
     * class.
     */
    public int getCollectionType() throws SQLException
    {
        return getInt("collection_type");
    }

    public void setCollectionType(int value) throws SQLException
    {
        updateInt("collection_type", value);
    }

    public String getCustomerBatchNbr() throws SQLException
    {
        return getString("customer_batch_nbr");
    }

    public void setCustomerBatchNbr(String value) throws SQLException
    {
        updateString("customer_batch_nbr", value);
    }

    public int getReturnLocationRt() throws SQLException
    {
        return getInt("return_location_rt");
    }

    public void setReturnLocationRt(int value) throws SQLException
    {
        updateInt("return_location_rt", value);
    }

    public int getItemCount() throws SQLException
    {
        return getInt("item_count");
    }

    public void setItemCount(int value) throws SQLException
    {
        updateInt("item_count", value);
    }

    /**
     * The items total uses getDouble and updateDouble, so amounts follow binary floating-point
     * rules; for example, 0.1 + 0.2 computed in Java gives 0.30000000000000004.
     */
    public double getItemsTotal() throws SQLException
    {
        return getDouble("items_total");
    }

    public void setItemsTotal(double value) throws SQLException
    {
        updateDouble("items_total", value);
    }

    public String getCustData() throws SQLException
    {
        return getString("cust_data");
    }

    public void setCustData(String value) throws SQLException
    {
        updateString("cust_data", value);
    }

    public long getCashletterId() throws SQLException
    {
        return getLong("cashletter_id");
    }

    public void setCashletterId(long value) throws SQLException
    {
        updateLong("cashletter_id", value);
    }

    /**
     * Both cutoff accessors name cutoff_time and differ only in which AccessDao timestamp method
     * handles the value.
     */
    public java.sql.Timestamp getCutoffTimeUTC() throws SQLException
    {
        return getTimestampUTC("cutoff_time");
    }

    public void setCutoffTimeUTC(java.sql.Timestamp value) throws SQLException
    {
        updateTimestampUTC("cutoff_time", value);
    }

    public java.sql.Timestamp getCutoffTimeLocal() throws SQLException
    {
        return getTimestampLocal("cutoff_time");
    }

    public void setCutoffTimeLocal(java.sql.Timestamp value) throws SQLException
    {
        updateTimestampLocal("cutoff_time", value);
    }

    public int getStatusLookupId() throws SQLException
    {
        return getInt("status_lookup_id");
    }

    public void setStatusLookupId(int value) throws SQLException
    {
        updateInt("status_lookup_id", value);
    }

    /**
     * The endpoint id is a long, but its type lookup id below is an int; keep each Java type when
     * editing either accessor.
     */
    public long getEndpointId() throws SQLException
    {
        return getLong("endpoint_id");
    }

    public void setEndpointId(long value) throws SQLException
    {
        updateLong("endpoint_id", value);
    }

    public int getEndpointTypeLookupId() throws SQLException
    {
        return getInt("endpoint_type_lookup_id");
    }

    public void setEndpointTypeLookupId(int value) throws SQLException
    {
        updateInt("endpoint_type_lookup_id", value);
    }

    public int getAccountId() throws SQLException
    {
        return getInt("account_id");
    }

    public void setAccountId(int value) throws SQLException
    {
        updateInt("account_id", value);
    }

    public String getDepositRemarks() throws SQLException
    {
        return getString("deposit_remarks");
    }

    public void setDepositRemarks(String value) throws SQLException
    {
        updateString("deposit_remarks", value);
    }

    /**
     * The received accessors follow the same UTC and Local pattern over the single
     * received_timestamp column.
     */
    public java.sql.Timestamp getReceivedTimestampUTC() throws SQLException
    {
        return getTimestampUTC("received_timestamp");
    }

    public void setReceivedTimestampUTC(java.sql.Timestamp value) throws SQLException
    {
        updateTimestampUTC("received_timestamp", value);
    }

    public java.sql.Timestamp getReceivedTimestampLocal() throws SQLException
    {
        return getTimestampLocal("received_timestamp");
    }

    public void setReceivedTimestampLocal(java.sql.Timestamp value) throws SQLException
    {
        updateTimestampLocal("received_timestamp", value);
    }

    /**
     * The assigned app id is a long, matching the long used for the bundle id.
     */
    public long getAssignedAppId() throws SQLException
    {
        return getLong("assigned_app_id");
    }

    public void setAssignedAppId(long value) throws SQLException
    {
        updateLong("assigned_app_id", value);
    }

    public int getAppTypeLookupId() throws SQLException
    {
        return getInt("app_type_lookup_id");
    }

    public void setAppTypeLookupId(int value) throws SQLException
    {
        updateInt("app_type_lookup_id", value);
    }

    /**
     * The partition accessors share partition_ts in the same way, so either setter overwrites the
     * value that both getters read.
     */
    public java.sql.Timestamp getPartitionTsUTC() throws SQLException
    {
        return getTimestampUTC("partition_ts");
    }

    public void setPartitionTsUTC(java.sql.Timestamp value) throws SQLException
    {
        updateTimestampUTC("partition_ts", value);
    }

    public java.sql.Timestamp getPartitionTsLocal() throws SQLException
    {
        return getTimestampLocal("partition_ts");
    }

    public void setPartitionTsLocal(java.sql.Timestamp value) throws SQLException
    {
        updateTimestampLocal("partition_ts", value);
    }

    /**
     * The debit total and debit item count are written independently; each setter changes only its
     * own column, and nothing here keeps them consistent with the totals above.
     */
    public double getDebitTotal() throws SQLException
    {
        return getDouble("debit_total");
    }

    public void setDebitTotal(double value) throws SQLException
    {
        updateDouble("debit_total", value);
    }

    public int getDebitItemCount() throws SQLException
    {
        return getInt("debit_item_count");
    }

    public void setDebitItemCount(int value) throws SQLException
    {
        updateInt("debit_item_count", value);
    }

}
