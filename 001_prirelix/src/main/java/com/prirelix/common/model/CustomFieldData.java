/*
 * One value recorded for a custom field on a debit item, held as a String together with a row
 * number.
 */
package com.prirelix.common.model;

public interface CustomFieldData {
    public long getId();
    public CustomField getCustomField();
    public String getValue();
    public DebitItem getItem();
	public int getRowNumber();


    public void setId(long id);
    public void setCustomField(CustomField customField);
    public void setValue(String value);
    public void setItem(DebitItem item);
     public void setRowNumber(int rowNumber);
}
