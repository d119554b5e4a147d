/*
 * Organization that buys licenses. It adds a master license count, a collection of master licenses
 * with an add method, and lookup of one license by product name and user bank id.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface LicensePurchaserOrg extends Organization {

	public int getMasterLicenseCount();

	public void setMasterLicenseCount(int masterLicenseCount);

	public MasterLicense getMasterLicense(String productName, long userBankId);

	public Collection<MasterLicense> getMasterLicenses();

	public void setMasterLicenses(Collection<MasterLicense> masterLicenses);
	
	public void addMasterLicense(MasterLicense masterLicense);
	
}
