/*
 * Selects adjust_credit_config rows by org, item type lookup and deposit channel lookup. Most
 * filters come in pairs that differ only in whether they call the ReadOnly or the plain inherited
 * select. The org-only filter and the two hand-written queries exist in ReadOnly form alone. Ids
 * are handed over as decimal strings, so orgId 42 becomes "42".
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAdjustCreditConfig;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AdjustCreditConfig
	extends AbstractAdjustCreditConfig
{
	public AdjustCreditConfig()
	{
	}

	public AdjustCreditConfig(Transaction tran)
		throws SQLException
	{
		super(tran);
	}

	public AdjustCreditConfig(long id) throws SQLException
	{
		super(id);
	}

	public int selectWhereOrgIdReadOnly( int orgId )
		throws SQLException
	{
		return selectWhereStringReadOnly(
			"org_id", new Integer( orgId ).toString());
	}

	public int selectWhereOrgIdItemTypeIdReadOnly( int orgId, int itemTypeId )
		throws SQLException
	{
		return selectWhereStringReadOnly(
			"org_id", new Integer( orgId ).toString(),
			"item_type_lookup_id",
			new Integer( itemTypeId ).toString());
	}

	public int selectWhereOrgIdItemTypeId( int orgId, int itemTypeId )
		throws SQLException
	{
		return selectWhereString(
			"org_id", new Integer( orgId ).toString(),
			"item_type_lookup_id",
			new Integer( itemTypeId ).toString());
	}
	
	public int selectWhereOrgIdDepositChannelIdReadOnly( int orgId, int depositChannelId )
		throws SQLException
	{
		return selectWhereStringReadOnly(
			"org_id", new Integer( orgId ).toString(),
			"deposit_channel_lookup_id",
			new Integer( depositChannelId ).toString());
	}

	public int selectWhereOrgIdDepositChannelId( int orgId, int depositChannelId )
		throws SQLException
	{
		return selectWhereString(
			"org_id", new Integer( orgId ).toString(),
			"deposit_channel_lookup_id",
			new Integer( depositChannelId ).toString());
	}
	
	public int selectWhereOrgIdItemTypeIdDepositChannelIdReadOnly(
		int orgId, int itemTypeId, int depositChannelId )
		throws SQLException
	{
		return selectWhereStringReadOnly(
			"org_id", new Integer( orgId ).toString(),
			"item_type_lookup_id",
			new Integer( itemTypeId ).toString(),
			"deposit_channel_lookup_id",
			new Integer( depositChannelId ).toString());
	}

	public int selectWhereOrgIdItemTypeIdDepositChannelId( 
		int orgId, int itemTypeId, int depositChannelId	)
		throws SQLException
	{
		return selectWhereString(
			"org_id", new Integer( orgId ).toString(),
			"item_type_lookup_id",
			new Integer( itemTypeId ).toString(),
			"deposit_channel_lookup_id",
			new Integer( depositChannelId ).toString());
	}
	
	public int selectWhereOrgIdItemTypeIdIsDefaultReadOnly(
		int orgId, int itemTypeId, int depositChannelLookupId, boolean isDefault )
		throws SQLException
	{
		// is_default is compared as the text flag T or F, so the boolean is mapped here: false
		// yields F and true keeps T.
		String defaultVal = "T";
		
		if ( ! isDefault )
			defaultVal = "F";
		
		// The int arguments go through Long.toString, which gives the same digits as
		// Integer.toString; the four strings are bound in placeholder order: org, item type,
		// deposit channel, default flag.
		String orgIdStr = Long.toString(orgId);
		String itemTypeIdStr = Long.toString(itemTypeId);
		String depositChannelLookupIdStr = Long.toString( depositChannelLookupId );
		
		String sql =
			" SELECT " + getColumns() + " " +
			" FROM adjust_credit_config " +
			" WHERE org_id = ? " +
			" AND item_type_lookup_id = ? " +
			" AND deposit_channel_lookup_id = ? " +
			" AND is_default = ?";

		return executeQueryReadOnly( sql, orgIdStr, itemTypeIdStr,
			depositChannelLookupIdStr, defaultVal );
	}
	
	public int selectWhereOrgIdEitherItemTypeIdReadOnly(
		int orgId, int itemTypeId, int itemTypeIdTwo, int depositChannelLookupId )
		throws SQLException
	{
		String orgIdStr = Long.toString(orgId);
		String itemTypeIdStr = Long.toString(itemTypeId);
		String itemTypeIdTwoStr = Long.toString(itemTypeIdTwo);
		String depositChannelLookupIdStr = Long.toString( depositChannelLookupId );
		
		// The parentheses around the two item_type_lookup_id tests matter: AND binds tighter than
		// OR, so without them a row of the second item type would match regardless of org and
		// deposit channel. Passing item types 3 and 5 returns rows of either type within the given
		// org and channel.
		String sql =
			" SELECT " + getColumns() + " " +
			" FROM adjust_credit_config " +
			" WHERE org_id = ? " +
			" AND (item_type_lookup_id = ? " +
			" OR item_type_lookup_id = ?) " +
			" AND deposit_channel_lookup_id = ?";

		return executeQueryReadOnly( sql, orgIdStr, itemTypeIdStr, 
			itemTypeIdTwoStr, depositChannelLookupIdStr );
	}
}
