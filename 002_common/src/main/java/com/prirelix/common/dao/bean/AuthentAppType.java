/*
 * Adds only constructors: an empty one, one taking an id and one taking a Transaction, each
 * passing its argument straight to AbstractAuthentAppType.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAuthentAppType;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AuthentAppType extends AbstractAuthentAppType
{
    public AuthentAppType()
    {
        super();
    }
    
    public AuthentAppType(long id) throws SQLException 
    {
        super(id);
    }
    
    public AuthentAppType(Transaction tran) throws SQLException 
    {
        super(tran);
    }
}
