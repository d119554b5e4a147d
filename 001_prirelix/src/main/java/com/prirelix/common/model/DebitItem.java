/*
 * Describes a scanned debit item, extending Item. Each code-line field (aux on-us, bank on-us,
 * EPC, route transit, courtesy and encoded amounts, MICR) is held twice, once as scanned and once
 * as edited. Besides these it carries an OCR amount, an IQA pass flag with remarks, an account
 * number and a check number. It also holds a validation flag, custom field data and external
 * application transaction data.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface DebitItem extends Item {

    /**
     * Every amount here, including the courtesy, encoded and OCR amounts, is typed as a String,
     * not as a number.
     */
    public String getEditedAuxOnUs();
    public String getEditedBankOnUs();
    public String getEditedEpc();
    public String getEditedRouteTransit();
    public String getEditedCourtesyAmt();
    public String getEditedEncodedAmt();
    public String getEditedMicr();
    public String getScannedAuxOnUs();
    public String getScannedBankOnUs();
    public String getScannedEpc();
    public String getScannedRouteTransit();
    public String getScannedCourtesyAmt();
    public String getScannedEncodedAmt();
    public String getScannedMicr();
    public String getOcrAmt();

    public Collection<CustomFieldData> getCustomFieldData();
    /**
     * hasIqaPassed pairs with setIqaPassed and does not follow the is-prefix form used by
     * isValidationDone.
     */
    public boolean hasIqaPassed();
    public String getIqaRemarks();
	public String getAccountNumber();
	public String getCheckNumber();
	
	public void setAccountNumber(String accountNumber);
	public void setCheckNumber(String checkNumber);

    public void setEditedAuxOnUs(String editedAuxOnUs);
    public void setEditedBankOnUs(String editedBankOnUs);
    public void setEditedEpc(String editedEpc);
    public void setEditedRouteTransit(String editedRouteTransit);
    public void setEditedCourtesyAmt(String editedCourtesyAmt);
    public void setEditedEncodedAmt(String editedEncodedAmt);
    public void setEditedMicr(String editedMicr);
    public void setScannedAuxOnUs(String scannedAuxOnUs);
    public void setScannedBankOnUs(String scannedBankOnUs);
    public void setScannedEpc(String scannedEpc);
    public void setScannedRouteTransit(String scannedRouteTransit);
    public void setScannedCourtesyAmt(String scannedCourtesyAmt);
    public void setScannedEncodedAmt(String scannedEncodedAmt);
    public void setScannedMicr(String scannedMicr);
    public void setOcrAmt(String ocrAmt);

    public void setCustomFieldData(Collection<CustomFieldData> customFieldData);
    public void addCustomFieldData(CustomFieldData cfData);
    public void setIqaPassed(boolean iqaPassed);
    public void setIqaRemarks(String iqaRemarks);

	public boolean isValidationDone();
	public void setValidationDone(boolean validationDone);

	/**
	 * Looks up the data for one given CustomField, alongside the getter and setter for the whole
	 * collection.
	 */
	public CustomFieldData getCustomFieldData(CustomField cf);
	
	/**
	 * With the wildcard type, the setter accepts a collection of any ExternalAppTransactionData
	 * subtype, and the getter returns it under the same bound, so callers can read elements but
	 * cannot add to it without a cast.
	 */
	public Collection<? extends ExternalAppTransactionData> getExtAppTransactionData();
	public void setExtAppTransactionData(Collection<? extends ExternalAppTransactionData> extAppTransactionData);

  }
