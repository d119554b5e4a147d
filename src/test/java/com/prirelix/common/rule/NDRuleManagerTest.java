/*
 * Seeds orgs, a license from the bank org to one customer, login orgs, accounts, a user, twelve
 * rule definitions and seven bundles, then starts the library and checks NDRuleManager,
 * RuleDefinition and DBUtil against that data. Each definition is inserted by REMOTE rule name
 * with that rule's lowest operator and action ids, so the tests mostly compare definition ids and
 * orders. mgr and remote are set once in start and read by every test; the
 * create/read/update/delete test deletes the two definitions it creates before it ends. The
 * deposit activity test relies on the bundles' received times, which are offsets in hours from one
 * fixed base time.
 */
package com.prirelix.common.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.bean.AccountImpl;
import com.prirelix.common.bean.NDCustomer;
import com.prirelix.common.bean.NDDailyDeposit;
import com.prirelix.common.bean.NDRule;
import com.prirelix.common.bean.ScrutinyDefinitionImpl;
import com.prirelix.common.dao.bean.RuleDefinition;
import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.model.Scrutiny;
import com.prirelix.common.model.ScrutinyAction;
import com.prirelix.common.model.ScrutinyCondition;
import com.prirelix.common.model.ScrutinyDefinition;
import com.prirelix.common.util.DBUtil;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.core.micr.RtRange;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The scrutiny rule jobs on the database stand-in, started as the web application starts the
 * library. Orgs: 701 bank of first deposit, 703 its customer (accounts 711 "Operating", 712), 704
 * another customer (account 713). Rule definitions 751-762 belong to them; bundles 790-796 are
 * deposits of user 721 ("dave") around 790, the current one.
 */
public class NDRuleManagerTest {

