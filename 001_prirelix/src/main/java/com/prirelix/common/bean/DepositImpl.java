/*
 * Holds one deposit's values in memory (bundle id, amount, account, customer, status and items)
 * for code that works through the Deposit interface. Items reach the list through addItem, which
 * also tallies credit and debit types, or through setItems, which swaps in a copy without
 * tallying. Setting the id fills in the app type lookup id from a Bundle when none has been set
 * yet, so callers that already know that id should call setAppTypeLookupId before setId. Several
 * interface methods keep no state and return null, zero or false.
 */
package com.prirelix.common.bean;

import com.prirelix.common.dao.bean.Bundle;
import com.prirelix.common.model.Account;
import com.prirelix.common.model.Application;
import com.prirelix.common.model.Customer;
import com.prirelix.common.model.Deposit;
import com.prirelix.common.model.Item;
import com.prirelix.common.model.Scrutiny;
import com.prirelix.common.model.ScrutinyDefinition;
import com.prirelix.common.model.User;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Deposit Interface default implementation
 *
 */
public class DepositImpl implements Deposit
{
    private Account             account;
    private double              amount;
    private int                 appId;
    private long                bundleId;
    private long                depositNumber;
    private String              dsGuid;
    /**
     * Stored as given by setItemCount; addItem and setItems never change it, so it can differ from
     * the size of the item list.
     */
    private int                 itemCount;
    /**
     * Starts empty so addItem can append at once; setItems replaces this list object rather than
     * clearing it.
     */
    private List<Item>          itemDataList = new ArrayList<Item>();
    private Customer            cust;
    private Timestamp           receivedDate;
    private String              status;
    /**
     * Bumped only by addItem, together with creditItemCount; setItems leaves both tallies
     * untouched, so they count only items that came through addItem.
     */
    private int                 debitItemCount = 0;
    private int                 creditItemCount = 0;
    private int                 appTypeLookupId;
    private String              mobileAdminUser;

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
	public double getAmount() {
        return amount;
    }

	public int getAppId() {
        return appId;
    }

    @Override
	public Application getApplication() {
        return null;
    }

    @Override
	public double getControlBalance() {
        return 0.0;
    }

    @Override
	public Timestamp getCreateTimestampUTC() {
        // The create timestamp and the received date are one field, written by
        // setCreateTimestampUTC.
        return receivedDate;
    }

    @Override
	public Customer getCustomer() {
        return cust;
    }

    @Override
	public long getRfbDepositNbr() {
        return depositNumber;
    }

	public String getDsGuid() {
        return dsGuid;
    }

    @Override
	public long getId() {
        // The deposit id is the bundle id field written by setId.
        return bundleId;
    }

    @Override
	public int getItemCount() {
        return itemCount;
    }

    @Override
	public List<Item> getItems() {
        // Hands back the live list, so a caller's changes to it change this deposit without moving
        // the credit and debit tallies.
        return this.itemDataList;
    }

    @Override
	public String getRemarks() {
        return null;
    }

	public List<Scrutiny> getScrutinies() {
        return null;
    }

    @Override
	public Collection<ScrutinyDefinition> getScrutinyDefinitions() {
        return null;
    }

    @Override
	public String getStatus() {
        return status;
    }

	public int getStatusId() {
        return 0;
    }

    @Override
	public User getUser() {
        return null;
    }

    @Override
    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
	public void setAmount(double amount) {
        this.amount = amount;
    }

	public void setAppId(int appId) {
        this.appId = appId;
    }

    @Override
	public void setApplication(Application app) {
    }

    @Override
	public void setControlBalance(double bal) {
    }

    @Override
	public void setCreateTimestampUTC(Timestamp receivedDate) {
        this.receivedDate = receivedDate;
    }

    @Override
	public void setCustomer(Customer customer) {
        this.cust = customer;
    }

    @Override
	public void setRfbDepositNbr(long depositNumber) {
        this.depositNumber = depositNumber;
    }

