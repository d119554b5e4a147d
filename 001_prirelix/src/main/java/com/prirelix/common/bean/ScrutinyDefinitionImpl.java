package com.prirelix.common.bean;

import com.prirelix.common.model.Account;
import com.prirelix.common.model.ScrutinizerOrg;
import com.prirelix.common.model.Scrutiny;
import com.prirelix.common.model.ScrutinyAction;
import com.prirelix.common.model.ScrutinyCondition;
import com.prirelix.common.model.ScrutinyDefinition;

import java.io.Serializable;

/**
 * Scrutiny definition bean. Note that getOrganization and setOrganization are backed by the field
 * named org.
 */
public class ScrutinyDefinitionImpl implements Serializable, ScrutinyDefinition {
    private long id;
    private String name;
    private Account account;
    private Scrutiny scrutiny;
    private ScrutinyAction action;
    private ScrutinyCondition condition;
    private String endValue;
    private String startValue;
    private ScrutinizerOrg org;
    private boolean isActive;
    private String reviewCondition;
    private boolean isAccountLevelOnly;


    public String getReviewCondition() {
        return reviewCondition;
    }


    public void setReviewCondition(String reviewCondition) {
        this.reviewCondition = reviewCondition;
    }


    /**
     * Default constructor: all references start null, and isActive and isAccountLevelOnly start
     * false.
     */
    public ScrutinyDefinitionImpl() {
      super();
    }


    /**
     * Only the name is set; the id stays 0 until setId is called.
     */
    public ScrutinyDefinitionImpl(String name){
        setName(name);
    }


    /**
     * @return Returns the id.
     */
    public long getId() {
        return id;
    }


    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }


    public String getStartValue() {
        return startValue;
    }


    public String getEndValue() {
        return endValue;
    }


    public Scrutiny getScrutiny() {
        return scrutiny;
    }


    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * @param value The startValue to set.
     */
    public void setStartValue(String value) {
        startValue = value;
    }


    /**
     * @param value The endValue to set.
     */
    public void setEndValue(String value) {
        endValue = value;
    }


    /**
     * @param scrutiny The scrutiny to set.
     */
    public void setScrutiny(Scrutiny scrutiny) {
        this.scrutiny = scrutiny;
    }


    public boolean isActive() {

        return isActive;
    }


    public boolean isAccountLevelOnly() {

        return isAccountLevelOnly;
    }


    /**
     * @return Returns the action.
     */
    public ScrutinyAction getAction() {
        return action;
    }


    /**
     * @return Returns the condition.
     */
    public ScrutinyCondition getCondition() {
        return condition;
    }


    /**
     * @return Returns the org.
     */
    public ScrutinizerOrg getOrganization() {
        return org;
    }


    /**
     * @return Returns the account.
     */
    public Account getAccount() {
        return account;
    }


    /**
     * @param isActive The isActive to set.
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }


    /**
     * @param action The action to set.
     */
    public void setAction(ScrutinyAction action) {
        this.action = action;
    }


    /**
     * @param condition The condition to set.
     */
    public void setCondition(ScrutinyCondition condition) {
        this.condition = condition;
    }


    /**
     * @param org The org to set.
     */
    public void setOrganization(ScrutinizerOrg org) {
        this.org = org;
    }


    /**
     * @param account The account to set.
     */
    public void setAccount(Account account) {
        this.account = account;
    }


    /**
     * @param id The id to set.
     */
    public void setId(long id) {
        this.id = id;
    }


    /**
     * @param isAccountLevelOnly The isAccountLevelOnly to set.
     */
    public void setIsAccountLevelOnly(boolean isAccountLevelOnly) {
        this.isAccountLevelOnly = isAccountLevelOnly;
    }
}
