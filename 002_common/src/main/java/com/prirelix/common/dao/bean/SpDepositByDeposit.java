/*
 * Exposes the parent class's stored-procedure request through StoredProcedureInterface and adds no
 * behaviour of its own. Both constructors, the plain one and the one taking a Transaction, pass
 * straight to the parent. createRequest and executeRequest only call the parent versions.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositByDeposit;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositByDeposit
 */
public class SpDepositByDeposit extends AbstractSpDepositByDeposit implements StoredProcedureInterface {

	/**
	 * Constructor for SpDepositByDeposit
	 */
	public SpDepositByDeposit() {
		super();
	}

	public SpDepositByDeposit(Transaction tran) throws java.sql.SQLException {
		super(tran);
	}

	/**
	 * @see com.prirelix.common.model.StoredProcedureInterface#executeRequest()
	 */
	public boolean executeRequest() throws SQLException {
		return super.executeRequest();
	}

	/**
	 * @see com.prirelix.common.model.StoredProcedureInterface#createRequest()
	 */
	public void createRequest() throws SQLException {
		super.createRequest();
	}

}
