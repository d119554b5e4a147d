/*
 * Holds an old and a new string value and renders them as text, showing only the old value when
 * the two count as equal.
 */
package com.prirelix.common.bean;

public class EventLogValueBean
{
    private String oldValue = null;
    private String newValue = null;
    
    public EventLogValueBean(String oldValue, String newValue)
    {
        super();
        
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getNewValue()
    {
        // A null or empty value reads back as a single space.
        return newValue != null && newValue.length() != 0 ? newValue : " ";
    }

    public void setNewValue(String newValue)
    {
        this.newValue = newValue;
    }

    public String getOldValue()
    {
        return oldValue != null && oldValue.length() != 0 ? oldValue : " ";
    }

    public void setOldValue(String oldValue)
    {
        this.oldValue = oldValue;
    }
    
    public boolean beforeAndAfterEquals()
    {
        // Null and empty count as the same blank value, so old null with new empty is equal; past
        // that the raw fields are compared, not the space the getters return.
        if( 
            (oldValue == null || oldValue.length() == 0) &&
            (newValue == null || newValue.length() == 0)
          )
        {
            return true;
        }
        
        if(oldValue == null)
        {
            return false;
        }
        
        if(newValue == null)
        {
            return false;
        }
        
        return oldValue.equals(newValue);
    }
    
    @Override
	public String toString()
    {
        // Example: old "a" and new "a" give old value=a, while old null and new "b" give old
        // value= , new value=b.
        if(beforeAndAfterEquals())
        {
            return "old value=" +getOldValue();
        }
        else
        {
            return "old value=" +getOldValue() +", new value=" +getNewValue();
        }
    }
}
