/*
 * Holds one account's id, account name, customer name and bank name, set once in the constructor.
 * There are no setters, so a record can't change after it is built.
 */
package com.prirelix.common.dao.bean;

/**
 * A bean for receiving data from the stored procedure
 * UPD_PKG.SP_INACTIVATE_NEW_ACCOUNTS.
 *
 */
public class NewAccountUpdateRecordBean {
	
	private long    accountId;
	private String  accountName;
	private String  customerName;
	private String  bankName;
	
	/**
	 * NewAccountUpdateStoredProcedureDAO passes 0 and empty strings where the database returned
	 * NULL, so records it builds carry no null names.
	 */
	public NewAccountUpdateRecordBean(long accountId, String accountName,
			String customerName, String bankName) {
		this.accountId    = accountId;
		this.accountName  = accountName;
		this.customerName = customerName;
		this.bankName     = bankName;
	}
	
	public long getAccountId() {
		return accountId;
	}
	
	public String getAccountName() {
		return accountName;
	}
	
	public String getCustomerName() {
		return customerName;
	}
	
	public String getBankName() {
		return bankName;
	}
	
}
