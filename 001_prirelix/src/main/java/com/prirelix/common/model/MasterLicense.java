/*
 * A purchased license for a product, tying a purchaser organization and a user bank to a purchase
 * time.
 */
package com.prirelix.common.model;

import java.sql.Timestamp;

public interface MasterLicense {

	/**
	 * The key and the client license count are held as encrypted strings; this contract exposes no
	 * decrypted form.
	 */
	public void setKeyEncrypted(String keyEncrypted);

	public String getKeyEncrypted();

	public void setClientLicenseCountEncrypted(String clientLicenseCountEncrypted);

	public String getClientLicenseCountEncrypted();

	public void setProductName(String productName);

	public String getProductName();

	public void setPurchaseTimestamp(Timestamp purchaseTimestamp);

	public Timestamp getPurchaseTimestamp();

	public void setUserBank(Bank userBank);

	public Bank getUserBank();
	
	public void setPurchaserOrg(LicensePurchaserOrg purchaserOrg);

	public LicensePurchaserOrg getPurchaserOrg();
	
}
