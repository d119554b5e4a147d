/*
 * Declares a rule whose name, data type, condition, start value, end value and action are each
 * read and written as strings, plus two ways of adding data to it.
 */
package com.prirelix.common.bean;

/**
 *
 * Interface that represents demo rule.
 *
 *
 */
public interface DemoRule
{
    public String getName();

    public void setName(String ruleName);

    public String getDataType();

    public void setDataType(String dataType);

    public String getCondition();

    public void setCondition(String condition);

    public String getStartValue();

    public void setStartValue(String startValue);

    public String getEndValue();

    public void setEndValue(String endValue);

    public String getAction();

    public void setAction(String action);

    /**
     * One of two adders: this one takes four ints, while addDemoData takes a whole DemoRule.
     */
    public void addData(int locationId, int lockboxId, int batchMode,
            int calledFromClientOid);

    public void addDemoData(DemoRule rule);

}