    private static DataSource db;
    private static NDRuleManager mgr;
    /**
     * The lookup id of the REMOTE app type, used to list the rules that the definitions refer to.
     */
    private static long remote;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:rulestest");
        db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        // A subquery template that picks the ORG_TYPE lookup id for a type value filled in by
        // String.format.
        String type = "(SELECT lookup_id FROM lookup WHERE lookup_type = 'ORG_TYPE' AND value = '%s')";
        // All seed rows run in order on one connection; the login_org row for 703 has 701 as its
        // parent.
        sql("INSERT INTO org (org_id, org_name, org_type_lookup_id) VALUES (701, 'Rule Bank', " + String.format(type, "BANK OF FIRST DEPOSIT") + ")",
            "INSERT INTO org (org_id, org_name, org_type_lookup_id) VALUES (703, 'Rule Customer', " + String.format(type, "CUSTOMER") + ")",
            "INSERT INTO org (org_id, org_name, org_type_lookup_id) VALUES (704, 'Other Customer', " + String.format(type, "CUSTOMER") + ")",
            "INSERT INTO license (license_id, licensor_org_id, licensee_org_id) VALUES (701, 701, 703)",
            "INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id) VALUES (701, 1, 701, NULL), (703, 1, 703, 701)",
            "INSERT INTO account (account_id, account_nbr, account_name, org_id) VALUES (711, '1111', 'Operating', 703), "
                + "(712, '2222', ' ', 703), (713, '3333', 'Other', 704)",
            "INSERT INTO org_user (org_user_id, org_id) VALUES (721, 703)",
            "INSERT INTO users (id, system_type_id, ext_user_id, user_name, user_status_id) VALUES (821, 1, 721, 'dave', 1)");
        // id, org, account, REMOTE rule (its first condition and action), start, end, active
        String[] defs = { "751,701,,Item Amount Threshold,5000,,T", "752,703,,Item Amount Threshold,1000,,F",
            "753,703,,Item Amount Threshold,2000,,T", "754,,711,Item Amount Threshold,300,,T",
            "755,701,,Exclude RT Number Range,011000000,011999999,T", "756,703,,Exclude RT Number Range,021000000,021999999,T",
            "757,703,,Exclude RT Number Range,031000000,031999999,F", "758,,711,Exclude RT Number Range,041000000,041999999,T",
            "759,703,,Daily Total Amount,900,,T", "760,,711,7-Day Total Amount,900,,T", "761,703,,30-Day Total Amount,900,,T",
            "762,,712,Deposit Amount Threshold,700,,T" };
        for (String d : defs) {
            // A limit of -1 keeps empty fields, so "751,701,,Item Amount Threshold,5000,,T" splits
            // into seven values: an empty account and end value sit at indexes 2 and 5.
            String[] v = d.split(",", -1);
            // An empty org or account becomes SQL NULL, NULLIF turns an empty end value into NULL,
            // and DECODE sets inactive_timestamp to the current time only for F, leaving NULL
            // otherwise; with no REMOTE rule of that name, the SELECT inserts nothing.
            sql(String.format("INSERT INTO rule_definition (rule_definition_id, org_id, account_id, rule_id, rule_operator_id, "
                + "rule_action_id, start_value, end_value, is_active, inactive_timestamp) SELECT %s, %s, %s, r.rule_id, "
                + "(SELECT MIN(rule_operator_id) FROM rule_operator WHERE rule_id = r.rule_id), (SELECT MIN(rule_action_id) "
                + "FROM rule_action WHERE rule_id = r.rule_id), '%s', NULLIF('%s', ''), '%s', DECODE('%s', 'F', CURRENT_TIMESTAMP) "
                + "FROM rule r JOIN lookup l ON l.lookup_id = r.app_type_lookup_id WHERE l.value = 'REMOTE' AND r.rule_name = '%s'",
                v[0], v[1].isEmpty() ? "NULL" : v[1], v[2].isEmpty() ? "NULL" : v[2], v[4], v[5], v[6], v[6], v[3]));
        }
        // deposits of user 721 in org 703: id, account, hours before the current one, 790 (2026-03-10 12:00 UTC)
        int[][] bundles = { {790, 711, 0}, {791, 711, 1}, {792, 712, 2}, {793, 711, 72}, {794, 711, 240}, {795, 711, 960}, {796, 711, -1} };
        for (int[] b : bundles) {
            // Each bundle's received time is the base time minus hours/24.0 days: 72 gives three
            // days earlier, 960 gives forty, and -1 gives one hour after bundle 790.
            sql(String.format("INSERT INTO bundle (bundle_id, org_id, account_id, org_user_id, debit_item_count, items_total, "
                + "received_timestamp) VALUES (%d, 703, %d, 721, 2, 150.25, TIMESTAMP '2026-03-10 12:00:00' - %d / 24.0)", b[0], b[1], b[2]));
        }
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        LoginConnectionManager.init(props, null);
        SystemInitUtil.init(NDRuleManagerTest.class.getName(), "RemoteDeposit", "target/no-log4j.properties", "target");
        // The seed rows are already in the database when the library starts and the manager
        // instance is taken.
        mgr = NDRuleManager.getInstance();
        remote = LookupUtil.getLookupData("APP_TYPE", "REMOTE").getId();
    }

    /**
     * Runs every statement in order on a single connection.
     */
    private static void sql(String... statements) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            for (String s : statements) {
                st.execute(s);
            }
        }
    }

    /**
     * Returns the first column of the first row, or null when the query finds no row.
     */
    private static String row(String query) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(query)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Accepts a mix of NDRule and ScrutinyDefinition objects, reading getDefinitionId from the
     * first type and getId from the second; any other type fails the cast.
     */
    private static List<Long> ids(List<?> defs) {
        List<Long> ids = new ArrayList<Long>();
        for (Object d : defs) {
            ids.add(d instanceof NDRule ? ((NDRule) d).getDefinitionId() : ((ScrutinyDefinition) d).getId());
        }
        return ids;
    }

    /**
     * A linear search of the REMOTE rules by name that returns null when no rule matches.
     */
    private static Scrutiny rule(String name) throws Exception {
        for (Object r : NDRuleManager.getRules(remote)) {
            if (name.equals(((Scrutiny) r).getName())) {
                return (Scrutiny) r;
            }
        }
        return null;
    }

    @Test
    void rulesConditionsAndActionsOfAnAppType() throws Exception {
        List<String> names = new ArrayList<String>();
        for (Object r : NDRuleManager.getRules(remote)) {
            names.add(((Scrutiny) r).getDisplayName());
        }
        // A list that equals its own sorted, de-duplicated copy is in display-name order with no
        // repeats.
        assertEquals(new ArrayList<String>(new TreeSet<String>(names)), names);
        assertEquals(10, names.size()); // not the hidden one

        Scrutiny range = rule("Exclude RT Number Range");
        ScrutinyCondition between = (ScrutinyCondition) range.getConditions().iterator().next();
        assertEquals(0, between.getCondition());
        assertEquals(4, between.getType());
        List<String> actions = new ArrayList<String>();
        for (Object a : NDRuleManager.getActions(range.getId())) {
            actions.add(((ScrutinyAction) a).getName());
        }
        // The actions come back in this order.
        assertEquals(List.of("Reject", "Review"), actions);
        // A known id gives back a rule equal to the one listed, and an unknown id of -1 gives null
        // from both lookups rather than an empty result.
        assertEquals(range, mgr.getRuleDetails(range.getId()));
        assertNull(mgr.getRuleDetails(-1));
        assertNull(NDRuleManager.getRules(-1));
    }

    /**
     * Builds an unsaved definition of the named rule, using its first condition and its first
     * action.
     */
    private static ScrutinyDefinition definition(String ruleName, boolean active) throws Exception {
        Scrutiny rule = rule(ruleName);
        ScrutinyDefinition d = new ScrutinyDefinitionImpl(ruleName);
        d.setId(rule.getId()); // createRule reads the rule id from here
        d.setCondition((ScrutinyCondition) rule.getConditions().iterator().next());
        d.setAction((ScrutinyAction) ((Collection<?>) rule.getActions()).iterator().next());
        d.setIsActive(active);
        return d;
    }

    @Test
    void createReadUpdateDeleteRuleDefinitions() throws Exception {
        // An account-level definition on account 713, with an empty end value.
        ScrutinyDefinition acct = definition("Item Amount Threshold", true);
        acct.setAccount(new AccountImpl(713));
        acct.setStartValue("250");
        acct.setEndValue("");
        acct.setIsAccountLevelOnly(true);
        // createRule returns the new definition id, which the reads, updates and deletes below
        // use.
        long acctId = mgr.createRule(acct);
        // An inactive org-level definition on org 704.
        ScrutinyDefinition org = definition("Exclude RT Number Range", false);
        org.setOrganization(new NDCustomer(704));
        org.setStartValue("051000000");
        org.setEndValue("051999999");
        long orgId = mgr.createRule(org);

        ScrutinyDefinition a = mgr.getRuleDefinition(acctId);
        assertEquals(713, a.getAccount().getId());
        // The definition was saved with only an account, yet it reads back with 704, the org that
        // owns account 713.
        assertEquals(704, a.getOrganization().getId());
        assertEquals(4, a.getOrganization().getType());
        // The empty end value comes back as null, which is why null appears in the expected
        // string.
        assertEquals("Item Amount Threshold 250 null 9 Review", a.getName() + " " + a.getStartValue() + " "
            + a.getEndValue() + " " + a.getCondition().getCondition() + " " + a.getAction().getName());
        assertTrue(a.isActive() && a.isAccountLevelOnly());
        ScrutinyDefinition o = mgr.getRuleDefinition(orgId);
        // An org-level definition reads back with account id 0.
        assertEquals(0, o.getAccount().getId());
        assertEquals("051999999", o.getEndValue());
        assertFalse(o.isActive());
        // Creating the definition inactive already sets inactive_timestamp.
        assertNotNull(row("SELECT inactive_timestamp FROM rule_definition WHERE rule_definition_id = " + orgId));

        a.setIsActive(false);
        // Deactivating through updateRule sets inactive_timestamp, and reactivating below clears
        // it.
        mgr.updateRule(a);
        assertFalse(mgr.getRuleDefinition(acctId).isActive());
        assertNotNull(row("SELECT inactive_timestamp FROM rule_definition WHERE rule_definition_id = " + acctId));
        o.setIsActive(true);
        mgr.updateRule(o);
        assertNull(row("SELECT inactive_timestamp FROM rule_definition WHERE rule_definition_id = " + orgId));

        mgr.deleteRule(acctId);
        mgr.deleteRule(orgId);
        // After deleteRule, neither id can be read back.
        assertNull(mgr.getRuleDefinition(acctId));
        assertNull(mgr.getRuleDefinition(orgId));
    }

    @Test
    void definitionsOfAnOrgActiveFirstByOrgType() throws Exception {
        // bank level, customer level, then account level; by rule name within a level, active first
        assertEquals(List.of(755L, 751L, 761L, 759L, 756L, 757L, 753L, 752L, 760L, 762L, 758L, 754L),
            ids(mgr.getRuleDefinitions(null, 711, 703, 701)));
        // Passing T keeps only active definitions, so 757 and 752 drop out and the rest keep their
        // order.
        List<?> active = mgr.getRuleDefinitionsForDepositReview("T", 711, 703, 701);
        assertEquals(List.of(755L, 751L, 761L, 759L, 756L, 753L, 760L, 762L, 758L, 754L), ids(active));
        // The display name joins the app type, the rule name, the operator text and both values.
        assertEquals("REMOTE - Exclude RT Number Range Is Between 011000000 and 011999999",
            ((ScrutinyDefinition) active.get(0)).getName());
    }

    @Test
    void definitionsForAccounts() throws Exception {
        // bank, customer, then account level, by rule name (752/753 and 756/757 share theirs)
        List<Long> ids = ids(mgr.getRuleDefinitionsForAccounts(null, new long[] {711}, 703, 701));
        assertEquals(List.of(755L, 751L, 761L, 759L), ids.subList(0, 4));
        assertEquals(List.of(760L, 758L, 754L), ids.subList(8, 11));
        assertFalse(ids.contains(762L)); // account 712's
        // With accounts 711 and 712 and only active definitions, account 712's 762 appears and the
        // inactive 752 and 757 do not.
        List<?> old = mgr.getActiveRemoteRuleDefinitionsForAccounts("T", new long[] {711, 712}, 703, 701);
        assertEquals(List.of(755L, 751L, 761L, 759L, 756L, 753L, 760L, 762L, 758L, 754L), ids(old));
        // old.get(1) is 751, whose lowest operator reads Is Greater Than.
        assertEquals("Is Greater Than", ((NDRule) old.get(1)).getOperation());
        // an account's definition of a rule replaces the customer's and the bank's
        assertEquals(new TreeSet<Long>(List.of(754L, 758L, 759L, 760L, 761L)),
            new TreeSet<Long>(ids(mgr.getRuleDefinitionsForRfbAccount(711, 703, 701, 701))));
    }

    /**
     * Collects the ids of the deposits that definition ruleDefId counts against the current bundle
     * 790; the TreeSet drops any order the query gives.
     */
    private static TreeSet<Long> activity(long ruleDefId) throws Exception {
        TreeSet<Long> ids = new TreeSet<Long>();
        for (Object d : new RuleDefinition().getDepositActivity(ruleDefId, 790, 0)) {
            ids.add(((NDDailyDeposit) d).getDepositid());
        }
        return ids;
    }

    @Test
    void dailySevenDayAndThirtyDayActivity() throws Exception {
        // Daily (759, customer level) takes 791 and 792, received one and two hours earlier, on
        // either account. Seven-day (760, account 711) takes 791 and 793 (72 hours), but not 792,
        // which is on account 712. Thirty-day (761) takes 791 to 794 (up to 240 hours) but not 795
        // at 960 hours; 790 itself and the later 796 are never counted.
        assertEquals(new TreeSet<Long>(List.of(791L, 792L)), activity(759));
        assertEquals(new TreeSet<Long>(List.of(791L, 793L)), activity(760));
        assertEquals(new TreeSet<Long>(List.of(791L, 792L, 793L, 794L)), activity(761));
        // 752 is inactive, so it finds no activity at all.
        assertTrue(new RuleDefinition().getDepositActivity(752, 790, 0).isEmpty());

        List<?> shown = new RuleDefinition().getDepositActivity(759, 790, -5);
        // The list order is not fixed, so whichever of the first two entries is 791 is taken.
        NDDailyDeposit d = (NDDailyDeposit) shown.get(((NDDailyDeposit) shown.get(0)).getDepositid() == 791 ? 0 : 1);
        assertEquals("Operating - 1111", d.getAccount());
        assertEquals("dave", d.getUserName());
        // 791 was received one hour before the base time, and with -5 the shown time is five hours
        // earlier still.
        assertEquals("03/10/2026 06:00 am", d.getSubmitTime());
        assertEquals(150.25, d.getDepositAmount());
        // 760 is defined on an account, so its level reads Account.
        assertEquals("Account", new RuleDefinition().getRule(760).getRuleLevel());
    }

    @Test
    void excludedRtRanges() throws Exception {
        List<String> ranges = new ArrayList<String>();
        // Org 703 gets the active ranges from the bank (755), from itself (756) and from its
        // account 711 (758); the inactive 757 is left out.
        for (RtRange r : DBUtil.getExcludedRTRangeList(703)) {
            ranges.add(r.getStartRT() + "-" + r.getEndRT());
        }
        assertEquals(List.of("011000000-011999999", "021000000-021999999", "041000000-041999999"), ranges);
        // Org 704 under bank 701 gets exactly one range.
        assertTrue(DBUtil.getExcludedRTRangeList(704, 701).size() == 1);
    }
}
