package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for rfb_rule_definition_vw.
**/

public class AbstractRfbRuleDefinitionVw extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRfbRuleDefinitionVw Object.
	**/
	public AbstractRfbRuleDefinitionVw() {
		// An empty key column is passed because this view has no single key; this is why there is
		// no constructor that loads by id.
		super( "rfb_rule_definition_vw", "" );
	}


		
	/**
	 * Constructs a new AbstractRfbRuleDefinitionVw Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRfbRuleDefinitionVw( Transaction con )
	throws java.sql.SQLException {
		// With an empty key, only the Transaction form is offered for shared access; rows cannot
		// be addressed by id.
		super( "rfb_rule_definition_vw", "", con );
	}

	/**
	 * Returns the database RuleDefinitionId value.
	 *
	 * @return the database RuleDefinitionId value.
	**/
	public int getRuleDefinitionId()
	throws java.sql.SQLException {
		return getInt("rule_definition_id");
	}

	/**
	 * Sets the database RuleDefinitionId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleDefinitionId( int ruleDefinitionId )
	throws java.sql.SQLException {
		// Setters on a view object only update it as far as AccessDao and the database allow
		// writes to the view.
		updateInt( "rule_definition_id", ruleDefinitionId );
	}

	/**
	 * Returns the database RuleId value.
	 *
	 * @return the database RuleId value.
	**/
	public int getRuleId()
	throws java.sql.SQLException {
		return getInt("rule_id");
	}

	/**
	 * Sets the database RuleId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleId( int ruleId )
	throws java.sql.SQLException {
		updateInt( "rule_id", ruleId );
	}

	/**
	 * Returns the database OrgId value.
	 *
	 * @return the database OrgId value.
	**/
	public int getOrgId()
	throws java.sql.SQLException {
		return getInt("org_id");
	}

	/**
	 * Sets the database OrgId value.  This method should
	 * normally be used only for new records.
	**/
	public void setOrgId( int orgId )
	throws java.sql.SQLException {
		updateInt( "org_id", orgId );
	}

	/**
	 * Returns the database AccountId value.
	 *
	 * @return the database AccountId value.
	**/
	public int getAccountId()
	throws java.sql.SQLException {
		return getInt("account_id");
	}

	/**
	 * Sets the database AccountId value.  This method should
	 * normally be used only for new records.
	**/
	public void setAccountId( int accountId )
	throws java.sql.SQLException {
		updateInt( "account_id", accountId );
	}

	/**
	 * Returns the database StartValue value.
	 *
	 * @return the database StartValue value.
	**/
	public String getStartValue()
	throws java.sql.SQLException {
		// Start and end values are kept as strings, so any ordering between them is text order
		// unless a caller converts them.
		return getString("start_value");
	}

	/**
	 * Sets the database StartValue value.  This method should
	 * normally be used only for new records.
	**/
	public void setStartValue( String startValue )
	throws java.sql.SQLException {
		updateString( "start_value", startValue );
	}

	/**
	 * Returns the database EndValue value.
	 *
	 * @return the database EndValue value.
	**/
	public String getEndValue()
	throws java.sql.SQLException {
		return getString("end_value");
	}

	/**
	 * Sets the database EndValue value.  This method should
	 * normally be used only for new records.
	**/
	public void setEndValue( String endValue )
	throws java.sql.SQLException {
		updateString( "end_value", endValue );
	}

	/**
	 * Returns the database IsActive value.
	 *
	 * @return the database IsActive value.
	**/
	public boolean getIsActive()
	throws java.sql.SQLException {
		return getBoolean("is_active");
	}

	/**
	 * Sets the database IsActive value.  This method should
	 * normally be used only for new records.
	**/
	public void setIsActive( boolean isActive )
	throws java.sql.SQLException {
		updateBoolean( "is_active", isActive );
	}

	/**
	 * Returns the database RuleName value.
	 *
	 * @return the database RuleName value.
	**/
	public String getRuleName()
	throws java.sql.SQLException {
		return getString("rule_name");
	}

	/**
	 * Sets the database RuleName value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleName( String ruleName )
	throws java.sql.SQLException {
		updateString( "rule_name", ruleName );
	}

	/**
	 * Returns the database AppTypeLookupId value.
	 *
	 * @return the database AppTypeLookupId value.
	**/
	public int getAppTypeLookupId()
	throws java.sql.SQLException {
		return getInt("app_type_lookup_id");
	}

	/**
	 * Sets the database AppTypeLookupId value.  This method should
	 * normally be used only for new records.
	**/
	public void setAppTypeLookupId( int appTypeLookupId )
	throws java.sql.SQLException {
		updateInt( "app_type_lookup_id", appTypeLookupId );
	}

	/**
	 * Returns the database RuleOperatorName value.
	 *
	 * @return the database RuleOperatorName value.
	**/
	public String getRuleOperatorName()
	throws java.sql.SQLException {
		return getString("rule_operator_name");
	}

	/**
	 * Sets the database RuleOperatorName value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleOperatorName( String ruleOperatorName )
	throws java.sql.SQLException {
		updateString( "rule_operator_name", ruleOperatorName );
	}

	/**
	 * Returns the database RuleActionName value.
	 *
	 * @return the database RuleActionName value.
	**/
	public String getRuleActionName()
	throws java.sql.SQLException {
		return getString("rule_action_name");
	}

	/**
	 * Sets the database RuleActionName value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleActionName( String ruleActionName )
	throws java.sql.SQLException {
		updateString( "rule_action_name", ruleActionName );
	}

	/**
	 * Returns the database IsAccountLevelOnly value.
	 *
	 * @return the database IsAccountLevelOnly value.
	**/
	public boolean isAccountLevelOnly()
	throws java.sql.SQLException {
		// This getter is named isAccountLevelOnly rather than getIsAccountLevelOnly, unlike the
		// other boolean getters, so bean tools that look for getIs names will not find it.
		return getBoolean("is_account_level_only");
	}

	/**
	 * Sets the database IsAccountLevelOnly value.  This method should
	 * normally be used only for new records.
	**/
	public void setIsAccountLevelOnly( boolean isAccountLevelOnly )
	throws java.sql.SQLException {
		updateBoolean( "is_account_level_only", isAccountLevelOnly );
	}
}
