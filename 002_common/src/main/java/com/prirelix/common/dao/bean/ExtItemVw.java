/*
 * Reads ext_item_vw rows for one application and bundle, ordered by item type rank. The item type
 * IDs used for the ranking come from ModelConstantsUtil at call time and are written into the SQL
 * text, while the app and bundle IDs are bound as parameters.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractExtItemVw;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.ModelConstantsUtil;

import java.sql.SQLException;

/**
 * Corresponds to ext_item_vw
 *
 */
public class ExtItemVw
  extends AbstractExtItemVw
  {
  public ExtItemVw()
    {
    super();
    }


  public ExtItemVw(Transaction tran)
    throws SQLException
    {
    super(tran);
    }


  /**
   * Returns list of items assigned to the provided external application
   * and bundle
   */
  public int selectWhereExtAppIdAndBundleIdReadOnly(long extAppId, long bundleId)
    throws SQLException
    {
    String extAppIdStr = String.valueOf(extAppId);
    String bundleIdStr = String.valueOf(bundleId);
    StringBuffer sb = new StringBuffer();

    // DECODE gives deposit slips rank 2, credits 3, credit adjustments 4, debit adjustments 5 and
    // debits 6; any other type takes the default 1 and so sorts first.
    sb.append(" SELECT ")
      .append(getColumns())
      .append(" FROM ext_item_vw ")
      .append(" WHERE assigned_app_id = ? ")
      .append(" AND bundle_id = ? ")
      //orders by a fixed ranking of item types, then by item number
      .append(" ORDER BY DECODE (item_type_lookup_id, ")
      .append(ModelConstantsUtil.getItemTypeLookupId(com.prirelix.common.model.Item.DEPOSIT_SLIP)).append(", 2, ")
      .append(ModelConstantsUtil.getItemTypeLookupId(com.prirelix.common.model.Item.CREDIT)).append(", 3, ")
      .append(ModelConstantsUtil.getItemTypeLookupId(com.prirelix.common.model.Item.CREDIT_ADJUSTMENT)).append(", 4, ")
      .append(ModelConstantsUtil.getItemTypeLookupId(com.prirelix.common.model.Item.DEBIT_ADJUSTMENT)).append(", 5, ")
      .append(ModelConstantsUtil.getItemTypeLookupId(com.prirelix.common.model.Item.DEBIT)).append(", 6, 1), item_number");

    // The IDs are bound as strings in placeholder order: assigned_app_id, then bundle_id.
    return executeQueryReadOnly(sb.toString(), extAppIdStr, bundleIdStr);
    }


}
