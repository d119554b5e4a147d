/*
 * Read-only lookups on the item image view by image id or by item id. Once a row is positioned,
 * getBinaryImageBytes reads the binary_image blob column of the current row.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractItemImageVw;

import java.sql.SQLException;

public class ItemImageVw extends AbstractItemImageVw {

  public int selectWhereItemImageIdReadOnly(long imageId) throws SQLException {
    String sql = "Select " + getColumns() + " " +
                 "from item_image_vw " +
                 " where item_image_id = ? ";
    return executeQueryReadOnly(sql, imageId);
  }

  /**
   * This reads the current row only, so a select and cursor positioning must come first.
   */
  public byte[] getBinaryImageBytes() throws SQLException {
    return getBlobBytes("binary_image");
  }

  public int selectWhereItemIdReadOnly(long itemId) throws SQLException {
    String sql = "Select " + getColumns() + " " +
                 "from item_image_vw " +
                 " where item_id = ? ";
    return executeQueryReadOnly(sql, itemId);
  }

}
