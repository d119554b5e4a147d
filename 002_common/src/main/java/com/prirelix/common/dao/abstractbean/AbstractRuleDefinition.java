package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.Timestamp;

/**
 * Abstract class for rule_definition.
**/

public class AbstractRuleDefinition extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRuleDefinition Object.
	**/
	public AbstractRuleDefinition() {
		super( "rule_definition", "rule_definition_id" );
	}

	/**
	 * Constructs a new AbstractRuleDefinition Object and selects, read only, the row
	 * whose rule_definition_id equals the given id.
	 *
	 * @param id the key of the row to open.
	**/
	public AbstractRuleDefinition( long id )
	throws java.sql.SQLException {
		super( "rule_definition", "rule_definition_id", id );
	}

	/**
	 * Constructs a new AbstractRuleDefinition Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRuleDefinition( Transaction con )
	throws java.sql.SQLException {
		super( "rule_definition", "rule_definition_id", con );
	}

	/**
	 * Returns the database RuleDefinitionId value.
	 *
	 * @return the database RuleDefinitionId value.
	**/
	public int getRuleDefinitionId()
	throws java.sql.SQLException {
		// This is the only getter. Values written by the setters below cannot be read back through
		// this class.
		return getInt("rule_definition_id");
	}

	/**
	 * Sets the database AccountId value.  This method should
	 * normally be used only for new records.
	**/
	public void setAccountId( int accountId )
	throws java.sql.SQLException {
		// account_id and org_id are set independently. Nothing here requires one or the other or
		// checks that they agree.
		updateInt( "account_id", accountId );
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
	 * Sets the database RuleId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleId( int ruleId )
	throws java.sql.SQLException {
		// Takes an int of the same type that AbstractRule.getRuleId returns.
		updateInt( "rule_id", ruleId );
	}

	/**
	 * Sets the database RuleActionId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleActionId( int ruleActionId )
	throws java.sql.SQLException {
		// Takes an int of the same type that AbstractRuleAction.getRuleActionId returns.
		updateInt( "rule_action_id", ruleActionId );
	}

	/**
	 * Sets the database RuleOperatorId value.  This method should
	 * normally be used only for new records.
	**/
	public void setRuleOperatorId( int ruleOperatorId )
	throws java.sql.SQLException {
		updateInt( "rule_operator_id", ruleOperatorId );
	}

	/**
	 * Sets the database StartValue value.  This method should
	 * normally be used only for new records.
	**/
	public void setStartValue( String startValue )
	throws java.sql.SQLException {
		// start_value and end_value are written as strings whatever the operator compares.
		updateString( "start_value", startValue );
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
	 * Sets the database IsAccountLevelOnly value.  This method should
	 * normally be used only for new records.
	**/
	public void setIsAccountLevelOnly( boolean isAccountLevelOnly )
	throws java.sql.SQLException {
		updateBoolean( "is_account_level_only", isAccountLevelOnly );
	}

	/**
	 * Sets the database IsActive value.  This method should
	 * normally be used only for new records.
	**/
	public void setIsActive( boolean isActive )
	throws java.sql.SQLException {
		// Sets only is_active. Marking a definition inactive does not fill inactive_timestamp, so
		// call setInactiveTimestampUTC as well.
		updateBoolean( "is_active", isActive );
	}

	/**
	 * Sets the database InactiveTimestamp value, given in UTC.
	**/
	public void setInactiveTimestampUTC( Timestamp inactiveTimestamp )
	throws java.sql.SQLException {
		// The timestamp must already be in UTC. It goes through updateTimestampUTC.
		updateTimestampUTC( "inactive_timestamp", inactiveTimestamp );
	}
}
