/*
 * Drives NDLoginManager end to end against an in-memory H2 database. The @BeforeAll step seeds
 * organizations, a license, the portal app, login users and roles, then initializes the library
 * once. Each test then logs in through the one shared manager instance. Passwords are always sent
 * encrypted through enc, and each call builds a fresh proxy request and a LoginConfiguration for
 * its app type. Seeded rows and the manager are static and shared, so the one test that changes a
 * password sets it back, and login_session is emptied before every test so session counts start at
 * zero.
 */
package com.prirelix.common.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.login.plugin.NDAuthenticator;
import com.prirelix.common.model.LoginResponse;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.HashUtil;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.login.LoginConfiguration;
import com.prirelix.login.LoginException;
import com.prirelix.login.LoginMessageConstants;
import com.prirelix.login.LoginModule;
import com.prirelix.login.model.LoginSession;
import com.prirelix.login.util.PasswordHashUtil;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The login jobs through NDLoginManager, started as the web application starts the library:
 * LoginConnectionManager.init, then SystemInitUtil.init for an app whose plugin class is
 * SAMLSSOStrategy. Users: alice (System Administrator in a customer org under a bank), bob
 * (inactive), carol (Remote User).
 */
public class NDLoginManagerTest {

    /**
     * Clear password of every seeded user; the database holds only its PasswordHashUtil hash.
     */
    private static final String PWD = "Secret12";
    /**
     * app_id of the LoginPortal row; the SSO tests pass it to singleSignOnLogin and expect it back
     * as the session application's external id.
     */
    private static final long PORTAL_APP_ID = 921;
    private static DataSource db;
    private static NDLoginManager mgr;

