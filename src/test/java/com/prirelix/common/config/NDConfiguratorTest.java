/*
 * Checks NDConfigurator.iniConfigParameters when it is given a host, SID, port and driver type
 * rather than a JNDI name. With prirelix.db.oracle set, those connection details still reach the
 * in-memory H2 database that prirelix.db.url names, and the configuration lists and the app's
 * parameters are then filled.
 */
package com.prirelix.common.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prirelix.common.util.NDConstants;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The direct branch: an Oracle URL from host, SID and port, reaching the stand-in database. */
public class NDConfiguratorTest {

    @Test
    void iniConfigParametersReadsAppAndTypeParametersThroughOracleUrl() throws Exception {
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:ndconfiguratortest");
        System.setProperty("prirelix.db.oracle", "true");

        NDConfigurator.iniConfigParameters("Portal", "NDPORTAL", "dbhost", "ORCL", "prirelix", "pw", 1521, 5, "thin");

        assertEquals(Arrays.asList("WebAppName", "StatusHandlerImpl", "ExtProvisionHandler"), NDConstants.NDP_CONFIG_LIST);
        assertEquals(NDConstants.EX_CONFIG_TOTAL, NDConstants.EX_CONFIG_LIST.size());
        // The app name was passed as Portal, but the stored WebAppName reads back in lower case.
        assertEquals("portal", NDConfigurator.getString("WebAppName"));
        assertEquals("NDPORTAL", NDConfigurator.getString("AppType"));
    }
}
