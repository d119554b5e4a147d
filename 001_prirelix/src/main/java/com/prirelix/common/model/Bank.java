/*
 * A bank is both a scrutinizer and a license purchaser organization, and adds an allocated license
 * count and an IQA type.
 */
package com.prirelix.common.model;

public interface Bank extends ScrutinizerOrg, LicensePurchaserOrg {
    public int getAllocatedLicenseCount();
    public void setAllocatedLicenseCount(int allocatedLicenseCount);
    public String getIQAType();
    public void setIQAType(String iqaType);
}