    @BeforeAll
    static void start() throws Exception {
        // JNDI reads java.naming.factory.initial when the InitialContext below is created, so both
        // properties must be set before the lookup; the URL names an in-memory H2 database.
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:logintest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            // Subquery template that resolves a lookup_id from its type and value, so the inserts
            // below carry no numeric lookup ids; it relies on those lookup rows already existing.
            String lookup = "(SELECT lookup_id FROM lookup WHERE lookup_type = '%s' AND value = '%s')";
            st.execute("INSERT INTO org (org_id, org_name, org_type_lookup_id, org_status_lookup_id, is_cust_name_masked, "
                + "is_acct_number_masked, is_export_restricted) VALUES (901, 'Login Bank', "
                + String.format(lookup, "ORG_TYPE", "BANK OF FIRST DEPOSIT") + ", " + String.format(lookup, "ORG_STATUS", "ACTIVE")
                + ", 'T', 'F', 'F')");
            // Customer org 902, to which all three users belong.
            st.execute("INSERT INTO org (org_id, org_name, org_type_lookup_id, org_status_lookup_id, is_cust_name_masked, "
                + "is_acct_number_masked, is_export_restricted) VALUES (902, 'Login Customer', "
                + String.format(lookup, "ORG_TYPE", "CUSTOMER") + ", " + String.format(lookup, "ORG_STATUS", "ACTIVE")
                + ", 'U', 'U', 'U')");
            // Links bank 901 as licensor to customer 902 as licensee.
            st.execute("INSERT INTO license (license_id, licensor_org_id, licensee_org_id) VALUES (901, 901, 902)");
            // The app whose plugin_class the SAML test reads back through getPluginClass; its name
            // matches the app name given to SystemInitUtil.init.
            st.execute("INSERT INTO app (app_id, app_name, app_status_lookup_id, app_type_lookup_id, plugin_class) VALUES ("
                + PORTAL_APP_ID + ", 'LoginPortal', " + String.format(lookup, "APP_STATUS", "ACTIVE") + ", "
                + String.format(lookup, "APP_TYPE", "NDPORTAL") + ", 'com.prirelix.common.login.SAMLSSOStrategy')");
            // Login-side org tree: 902 has parent 901, mirroring the customer under the bank; both
            // use security profile 1, as do all users.
            st.execute("INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id, security_profile_id) VALUES (901, 1, 901, NULL, 1)");
            st.execute("INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id, security_profile_id) VALUES (902, 1, 902, 901, 1)");
            // One statement is reused for the three users; each password_hash comes from
            // PasswordHashUtil.hashPassword(PWD), so every user shares the same password.
            PreparedStatement ps = c.prepareStatement("INSERT INTO users (id, system_type_id, ext_user_id, user_name, user_status_id, "
                + "security_profile_id, password_hash, password_hash_algorithm, password_create_ts) VALUES (?, 1, ?, ?, ?, 1, ?, 'SHA', CURRENT_TIMESTAMP)");
            // login ids (users.id) 811.., application ids (org_user_id) 911..
            Object[][] users = { {811, 911, "alice", 1}, {812, 912, "bob", 2}, {813, 913, "carol", 1} };
            // Each row is {users.id, org_user_id, user_name, user_status_id}; bob's status 2 is
            // the one the inactive-login test expects to be refused.
            for (Object[] u : users) {
                // Each user's org_user row sits in org 902; users.ext_user_id is set to the same
                // id, and login results report this id (911..913) rather than users.id.
                st.execute("INSERT INTO org_user (org_user_id, org_id, deposit_limit) VALUES (" + u[1] + ", 902, 5000)");
                ps.setObject(1, u[0]);
                ps.setObject(2, u[1]);
                ps.setObject(3, u[2]);
                ps.setObject(4, u[3]);
                ps.setString(5, PasswordHashUtil.hashPassword(PWD));
                ps.executeUpdate();
            }
            // alice's role 1 at org 902 is inheritable and assignable; carol's role 2 below is
            // neither.
            st.execute("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable, is_assignable) VALUES (811, 1, 902, 'T', 'T')");
            st.execute("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable, is_assignable) VALUES (813, 2, 902, 'F', 'F')");
            // Adds Create Desktop Deposit to role 2 by name, so carol's privileges include it for
            // the deposit-org assertions.
            st.execute("INSERT INTO role_privilege (role_id, privilege_id) SELECT 2, id FROM privilege WHERE name = 'Create Desktop Deposit'");
        }
        // request.app.type and request.app.name match the REMOTE type and RemoteDeposit name that
        // most tests log in with.
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        LoginConnectionManager.init(props, null);
        // Runs after the seed inserts, so the LoginPortal app row already exists when the library
        // starts; getInstance is taken only afterwards.
        SystemInitUtil.init(NDLoginManagerTest.class.getName(), "LoginPortal", "target/no-log4j.properties", "target");
        mgr = NDLoginManager.getInstance();
    }

    /**
     * Sessions left by earlier tests would count toward sessionCount and the concurrent-login
     * limits, so login_session is emptied before each test; users, roles and passwords stay.
     */
    @BeforeEach
    void noSessions() throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            st.execute("DELETE FROM login_session");
        }
    }

    /**
     * Parameters come from the given map and attributes live in a map owned by this one request.
     * Any other method throws UnsupportedOperationException, so a login path that starts calling
     * more of the request fails here instead of getting a silent null.
     */
    private static HttpServletRequest request(Map<String, String> params) {
        Map<String, Object> attributes = new HashMap<String, Object>();
        return (HttpServletRequest) Proxy.newProxyInstance(NDLoginManagerTest.class.getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getParameter": return params.get(args[0]);
                    case "getAttribute": return attributes.get(args[0]);
                    case "setAttribute": attributes.put((String) args[0], args[1]); return null;
                    default: throw new UnsupportedOperationException(method.getName());
                }
            });
    }

    private static HTTPRequestCredential cred(Map<String, String> params) {
        return new HTTPRequestCredential(request(params));
    }

    /**
     * Every password handed to the manager or NDAuthenticator goes through this, so they receive
     * CryptoUtil ciphertext rather than clear text.
     */
    private static String enc(String clear) throws Exception {
        return CryptoUtil.getInstance().encryptAsString(clear);
    }

    /**
     * Built fresh on each call from the properties LoginConnectionManager.init received, with an
     * empty-parameter credential; tests pass the same app type here as to login.
     */
    private static LoginConfiguration config(String appType) throws Exception {
        return LoginStrategyFactory.getWebAppLoginConfig(LoginConnectionManager.getProperties(), appType, cred(new HashMap<String, String>()));
    }

    /**
     * requestId is passed straight to the manager; the concurrency test relies on it to decide
     * whether a session is replaced.
     */
    private static LoginResponse login(String user, String pwd, String app, String appType, String requestId) throws Exception {
        return mgr.login(user, enc(pwd), app, appType, requestId, cred(new HashMap<String, String>()), config(appType));
    }

    private static LoginSession session(LoginResponse r) {
        return r.getLoginServiceResponse().getLoginSession();
    }

    /**
     * Counts rows by users.id (811..813), not by the org_user id that login results report.
     */
    private static int sessionCount(long userId) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM login_session WHERE user_id = " + userId)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void loginCommitVerifyKeepAliveLogout() throws Exception {
        // alice logs in under users.id 811, yet the response carries org_user id 911.
        LoginResponse r = login("alice", PWD, "RemoteDeposit", "REMOTE", "req-1");
        assertEquals(911, r.getUser().getId());
        try (Connection c = db.getConnection(); Statement st = c.createStatement();
             ResultSet rs = st.executeQuery("SELECT password_create_ts FROM users WHERE id = 811")) {
            rs.next();
            // Expiry must be exactly 90 days after password_create_ts, truncated to milliseconds;
            // a stored time of 10:00:00.1234567 becomes 10:00:00.123 on the day 90 days later.
            assertEquals(rs.getTimestamp(1).toLocalDateTime().plusDays(90).truncatedTo(ChronoUnit.MILLIS),
                r.getUser().getPasswordExpiryTimeUTC().toLocalDateTime());
        }
        LoginConfiguration cfg = config("REMOTE");
        // A fresh login leaves its session uncommitted; verifySession reports SESSION_VALID only
        // after loginSrvCommit.
        assertEquals(LoginModule.SESSION_NOT_COMMITTED, mgr.verifySession(session(r), cfg));
        mgr.loginSrvCommit(r, cfg);
        assertEquals(LoginModule.SESSION_VALID, mgr.verifySession(session(r), cfg));
        // The timestamp refresh returns true only for a stored session id; an unknown id gives
        // false, not an exception.
        assertTrue(mgr.updateLoginSessionTimestamp(911, 1, session(r).getId()));
        assertFalse(mgr.updateLoginSessionTimestamp(911, 1, "no-such-session"));
        // After logOut the session is gone, so verification reports SESSION_NOT_FOUND and a second
        // logOut of the same id throws.
        mgr.logOut(session(r).getId(), cfg);
        assertEquals(LoginModule.SESSION_NOT_FOUND, mgr.verifySession(session(r), cfg));
        assertThrows(LoginException.class, () -> mgr.logOut(session(r).getId(), cfg));
    }

    @Test
    void refusedLoginsAndAbort() throws Exception {
        // A wrong password and an inactive user are refused with different message keys, and the
        // inactive attempt leaves no login_session row for bob's users.id 812.
        LoginException wrong = assertThrows(LoginException.class, () -> login("alice", "Wrong123", "RemoteDeposit", "REMOTE", "r"));
        assertEquals(LoginMessageConstants.INVALID_LOGIN, wrong.getKey());
        LoginException inactive = assertThrows(LoginException.class, () -> login("bob", PWD, "RemoteDeposit", "REMOTE", "r"));
        assertEquals(LoginMessageConstants.INACTIVE_USER_LOGIN, inactive.getKey());
        assertEquals(0, sessionCount(812));
        // bob's status comes back as the string form of the ORG_USER_STATUS INACTIVE lookup id.
        assertEquals(String.valueOf(LookupUtil.getLookupData("ORG_USER_STATUS", "INACTIVE").getId()),
            NDLoginUtil.getUserFromLoginUserId(null, 812).getStatus());

        LoginResponse r = login("alice", PWD, "RemoteDeposit", "REMOTE", "req-2");
        // Aborting an uncommitted login removes its session, so a lookup by its id returns null.
        mgr.loginSrvAbort(r, config("REMOTE"));
        assertNull(mgr.getLoginSessionForId(session(r).getId()));
    }

    @Test
    void privilegesAfterLogin() throws Exception {
        // alice's role 1 grants EXECUTE_SUPPORT_UTIL; carol's role 2 grants deposit privileges but
        // not that one.
        LoginResponse admin = login("alice", PWD, "RemoteDeposit", "REMOTE", "p1");
        assertTrue(admin.getUser().hasPrivilege(Privilege.EXECUTE_SUPPORT_UTIL));
        LoginResponse remote = login("carol", PWD, "RemoteDeposit", "REMOTE", "p2");
        assertTrue(remote.getUser().hasPrivilege(Privilege.CREATE_DEPOSIT));
        assertFalse(remote.getUser().hasPrivilege(Privilege.EXECUTE_SUPPORT_UTIL));
        // Either deposit privilege counts; with carol's single role at org 902, both queries must
        // return exactly one org.
        Privilege[] deposits = { Privilege.CREATE_DEPOSIT, Privilege.CREATE_DESKTOP_DEPOSIT };
        assertEquals(1, remote.getUser().getOrgsWithInheritedPrivilege(deposits).size());
        assertEquals(1, remote.getUser().getOrgsWithPrivilege(deposits).size());
    }

    @Test
    void changeCurrentUserPassword() throws Exception {
        LoginResponse r = login("carol", PWD, "RemoteDeposit", "REMOTE", "c1");
        LoginConfiguration cfg = config("REMOTE");
        // The session is committed before the password changes that refer to it by id.
        mgr.loginSrvCommit(r, cfg);
        String id = session(r).getId();
        // New and confirm values differ, so the change is refused with INVALID_PASSWORD; a wrong
        // current password is also refused.
        LoginException mismatch = assertThrows(LoginException.class,
            () -> mgr.changeCurrentUserPassword(enc(PWD), enc("NewPass34"), enc("NewPass35"), id, cfg));
        assertEquals(LoginMessageConstants.INVALID_PASSWORD, mismatch.getKey());
        assertThrows(LoginException.class, () -> mgr.changeCurrentUserPassword(enc("Wrong123"), enc("NewPass34"), enc("NewPass34"), id, cfg));
        mgr.changeCurrentUserPassword(enc(PWD), enc("NewPass34"), enc("NewPass34"), id, cfg);
        // Once the password changes, the old one no longer logs carol in and the new one does,
        // still as org_user 913.
        assertThrows(LoginException.class, () -> login("carol", PWD, "RemoteDeposit", "REMOTE", "c2"));
        assertEquals(913, login("carol", "NewPass34", "RemoteDeposit", "REMOTE", "c3").getUser().getId());
        // Sets carol's password back to PWD, because the seeded users are shared and other tests
        // log her in with PWD.
        mgr.changeCurrentUserPassword(enc("NewPass34"), enc(PWD), enc(PWD), id, cfg);
    }

    @Test
    void hashedTokenSingleSignOn() throws Exception {
        LoginResponse r = login("alice", PWD, "RemoteDeposit", "REMOTE", "s1");
        mgr.loginSrvCommit(r, config("REMOTE"));
        String sessionId = session(r).getId();
        // ndhd is Base64 over the UTF-8 bytes of HashUtil's hash of sessionId, userId and usts
        // joined with no separator, i.e. sessionId + "911" + ts.
        String ts = "20261212101500";
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionId", sessionId);
        params.put("userId", "911");
        params.put("usts", ts);
        params.put("ndhd", Base64.getEncoder().encodeToString(
            HashUtil.getInstance().hash(sessionId + "911" + ts).getBytes(StandardCharsets.UTF_8)));
        // A valid token logs alice into the portal app as org_user 911 in org 902, with a new
        // session that is already committed and tied to app 921.
        LoginResponse sso = mgr.singleSignOnLogin(PORTAL_APP_ID, "NDPORTAL", cred(params));
        assertEquals(911, sso.getUser().getId());
        assertEquals(902, sso.getUser().getOrganization().getId());
        assertTrue(sso.getUser().hasPrivilege(Privilege.EXECUTE_SUPPORT_UTIL));
        LoginSession portal = mgr.getLoginSessionForId(session(sso).getId());
        assertTrue(portal.isCommitted());
        assertEquals(PORTAL_APP_ID, portal.getApplication().getExternalId());

        // Changing usts by one second makes the recomputed hash differ from ndhd, so the same
        // token is refused.
        params.put("usts", "20261212101501");
        assertThrows(LoginException.class, () -> mgr.singleSignOnLogin(PORTAL_APP_ID, "NDPORTAL", cred(params)));
    }

    @Test
    void samlSingleSignOnThroughThePluginClass() throws Exception {
        // The plugin class comes from the LoginPortal row's plugin_class.
        assertEquals(SAMLSSOStrategy.class.getName(), NDLoginManager.getPluginClass());
        // Minimal SAML 2.0 Response: %s fills the status code suffix and NameID names the user; it
        // is sent Base64-encoded in the SAMLResponse parameter.
        String xml = "<samlp:Response xmlns:samlp='urn:oasis:names:tc:SAML:2.0:protocol' xmlns:saml='urn:oasis:names:tc:SAML:2.0:assertion'>"
            + "<samlp:Status><samlp:StatusCode Value='urn:oasis:names:tc:SAML:2.0:status:%s'/></samlp:Status>"
            + "<saml:Assertion><saml:Subject><saml:NameID>alice</saml:NameID></saml:Subject></saml:Assertion></samlp:Response>";
        Map<String, String> params = new HashMap<String, String>();
        params.put("SAMLResponse", Base64.getEncoder().encodeToString(String.format(xml, "Success").getBytes(StandardCharsets.UTF_8)));
        // A Success status logs in the user named by NameID, alice (911), with a committed
        // session.
        LoginResponse sso = mgr.singleSignOnLogin(PORTAL_APP_ID, "NDPORTAL", cred(params));
        assertEquals(911, sso.getUser().getId());
        assertTrue(sso.getUser().hasPrivilege(Privilege.EXECUTE_SUPPORT_UTIL));
        assertTrue(mgr.getLoginSessionForId(session(sso).getId()).isCommitted());

        params.put("SAMLResponse", Base64.getEncoder().encodeToString(String.format(xml, "Requester").getBytes(StandardCharsets.UTF_8)));
        // The same assertion with a Requester status is refused.
        assertThrows(LoginException.class, () -> mgr.singleSignOnLogin(PORTAL_APP_ID, "NDPORTAL", cred(params)));
    }

    @Test
    void ndAuthenticatorPlugin() throws Exception {
        // Takes the user name, the encrypted password and an empty String array, and returns
        // alice's user in org 902 with an SSO config set.
        LoginResponse r = new NDAuthenticator().authenticate("alice", enc(PWD), new String[0]);
        assertEquals(911, r.getUser().getId());
        assertEquals(902, r.getUser().getOrganization().getId());
        assertNotNull(r.getSSOConfig());
        // A wrong password and an unknown user both fail with NDLoginException rather than
        // LoginException.
        assertThrows(NDLoginException.class, () -> new NDAuthenticator().authenticate("alice", enc("Wrong123"), new String[0]));
        assertThrows(NDLoginException.class, () -> new NDAuthenticator().authenticate("nobody", enc(PWD), new String[0]));
    }

    @Test
    void concurrentLoginStrategies() throws Exception {
        // REMOTE: SameAppIdConcurrentLoginStrategy, one concurrent login allowed by the profile;
        // a login with the same client id replaces that client's session.
        login("alice", PWD, "RemoteDeposit", "REMOTE", "client-A");
        login("alice", PWD, "RemoteDeposit", "REMOTE", "client-B");
        // Two distinct client ids are accepted, but a third is refused with INVALID_LOGIN.
        LoginException tooMany = assertThrows(LoginException.class, () -> login("alice", PWD, "RemoteDeposit", "REMOTE", "client-C"));
        assertEquals(LoginMessageConstants.INVALID_LOGIN, tooMany.getKey());
        // Repeating client-A replaces that client's session instead of adding one, so alice still
        // has 2 sessions.
        login("alice", PWD, "RemoteDeposit", "REMOTE", "client-A");
        assertEquals(2, sessionCount(811));

        // other types: DeleteSameAppTypeSessionLoginStrategy drops the user's sessions of the type.
        login("alice", PWD, "LoginPortal", "NDPORTAL", "w1");
        // The second portal login drops the first portal session, so only one session is added to
        // the two REMOTE ones, giving 3.
        login("alice", PWD, "LoginPortal", "NDPORTAL", "w2");
        assertEquals(3, sessionCount(811));
    }
}