    @Override
	public void setId(long bundleId) {
        this.bundleId = bundleId;

        // Zero means no app type lookup id is set yet; a nonzero value set earlier skips the
        // Bundle step entirely.
        if(getAppTypeLookupId() == 0) {
            Bundle bundle = null;

            try {
                // Builds a Bundle for the id, runs its selectWhereIdReadOnly for the same id and
                // copies its app type lookup id onto this deposit.
                bundle = new Bundle(bundleId);

                bundle.selectWhereIdReadOnly(bundleId);

                setAppTypeLookupId(bundle.getAppTypeLookupId());
            } catch (SQLException sqlex) {
                // A SQLException is printed and swallowed, so the id stays set while the app type
                // lookup id stays 0, and a later setId call tries the lookup again.
                System.out.println("Problem in loading the bundle into DepositImpl object for Deposit ID = " +
                                   bundleId);
                System.out.println(sqlex.getMessage());
            } finally {
                try {
                    // The bundle is still null when its constructor throws, so only a built bundle
                    // is closed; a close failure is printed and never reaches the caller.
                    if (bundle != null) {
                        bundle.close();
                    }
                } catch(SQLException e) {
                    System.out.println("Unable to close the database connect.");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * add DepositItem implementations and keep count of credits and debits
     */
    @Override
	public void addItem(Item item) {
        // Every item is appended whatever its type; only the four types below move a tally.
        // Example: adding a CREDIT, a DEBIT_ADJUSTMENT and an item of any other type leaves three
        // items, one credit and one debit.
        itemDataList.add(item);

        // add depending on type
        int itemType = item.getType();

        if ((itemType == Item.CREDIT) || (itemType == Item.CREDIT_ADJUSTMENT)) {
            creditItemCount++;
        } else if ((itemType == Item.DEBIT) ||
                   (itemType == Item.DEBIT_ADJUSTMENT)) {
            debitItemCount++;
        }
    }

	public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * set deposit items as a list.  If a list already is installed, it will be replaced
     */
    @Override
	public void setItems(List<? extends Item> items) {
        // A fresh list is filled from the argument, so later changes to the caller's list do not
        // show here; a null argument makes addAll throw NullPointerException after the old list
        // has already been replaced by the empty one.
        itemDataList = new ArrayList<Item>();

        itemDataList.addAll(items);
    }

    @Override
	public void setRemarks(String remarks) {
    }

    @Override
	public void setScrutinyDefinition(ScrutinyDefinition scrutinyDef) {
    }

    @Override
	public void setScrutinyDefinitions(Collection<ScrutinyDefinition> scrutinyDefs) {
    }

    @Override
	public void setStatus(String status) {
        this.status = status;
    }

    @Override
	public void setUser(User user) {
    }

	public String getGuid() {
        // Reads the same field as getDsGuid; setGuid writes it.
        return dsGuid;
    }

	public String getSequenceNumber() {
        return null;
    }

	public void setGuid(String guid) {
        this.dsGuid = guid;
    }

	public void setSequenceNumber(String seqNbr) {
    }

	public int getCreditItemCount() {
        return creditItemCount;
    }

	public int getDebitItemCount() {
        return debitItemCount;
    }

	@Override
	public void addItem(int index, Item item) {
	}

	@Override
	public void prependItem(Item item) {
	}

	@Override
	public void appendItem(Item item) {
	}

	@Override
	public void setSessionKey(String key) {
	}

	@Override
	public String getSessionKey() {
		return null;
	}

	@Override
	public boolean hasDepositOrItemFlags() {
		return false;
	}

	@Override
	public void setDepositOrItemFlags(boolean reviewFlag) {
	}

	@Override
    public long getReviewerId() {
        return 0;
    }

    public int getAppTypeLookupId() {
        return appTypeLookupId;
    }

    public void setAppTypeLookupId(int appTypeLookupId) {
        this.appTypeLookupId = appTypeLookupId;
    }

    @Override
    public String getMobileAdminUser() {
        return mobileAdminUser;
    }

    @Override
    public void setMobileAdminUser(String mobileAdminUser) {
        this.mobileAdminUser = mobileAdminUser;
    }
    
}
