package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAccount;
import com.prirelix.common.dao.util.NCBStoredProcHandler;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;

/**
 * Queries on the account table. Most select methods return the row count and leave the rows in
 * this object for next() and the getters.
 */
public class Account
    extends AbstractAccount
{
    private static final NDLogger logger =
        NDLogger.getLog(Account.class);

    public Account()
    {
    }

    public Account(long id)
        throws SQLException
    {
        super(id);
    }

    public Account(Transaction tran)
        throws SQLException
    {
        super(tran);
    }

    /**
     * Select from Account, where org_id equals orgId and account_nbr
     * equals accountNumber.
     * 
     * Use this method for doing read only stuff only
     */
    public int selectOrgAccountNumberReadOnly(long orgId, String accountNumber)
        throws SQLException
    {
        String orgStr = Long.toString(orgId);
        return selectWhereString("org_id", orgStr, "account_nbr",
            accountNumber);
    }
    
    public int selectWhereOrgIdReadOnly(long orgId)
    throws SQLException {
    	return selectWhereLong("org_id", orgId);
    }

    /**
     * Select from Account, where org_id equals orgId and account_nbr
     * equals accountNbr, also the found Account must be active.
     */
    public int selectOrgAccountNumberAndActive(long orgId, String accountNbr)
        throws SQLException
    {
        //Convert the Id to a String for the Prepared Statement
        String orgIdStr = Long.toString(orgId);

        // The is_active = 'T' filter relies on active being stored as the letter T.
        String sql =
            "SELECT " + getColumns() + " " +
            "FROM account " +
            "WHERE org_id = ? " +
            "AND account_nbr = ? " +
            "AND is_active = 'T'";

        //Execute the Query that was just created
        return executeQuery(sql, orgIdStr, accountNbr);
    }

    /**
     * Select from Account, where org_id equals orgId also the found
     * Account must be active.
     */
    public int selectWhereOrgIdAndActive(long orgId)
        throws SQLException
    {
        //Convert the Id to a String for the Prepared Statement
        String orgIdStr = Long.toString(orgId);

        String sql =
            "SELECT " + getColumns() + " " +
            "FROM account " +
            "WHERE org_id = ? " +
            "AND is_active = 'T'";

        //Execute the Query that was just created
        return executeQuery(sql, orgIdStr);
    }
    
    public int selectWhereOrgIdsAndActive(String orgIdStr)
    throws SQLException
    {
    
    // The string is read as a comma-separated list of numeric org ids for the IN clause.
    // Only the four listed columns are loaded, so getters for other columns
    // will not find their data.
    String sql = "SELECT distinct account_id, account_nbr, account_name, org_id FROM "
			+ "account WHERE org_id in ( " + toIdList(orgIdStr) + " ) AND is_active = 'T'";
		return executeQuery(sql);
    }
   
   /**
    * Select from Account given where org_id equals to the orgId;
    * also the selected Account must be active and its account id 
    * must equal the given acctId.
    */
	public int selectWhereOrgIdAccountIdAndActive(long orgId, long acctId)
	    throws SQLException
	{
		//Convert the Id to a String for the Prepared Statement
		String orgIdStr = Long.toString(orgId);
		String acctIdStr = Long.toString(acctId);
		
		String sql =
				" SELECT " + getColumns() + " " +
				" FROM account " +
				" WHERE org_id = ? " +
				" AND account_id = ? " +
				" AND is_active = 'T'";
		
		return executeQuery(sql, orgIdStr, acctIdStr);
	}

	
	 /**
     * This method is to retrieve all the active accounts for the given
     * comma-separated list of Org ids
     * @param           orgIds
     * @return          int
     * @throws          SQLException
     */
	public int selectAllAccountsFromOrgs( String orgIds )
		throws SQLException
	{
		//Get all the accounts where orgid is in orgId and return the total record count
		String sql = 
			" SELECT " + getColumns() + " " +
			" FROM account " +
			" WHERE is_active = 'T'" +
			"\tAND org_id in (" + toIdList(orgIds) + ")";
		return executeQuery(sql);
	}

	/**
	 * Rebuilds a comma-separated list of numeric ids for use in an IN clause.
	 */
	private static String toIdList(String ids)
		throws SQLException
	{
		// A null list stays null so the caller's IN clause still has something to hold.
		if (ids == null) {
			return null;
		}
		StringBuffer list = new StringBuffer();
		// Each part is trimmed and parsed, so " 1, 2" becomes "1,2". An empty part, as in "1,,2"
		// or a trailing comma, fails to parse and the whole list is rejected.
		String[] parts = ids.split(",");
		for (int i = 0; i < parts.length; i++) {
			try {
				long id = Long.parseLong(parts[i].trim());
				if (list.length() > 0) {
					list.append(',');
				}
				list.append(id);
			} catch (NumberFormatException e) {
				// The message echoes the whole input so the bad list can be seen in the error.
				throw new SQLException("Invalid id list: " + ids);
			}
		}
		return list.toString();
	}

	/** return the first account external reference Id for the given 
	 * Organization
	 */
	public String getFirstAccountReferenceIdForOrg(long orgId)
			throws SQLException
	{
		String refId = null;
		// get the accounts for the given organization. 
		String sql = " SELECT * " +
			"FROM (SELECT external_account_reference "+
			" FROM account " + 
			" WHERE org_id = ? " + 
			" ORDER BY account_id) " +
			" WHERE ROWNUM <= 1";
		executeQuery(sql, orgId);
		// get the first result only.
		if(this.next()){
			refId = this.getExternalAccountReference();
		}
		// The cursor is closed here because the caller only gets the string back.
		close();
		return refId;
	}
	
	/**
	 * return the first account New Account Flag Number Days Id for the given 
	 * Organization
	 */
	public String getFirstAccountNewAcctFlagNumDaysForOrg(long orgId)
			throws SQLException
	{
		String numDayId = null;
		// get the accounts for the given organization. 
	    String sql = " SELECT * " +
           "FROM (SELECT new_acct_flag_num_days  "+
           " FROM account " +
           " WHERE org_id = ? " +
           " ORDER BY account_id) " +
           " WHERE ROWNUM <= 1";
		executeQuery(sql, orgId);
		// get the first result only.
		if(this.next()){
			// The number of days is returned as text. It is null when no row is found.
			numDayId = Integer.toString(this.getNewAccountFlagNumDays());
		}
		close();
		return numDayId;
	}
    
	public int selectWhereAccountNameOrgId(String accountName, long orgId)
			throws SQLException {
		String orgStr = Long.toString(orgId);
		// Compares case-insensitively by upper-casing both sides. A null accountName throws before
		// any query is run.
		return selectWhereString("UPPER(account_name)", accountName.toUpperCase(), "org_id", orgStr);
	 }
	
	/**
	 * This method is to retrieve a page of the accounts for the given Organization
	 * @param           orgId
	 * @param           beginIndex
	 * @param           rowCount
	 * @return          Object[] with the total row count and the result set
	 * @throws          SQLException
	 */
	public Object[] getAccountListByOrgPaged( long orgId, int beginIndex, int rowCount )
		throws SQLException {
		Object[]	result = null;
		int			totalRow = 0;
		
		// The connection must be open before m_conn is handed to the stored procedure runner.
		checkConnection();
		
		HashMap logMap = new HashMap();
		logMap.put("Feature", "AccountList");
		logMap.put("Calling", "Stored Procedure");
		logMap.put("Org Id", new Long(orgId));
		logMap.put("Begin Index", new Long(beginIndex));
		logMap.put("Max Row Count", new Long(rowCount));
		
		logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, logMap);

		// The procedure takes six parameters. Parameter 1 is the result cursor and 5 is the total
		// count; both are outputs. Parameters 2 to 4 take the org, the start index and the page
		// size. Parameter 6 is the sort column list.
		NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 6,
				"GET_PKG.SP_ACCOUNTS_BY_ORG");
		runner.registerOutOther(1);
		runner.registerOutNumeric(5);
		runner.setLong(2, orgId);
		runner.setInt(3, beginIndex);
		runner.setInt(4, rowCount);
		runner.setString(6, "ACCOUNT_NAME,ACCOUNT_NBR,ACCOUNT_ID");
		result = 
			(Object[]) runner.execute(1, new NCBStoredProcHandler(
						Types.OTHER, Types.NUMERIC, 5));
		// The cursor is stored in m_rs so the usual next() and getters page through this result.
		// result[0] holds the full count, not the size of the page.
		m_rs = (ResultSet) result[1];
		totalRow = ((Long) result[0]).intValue();
		
		logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "Total Row after Stored Procedure", String.valueOf(totalRow));
		return result;
	 }

	/*
	 * get the mapped dnc account id based on merged account id
	 */
	public long getMappedAccountId( long accountId ) throws SQLException {
		long		mappedAccountId = 0;
		
		// Calls the stored function. Slot 1 is the return value and slot 2 is the merged account
		// id.
		this.createRequest("get_pkg.sf_dnc_account_id", 2, true);
		this.registerOutLong(1);
		this.setLong(2, accountId);
		this.executeRequest();
		mappedAccountId = this.getLong(1);
		this.closeResultSet();
		
		return mappedAccountId;
	}

    public int selectWhereAccountIdReadOnly(long accountId) throws SQLException {
        return selectWhereLong("account_id", accountId);
    }
    
    /**
     * Select from Account, where rt_nbr equals rtNbr and account_nbr
     * equals accountNbr. Also the record is active
     */
    public int selectOrgAccountNumberAndRTNumber(
    		String accountNbr, String rtNbr)
        throws SQLException
    {
        // Returns a count of matching active rows, not a count of rows loaded, so the getters on
        // this object hold no account data afterwards.
        String sql =
            "SELECT count(*) " +
            "FROM account " +
            "WHERE rt_nbr = ? " +
            "AND account_nbr = ? " +
            "AND is_active = 'T'";
        
        executeQuery(sql, rtNbr, accountNbr);
        if(next())
        {
        	return getResultSet().getInt(1);
        }else{
        	return 0;
        }
    }
    
     /**
     * Select from Account, where rt_nbr and account_nbr
     * equal rtNbr and accountNbr, also the account ID should not be equal to acctID
     * when given. record is active
     */
    public int selectOrgAccountNumberAndRTNumber(
    		String accountNbr, String rtNbr, String acctID)
        throws SQLException
    {
        String sql =
            "SELECT count(*) " +
            "FROM account " +
            "WHERE rt_nbr = ? " +
            "AND account_nbr = ? " +
            "AND is_active = 'T'";
        
		// A blank or null acctID means no row is excluded. Otherwise the given account is left
		// out, for instance to skip the record being edited when checking for duplicates.
		if (acctID == null || acctID.trim().length() == 0) {
			executeQuery(sql, rtNbr, accountNbr);

		} else {
			sql += " AND ACCOUNT_ID <> ?";
			executeQuery(sql, rtNbr, accountNbr, acctID);

		}
		if(next())
        {
        	return getResultSet().getInt(1);
        }else{
        	return 0;
        }
    }
}
