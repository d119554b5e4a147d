/*
 * Read-only queries over the ext_deposit_vw view, with the column list and query execution
 * supplied by the inherited base; each method returns the base query method's result.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractExtDepositVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Corresponds to ext_deposit_vw database view
 *
 */
public class ExtDepositVw
  extends AbstractExtDepositVw
  {
  /**
   * Constructor
   */
  public ExtDepositVw()
    {
    super();
    }


  /**
   * Constructor
   */
  public ExtDepositVw(Transaction tran)
    throws SQLException
    {
    super(tran);
    }

  /**
   * selectAllReadOnly sorted by bundle_id
   */
  public int selectAllReadOnly()
    throws SQLException
    {
    // Clauses are separated by newlines; rows come back ordered by deposit_bundle_id.
    String sql = new StringBuilder()
      .append("SELECT\n")
      .append("  ").append(getColumns())
      .append("\n")
      .append("FROM")
      .append("\n")
      .append("  ext_deposit_vw")
      .append("\n")
      .append("ORDER BY")
      .append("\n")
      .append("  deposit_bundle_id")
      .append("\n")
      .toString();

    return executeQueryReadOnly(sql);
    }


  /**
   * selectWhereBundleIdReadOnly
   */
  public long selectWhereBundleIdReadOnly(long bundleId)
    throws SQLException
    {
    // Matches deposit_bundle_id exactly through the base class's single-column helper.
    return selectWhereLongReadOnly("deposit_bundle_id", bundleId);
    }
  }
