/*
 * DAO for the special item code table that adds nothing to its abstract parent. Its constructors
 * pass no arguments, a transaction, or an id straight up to the parent.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpecialItemCode;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
* This is a Dao class of SPECIAL_ITEM_CODE table
*/
public class SpecialItemCode extends AbstractSpecialItemCode {

    public SpecialItemCode() {
        super();
    }

    public SpecialItemCode(Transaction tran) throws SQLException{
        super(tran);
    }

    public SpecialItemCode(long id) throws SQLException{
        super(id);
    }
}
