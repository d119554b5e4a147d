package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCustomerLicensePurchase;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * 
 * This is the POJO for the Customer_License_Purchase table 
 * 
 */
public class CustomerLicensePurchase extends AbstractCustomerLicensePurchase {

    /**
     * Constructor
     */
    public CustomerLicensePurchase() {
    }

    /**
     * Public Constructor
     * @param tran Transaction object
     * @throws SQLException
     */
    public CustomerLicensePurchase(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Public Constructor
     * @param id id of the customer license purchase
     * @throws SQLException
     */
    public CustomerLicensePurchase(long id) throws SQLException {
        // Loads the purchase record with this id through the superclass constructor.
        super(id);
    }
}
