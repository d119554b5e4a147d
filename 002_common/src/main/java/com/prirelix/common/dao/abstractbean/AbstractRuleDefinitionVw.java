package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for rule_definition_vw.
**/

public class AbstractRuleDefinitionVw extends AccessDao {
	/**
	 * Constructs a new, empty AbstractRuleDefinitionVw Object.
	**/
	public AbstractRuleDefinitionVw() {
		// The view has no key column, so the key name is empty and, unlike the table beans, there
		// is no constructor that opens a row by id.
		super( "rule_definition_vw", "" );
	}

	/**
	 * Constructs a new AbstractRuleDefinitionVw Object to be used
	 * in sending multiple related database access requests.
	 *
	 * @param con the Transaction which brokers all access to
	 * the database for this and any related AccessDao Objects.
	**/
	public AbstractRuleDefinitionVw( Transaction con )
	throws java.sql.SQLException {
		// Every request made through this object goes through con, so it belongs to the same unit
		// of work as the other AccessDao objects built on con.
		super( "rule_definition_vw", "", con );
	}

	/**
	 * Returns the database RuleDefinitionId value.
	 *
	 * @return the database RuleDefinitionId value.
	**/
	public int getRuleDefinitionId()
	throws java.sql.SQLException {
		// Each getter reads its column by name from the current row. A renamed view column
		// therefore breaks only the getter that names it, and only when that getter is called.
		return getInt("rule_definition_id");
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
	 * Returns the database AppTypeLookupId value.
	 *
	 * @return the database AppTypeLookupId value.
	**/
	public int getAppTypeLookupId()
	throws java.sql.SQLException {
		return getInt("app_type_lookup_id");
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
	 * Returns the database AccountId value.
	 *
	 * @return the database AccountId value.
	**/
	public int getAccountId()
	throws java.sql.SQLException {
		return getInt("account_id");
	}

	/**
	 * Returns the database RuleOperatorId value.
	 *
	 * @return the database RuleOperatorId value.
	**/
	public int getRuleOperatorId()
	throws java.sql.SQLException {
		// rule_operator_id pairs with rule_operator_name and rule_operator_display_name below. All
		// three come from the same row.
		return getInt("rule_operator_id");
	}

	/**
	 * Returns the database RuleActionId value.
	 *
	 * @return the database RuleActionId value.
	**/
	public int getRuleActionId()
	throws java.sql.SQLException {
		return getInt("rule_action_id");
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
	 * Returns the database DisplayName value.
	 *
	 * @return the database DisplayName value.
	**/
	public String getDisplayName()
	throws java.sql.SQLException {
		return getString("display_name");
	}

	/**
	 * Returns the database DisplayRuleName value.
	 *
	 * @return the database DisplayRuleName value.
	**/
	public String getDisplayRuleName()
	throws java.sql.SQLException {
		return getString("display_rule_name");
	}

	/**
	 * Returns the database RuleVariable value.
	 *
	 * @return the database RuleVariable value.
	**/
	public String getRuleVariable()
	throws java.sql.SQLException {
		return getString("rule_variable");
	}

	/**
	 * Returns the database AppType value.
	 *
	 * @return the database AppType value.
	**/
	public String getAppType()
	throws java.sql.SQLException {
		return getString("app_type");
	}

	/**
	 * Returns the database OrgName value.
	 *
	 * @return the database OrgName value.
	**/
	public String getOrgName()
	throws java.sql.SQLException {
		return getString("org_name");
	}

	/**
	 * Returns the database OrgType value.
	 *
	 * @return the database OrgType value.
	**/
	public String getOrgType()
	throws java.sql.SQLException {
		return getString("org_type");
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
	 * Returns the database RuleOperatorDisplayName value.
	 *
	 * @return the database RuleOperatorDisplayName value.
	**/
	public String getRuleOperatorDisplayName()
	throws java.sql.SQLException {
		return getString("rule_operator_display_name");
	}

	/**
	 * Returns the database RuleDataType value.
	 *
	 * @return the database RuleDataType value.
	**/
	public String getRuleDataType()
	throws java.sql.SQLException {
		// rule_data_type travels as text. It is the same column that AbstractRuleOperator reads.
		return getString("rule_data_type");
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
	 * Returns the database StartValue value.
	 *
	 * @return the database StartValue value.
	**/
	public String getStartValue()
	throws java.sql.SQLException {
		// Both bounds are read as text whatever rule_data_type says. Any conversion to a number or
		// date is left to the caller.
		return getString("start_value");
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
	 * Returns the database IsActive value.
	 *
	 * @return the database IsActive value.
	**/
	public boolean getIsActive()
	throws java.sql.SQLException {
		// The two flags are read with getBoolean, so how the column stores true and false is
		// handled by AccessDao, not here.
		return getBoolean("is_active");
	}

	/**
	 * Returns the database IsAccountLevelOnly value.
	 *
	 * @return the database IsAccountLevelOnly value.
	**/
	public boolean getIsAccountLevelOnly()
	throws java.sql.SQLException {
		return getBoolean("is_account_level_only");
	}
}
