package com.prirelix.common.model;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

/**
 * Defines the behavior of a read-only Deposit object that can be used to get
 * information but not to change the data.
 * 
 */
public interface ReadOnlyDeposit {

    /**
     * Returns the ID for this read-only Deposit instance.
     * 
     * @return the ID of this read-only Deposit instance
     */
    long getId();

    /**
     * Returns the RFB deposit number for this Deposit.
     * 
     * @return the RFB deposit number
     */
    long getRfbDepositNbr();

    /**
     * Returns the monetary value of the Deposit.
     * 
     * @return the overall monetary value of the Deposit
     */
    double getAmount();

    /**
     * The individually entered Deposit total amount, used to compare with the
     * Deposit Amount to check for differences.
     * 
     * @return Controlled Balance amount
     */
    double getControlBalance();

    /**
     * Returns the {@link Customer} that this read-only Deposit is assigned to.
     * 
     * @return owner Customer of this read-only Deposit
     */
    Customer getCustomer();

    /**
     * Returns the {@link User} of the conductor (scanner) of this read-only
     * Deposit.
     * 
     * @return conductor User of this read-only Deposit
     */
    User getUser();

    /**
     * Returns the Scrutiny Definitions that are applied to this read-only
     * Deposit.
     * 
     * @return Scrutiny Definitions of this read-only Deposit
     */
    Collection<ScrutinyDefinition> getScrutinyDefinitions();

    /**
     * Returns the Application used to generate and send this read-only Deposit.
     * 
     * @return originating Application of this read-only Deposit
     */
    Application getApplication();

    /**
     * Returns the {@link Item Items} in this Deposit as a List.
     * 
     * @return List of Items in this Deposit
     */
    List<? extends Item> getItems();

    /**
     * Returns the deposit account for this {@link Deposit}.
     * 
     * @return deposit Account of this read-only Deposit
     */
    Account getAccount();

    /**
     * Returns the date and time that this Deposit was created in the system.
     * 
     * @return creation date/time of this read-only Deposit
     */
    Timestamp getCreateTimestampUTC();

    /**
     * Returns the remarks that are associated with this Deposit.
     * 
     * @return remarks for this read-only Deposit
     */
    String getRemarks();

    /**
     * Returns the status of this read-only Deposit. The status changes during
     * the lifetime of a Deposit as it goes through certain stages.
     * 
     * @return status of this read-only Deposit
     */
    String getStatus();

    /**
     * Returns the session key of the session in which this read-only
     * Deposit is created.
     * 
     * @return session key of the owning session of this read-only Deposit
     */
    String getSessionKey();

    /**
     * Returns the overall number of Items in this Deposit.
     * 
     * @return number of Items in this Deposit
     */
    int getItemCount();

    /**
     * Returns whether this read-only Deposit or its Items have flags or not.
     * Flags are warnings that may be raised against the Deposit or its Items.
     * 
     * @return whether this read-only Deposit or its Items have flags or not
     */
    boolean hasDepositOrItemFlags();

    /**
     * Returns the user Id of the reviewer of this read-only Deposit.
     * 
     * @return reviewer ID of this read-only Deposit
     */
    long getReviewerId();
}
