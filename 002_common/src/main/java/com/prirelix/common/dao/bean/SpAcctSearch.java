package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpAcctSearch;
import com.prirelix.common.dao.util.NCBStoredProcHandler;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

public class SpAcctSearch extends AbstractSpAcctSearch {
   private static final NDLogger logger = NDLogger.getLog(SpAcctSearch.class);

   public SpAcctSearch() {
      super();
   }

   public SpAcctSearch(Transaction tran) throws java.sql.SQLException {
      super(tran);
   }

	
	/**
	 * Obtains the number of results included in the search along with the search results.
   * The search results are accessed through the next() method.
   * 
   * This method is for the sorting by Account Number mode.
	 * @param acctNumber full or partial account number
	 * @param acctName full or partial account name
	 * @param customerName full or partial customer name
	 * @param beginIndex beginning index to return rows of data
	 * @param rowCount number of rows of data to return
	 * @return count of the number of rows returned by the query.
	 * @throws SQLException
	 */
	public int getSearchResultsSortByAcctNumber(String acctNumber, String acctName, String customerName,
                                    int beginIndex, int rowCount) throws SQLException {
        // Stays -1 only if a failure happens before the total row count is read, in which case the
        // exception propagates instead of returning.
        int totalRows = -1;
        
        createRequest();
        setPAcctNumber(acctNumber);
        setPAcctName(acctName);
        setPCustName(customerName);
        setPBeginIndx(beginIndex);
        setPRowCnt(rowCount);
        
        // The sort mode is set after the parameters and before executeRequest, so the request runs
        // with account-number ordering.
        sortByAccountNbr();
        
        executeRequest();
        
        // This is the total match count reported by the procedure, not the size of the page
        // fetched with beginIndex and rowCount.
        totalRows = getPTotRowCnt();
		
        return totalRows;
	}
    
    

	/**
	 * Obtains the number of results included in the search along with the search results.
    * The search results are accessed through the next() method.
    * 
    * This is to support the feature for display account search result on the system manager page 
    * as well as the account search result page.
	 * @param userId id of the user, written to the log
	 * @param loginUserId id of the logged-in user whose privileges limit the accounts
	 * @param acctNumber full or partial account number
	 * @param acctNumberEnd account number end criterion
	 * @param accountNameBegin account name begin criterion
	 * @param beginIndex beginning index to return rows of data
	 * @param rowCount number of rows of data to return
	 * @return count of the number of rows returned by the query.
	 * @throws SQLException
	 */
	public int getAccountSearchFromSystemManagerPage(long userId, long loginUserId, 
            String acctNumber, String acctNumberEnd, String accountNameBegin, int beginIndex, int rowCount) throws SQLException {
        int totalRow = 0;
        checkConnection();
        HashMap logMap = new HashMap();
        logMap.put("Feature", "AccountSearch");
        logMap.put("Calling", "Stored Procedure");
        logMap.put("User LS Id", new Long(userId));
        logMap.put("Begin Index", new Long(beginIndex));
        logMap.put("Max Row Count", new Long(rowCount));
        
		logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, logMap);

    // The runner has 11 parameters: 1 is the result cursor out, 11 is the total row count out, and
    // 2 through 10 are inputs.
    NCBStoredProcRunner runner=new NCBStoredProcRunner(m_conn, 11, "REPORTS_PKG.SP_ACCT_SEARCH_BY_PRIV");
    // Out params: result cursor and total row count
    runner.registerOutOther(1);
    runner.registerOutNumeric(11);

    // Set the In params
    runner.setLong(2,loginUserId);
    // View and edit privilege ids are passed so the procedure can restrict the rows to accounts
    // the logged-in user may see or change.
    runner.setLong(3,Privilege.VIEW_ACCOUNT.getId());
    runner.setLong(4,Privilege.EDIT_ACCOUNT.getId());
    runner.setString(5,acctNumberEnd);
    runner.setString(6,accountNameBegin);
    runner.setString(7,acctNumber);
    runner.setInt(8,beginIndex);
    runner.setInt(9,rowCount);
    // The order clause is sent as a string parameter, so results sort case-insensitively by
    // organization name and then by account number.
    String orderStr = "order by upper(ORG_NAME), ACCOUNT_NBR";
    runner.setString(10,orderStr);

    // Execute
    Object[] ret=(Object[])runner.execute(1, new NCBStoredProcHandler(Types.OTHER, Types.NUMERIC, 11));
    // Keeping the cursor in m_rs lets callers page through the rows with next().
    m_rs=(ResultSet)ret[1];
    totalRow = ((Long)ret[0]).intValue();
    
    logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "Total Row after Stored Procedure", String.valueOf(totalRow));
		
    return totalRow;
	}

}
