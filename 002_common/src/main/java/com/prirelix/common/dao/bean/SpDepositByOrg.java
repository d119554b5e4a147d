/*
 * Makes the parent class's stored-procedure request available as a StoredProcedureInterface and
 * adds only two constructors, a plain one and one that takes a Transaction.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositByOrg;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositByOrg
 */
public class SpDepositByOrg extends AbstractSpDepositByOrg implements StoredProcedureInterface{

public SpDepositByOrg()
{
	super();
}

public SpDepositByOrg(Transaction tran) throws SQLException {
	super(tran);
}
}
