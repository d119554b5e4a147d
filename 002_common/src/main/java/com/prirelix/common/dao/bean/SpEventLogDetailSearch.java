/*
 * Makes the parent class's stored-procedure request usable as a StoredProcedureInterface. It only
 * adds a plain constructor and one taking a Transaction, both passing to the parent.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpEventLogDetailSearch;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpEventLogDetailSearch
 */
public class SpEventLogDetailSearch extends AbstractSpEventLogDetailSearch implements StoredProcedureInterface {

/**
 * Constructor for SpEventLogDetailSearch
 */
public SpEventLogDetailSearch() {
    super();
}

public SpEventLogDetailSearch(Transaction tran) throws SQLException {
    super(tran);
}

}
