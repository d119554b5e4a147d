/*
 * Read-only lookups of rows that map deposit channels to app types, filtered by either the deposit
 * channel lookup id or the app type lookup id.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDepositChannelAppType;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class DepositChannelAppType extends AbstractDepositChannelAppType {
    
    public DepositChannelAppType() {
        
    }
    
    public DepositChannelAppType(long id) throws SQLException {
        super(id);
    }

    public DepositChannelAppType(Transaction tran) throws SQLException {
        super(tran);
    }
    
    public int selectWhereDepositChannelIdReadOnly(int depositChannelId) throws SQLException {
        // Passes the int id as its decimal string, because the filter goes through the
        // string-based select helper.
        return selectWhereStringReadOnly("deposit_channel_lookup_id", String.valueOf(depositChannelId));
    }
    
    public int selectWhereAppTypeIdReadOnly(int appTypeId) throws SQLException {
        return selectWhereStringReadOnly("app_type_lookup_id", String.valueOf(appTypeId));
    }


}
