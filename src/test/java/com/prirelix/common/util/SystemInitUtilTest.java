package com.prirelix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.config.NDConfigurator;
import com.prirelix.common.exception.InitializationException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The library's start as the web application runs it, on the shipped schema and seed rows: a
 * name with no active app row stops it; the active app's start reads its configuration, the
 * lookups and the countries.
 */
public class SystemInitUtilTest {

    /**
     * The library is started once for the class, and every test reads that one start.
     */
    @BeforeAll
    static void start() throws Exception {
        // Both properties must be set before the first init call.
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:systeminitutiltest");
        // Neither name has an active app row in the seed, so both are refused with the same
        // message.
        for (String name : new String[] { "NoSuchApp", "RemoteDepositRetired" }) {
            InitializationException e = assertThrows(InitializationException.class,
                () -> SystemInitUtil.init("SystemInitUtilTest", name, "002_common/conf/prirelix.xlog", "."));
            assertTrue(e.getMessage().contains("invalid or the application is set as inactive"), e.getMessage());
        }
        // a failed start leaves nothing initialised, so the right name may start it afterwards
        SystemInitUtil.init("SystemInitUtilTest", "RemoteDeposit", "002_common/conf/prirelix.xlog", ".");
    }

    @Test
    void startReadsTheAppAndItsConfiguration() throws Exception {
        assertEquals("REMOTE", NDConfigurator.getString("AppType"));
        // The stored id must be the one of the APP_TYPE/REMOTE lookup row.
        assertEquals(LookupUtil.getLookupData("APP_TYPE", "REMOTE").getId(), NDConfigurator.getAppTypeLookupId());
        assertEquals("localhost", NDConfigurator.getString("SMTPServerName"));
        assertEquals(20, NDConfigurator.getInt("SessionTimeoutMinutes"));
        // the parameters of app CG are merged only for the portal and reporting apps
        assertNull(NDConfigurator.getString("SMTPServerPort"));
        // The countries were loaded: US has IDD "1".
        assertEquals("1", CountryUtil.getIddForCountryCode("US"));
    }

    @Test
    void lookupsByTypeAndValueAndById() {
        LookupData active = LookupUtil.getLookupData("ORG_USER_STATUS", "ACTIVE");
        assertEquals("Active", active.getDisplayValue());
        assertEquals("ACTIVE", LookupUtil.getLookupValue(active.getId()));
        assertEquals("ORG_USER_STATUS", LookupUtil.getLookupData(active.getId()).getType());
        // An unknown value gives null, while an unknown id gives "Unknown".
        assertNull(LookupUtil.getLookupData("ORG_USER_STATUS", "NO_SUCH_STATUS"));
        assertEquals("Unknown", LookupUtil.getLookupDisplayValue(-1));
    }
}
