/*
 * License record for a customer, holding its key as an encrypted string together with creation and
 * expiry timestamps.
 */
package com.prirelix.common.model;

import java.sql.Timestamp;

public interface ClientLicense {
    public void setId(long id);
    public long getId();
	public void setKeyEncrypted(String keyEncrypted);
	public String getKeyEncrypted();
    public void setCustomer(Customer customer);    
    public Customer getCustomer();

    public void setCreateTimestamp(Timestamp createTimestamp);
    public Timestamp getCreateTimestamp();
    public void setExpireTimestamp(Timestamp expireTimestamp);
    public Timestamp getExpireTimestamp();
}
