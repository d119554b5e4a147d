/*
 * Reads and writes rule definitions and builds the objects shown for a flagged deposit. The
 * active-flag setter keeps inactive_timestamp in step with is_active, and the select methods load
 * rows for the inherited bean to read. getRule, getCurrentDeposit and getDepositActivity run their
 * own prepared statements on m_conn, log any exception instead of throwing it, and call close() in
 * finally. getDepositActivity first calls getCurrentDeposit, then collects the other deposits of
 * the same org or account that fall in the rule's time window.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.bean.NDDailyDeposit;
import com.prirelix.common.bean.NDDailyRule;
import com.prirelix.common.dao.abstractbean.AbstractRuleDefinition;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.NDLogger;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The primary purpose of this object is to provide methods
 * interacting with the rule_definition database table.
 * 
 */
public class RuleDefinition extends AbstractRuleDefinition {

	private static NDLogger logger = NDLogger.getLog(RuleDefinition.class);
	
	/**
	 * Creates a new RuleDefinition object that has no values.
	 */
	public RuleDefinition() {
		super();
	}

	/**
	 * Creates a new RuleDefinition object that contains the values for the specified
	 * database row.
	 * 
	 * @param ruleDefinitionId
	 *            the unique identifier of the row in the database that the
	 *            RuleDefinition object represents.
	 * @throws SQLException
	 *             thrown if there is a problem retrieving the data.
	 */
	public RuleDefinition(long ruleDefinitionId) throws SQLException {
		super(ruleDefinitionId);
	}

	/**
	 * Creates a new RuleDefinition object that uses the given
	 * <code>Transaction</code> object.
	 * 
	 * @param transaction
	 *            the transaction object that is used to connect to the
	 *            database.
	 * @throws SQLException
	 *             thrown if there is a problem reading from the database, or
	 *             reading from the <code>Transaction</code>.
	 */
	public RuleDefinition(Transaction transaction) throws SQLException {
		super(transaction);
	}

	/**
	 * The timestamp is set before the flag. True clears inactive_timestamp and false stamps it
	 * with the current UTC time, so an inactive row records when it was turned off and an active
	 * row carries none.
	 */
	@Override
	public void setIsActive( boolean fieldValue ) throws SQLException {
   	if (fieldValue) {
   		this.setInactiveTimestampNull();
   	} else {
   		this.setInactiveTimestampUTC(getCurrentTimeStampUTC());
   	}
    updateBoolean( "is_active", fieldValue );		
	}
	
	public void setInactiveTimestampNull() throws SQLException {
		this.updateNull("inactive_timestamp");
	}
	
	/**
	 * Reads through rule_definition_vw and matches only rows whose is_active is 'T', so an
	 * inactive definition gives the same empty result as a missing id.
	 */
	public int selectWhereRuleDefinitionIdAndActive( long RuleDefinitionId ) throws SQLException {
		String sql = "SELECT " 
			+ getColumns() + " " 
			+ "FROM rule_definition_vw " 
			+ "WHERE is_active = 'T' "
			+ "AND rule_definition_id = ?";
		
		return executeQueryReadOnly( sql, RuleDefinitionId);
	}
	
	/**
	 * The UPDATE has no WHERE clause, so it sets org_id on every row of the table named by m_name.
	 */
	public int updateRuleDefAllOrg(int org_id) throws SQLException
	{
		String sql = "UPDATE " + m_name + " SET org_id = ?";
		
		return executeUpdate(sql,org_id);
	}
	
	/**
	 * Selects, read only, the rule definitions of the rule with the given name.
	 * 
	 * @param ruleName : name of the rule
	 * @return int the result of the query
	 * @throws SQLException
	 */
	public int selectWhereRuleNameReadOnly( String ruleName ) throws SQLException
	{
		StringBuffer sb = new StringBuffer( 200 );
		
		sb.append( "SELECT " );
		sb.append( this.getColumns() );
		// The subquery is compared with =, so it must yield at most one rule_id; if two rules
		// share the name the database raises an error.
		sb.append( " FROM rule_definition WHERE rule_id = (select rule_id from rule where rule_name = ?)" );
		
		return executeQueryReadOnly( sb.toString(), ruleName );
	}
	
