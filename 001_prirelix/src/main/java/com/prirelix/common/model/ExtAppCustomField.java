/*
 * Get/set contract for one custom field of an external application: its own id, the owning
 * application's id, a field name, a data type id and a display value.
 */
package com.prirelix.common.model;

public interface ExtAppCustomField {

	public int getExtAppCustomFieldId();

	public void setExtAppCustomFieldId(int extAppCustomFieldId);

	public int getExtAppId();

	public void setExtAppId(int extAppId);

	public String getExtAppFieldName();

	public void setExtAppFieldName(String extAppFieldName);

	public int getDataTypeId();

	public void setDataTypeId(int dataTypeId);

	public String getDisplayValue();

	public void setDisplayValue(String displayValue);

}
