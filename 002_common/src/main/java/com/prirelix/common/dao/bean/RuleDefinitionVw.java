package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRuleDefinitionVw;
import com.prirelix.common.dao.util.NCBStoredProcRunner;

import java.sql.SQLException;

/**
 * The primary purpose of this object is to provide methods
 * interacting with the rule_definition_vw view.
 */
public class RuleDefinitionVw extends AbstractRuleDefinitionVw
{
	/**
	 * Selects, read only, the rule definitions of the given org.
	 * 
	 * @param orgId : ID of the org whose rules are to be queried
	 * @return the result of the query
	 */
	public int selectWhereOrgIdReadOnly( long orgId ) throws SQLException {
		// An overload chosen by argument type; the two- and three-long forms query differently.
		return selectWhereLongReadOnly( "org_id", orgId );
	}
	
	/**
     * This method will return RuleDefinitionVw objects whose org ID is one of the 2 passed in parameters
     * with an additional SQL statement appended after the WHERE clause.
     * 
     * @param long appId : ID of the org whose rules are to be queried
     * @param long bankOrgId : ID of the bank org id whose rules are to be queried
     * @param String additional portion of SQL query to add onto the end
     * @return the result of the query
     * @throws SQLException
     *             thrown if there is a problem reading from the database.
     */
    public int selectWhereOrgIdReadOnly(long appId, long bankOrgId, String sqlOr) 
    throws SQLException {
        
        String orgStr = Long.toString(appId);
        String relatedOrgStr = Long.toString(bankOrgId);
        
        String sql = "SELECT " + getColumns() + " " +
                     "FROM rule_definition_vw " +
                     "WHERE org_id = ? " +
                     "OR org_id = ? " +
                     sqlOr;
        
        // The ids are bound as strings, and sqlOr is appended verbatim after the OR, so it may
        // widen the match.
        return executeQueryReadOnly(sql, orgStr, relatedOrgStr);
    }
    
	/**
	 * This method will return RuleDefinitionVw objects whose org ID is one of the 2 passed in parameters
	 * with an additional SQL statement appended after the WHERE clause, AND the is_active flag
	 * is set to TRUE.
	 * 
	 * @param long orgId : ID of the org whose rules are to be queried
	 * @param long relatedOrgId : ID of the related org whose rules are to be queried
	 * @param String: appType : application type of the rules
	 * @param String additional portion of SQL query to add onto the end
	 * @return the result of the query
	 * @throws SQLException
	 *             thrown if there is a problem reading from the database.
	 */
	public int selectWhereOrgIdAndActiveReadOnly( long orgId, long relatedOrgId, String appType, String sqlOr ) 
		throws SQLException {
		
		String orgStr = Long.toString(orgId);
		String relatedOrgStr = Long.toString(relatedOrgId);
		
		String sql = "SELECT " + getColumns() + " " +
					 "FROM rule_definition_vw " +
					 "WHERE is_active = 'T' " +
					 "AND org_id IN (?,?) "+
					 "AND app_type = ? " +
					 sqlOr;
		
		return executeQueryReadOnly(sql, orgStr, relatedOrgStr, appType);
	}
	
	public int selectWhereOrgIdReadOnly( long customerOrgId, long bankOrgId ) 
	throws SQLException {
	String customerOrgIdStr = Long.toString(customerOrgId);
	String bankOrgIdStr = Long.toString(bankOrgId);
	String sql = "SELECT " + getColumns() + " " +
		 "FROM rule_definition_vw " +
		 "WHERE org_id IN (?,?) " + 
		 "ORDER BY DECODE(account_id, NULL, DECODE(org_type, 'CUSTOMER', 2, 1), 3)";
	return executeQueryReadOnly(sql, customerOrgIdStr, bankOrgIdStr);
	}

public int selectWhereOrgIdAndActiveReadOnly( long customerOrgId, long bankOrgId ) 
	throws SQLException {
	String customerOrgIdStr = Long.toString(customerOrgId);
	String bankOrgIdStr = Long.toString(bankOrgId);
	String sql = "SELECT " + getColumns() + " " +
		 "FROM rule_definition_vw " +
		 "WHERE is_active = 'T' " +
		 "AND org_id IN (?,?) " + 
		 "ORDER BY DECODE(account_id, NULL, DECODE(org_type, 'CUSTOMER', 2, 1), 3)";
	return executeQueryReadOnly(sql, customerOrgIdStr, bankOrgIdStr);
	}

/**
 * Only the active "Exclude RT Number Range" rules of the customer or the bank are returned,
 * ordered bank, customer, account.
 */
public int selectActiveExcludedRTRangeRules( long custId, long bankId ) throws SQLException
{
	String custIdStr = Long.toString(custId);
	String bankIdStr = Long.toString(bankId);
	
	String sql = "SELECT " + getColumns() + " " +
		 "FROM rule_definition_vw " +
		 "WHERE is_active = 'T' " +
		 "AND rule_name = '" + "Exclude RT Number Range" + "' " +
		 "AND org_id IN (?,?) " +
		 "ORDER BY DECODE(account_id, NULL, DECODE(org_type, 'CUSTOMER', 2, 1), 3)";
	
	return executeQueryReadOnly(sql, custIdStr, bankIdStr);
}

public int selectActiveServerDupCheckRule( long custId, long bankId ) throws SQLException
{
	String custIdStr = Long.toString(custId);
	String bankIdStr = Long.toString(bankId);
	
	String sql = "SELECT " + getColumns() + " " +
		 "FROM rule_definition_vw " +
		 "WHERE is_active = 'T' " +
		 "AND rule_name = '" + "Duplicate Item" + "' " +
		 "AND (org_id IN (?,?) OR org_id in (SELECT org_id FROM org " +
		 "WHERE org_type = 'BANK OF FIRST DEPOSIT')) " +
		 "ORDER BY DECODE(org_type, 'BANK OF FIRST DEPOSIT', 3, 'CORRESPONDENT BANK', 2, 'CUSTOMER', 1, 4)";
	
	return executeQueryReadOnly(sql, custIdStr, bankIdStr);
}

