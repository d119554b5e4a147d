/*
 * Writes each entry of the bean's pairs map as one event_log_name_value row and sends all rows as
 * one batch. Each key becomes NAME, and setName, setValue and setAfterValue load the bean's fields
 * before every insertBatch call, so each row takes the values set just before it.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.bean.EventLogValueBean;
import com.prirelix.common.dao.abstractbean.AbstractEventLogNameValue;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

/**
 * Database Bean for the event_log_name_value table.
 */
public class EventLogNameValue extends AbstractEventLogNameValue
{
  /** An INSERT statement used to add event_log_name_value pairs*/
  private static final String statement =
      "INSERT INTO event_log_name_value " +
          "(EVENT_LOG_ID, NAME, VALUE, AFTER_VALUE) VALUES (?, ?, ?, ?)";
  
	/**
	 * Constructor.
	 */
  public EventLogNameValue()
  {
    super();
  }
  
	/**
	 * Constructor.
	 */
  public EventLogNameValue(Transaction tran)
    throws SQLException
  {
    super(tran);
  }
  
	/**
	 * Inserts name/value pairs into the database.
	 */
	public void insert() throws SQLException
  {
  	Map myPairs = getPairs();
  	
  	// A null map writes nothing; an empty one still runs createBatch and executeBatch with no
  	// rows.
  	if (myPairs != null)
  	{
      try
      {
        createBatch();

	      Object[] keys = myPairs.keySet().toArray();
	
	      for (int i = 0; i < keys.length; i++)
	      {
          setName((String) keys[i]);
          // A null old value is stored as a single space, and the after value is kept only when
          // before and after differ.
          if (myPairs.get(keys[i]) instanceof EventLogValueBean)
          {
          	EventLogValueBean bean = (EventLogValueBean)
                                      myPairs.get(keys[i]);
          	if (bean.beforeAndAfterEquals() == true)
          	{
                setValue(bean.getOldValue() != null ?
                                         bean.getOldValue() : " ");
                setAfterValue(null);
            }
            else
            {
          	    setValue(bean.getOldValue() != null ?
                                         bean.getOldValue() : " ");
          	    setAfterValue(bean.getNewValue());
            }
          }
          else
          {
          	// Any other value is cast to String, so another type raises ClassCastException; index
          	// 4 is AFTER_VALUE in the insert's column list.
          	setValue((String) myPairs.get(keys[i]));
          	setAfterValue(null);
          	setNull(4, Types.NULL);
          }
          insertBatch();
		    }
		    executeBatch();
      }
	    catch(Throwable e)
	    {
        //Pass any exception to the method caller.
        throw e;
	    }
	  }
  }
}
