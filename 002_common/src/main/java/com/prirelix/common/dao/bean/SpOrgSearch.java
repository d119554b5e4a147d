package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpOrgSearch;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * DAO for the org search procedure, with a helper for a paged search sorted by org name.
 */
public class SpOrgSearch extends AbstractSpOrgSearch {
  public SpOrgSearch() {
    super();
  }

  public SpOrgSearch(Transaction tran) throws SQLException {
    super(tran);
  }

  /**
   * search results sorted by org name
   *
   * @param orgName
   * @param beginIndex
   * @param rowCount
   * @param userId
   * @param privId
   * @return The number of rows for this query
   * @throws SQLException
   */
  public int getSearchResultsSortByName(String orgName, int beginIndex,
      int rowCount, int userId, int privId) throws SQLException {
    // Stays -1 only if nothing is assigned; the total comes from the output parameter after the
    // run.
    int totalRows = -1;
    // createRequest must come first because it prepares the call that the setters below fill in.
    this.createRequest();
    this.setPOrgName(orgName);
    this.setPOrgUserId(userId);
    this.setPPrivId(privId);
    this.setPBeginIndx(beginIndex);
    this.setPRowCnt(rowCount);
    this.sortByOrgName();
    // The result of executeRequest is not checked, so a failed run is seen only through the total
    // row count.
    this.executeRequest();
    totalRows = this.getPTotRowCnt();
    return totalRows;
  }
}
