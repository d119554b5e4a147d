/*
 * Declares a mutable, named rule group that owns a collection of conditions, a collection of
 * actions and an owning Application, and supplies the string labels implementors share. Each
 * property has a getter and a matching setter, and conditions and actions can also be added one at
 * a time.
 */
package com.prirelix.common.model;

import java.util.Collection;

/**
 *  Scrutiny is a collection of ScrutinyConditions (criteria) that should be checked when item or deposit verification
 *  is called.
 *
 */
public interface Scrutiny {

    /**
     * These are interface fields, so they are implicitly public static final. Each value is a
     * readable label with spaces and mixed case, so any comparison must match it exactly.
     */
    final static String EXCLUDE_RT_NUMBER_RANGE = "Exclude RT Number Range";
    final static String NO_SCANNED_MICR_LINE_FOUND = "No Scanned MICR Line Found";
    final static String RT_NUMBER_CHECK_DIGIT_FAILED = "RT Number Check Digit Failed";
    final static String SCANNED_ENCODED_MICR_AMOUNT_FOUND = "Scanned Encoded MICR Amount Found";
    final static String ITEM_AMOUNT_THRESHOLD = "Item Amount Threshold";
    final static String DUPLICATE_ITEM_FOUND = "Duplicate Item Found";
    final static String SCANNED_RT_NUMBER_CHANGED = "Scanned RT Number Changed";
    final static String SCANNED_BANK_ON_US_CHANGED = "Scanned Bank On Us Changed";
    final static String SCANNED_AUX_ON_US_CHANGED = "Scanned Aux On Us Changed";
    final static String SCANNED_ENCODED_AMOUNT_CHANGED = "Scanned Encoded Amount Changed";
    final static String INITIAL_ENTERED_ITEM_AMOUNT_CHANGED = "Initial Entered Item Amount Changed";
    final static String ITEM_NOT_ENDORSED = "Item Not Endorsed";
    final static String DEPOSIT_AMOUNT_THRESHOLD = "Deposit Amount Threshold";
    final static String IS_NEW_ACCOUNT = "Is New Account";
    final static String INCORRECT_CONTROL_BALANCE = "Incorrect Control Balance";
    final static String PERCENT_OF_DEPOSITS_TO_REVIEW = "Percent of Deposits to Review";
    final static String REMOTE_EXTRACTOR_DEPOSIT_VALIDATION_FAILED = "Remote Extractor Deposit Validation Failed";
    final static String REMOTE_EXTRACTOR_ITEM_VALIDATION_FAILED = "Remote Extractor Item Validation Failed";
    final static String BANK_ON_US = "Bank On-Us";
    final static String SCANNED_OR_EDITED_EPC = "Scanned or Edited EPC";
    final static String SCANNED_OR_EDITED_AUX_ON_US = "Scanned or Edited Aux On-Us";

    /**
     * This is a different string from DUPLICATE_ITEM_FOUND, so a comparison against one constant
     * never matches the other.
     */
    final static String DUPLICATE_ITEM = "Duplicate Item";

    final static String CONTROL_BALANCE = "Control Balance";
    final static String ITEM_TYPE = "Item Type";
    final static String DEPOSIT_AMOUNT = "Deposit Amount";
    final static String IQA_THRESHOLD="IQA Threshold";
    final static String INCREASED_BY_MORE_THAN = "Increased By More Than";

    /**
     * The id is a primitive long, so an instance without an assigned id reads back as zero, not
     * null.
     */
    public long getId();

    public String getName();

    public String getDisplayName();

    /**
     * The raw Collection lets any element type through at compile time. Only addCondition limits
     * entries to ScrutinyCondition.
     */
    public Collection getConditions();

    /**
     * This is raw in the same way as getConditions. Only addAction limits entries to
     * ScrutinyAction.
     */
    public Collection getActions();

    public Application getApplication();

    public void setId( long id );

    public void setName( String name );

    public void setDisplayName( String displayName );

    /**
     * This replaces the whole condition collection, while addCondition appends a single entry.
     */
    public void setConditions( Collection conditions );

    public void addCondition( ScrutinyCondition condition );

    public void setActions( Collection actions );

    public void addAction( ScrutinyAction action );

    public void setApplication( Application application );

}
