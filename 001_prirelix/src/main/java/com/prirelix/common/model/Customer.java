/*
 * Describes a customer organization under a parent bank. It holds a scan mode, image code, export
 * format, a duplicate day count, an image quality setting and a CAR threshold, plus flags for
 * control balance, data export, watermark and several payment options. It also gives the
 * customer's accounts, custom fields and client licenses, together with total and allocated
 * license counts.
 */
package com.prirelix.common.model;

import com.prirelix.common.imaging.ImageCode;

import java.util.Collection;
import java.util.List;

public interface Customer extends ScrutinizerOrg {
    /**
     * Scan mode codes for getScanMode; 0 and 1 are the only two values defined.
     */
    public static final int SCAN_MODE_QUICK = 0;
    public static final int SCAN_MODE_SINGLE = 1;
    /**
     * Export format codes for getExportFormat: 0 means CSV and 1 means DAT.
     */
    public static final int FORMAT_CSV = 0;
    public static final int FORMAT_DAT = 1;
    /**
     * The IQA codes run from 0 to 3 and reuse the numbers of the scan mode and format codes, so
     * only the property they are stored in tells them apart.
     */
    public static final int IQA_ALL = 0;
    public static final int IQA_FRONT = 1;
    public static final int IQA_BACK = 2;
    public static final int IQA_NONE = 3;

    public Bank getParent();
    public int getScanMode();
    public ImageCode getImageCode();
    public boolean isControlBalanceRequired();
    public boolean isDataExportRequired();
    public boolean isImageWatermarkRequired();
    public int getExportFormat();
    public int getDuplicateDays();
    public int getImageQualityConfig();
    public int getCarThreshold();
	public boolean isPayerRequired();
	public boolean isAutoApplyEnabled();
	public boolean isDepositedPaymentSearchAllowed();
	public boolean isStrictPaymentDataEnforced();

    public Collection<Account> getAccounts();
    public Collection<CustomField> getCustomFields();
    /**
     * getCustomFields is overloaded: with no argument it returns the whole Collection, with an int
     * category (see the CustomField CATEGORY_ codes) it returns a typed List, and with a boolean
     * it returns a raw List.
     */
    public List<CustomField> getCustomFields(int onCategory);
    public List getCustomFields(boolean flag);
    public Collection<ClientLicense> getClientLicenses();
    /**
     * License counts are kept as separate ints beside the getClientLicenses collection, and each
     * has its own setter.
     */
    public int getTotalClientLicenseCount();
    public int getAllocatedClientLicenseCount();
    
    public void setParent(Bank parent);
    public void setScanMode(int scanMode);
    public void setImageCode(ImageCode imageCode);
    public void setControlBalanceRequired(boolean controlBalanceRequired);
    public void setDataExportRequired(boolean exportRequired);
    public void setImageWatermarkRequired(boolean imageWatermarkRequired);
    public void setExportFormat(int exportFormat);
    public void setDuplicateDays(int duplicateDays);
    public void setImageQualityConfig(int imageQualityConfig);
    public void setCarThreshold(int carThreshold);
	public void setPayerRequired(boolean payerRequired);
	public void setStrictPaymentDataEnforced(boolean strictPaymentDataEnforced);

    public void setAccounts(Collection<Account> accounts);
    public void setAccount(Account account);
    public void setCustomFields(Collection<CustomField> customFields);
    public void setCustomField(CustomField customField);
    public void setClientLicenses(Collection<ClientLicense> clientLicenses);
    /**
     * Client licenses can be replaced as a whole collection or passed one at a time to
     * addClientLicense.
     */
    public void addClientLicense(ClientLicense clientLicense);
    public void setTotalClientLicenseCount(int totalClientLicenseCount);
    public void setAllocatedClientLicenseCount(int allocatedClientLicenseCount);
	public void setAutoApplyEnabled(boolean autoApply);
	public void setDepositedPaymentSearchAllowed(
			boolean paymentSearchAllowedAfterDeposit);
}
