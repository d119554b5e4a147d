/*
 * Read queries over the item duplicate cache view. Rows can be selected for one organisation in a
 * received-time window, for everything received from a start time in time order, or by bundle.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractItemDuplicateCacheVw;

import java.sql.SQLException;

public class ItemDuplicateCacheVw extends AbstractItemDuplicateCacheVw {

  public int selectWhereStartTimestampAndEndTimestamp(long orgId, java.sql.Timestamp startTimestamp,
      java.sql.Timestamp endTimestamp) throws SQLException {

    // The window is half-open: a row received exactly at endTimestamp is left out, so back-to-back
    // windows do not count the same row twice.
    String sql =
        "SELECT " + getColumns() + " "
            + "FROM item_duplicate_cache_vw "
            + "WHERE org_id = ? "
            + "AND received_timestamp >= ? "
            + "AND received_timestamp < ? ";

    return executeQueryReadOnly(sql, orgId, startTimestamp, endTimestamp);
  }

  public int selectWhereStartTimestamp(java.sql.Timestamp startTimestamp) throws SQLException {
    // There is no upper bound or organisation filter here, and rows come back ordered by received
    // time from oldest to newest.
    String sql =  "SELECT " + getColumns() + " "
                  + "FROM item_duplicate_cache_vw "
                  + "WHERE received_timestamp >= ? "
                  + "ORDER BY received_timestamp";
    return executeQueryReadOnly(sql, startTimestamp);
  }
  
  public int selectWhereBundleId(long bundleId) throws SQLException {
	    return selectWhereLong("bundle_id", bundleId);
  }
}
