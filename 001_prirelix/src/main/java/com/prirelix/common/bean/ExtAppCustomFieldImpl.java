/*
 * Plain holder for one external application custom field: its own id, the owning application id,
 * the field name, a data type id and a display value, each read and written by a matching getter
 * and setter with no checks.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.ExtAppCustomField;

/**
 * ExtAppCustomField implementation
 * 
 *
 */
public class ExtAppCustomFieldImpl implements ExtAppCustomField
{
    private int        extAppCustomFieldId;
    private int        extAppId;
    private String     extAppFieldName;
    /**
     * Kept as a raw int; nothing here maps it to a type or checks its range.
     */
    private int        dataTypeId;
    private String     displayValue;
    
    /**
     * Leaves the ints at 0 and the strings null until the setters run.
     */
    public ExtAppCustomFieldImpl()
    {
    }

    /**
     * get external application custom field ID
     * @return external application custom field ID
     * @see com.prirelix.common.model.ExtAppCustomField#getExtAppCustomFieldId()
     */
    public int getExtAppCustomFieldId()
    {
        return extAppCustomFieldId;
    }

    /**
     * set external application custom field ID
     * @param extAppCustomFieldId external application custom field ID
     * @see com.prirelix.common.model.ExtAppCustomField#setExtAppCustomFieldId(int)
     */
    public void setExtAppCustomFieldId(int extAppCustomFieldId)
    {
        this.extAppCustomFieldId = extAppCustomFieldId;
    }

    public int getExtAppId()
    {
        return extAppId;
    }

    public void setExtAppId(int extAppId)
    {
        this.extAppId = extAppId;
    }

    public String getExtAppFieldName()
    {
        return extAppFieldName;
    }

    public void setExtAppFieldName(String extAppFieldName)
    {
        this.extAppFieldName = extAppFieldName;
    }

    public int getDataTypeId()
    {
        return dataTypeId;
    }

    public void setDataTypeId(int dataTypeId)
    {
        this.dataTypeId = dataTypeId;
    }

    public String getDisplayValue()
    {
        return displayValue;
    }

    public void setDisplayValue(String displayValue)
    {
        this.displayValue = displayValue;
    }
}
