/*
 * A bank tied to one bank of first deposit and to a set of customers, which can be set as a whole
 * collection or through a single-customer setter.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface CorrespondentBank extends Bank {
    public BankOfFirstDeposit getBankOfFirstDeposit();
    public Collection<Customer> getCustomers();
    
    public void setBankOfFirstDeposit(BankOfFirstDeposit bankOfFirstDeposit);
    public void setCustomers(Collection<Customer> customers);
    public void setCustomer(Customer customer);
}
