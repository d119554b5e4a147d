package com.prirelix.common.bean;

import java.io.Serializable;

/**
 * The rule behind a daily, 7-day or 30-day deposit activity report: its names, the application
 * type and whether it is an account- or customer-level rule.
 */
public class NDDailyRule implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * The name shown in the report. ruleName may differ from it.
     */
    private String displayRuleName;
    private String ruleName;
    private String appType;
    private String ruleLevel;

    public NDDailyRule() {
        super();
    }

    public String getDisplayRuleName() {
        return displayRuleName;
    }

    public void setDisplayRuleName(String displayRuleName) {
        this.displayRuleName = displayRuleName;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * "Account" or "Customer".
     */
    public String getRuleLevel() {
        return ruleLevel;
    }

    /**
     * Accepts any string. Nothing here limits it to "Account" or "Customer".
     */
    public void setRuleLevel(String ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

}