	/**
	 * Selects the rules of the account, customer and bank, ordered by rule id.
	 * 
	 * @param accountId : Account ID
	 * @param customerOrgId : customer organization id
	 * @param bankOrgId : organization id for the bank
	 */
	public int selectWhereOrgIdReadOnly( long accountId, long customerOrgId, long bankOrgId) throws SQLException 
	{
		// With no status filter, defaults to ordering by rule id.
		return selectWhereOrgIdReadOnly( true, accountId, customerOrgId, bankOrgId );
	}
	
	public int selectWhereOrgIdReadOnly( boolean orderByRuleId, long accountId, long customerOrgId, long bankOrgId) throws SQLException 
	{
		// A blank filter matches neither "T" nor "F", so all rules are selected.
		return selectWhereOrgIdReadOnly( " ", orderByRuleId, accountId, customerOrgId, bankOrgId );
	}
	
	  /**
	   * This is a special selectWhereOrgIdReadOnly method since it needs to call the stored proc
	   * SP_RULE_INFO.
	   * 
	   * @param filter : "T" or "F" to select only active or inactive rules; anything else selects all
	   * @param orderByRuleId : not used by the stored proc
	   * @param accountId : Account ID
	   * @param custOrgId : customer organization id
	   * @param bankOrgId : organization id for the bank
	   * @return 1 if the stored proc returned rows, 0 otherwise
	   */
	  public int selectWhereOrgIdReadOnly( String filter, boolean orderByRuleId, long accountId, long custOrgId, long bankOrgId ) throws SQLException
	  {
	  	checkConnection();
	  	
	  	NCBStoredProcRunner runner = new NCBStoredProcRunner( m_conn, 5, "DEPOSIT_REVIEW_PKG.SP_RULE_INFO" );
	  	runner.registerOutOther( 1 );
	  	runner.setLong( 2, custOrgId );
	  	runner.setLong( 3, bankOrgId );
	  	runner.setLong( 4, accountId );
	  	
	  	// Anything but exactly "T" or "F", including null, is passed as NULL, so the procedure
	  	// returns rules of every status.
	  	if( filter == null )
	  	{
	  		runner.setNullString( 5, null );
	  	}
	  	else if( filter.equals( "T" ) )
	  	{
	  		runner.setString( 5, "T" );
	  	}
	  	else if( filter.equals( "F" ) )
	  	{
	  		runner.setString( 5, "F" );
	  	}
	  	else
	  	{
	  		runner.setNullString( 5, null );
	  	}
	  	
	  	m_rs = runner.executeWithResultSet();
	  	
	  	// isBeforeFirst is true only when the cursor holds at least one row.
	  	return m_rs.isBeforeFirst() ? 1 : 0;
	  }
	  
