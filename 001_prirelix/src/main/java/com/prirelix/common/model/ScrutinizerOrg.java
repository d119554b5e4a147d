package com.prirelix.common.model;

import java.util.Collection;

/**
 * Defines the behavior of an Organization that is a scrutinizing organization
 * and can be assigned scrutiny definitions. 
 * 
 */
public interface ScrutinizerOrg extends Organization {

    /**
     * Returns the Scrutiny Definitions associated with this Organization.
     * 
     * @return Scrutiny Definitions associated with this Organization.
     */
    Collection<ScrutinyDefinition> getScrutinyDefinitions();

    /**
     * Returns whether a set of emails is specified for sending the Scrutiny
     * Review e-mails.
     * 
     * @return whether a set of emails is specified for sending the Scrutiny
     *         Review e-mails
     */
    boolean isSendReviewEmailSet();

    /**
     * Returns whether the Items under this Organization are opted out from
     * Automated Clearing House collection process.
     * 
     * @return whether the Items under this Organization are opted out from
     *         Automated Clearing House collection process.
     */
    boolean isAchOptOut();

    /**
     * Sets the Scrutiny Definitions assigned to this Organization.
     * 
     * @param definitions Scrutiny Definitions to be assigned to this
     *            Organization.
     */
    void setScrutinyDefinitions(Collection<ScrutinyDefinition> definitions);

    /**
     * Sets a specified Scrutiny Definition assigned to this Organization.
     * 
     * @param scrutinyDef Scrutiny Definition to be assigned to this Organization
     */
    void setScrutinyDefinition(ScrutinyDefinition scrutinyDef);

    /**
     * Sets whether a set of Emails is specified for sending the Scrutiny Review
     * Emails.
     * 
     * @param isSet whether a set of emails is specified for sending the Scrutiny
     *            Review Emails
     */
    void setSendReviewEmail(boolean isSet);

    /**
     * Sets whether to opt out ACH collection process.
     * 
     * @param optOut whether to opt out ACH collection process
     */
    void setAchOptOut(boolean optOut);
}
