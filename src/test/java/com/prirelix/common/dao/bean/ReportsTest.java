/*
 * Seeds a small tree of orgs, users, accounts and deposits once through JDBC, then runs each
 * report, search and deposit review bean the way a page does. Each test checks totals, paging,
 * sort order and returned columns against that seed. The setup runs before any test and every test
 * reads the same rows, so any change to the seed shifts expected counts and orders across the
 * whole class. Most tests go through request, which prepares the bean and nulls its filter slots,
 * then set only the filters under test, execute, and read rows with next or column.
 */
package com.prirelix.common.dao.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.dao.util.LoginConnectionManager;
import com.prirelix.common.model.Privilege;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.SystemInitUtil;
import com.prirelix.core.logging.NDLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The report, search and deposit review procedures (standin.plsql) through their beans, on the
 * stand-in database started as the web application starts the library (with the shipped log
 * configuration, whose appender writes the event log). A bank (951) licenses two
 * customers (952, 953); ann (961) is System Administrator at the bank (inherited below it), bob
 * (962) Remote User at Alpha; deposits 981, 982 (Alpha, March) and 983 (Beta, April).
 */
public class ReportsTest {

    /**
     * Only the event log test uses this logger; its audit call goes through the log configuration
     * that start loads, so it relies on start having run.
     */
    private static final NDLogger logger = NDLogger.getLog(ReportsTest.class);
    /**
     * Range bounds at midnight on the first of each month: deposits 981 and 982 fall between MARCH
     * and APRIL, while 983 is received the day after APRIL and falls outside any range ending
     * there.
     */
    private static final Timestamp MARCH = Timestamp.valueOf("2026-03-01 00:00:00");
    private static final Timestamp APRIL = Timestamp.valueOf("2026-04-01 00:00:00");

