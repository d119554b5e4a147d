/*
 * A serializable row of a deposit activity report. It holds three numeric ids, display strings for
 * customer, account, user and submit time, an item count and the deposit amount. Unset numbers
 * read as 0 and unset strings as null.
 */
package com.prirelix.common.bean;

import java.io.Serializable;

/**
 * One deposit (bundle) as a deposit activity report lists it; customer, account and submit time
 * are display text.
 */
public class NDDailyDeposit implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Because the getter is getDepositid, bean introspection names this property "depositid", with
     * a lower-case "id". Expression languages and reflection must use that spelling.
     */
    private long depositid;
    private long accountId;
    private long orgId;
    private String customer;
    private String account;
    private String userName;
    /**
     * This is held as text, so sorting or comparing rows by it compares characters, not times.
     */
    private String submitTime;
    private int items;
    /**
     * A double cannot represent most decimal amounts exactly. Adding 0.10 and 0.20 gives
     * 0.30000000000000004, so totals should be rounded or formatted before display.
     */
    private double depositAmount;

    public NDDailyDeposit() {
        super();
    }

    public long getDepositid() {
        return depositid;
    }

    public void setDepositid(long depositid) {
        this.depositid = depositid;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * "name - number", or the number alone when the account has no name.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

}
