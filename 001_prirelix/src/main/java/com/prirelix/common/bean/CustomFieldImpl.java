/*
 * Holds one custom field definition as plain properties: identifiers, name, category and sequence,
 * data type, behaviour flags, a start and end timestamp, the owning customer, a default value,
 * dropdown values and external application names. Each getter returns exactly what its setter
 * stored, with no validation or defaulting, so unset numbers read as 0, flags as false and
 * references as null. Instances sort by category then by sequence through compareTo, the only
 * method with logic of its own.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.CustomField;
import com.prirelix.common.model.Customer;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

public class CustomFieldImpl implements CustomField, Comparable,
        Serializable
{
    private long m_id;
    private long m_serverId;
    private String m_name;
    /**
     * Secondary sort key, compared only when two fields share the same category.
     */
    private int m_sequence;
    /**
     * Primary sort key in compareTo.
     */
    private int m_category;
    private int m_dataType;
    private boolean m_required;
    private boolean m_depositLevel;
    private boolean m_autopopulate;
    private boolean m_xref;
    private boolean m_includedInItemAmount;
    /**
     * Both timestamps stay null until set, and the class never compares one with the other.
     */
    private Timestamp m_startTsUTC;
    private Timestamp m_endTsUTC;

    private Customer m_customer;

    private String m_defaultValue;
    private int m_externalId;
    /**
     * Kept by reference: setDropdownValues stores the caller's list and getDropdownValues hands
     * back that same list, so changes made through either side show up in both.
     */
    private List<String> m_dropdownValues;

    private String externalAppName;
    private int m_dropdownGroupId;

    private String externalAppFieldName;
    private boolean m_systemfield;
    
    public long getId()
    {
        return this.m_id;
    }

    public long getServerId()
    {
        return this.m_serverId;
    }

    public String getName()
    {
        return this.m_name;
    }

    public int getCategory()
    {
        return this.m_category;
    }

    public int getSequence()
    {
        return this.m_sequence;
    }

    public boolean isRequired()
    {
        return this.m_required;
    }
    
    public boolean isDepositLevel()
    {
        return this.m_depositLevel;
    }

    public boolean isAutopopulate()
    {
        return this.m_autopopulate;
    }

    public Timestamp getStartTsUTC()
    {
        return this.m_startTsUTC;
    }

    public Timestamp getEndTsUTC()
    {
        return this.m_endTsUTC;
    }

    public Customer getCustomer()
    {
        return this.m_customer;
    }

    public boolean isIncludedInItemAmount()
    {
        return this.m_includedInItemAmount;
    }

    public int getDataType()
    {
        return this.m_dataType;
    }

    public void setId(long id)
    {
        this.m_id = id;
    }

    public void setServerId(long id)
    {
        this.m_serverId = id;
    }

    public void setName(String name)
    {
        this.m_name = name;
    }

    public void setCategory(int category)
    {
        this.m_category = category;
    }

    public void setSequence(int sequence)
    {
        this.m_sequence = sequence;
    }

    public void setRequired(boolean required)
    {
        this.m_required = required;
    }

    public void setAutopopulate(boolean autopopulate)
    {
        this.m_autopopulate = autopopulate;
    }

    public void setStartTsUTC(Timestamp timestamp)
    {
        this.m_startTsUTC = timestamp;
    }

    public void setEndTsUTC(Timestamp timestamp)
    {
        this.m_endTsUTC = timestamp;
    }

    public void setCustomer(Customer customer)
    {
        this.m_customer = customer;
    }

    public void setIncludedInItemAmount(boolean includedInItemAmount)
    {
        this.m_includedInItemAmount = includedInItemAmount;
    }

    public void setDataType(int dataType)
    {
        this.m_dataType = dataType;
    }

    /**
     * Orders custom fields by category first, then by sequence.
     */
    public int compareTo(Object o)
    {
        // Casts to CustomField, so comparing with any other type throws ClassCastException; only
        // the other field's category and sequence are read.
        CustomField cf = (CustomField) o;

        int seq1 = this.getSequence();
        int cat1 = this.getCategory();
        int seq2 = cf.getSequence();
        int cat2 = cf.getCategory();

        if (cat1 == cat2)
        {
            // Same category, so sequence decides; for example category 1 sequence 5 against
            // category 1 sequence 3 gives 1. Equal category and sequence give 0 even when ids or
            // names differ.
            return seq1 < seq2 ? -1 : (seq1 > seq2 ? 1 : 0);
        }
        else
        {
            // Category outranks sequence: category 1 sequence 9 against category 2 sequence 1
            // gives -1. Comparing with < rather than subtracting keeps the sign right even for
            // extreme values such as Integer.MIN_VALUE against 1.
            return cat1 < cat2 ? -1 : 1;
        }
    }

    public boolean isXref()
    {
        return m_xref;
    }

    public void setXref(boolean xref)
    {
        this.m_xref = xref;
    }

    public String getDefaultValue()
    {
        return m_defaultValue;
    }

    public List<String> getDropdownValues()
    {
        return m_dropdownValues;
    }

    public void setDefaultValue(String defaultValue)
    {
        this.m_defaultValue = defaultValue;
    }

    public void setDropdownValues(List<String> dropdownValues)
    {
        this.m_dropdownValues = dropdownValues;
    }

    public int getExternalId()
    {
        return m_externalId;
    }

    public int getDropdownGroupId()
    {
        return m_dropdownGroupId;
    }

    public void setExternalId(int externalId)
    {
        this.m_externalId = externalId;
    }

    public void setDropdownGroupId(int m_dropdownGroupId)
    {
        this.m_dropdownGroupId = m_dropdownGroupId;
    }

    public String getExternalAppFieldName()
    {
        return this.externalAppFieldName;
    }

    public void setDepositLevel(boolean depositLevel)
    {
        this.m_depositLevel = depositLevel;
    }

    public String getExternalAppName()
    {
        return this.externalAppName;
    }

    public void setExternalAppFieldName(String externalAppFieldName)
    {
        this.externalAppFieldName = externalAppFieldName;

    }

    public void setExternalAppName(String externalAppName)
    {
        this.externalAppName = externalAppName;

    }

    /**
     * Reports m_systemfield, which only setIsSystemField changes; a new instance reads false.
     */
    public boolean getIsSystemField()
    {
        return m_systemfield;
    }
    
    public void setIsSystemField(boolean isSystemField)
    {
        this.m_systemfield = isSystemField;
    }

}
