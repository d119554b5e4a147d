/*
 * Reads and writes item_review rows through the query helpers inherited from AbstractItemReview.
 * Lookups select by item id, by item number with an app or a bundle, or by app, deposit and item
 * number. Some go through the read-only or writable string-pair helpers, and others bind values
 * into hand-written SQL. getLastItemNbr and getNewItemNbr run their own prepared statements on the
 * connection from getConnection() and close them before returning. The two update methods write
 * the supervisor and the reviewer copies of an item's MICR fields, amounts and remarks into
 * separate column sets, so one never overwrites the other.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractItemReview;
import com.prirelix.common.dao.util.Transaction;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractItemReview}.
 */
@SuppressWarnings("serial")
public class ItemReview extends AbstractItemReview {

    public ItemReview() {
        super();
    }

    public ItemReview(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Same as selectWhereItemID: the ID is matched against item_id, not against any other id
     * column.
     */
    public int selectWhereID(long ID) throws SQLException {
        return selectWhereItemID(ID);
    }

    public int selectWhereItemID(long ID) throws SQLException {
        return selectWhereLong("item_id", ID);
    }

    /**
     * Both numbers are turned into decimal strings because the read-only helper takes column/value
     * pairs as strings; a row must match both item_nbr and app_id.
     */
    public int selectWhereItemNbrReadOnly(long itemNbr, long appId) throws SQLException {
        String itemNbrTmp = Long.toString(itemNbr);
        String appIdTmp = Long.toString(appId);

        return selectWhereStringReadOnly("item_nbr", itemNbrTmp,
                "app_id", appIdTmp);
    }

    /**
     * Binds the two longs as statement parameters and queries only ITEM_ID for rows with this item
     * number in this bundle.
     */
    public int selectWhereItemNbrBundleIdReadOnly(long itemNbr, long bundleId) throws SQLException {
        final String SQL = "SELECT ITEM_ID FROM ITEM_REVIEW" +
                " WHERE ITEM_NBR" +
                " = ? AND BUNDLE_ID" +
                " = ?";
        return executeQueryReadOnly(SQL, itemNbr, bundleId);
    }

    /**
     * Only ITEM_ID is queried; selectWhereItemIdReadOnly fetches every column of the same row
     * instead.
     */
    public int selectWhereItemIdOnly(long itemId) throws SQLException {
        final String SQL = "SELECT ITEM_ID FROM ITEM_REVIEW" +
                " WHERE ITEM_ID" +
                " = ?";
        return executeQueryReadOnly(SQL, itemId);
    }

    /**
     * Uses the same filter as selectWhereItemNbrBundleIdReadOnly, but goes through the string-pair
     * helper instead of hand-written SQL.
     */
    public int selectWhereItemNbrFromBundlIdReadOnly(long itemNbr, long bundleId) throws SQLException {
        String itemNbrTmp = Long.toString(itemNbr);
        String bundleIdTmp = Long.toString(bundleId);

        return selectWhereStringReadOnly("item_nbr", itemNbrTmp,
                "bundle_id", bundleIdTmp);
    }

    /**
     * This method is used to get the last item number of an app
     *
     * @param appId the application id
     */
    public int getLastItemNbr(long appId) throws SQLException {
        ResultSet rsTmp = null;
        PreparedStatement psTmp = null;
        // Stays 0 when there is no connection. MAX over no rows gives SQL NULL, which getInt also
        // reads as 0, so an app with no items yields 0 too.
        int lastItemNbr = 0;
        String sql = "SELECT max(item_nbr) as last_item_nbr " +
                "FROM item_review " +
                "WHERE app_id = ?";
        if (checkConnection()) {
            try {
                psTmp = getConnection().prepareStatement(sql);
                psTmp.setLong(1, appId);
                rsTmp = psTmp.executeQuery();
                if (rsTmp.next()) {
                    lastItemNbr = rsTmp.getInt("last_item_nbr");
                }

            } catch (SQLException e) {
                // Keeps the driver's message and passes the SQL text as the second constructor
                // argument; the original exception is not attached as a cause.
                throw new SQLException(e.getMessage(), sql);
            } finally {
                if (rsTmp != null) rsTmp.close();
                if (psTmp != null) psTmp.close();
            }
        }
        return lastItemNbr;
    }

    /**
     * This method is used to get the new item number of a bundle
     *
     * @param bundleId the bundle id
     * @return the last item number plus 1
     */
    public int getNewItemNbr(long bundleId) throws SQLException {
        ResultSet rsTmp = null;
        PreparedStatement psTmp = null;
        int newItemNbr = 0;
        // The value is worked out in SQL: if the highest item_nbr in the bundle is 7, the result
        // is 8. A bundle with no items gives NULL + 1 = NULL, which is taken as 1.
        String sql = "SELECT MAX(item_nbr) + 1 new_item_nbr " +
                "FROM item_review " +
                "WHERE bundle_id = ? ";
        // Without a connection no query runs and 0 is returned, which an empty bundle never yields
        // because that case gives 1.
        if (checkConnection()) {
            try {
                psTmp = getConnection().prepareStatement(sql);
                psTmp.setLong(1, bundleId);
                rsTmp = psTmp.executeQuery();
                if (rsTmp.next()) {
                    newItemNbr = rsTmp.getInt("new_item_nbr");
                    if (rsTmp.wasNull()) newItemNbr = 1;
                }

            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            } finally {
                if (rsTmp != null) rsTmp.close();
                if (psTmp != null) psTmp.close();
            }
        }
        return newItemNbr;
    }

    /**
     * This method is used to get the rows in items table that match the app, deposit and item numbers
     */
    public int selectWhereAppIdAndDepositNbrAndItemNbr(int appId, long depositNbr, long itemNbr) throws SQLException {
        // appId is an int widened to long for toString. All three values must match, and this uses
        // the writable helper rather than a read-only one.
        String appIdTmp = Long.toString(appId);
        String depositNbrTmp = Long.toString(depositNbr);
        String itemNbrTmp = Long.toString(itemNbr);

        return selectWhereString("app_id", appIdTmp,
                "deposit_nbr", depositNbrTmp,
                "item_nbr", itemNbrTmp);
    }

    /**
     * Hands the value to updateObject for column app_id, so the caller's object type is passed
     * through as given.
     */
    public void setAppId(Object appId) throws SQLException {
        updateObject("app_id", appId);
    }

    /**
     * Selects every column of the row with this item_id, unlike selectWhereItemIdOnly.
     */
    public int selectWhereItemIdReadOnly(long itemId) throws SQLException {
        final String SQL = "SELECT * FROM ITEM_REVIEW" +
                " WHERE ITEM_ID" +
                " = ?";
        return executeQueryReadOnly(SQL, itemId);
    }

    /**
     * This method is used for updating the supervisor's MICR data, amounts and remarks of an item
     */
    public void updateSupervisorItemData(String aux, String epc, String rt, String bank,
                                         double cAmt, double eAmt, String remarks, long itemId) throws SQLException {
        final String updateSql = "Update Item_Review Set " +
                "supervisor_aux_on_us = ?, " +
                "supervisor_epc = ?, " +
                "supervisor_rt_nbr = ?, " +
                "supervisor_bank_on_us = ?,  " +
                "supervisor_courtesy_amt = ?, " +
                "supervisor_encoded_amt = ?, " +
                "supervisor_remarks = ? " +
                "where item_id = ?";

        // Values bind in argument order, so the parameters must stay aligned with the
        // placeholders, with itemId last for the WHERE clause.
        executeUpdate(updateSql, aux, epc, rt, bank, cAmt, eAmt, remarks, itemId);
    }

    /**
     * Mirrors updateSupervisorItemData for the reviewer_ columns, with the same argument order and
     * itemId last.
     */
    public void updateReviewerItemData(String aux, String epc, String rt, String bank,
                                       double cAmt, double eAmt, String remark, long itemId) throws SQLException {

        final String updateSql = "Update Item_Review Set " +
                "reviewer_aux_on_us = ?, " +
                "reviewer_epc = ?, " +
                "reviewer_rt_nbr = ?, " +
                "reviewer_bank_on_us = ?, " +
                "reviewer_courtesy_amt = ?, " +
                "reviewer_encoded_amt = ?, " +
                "reviewer_remarks = ? " +
                "where item_id = ?";
        executeUpdate(updateSql, aux, epc, rt, bank, cAmt, eAmt, remark, itemId);
    }
}
