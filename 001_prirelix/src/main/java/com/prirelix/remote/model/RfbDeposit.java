package com.prirelix.remote.model;

import com.prirelix.common.model.Deposit;
import com.prirelix.common.model.Item;
import com.prirelix.remote.features.depositlevelcustomfield.model.DepositCustomFieldDataModel;

import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Date;

/** 
 * Interface provides methods to access common properties of
 * RFB deposits. 
 *
 */
public interface RfbDeposit extends Deposit {
	/**
	 * Client side status labels for a deposit. As interface fields they are public, static and
	 * final even without those words.
	 */
	public final static String CLIENT_SUSPEND_STATUS = "Suspended";

	public final static String CLIENT_ABORTED_STATUS = "Aborted";

	public final static String CLIENT_ERROR_STATUS = "Error";

	public final static String CLIENT_SENDING_STATUS = "Sending";

	public final static String CLIENT_SENT_STATUS = "Sent";

	public final static String CLIENT_QUEUED_STATUS = "Queued";

	public final static String CLIENT_RETRYING_STATUS = "Retrying";
	
	/** 
	  * Returns the item scan mode
	  * @return 
	  */
	public int getItemScanMode();
	
	/**
	 * Returns an item from the collection of items
	 * 
	 * @param row
	 * @return
	 */
	public Item getItem(int row);
	
	/**
	 * The timestamp is exchanged as a mutable Date object.
	 */
	public Date getTransferTimestamp();
	
	/**
	 * Returns true if the deposit is suspended otherwise false
	 * @return
	 */
	public boolean isSuspended();
	
	/** 
	  * Sets the item scan mode
	  * @param itemScanMode 
	  */
	public void setItemScanMode(int itemScanMode);
	
	/**
	 * Set the transfer timestamp
	 *
	 * @param timestamp
	 */
	public void setTransferTimestamp(Date timestamp);
	
	/**
	 * Sets a flag based on whether the deposit is suspended
	 * 
	 * @param flag
	 */
	public void setSuspended(boolean flag);
	
	/**
	 * Sets a flag
	 * 
	 * @param savedFlag
	 */
	public void setDepositOrItemFlags(boolean savedFlag);
	
	/**
	 * Sets the deposit item amount count
	 * 
	 * @param amountItems
	 */
	public void setItemCount(int amountItems);
	
	/**
	 * Removes an item from a deposit
	 * @param item
	 */
	public void removeItem(RfbItem item);
	
	/**
	 * Add a property change listener
	 *
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener);
	
	/**
	 * Adds a set of listeners
	 * 
	 * @param listener
	 */
	public void addPropertyChangeListeners(Collection listener);
	
	/**
	 * Returns the reviewer id
	 * 
	 * @return
	 */
	public long getReviewerId();
	
	/**
	 * Sets a reviewer id
	 * 
	 * @param reviewerId
	 */
	public void setReviewerId(long reviewerId);
	
	/**
	 * Returns true if the deposit slip already exists
	 * 
	 * @return
	 */
	public boolean isDSExist();
	
	
	public void fireDepositAmountChangedEvent();
	
	/**
	 * Customer, user and account values are read-only through this interface; it declares no
	 * setters for them.
	 */
	public long getCustomerId();
	
	public String getCustomerName();
	
	public long getUserId();
	
	public long getAccountId();
	
	public String getAccountNbr();
	
	/**
	 * Retuns the deposit level custom field data
	 * 
	 * @return
	 */
	public Collection getDepositCustomFieldData();
	
	/**
	 * Sets the deposit level custom field data
	 * 
	 * @param collection
	 */
	public void setDepositCustomFieldData(Collection collection);
	
	/**
	 * Adds a custom field data 
	 * 
	 * @param customFieldData
	 */
	public void addToCustomFieldData(DepositCustomFieldDataModel customFieldData);
	
	/**
	 * Declared apart from the total count set through setItemCount.
	 */
	public int getAcceptedItemCount();
}
