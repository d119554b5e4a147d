/*
 * Selects rows through AbstractAdjustGeneralConfig by org_id, optionally narrowed by
 * deposit_channel_lookup_id. Each filter is offered both through the ReadOnly and through the
 * plain inherited select helper. The int ids are passed as decimal strings, so 7 becomes "7".
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAdjustGeneralConfig;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AdjustGeneralConfig
	extends AbstractAdjustGeneralConfig
{
	public AdjustGeneralConfig()
	{
	}

	public AdjustGeneralConfig(Transaction tran)
		throws SQLException
	{
		super(tran);
	}

	public AdjustGeneralConfig(long id) throws SQLException
	{
		super(id);
	}

	public int selectWhereOrgIdReadOnly( int orgId )
		throws SQLException
	{
		return selectWhereStringReadOnly(
			"org_id", new Integer( orgId ).toString());
	}

	public int selectWhereOrgId( int orgId )
		throws SQLException
	{
		return selectWhereString(
			"org_id", new Integer( orgId ).toString());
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

}
