/*
 * Adds no queries or columns to AbstractAccountStatistics; it only offers a no-argument
 * constructor and one that passes a Transaction up, so all data access is inherited.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAccountStatistics;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class AccountStatistics
	extends AbstractAccountStatistics
{
    private static final NDLogger logger =
        NDLogger.getLog(AccountStatistics.class);

	public AccountStatistics()
	{
	}

	public AccountStatistics(Transaction tran)
		throws SQLException
	{
		super(tran);
	}
}
