/*
 * Makes the parent class's stored-procedure request usable as a StoredProcedureInterface. It only
 * adds a plain constructor and one taking a Transaction, both passing to the parent.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositStatus2;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositStatus2
 */
public class SpDepositStatus2 extends AbstractSpDepositStatus2 implements StoredProcedureInterface {

    /**
     * Constructor for SpDepositStatus2
     */
     public SpDepositStatus2() {
        super();
    }

    public SpDepositStatus2(Transaction tran) throws SQLException {
        super(tran);
    }
}
