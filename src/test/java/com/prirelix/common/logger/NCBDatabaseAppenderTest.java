/*
 * Starts the library against an in-memory database reached through JNDI, logs through NDLogger,
 * and reads the stored rows back with plain SQL. One test compares every column and name/value
 * pair written for an info call and for an audit call. The other adds a check constraint so that
 * the database refuses an insert, then checks that the failure reaches the log4j appender's error
 * handler and that the logging call still returns normally. The DataSource set in start is shared
 * by both tests and by the event helper.
 */
package com.prirelix.common.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.core.logging.NDLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.apache.log4j.helpers.OnlyOnceErrorHandler;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The event log, started as the web application starts the library with the shipped log
 * configuration 002_common/conf/prirelix.xlog: NDLogger calls of the product's classes become
 * event_log rows with their event_log_name_value rows.
 */
public class NCBDatabaseAppenderTest {

    /**
     * This class's name is what the tests expect in the source column of each row.
     */
    private static final NDLogger logger = NDLogger.getLog(NCBDatabaseAppenderTest.class);
    private static DataSource db;

    @BeforeAll
    static void start() throws Exception {
        // JNDI reads the factory property when the InitialContext is built, so it must be set
        // before the lookup; the database name differs between test classes, which keeps each
        // class on its own in-memory database.
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:eventlogtest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        // The remote app type and name passed here are set before SystemInitUtil.init starts
        // logging with the shipped configuration.
        LoginConnectionManager.init(props, null);
        SystemInitUtil.init(NCBDatabaseAppenderTest.class.getName(), "RemoteDeposit", "002_common/conf/prirelix.xlog", "target");
    }

    /** The event_log row of the newest event with the minor text, and its pairs. */
    private static List<String> event(String minor) throws Exception {
        // Returns an empty list when no row has that minor_event; otherwise columns 2 to 9 (type,
        // level, major, minor, description, user id, org id, source) followed by the pairs.
        List<String> row = new ArrayList<String>();
        try (Connection c = db.getConnection(); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT event_log_id, event_type, event_level, major_event, minor_event, "
                 + "description, org_user_id, org_id, source FROM event_log WHERE minor_event = '" + minor
                 + "' ORDER BY event_log_id DESC")) {
            if (!rs.next()) {
                return row;
            }
            // Starts at 2 so the id, used only to find the pairs, is left out of the result.
            for (int i = 2; i <= 9; i++) {
                row.add(rs.getString(i));
            }
            ResultSet nv = c.createStatement().executeQuery("SELECT name, value, after_value FROM event_log_name_value "
                + "WHERE event_log_id = " + rs.getLong(1) + " ORDER BY name");
            while (nv.next()) {
                // Each pair is written as name=value, with >after_value added only when
                // after_value is not null; pairs come sorted by name, so count comes before type.
                row.add(nv.getString(1) + "=" + nv.getString(2) + (nv.getString(3) == null ? "" : ">" + nv.getString(3)));
            }
        }
        return row;
    }

    @Test
    void anInfoAndAnAuditCallLeaveEventRows() throws Exception {
        // The empty value for count is stored as the substitute text shown in the expected row,
        // and a non-audit call records 0 for both user id and org id.
        logger.info(CommonXMsgConstants.INIT_LOOKUP, "type", "APP_TYPE", "count", "");
        assertEquals(Arrays.asList("DIAGNOSTIC", "INFO", "Init", "Init lookup", "[10143] Init lookup type=APP_TYPE count=", "0", "0",
            NCBDatabaseAppenderTest.class.getName(), "count=VALUE NULL -- should be replaced with appropriate value",
            "type=APP_TYPE"), event("Init lookup"));

        // The two ids given to audit become the org_user_id and org_id columns, and the map entry
        // becomes both a pair and part of the description.
        logger.audit(CommonXMsgConstants.SUCCESSFUL_LOGIN, 911L, 902L, Collections.singletonMap("user", "alice"));
        assertEquals(Arrays.asList("AUDIT", "AUDIT", "Successful", "Successful login", "[70034] Successful login user=alice",
            "911", "902", NCBDatabaseAppenderTest.class.getName(), "user=alice"), event("Successful login"));
    }

    @Test
    void aRefusedInsertGoesToTheErrorHandlerNotTheCaller() throws Exception {
        // The appender is looked up by the name eventlog on the package logger, the one the
        // shipped configuration attaches.
        Appender appender = Logger.getLogger("com.prirelix").getAppender("eventlog");
        List<String> errors = new ArrayList<String>();
        // The handler records each failure message with its exception's message, so the test can
        // count the failures and check the prefix.
        appender.setErrorHandler(new OnlyOnceErrorHandler() {
            @Override
            public void error(String message, Exception e, int errorCode, LoggingEvent event) {
                errors.add(message + e.getMessage());
            }
        });
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            // The constraint makes the database refuse any description containing refused, which
            // forces the next insert to fail.
            st.execute("ALTER TABLE event_log ADD CONSTRAINT event_log_refused CHECK (description NOT LIKE '%refused%')");
            // Execution reaching the count query shows that the failed insert did not throw out of
            // the logging call.
            logger.info(CommonXMsgConstants.INIT_COUNTRY, "type", "refused");
            ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM event_log WHERE description LIKE '%refused%'");
            rs.next();
            assertEquals(0, rs.getInt(1));
        }
        // Exactly one error report means the refused insert was reported once and not retried.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("Error inserting event log: "), errors.get(0));
    }
}
