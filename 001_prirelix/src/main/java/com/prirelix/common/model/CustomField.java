/*
 * Defines a customer's custom data field: its category, data type, sequence, flags, start and end
 * timestamps, dropdown choices, default value and external application field. The int constants
 * are the codes for getCategory and getDataType. Most PROP_ strings match a getter's property
 * name, for example PROP_START_TS "startTsUTC" matches getStartTsUTC. The MAX_ constants give
 * lengths for alphanumeric, numeric and date values.
 */
package com.prirelix.common.model;

import java.sql.Timestamp;
import java.util.List;

public interface CustomField {
    public static final int CATEGORY_ITEM_DATA = 1;
    public static final int CATEGORY_ADDITIONAL_ITEM_DATA = 2;
    public static final int CATEGORY_ACCOUNTS_RECEIVABLE = 3; 
    public static final int CATEGORY_EXTERNAL_APPLICATION = 4;
    /**
     * CATEGORIES lists the four category codes, 1 through 4, in declaration order.
     */
    public static final int [] CATEGORIES = {CATEGORY_ITEM_DATA, CATEGORY_ADDITIONAL_ITEM_DATA, CATEGORY_ACCOUNTS_RECEIVABLE, CATEGORY_EXTERNAL_APPLICATION };
    /**
     * Data type codes run from 4 to 8, so category 4 and alphanumeric type 4 share a number; only
     * the getter that returned a value says which set it belongs to.
     */
    public static final int DATA_TYPE_ALPHANUMERIC = 4;
    public static final int DATA_TYPE_DATE = 5;
    public static final int DATA_TYPE_NUMERIC = 6;
    public static final int DATA_TYPE_CURRENCY = 7;
    public static final int DATA_TYPE_DROPDOWN = 8;
    /**
     * DATA_TYPES holds the five type codes, 4 through 8, in order.
     */
    public static final int [] DATA_TYPES = {DATA_TYPE_ALPHANUMERIC, DATA_TYPE_DATE, DATA_TYPE_NUMERIC, DATA_TYPE_CURRENCY, DATA_TYPE_DROPDOWN };

    public static final String PROP_NAME = "name";
    public static final String PROP_CATEGORY = "category";
    public static final String PROP_CUSTOMER = "customer";
    public static final String PROP_DATA_TYPE = "dataType"; 
    public static final String PROP_DROPDOWNVALUES = "dropdownValues";
    public static final String PROP_ID ="id";  
    public static final String PROP_SEQUENCE = "sequence"; 
    /**
     * Both timestamp names end in UTC, matching getStartTsUTC and getEndTsUTC.
     */
    public static final String PROP_START_TS = "startTsUTC";
    public static final String PROP_END_TS = "endTsUTC";
    public static final String PROP_DEPOSIT_LEVEL = "depositLevel"; 
    public static final String PROP_REQUIRED = "required"; 
    public static final String PROP_AUTOPOPULATE = "autopopulate";   
    public static final String PROP_XREF = "xref";
    public static final String PROP_INCLUDED_IN_ITEM_AMOUNT = "includedInItemAmount"; 
    /**
     * Alphanumeric and numeric values share a length of 80, while the date length below is 10.
     */
    public static final int MAX_CUSTOM_ALPHA_NUMERIC_LENGTH = 80;
    public static final String PROP_DEFAULT_VALUE ="defaultValue";

    /**
     * externalId and externalAppFieldName match getExternalId and getExternalAppFieldName.
     */
    public static final String PROP_EXTERNAL_ID = "externalId";
    public static final String PROP_EXTERNAL_FIELD_NAME = "externalAppFieldName";
    public static final String PROP_EXTERNAL_DISPLAY_NAME = "externalAppFieldDisplayName";
    
    public static final int MAX_CUSTOM_NUMERIC_LENGTH = 80;
    public static final int MAX_CUSTOM_DATE_LENGTH = 10;
    
	/**
	 * Six upper-case string constants naming fields of an external application.
	 */
	public static final String EXTERNAL_FIELD_DEPARTMENT = "DEPARTMENT";
	public static final String EXTERNAL_FIELD_LOCATION = "LOCATION";
	public static final String EXTERNAL_FIELD_CLASS = "CLASS";
	public static final String EXTERNAL_FIELD_POSTINGPERIOD = "POSTINGPERIOD";
	public static final String EXTERNAL_FIELD_TRANDATE = "TRANDATE";
	public static final String EXTERNAL_FIELD_MEMO = "MEMO";


    public long getId();
    /**
     * A field carries two separate long ids, getId and getServerId, each with its own setter.
     */
    public long getServerId();
    public String getName();
    public int getCategory();
	public int getSequence();
	public boolean isRequired();
	public boolean isDepositLevel();
	public boolean isAutopopulate();
	public boolean isXref();
	public Timestamp getStartTsUTC();
	public Timestamp getEndTsUTC();
	public Customer getCustomer();
	public boolean isIncludedInItemAmount();
	public int getDataType();
	/**
	 * Dropdown choices are kept as an ordered List of strings, next to a separate int dropdown
	 * group id.
	 */
	public List<String> getDropdownValues();
	public int getDropdownGroupId();
   
    public void setId(long id);
    public void setName(String name);
    public void setCategory(int category);
    public void setSequence(int sequence);
    public void setRequired(boolean required);
    public void setDepositLevel(boolean depositLevel);
    public void setAutopopulate(boolean autopopulate);
    public void setXref(boolean xref);
    public void setStartTsUTC(Timestamp startTsUTC);
    public void setEndTsUTC(Timestamp endTsUTC);
    public void setCustomer(Customer customer);
    public void setIncludedInItemAmount(boolean existsInItemAmount);
    public void setDataType(int dataType);
    public void setServerId(long serverId);
    public void setDropdownValues(List<String> dropdownValues);
    public void setDefaultValue(String defaultValue);
    public String getDefaultValue();
	public void setDropdownGroupId(int dropdownGroupId);
    
	/**
	 * The external id is an int, while getId and getServerId are longs.
	 */
	public void setExternalId(int externalId);
	public int getExternalId();
	public void setExternalAppFieldName(String externalAppFieldName);
	public String getExternalAppFieldName();
	public void setExternalAppName(String externalApp);
	public String getExternalAppName();

	/**
	 * The system-field flag uses setIsSystemField and getIsSystemField rather than the is-prefix
	 * getter form of the other booleans.
	 */
	public void setIsSystemField(boolean isSystemField);
	public boolean getIsSystemField();
	
}
