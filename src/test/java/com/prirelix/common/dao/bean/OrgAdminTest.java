package com.prirelix.common.dao.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.model.OrgExt;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.SystemInitUtil;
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
 * DEL_PKG stand-ins, started as the web application starts the library. Tree: Service Provider >
 * Bank A > Cust 1..3, Service Provider > Bank B (no children). ann: System Administrator at Bank A
 * (inheritable); rem: Remote User at Cust 1. Cust 1 has users ann, bob, rem and three accounts.
 */
public class OrgAdminTest {

    private static final long ADMIN = 1; // the seed's admin (org_user_id and users.id), at the Service Provider
    private static DataSource db;
    private static long sp, bankA, bankB, cust1, cust2, cust3;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:orgadmintest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        LoginConnectionManager.init(props, null);
        SystemInitUtil.init(OrgAdminTest.class.getName(), "RemoteDeposit", "target/no-log4j.properties", "target");
        sp = (Long) sql("SELECT org_id FROM org WHERE org_name = 'Service Provider'").get(0);
        bankA = create("Bank A", "BANK OF FIRST DEPOSIT", sp);
        bankB = create("Bank B", "BANK OF FIRST DEPOSIT", sp);
        cust3 = create("Cust 3", "CUSTOMER", bankA);
        cust1 = create("Cust 1", "CUSTOMER", bankA);
        cust2 = create("Cust 2", "CUSTOMER", bankA);
        Object[][] users = { {7001, "ann", 1, bankA, "T"}, {7002, "bob", 0, 0L, ""}, {7003, "rem", 2, cust1, "F"} };
        for (Object[] u : users) {
            sql("INSERT INTO org_user (org_user_id, org_id, deposit_limit) VALUES (" + u[0] + ", " + cust1 + ", 100)");
            sql("INSERT INTO users (id, system_type_id, ext_user_id, user_name, user_status_id, security_profile_id) VALUES ("
                + u[0] + ", 1, " + u[0] + ", '" + u[1] + "', 1, 1)");
            if (!u[2].equals(0)) {
                sql("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable) VALUES (" + u[0] + ", " + u[2]
                    + ", (SELECT id FROM login_org WHERE ext_org_id = " + u[3] + "), '" + u[4] + "')");
            }
        }
        for (String a : new String[] { "Payroll", "Operating", "Savings" }) {
            sql("INSERT INTO account (account_id, org_id, account_nbr, account_name) VALUES (account_id.NEXTVAL, " + cust1
                + ", '" + a.length() + "00" + a.charAt(0) + "', '" + a + "')");
        }
        sql("UPDATE org SET is_mobile_org = 'T', ext_app_org_ref = 'c1ref', ext_app_lookup_id = "
            + LookupUtil.getLookupData("EXT_APP", "NETSUITE").getId() + " WHERE org_id = " + cust1);
        sql("INSERT INTO mobile_config (mobile_config_id, org_id, mitek_user_name, url, prov_user_role_name_id) VALUES "
            + "(mobile_config_id.NEXTVAL, " + cust1 + ", 'mitek1', 'https://mobile.example', 2)");
        sql("INSERT INTO message (message_id, message_type_lookup_id, org_id, message_text, create_ts) VALUES (message_id.NEXTVAL, "
            + LookupUtil.getLookupData("MESSAGE_TYPE", "IRDC ADJUSTMENT").getId() + ", " + cust1 + ", 'Item adjusted', CURRENT_TIMESTAMP)");
    }

    /** Runs the statement on the stand-in database; a query answers its first column. */
    private static List<Object> sql(String sql) throws SQLException {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            List<Object> values = new ArrayList<Object>();
            if (st.execute(sql)) {
                ResultSet rs = st.getResultSet();
                while (rs.next()) {
                    values.add(rs.getLong(1));
                }
            }
            return values;
        }
    }

    private static long create(String name, String type, long parent) throws SQLException {
        OrgExt org = new OrgExt();
        org.setOrgName(name);
        org.setOrgTypeId(LookupUtil.getLookupData("ORG_TYPE", type).getId());
        org.setOrgStatusId(LookupUtil.getLookupData("ORG_STATUS", "ACTIVE").getId());
        org.setOrgParentId(parent);
        org.setLoginServiceOrg(new Organization(0, 0, null, new SecurityProfile(1), true));
        new Org().create(org);
        return org.getOrgId();
    }

    /** The org ids of a cursor, checking each row's total_cnt. */
    private static List<Long> orgs(ResultSet rs, int total) throws SQLException {
        List<Long> ids = new ArrayList<Long>();
        while (rs.next()) {
            ids.add(rs.getLong("org_id"));
            assertEquals(total, rs.getInt("total_cnt"));
        }
        return ids;
    }

    @Test
    void topLevelAndChildOrgsOfAUser() throws Exception {
        long priv = Privilege.CREATE_CUSTOMER.getId();
        ResultSet top = new Org().selectTopLevelOrgs(7001, priv);
        assertTrue(top.next());
        assertEquals(bankA, top.getLong("org_id"));
        assertEquals(3, top.getInt("child_cnt"));
        assertFalse(top.next());
        assertEquals(List.of(cust1, cust2, cust3), orgs(new Org().selectChildOrgsForUserAndPriv(7001, bankA, priv), 3));
        assertEquals(List.of(cust2, cust3), orgs(new Org().selectChildRangeForUserAndPriv(7001, cust2, cust3, priv), 2));
        // a Remote User sees only his own org, and that only for the privileges of his role
        assertEquals(List.of(), orgs(new Org().selectTopLevelOrgs(7003, priv), 0));
        assertEquals(List.of(cust1), orgs(new Org().selectTopLevelOrgs(7003, Privilege.CREATE_DEPOSIT.getId()), 1));
        assertEquals(List.of(), orgs(new Org().selectChildOrgsForUserAndPriv(7003, bankA, priv), 0));
    }

    @Test
    void orgTreeOfAnOrg() throws Exception {
        ResultSet tree = new Org().selectChildOrgTree(ADMIN, bankA);
        List<String> rows = new ArrayList<String>();
        while (tree.next()) {
            rows.add(tree.getInt("lvl") + " " + tree.getString("org_name") + " " + tree.getString("org_type"));
        }
        assertEquals(List.of("1 Bank A BANK OF FIRST DEPOSIT", "2 Cust 1 CUSTOMER", "2 Cust 2 CUSTOMER", "2 Cust 3 CUSTOMER"), rows);
        assertEquals(bankA, new Org().selectBOFDOrgId(cust2));
    }

    @Test
    void createUpdateDeleteAnOrg() throws Exception {
        long id = create("New Bank", "CORRESPONDENT BANK", sp);
        assertTrue(orgs(new Org().selectChildOrgsForUserAndPriv(ADMIN, sp, Privilege.EDIT_CORRESPONDENT_BANK.getId()), 3).contains(id));
        Org org = new Org();
        assertEquals(1, org.selectWhereOrgId(id));
        org.next();
        org.setOrgName("Renamed Bank");
        org.setDupCheckDays(7);
        org.setRemoteScanMode("SINGLE");
        org.update(); // H2's result set shows the changes once the row is written
        long loginOrg = (Long) sql("SELECT id FROM login_org WHERE ext_org_id = " + id).get(0);
        org.update(org, new Organization(loginOrg, id, null, new SecurityProfile(1), false));
        Org read = new Org(id);
        assertEquals("Renamed Bank 7 SINGLE CORRESPONDENT BANK", read.getOrgName() + " " + read.getDupCheckDays() + " "
            + read.getRemoteScanMode() + " " + LookupUtil.getLookupValue(read.getOrgTypeLookupId()));
        assertEquals(List.of(1L), sql("SELECT COUNT(*) FROM login_org WHERE id = " + loginOrg + " AND is_active = 'F'"));
        Org gone = new Org();
        gone.selectWhereOrgId(id);
        gone.next();
        gone.delete();
        assertEquals(0, new Org().selectWhereOrgIdReadOnly(id));
    }

    @Test
    void usersOfAnOrgByPage() throws Exception {
        OrgUser users = new OrgUser();
        Object[] page = users.getUserListByOrgPaged(cust1, 1, 2);
        assertEquals(3L, page[0]);
        List<String> names = new ArrayList<String>();
        while (users.next()) {
            names.add(users.getResultSet().getString("name"));
        }
        assertEquals(List.of("ann", "bob"), names);
        SpUsersByOrg last = new SpUsersByOrg();
        last.select(cust1, 3, 2);
        assertTrue(last.next());
        assertEquals("rem", last.getUserName());
        assertEquals(7003, last.getUserId());
        assertEquals("Active", last.getStatus());
        assertFalse(last.next());
    }

    @Test
    void accountsOfAnOrgByPage() throws Exception {
        Account accounts = new Account();
        assertEquals(3L, accounts.getAccountListByOrgPaged(cust1, 2, 5)[0]);
        List<String> names = new ArrayList<String>();
        while (accounts.next()) {
            names.add(accounts.getAccountName() + " " + accounts.getAccountNbr());
        }
        assertEquals(List.of("Payroll 700P", "Savings 700S"), names);
    }

    @Test
    void emailConfigReadAndChanged() throws Exception {
        EmailConfig c1 = new EmailConfigStoredProcedures().getEmailConfig(cust1);
        assertTrue(c1.isInherited());
        assertEquals("America/New_York", c1.getActualTimezone());
        new EmailConfigStoredProcedures().updateEmailConfig(bankA, new EmailConfig(false, "UTC", "bank@a.example", "Hello"));
        c1 = new EmailConfigStoredProcedures().getEmailConfig(cust1);
        assertTrue(c1.isInherited());
        assertEquals("bank@a.example", c1.getActualFromEmail());
        new EmailConfigStoredProcedures().updateEmailConfig(cust1, new EmailConfig(false, "Europe/Paris", "c1@example", "Hi"));
        c1 = new EmailConfigStoredProcedures().getEmailConfig(cust1);
        assertFalse(c1.isInherited());
        assertEquals("c1@example Europe/Paris bank@a.example UTC",
            c1.getActualFromEmail() + " " + c1.getActualTimezone() + " " + c1.getDefaultFromEmail() + " " + c1.getDefaultTimezone());
    }

    @Test
    void mobileConfigRead() throws Exception {
        SpGetMobileOrgList mobile = new SpGetMobileOrgList();
        mobile.getMobileConfigData(cust1);
        assertTrue(mobile.next());
        assertTrue(mobile.isMobileOrg());
        assertEquals("mitek1 https://mobile.example Remote User c1ref",
            mobile.getMitekUserName() + " " + mobile.getUrl() + " " + mobile.getProvUserRoleName() + " " + mobile.getExtOrgAppRefId());
        MobileConfigParams params = new MobileConfigParams();
        assertEquals(1, params.selectWhereOrgId(cust1));
        params.next();
        assertEquals("mitek1", params.getMitekUserName());
    }

    @Test
    void adjustmentMessagesShownAndAcknowledged() throws Exception {
        assertTrue(new Org().isMessageAlertExist("C1REF", null, "NETSUITE"));
        ResultSet messages = new Org().getAdjustmentMessages("c1ref", null, "NETSUITE");
        assertTrue(messages.next());
        assertEquals("Item adjusted", messages.getString("message_text"));
        new Org().acknowledgeAdjustment(messages.getLong("message_id"), 7002);
        assertFalse(new Org().isMessageAlertExist("c1ref", null, "NETSUITE"));
    }

    @Test
    void customDataOfAnOrgType() throws Exception {
        int customer = LookupUtil.getLookupData("ORG_TYPE", "CUSTOMER").getId();
        sql("INSERT INTO custom_data_definition VALUES (1, " + customer + ", 2, 'STRING', 'none'), (2, " + customer + ", 1, 'NUMBER', '0')");
        sql("INSERT INTO custom_data_display VALUES (1, 'en', 'Branch'), (2, 'en', 'Limit'), (1, 'fr', 'Agence')");
        sql("INSERT INTO org_custom_data VALUES (" + cust1 + ", 2, '500')");
        List<String> items = new ArrayList<String>();
        for (CustomDataRecord r : new OrgTypeCustomDataStoredFunctions().getOrgCustomData(cust1, "fr")) {
            items.add(r.getId() + " " + r.getDisplayText() + " " + r.getCustomValue());
        }
        assertEquals(List.of(cust1 + " Limit 500", cust1 + " Agence none"), items);
        assertEquals(2, new OrgTypeCustomDataStoredFunctions().getOrgTypeCustomData(customer, "en").size());
    }

    @Test
    void orgWithNoChildrenGivesAnEmptyPage() throws Exception {
        assertEquals(List.of(), orgs(new Org().selectChildOrgsForUserAndPriv(ADMIN, bankB, Privilege.CREATE_CUSTOMER.getId()), 0));
        OrgUser users = new OrgUser();
        assertEquals(0L, users.getUserListByOrgPaged(bankB, 1, 10)[0]);
        assertFalse(users.next());
    }
}
