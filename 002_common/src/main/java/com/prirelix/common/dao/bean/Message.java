/*
 * Loads message rows tied to an item through the AbstractMessage helpers.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractMessage;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractMessage}.
 */
@SuppressWarnings("serial")
public class Message extends AbstractMessage {
    public Message() {
        super();
    }

    public Message(Transaction tran) throws SQLException {
        super(tran);
    }

    public Message(long id) throws SQLException {
        super(id);
    }

    /**
     * Delegates to selectWhereLong on item_id, the same helper the writable lookups in these beans
     * use.
     */
    public int selectWhereItemIdReadOnly(long itemId) throws SQLException {
        return selectWhereLong("item_id", itemId);
    }
}