	  /**
	   * Fills one NDDailyRule from the view row for ruleDefId. When no row matches, the empty
	   * object is returned; when several match, the last row's values win.
	   */
	  public NDDailyRule getRule( long ruleDefId ) throws SQLException {
		  checkConnection();
		  final java.sql.Connection conn = m_conn;
		  java.sql.ResultSet rs = null;
		  
		  String displayRuleName = null;
		  String ruleName =null;
		  String ruleLevel = null;
		  String appType = null;
		  
		  NDDailyRule rule = new NDDailyRule();
		  try{			  
			  String sql = "select * from rule_definition_vw where rule_definition_id = ?";
			  PreparedStatement ps = conn.prepareStatement( sql );
			  ps.setLong( 1, ruleDefId );
			  rs = ps.executeQuery();
			  
			  while( rs.next() ) {
				  displayRuleName = rs.getString( "display_rule_name");
				  rule.setDisplayRuleName( displayRuleName );
				  
				  ruleName = rs.getString( "rule_name" );
				  rule.setRuleName( ruleName );
				  
				  appType = rs.getString( "app_type" );
				  rule.setAppType( appType );
				  
				  // getLong returns 0 for a SQL NULL, so a definition with no account is labelled
				  // Customer, and one with account_id 42 is labelled Account.
				  long accountId = rs.getLong( "account_id" );
				  if (accountId!=0){
					  ruleLevel	= "Account";
				  }
				  else{
					  ruleLevel = "Customer";
				  }
				  rule.setRuleLevel( ruleLevel );
			  }
			 
		}catch( Exception e ) {
			logger.error( "Exception caught getting the rule.", e );
	    }
	    finally {
	      // close() runs even when the query failed, so each call ends by calling it.
	      if( null != conn ) {
	        close();
	      }
	  }
	  return rule;
}

	/**
	 * Returns null when no bundle matches depositId, which getDepositActivity uses to stop early.
	 * offSet is a number of hours added to received_timestamp before formatting; for example,
	 * 14:00 with offSet -5 shows as 09:00 am.
	 */
	public NDDailyDeposit getCurrentDeposit( long depositId, double offSet ) throws SQLException {
		  checkConnection();
		  final java.sql.Connection conn = m_conn;
		  NDDailyDeposit deposit = null;
		  java.sql.ResultSet rs = null;
		  try{			  
			  String sql = " select o.org_name,a.account_name,a.account_nbr, b.bundle_id, u.user_name,b.debit_item_count, b.items_total, to_char(b.received_timestamp+ numToDSinterval (?, 'HOUR'), 'MM/DD/YYYY hh:mi am') received_timestamp,b.account_id,b.org_id from account a, org o, bundle b,org_user_vw u where u.org_user_id= b.org_user_id and b.account_id = a.account_id and b.org_id = o.org_id and b.bundle_id = ?";
			  
			  PreparedStatement ps = conn.prepareStatement( sql );
			  ps.setDouble( 1, offSet );
			  ps.setLong( 2, depositId );
			  rs = ps.executeQuery();
			  
			  while( rs.next() ) {
				  deposit = new NDDailyDeposit();
				  deposit.setCustomer( rs.getString( "org_name") );
				  // A blank or missing account name falls back to the number alone; otherwise name
				  // and number are joined, so Payroll and 1234 give "Payroll - 1234".
				  if (
						  rs.getString( "account_name" ) != null &&
						  rs.getString( "account_name" ).trim().length() != 0) {
					  deposit.setAccount(rs.getString( "account_name") + " - " + rs.getString( "account_nbr"));						  
				  } else {
					  deposit.setAccount(rs.getString( "account_nbr") );
				  }
				  deposit.setDepositid( rs.getLong( "bundle_id" ) );
				  deposit.setUserName( rs.getString( "user_name" ) );
				  deposit.setItems( rs.getInt( "debit_item_count" ) );
				  deposit.setDepositAmount( rs.getDouble( "items_total" ) );
				  deposit.setSubmitTime( rs.getString( "received_timestamp" ) );
				  deposit.setAccountId( rs.getLong( "account_id" ) );
				  deposit.setOrgId( rs.getLong( "org_id" ) );
			  }
			 
		}catch( Exception e ) {
			logger.error( "Exception caught getting the current deposit.", e );
	    }
	    finally {
	      if( null != conn ) {
	        close();
	      }
	  }
	  return deposit;
}

