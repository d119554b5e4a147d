package com.prirelix.common.rule;

import com.prirelix.common.bean.AccountImpl;
import com.prirelix.common.bean.ApplicationImpl;
import com.prirelix.common.bean.NDCondition;
import com.prirelix.common.bean.NDCustomer;
import com.prirelix.common.bean.NDRule;
import com.prirelix.common.bean.ScrutinyActionImpl;
import com.prirelix.common.bean.ScrutinyDefinitionImpl;
import com.prirelix.common.bean.ScrutinyImpl;
import com.prirelix.common.dao.bean.RfbRuleDefinitionVw;
import com.prirelix.common.dao.bean.Rule;
import com.prirelix.common.dao.bean.RuleAction;
import com.prirelix.common.dao.bean.RuleDefinition;
import com.prirelix.common.dao.bean.RuleDefinitionVw;
import com.prirelix.common.dao.bean.RuleOperator;
import com.prirelix.common.model.Account;
import com.prirelix.common.model.Application;
import com.prirelix.common.model.ModelUtil;
import com.prirelix.common.model.ScrutinizerOrg;
import com.prirelix.common.model.Scrutiny;
import com.prirelix.common.model.ScrutinyAction;
import com.prirelix.common.model.ScrutinyCondition;
import com.prirelix.common.model.ScrutinyDefinition;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NDRuleManager
{
	// ****************************************************************
	// *                      CLASS CONSTANTS
	// ****************************************************************
	/** System logger */
	private static NDLogger logger						= NDLogger.getLog(NDRuleManager.class);
	/** Singleton instance of NDRuleManager */
	private static NDRuleManager _ruleMgr				= null;
	/** HashMap to store rules per application type */
	private static HashMap _ruleMap						= new HashMap(20);
	/** HashMap to store actions per rule */
	private static HashMap _actionMap					= new HashMap(20);
	/** HashMap to store conditions per rule */
	private static HashMap _conditionMap				= new HashMap(20);
	/** Application type lookup value for 'REMOTE' */
	private static final String REMOTE_APP_TYPE			= "REMOTE";
	/** Used to identify Deposit Review application */
	private static final int APP_DEPOSIT_REVIEW 		= 1;
	/** Used to identify System Management application */
	private static final int APP_SYSTEM_MANAGER			= 2;
	/** Used to identify CG application */
	private static final int APP_CG						= 3;
	/** Used to identify other common Scrutiny functions */
	private static final int APP_COMMON					= 4;
	// ****************************************************************
	
	/**
	 * Private constructor for the singleton.
	 */
	private NDRuleManager() 
	{
	}
	
	/**
	 * Returns reference to this object.
	 * 
	 * @return NDRuleManager
	 */
	public static synchronized NDRuleManager getInstance()
	{
		// Lazy creation is guarded by the synchronized modifier, so concurrent first callers share
		// one instance. The static caches below are not filled by this call.
		if ( _ruleMgr == null )
			_ruleMgr = new NDRuleManager();
		
		return _ruleMgr;
	}
	
	/**
	 * Gets rule definition for a given Rule Definition Id.
	 * 
	 * @param ruleDefinitionId	Based on this id @see ScrutinyDefinition ruleDef
	 * @return ScrutinyDefinition
	 * @throws SQLException
	 */
	public ScrutinyDefinition getRuleDefinition( long ruleDefinitionId ) throws SQLException
	{
		RuleDefinitionVw ruleVwDao 	= null;
		ScrutinyDefinition rule		= null;
		
		try {
			ruleVwDao = new RuleDefinitionVw();
			ruleVwDao.selectWhereRuleDefinitionIdReadOnly( ruleDefinitionId );
			
			// If the view returns several rows for the id, each row overwrites the previous one,
			// so the last row wins. If it returns none, null is returned.
			while ( ruleVwDao.next() )
				rule = buildRuleDefinition( APP_COMMON, ruleVwDao );
		}
		finally {
			if ( ruleVwDao != null )
				ruleVwDao.close();
		}
		
		return rule;
	}
	
	/**
	 * Add a new rule to database
	 * 
	 * @param rule	@see ScrutinyDefinition
	 * @return long		generated id
	 * @throws SQLException
	 */
	public long createRule( ScrutinyDefinition rule ) throws SQLException
	{
		long ruleDefId		= -1;
		RuleDefinition ruleDef = null;
		
		logger.debug( CommonXMsgConstants.CREATING_RULE, "rule", rule.getName() );
		
		try {
			ruleDef = new RuleDefinition();
			ruleDef.create();
			// A rule is owned either by an account or by an organization, never both. The
			// organization is read only when no account is set, so it must be non-null in that
			// case.
			if ( rule.getAccount() != null )
				ruleDef.setAccountId( (int) rule.getAccount().getId() );
			else
				ruleDef.setOrgId( (int) rule.getOrganization().getId() );
			
			// Going through a string makes a rule id outside the int range throw
			// NumberFormatException instead of wrapping. The casts on the account, org, action and
			// operator ids truncate silently.
			ruleDef.setRuleId( Integer.parseInt( Long.toString( rule.getId() ) ) );
			String val = rule.getStartValue();
			// Empty start or end values are left unset rather than stored as empty strings.
			if ( !StringUtil.isEmpty( val ) )
				ruleDef.setStartValue( val );
			val = rule.getEndValue();
			if ( !StringUtil.isEmpty( val ) )
				ruleDef.setEndValue( val );
			ruleDef.setRuleActionId( (int) rule.getAction().getId() );
			ruleDef.setRuleOperatorId( (int) rule.getCondition().getId() );
			ruleDef.setIsActive( rule.isActive() );
			ruleDef.setIsAccountLevelOnly( rule.isAccountLevelOnly() );
			ruleDef.insert();
			// The id is read back only after insert(), which is when it is assigned. -1 is
			// returned only if an exception has already left the method.
			ruleDefId = ruleDef.getRuleDefinitionId();
		}
		finally {
			if ( ruleDef != null )
				ruleDef.close();
		}
		
		return ruleDefId;
	}
	
	/**
	 * Updates 'is_active' field for the given rule
	 * 
	 * @param rule	@see ScrutinyDefinition
	 * @throws SQLException
	 */
	public void updateRule( ScrutinyDefinition rule ) throws SQLException
	{
		RuleDefinition ruleDef = null;
		
		logger.debug( CommonXMsgConstants.UPDATING_RULE, "rule", rule.getName() );
		
		try {
			ruleDef = new RuleDefinition();
			
			// Only the active flag is written. A missing row is ignored, so updating an unknown id
			// is a silent no-op.
			if ( ruleDef.selectWhereIdReadWrite( rule.getId() ) > 0 )
			{
				ruleDef.setIsActive( rule.isActive() );
				ruleDef.update();
			}
		}
		finally {
			if ( ruleDef != null )
				ruleDef.close();
		}
	}
	
	/**
	 * Deletes a Rule usage based on the rule id
	 * 
	 * @param ruleDefinitionId	Based on this id
	 * @throws SQLException
	 */
	public void deleteRule( long ruleDefinitionId ) throws SQLException
	{
		logger.debug( CommonXMsgConstants.DELETING_RULE, "rule id", String.valueOf( ruleDefinitionId ) );
		
		RuleDefinition ruleDef = null;
		
		try {
			ruleDef = new RuleDefinition();
			
			// Deleting an id with no row does nothing and raises no error.
			if ( ruleDef.selectWhereIdReadWrite( ruleDefinitionId ) > 0 )
				ruleDef.delete();
		}
		finally {
			if ( ruleDef != null )
				ruleDef.close();
		}
	}
	
	/**
	 * Constructs and retrieves the rules object for the specified application
	 * type.
	 * 
	 * @param appTypeLookupId	From Application Type Lookup table
	 * @return ArrayList		of Rule objects for that application type
	 * @throws SQLException
	 */
	public static synchronized ArrayList getRules( long appTypeLookupId ) throws SQLException
	{
		Long key = new Long( appTypeLookupId );
		
		// Results are cached forever per application type, with no expiry. When the query finds no
		// rows nothing is cached, so null is returned and the database is queried again on every
		// later call.
		if ( !_ruleMap.containsKey( key ) )
		{
			logger.debug( CommonXMsgConstants.SETTING_RULE, "appTypeLookupId", String.valueOf( appTypeLookupId ) );
			
			Rule ruleDao = null;
			
			try {
				ruleDao = new Rule();
				
				if ( ruleDao.selectWhereAppId( appTypeLookupId ) > 0 )
				{
					ArrayList rules = new ArrayList( 20 );
					Scrutiny rule = null;
					
					while ( ruleDao.next() )
					{
						// Conditions and actions are loaded through their own caches, so building
						// the rules also fills _conditionMap and _actionMap.
						rule = new ScrutinyImpl( ruleDao.getRuleId(), ruleDao.getRuleName() );
						rule.setConditions( getConditions( ruleDao.getRuleId() ) );
						rule.setActions( getActions( ruleDao.getRuleId() ) );
						rule.setDisplayName( ruleDao.getDisplayName() );
						rules.add( rule );	
					}
					
					_ruleMap.put( key, rules );
				}
			}
			finally {
				if ( ruleDao != null )
					ruleDao.close();
			}
		}
		
		return (ArrayList) _ruleMap.get( key );
	}
	
	
	/**
	 * Retrieves the existing actions for a given rule from database.
	 * 
	 * @param ruleId
	 * @return Collection
	 * @throws SQLException
	 */
	public static synchronized Collection getActions( long ruleId ) throws SQLException 
	{
		Long key = new Long( ruleId );
		
		// Same caching rule as getRules: a rule with no actions is never cached, and the method
		// returns null for it.
		if ( !_actionMap.containsKey( key ) )
		{
			RuleAction ruleActionDao = null;
			
			try {
				ruleActionDao = new RuleAction();
				
				if ( ruleActionDao.selectWhereRuleId( ruleId ) > 0 )
				{
					Collection actions = new ArrayList( 20 );
					
					while ( ruleActionDao.next() )
					{
						actions.add(
							new ScrutinyActionImpl(
								ruleActionDao.getRuleActionId(),
								ruleActionDao.getRuleActionName() 
							) 
						);
					}
					
					_actionMap.put( key, actions );
				}
			}
			finally {
				if ( ruleActionDao != null )
					ruleActionDao.close();
			}
		}
		
		return (Collection) _actionMap.get( key );
	}
	
	/**
	 * Constructs the Condition objects and returns them in an ArrayList.
	 * 
	 * @param ruleId
	 * @return ArrayList
	 * @throws SQLException
	 */
	public static synchronized ArrayList getConditions( long ruleId ) throws SQLException
	{
		Long key = new Long( ruleId );
		
		// Same caching rule: a rule with no operators yields null and is looked up again on the
		// next call.
		if ( !_conditionMap.containsKey( key ) )
		{
			logger.debug( CommonXMsgConstants.GET_CONDITION_MAP, "ruleId", String.valueOf( ruleId ) );
			
			RuleOperator ruleConditionDao = null;
			
			try {
				ruleConditionDao = new RuleOperator();
				
				ScrutinyCondition condition = null;
				
				if ( ruleConditionDao.selectWhereRuleId( ruleId ) > 0 )
				{
					ArrayList conditions = new ArrayList( 20 );
					
					while (ruleConditionDao.next())
					{
						condition = new NDCondition(
							ruleConditionDao.getRuleOperatorId(),
							ModelUtil.getScrutinyCondition( ruleConditionDao.getRuleOperatorName() ),
							ModelUtil.getScrutinyConditionDataType( ruleConditionDao.getRuleDataType() )
						);

						conditions.add( condition );
					}
					
					_conditionMap.put( key, conditions );
				}
			}
			finally {
				if ( ruleConditionDao != null )
					ruleConditionDao.close();
			}
		}
		
		return (ArrayList) _conditionMap.get( key );
	}
	
	/**
	 * Prepares HashMap containing all the application type lookup
	 * values and their rules.
	 * 
	 * @return HashMap
	 * @throws SQLException
	 */
	public static HashMap getAllRules() throws SQLException
	{
		// Loads every APP_TYPE lookup into the cache. The returned map is the live static cache,
		// not a copy, so callers changing it change what getRules returns.
		Map lookups = LookupUtil.getMap( "APP_TYPE" );
		Iterator keys = lookups.keySet().iterator();
		while (keys.hasNext()) {
			LookupData appType = (LookupData) lookups.get(keys.next());
			getRules( appType.getId() );
		}
		return _ruleMap;
	}
	
	/**
	 * This returns Map containing all the condition lookups
	 * 
	 * @return HashMap
	 * @throws Exception - thrown if the NDRuleManager has not been initialized
	 */
	public static HashMap getAllConditions() throws Exception
	{
		// This map is filled only as a side effect of getRules or getConditions. Calling
		// getInstance alone does not populate it, so this throws until some rules have been
		// loaded.
		if ( _conditionMap != null && _conditionMap.size() >= 1 )
			return _conditionMap;
		else
			throw new Exception( "NDRuleManager has not been initialized. Call getInstance() before invoking this method." );
	}
	
	/**
	 * This returns Map containing all the action lookups
	 * 
	 * @return HashMap
	 * @throws Exception - thrown if the NDRuleManager has not been initialized
	 */
	public static HashMap getAllActions() throws Exception
	{
		// As with conditions, this is filled only through getRules or getActions.
		if ( _actionMap != null && _actionMap.size() >= 1 )
			return _actionMap;
		else
			throw new Exception( "NDRuleManager has not been initialized. Call getInstance() before invoking this method." ); 
	}
	
	/**
	 * Retrieves the rules with filter from the database for a current organization
	 * 
	 * @param filter String to be applied to the search
	 * @param accountId 
	 * @param orgId the requesting organization's id
	 * @param parentOrgId the requesting organization's parent id
	 * @return ArrayList of ScrutinyDefinition rule objects for Deposit Review
	 * @throws SQLException
	 */
	public ArrayList getRuleDefinitionsForDepositReview( String filter, int accountId, int orgId, int parentOrgId ) 
	throws SQLException
	{
		return getRuleDefinitionsCommon( APP_DEPOSIT_REVIEW, filter, accountId, orgId, parentOrgId );
	}

	/**
	 * Retrieves the rules from database for a current organization
	 * 
	 * @param filter - String to be applied to the search
	 * @param accountId
	 * @param orgId the requesting organization's id
	 * @param parentOrgId the requesting organization's parent id
	 * @return ArrayList of ScrutinyDefinition rule objects
	 * @throws SQLException
	 */
	public ArrayList getRuleDefinitions( String filter,int accountId, int orgId, int parentOrgId ) 
	throws SQLException
	{
		return getRuleDefinitionsCommon( APP_COMMON, filter, accountId, orgId, parentOrgId );
	}
	
	/**
	 * Common method for retrieving rules, build based on the required application
	 * 
	 * @param appType @see APP_DEPOSIT_REVIEW, @see APP_SYSTEM_MANAGER, @see APP_CG, @see APP_COMMON
	 * @param filter to be applied to the search
	 * @param accountId
	 * @param orgId the requesting organization's id
	 * @param parentOrgId the requesting organization's parent id
	 * @return
	 * @throws SQLException
	 */
	private ArrayList getRuleDefinitionsCommon( int appType, String filter, int accountId, int orgId, int parentOrgId )
	throws SQLException
	{
		ScrutinyDefinition rule		= null;
		ArrayList list				= null;
		RuleDefinitionVw ruleVwDao	= new RuleDefinitionVw();
		
		try
		{
			/**
			 * These 2 lists are used to ensure that the rules are sent as active first and then as in-active.
			 * Later these two lists gets merged into the 'list' & sent as part of the response.
			 */
			ArrayList activeRules	= new ArrayList();
			// Active rules are placed ahead of inactive ones before sorting. Arrays.sort on
			// objects is stable, so that order survives inside each level wherever RuleComparator
			// ranks two rules equal.
			ArrayList inactiveRules = new ArrayList();
			// The false argument and the count are passed through to the view. The count is used
			// only for logging.
			int count				= ruleVwDao.selectWithFilterReadOnly( filter, false, accountId, orgId, parentOrgId );
			logger.debug( CommonXMsgConstants.QUERY_RULE_DEF, "count", String.valueOf( count ) );
			while ( ruleVwDao.next() )
			{
				rule = buildRuleDefinition( appType, ruleVwDao );
				if ( rule.isActive() )
					activeRules.add( rule );
				else
					inactiveRules.add( rule );
				logger.debug( CommonXMsgConstants.RULE_ACTIVE, "rule name", rule.getName(), "rule is active", String.valueOf( rule.isActive() ) );	
			}
			list = new ArrayList( activeRules );
			list.addAll( inactiveRules );
			list = sortRules( list );
		}
		finally
		{
			if ( ruleVwDao != null )
				ruleVwDao.close();	
		}
		return list;
	}
	
	
	/**
	 * ArrayList containing all the rules are sorted based on the following precedence,
	 * 1. Rules at BOFD level.
	 * 2. Rules at Corr. Bank level.
	 * 3. Rule at Customer level.
	 * 4. Rules at Account level.
	 * 
	 * @param rules ArrayList - Containing all the rules with no precedence
	 * @return ArrayList - Containing all the rules sorted based on precedence
	 */
	private ArrayList sortRules( ArrayList rules )
	{
		ArrayList sortedRules	= new ArrayList();
		ArrayList bofd			= new ArrayList();
		ArrayList corrBank		= new ArrayList();
		ArrayList customer		= new ArrayList();
		ArrayList account		= new ArrayList();
		/**
		 * These are the arrays that will be used to store the respective rules and later sorted by name.
		 */
		Object [] bofdArray		= null;
		Object [] corrBankArray	= null;
		Object [] customerArray	= null;
		Object [] accountArray	= null;
		
		ScrutinyDefinition rule		= null;
		RuleComparator ruleComparator = new RuleComparator();
		
		/**
		 * Loops through the list and from the scrutinized organization type segrates the rules accordingly.
		 * Organization type codes: 2 = BOFD, 3 = Corr. Bank, 4 = Customer.
		 */
		for ( int i = 0; i < rules.size(); i++ )
		{
			rule = (ScrutinyDefinition) rules.get( i );
			logger.debug( CommonXMsgConstants.RULE_ACTIVE, "rule name", rule.getName(), "rule is active", String.valueOf( rule.isActive() ) );
			// Precedence follows the organization type: 2 goes first, then 3, then 4. Rules of any
			// other type are logged and left out of the result entirely.
			if ( ScrutinizerOrg.BOFD == rule.getOrganization().getType() )
			{
				logger.debug( CommonXMsgConstants.RULE_ADDED_TO_BOFD, "rule name", rule.getName() ); 
				bofd.add( rule );
			}
			else if ( ScrutinizerOrg.CORRESPONDENT_BANK == rule.getOrganization().getType() )
			{
				logger.debug( CommonXMsgConstants.RULE_ADDED_TO_CORR_BANK, "rule name", rule.getName() ); 
				corrBank.add( rule );
			}
			else if ( ScrutinizerOrg.CUSTOMER == rule.getOrganization().getType() )
			{
				// A type-4 rule counts as account level only when it carries an account id of at
				// least 1. Account id 0 or no account means customer level.
				if ( rule.getAccount() != null && rule.getAccount().getId() >= 1 )
				{
					logger.debug( CommonXMsgConstants.RULE_ADDED_TO_ACCOUNT, "rule name", rule.getName() ); 
					account.add( rule );
				}
				else
				{
					logger.debug( CommonXMsgConstants.RULE_ADDED_TO_CUSTOMER, "rule name", rule.getName() ); 
					customer.add( rule );
				}
			}
			else
			{	
				logger.debug( CommonXMsgConstants.NO_RULES_ADDED, "rule name", rule.getName() ); 
				logger.debug( CommonXMsgConstants.INVALID_ORG_TYPE, "org type", String.valueOf( rule.getOrganization().getType() ), "found for rule", rule.getName() ); 
			}
		}
		
		// Each level is sorted on its own and then appended, so the level order always dominates
		// the comparator order.
		if ( bofd.size() > 0 )
		{
			bofdArray = bofd.toArray();
			Arrays.sort( bofdArray, ruleComparator );
			sortedRules.addAll( getArrayList( bofdArray ) ); 
		}
		if ( corrBank.size() > 0 )
		{
			corrBankArray = corrBank.toArray();
			Arrays.sort( corrBankArray, ruleComparator );
			sortedRules.addAll( getArrayList( corrBankArray ) ); 
		}
		if ( customer.size() > 0 )
		{
			customerArray = customer.toArray();
			Arrays.sort( customerArray, ruleComparator );
			sortedRules.addAll( getArrayList( customerArray ) );
		}
		if ( account.size() > 0 )
		{
			accountArray = account.toArray();
			Arrays.sort( accountArray, ruleComparator );
			sortedRules.addAll( getArrayList( accountArray ) );
		}
		return sortedRules;
	}
	
	
	/**
	 * Converts the Array to an ArrayList
	 * @param array - Object[]
	 * @return ArrayList
	 */
	private ArrayList getArrayList( Object[] array )
	{
		ArrayList list = new ArrayList();
		
		for ( int i = 0; i < array.length; i++ )
			list.add( array[ i ] );
		
		return list;
	}
	

	/**
	 * Build the rule definition from the database result set
	 * 
	 * @param ruleVwDao
	 * @return ScrutinyDefinition
	 * @throws SQLException
	 */
	private ScrutinyDefinition buildRuleDefinition( int appType, RuleDefinitionVw ruleVwDao )
	throws SQLException
	{
		ScrutinyDefinition scrutinyDefinition = new ScrutinyDefinitionImpl();
		
		scrutinyDefinition.setId( ruleVwDao.getRuleDefinitionId() );
		
		Application app = new ApplicationImpl();
		app.setType( ruleVwDao.getAppType() );
		
		Scrutiny scrutiny = new ScrutinyImpl( ruleVwDao.getRuleId(), ruleVwDao.getRuleName() );
		scrutiny.setApplication( app );
		scrutiny.setDisplayName( ruleVwDao.getDisplayName() );
		scrutinyDefinition.setScrutiny( scrutiny );
		
		/**
		 * If the request is from Deposit Review then the name is built as
		 * APP_TYPE - DISPLAY RULE NAME
		 * else the rule name is used.
		 */
		scrutinyDefinition.setName((appType == APP_DEPOSIT_REVIEW ? (ruleVwDao.getAppType() + " - " + ruleVwDao.getDisplayRuleName()) : ruleVwDao.getRuleName()));
		
		ScrutinizerOrg org = new NDCustomer();
		org.setId( ruleVwDao.getOrgId() );
		org.setName( ruleVwDao.getOrgName() );
		org.setType( ModelUtil.getOrgType( ruleVwDao.getOrgType() ) );
		scrutinyDefinition.setOrganization( org );
		
		ScrutinyCondition condition = new NDCondition(ruleVwDao.getRuleOperatorId(), ModelUtil.getScrutinyCondition(ruleVwDao.getRuleOperatorName()), ModelUtil.getScrutinyConditionDataType(ruleVwDao.getRuleDataType()));
		scrutinyDefinition.setCondition( condition );
		
		scrutinyDefinition.setStartValue( ruleVwDao.getStartValue() );
		scrutinyDefinition.setEndValue( ruleVwDao.getEndValue() );
		
		ScrutinyAction action = new ScrutinyActionImpl( ruleVwDao.getRuleActionId(), ruleVwDao.getRuleActionName() );
		scrutinyDefinition.setAction( action );
		
		// An account object is always attached, even when the row has no account. Callers that
		// test getAccount() != null therefore also need to check the id.
		Account acct = new AccountImpl( ruleVwDao.getAccountId() );
		scrutinyDefinition.setAccount( acct );
		
		scrutinyDefinition.setIsActive( ruleVwDao.getIsActive() );
		scrutinyDefinition.setIsAccountLevelOnly( ruleVwDao.getIsAccountLevelOnly() );
		
		return scrutinyDefinition;
	}
	
/**
	 * Returns Remote Scrutiny object for a given rule id.
	 * 
	 * @param ruleId
	 * @return Scrutiny
	 * @throws SQLException
	 */
	public Scrutiny getRuleDetails( long ruleId ) 	throws SQLException 
	{
		Scrutiny rule = null;
		
		// Searches only the cached REMOTE rules. getRules returns null when that type has no
		// rules.
		ArrayList rules = getRules( LookupUtil.getLookupData( "APP_TYPE", REMOTE_APP_TYPE ).getId() );
		if ( rules == null )
			return null;
		Iterator list = rules.iterator();
		while ( list.hasNext() )
		{
			rule = (Scrutiny) list.next();
			if ( ruleId == rule.getId() )
				return rule;
		}
		
		return null;
	}
	
	private void printRules( ArrayList rules )
	{
		for ( int i = 0; i < rules.size(); i++ )
			logger.debug( CommonXMsgConstants.PRINT_RULES, "rule" + i + " definition", ( (ScrutinyDefinition) rules.get( i ) ).toString() );
	}
	
	public ArrayList getActiveRemoteRuleDefinitionsForAccounts(  String filter, long[] acctNbrs, long orgId, long parentOrgId ) 
	throws SQLException
	{
		return getRuleDefinitions( filter, acctNbrs, orgId, parentOrgId, REMOTE_APP_TYPE, true );
	}
	
	public ArrayList getRuleDefinitionsForAccounts( String filter, long[] acctNbrs, long orgId, long parentOrgId ) 
	throws SQLException
	{
		return getRuleDefinitions( filter, acctNbrs, orgId, parentOrgId, REMOTE_APP_TYPE, false );
	}
	
	private ArrayList getRuleDefinitions( String filter, long[] acctNbrs, long orgId, long parentOrgId, String appType, boolean oldVersion )
	throws SQLException
	{
		ArrayList list					= null;
		RuleDefinitionVw ruleVwDao		= new RuleDefinitionVw();
		
		try {
			// Comma separated list of the account numbers
			StringBuffer accts = new StringBuffer();
			// Builds a comma-separated id list, for example {101, 202, 303} gives "101,202,303".
			// An empty array gives an empty string, and a null array throws.
			int size = acctNbrs.length;
			for ( int i = 0; i < size; i++ )
			{
				accts.append( acctNbrs[ i ] );
				if ( i + 1 < size )
					accts.append( "," );
			}
			int count = ruleVwDao.selectWithFilterReadOnly( filter, accts.toString(), orgId, parentOrgId, appType );
			
			// When nothing matches, null is returned rather than an empty list.
			if ( count > 0 )
			{
				logger.debug( CommonXMsgConstants.COUNT_RULE, "count", String.valueOf( count ) );
				list = new ArrayList( count );
				
				while ( ruleVwDao.next() )
				{
					// oldVersion selects the flat NDRule shape. Otherwise the ScrutinyDefinition
					// shape is built, named as for APP_COMMON.
					if ( oldVersion )
						list.add( buildOldRuleDefinition( ruleVwDao ) );
					else
						list.add( buildRuleDefinition( APP_COMMON, ruleVwDao ) );
				}
			}
		}
		finally {
			if ( ruleVwDao != null )
				ruleVwDao.close();
		}
		
		return list;
	}
	
	/**
	 * Build the rule definition from the database result set
	 * 
	 * @param ruleVwDao
	 * @return NDRule
	 * @throws SQLException
	 */
	private NDRule buildOldRuleDefinition( RuleDefinitionVw ruleVwDao )
    throws SQLException
    {
		NDRule rule = new NDRule();
		rule.setDefinitionId( ruleVwDao.getRuleDefinitionId() );
		rule.setId( ruleVwDao.getRuleId() );
		// An org id beyond the int range throws NumberFormatException here.
		rule.setOrgId( Integer.parseInt( Long.toString( ruleVwDao.getOrgId() ) ) );
		rule.setOrgName( ruleVwDao.getOrgName() );
		rule.setOrgType( ruleVwDao.getOrgType() );
		rule.setName( ruleVwDao.getRuleName() );
		rule.setAppTypeLookupId( ruleVwDao.getAppTypeLookupId() );
		rule.setOperation( ruleVwDao.getRuleOperatorName() );
		rule.setStartValue( ruleVwDao.getStartValue() );
		rule.setEndValue( ruleVwDao.getEndValue() );
		rule.setAction( ruleVwDao.getRuleActionName() );
		rule.setAccountId( ruleVwDao.getAccountId() );
		rule.setActionId( ruleVwDao.getRuleActionId() );
		rule.setOperation( ruleVwDao.getRuleOperatorName() );
		rule.setConditionId( ruleVwDao.getRuleOperatorId() );
		rule.setDataType( ruleVwDao.getRuleDataType() );
		rule.setIsActive( ruleVwDao.getIsActive() );
		rule.setVariable( ruleVwDao.getRuleVariable() );
		rule.setDisplayName( ruleVwDao.getDisplayName() );
		rule.setDisplayRuleDefinition( ruleVwDao.getDisplayRuleName() );
		rule.setConditionDisplayName( ruleVwDao.getRuleOperatorDisplayName() );
		
		return rule;
	}
	
	/**
	 * This retrieves the rule definitions for a given account, customer,
	 * the parent of the customer and the BOFD.
	 * 
	 * @param acctId
	 * @param acctCustOrgId
	 * @param custParentOrgId 
	 * @param bofdId
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getRuleDefinitionsForRfbAccount( long acctId, long acctCustOrgId, long custParentOrgId, 
	                                                  long bofdId ) throws SQLException {
			
		return getRuleDefinitionsForRfbAccount( acctId, acctCustOrgId, custParentOrgId, bofdId, false );
	}
	
	/**
	 * This retrieves the rule definitions for a given account, customer,
	 * the parent of the customer and the BOFD.
	 * 
	 * @param acctId
	 * @param acctCustOrgId
	 * @param custParentOrgId 
	 * @param bofdId
	 * @param isMobileRequest
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getRuleDefinitionsForRfbAccount( long acctId, long acctCustOrgId, long custParentOrgId, 
	                                                  long bofdId, boolean isMobileRequest ) throws SQLException {
			
		ArrayList list = new ArrayList();
		RfbRuleDefinitionVw ruleVwDao = null;
		ArrayList custRules = new ArrayList();
		ArrayList parentRules = new ArrayList();
		ArrayList bofdRules = new ArrayList();
		
		try	{
			ruleVwDao = new RfbRuleDefinitionVw();
			long ruleAppId = 0;
		// Mobile requests read MOBILECLIENT rules. All others read REMOTE rules.
		if(isMobileRequest)
			ruleAppId = LookupUtil.getLookupData( "APP_TYPE", "MOBILECLIENT" ).getId();
		else
			ruleAppId = LookupUtil.getLookupData( "APP_TYPE", REMOTE_APP_TYPE ).getId();
			ruleVwDao.selectRulesForAccounts( acctId, acctCustOrgId, custParentOrgId, bofdId, ruleAppId );
			while ( ruleVwDao.next() ) {				
				ScrutinyDefinition rule = createNewRfbScrutinyDefintion( ruleVwDao );
				
				//Setting the requested account on each rule
				rule.setAccount( new AccountImpl( acctId ) );

				// Classification is checked in order: account, then customer org, then parent org.
				// Anything else returned by the query is treated as BOFD level.
				if ( ruleVwDao.getAccountId() == acctId ) {
					list.add( rule );
					logger.debug( CommonXMsgConstants.RULE_ADDED_TO_ACCOUNT, "Account id:", String.valueOf( acctId ) );
				} else if ( ruleVwDao.getOrgId() == acctCustOrgId ) {
					custRules.add( rule );
					logger.debug( CommonXMsgConstants.RULE_ADDED_TO_CUSTOMER, "Custom Id:", 
					               String.valueOf( acctCustOrgId ) );					
				} else if ( ruleVwDao.getOrgId() == custParentOrgId ) {
					parentRules.add( rule );
					logger.debug( CommonXMsgConstants.RULE_ADDED_TO_CORR_BANK, "Bank Id:", 
					               String.valueOf( custParentOrgId ) );
				} else {
					bofdRules.add( rule );
					logger.debug( CommonXMsgConstants.RULE_ADDED_TO_BOFD, "BOFD Id:", String.valueOf( bofdId ) );
				}				
			}

			//Adding the rules in order of precedence.
			mergeRules( list, custRules );
			mergeRules( list, parentRules );
			mergeRules( list, bofdRules );
			logger.debug( CommonXMsgConstants.COUNT_RULE, "count", String.valueOf( list.size() ) );
		}			
		finally {
			if ( ruleVwDao != null )
				ruleVwDao.close();
		}
		return list;
	}
	
	
	
	/**
	 * This merges the all the rules from one list to another with out any redundancy.
	 * It loops through all the rules from the lower precedence rules and checks
	 * whether that rule is already present in the higher order rules and
	 * if not then it is added to the final list.
	 * 
	 * @param list1	Final list to which the rules are to be merged
	 * @param list2 List from which the rules are to be merged
	 */
	private void mergeRules( ArrayList list1, ArrayList list2 ) {
		ScrutinyDefinition tmpRule = null;
		for ( int c = 0; c < list2.size(); c++ ) {
			
			tmpRule = (ScrutinyDefinition)list2.get(c);			
			// Once a scrutiny id is present, later entries with that id fail this test. This way
			// findSimilarRules adds each id's group from list2 exactly once.
			if ( !findRule( list1, tmpRule ) ) {
				// All definitions in the lower list sharing this scrutiny id are added together.
				// For example, two BOFD ranges for one rule both go in when no higher level
				// defines it.
				list1.addAll( findSimilarRules( list2, tmpRule ) );
			}
		}
	}
	
	/**
	 * Finds all the rules that share the same scrutiny id.
	 * @param rules
	 * @param rl
	 * @return List of the matching rules
	 */
	private List findSimilarRules( ArrayList rules, ScrutinyDefinition rl ) {
		List similarRules = new ArrayList();
		for ( int i = 0; i < rules.size(); i++ ) {
			ScrutinyDefinition tmpRl = (ScrutinyDefinition)rules.get( i );
			if ( tmpRl.getScrutiny().getId() == rl.getScrutiny().getId() ) {
				similarRules.add( tmpRl );
			}
		}
		return similarRules;
	}
	
	/**
	 * Returns true if any entry in the list shares the scrutiny id of r.
	 */
	private boolean findRule( ArrayList list, ScrutinyDefinition r ) {
		for ( int i = 0; i < list.size(); i++ ) {
			ScrutinyDefinition sd = (ScrutinyDefinition) list.get( i );
			if ( sd.getScrutiny().getId() == r.getScrutiny().getId() ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns ScrutinyDefinition object from the given result object
	 * @param ruleVwDao
	 * @return ScrutinyDefinition with limited fields set
	 * @throws SQLException
	 */
	private ScrutinyDefinition createNewRfbScrutinyDefintion( RfbRuleDefinitionVw ruleVwDao ) 
	throws SQLException 
	{
		ScrutinyDefinition scrutinyDefinition = new ScrutinyDefinitionImpl();
		scrutinyDefinition.setId( ruleVwDao.getRuleDefinitionId() );
		scrutinyDefinition.setName( ruleVwDao.getRuleName() );
		scrutinyDefinition.setStartValue( ruleVwDao.getStartValue() );
		scrutinyDefinition.setEndValue( ruleVwDao.getEndValue() );
		
		scrutinyDefinition.setIsActive( ruleVwDao.getIsActive() );
		
		//Scrutiny - Used to identify the rule
		scrutinyDefinition.setScrutiny( new ScrutinyImpl( ruleVwDao.getRuleId(), ruleVwDao.getRuleName() ) );
		
		//Organization that owns the rule
		scrutinyDefinition.setOrganization( new NDCustomer( ruleVwDao.getOrgId() ) );
								
		//Condition with only the operator set
		scrutinyDefinition.setCondition( new NDCondition( ModelUtil.getScrutinyCondition( ruleVwDao.getRuleOperatorName() ), -1 ) );						
		
		scrutinyDefinition.setAction( new ScrutinyActionImpl( ruleVwDao.getRuleActionName() ) );
		
		scrutinyDefinition.setIsAccountLevelOnly( ruleVwDao.isAccountLevelOnly() );
		
		return scrutinyDefinition;
	}
	

	/**
	 * This returns requested velocity checks
	 * @param acctId
	 * @param acctCustOrgId
	 * @param custParentOrgId
	 * @param bofdId
	 * @return ArrayList
	 * @throws SQLException
	 */
	public ArrayList getActiveVelocityRuleDefinitionsForAccount( long acctId, long acctCustOrgId, 
																 long custParentOrgId, long bofdId ) 
	throws SQLException 
	{	
		ArrayList list = new ArrayList();
		RfbRuleDefinitionVw ruleVwDao = null;
		ArrayList custRules = new ArrayList();
		ArrayList parentRules = new ArrayList();
		ArrayList bofdRules = new ArrayList();
		try	{
			ruleVwDao = new RfbRuleDefinitionVw();
			
			long remoteAppId = LookupUtil.getLookupData( "APP_TYPE", REMOTE_APP_TYPE ).getId();
			ruleVwDao.selectActiveVelocityRulesForAccounts( acctId, acctCustOrgId, custParentOrgId, bofdId, remoteAppId );
			
			while ( ruleVwDao.next() ) 
			{	
				// Beyond what the query selects, only active rules named exactly "Daily Number of
				// Items" or "Daily Total Amount" are kept. Renaming either rule in the data drops
				// it from this list.
				if ( ruleVwDao.getIsActive() && 
						( "Daily Number of Items".equals( ruleVwDao.getRuleName() ) || 
								"Daily Total Amount".equals( ruleVwDao.getRuleName() ) ) )
				{
					// No precedence merge is applied here, so the same rule can appear once for
					// each level that defines it.
					list.add( createNewRfbScrutinyDefintion( ruleVwDao ) );
				}
			}
			logger.debug( CommonXMsgConstants.COUNT_RULE, "count", String.valueOf( list.size() ) );
		}			
		finally {
			if ( ruleVwDao != null )
				ruleVwDao.close();
		}
		return list;
	}
}
