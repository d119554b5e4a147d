/*
 * Writes each log4j event as one event log row plus a batch of name/value rows. append passes the
 * event to insertEventLog. That method fills the inherited eventLogAccess with a timestamp, type,
 * product, logger, level, messages and ids, cutting each to a column width, and inserts it. It
 * then writes the message's name/value map through eventLogNameValueAccess under that row's id.
 * Both methods are synchronized, so one appender instance works through one event at a time over
 * those shared access objects.
 */
package com.prirelix.common.logger;

import com.prirelix.common.bean.EventLogValueBean;
import com.prirelix.core.NDEnvironment;
import com.prirelix.core.logging.NDLogMessageSource;
import com.prirelix.core.logging.db.NDDatabaseAppender;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Adds to the inherited database appender a length cap on every field and a separate batch of
 * name/value rows for each event.
 */
public class NCBDatabaseAppender extends NDDatabaseAppender {

	/**
	 * Write a synchronized {@link LoggingEvent} to the database.
	 * 
	 * @param event
	 *            The {@link LoggingEvent} to log
	 */
	@Override
	public synchronized void append(LoggingEvent event) {
		insertEventLog(event);
	}


	/**
	 * Write the event and its name/value pairs to the event log tables,
	 * truncating each value to its column length.
	 * 
	 * @param event
	 *            The {@link LoggingEvent} to log
	 */
	private synchronized void insertEventLog(final LoggingEvent event) {

		try {
			// A message that is not an NDLogMessageSource throws ClassCastException here; the
			// Throwable catch prints it and nothing is written for that event.
			NDLogMessageSource ndLogMessage = (NDLogMessageSource)event.getMessage();

			// create() must come before the setters and insert() after them, because they all act
			// on the one row held by eventLogAccess.
			eventLogAccess.create();

			eventLogAccess.setEventTsLocal(new Timestamp(System.currentTimeMillis()));

			// Each text field is cut to its width: type and level 20, product name, version and
			// logger 50, major and minor messages 500, description 1000; shorter values pass
			// through unchanged.
			if(getLogEventType(event).length() > 20)
				eventLogAccess.setEventType( getLogEventType(event).substring(0, 20));
			else
				eventLogAccess.setEventType(getLogEventType(event));
			
			if(NDEnvironment.getNDProductName().length() > 50)
				eventLogAccess.setProductType(NDEnvironment.getNDProductName().substring(0, 50));
			else
				eventLogAccess.setProductType(NDEnvironment.getNDProductName());


			if(NDEnvironment.getNDProductVersion().length() > 50)
				eventLogAccess.setProductVersion(NDEnvironment.getNDProductVersion().substring(0, 50));
			else
				eventLogAccess.setProductVersion(NDEnvironment.getNDProductVersion());

			if(event.getLoggerName().toString().length() > 50)
				eventLogAccess.setSource(event.getLoggerName().toString().substring(0,50));
			else
				eventLogAccess.setSource( event.getLoggerName().toString());

			if(event.getLevel().toString().length() > 20)
				eventLogAccess.setEventLevel(event.getLevel().toString().substring(0,20));
			else
				eventLogAccess.setEventLevel(event.getLevel().toString());

			// For example, a 600-character major message is stored as its first 500 characters.
			if(ndLogMessage.getMajorEventLogMessage().length() > 500)
				eventLogAccess.setMajorEvent(ndLogMessage.getMajorEventLogMessage().substring(0,500));
            else
            	eventLogAccess.setMajorEvent(ndLogMessage.getMajorEventLogMessage());

			if(ndLogMessage.getMinorEventLogMessage().length() > 500)
				eventLogAccess.setMinorEvent(ndLogMessage.getMinorEventLogMessage().substring(0,500));
			else
				eventLogAccess.setMinorEvent(ndLogMessage.getMinorEventLogMessage());

			
			if(event.getMessage().toString().length() > 1000)
				eventLogAccess.setDescription(event.getRenderedMessage().toString().substring(0,1000));
			else
				eventLogAccess.setDescription(event.getRenderedMessage().toString());

			
			
			if(Long.toString( ndLogMessage.getUserId()).length() > 20) {
				String userIdString =  Long.toString( ndLogMessage.getUserId()).substring(0, 20);
				eventLogAccess.setUserId(Long.parseLong(userIdString));
			}
			else
				eventLogAccess.setUserId(ndLogMessage.getUserId()); 

			if(Long.toString( ndLogMessage.getOrgId()).length() > 20) {
				String userIdString =  Long.toString( ndLogMessage.getOrgId()).substring(0, 20);
				eventLogAccess.setOrgId(Long.parseLong(userIdString));
			}
			else
				eventLogAccess.setOrgId(ndLogMessage.getOrgId());
			
            // The row is inserted before the pairs because each pair row takes its id from
            // eventLogAccess.getEventLogId().
            eventLogAccess.insert();

            Map<String, ?> map = ndLogMessage.getNameValueMap();
            Map<String, Object> pairMap = new HashMap<String, Object>();
            // With a null map, no name/value rows are written for the event.
            if (map != null) {
            	try {
            		Iterator<String> it = map.keySet().iterator();
            		while (it.hasNext()) {
            			String name = null;
            			String value = null;
            			eventLogNameValueAccess.create();
            			eventLogNameValueAccess.setEventLogId(eventLogAccess.getEventLogId());
            			name = it.next();
            			// the full key is used for lookups, the truncated one is stored
            			String columnName = name;
            			// Keys that share their first 100 characters collapse into one pairMap
            			// entry, and the later key in iteration order replaces the earlier one.
            			if(columnName.length() > 100)
            				columnName = name.substring(0,100);
            			
            			if (map.get(name) != null) {
            				
            				// Value beans are trimmed in place, so the bean in the caller's map is
            				// changed, and then stored whole; continue skips the string handling
            				// below.
            				if (map.get(name) instanceof EventLogValueBean) {
            					EventLogValueBean eventLogValue = (EventLogValueBean)map.get(name);
            					if(eventLogValue.getOldValue() != null 
            							&& eventLogValue.getOldValue().length() > 1000) {
            						eventLogValue.setOldValue(eventLogValue.getOldValue().substring(0,1000));
            					}
            					if(eventLogValue.getNewValue() != null 
            							&& eventLogValue.getNewValue().length() > 1000) {
            						eventLogValue.setNewValue(eventLogValue.getNewValue().substring(0, 1000));
            					}

            					pairMap.put(columnName, eventLogValue);
            					continue;
            				}
            				// An empty string here and a null value below both store the same
            				// fixed placeholder text instead of an empty value.
            				if (map.get(name).toString().equals(""))
            					value = "VALUE NULL -- should be replaced with appropriate value";
            				else {

            					// Other values are stored through toString, so a 1200-character
            					// value keeps its first 1000 characters.
            					if(map.get(name).toString().length() > 1000) 
            						value = (map.get(name).toString().substring(0,1000));
		            			else
		            				value = map.get(name).toString();
            				}
            			} else {
            				value = "VALUE NULL -- should be replaced with appropriate value";
            			}

            			pairMap.put(columnName, value);
            		}
            		// All collected pairs go out in one setPairs call and a single insert after
            		// the loop, not one insert per key.
            		eventLogNameValueAccess.setPairs(pairMap);
            		eventLogNameValueAccess.insert();
            	} catch (SQLException sqle) {
            		// A failure while writing pairs is reported and printed here, and the finally
            		// below still closes the pair access object.
            		errorHandler.error("Error inserting event log: ", sqle, 0,
            				event);
            		sqle.printStackTrace();
            	} finally {
            		if(eventLogNameValueAccess != null)
            			eventLogNameValueAccess.close();	 
            	}
            }

		} catch (SQLException sqle) {
			// Errors writing the event row go to the inherited error handler; any other Throwable
			// is only printed, so these failures are not rethrown to the code that logged.
			errorHandler.error("Error inserting event log: ", sqle, 0, event);
			sqle.printStackTrace();
		} catch(Throwable t) {
			t.printStackTrace();
		} finally {

			// The row access object is closed on every path through the try; a failure while
			// closing is only printed.
			if(eventLogAccess != null) {
				try {
					eventLogAccess.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

	}

	
	/**
	 * Matches the level name ignoring case: "audit" gives AUDIT, "Billing" gives BILLING, and
	 * anything else, such as INFO or ERROR, gives DIAGNOSTIC.
	 */
	private synchronized String getLogEventType(final LoggingEvent event)  {
		
		if (event.getLevel().toString().equalsIgnoreCase("AUDIT") )
			return "AUDIT";
		
		else if (event.getLevel().toString().equalsIgnoreCase("BILLING") )
			return "BILLING";
		
		else 
			return "DIAGNOSTIC";
		
	}
	

}