	/**
	 * Returns an empty list when the current deposit cannot be read. The current bundle itself is
	 * left out by b.bundle_id <> curr_bundle.bundle_id.
	 */
	public ArrayList getDepositActivity( long ruleDefId, long depositId, double offSet ) throws SQLException {
		  NDDailyDeposit currentDeposit = getCurrentDeposit( depositId, offSet );
		  if( null == currentDeposit ) {
			  return new ArrayList();
		  }
		  long accountId = currentDeposit.getAccountId();
		  long orgId = currentDeposit.getOrgId();
		  long currentBundleId = currentDeposit.getDepositid();
		  // getCurrentDeposit ended by calling close(), so the connection is checked again before
		  // m_conn is read.
		  checkConnection();
		  final java.sql.Connection conn = m_conn;
		  String sql = "SELECT * FROM rule_definition WHERE is_active = 'T' AND rule_definition_id = ?";
		  
		  java.sql.ResultSet rs = null;
		  ArrayList deposits = new ArrayList(); 
		  NDDailyDeposit deposit = null;
		  String ruleName = null;
		  try{
			  String ruleNameSql = "select * from rule_definition_vw where rule_definition_id = ?";
			  PreparedStatement ps = conn.prepareStatement( ruleNameSql );
			  ps.setLong( 1, ruleDefId );
			  rs = ps.executeQuery();
			  while( rs.next() ) {
				  ruleName = rs.getString( "rule_name" );
			  }
			  // If no view row matched, ruleName is still null and this throws; the catch below
			  // logs it and the empty list is returned.
			  ruleName = ruleName.toLowerCase();
			  
			// time window of the rule, derived from its name
  			String NumToDSInterval = "";
  			String NumToDSIntervalUnit = "";
  			
  			  // The window runs from trunc(current bundle time + interval) at 00:00:01 up to the
  			  // current bundle's time. For a 7-day rule, a bundle received at 14:00 on day 10
  			  // gives day 4 at 00:00:01 through 14:00 on day 10; 30-day works the same way with
  			  // -29.
  			  if (ruleName.contains("7-day")){
  			      NumToDSInterval = "-6";
  			      NumToDSIntervalUnit = "DAY";
  				  
  			  }else if (ruleName.contains("30-day")){
  			      NumToDSInterval = "-29";
  			      NumToDSIntervalUnit = "DAY";
  				  
  			  }else if (ruleName.contains("daily")){
  			      // For a daily rule the amount is the database's own time-zone hour, an SQL
  			      // expression rather than a number, so these values are spliced into the text
  			      // instead of bound.
  			      NumToDSInterval = "extract (TIMEZONE_HOUR from systimestamp)";
  			      NumToDSIntervalUnit = "HOUR";
  			  }
  			
			  
			 ps = conn.prepareStatement( sql );
			 ps.setLong( 1, ruleDefId );
			 rs = ps.executeQuery();
			  
			 while( rs.next() ) {
				  String sql2 ;
				  PreparedStatement ps2;
				 
				 // Takes the org path when the definition has no account (NULL reads as 0) and is
				 // not account-level only. Even on that path, rows are added only if the
				 // definition has a nonzero org_id. The ids that get bound come from the current
				 // deposit, not from the rule.
				 if(  ( rs.getLong( "account_id" )==0 ) && ( !"T".equals(rs.getString("is_account_level_only")) )   ){
					 if (rs.getLong( "org_id" )!=0){
						 // curr_bundle is joined by the id bound as parameter 3. The lower bound
						 // is read in the session time zone and then converted by sys_extract_utc
						 // before it is compared with b.received_timestamp.
						 sql2 = " select o.org_name,a.account_name, a.account_nbr,b.bundle_id, to_char(b.received_timestamp+ numToDSinterval (?, 'HOUR'), 'MM/DD/YYYY hh:mi am') received_timestamp,u.user_name,b.debit_item_count, b.items_total from account a, org o, bundle b,org_user_vw u, bundle curr_bundle where u.org_user_id= b.org_user_id and b.account_id = a.account_id and b.org_id = o.org_id and b.org_id = ? and b.received_timestamp between sys_extract_utc(TO_TIMESTAMP_TZ(to_char(trunc(curr_bundle.received_timestamp  + numToDSinterval ("+NumToDSInterval+", '"+NumToDSIntervalUnit+"')) ,'mm/dd/yyyy')||':00:00:01','MM/DD/YYYY:HH24:MI:SS')) " +
					 		  "and curr_bundle.received_timestamp and b.bundle_id <> curr_bundle.bundle_id and curr_bundle.bundle_id = ?";
						 
						 ps2 = conn.prepareStatement( sql2 );
						 ps2.setDouble( 1, offSet );
						 ps2.setLong( 2, orgId );
						 ps2.setLong( 3, currentBundleId );
						 java.sql.ResultSet rs2 = ps2.executeQuery();
						  
						 while( rs2.next() ) {
							 deposit = new NDDailyDeposit();
							 deposit.setCustomer( rs2.getString( "org_name") );

			                  if (
			  						rs2.getString( "account_name" ) != null &&
			  						rs2.getString( "account_name" ).trim().length() != 0) {
			  						deposit.setAccount(rs2.getString( "account_name") +" - "+ rs2.getString( "account_nbr"));						  
			  				  } else {
			  						deposit.setAccount( rs2.getString( "account_nbr") );
			  				  }
							
							 deposit.setDepositid( rs2.getLong( "bundle_id" ) );
							 deposit.setSubmitTime( rs2.getString( "received_timestamp" ) );
							 deposit.setUserName( rs2.getString( "user_name" ) );
							 deposit.setItems( rs2.getInt( "debit_item_count" ) );
							 deposit.setDepositAmount( rs2.getDouble( "items_total" ) );		            
							 deposits.add( deposit );
						  }
					 }
				 }else{
			  
					 // Same query as the org branch, but other bundles are matched by the current
					 // deposit's account_id.
					 sql2 = " select o.org_name,a.account_name, a.account_nbr,b.bundle_id, to_char(b.received_timestamp+ numToDSinterval (?, 'HOUR'), 'MM/DD/YYYY hh:mi am') received_timestamp,u.user_name,b.debit_item_count, b.items_total from account a, org o, bundle b,org_user_vw u, bundle curr_bundle where u.org_user_id= b.org_user_id and b.account_id = a.account_id and b.org_id = o.org_id and b.account_id = ? and b.received_timestamp between sys_extract_utc(TO_TIMESTAMP_TZ(to_char(trunc(curr_bundle.received_timestamp  + numToDSinterval ("+NumToDSInterval+", '"+NumToDSIntervalUnit+"')) ,'mm/dd/yyyy')||':00:00:01','MM/DD/YYYY:HH24:MI:SS')) " +
					 		"and curr_bundle.received_timestamp and b.bundle_id <> curr_bundle.bundle_id and curr_bundle.bundle_id = ?";
					 
					 ps2 = conn.prepareStatement( sql2 );
					 ps2.setDouble( 1, offSet );
					 ps2.setLong( 2, accountId );
					 ps2.setLong( 3, currentBundleId );
					 java.sql.ResultSet rs2 = ps2.executeQuery(); 
					 while( rs2.next() ) {
						 deposit = new NDDailyDeposit();
						 deposit.setCustomer( rs2.getString( "org_name") );

		                  if (
		  						rs2.getString( "account_name" ) != null &&
		  						rs2.getString( "account_name" ).trim().length() != 0) {
		  						deposit.setAccount(rs2.getString( "account_name") +" - "+ rs2.getString( "account_nbr"));						  
		  				  } else {
		  						deposit.setAccount( rs2.getString( "account_nbr") );
		  				  }
						
						 deposit.setDepositid( rs2.getLong( "bundle_id" ) );
						 deposit.setSubmitTime( rs2.getString( "received_timestamp" ) );
						 deposit.setUserName( rs2.getString( "user_name" ) );
						 deposit.setItems( rs2.getInt( "debit_item_count" ) );
						 deposit.setDepositAmount( rs2.getDouble( "items_total" ) );		            
						 deposits.add( deposit );
					  }
				 }
				  }
			}catch( Exception e ) {
				logger.error( "Exception caught getting the deposit activity.", e );
		    }
		    finally {
		      if( null != conn ) {
		        close();
		      }
		}
		return deposits;
	}



}
