/*
 * Exercises DepositMediator on an in-memory database that library startup fills with the routing
 * table, inserting bundle and deposit_review rows directly and reading each deposit's status and
 * assigned app back with SQL. start looks up the Extractor app's id once; noDeposits empties both
 * deposit tables before every test, so each test sees only the deposits it inserts. The tests
 * cover the status for a new deposit, the order in which an extractor is handed queued and
 * timed-out deposits inside one Transaction, assigning, moving and releasing through the
 * ExtractorRouter interface, an app type with no router conditions, and a routing table that
 * cannot be read.
 */
package com.prirelix.common.router;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.router.exception.RouterInitializationException;
import com.prirelix.common.routeradapter.ExtractorRouter;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.SystemInitUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Deposit routing on the stand-in database with the shipped routing table: an extractor takes
 * deposits from EXTRACTION QUEUED (EXTRACTING, then TRANSFERRING, in process, time out after 600
 * and 1800 seconds); a new deposit of the remote app goes to VALIDATION QUEUED.
 */
public class DepositMediatorTest {

    private static DataSource db;
    /**
     * The id of the app row named Extractor; deposits assigned in the tests are expected to carry
     * it.
     */
    private static long extractorAppId;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:routingtest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        LoginConnectionManager.init(props, null);
        SystemInitUtil.init(DepositMediatorTest.class.getName(), "RemoteDeposit", "002_common/conf/prirelix.xlog", "target");
        extractorAppId = query("SELECT app_id FROM app WHERE app_name = 'Extractor'");
    }

    @BeforeEach
    void noDeposits() throws Exception {
        // Review rows go before the bundles they join to by bundle_id.
        sql("DELETE FROM deposit_review");
        sql("DELETE FROM bundle");
    }

    private static int status(String value) {
        // Turns a DEPOSIT_STATUS value into its lookup id; the inserts and the expected statuses
        // use these ids.
        return LookupUtil.getLookupData("DEPOSIT_STATUS", value).getId();
    }

    /** A deposit in the status, its status set the given seconds ago, assigned to the app (0: none). */
    private static void deposit(long bundleId, String status, int secondsAgo, long assignedAppId) throws Exception {
        // The deposit number is set to the bundle id, so the id returned by the mediator can be
        // compared with the bundle id.
        sql("INSERT INTO bundle (bundle_id, assigned_app_id) VALUES (" + bundleId + ", " + assignedAppId + ")");
        // Dividing the seconds by 86400.0 turns them into a fraction of a day to subtract from the
        // current UTC time; 700 seconds is about 0.0081 of a day, which puts a deposit past a
        // 600-second limit but within an 1800-second one.
        sql("INSERT INTO deposit_review (bundle_id, deposit_nbr, deposit_status_lookup_id, status_timestamp) VALUES ("
            + bundleId + ", " + bundleId + ", " + status(status) + ", SYS_EXTRACT_UTC(SYSTIMESTAMP) - " + secondsAgo + " / 86400.0)");
    }

    /** "status/assigned app" of the deposit. */
    private static String state(long bundleId) throws Exception {
        // A LEFT JOIN on lookup means a status id with no lookup row shows as null/... rather than
        // dropping the row; the deposit itself must exist, since rs.next() is not checked.
        try (Connection c = db.getConnection(); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT l.value, b.assigned_app_id FROM deposit_review d JOIN bundle b "
                 + "ON b.bundle_id = d.bundle_id LEFT JOIN lookup l ON l.lookup_id = d.deposit_status_lookup_id "
                 + "WHERE d.bundle_id = " + bundleId)) {
            rs.next();
            return rs.getString(1) + "/" + rs.getLong(2);
        }
    }

    private static void sql(String sql) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Returns the first column of the first row as a long; used once, for the Extractor app id.
     */
    private static long query(String sql) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getLong(1);
        }
    }

    @Test
    void aNewDepositGoesToTheValidatorsQueue() throws Exception {
        // For the remote app type, the next state of a new deposit is VALIDATION QUEUED.
        assertEquals(status("VALIDATION QUEUED"), new DepositMediator("REMOTE").getStatusForNewDeposit(StateManager.STATE_NEXT));
    }

    @Test
    void theNextDepositIsATimedOutOneBeforeTheEarliestQueued() throws Exception {
        deposit(501, "EXTRACTION QUEUED", 300, 0);
        deposit(502, "EXTRACTION QUEUED", 200, 0);
        deposit(503, "EXTRACTING", 700, 77);   // past its 600 seconds, held by a dead extractor
        deposit(504, "TRANSFERRING", 700, 78); // still within its 1800 seconds
        DepositMediator mediator = new DepositMediator("EXTRACTOR");
        Transaction tran = new Transaction();
        try {
            // All four calls share one transaction: the timed-out 503 comes first, then 501 before
            // 502 because it has waited longer (300 seconds against 200), then the empty-queue
            // value, because 504 is still within its limit.
            assertEquals(503, mediator.getNextQueuedDepositAndAssign(tran, extractorAppId, StateManager.STATE_NEXT));
            assertEquals(501, mediator.getNextQueuedDepositAndAssign(tran, extractorAppId, StateManager.STATE_NEXT));
            assertEquals(502, mediator.getNextQueuedDepositAndAssign(tran, extractorAppId, StateManager.STATE_NEXT));
            assertEquals(DepositMediator.DEPOSIT_QUEUE_EMPTY,
                mediator.getNextQueuedDepositAndAssign(tran, extractorAppId, StateManager.STATE_NEXT));
            // Committing before the state checks lets their separate connections see the
            // assignments.
            tran.commit();
        } finally {
            tran.close();
        }
        // 503 moves from the dead app 77 to the extractor and stays EXTRACTING.
        assertEquals("EXTRACTING/" + extractorAppId, state(503));
        assertEquals("EXTRACTING/" + extractorAppId, state(501));
        // 504 keeps both its status and its app 78, since it had not timed out.
        assertEquals("TRANSFERRING/78", state(504));
    }

    @Test
    void theFunctionAssignsTheNextDeposit() throws Exception {
        deposit(511, "EXTRACTION QUEUED", 100, 0);
        deposit(512, "EXTRACTING", 700, 77);
        // Typed as the interface so that the call goes through ExtractorRouter's signature.
        ExtractorRouter router = new DepositMediator("EXTRACTOR");
        Transaction tran = new Transaction();
        try {
            // The timed-out 512 comes before the queued 511, and when nothing is left this call
            // returns -1.
            assertEquals(512, router.getNextDepositNewFunctionTest(tran, extractorAppId, ExtractorRouter.EXT_ASSIGN_CONDITION));
            assertEquals(511, router.getNextDepositNewFunctionTest(tran, extractorAppId, ExtractorRouter.EXT_ASSIGN_CONDITION));
            assertEquals(-1, router.getNextDepositNewFunctionTest(tran, extractorAppId, ExtractorRouter.EXT_ASSIGN_CONDITION));
            tran.commit();
        } finally {
            tran.close();
        }
        assertEquals("EXTRACTING/" + extractorAppId, state(511));
        assertEquals("EXTRACTING/" + extractorAppId, state(512));
    }

    /** Through the interface, in its parameter order: (tran, appId, depositId, condition). */
    @Test
    void aDepositIsAssignedMovedAndReleased() throws Exception {
        deposit(521, "EXTRACTION QUEUED", 100, 0);
        ExtractorRouter router = new DepositMediator("EXTRACTOR");
        Transaction tran = new Transaction();
        try {
            router.assignDepositToApp(tran, extractorAppId, 521, ExtractorRouter.EXT_ASSIGN_CONDITION);
            // Each step is committed before state reads it on its own connection; the same
            // transaction object is reused across the three steps.
            tran.commit();
            assertEquals("EXTRACTING/" + extractorAppId, state(521));
            router.moveDepositInApp(tran, extractorAppId, 521, ExtractorRouter.FILE_TRANSFER_CONDITION);
            tran.commit();
            assertEquals("TRANSFERRING/" + extractorAppId, state(521));
            router.releaseDepositFromApp(tran, extractorAppId, 521, ExtractorRouter.FILE_TRANSFER_FAILED_CONDITION);
            tran.commit();
            // A failed transfer releases the deposit to EXTRACTION EXCEPTION and resets its
            // assigned app to 0.
            assertEquals("EXTRACTION EXCEPTION/0", state(521));
        } finally {
            tran.close();
        }
    }

    /**
     * An app type with no router conditions gets an empty routing table (no route, no queue), as
     * RouterStateCache has it; a routing table the database cannot read fails the start.
     */
    @Test
    void anAppTypeWithoutRouterConditionsAndAnUnreadableRoutingTable() throws Exception {
        deposit(531, "EXTRACTION QUEUED", 100, 0);
        // CG has no router conditions, so it has no status for a new deposit (0) and no next
        // deposit (-1) even though 531 is queued; the test passes a null transaction for this
        // call.
        DepositMediator cg = new DepositMediator("CG");
        assertEquals(0, cg.getStatusForNewDeposit(StateManager.STATE_NEXT));
        assertEquals(-1, cg.getNextDepositNewFunctionTest(null, extractorAppId, StateManager.STATE_NEXT));
        // Renaming the table makes the routing table unreadable when the EXTRACTOR mediator is
        // built, so its constructor throws.
        sql("ALTER TABLE router_condition RENAME TO router_condition_off");
        try {
            assertThrows(RouterInitializationException.class, () -> new DepositMediator("EXTRACTOR"));
        } finally {
            // Renaming the table back in finally keeps it in place for later tests even if the
            // assertion fails.
            sql("ALTER TABLE router_condition_off RENAME TO router_condition");
        }
        // 531 is still queued and unassigned, so neither the CG calls nor the failed start changed
        // it.
        assertEquals("EXTRACTION QUEUED/0", state(531));
    }
}
