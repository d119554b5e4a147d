package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCustomerLicense;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;
import com.prirelix.common.util.DateUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Class Customer License
 */
public class CustomerLicense extends AbstractCustomerLicense {
    /**
     * Public Constructor
     */
    public CustomerLicense() {
    }

    /**
     * public Constructor
     * 
     * @param tran
     *            transaction object
     * @throws SQLException
     */
    public CustomerLicense(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Public Constructor
     * 
     * @param id
     *            id of the customer license
     * @throws SQLException
     */
    public CustomerLicense(long id) throws SQLException {
        super(id);
    }

    /**
     * Method getCurrentActiveLicensesInUse Gets count of all the active license
     * in use for the passed in organization
     * 
     * @param orgId
     *            Long id of the organization
     * @return int count of all the active license in use
     * @throws SQLException
     */
    public int getCurrentActiveLicensesInUse(long orgId) throws SQLException {

        // a license counts as active if it was created or used within the
        // last 30 days

        Timestamp currentDate = DateUtil.local2Utc(new Timestamp(Calendar.getInstance()
                .getTimeInMillis()));
        // 30 days in milliseconds
        Timestamp inactiveCutoffDate = new Timestamp(currentDate.getTime()
                - 2592000000L);
        // A key counts once however many rows it has, and it is active if it was created, or last
        // used, within the last 30 days.
        String sql = "select count(slave_license_key) key_count from (select distinct slave_license_key "
            + "from customer_license where org_id = ? "
            + "and ((create_ts >= ? and create_ts <= ?) "
            + "or (last_usage_ts >= ? and last_usage_ts <= ?) "
            + "or (create_ts <= ? and last_usage_ts >= ?)))";
        // The parameters bind, in order, the cutoff and now, the cutoff and now, then now and the
        // cutoff.
        executeQueryReadOnly(sql, orgId, inactiveCutoffDate, currentDate, inactiveCutoffDate,
                currentDate, currentDate, inactiveCutoffDate);
        int keyCount = 0;

        // COUNT always returns one row; the 0 default applies only if none is read.
        if (next()) {
            keyCount = getInt("key_count");
        }
        return keyCount;
    }

    
    /**
     * Selects the latest license record for the organization, key and app type
     * 
     * @param orgId
     *            Organization Id
     * @param key
     *            License Key
     * @param appTypeLookupId
     *            channel id
     * @return Error code
     */
    public int selectLatestWhereOrgIdKeyAppType(long orgId, String key, int appTypeLookupId) throws SQLException {
        // The inner query sorts by create time with newest first, and rownum = 1 keeps only that
        // row; applying rownum without the subquery would pick a row before sorting.
        String sql = "select " + getColumns() + " from (select " + getColumns()
            + " FROM customer_license WHERE org_id = ? AND slave_license_key = ? and app_type_lookup_id = ? "
            + "order by create_ts desc) where rownum = 1";
        return executeQuery(sql, Long.toString(orgId), key, Integer
                .toString(appTypeLookupId));
    }

    /**
     * Utility method to update the last usage date
     * 
     * @param id
     *            customer_license_id
     * @param lastUsageTs
     *            Timestamp
     * @return Error code
     * @throws SQLException
     */
    public int updateLastUsageTs(int id, Timestamp lastUsageTs) throws SQLException {
        String sql = "update customer_license set last_usage_ts = ? where customer_license_id = ?";
        return executeUpdate(sql, lastUsageTs, id);
    }

    /**
     * Inserts a record and returns the license key stored with it.
     * 
     * @param generateKey
     *            true if this method needs to generate a key
     * @param encryptedKey
     *            The encrypted key, only used if generating a key is false
     * @return the license key, or null if the connection or result set check fails
     */
    public String insertWithKey(boolean generateKey, String encryptedKey) throws SQLException,
            CryptoUtilException {
        String key = null;

        // Insert is allowed only after the bean is put in create mode, and never while batching.
        if (!m_createMode || isBatchOn()) {
            throw new SQLException("Error - Can only insert when in create mode.");
        }

        if (checkConnection() && checkResultSet()) {
            try {
                if (hasPrimaryKey()) {
                    if (!m_createdId) {
                        // A key already reserved for this row is reused, so calling this again
                        // does not use up a second sequence value.
                        m_id = getNewPrimaryKey();
                    }
                    m_rs.updateLong(m_key, m_id);
                }
                // this will generate the key using the utility method
                if (generateKey) {
                    CryptoUtil crypto = CryptoUtil.getInstance();
                    // A generated license key is derived from the new row id, so the primary key
                    // must be set before this line.
                    key = crypto.encryptAsString("key:" + new Long(m_id).toString());
                } else {
                    key = encryptedKey;
                }
                m_rs.updateString("slave_license_key", key);

                m_rs.insertRow();
                // Create mode is cleared after insertRow, so a second insert needs create mode to
                // be set again.
                m_createMode = false;
                m_createdId = false;

                // Commit happens only when no outer transaction or slave mode owns the connection.
                if (!isTransactionOn() && !isSlaveOn()) {
                    m_conn.commit();
                }

                if (hasPrimaryKey()) {
                    selectWhereIdReadWrite(genNewPrimaryKey());
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return key;
    }

    /**
     * Returns a new primary key value.
     * 
     * @return long
     * @throws SQLException
     *             Thrown if error gen a new key.
     */
    private long getNewPrimaryKey() throws SQLException {
        long autoID = 0;
        String Sql = "";
        PreparedStatement autoStatement = null;
        ResultSet autoResultSet = null;
        try {
            if (m_key != null) {
                // The sequence is expected to have the same name as the key column.
                Sql = "SELECT " + m_key + ".NEXTVAL " + m_key + " FROM DUAL";
                autoStatement = m_conn.prepareStatement(Sql);
                autoResultSet = autoStatement.executeQuery();
                autoResultSet.next();
                autoID = autoResultSet.getLong(m_key);
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), Sql);
        } finally {
            if (autoResultSet != null) {
                autoResultSet.close();
            }
            if (autoStatement != null) {
                autoStatement.close();
            }
        }
        return autoID;
    }
}
