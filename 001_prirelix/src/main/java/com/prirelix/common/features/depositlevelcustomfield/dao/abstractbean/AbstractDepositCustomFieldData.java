package com.prirelix.common.features.depositlevelcustomfield.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This class implements the functionality to access and manage the custom_field_deposit_data
 * table entity.
 */
public class AbstractDepositCustomFieldData extends AccessDao {

    /**
     * This creates a new custom_field_deposit_data instance
     */
    public AbstractDepositCustomFieldData() {
        // This table name and id column are passed to AccessDao, so every getter and setter below
        // reads and writes custom_field_deposit_data.
        super("custom_field_deposit_data", "custom_field_deposit_data_id");
    }

    /**
     * This opens access to an existing custom_field_deposit_data instance
     *
     * @param id  CUSTOM_FIELD_DEPOSIT_DATA_ID.
     * @throws SQLException
     */
    public AbstractDepositCustomFieldData(long id) throws SQLException {
        // Opens the row whose custom_field_deposit_data_id is id.
        super("custom_field_deposit_data", "custom_field_deposit_data_id", id);
    }

    /**
     * This creates instance for transaction support.
     *
     * @param tran  transaction support
     * @throws SQLException
     */
    public AbstractDepositCustomFieldData(Transaction tran) throws SQLException {
        // Uses the caller's transaction, so updates commit or roll back with it.
        super("custom_field_deposit_data", "custom_field_deposit_data_id", tran);
    }

    /**
     * This returns custom_field_deposit_data_id
     *
     * @return custom_field_deposit_data_id
     * @throws SQLException
     */
    public int getDepositCustomFieldDataId() throws SQLException {
        // The id is handled as an int here, while deposit_id and custom_field_id are handled as
        // longs.
        return getInt("custom_field_deposit_data_id");
    }

    /**
     * This sets custom_field_deposit_data_id
     *
     * @param depositCustomFieldDataId  CUSTOM_FIELD_DEPOSIT_DATA_ID.
     * @throws SQLException
     */
    public void setDepositCustomFieldDataId(int depositCustomFieldDataId) throws SQLException {
        updateInt("custom_field_deposit_data_id", depositCustomFieldDataId);
    }

    /**
     * This returns deposit_id
     *
     * @return deposit_id
     * @throws SQLException
     */
    public long getDepositId() throws SQLException {
        return getLong("deposit_id");
    }

    /**
     * This sets deposit_id to the column
     *
     * @param depositId  DEPOSIT_ID.
     * @throws SQLException
     */
    public void setDepositId(long depositId) throws SQLException {
        // Like the other setters, this goes through AccessDao's update methods, so the value is
        // written to the current row by AccessDao.
        updateLong("deposit_id", depositId);
    }

    /**
     * This returns custom_field_id
     *
     * @return custom_field_id
     * @throws SQLException
     */
    public long getCustomFieldId() throws SQLException {
        return getLong("custom_field_id");
    }

    /**
     * This sets custom_field_id to the column
     *
     * @param customFieldId  CUSTOM_FIELD_ID.
     * @throws SQLException
     */
    public void setCustomFieldId(long customFieldId) throws SQLException {
        updateLong("custom_field_id", customFieldId);
    }

    /**
     * This returns field_value
     *
     * @return field_value
     * @throws SQLException
     */
    public String getFieldValue() throws SQLException {
        return getString("field_value");
    }

    /**
     * This sets field_value to the column
     *
     * @param fieldValue  FIELD_VALUE.
     * @throws SQLException
     */
    public void setFieldValue(String fieldValue) throws SQLException {
        updateString("field_value", fieldValue);
    }

    /**
     * This returns row_number
     *
     * @return row_number
     * @throws SQLException
     */
    public int getRowNumber() throws SQLException {
        return getInt("row_number");
    }

    /**
     * This sets row_number to the column
     *
     * @param rowNumber  ROW_NUMBER.
     * @throws SQLException
     */
    public void setRowNumber(int rowNumber) throws SQLException {
        updateInt("row_number", rowNumber);
    }

    /**
     * This returns partition_ts in UTC
     *
     * @return partition_ts in UTC
     * @throws SQLException
     */
    public Timestamp getPartitionTsUTC() throws SQLException {
        // partition_ts has both UTC and local accessors for the same column, so a value must be
        // read in the same zone it was written in.
        return getTimestampUTC("partition_ts");
    }

    /**
     * This sets partition_ts in UTC
     *
     * @param partitionTs  PARTITION_TS.
     * @throws SQLException
     */
    public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException {
        // Writing through this setter and reading through getPartitionTsLocal returns the value
        // shifted by the zone offset.
        updateTimestampUTC("partition_ts", partitionTs);
    }

    /**
     * This returns partition_ts in local zone
     *
     * @return partition_ts in local zone
     * @throws SQLException
     */
    public Timestamp getPartitionTsLocal() throws SQLException {
        return getTimestampLocal("partition_ts");
    }

    /**
     * This sets partition_ts in local zone
     *
     * @param partitionTs  PARTITION_TS.
     * @throws SQLException
     */
    public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException {
        // Stores partition_ts using the local zone; pair it with getPartitionTsLocal.
        updateTimestampLocal("partition_ts", partitionTs);
    }

}
