package com.prirelix.common.model;

import com.prirelix.common.imaging.ImageCode;

import java.sql.Timestamp;
import java.util.Collection;

/**
 * Defines the behavior of a read-only Item object that can be used to get
 * information but not to change the data.
 * 
 */
public interface ReadOnlyItem {

    /**
     * Returns the ID for this read-only Item instance.
     * 
     * @return the ID of this read-only Item instance
     */
    long getId();

    /**
     * Returns the RFB item number for this Item.
     * 
     * @return the RFB item number
     */
    long getRfbItemNbr();

    /**
     * Returns the type of this Item.
     * 
     * @return type of this read-only Item
     */
    int getType();

    /**
     * Returns the status of this read-only Item. The status changes during the
     * lifetime of an Item as it goes through certain stages.
     * 
     * @return status of this read-only Item
     */
    String getStatus();

    /**
     * Returns the Deposit that this Item is in.
     * 
     * @return Deposit that this read-only Item is in
     */
    Deposit getDeposit();

    /**
     * Returns the Scrutiny Definitions that are applied to this read-only Item.
     * 
     * @return Scrutiny Definitions of this read-only Item
     */
    Collection<ScrutinyDefinition> getScrutinyDefinitions();

    /**
     * Returns the Images for this read-only Item.
     * 
     * @return Images for this read-only Item
     */
    Collection<Image> getImages();

    /**
     * Returns the Image at the specified sequence.
     * 
     * @param sequence
     *            sequence of the Image
     * @return Image at specified sequence
     */
    Image getImage(int sequence);

    /**
     * Returns whether Images at specified sequences exist or not.
     * 
     * @param sequences
     *            sequences of the Images to be checked
     * @return whether Images at specified sequences exist or not
     */
    boolean areImagesExist(int[] sequences);

    /**
     * Returns the date and time that this Item was created in the system.
     * 
     * @return creation date/time of this read-only Item
     */
    Timestamp getCreateTimestampUTC();

    /**
     * Returns the remarks that are associated with this Item.
     * 
     * @return remarks for this read-only Item
     */
    String getRemarks();

    /**
     * Returns the Auxiliary On-Us field of this read-only Item.
     * 
     * @return Auxiliary On-Us field of this read-only Item
     */
    String getAuxOnUs();

    /**
     * Returns the Bank OnUs field of this read-only Item.
     * 
     * @return bank OnUs field of this read-only Item
     */
    String getBankOnUs();

    /**
     * Returns the Amount field of this read-only Item.
     * 
     * @return amount of this read-only Item
     */
    double getAmount();

    /**
     * Returns the EPC field of this read-only Item.
     * 
     * @return EPC field of this read-only Item
     */
    String getEpc();

    /**
     * Returns the Route Transit field of this read-only Item.
     * 
     * @return Route Transit field of this read-only Item
     */
    String getRouteTransit();

    /**
     * Returns the MICR field of this read-only Item.
     * 
     * @return MICR field of this read-only Item
     */
    String getMicr();

    /**
     * Returns whether this read-only Item is opted out from Automated
     * Clearing House (ACH) collection.
     * 
     * @return whether this read-only Item is opted out from ACH
     */
    boolean isAchOptOut();

    /**
     * Returns the ImageCode for this read-only Item.
     * 
     * @return ImageCode of this read-only Item
     */
    ImageCode getImageCode();

    /**
     * Returns the duplicate Item of this read-only Item.
     * 
     * @return duplicate Item of this read-only Item
     */
    Item getDuplicate();

    /**
     * Returns the Payer Name.
     * 
     * @return payer name
     */
    String getPayerName();

    /**
     * Returns whether a Payer is required or not.
     * 
     * @return whether a Payer is required or not
     */
    boolean isPayerRequired();

    /**
     * Returns the Account Number.
     * 
     * @return the Account Number
     */
    String getAccountNumber();

    /**
     * Returns the Check Number.
     * 
     * @return the Check Number
     */
    String getCheckNumber();

    /**
     * Returns the Payer Reference ID.
     * 
     * @return the Payer Reference ID
     */
    String getPayerReferenceID();
}
