/*
 * A bank with a service provider, customers and correspondent banks; each collection has a setter
 * for the whole collection and another that takes a single element.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface BankOfFirstDeposit extends Bank {
    public ServiceProvider getServiceProvider();
    public Collection<Customer> getCustomers();
    public Collection<CorrespondentBank> getCorrespondentBanks();
    
    public void setServiceProvider(ServiceProvider serviceProvider);
    public void setCustomers(Collection<Customer> customers);
    public void setCustomer(Customer customer);
    public void setCorrespondentBanks(Collection<CorrespondentBank> correspondentBanks);
    public void setCorrespondentBank(CorrespondentBank correspondentBank);
}