    @BeforeAll
    static void start() throws Exception {
        // Both properties must be set before the InitialContext below is built: the first picks
        // the JNDI context factory, the second names the in-memory database behind the data
        // source, which has its own name so other test classes keep their rows apart.
        System.setProperty("java.naming.factory.initial", "standin.jndi.StandInContextFactory");
        System.setProperty("prirelix.db.url", "jdbc:h2:mem:reportstest");
        DataSource db = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrireLixDBResource");
        // Scalar subquery that resolves a lookup id from its type and value inside an INSERT, so
        // the seed never hard-codes lookup ids; it yields NULL when no row matches, and a pair
        // that matches twice makes the insert fail.
        String lk = "(SELECT lookup_id FROM lookup WHERE lookup_type = '%s' AND value = '%s')";
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            // Each entry packs type and value with quote, comma, quote between them, so wrapping
            // it in single quotes gives two literals: DEPOSIT_STATUS', 'RPT-ACCEPTED becomes
            // 'DEPOSIT_STATUS', 'RPT-ACCEPTED'. These rows must exist before the deposits and
            // items below look them up.
            for (String l : new String[] { "DEPOSIT_STATUS', 'RPT-ACCEPTED", "DEPOSIT_STATUS', 'RPT-REVIEW", "ITEM_STATUS', 'RPT-OK" }) {
                st.execute("INSERT INTO lookup (lookup_id, lookup_type, value) VALUES (lookup_id.NEXTVAL, '" + l + "')");
            }
            // Each row is id, name and org type value; the id serves as org_id, login_org id and
            // ext_org_id alike.
            String[][] orgs = { {"951", "Rpt Bank", "BANK OF FIRST DEPOSIT"}, {"952", "Rpt Alpha Co", "CUSTOMER"}, {"953", "Rpt Beta Co", "CUSTOMER"} };
            for (String[] o : orgs) {
                st.execute("INSERT INTO org (org_id, org_name, org_type_lookup_id, org_status_lookup_id) VALUES (" + o[0] + ", '" + o[1]
                    + "', " + String.format(lk, "ORG_TYPE", o[2]) + ", " + String.format(lk, "ORG_STATUS", "ACTIVE") + ")");
                // Only 951 gets a NULL parent; 952 and 953 hang under it, which is the chain the
                // inheritable role of user 861 reaches down.
                st.execute("INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id, security_profile_id) VALUES (" + o[0]
                    + ", 1, " + o[0] + ", " + ("951".equals(o[0]) ? "NULL" : "951") + ", 1)");
            }
            st.execute("INSERT INTO license (license_id, licensor_org_id, licensee_org_id) VALUES (951, 951, 952)");
            st.execute("INSERT INTO license (license_id, licensor_org_id, licensee_org_id) VALUES (952, 951, 953)");
            // Each row is users.id, org_user id, org, user name, first and last name; ext_user_id
            // ties 861 to 961 and so on. Role rows use the 86x ids, while the beans are queried
            // with the 96x org user ids. Sorting by last name gives Xu, Young, Zeta, the reverse
            // of insert order.
            String[][] users = { {"861", "961", "951", "rpt_ann", "Ann", "Zeta"}, {"862", "962", "952", "rpt_bob", "Bob", "Young"},
                {"863", "963", "953", "rpt_cid", "Cid", "Xu"} };
            for (String[] u : users) {
                st.execute("INSERT INTO org_user (org_user_id, org_id) VALUES (" + u[1] + ", " + u[2] + ")");
                st.execute("INSERT INTO users (id, system_type_id, ext_user_id, user_name, first_name, last_name, user_status_id) VALUES ("
                    + u[0] + ", 1, " + u[1] + ", '" + u[3] + "', '" + u[4] + "', '" + u[5] + "', 1)");
            }
            // Only 861 gets an inheritable role, at the top org 951; 862's role stays at 952 and
            // is not inheritable, and 863 gets no role row.
            st.execute("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable, is_assignable) VALUES (861, 1, 951, 'T', 'T')");
            st.execute("INSERT INTO user_role (user_id, role_id, org_id, is_inheritable, is_assignable) VALUES (862, 2, 952, 'F', 'F')");
            st.execute("INSERT INTO account (account_id, org_id, account_nbr, account_name) VALUES (971, 952, '1000111', 'Alpha Operating')");
            st.execute("INSERT INTO account (account_id, org_id, account_nbr, account_name) VALUES (972, 953, '2000222', 'Beta Payroll')");
            // bundle, org, account, received, status, items, total, debits, debit total, deposit nbr, review flag
            Object[][] deposits = { {981, 952, 971, "2026-03-02 10:00:00", "RPT-ACCEPTED", 2, "1150.00", 1, "1150.00", 1, "F"},
                {982, 952, 971, "2026-03-15 09:30:00", "RPT-REVIEW", 2, "75.50", 1, "75.50", 2, "T"},
                {983, 953, 972, "2026-04-02 08:00:00", "RPT-ACCEPTED", 2, "20.00", 1, "20.00", 3, "T"} };
            for (Object[] d : deposits) {
                // Every bundle is submitted by org user 962 and its status is resolved through the
                // lookup template; item_count is 2 to match the two item rows inserted below.
                st.execute("INSERT INTO bundle (bundle_id, org_id, account_id, org_user_id, received_timestamp, status_lookup_id, item_count, "
                    + "items_total, debit_item_count, debit_total) VALUES (" + d[0] + ", " + d[1] + ", " + d[2] + ", 962, TIMESTAMP '" + d[3]
                    + "', " + String.format(lk, "DEPOSIT_STATUS", d[4]) + ", " + d[5] + ", " + d[6] + ", " + d[7] + ", " + d[8] + ")");
                // The review row copies the bundle's status and received time, uses the deposit
                // number as queue_sequence, and names 961 as reviewer for all three deposits; its
                // flag is T only for 982 and 983.
                st.execute("INSERT INTO deposit_review (bundle_id, deposit_nbr, deposit_status_lookup_id, status_timestamp, deposit_review_flag, "
                    + "reviewer_org_user_id, queue_sequence) VALUES (" + d[0] + ", " + d[9] + ", " + String.format(lk, "DEPOSIT_STATUS", d[4])
                    + ", TIMESTAMP '" + d[3] + "', '" + d[10] + "', 961, " + d[9] + ")");
                // a credit and a debit item per deposit
                for (int i = 0; i < 2; i++) {
                    // Item id is the bundle id times ten plus the index: bundle 982 gives credit
                    // 9820 and debit 9821, the ids the item research test expects.
                    int id = (Integer) d[0] * 10 + i;
                    // Both items carry the deposit's debit total as their amount (1150.00, 75.50
                    // or 20.00), and bank_on_us ends with the deposit number. Only the debit gets
                    // a payer name, such as 981 Payer, which the payer filter in
                    // itemResearchAndCsvReport relies on.
                    st.execute("INSERT INTO item (item_id, incoming_bundle_id, item_type_lookup_id, status_lookup_id, amount, payor_bank_rt, "
                        + "bank_on_us, payor_name, received_ts) VALUES (" + id + ", " + d[0] + ", " + String.format(lk, "ITEM_TYPE", i == 0 ? "CREDIT" : "DEBIT")
                        + ", " + String.format(lk, "ITEM_STATUS", "RPT-OK") + ", " + d[8] + ", '011000015', '12345678" + d[9] + "', '"
                        + (i == 0 ? "" : d[0] + " Payer") + "', TIMESTAMP '" + d[3] + "')");
                    // item_nbr runs 1 then 2 within each bundle.
                    st.execute("INSERT INTO item_review (item_id, bundle_id, item_nbr) VALUES (" + id + ", " + d[0] + ", " + (i + 1) + ")");
                }
            }
        }
        Properties props = new Properties();
        props.setProperty("request.app.type", "REMOTE");
        props.setProperty("request.app.name", "RemoteDeposit");
        LoginConnectionManager.init(props, null);
        // This log configuration is what turns logger.audit into the event rows that
        // SpEventLogSearch finds.
        SystemInitUtil.init(ReportsTest.class.getName(), "RemoteDeposit", "002_common/conf/prirelix.xlog", "target");
    }

    /** Binds NULL to the IN slots from .. to, as a page does for the filters left empty. */
    private static <T extends com.prirelix.common.dao.util.AccessDao> T request(T bean, int from, int to) throws Exception {
        // getMethod finds only a public createRequest on the bean's runtime class and throws
        // NoSuchMethodException otherwise; it runs first, so the nulls land in a freshly prepared
        // request.
        bean.getClass().getMethod("createRequest").invoke(bean);
        // Slots from through to, both inclusive, get NULL; request(bean, 2, 9) nulls eight slots.
        // Setters called afterwards replace the nulls a test needs, so request must come before
        // them.
        for (int i = from; i <= to; i++) {
            bean.setString(i, null);
        }
        return bean;
    }

    /**
     * Reads one column from every remaining row and then closes the bean, so the bean can't be
     * read again; values come back as strings, so ids compare as text such as 9821.
     */
    private static List<String> column(com.prirelix.common.dao.util.AccessDao bean, String column) throws Exception {
        List<String> values = new ArrayList<String>();
        while (bean.next()) {
            values.add(bean.getResultSet().getString(column));
        }
        bean.close();
        return values;
    }

    @Test
    void orgAndUserSearchPagedAndSorted() throws Exception {
        SpOrgSearch orgs = new SpOrgSearch();
        // The arguments are search text, first row, row count, org user id and privilege id; the
        // return is the full match count, 3, though only two rows come back.
        assertEquals(3, orgs.getSearchResultsSortByName("rpt", 1, 2, 961, (int) Privilege.VIEW_ACCOUNT.getId()));
        // In name order the orgs run Alpha, Bank, Beta, so a page of two starting at row 1 holds
        // Rpt Alpha Co and Rpt Bank.
        assertEquals(List.of("Rpt Alpha Co", "Rpt Bank"), column(orgs, "ORG_NAME"));
        orgs = new SpOrgSearch();
        // Starting at row 3 the page holds only Rpt Beta Co, whose RNUM is 3 and whose parent is
        // the bank.
        assertEquals(3, orgs.getSearchResultsSortByName("rpt", 3, 2, 961, (int) Privilege.VIEW_ACCOUNT.getId()));
        assertTrue(orgs.next());
        assertEquals("Rpt Beta Co", orgs.getOrgName());
        assertEquals("Rpt Bank", orgs.getResultSet().getString("PARENT_ORG_NAME"));
        assertEquals(3, orgs.getRnum());
        orgs.close();
        // bob, a Remote User, may not view accounts anywhere
        orgs = new SpOrgSearch();
        assertEquals(0, orgs.getSearchResultsSortByName("rpt", 1, 2, 962, (int) Privilege.VIEW_ACCOUNT.getId()));
        orgs.close();

        // Slots 2 to 11 start NULL; the setters below fill only the filters under test.
        SpUserSearch users = request(new SpUserSearch(), 2, 11);
        // The upper-case text is expected to match all three lower-case user names, giving a total
        // of 3 for org user 961.
        users.setPUsername("RPT_");
        users.setPOrgUserId(961);
        users.setPPrivId((int) Privilege.VIEW_USER.getId());
        users.setPBeginIndx(1);
        users.setPRowCnt(2);
        users.sortByLastName();
        users.executeRequest();
        assertEquals(3, users.getPTotRowCnt());
        // In last name order the users run Xu, Young, Zeta; the page of two keeps the first two.
        assertEquals(List.of("Xu", "Young"), column(users, "LAST_NAME"));
    }

    @Test
    void depositStatusAndDepositsByAccountOverARange() throws Exception {
        SpDepositStatus status = request(new SpDepositStatus(), 2, 9);
        status.setPOrgId(951);
        status.setPStartDateUTC(MARCH);
        status.setPEndDateUTC(APRIL);
        status.setPBeginIndx(1);
        status.setPRowCnt(10);
        // With an offset of -5, deposit 982's received time of 09:30 comes back as 04:30, five
        // hours earlier.
        status.setPTzOffset(-5);
        // Descending received time puts 982 before 981; 983 lies past APRIL and is not counted, so
        // the total is 2.
        status.setPSortBy("RECEIVED_TS DESC");
        status.executeRequest();
        assertEquals(2, status.getPTotRowCnt());
        assertTrue(status.next());
        assertEquals(982, status.getBundleId());
        assertEquals("RPT-REVIEW", status.getStatus());
        assertEquals("2026-03-15 04:30:00", status.getReceivedTs());
        assertTrue(status.getDepositReviewFlag());
        assertTrue(status.next());
        assertEquals(981, status.getBundleId());
        assertFalse(status.next());
        status.close();

        SpDepositByAccount byAccount = request(new SpDepositByAccount(), 2, 9);
        byAccount.setPAccountId(971);
        byAccount.setPStartDateUTC(MARCH);
        // Ends before account 971's second deposit, which came in mid-month, so only 981 is in
        // range.
        byAccount.setPEndDateUTC(Timestamp.valueOf("2026-03-10 00:00:00"));
        // With T the amount comes back grouped, so 1150.00 reads as 1,150.00.
        byAccount.setPIsFormatted("T");
        byAccount.sortByDepositDate();
        byAccount.executeRequest();
        assertEquals(1, byAccount.getPTotRowCnt());
        assertTrue(byAccount.next());
        assertEquals(1, byAccount.getDepositNbr());
        assertEquals("1,150.00", byAccount.getDepositAmount());
        assertEquals(1, byAccount.getDebits());
        byAccount.close();
    }

    @Test
    void itemResearchAndCsvReport() throws Exception {
        SpItemResearch research = request(new SpItemResearch(), 2, 23);
        research.setPOrgId(951);
        // The amount floor of 50 drops deposit 983's items at 20.00.
        research.setPAmountStart("50");
        // The text 98 matches every debit payer name, such as 982 Payer, but no credit item, whose
        // payer name is empty, which leaves 9811 and 9821.
        research.setPayerName("98");
        research.setPBeginIndx(1);
        research.setPRowCnt(10);
        // The expected order is by rising amount: 9821 at 75.50 comes before 9811 at 1150.00.
        research.sortByAmount();
        research.executeRequest();
        assertEquals(2, research.getPTotRowCnt());
        assertEquals(List.of("9821", "9811"), column(research, "ITEM_ID"));

        SpCsvReport csv = request(new SpCsvReport(), 2, 20);
        // Org 952 owns deposits 981 and 982 with two items each, all RPT-OK, hence the total of 4;
        // the first row is 981, with its received time as the deposit date.
        csv.setPOrgId(952);
        csv.setPStatusCode("RPT-OK");
        csv.executeRequest();
        assertEquals(4, csv.getPTotRowCnt());
        assertTrue(csv.next());
        assertEquals(981, csv.getBundleId());
        assertEquals("Rpt Alpha Co", csv.getCustName());
        assertEquals("1000111", csv.getAccountNbr());
        assertEquals(Timestamp.valueOf("2026-03-02 10:00:00"), csv.getDepositDateUTC());
        csv.close();
    }

    @Test
    void eventLogSearchFindsTheRowsOfALoggedEvent() throws Exception {
        // Audit event for org user 962 at org 952 with a single detail entry; the search finds it
        // through the org, and the detail search returns that one entry.
        logger.audit(CommonXMsgConstants.SUCCESSFUL_LOGIN, 962L, 952L, Map.of("Browser", "Lynx"));
        SpEventLogSearch search = request(new SpEventLogSearch(), 2, 12);
        search.setPMajorEvent("Successful");
        search.setPOrgId(952L);
        search.setPOrgUserId(0L);
        search.setPBeginIndx(1);
        search.setPRowCnt(10);
        search.sortByEventTs();
        search.executeRequest();
        assertEquals(1, search.getPTotRowCnt());
        assertTrue(search.next());
        // This event id is the key the detail search below takes.
        long id = search.getEventLogId();
        assertEquals("Rpt Alpha Co", search.getOrgName());
        assertEquals("rpt_bob", search.getUserName());
        search.close();

        SpEventLogDetailSearch detail = request(new SpEventLogDetailSearch(), 2, 5);
        detail.setPId(id);
        detail.executeRequest();
        assertEquals(1, detail.getPTotRowCnt());
        assertTrue(detail.next());
        assertEquals("Lynx", detail.getValue());
        detail.close();
    }

    @Test
    void depositReviewQueueReferToAndReviewers() throws Exception {
        DrDepositQueueVw queue = new DrDepositQueueVw();
        // Org user 961 is reviewer on every review row, and the queue lists 982 and 983, the two
        // rows flagged T; for 962 the call answers 0.
        assertEquals(1, queue.selectWhereBankOpsUserIdReadOnly(961));
        assertEquals(List.of("982", "983"), column(queue, "DEPOSIT_ID"));
        queue = new DrDepositQueueVw();
        assertEquals(0, queue.selectWhereBankOpsUserIdReadOnly(962));
        queue.close();

        DepositReview review = new DepositReview();
        // Two accepted deposits exist, 981 and 983, and that count comes back in page[0] as a
        // Long; the first row read is 983.
        Object[] page = review.getDepositQueueLists(961, "RPT-ACCEPTED", 2, 1);
        assertEquals(2L, page[0]);
        assertTrue(review.next());
        assertEquals(983, review.getBundleId());
        review.close();
        review = new DepositReview();
        // Only 961 qualifies for 952 and 953, since its inheritable role sits at their parent 951.
        assertEquals(List.of("rpt_ann"), names(review.getReferToId(952)));
        assertEquals(List.of("rpt_ann"), names(review.getReviewers(953)));
        review.close();

        DrDepositVw deposit = new DrDepositVw();
        assertEquals(983, deposit.selectWhereReviewerOrgUserIdReadOnly(961));
        deposit.close();
    }

    @Test
    void reportWithoutMatchingRowsIsEmptyWithTotalZero() throws Exception {
        // Slots 2 to 8 start NULL, and the range ends years before any seeded deposit, so the
        // total is 0 and next answers false at once.
        SpDepositByOrg byOrg = request(new SpDepositByOrg(), 2, 8);
        byOrg.setPStartDateUTC(Timestamp.valueOf("2020-01-01 00:00:00"));
        byOrg.setPEndDateUTC(Timestamp.valueOf("2020-12-31 00:00:00"));
        byOrg.setPBeginIndx(1);
        byOrg.setPRowCnt(10);
        byOrg.executeRequest();
        assertEquals(0, byOrg.getPTotRowCnt());
        assertFalse(byOrg.next());
        byOrg.close();
    }

    /**
     * Collects USER_NAME from each row of a result set that the caller passes in, leaving it open.
     */
    private static List<String> names(ResultSet rs) throws Exception {
        List<String> names = new ArrayList<String>();
        while (rs.next()) {
            names.add(rs.getString("USER_NAME"));
        }
        return names;
    }
}
