package com.prirelix.common.bean;

import com.prirelix.common.model.Bank;
import com.prirelix.common.model.MasterLicense;
import com.prirelix.common.model.ScrutinyDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 *
 * Implementation of the bank model entity that implements the Bank interface
 *
 */
public class BankImpl extends OrgImpl implements Bank, Serializable
{
    private Collection masterLicenses;
    private boolean reviewEmailSent;

    private Collection customFields;

    /**
     * Read and written through isAchOptOut and setAchOptOut.
     */
    private boolean achOputOut;
    private Collection scrutinies;
    private String iqaType;

    public BankImpl()
    {
        super();
    }

    /**
     * Sets id and name only; every other field keeps its default.
     */
    public BankImpl(long parentId, String parentName) {
        this.setId(parentId);
        this.setName(parentName);
    }

    public Collection getMasterLicenses()
    {
        return masterLicenses;
    }

    public void addMasterLicense(MasterLicense license) {
        // Created on first add so the list can begin empty.
        if (this.masterLicenses == null) {
            this.masterLicenses = new ArrayList();
        }
        this.masterLicenses.add(license);
    }

    public Collection getScrutinyDefinitions() {
        return scrutinies;
    }

    public void setScrutinyDefinitions(Collection scrutinyDefs)
    {
        this.scrutinies = scrutinyDefs;
    }

    public void setScrutinyDefinition(ScrutinyDefinition scrutinyDef)
    {
        // No lazy creation here, unlike addMasterLicense; setScrutinyDefinitions must run first.
        this.scrutinies.add(scrutinyDef);
    }

    /**
     * Type safe method for returning if customer has opted out of ACH conversion
     *
     * @return true if the customer has chosen to opt out of ACH conversion
     */

    public boolean isAchOptOut() {
        return this.achOputOut;
    }

    /**
     * Sets whether to ACH optout for the organization.
     *
     * @param isAchOptout whether to ACH optout
     */

    public void setAchOptOut(boolean isAchOptout) {
        this.achOputOut = isAchOptout;
    }

    public boolean isSendReviewEmailSet()
    {
        return reviewEmailSent;
    }

    public void setSendReviewEmail(boolean sent)
    {
        reviewEmailSent = sent;
    }

    private int allocatedCount;
    private int masterLicenseCount;

    /**
     * get the allocated license count
     * @return license count
     */
    public int getAllocatedLicenseCount()
    {
        return allocatedCount;
    }

    /**
     * Sets the allocated license count on a bank.
     */
    public void setAllocatedLicenseCount(int count)
    {
        this.allocatedCount = count;
    }

    /**
     * Returns the number of master licenses for a bank
     *
     * @return masterLicenseCount of a Bank
     */

    public int getMasterLicenseCount() {
        return masterLicenseCount;
    }

    /**
     * Set the number of master licenses for a bank
     * @param masterLicenseCount
     */

    public void setMasterLicenseCount(int masterLicenseCount){
        this.masterLicenseCount=masterLicenseCount;
    }


    /**
     * Match needs both the purchaser org id and an equal encrypted key; null when none match or no
     * list exists.
     */
    public MasterLicense getMasterLicense(String licenseKeyEncrypted, long orgId)
    {
        if (masterLicenses != null)
        {
            for(Iterator iter = masterLicenses.iterator(); iter.hasNext();)
            {
                MasterLicense license = (MasterLicense)iter.next();
                // The key comparison calls equals on the license's key, which must be non-null.
                if (license.getPurchaserOrg().getId() == orgId &&
                    license.getKeyEncrypted().equals(licenseKeyEncrypted))
                {
                    return license;
                }
            }
            return null;
        }

        return null;
    }

    public void setMasterLicenses(Collection licenses)
    {
        this.masterLicenses = licenses;
    }

    /**
     * Returns IQA/Image Processing Type Displayed in the message bar on the remote
     * card.
     *
     * @return iqaType
     *          Displayed in the message bar on the remote card
     */
    public String getIQAType()
    {
        return iqaType;
    }

    /**
     * Set the IQA/Image Processing Type
     * Displayed in the message bar on the remote card
     *
     * @param iqaType
     *          Displayed in the message bar on the remote card
     */
    public void setIQAType(String iqaType)
    {
        this.iqaType = iqaType;
    }
}
