/*
 * Tests org, user and account administration through the DAO beans on an in-memory H2 database,
 * with the login framework and then the library started as the web application starts them. The
 * @BeforeAll step builds the org tree through the same create path the application uses, then adds
 * users, roles, accounts, a mobile configuration and an adjustment message with plain SQL. Every
 * test reads this shared state, and some add rows of their own. Cursor results are compared as
 * space-separated strings built by rows, so each assertion names the columns it checks.
 */
package com.prirelix.common.dao.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.bean.NDUser;
import com.prirelix.common.bean.OrgImpl;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.model.OrgExt;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.login.impl.model.UserImpl;
import com.prirelix.login.model.Organization;
import com.prirelix.login.model.SecurityProfile;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Org, user and account administration through the DAO beans and the GET_PKG/INS_PKG/UPD_PKG/
 * DEL_PKG stand-ins, started as the web application starts the library. Tree (each org made with
 * its defaults, so licensed by its parent): Service Provider >
 * Bank A > Cust 1..3, Service Provider > Bank B (no children). ann: System Administrator at Bank A
 * (inheritable); rem: Remote User at Cust 1. Cust 1 has users ann, bob, rem and three accounts.
 */
public class OrgAdminTest {

    private static final long ADMIN = 1; // the seed's admin (org_user_id and users.id), at the Service Provider
    private static final Org ORG = new Org(); // the org procedures' bean: its cursors are detached from it
    private static DataSource db;
    /**
     * Org ids are assigned by create during startup, so the tests refer to these fields rather
     * than to fixed numbers.
     */
    private static long sp, bankA, bankB, cust1, cust2, cust3;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:orgadmintest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        // The login framework is started before SystemInitUtil.init, the same order StartLibrary
        // uses.
        LoginConnectionManager.init(props, null);
        SystemInitUtil.init(OrgAdminTest.class.getName(), "RemoteDeposit", "target/no-log4j.properties", "target");
        // The seed's root org is found by its name, so its id is never assumed.
        sp = sql("SELECT org_id FROM org WHERE org_name = 'Service Provider'").get(0);
        bankA = create("Bank A", "BANK OF FIRST DEPOSIT", sp);
        bankB = create("Bank B", "BANK OF FIRST DEPOSIT", sp);
        // Cust 3 is created before Cust 1 and Cust 2, yet the child lists below come back sorted
        // by name, so their order does not follow creation order.
        cust3 = create("Cust 3", "CUSTOMER", bankA);
        cust1 = create("Cust 1", "CUSTOMER", bankA);
        cust2 = create("Cust 2", "CUSTOMER", bankA);
        String[] names = { "ann", "bob", "rem" };
        for (int i = 0; i < names.length; i++) {
            // Each user gets an org_user row and a users row with the same id, 7001 to 7003, all
            // at Cust 1.
            sql("INSERT INTO org_user (org_user_id, org_id, deposit_limit) VALUES (" + (7001 + i) + ", " + cust1 + ", 100)");
            sql("INSERT INTO users (id, system_type_id, ext_user_id, user_name, user_status_id, security_profile_id) VALUES ("
                + (7001 + i) + ", 1, " + (7001 + i) + ", '" + names[i] + "', 1, 1)");
        }
        // Roles are granted on login_org ids, not org ids, hence loginOrg; ann's role at Bank A is
        // inheritable, so it reaches Bank A's children, while rem's is not.
        sql("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable) VALUES (7001, 1, " + loginOrg(bankA) + ", 'T'), "
            + "(7003, 2, " + loginOrg(cust1) + ", 'F')");
        // The ids come from the account_id sequence; account numbers 11, 22 and 33 make the page
        // checks easy to read.
        sql("INSERT INTO account (account_id, org_id, account_nbr, account_name) VALUES (account_id.NEXTVAL, " + cust1
            + ", '11', 'Payroll'), (account_id.NEXTVAL, " + cust1 + ", '22', 'Operating'), (account_id.NEXTVAL, " + cust1 + ", '33', 'Savings')");
        // Marks Cust 1 as a mobile org with the external reference c1ref, which the mobile and
        // message tests look it up by.
        sql("UPDATE org SET is_mobile_org = 'T', ext_app_org_ref = 'c1ref', ext_app_lookup_id = " + lookup("EXT_APP", "NETSUITE")
            + " WHERE org_id = " + cust1);
        sql("INSERT INTO mobile_config (mobile_config_id, org_id, mitek_user_name, url, prov_user_role_name_id) VALUES "
            + "(mobile_config_id.NEXTVAL, " + cust1 + ", 'mitek1', 'https://mobile.example', 2)");
        sql("INSERT INTO message (message_id, message_type_lookup_id, org_id, message_text, create_ts) VALUES (message_id.NEXTVAL, "
            + lookup("MESSAGE_TYPE", "IRDC ADJUSTMENT") + ", " + cust1 + ", 'Item adjusted', CURRENT_TIMESTAMP)");
    }

    /** Runs the statement on the stand-in database; a query answers its first column. */
    private static List<Long> sql(String sql) throws SQLException {
        // Opens a fresh connection for each call; execute returns true only for a query, so
        // inserts and updates answer an empty list.
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            List<Long> values = new ArrayList<Long>();
            if (st.execute(sql)) {
                for (ResultSet rs = st.getResultSet(); rs.next(); ) {
                    values.add(rs.getLong(1));
                }
            }
            return values;
        }
    }

    private static int lookup(String type, String value) {
        return LookupUtil.getLookupData(type, value).getId();
    }

    /**
     * Maps an org id to its login_org id; get(0) throws IndexOutOfBoundsException when the org has
     * no login_org row.
     */
    private static long loginOrg(long orgId) throws SQLException {
        return sql("SELECT id FROM login_org WHERE ext_org_id = " + orgId).get(0);
    }

    /**
     * Creates the org through the Org bean, then inserts its defaults with a second bean, and
     * returns the new id that create sets on the OrgExt.
     */
    private static long create(String name, String type, long parent) throws SQLException {
        OrgExt org = new OrgExt();
        org.setOrgName(name);
        org.setOrgTypeId(lookup("ORG_TYPE", type));
        org.setOrgStatusId(lookup("ORG_STATUS", "ACTIVE"));
        org.setOrgParentId(parent);
        org.setLoginServiceOrg(new Organization(0, 0, null, new SecurityProfile(1), true));
        ORG.create(org);
        Org defaults = new Org();
        defaults.insertNewOrgDefaults((int) org.getOrgId(), org.getOrgTypeId(), (int) parent);
        // The defaults bean is committed only when it has a transaction open, and it is closed
        // either way.
        if (defaults.isTransactionOn()) {
            defaults.commit(); // a bank's copies of the default merge templates
        }
        defaults.close();
        return org.getOrgId();
    }

    /** The values of the columns in each row of a cursor, space-separated. */
    private static List<String> rows(ResultSet rs, String... columns) throws SQLException {
        List<String> rows = new ArrayList<String>();
        while (rs.next()) {
            StringBuilder row = new StringBuilder();
            for (String column : columns) {
                row.append(row.length() == 0 ? "" : " ").append(rs.getString(column));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    @Test
    void topLevelAndChildOrgsOfAUser() throws Exception {
        long priv = Privilege.CREATE_CUSTOMER.getId();
        // ann (7001) holds her role at Bank A, so Bank A is her only top-level org: child_cnt is 3
        // for its three customers, and total_cnt is 1 for the one top-level row.
        assertEquals(List.of("Bank A 3 1"), rows(ORG.selectTopLevelOrgs(7001, priv), "org_name", "child_cnt", "total_cnt"));
        assertEquals(List.of("Cust 1 3", "Cust 2 3", "Cust 3 3"),
            rows(ORG.selectChildOrgsForUserAndPriv(7001, bankA, priv), "org_name", "total_cnt"));
        // The range from Cust 2 to Cust 3 returns only those two, with a total_cnt of 2 for the
        // range.
        assertEquals(List.of("Cust 2 2", "Cust 3 2"),
            rows(ORG.selectChildRangeForUserAndPriv(7001, cust2, cust3, priv), "org_name", "total_cnt"));
        // a Remote User sees only his org, and only with the privileges of his role
        assertEquals(List.of(), rows(ORG.selectTopLevelOrgs(7003, priv), "org_name"));
        // The same call with CREATE_DEPOSIT, which rem's role grants, returns his org.
        assertEquals(List.of("Cust 1"), rows(ORG.selectTopLevelOrgs(7003, Privilege.CREATE_DEPOSIT.getId()), "org_name"));
        assertEquals(List.of(), rows(ORG.selectChildOrgsForUserAndPriv(7003, bankA, priv), "org_name"));
    }

    @Test
    void orgTreeOfAnOrg() throws Exception {
        // ADMIN at the root sees Bank A at level 1 and its customers at level 2, sorted by name.
        assertEquals(List.of("1 Bank A BANK OF FIRST DEPOSIT", "2 Cust 1 CUSTOMER", "2 Cust 2 CUSTOMER", "2 Cust 3 CUSTOMER"),
            rows(ORG.selectChildOrgTree(ADMIN, bankA), "lvl", "org_name", "org_type"));
        // A customer's bank of first deposit is its parent bank.
        assertEquals(bankA, ORG.selectBOFDOrgId(cust2));
    }

    @Test
    void createUpdateDeleteAnOrg() throws Exception {
        // A correspondent bank created under the root must appear among the root's children for
        // the edit-correspondent privilege.
        long id = create("New Bank", "CORRESPONDENT BANK", sp);
        assertTrue(rows(ORG.selectChildOrgsForUserAndPriv(ADMIN, sp, Privilege.EDIT_CORRESPONDENT_BANK.getId()), "org_name")
            .contains("New Bank"));
        Org org = new Org();
        // selectWhereOrgId returns the row count, 1 here; next must be called before the setters
        // apply to that row.
        assertEquals(1, org.selectWhereOrgId(id));
        org.next();
        org.setOrgName("Renamed Bank");
        org.setDupCheckDays(7);
        org.update(); // H2's result set shows the changes once the row is written
        // The second update passes the login-side Organization with active set to false, which the
        // count of inactive login_org rows below checks.
        org.update(org, new Organization(loginOrg(id), id, null, new SecurityProfile(1), false));
        org.close();
        Org read = new Org(id);
        assertEquals("Renamed Bank 7 CORRESPONDENT BANK", read.getOrgName() + " " + read.getDupCheckDays() + " "
            + LookupUtil.getLookupValue(read.getOrgTypeLookupId()));
        read.close();
        assertEquals(List.of(1L), sql("SELECT COUNT(*) FROM login_org WHERE ext_org_id = " + id + " AND is_active = 'F'"));
        Org gone = new Org();
        gone.selectWhereOrgId(id);
        gone.next();
        // delete acts on the current row, so the select and next come first.
        gone.delete();
        gone.close();
        // The read-only select now finds 0 rows.
        assertEquals(0, ORG.selectWhereOrgIdReadOnly(id));
    }

    @Test
    void usersOfAnOrgByPage() throws Exception {
        OrgUser users = new OrgUser();
        // Element 0 of the returned array is the total user count, 3, while the result set holds
        // only the page: start 1, two rows, so ann and bob with their row numbers.
        assertEquals(3L, users.getUserListByOrgPaged(cust1, 1, 2)[0]);
        assertEquals(List.of("ann 1", "bob 2"), rows(users.getResultSet(), "name", "rnum"));
        users.close();
        SpUsersByOrg last = new SpUsersByOrg();
        // Starting at row 3 with room for 2 returns only rem, the last of the three users.
        last.select(cust1, 3, 2);
        assertTrue(last.next());
        assertEquals("rem 7003 Active", last.getUserName() + " " + last.getUserId() + " " + last.getStatus());
        assertFalse(last.next());
        last.close();
    }

    @Test
    void aRefusedNewUserLeavesNoRow() throws Exception {
        // A new user named ann at Cust 1, where that name is already taken.
        NDUser taken = new NDUser();
        taken.setUserName("ann");
        taken.setStatus(String.valueOf(lookup("ORG_USER_STATUS", "ACTIVE")));
        taken.setOrganization(new OrgImpl(cust1));
        UserImpl login = new UserImpl();
        login.setSecurityProfile(new SecurityProfile(1));
        taken.setLoginUser(login);
        OrgUser users = new OrgUser();
        assertThrows(SQLException.class, () -> users.create(taken));
        users.close();
        // Cust 1 still has three org_user rows, so the refused create left nothing behind.
        assertEquals(List.of(3L), sql("SELECT COUNT(*) FROM org_user WHERE org_id = " + cust1));
    }

    @Test
    void newOrgsShowOnceInTheOrgSearchAndInTheirBanksReport() throws Exception {
        SpOrgSearch orgs = new SpOrgSearch();
        // A search for "Cust" returns the total 3 and lists each new customer once, with its
        // parent's name.
        assertEquals(3, orgs.getSearchResultsSortByName("Cust", 1, 10, (int) ADMIN, (int) Privilege.VIEW_ACCOUNT.getId()));
        assertEquals(List.of("Cust 1 Bank A", "Cust 2 Bank A", "Cust 3 Bank A"), rows(orgs.getResultSet(), "org_name", "parent_org_name"));
        orgs.close();
        // A bundle received at Cust 2, which must count in Bank A's deposit status report.
        sql("INSERT INTO bundle (bundle_id, org_id, received_timestamp) VALUES (7101, " + cust2 + ", CURRENT_TIMESTAMP)");
        SpDepositStatus report = new SpDepositStatus();
        report.createRequest();
        // Parameters 2 to 9 are set to null so that the org id is the only filter.
        for (int i = 2; i <= 9; i++) {
            report.setString(i, null);
        }
        report.setPOrgId((int) bankA);
        report.executeRequest();
        // The one bundle under Bank A is counted once.
        assertEquals(1, report.getPTotRowCnt());
        assertEquals(List.of("7101"), rows(report.getResultSet(), "bundle_id"));
        report.close();
    }

    @Test
    void accountsOfAnOrgByPage() throws Exception {
        Account accounts = new Account();
        // The accounts are ordered by name (Operating, Payroll, Savings), so starting at row 2
        // leaves Payroll and Savings, while element 0 is still the total, 3.
        assertEquals(3L, accounts.getAccountListByOrgPaged(cust1, 2, 5)[0]);
        List<String> page = new ArrayList<String>();
        while (accounts.next()) {
            page.add(accounts.getAccountName() + " " + accounts.getAccountNbr());
        }
        assertEquals(List.of("Payroll 11", "Savings 33"), page);
        accounts.close();
    }

    @Test
    void emailConfigReadAndChanged() throws Exception {
        EmailConfigStoredProcedures dao = new EmailConfigStoredProcedures();
        // Cust 1 has no email settings of its own, so it inherits them, including the timezone.
        EmailConfig c1 = dao.getEmailConfig(cust1);
        assertEquals("true America/New_York", c1.isInherited() + " " + c1.getActualTimezone());
        // Settings saved at Bank A flow down to Cust 1, which still inherits.
        dao.updateEmailConfig(bankA, new EmailConfig(false, "UTC", "bank@a.example", "Hello"));
        c1 = dao.getEmailConfig(cust1);
        assertEquals("true bank@a.example", c1.isInherited() + " " + c1.getActualFromEmail());
        // Once Cust 1 has its own settings, its actual values are its own, and the default values
        // show what it would inherit from Bank A.
        dao.updateEmailConfig(cust1, new EmailConfig(false, "Europe/Paris", "c1@example", "Hi"));
        c1 = dao.getEmailConfig(cust1);
        assertEquals("false c1@example Europe/Paris bank@a.example UTC", c1.isInherited() + " " + c1.getActualFromEmail() + " "
            + c1.getActualTimezone() + " " + c1.getDefaultFromEmail() + " " + c1.getDefaultTimezone());
    }

    @Test
    void mobileConfigRead() throws Exception {
        SpGetMobileOrgList mobile = new SpGetMobileOrgList();
        mobile.getMobileConfigData(cust1);
        assertTrue(mobile.next());
        // The provisioning role id 2 stored for Cust 1 comes back as its role name, Remote User.
        assertEquals("true mitek1 https://mobile.example Remote User c1ref", mobile.isMobileOrg() + " " + mobile.getMitekUserName()
            + " " + mobile.getUrl() + " " + mobile.getProvUserRoleName() + " " + mobile.getExtOrgAppRefId());
        mobile.close();
    }

    @Test
    void adjustmentMessagesShownAndAcknowledged() throws Exception {
        // The external reference is matched whatever its case: C1REF here, c1ref below.
        assertTrue(ORG.isMessageAlertExist("C1REF", null, "NETSUITE"));
        ResultSet messages = ORG.getAdjustmentMessages("c1ref", null, "NETSUITE");
        assertTrue(messages.next());
        assertEquals("Item adjusted", messages.getString("message_text"));
        // Acknowledging the message as user 7002 (bob) clears the alert.
        ORG.acknowledgeAdjustment(messages.getLong("message_id"), 7002);
        assertFalse(ORG.isMessageAlertExist("c1ref", null, "NETSUITE"));
    }

    @Test
    void customDataOfAnOrgType() throws Exception {
        int customer = lookup("ORG_TYPE", "CUSTOMER");
        // Two definitions for the CUSTOMER org type; the result lists id 2 before id 1, matching
        // their third-column values 1 and 2.
        sql("INSERT INTO custom_data_definition VALUES (1, " + customer + ", 2, 'STRING', 'none'), (2, " + customer + ", 1, 'NUMBER', '0')");
        // Display text is chosen by language: "fr" gives Agence for id 1, and Limit, which has
        // only English text, is still returned.
        sql("INSERT INTO custom_data_display VALUES (1, 'en', 'Branch'), (2, 'en', 'Limit'), (1, 'fr', 'Agence')");
        // Cust 1 has a value only for id 2, so id 1 shows its default, none.
        sql("INSERT INTO org_custom_data VALUES (" + cust1 + ", 2, '500')");
        List<String> items = new ArrayList<String>();
        for (CustomDataRecord r : new OrgTypeCustomDataStoredFunctions().getOrgCustomData(cust1, "fr")) {
            items.add(r.getId() + " " + r.getDisplayText() + " " + r.getCustomValue());
        }
        assertEquals(List.of(cust1 + " Limit 500", cust1 + " Agence none"), items);
    }

    @Test
    void orgWithNoChildrenGivesAnEmptyPage() throws Exception {
        // Bank B has no children, so its child list is empty and its user page has a total of 0
        // and no rows.
        assertEquals(List.of(), rows(ORG.selectChildOrgsForUserAndPriv(ADMIN, bankB, Privilege.CREATE_CUSTOMER.getId()), "org_name"));
        OrgUser users = new OrgUser();
        assertEquals(0L, users.getUserListByOrgPaged(bankB, 1, 10)[0]);
        assertFalse(users.next());
        users.close();
    }
}
