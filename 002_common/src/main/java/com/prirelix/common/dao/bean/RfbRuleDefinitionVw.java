/*
 * Reads rfb_rule_definition_vw rows for one account and app type through executeQueryReadOnly. The
 * five values bind in signature order.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRfbRuleDefinitionVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class RfbRuleDefinitionVw extends AbstractRfbRuleDefinitionVw {

	public RfbRuleDefinitionVw() {
		super();
	}

	public RfbRuleDefinitionVw(Transaction tran) throws SQLException {
		super(tran);
	}
	
	public int selectRulesForAccounts(long accountId, long accountCustomerOrgId, 
	        long accountCustomerParentOrgId, long accountRfbOrgId, long appType) throws SQLException {

	    // A rule matches if it is set on the account itself or on any of the three orgs. For
	    // example, account 5 with orgs 11, 3 and 8 matches rows with account_id 5 or org_id 11, 3
	    // or 8, but only for the given app type.
	    String query = "Select " + getColumns() + " " +
	    "From rfb_rule_definition_vw Where (account_id = ? " +
	    "Or org_id = ? Or org_id = ? Or org_id = ?) And app_type_lookup_id = ? ";
	    
	    return executeQueryReadOnly(query, accountId, accountCustomerOrgId, 
	            accountCustomerParentOrgId, accountRfbOrgId, appType);	    
	}
	
	public int selectActiveVelocityRulesForAccounts(long accountId, long accountCustomerOrgId, 
	        long accountCustomerParentOrgId, long accountRfbOrgId, long appType) throws SQLException {

	    // Same account and org match as above, plus is_active must be 'T' and rule_name must be
	    // one of the two daily limit rules.
	    String query = "Select " + getColumns() + " " +
	    "From rfb_rule_definition_vw Where (account_id = ? " +
	    "Or org_id = ? Or org_id = ? Or org_id = ?) And app_type_lookup_id = ? AND is_active='T' AND " +
	    "rule_name in ('" + "Daily Number of Items" + "','" + "Daily Total Amount" + "')";
	    return executeQueryReadOnly(query, accountId, accountCustomerOrgId, 
	            accountCustomerParentOrgId, accountRfbOrgId, appType);	    
	}

}
