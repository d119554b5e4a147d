package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of complete deposit view.
 */

public class AbstractCompleteDepositVw extends AccessDao
{

    /**
     * Empty constructor.
     */
    public AbstractCompleteDepositVw()
    {
        // This maps the class to the view "complete_deposit_vw" with no key column, so no
        // constructor loads a row by id.
        super("complete_deposit_vw", "");
    }


    /**
     * Constructor for <code>CompleteDepositVw</code>. Creates an empty <code>AbstractCompleteDepositVw</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractCompleteDepositVw(Transaction tran) throws SQLException
    {
        // This creates an empty object on the view, bound to the given transaction.
        super("complete_deposit_vw", "", tran);
    }

    /**
     * Returns bundle id.
     *
     * @return bundle id
     * @throws SQLException
     */
    public long getBundleId() throws SQLException
    {
        return getLong("bundle_id");
    }

    /**
     * Sets bundle id.
     *
     * @param bundleId bundle id to set
     * @throws java.sql.SQLException
     */
    public void setBundleId(long bundleId) throws SQLException
    {
        updateLong("bundle_id", bundleId);
    }


    /**
     * Return item count.
     *
     * @return item count
     * @throws SQLException
     */
    public int getItemCount() throws SQLException
    {
        // item_count and actual_item_count are separate columns. Nothing here compares or
        // reconciles them.
        return getInt("item_count");
    }

    /**
     * Set item count.
     *
     * @param itemCount item count to set
     * @throws java.sql.SQLException
     */
    public void setItemCount(int itemCount) throws SQLException
    {
        updateInt("item_count", itemCount);
    }

    /**
     * Returns actual item count.
     *
     * @return actual item count
     * @throws SQLException
     */
    public int getActualItemCount() throws SQLException
    {
        // This returns the view's actual_item_count column as stored. Any difference from
        // item_count is left for callers to check.
        return getInt("actual_item_count");
    }

    /**
     * Sets actual item count.
     *
     * @param actualItemCount actual item count to set
     * @throws java.sql.SQLException
     */
    public void setActualItemCount(int actualItemCount) throws SQLException
    {
        updateInt("actual_item_count", actualItemCount);
    }

}
