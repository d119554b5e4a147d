/*
 * Makes the parent class's stored-procedure request usable as a StoredProcedureInterface. It only
 * adds a plain constructor and one taking a Transaction, both passing to the parent.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositsByUser;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositsByUser
 */
public class SpDepositsByUser extends AbstractSpDepositsByUser implements StoredProcedureInterface {

    /**
     * Constructor for SpDepositsByUser
    */
    public SpDepositsByUser() {
        super();
    }

    public SpDepositsByUser(Transaction tran) throws SQLException {
        super(tran);
    }

}
