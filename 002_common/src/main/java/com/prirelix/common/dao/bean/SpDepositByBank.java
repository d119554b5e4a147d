/*
 * Exposes the parent class's stored-procedure request through StoredProcedureInterface. Its
 * constructors and its createRequest and executeRequest methods only call the parent. It also
 * carries two column names that callers can use to pick a sort order.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositByBank;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositByBank
 */
public class SpDepositByBank extends AbstractSpDepositByBank implements StoredProcedureInterface{

public SpDepositByBank()
{
	super();
}

public SpDepositByBank(Transaction tran) throws java.sql.SQLException {
	super(tran);
}

/**
 * @see com.prirelix.common.model.StoredProcedureInterface#executeRequest()
 */
public boolean executeRequest() throws SQLException
{
	return super.executeRequest();
}

/**
 * @see com.prirelix.common.model.StoredProcedureInterface#createRequest()
 */
public void createRequest() throws SQLException
{
	super.createRequest();
}

/**
 * These are public, non-final instance fields, so each object holds its own copy and a caller can
 * reassign it.
 */
public String SORT_BY_ORG_ID   = "ORG_ID";
public String SORT_BY_ORG_NAME = "ORG_NAME";
}
