package com.prirelix.core.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.remote.util.RFBXMsgConstants;

class NDLoggerTest {

	/**
	 * Events in the order they were logged, so index 0 is the first call.
	 */
	private final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
	private final AppenderSkeleton capture = new AppenderSkeleton() {
		protected void append(LoggingEvent e) {
			events.add(e);
		}

		public void close() {
		}

		public boolean requiresLayout() {
			return false;
		}
	};

	@BeforeEach
	void attach() {
		// Attached to the root logger so every logger's events arrive. It is removed after each
		// test so appenders do not pile up.
		Logger.getRootLogger().addAppender(capture);
	}

	@AfterEach
	void detach() {
		Logger.getRootLogger().removeAppender(capture);
	}

	@Test
	void anIdIsLoggedAsItsCatalogueText() {
		NDLogger.getLog(NDLoggerTest.class).info(CommonXMsgConstants.INIT_LOOKUP, "type", "APP_TYPE");
		// A null parameter array is accepted.
		NDLogger.getLog(NDLoggerTest.class).audit(RFBXMsgConstants.FAILED_TO_SELECT_DEPOSIT, 7L, 8L, (String[]) null);

		// The event's message is the NDLogMessageSource object, not a string.
		NDLogMessageSource msg = (NDLogMessageSource) events.get(0).getMessage();
		assertEquals("Init", msg.getMajorEventLogMessage());
		assertEquals("Init lookup", msg.getMinorEventLogMessage());
		assertEquals("APP_TYPE", msg.getNameValueMap().get("type"));
		// Rendered as "[id] minor text name=value". 10143 is the id of INIT_LOOKUP.
		assertEquals("[10143] Init lookup type=APP_TYPE", events.get(0).getRenderedMessage());

		NDLogMessageSource audit = (NDLogMessageSource) events.get(1).getMessage();
		assertEquals("AUDIT", events.get(1).getLevel().toString());
		assertEquals("Failed to select deposit", audit.getMinorEventLogMessage());
		assertEquals(7L, audit.getUserId());
	}

	@Test
	void parametersFillTheMinorText() {
		// Four parameter slots, with null for the unused ones.
		assertEquals("Err min length 8", NDEventListComponentCache.getMinorEventDescription(
				CommonXMsgConstants.ERR_MIN_LENGTH, new String[] {"8", null, null, null}));
	}

	@Test
	void anUnknownIdDoesNotBreakTheCaller() {
		// An id missing from the catalogue is logged as "Unknown" and "Message <id>", not thrown.
		NDLogger.getLog(NDLoggerTest.class).error(987654, "name", "value");
		NDLogMessageSource msg = (NDLogMessageSource) events.get(0).getMessage();
		assertEquals("Unknown", msg.getMajorEventLogMessage());
		assertEquals("Message 987654", msg.getMinorEventLogMessage());
	}
}
