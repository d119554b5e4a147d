/*
 * Extends OrgImpl with a customer's scanning, export, image and licensing settings, plus the
 * accounts, scrutiny definitions, custom fields and client licenses tied to the customer. Most
 * members are plain accessors; the ones with logic filter custom fields by category or by deposit
 * level, and map the boolean ACH opt-out and mobile flags onto string fields kept by OrgImpl.
 * Collections are stored by reference as passed in. The single-item add methods for accounts,
 * custom fields and scrutiny definitions need the matching collection set first, while
 * addClientLicense creates its list on demand.
 */
package com.prirelix.common.bean;

import com.prirelix.common.imaging.ImageCode;
import com.prirelix.common.model.Account;
import com.prirelix.common.model.Bank;
import com.prirelix.common.model.ClientLicense;
import com.prirelix.common.model.CustomField;
import com.prirelix.common.model.Customer;
import com.prirelix.common.model.ScrutinyDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NDCustomer extends OrgImpl implements Serializable, Customer {
	/**
	 * Fixed serialVersionUID; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	static final long serialVersionUID = -7754591283938425851L;
	
	private Bank bofd;

	private int scanMode;
	private ImageCode scanImageFormat;
	private boolean controlBalanceRequired;
	private boolean dataExportRequired;
	private boolean imageWatermarkRequired;
	private int exportFormat;
	private int duplicateDays;
	private int iqaConfig;
	private int carThreshold;
	
	// aggregated entities
	private Collection<Account> accounts;

	// from configured ScrutinyDefinitions
	private Collection<ScrutinyDefinition> scrutinies;

	private boolean reviewEmailSent;
	
	// from CustomField configs
	private Collection<CustomField> customFields;
	
	private Collection<ClientLicense> licenses;
	/**
	 * licenseCount and allocatedLicenseCount are stored independently of the licenses collection;
	 * addClientLicense changes neither count.
	 */
	private int licenseCount;
	private int allocatedLicenseCount;
    
    private boolean isStrictPaymentDataEnforced;

    private boolean isPayerRequired;

    private boolean autoApplyEnabled;
    
    private boolean depositedPaymentSearchAllowed;
    
    /**
     * Stays 0 until setImageFormatLookupId is called.
     */
    private long imageFormatLookupId = 0;

    public boolean isDepositedPaymentSearchAllowed() {
		return depositedPaymentSearchAllowed;
	}

	public void setDepositedPaymentSearchAllowed(
			boolean depositedPaymentSearchAllowed) {
		this.depositedPaymentSearchAllowed = depositedPaymentSearchAllowed;
	}

	public boolean isAutoApplyEnabled() {
		return autoApplyEnabled;
	}

	public void setAutoApplyEnabled(boolean autoApplyEnabled) {
		this.autoApplyEnabled = autoApplyEnabled;
	}

	public boolean isPayerRequired() {
		return isPayerRequired;
	}

	public void setPayerRequired(boolean isPayerRequired) {
		this.isPayerRequired = isPayerRequired;
	}
	
	public NDCustomer() {};
	
	public NDCustomer(long id) {	
		this.setId(id);	
	}
	
	public NDCustomer(long id, String name) {
		this.setId(id);
		this.setName(name);
	}
	
	/**
	 * Delegates to the two-argument constructor, then sets the type through the inherited setType.
	 */
	public NDCustomer(long id, String name, int type) {
		this(id, name);
		this.setType(type);
	}

	/**
	 * Returns the Bank stored by setParent; null until it is set.
	 */
	public Bank getParent() {
		return bofd;
	}

	public int getScanMode() {
		return scanMode;
	}

	public ImageCode getImageCode() {
		return scanImageFormat;
	}

	public boolean isControlBalanceRequired() {
		return controlBalanceRequired;
	}

	public boolean isDataExportRequired() {
		return dataExportRequired;
	}

	public boolean isImageWatermarkRequired() {
		return imageWatermarkRequired;
	}

	public int getExportFormat() {
		return exportFormat;
	}

	public int getDuplicateDays() {
		return duplicateDays;
	}

	public int getImageQualityConfig() {
		return iqaConfig;
	}
	
	public int getCarThreshold() {
		return carThreshold;
	}

	public Collection<Account> getAccounts() {
		return accounts;
	}

	public void setParent(Bank bofd) {
		this.bofd = bofd;
	}

	public void setScanMode(int scanMode) {
		this.scanMode = scanMode;
	}

	public void setImageCode(ImageCode scanImageFormat) {
		this.scanImageFormat = scanImageFormat;
	}

	public void setControlBalanceRequired(boolean controlBalanceRequired) {
		this.controlBalanceRequired = controlBalanceRequired;
	}

	public void setDataExportRequired(boolean dataExportRequired) {
		this.dataExportRequired = dataExportRequired;
	}

	public void setImageWatermarkRequired(boolean imageWatermarkRequired) {
		this.imageWatermarkRequired = imageWatermarkRequired;
	}

	public void setExportFormat(int exportFormat) {
		this.exportFormat = exportFormat;
	}

	public void setDuplicateDays(int duplicateDays) {
		this.duplicateDays = duplicateDays;
	}

	public void setImageQualityConfig(int config) {
		this.iqaConfig = config;
	}

	public void setCarThreshold(int carThreshold) {
		this.carThreshold = carThreshold;
	}

	/**
	 * Both setAccounts overloads store the given collection itself, not a copy; the List overload
	 * is chosen whenever the argument's static type is List.
	 */
	public void setAccounts(List<Account> list) {
		this.accounts = list;
	}

	public void setAccounts(Collection<Account> list) {
		this.accounts = list;
	}

	public Collection<ScrutinyDefinition> getScrutinies() {
		return this.scrutinies;
	}
	
	/**
	 * Adds to the existing accounts collection, so setAccounts must first have been called with a
	 * modifiable collection; while accounts is still null this throws NullPointerException.
	 */
	public void setAccount(Account account) {
		accounts.add(account);
	}

	public boolean isSendReviewEmailSet() {
		return this.reviewEmailSent;
	}

	public void setCustomFields(Collection<CustomField> fields) {
		this.customFields = fields;
	}

	/**
	 * setScrutinies and setScrutinyDefinitions write the same field, and getScrutinies and
	 * getScrutinyDefinitions both read it.
	 */
	public void setScrutinies(List<ScrutinyDefinition> scrutinies) {
		this.scrutinies = scrutinies;	
	}

	/**
	 * Has the same precondition as setAccount: customFields must already hold a modifiable
	 * collection.
	 */
	public void setCustomField(CustomField customField) {
		this.customFields.add(customField);
	}

	public void setSendReviewEmail(boolean sendReviewEmail) 
	{
		this.reviewEmailSent = sendReviewEmail;
	}

	public Collection<ScrutinyDefinition> getScrutinyDefinitions() 
	{
		return this.scrutinies;
	}

	public Collection<CustomField> getCustomFields() {		
		return this.customFields;
	}

	public void setScrutinyDefinitions(Collection<ScrutinyDefinition> scrutinyDefs) {
		this.scrutinies = scrutinyDefs;	
	}

	
	/**
	 * Returns the custom fields of the given category.
	 */
	public List<CustomField> getCustomFields(int type) {

		// Builds a new list on each call holding the fields whose getCategory equals type, in
		// iteration order; for example, fields with categories 1, 2, 1 and type 1 give a list of
		// the first and third. The stored collection is left unchanged.
		List<CustomField> customFields = new ArrayList<CustomField>();
		for (CustomField custField : this.customFields) {
			if (custField.getCategory() == type) customFields.add(custField);
		}
		return customFields;
	}

	/**
	 * Needs scrutinies to be set to a modifiable collection beforehand.
	 */
	public void setScrutinyDefinition(ScrutinyDefinition scrutiny) {
		this.scrutinies.add(scrutiny);
	}
	
	public boolean isAchOptOut() {
		// The flag is stored as a string on OrgImpl. "T" or "true" in any letter case mean true;
		// anything else, including null, means false, because equalsIgnoreCase returns false for a
		// null argument.
		String isAchOptOut = super.getAchOptOut();
		
		return "T".equalsIgnoreCase( isAchOptOut ) || "true".equalsIgnoreCase( isAchOptOut );
	}

	public void setAchOptOut(boolean isAchOptOut) {
		// Writes "true" or "false", and isAchOptOut reads both back correctly.
		super.setAchOptOut(Boolean.toString(isAchOptOut));
	}

	public Collection<ClientLicense> getClientLicenses() {
		return licenses;
	}

	/**
	 * Returns the same field as getTotalClientLicenseCount.
	 */
	public int getTotalLicenseCount() {
		return licenseCount;
	}

	public void setClientLicenses(Collection<ClientLicense> licenses) {
		this.licenses = licenses;
	}

	public void addClientLicense(ClientLicense license) {
		// Creates the list on first use, unlike setAccount and setCustomField, so licenses need
		// not be set in advance.
		if (licenses == null) licenses = new ArrayList<ClientLicense>(); 
		licenses.add(license);
	}

	public void setTotalClientLicenseCount(int count) {
		licenseCount = count;
	}

	public int getTotalClientLicenseCount() {
		return licenseCount;
	}

	public int getAllocatedClientLicenseCount() {
		return allocatedLicenseCount;
	}

	public void setAllocatedClientLicenseCount(int count) {
		allocatedLicenseCount = count;
	}

    public boolean isStrictPaymentDataEnforced() {
        return isStrictPaymentDataEnforced;
    }

    public void setStrictPaymentDataEnforced(boolean isStrictPaymentDataEnforced)
    {
        this.isStrictPaymentDataEnforced = isStrictPaymentDataEnforced;
    }

    /**
	 * Returns the custom fields whose deposit-level flag matches the given value.
	 */
	public List getCustomFields(boolean isDepositLevel) {
		// Raw-typed list of CustomField elements, filtered like the int overload but on
		// isDepositLevel; for example, passing false returns only the fields not at deposit level.
		List customFields = new ArrayList();
		for (CustomField custField : this.customFields) {
			if (custField.isDepositLevel() == isDepositLevel) {
				customFields.add(custField);
			}
		}
		return customFields;
	}

	public boolean isMobileOrg() {
		// Uses the same string encoding as the ACH opt-out flag: "T" or "true" in any letter case
		// is true, and null or any other text is false.
		String isMobileOrg = super.getIsMobileOrg();
		
		return "T".equalsIgnoreCase( isMobileOrg ) || "true".equalsIgnoreCase( isMobileOrg );
	}

	public void setMobileOrg(boolean isMobileOrg) {
		super.setIsMobileOrg(Boolean.toString(isMobileOrg));
	}

	public void setImageFormatLookupId(long imageFormatLookupId) {
		this.imageFormatLookupId = imageFormatLookupId;
	}

	public long getImageFormatLookupId() {
		return imageFormatLookupId;
	}

}