	  /**
	   * Selects the rules of the bank of first deposit, the org-level rules of the customer and
	   * bank, and the rules of the given accounts.
	   * 
	   * @param sqlAfterWhere : portion of sql query to put after the WHERE block, before the ORDER BY
	   * @param accountNumber : comma separated account ids
	   * @param custOrgId : customer organization id
	   * @param bankOrgId : organization id for the bank
	   */
	  public int selectWhereOrgIdReadOnly( String sqlAfterWhere, String accountNumber, long custOrgId, long bankOrgId ) throws SQLException
	  {
	  	// Rules without an account sort bank of first deposit, correspondent bank, customer;
	  	// account rules come last, and rule name breaks ties.
	  	String orderBySqlSnippet = " ORDER BY DECODE(account_id, NULL, DECODE(org_type, 'BANK OF FIRST DEPOSIT', 1, 'CORRESPONDENT BANK', 2, 'CUSTOMER', 3, 9), 9), rule_name";
	  	String custIdStr = Long.toString(custOrgId);
	  	String bankIdStr = Long.toString(bankOrgId);
		
	  	String newSql = 
	  		"SELECT " + getColumns() + " " + 
	  		"FROM rule_definition_vw " + 
	  		"WHERE (org_id = (SELECT org_id FROM org_vw " + 
	  		"WHERE org_type = 'BANK OF FIRST DEPOSIT' AND ROWNUM = 1)" + 
	  		"OR (org_id IN (?,?) " + 
	  		"AND account_id IS NULL) OR account_id IN (" + 
	  		toIdList( accountNumber ) + ")) " + 
	  		sqlAfterWhere +
		  	orderBySqlSnippet;
	  	
	  	return executeQueryReadOnly( newSql, custIdStr, bankIdStr );
	  }

	  /**
	   * Same as selectWhereOrgIdReadOnly with account numbers, filtered by status and app type
	   * when a status filter is given.
	   * 
	   * @param statusFilter : T, F, or null for 'All status' rules
	   * @param acctNbrs : comma separated account ids
	   * @param customerOrgId : customer organization id
	   * @param bankOrgId : organization id for the bank
	   * @param appType : application type of the rules
	   */
	  public int selectWithFilterReadOnly( String statusFilter, String acctNbrs, long customerOrgId, long bankOrgId,
			  String appType ) throws SQLException
	  {
		  // Without a status filter, appType is ignored as well.
		  String where = statusFilter != null
				  ? " AND IS_ACTIVE = '" + escapeLiteral( statusFilter ) + "' AND APP_TYPE = '" + escapeLiteral( appType ) + "'"
				  : " ";
		  return selectWhereOrgIdReadOnly( where, acctNbrs, customerOrgId, bankOrgId );
	  }
	  
	  // rebuilds a comma separated list of numeric ids
	  private static String toIdList( String ids ) throws SQLException
	  {
		  // Each token must parse as a long, so only digits and commas reach the SQL; "12, 7"
		  // becomes "12,7". An empty token, from "" or "1,,2", throws SQLException.
		  if( ids == null )
		  {
			  return null;
		  }
		  StringBuilder sb = new StringBuilder();
		  for( String token : ids.split( ",", -1 ) )
		  {
			  String trimmed = token.trim();
			  long id;
			  try
			  {
				  id = Long.parseLong( trimmed );
			  }
			  catch( NumberFormatException e )
			  {
				  throw new SQLException( "Invalid account id: " + trimmed );
			  }
			  if( sb.length() > 0 )
			  {
				  sb.append( ',' );
			  }
			  sb.append( id );
		  }
		  return sb.toString();
	  }
	  
	  // doubles single quotes so the value stays inside its SQL string literal
	  private static String escapeLiteral( String value )
	  {
		  // For example, O'Brien becomes O''Brien.
		  return value == null ? null : value.replace( "'", "''" );
	  }
	  
	  public int selectWithFilterReadOnly( String statusFilter, boolean orderByRuleID, long accountId, long customerOrgId, long bankOrgId ) 
	  throws SQLException 
	{
		return selectWhereOrgIdReadOnly( statusFilter, orderByRuleID, accountId, customerOrgId, bankOrgId );
	}
	  
      public int selectWhereAppIdReadOnly( long appId ) throws SQLException
      {
          return selectWhereLongReadOnly( "app_id", appId );
      }
      
      public int selectWhereRuleIdReadOnly( long ruleId ) throws SQLException 
      {
          return selectWhereLongReadOnly( "rule_id", ruleId );
      }
      
      public int selectWhereRuleDefinitionIdReadOnly( long ruleDefinitionId ) throws SQLException 
      {
          return selectWhereLongReadOnly( "rule_definition_id", ruleDefinitionId );
      }
      
      public int selectWhereAccountIdReadOnly( long accountId ) throws SQLException 
      {
          return selectWhereLongReadOnly( "account_id", accountId );
      }
      
      public int selectWhereRuleNameReadOnly( String ruleName ) throws SQLException
      {
          return selectWhereStringReadOnly( "rule_name", ruleName );
      }
      
      /**
       * orgId is compared as a string, and only active rows are selected.
       */
      public int selectWhereRuleNameOrgIdActiveReadOnly( String ruleName, String orgId ) throws SQLException
      {
          return selectWhereStringReadOnly( "rule_name", ruleName, "org_id", orgId, "is_active", "T" );
      }
	
}
