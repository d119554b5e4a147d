// Stand-in for the Oracle server's package REPORTS_PKG (its PL/SQL body is not in the repo): the
// report and search procedures, each running its query on the tables, filtered by its
// parameters, sorted by p_sort_by and paged by p_begin_indx (from 1) and p_row_cnt, answering
// the ref cursor (slot 1) and the total row count (the last slot). Times are stored in UTC and
// shown shifted by p_tz_offset hours (as YYYY-MM-DD HH24:MI:SS text); p_is_formatted 'T' gives
// amounts as text with thousands separators (else numbers); p_mask 'T' stars all but the last
// four digits of account numbers.
package standin.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public final class ReportsPkg {

    public static final String PACKAGE = "reports_pkg";

    private ReportsPkg() { }

    /** A deposit: bundle, its review row, org, account and status. */
    private static final String DEPOSITS = " FROM bundle b LEFT JOIN deposit_review d ON d.bundle_id = b.bundle_id"
        + " LEFT JOIN org o ON o.org_id = b.org_id LEFT JOIN account a ON a.account_id = b.account_id"
        + " LEFT JOIN lookup bs ON bs.lookup_id = b.status_lookup_id";
    /** An item with its deposit, review row, type and status. */
    private static final String ITEMS = " FROM item i JOIN bundle b ON b.bundle_id = i.incoming_bundle_id"
        + " LEFT JOIN deposit_review d ON d.bundle_id = b.bundle_id LEFT JOIN item_review r ON r.item_id = i.item_id"
        + " LEFT JOIN org o ON o.org_id = b.org_id LEFT JOIN account a ON a.account_id = b.account_id"
        + " LEFT JOIN lookup bs ON bs.lookup_id = b.status_lookup_id LEFT JOIN lookup it ON it.lookup_id = i.item_type_lookup_id"
        + " LEFT JOIN lookup ist ON ist.lookup_id = i.status_lookup_id";
    private static final String IS_DEBIT = "it.value IN ('DEBIT', 'DEBIT ADJUSTMENT')";
    /** A user of the application (org_user) with his login row. */
    private static final String USERS = " FROM org_user ou JOIN users u ON u.ext_user_id = ou.org_user_id"
        + " JOIN org o ON o.org_id = ou.org_id LEFT JOIN user_status us ON us.id = u.user_status_id";

    private static ResultSet done(Call k, int totalSlot, int total) {
        return k.out.number(totalSlot, total).result();
    }

    // ---- searches

    public static ResultSet sp_org_search(Connection c, Object cur, String name, Long orgUserId, Long privId,
            Integer begin, Integer count, String sort, Object total) throws SQLException {
        Call k = new Call(c, 8);
        k.like("o.org_name", name).where("o.org_id = ANY(?)", k.visibleOrgs(orgUserId, privId));
        return done(k, 8, k.page("SELECT o.org_id, o.org_name, ot.value org_type, p.org_name parent_org_name,"
            + " o.external_customer_reference, o.org_status_lookup_id status FROM org o"
            + " LEFT JOIN lookup ot ON ot.lookup_id = o.org_type_lookup_id"
            + " LEFT JOIN (SELECT DISTINCT licensor_org_id, licensee_org_id FROM license) l ON l.licensee_org_id = o.org_id"
            + " LEFT JOIN org p ON p.org_id = l.licensor_org_id WHERE 1 = 1{where}", sort, "ORG_NAME", begin, count));
    }

    public static ResultSet sp_user_search(Connection c, Object cur, String userName, String firstName, String lastName,
            String status, String custName, Long orgUserId, Long privId, Integer begin, Integer count, String sort,
            Object total) throws SQLException {
        Call k = new Call(c, 12);
        k.like("u.user_name", userName).like("u.first_name", firstName).like("u.last_name", lastName)
            .where("UPPER(us.name) = UPPER(?)", status).like("o.org_name", custName)
            .where("ou.org_id = ANY(?)", k.visibleOrgs(orgUserId, privId));
        return done(k, 12, k.page("SELECT ou.org_user_id, ou.org_id, u.user_name, u.first_name, u.last_name,"
            + " us.name status, o.org_name" + USERS + " WHERE 1 = 1{where}", sort, "USER_NAME", begin, count));
    }

    public static ResultSet sp_simpleuser_search(Connection c, Object cur, String userName, String firstName,
            String lastName, String custName, Integer begin, Integer count, String sort, Object total) throws SQLException {
        Call k = new Call(c, 9);
        k.like("u.user_name", userName).like("u.first_name", firstName).like("u.last_name", lastName)
            .like("o.org_name", custName);
        return done(k, 9, k.page("SELECT ou.org_user_id, u.first_name, u.last_name, u.user_name, ou.org_id" + USERS
            + " WHERE 1 = 1{where}", sort, "LAST_NAME", begin, count));
    }

    private static final String ACCOUNTS = "SELECT a.account_id, a.account_nbr, a.account_name, a.org_id, o.org_name,"
        + " o.org_name cust_name, a.rt_nbr, a.is_active FROM account a JOIN org o ON o.org_id = a.org_id WHERE 1 = 1{where}";

    public static ResultSet sp_acct_search(Connection c, Object cur, String acctNumber, String acctName, String custName,
            Integer begin, Integer count, String sort, Object total) throws SQLException {
        Call k = new Call(c, 8);
        k.like("a.account_nbr", acctNumber).like("a.account_name", acctName).like("o.org_name", custName);
        return done(k, 8, k.page(ACCOUNTS, sort, "ACCOUNT_NBR", begin, count));
    }

    /** Accounts of the orgs where the user may view accounts, account numbers from .. to, name prefix. */
    public static ResultSet sp_acct_search_by_priv(Connection c, Object cur, Long orgUserId, Long viewPrivId,
            Long editPrivId, String acctNumberEnd, String acctNameBegin, String acctNumber, Integer begin,
            Integer count, String order, Object total) throws SQLException {
        Call k = new Call(c, 11);
        k.where("a.org_id = ANY(?)", k.visibleOrgs(orgUserId, viewPrivId)).like("a.account_name", acctNameBegin);
        if (acctNumberEnd == null || acctNumberEnd.trim().length() == 0) {
            k.like("a.account_nbr", acctNumber);
        } else {
            k.where("a.account_nbr >= ?", acctNumber).where("a.account_nbr <= ?", acctNumberEnd);
        }
        return done(k, 11, k.page(ACCOUNTS, order, "ACCOUNT_NBR", begin, count));
    }

    // ---- deposits

    private static ResultSet depositStatus(Connection c, String statusJoin, Long orgId, String status,
            Timestamp start, Timestamp end, Integer begin, Integer count, String sort, Double tz) throws SQLException {
        Call k = new Call(c, 10);
        String sql = "SELECT b.bundle_id, d.deposit_nbr, st.value status, " + k.time("d.status_timestamp", tz)
            + " status_ts, " + k.time("b.received_timestamp", tz) + " received_ts, d.deposit_review_flag" + DEPOSITS
            + " LEFT JOIN lookup st ON st.lookup_id = " + statusJoin + " WHERE 1 = 1{where}";
        k.where("b.org_id = ANY(?)", k.orgTree(orgId)).where("st.value = ?", status)
            .where("b.received_timestamp >= ?", start).where("b.received_timestamp <= ?", end);
        return done(k, 10, k.page(sql, sort, "RECEIVED_TS", begin, count));
    }

    /** Deposits of the org (and the orgs below it) received in the range, by deposit status. */
    public static ResultSet sp_deposit_status(Connection c, Object cur, Long orgId, String status, Timestamp start,
            Timestamp end, Integer begin, Integer count, String sort, Double tz, Object total) throws SQLException {
        return depositStatus(c, "b.status_lookup_id", orgId, status, start, end, begin, count, sort, tz);
    }

    /** As sp_deposit_status, by the review status of the deposits. */
    public static ResultSet sp_deposit_status_2(Connection c, Object cur, Long orgId, String status, Timestamp start,
            Timestamp end, Integer begin, Integer count, String sort, Double tz, Object total) throws SQLException {
        return depositStatus(c, "d.deposit_status_lookup_id", orgId, status, start, end, begin, count, sort, tz);
    }

    /** The deposits to an account received in the range. */
    public static ResultSet sp_deposit_by_account(Connection c, Object cur, Timestamp start, Timestamp end, Long accountId,
            Integer begin, Integer count, String sort, Double tz, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 10);
        String sql = "SELECT b.bundle_id, d.deposit_nbr, bs.value deposit_status, b.item_count, b.debit_item_count debits, "
            + k.amount("b.items_total", formatted) + " deposit_amount, " + k.amount("b.debit_total", formatted)
            + " items_total, " + k.time("b.received_timestamp", tz) + " deposit_date" + DEPOSITS + " WHERE 1 = 1{where}";
        k.where("b.account_id = ?", accountId).where("b.received_timestamp >= ?", start)
            .where("b.received_timestamp <= ?", end);
        return done(k, 10, k.page(sql, sort, "DEPOSIT_DATE", begin, count));
    }

    private static String totals(Call k, String formatted) {
        return "SUM(b.item_count) total_items, COUNT(*) number_of_deposit, " + k.amount("SUM(b.items_total)", formatted)
            + " deposit_amount, " + k.amount("SUM(b.debit_total)", formatted) + " items_total";
    }

    /** Deposit totals per org, for the orgs of the bank (and below it), over the range. */
    public static ResultSet sp_deposit_by_bank(Connection c, Object cur, Timestamp start, Timestamp end, Long orgId,
            Integer begin, Integer count, String sort, Double tz, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 10);
        String sql = "SELECT o.org_name, o.org_id, " + totals(k, formatted) + DEPOSITS + " WHERE 1 = 1{where}"
            + " GROUP BY o.org_id, o.org_name";
        k.where("b.org_id = ANY(?)", k.orgTree(orgId)).where("b.received_timestamp >= ?", start)
            .where("b.received_timestamp <= ?", end);
        return done(k, 10, k.page(sql, sort, "ORG_NAME", begin, count));
    }

    /** Deposit totals per account of the customer org over the range. */
    public static ResultSet sp_deposit_by_customer(Connection c, Object cur, Timestamp start, Timestamp end, Long orgId,
            Integer begin, Integer count, String sort, Double tz, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 10);
        String sql = "SELECT a.account_id, a.account_name, a.account_nbr, " + totals(k, formatted) + DEPOSITS
            + " WHERE 1 = 1{where} GROUP BY a.account_id, a.account_name, a.account_nbr";
        k.where("b.org_id = ?", orgId).where("b.received_timestamp >= ?", start).where("b.received_timestamp <= ?", end);
        return done(k, 10, k.page(sql, sort, "ACCOUNT_NBR", begin, count));
    }

    /** Deposit totals per org over the range. */
    public static ResultSet sp_deposit_by_org(Connection c, Object cur, Timestamp start, Timestamp end, Integer begin,
            Integer count, String sort, Double tz, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 9);
        String sql = "SELECT o.org_name, o.org_id, " + totals(k, formatted) + DEPOSITS + " WHERE 1 = 1{where}"
            + " GROUP BY o.org_id, o.org_name";
        k.where("b.received_timestamp >= ?", start).where("b.received_timestamp <= ?", end);
        return done(k, 9, k.page(sql, sort, "ORG_NAME", begin, count));
    }

    private static String itemColumns(Call k, String formatted, String mask) {
        return "SELECT i.item_id, it.value item_type, ist.value item_status, r.item_nbr, i.aux_on_us, i.epc,"
            + " i.payor_bank_rt, " + k.mask("i.bank_on_us", mask) + " bank_on_us, " + k.amount("i.amount", formatted)
            + " amount, " + k.amount("i.amount - i.amount_before_adj", formatted) + " adjust_amount";
    }

    /** The items of a deposit. */
    public static ResultSet sp_deposit_by_deposit(Connection c, Object cur, Long bundleId, Integer begin, Integer count,
            String sort, Double tz, String formatted, String mask, Object total) throws SQLException {
        Call k = new Call(c, 9);
        String sql = itemColumns(k, formatted, mask) + ITEMS + " WHERE 1 = 1{where}";
        k.where("b.bundle_id = ?", bundleId);
        return done(k, 9, k.page(sql, sort, "ITEM_NBR", begin, count));
    }

    /** The items of a deposit. */
    public static ResultSet sp_expanded_deposit_detail(Connection c, Object cur, Long bundleId, Integer begin,
            Integer count, String sort, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 7);
        String sql = itemColumns(k, formatted, null) + ITEMS + " WHERE 1 = 1{where}";
        k.where("b.bundle_id = ?", bundleId);
        return done(k, 7, k.page(sql, sort, "ITEM_NBR", begin, count));
    }

    /** The deposits a user made for the org (and below it) in the range. */
    public static ResultSet sp_deposits_by_user(Connection c, Object cur, Long orgUserId, Long orgId, Timestamp start,
            Timestamp end, Integer begin, Integer count, String sort, Double tz, String formatted, String mask,
            Object total) throws SQLException {
        Call k = new Call(c, 12);
        String sql = "SELECT b.bundle_id, b.item_count, d.deposit_nbr, bs.value status, o.org_name, "
            + k.mask("a.account_nbr", mask) + " account_nbr, " + k.amount("b.debit_total", formatted) + " items_total, "
            + k.time("b.received_timestamp", tz) + " received_ts" + DEPOSITS + " WHERE 1 = 1{where}";
        k.where("b.org_user_id = ?", orgUserId).where("b.org_id = ANY(?)", k.orgTree(orgId))
            .where("b.received_timestamp >= ?", start).where("b.received_timestamp <= ?", end);
        return done(k, 12, k.page(sql, sort, "RECEIVED_TS", begin, count));
    }

    // ---- items and images

    /** The item filters shared by the item research, item image and CSV reports. */
    private static Call itemFilter(Call k, Long orgId, String status, Timestamp start, Timestamp end, String depFrom,
            String depTo, String itemFrom, String itemTo, String amountFrom, String amountTo, String aux, String epc,
            String rt, String bankOnUs, String payer, String bundleFrom, String bundleTo) throws SQLException {
        return k.where("b.org_id = ANY(?)", k.orgTree(orgId)).where("ist.value = ?", status)
            .where("i.received_ts >= ?", start).where("i.received_ts <= ?", end)
            .where("d.deposit_nbr >= CAST(? AS NUMBER)", depFrom).where("d.deposit_nbr <= CAST(? AS NUMBER)", depTo)
            .where("r.item_nbr >= CAST(? AS NUMBER)", itemFrom).where("r.item_nbr <= CAST(? AS NUMBER)", itemTo)
            .where("i.amount >= CAST(? AS NUMBER)", amountFrom).where("i.amount <= CAST(? AS NUMBER)", amountTo)
            .where("i.aux_on_us = ?", aux).where("i.epc = ?", epc).where("i.payor_bank_rt = ?", rt)
            .where("i.bank_on_us = ?", bankOnUs).like("i.payor_name", payer)
            .where("b.bundle_id >= CAST(? AS NUMBER)", bundleFrom).where("b.bundle_id <= CAST(? AS NUMBER)", bundleTo);
    }

    public static ResultSet sp_item_research(Connection c, Object cur, Long orgId, String status, Timestamp start,
            Timestamp end, String depFrom, String depTo, String itemFrom, String itemTo, String amountFrom,
            String amountTo, String aux, String epc, String rt, String bankOnUs, Integer begin, Integer count,
            String sort, Double tz, String formatted, String payer, String bundleFrom, String bundleTo, Object total)
            throws SQLException {
        Call k = new Call(c, 24);
        String sql = itemColumns(k, formatted, null) + ", d.deposit_nbr, bs.value deposit_status, "
            + k.time("i.received_ts", tz) + " item_recv_date, i.payor_name, b.bundle_id" + ITEMS + " WHERE 1 = 1{where}";
        itemFilter(k, orgId, status, start, end, depFrom, depTo, itemFrom, itemTo, amountFrom, amountTo, aux, epc, rt,
            bankOnUs, payer, bundleFrom, bundleTo);
        return done(k, 24, k.page(sql, sort, "ITEM_RECV_DATE", begin, count));
    }

    private static final String IMAGES = " JOIN image g ON g.item_id = i.item_id";
    private static final String IMAGE_ORDER = "DECODE(UPPER(g.image_type), 'FRONT', 1, 'BACK', 2, 3) || '-' || g.image_type";

    public static ResultSet sp_item_detail_image(Connection c, Object cur, Long orgId, String status, Timestamp start,
            Timestamp end, String depFrom, String depTo, String itemFrom, String itemTo, String amountFrom,
            String amountTo, String aux, String epc, String rt, String bankOnUs, String payer, Integer begin,
            Integer count, String sort, Double tz, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 22);
        String sql = "SELECT d.deposit_nbr, b.bundle_id, i.item_id, it.value item_type, " + k.time("i.received_ts", tz)
            + " item_recv_date, o.org_name, a.account_nbr, a.account_name, " + k.amount("i.amount", formatted)
            + " amount, g.image_type, " + IMAGE_ORDER + " image_type_ordered, g.binary_image" + ITEMS + IMAGES
            + " WHERE 1 = 1{where}";
        itemFilter(k, orgId, status, start, end, depFrom, depTo, itemFrom, itemTo, amountFrom, amountTo, aux, epc, rt,
            bankOnUs, payer, null, null);
        return done(k, 22, k.page(sql, sort, "ITEM_ID, IMAGE_TYPE_ORDERED", begin, count));
    }

    /** The images of the items of a deposit. */
    public static ResultSet sp_deposit_detail_image(Connection c, Object cur, Long bundleId, Integer begin, Integer count,
            String sort, Double tz, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 8);
        String sql = "SELECT d.deposit_nbr, b.bundle_id, i.item_id, it.value item_type, " + k.time("b.received_timestamp", tz)
            + " received_ts, o.org_name, a.account_nbr, a.account_name, " + k.amount("i.amount", formatted)
            + " amount, g.image_type, " + IMAGE_ORDER + " image_type_ordered, g.binary_image" + ITEMS + IMAGES
            + " WHERE 1 = 1{where}";
        k.where("b.bundle_id = ?", bundleId);
        return done(k, 8, k.page(sql, sort, "ITEM_ID, IMAGE_TYPE_ORDERED", begin, count));
    }

    /** The items for the CSV export (all rows, by deposit and item), filtered as the item research. */
    public static ResultSet sp_csv_report(Connection c, Object cur, Long orgId, Long groupId, String status,
            Timestamp start, Timestamp end, String depFrom, String depTo, String itemFrom, String itemTo,
            String amountFrom, String amountTo, String aux, String epc, String rt, String bankOnUs, String payer,
            Double tz, String bundleFrom, String bundleTo, Object total) throws SQLException {
        Call k = new Call(c, 21);
        String sql = "SELECT b.bundle_id, i.item_id, " + k.time("i.received_ts", tz) + " item_date, it.value item_type,"
            + " ist.value item_status, i.aux_on_us, i.epc, i.payor_bank_rt, i.bank_on_us, i.amount,"
            + " i.amount - i.amount_before_adj adjust_amount, d.deposit_nbr, bs.value deposit_status,"
            + " o.org_name cust_name, a.account_nbr, a.account_name, b.received_timestamp deposit_date, i.payor_name"
            + ITEMS + " WHERE 1 = 1{where} ORDER BY b.bundle_id, r.item_nbr, i.item_id";
        itemFilter(k, orgId, status, start, end, depFrom, depTo, itemFrom, itemTo, amountFrom, amountTo, aux, epc, rt,
            bankOnUs, payer, bundleFrom, bundleTo);
        k.where("b.account_id IN (SELECT account_id FROM groups_xref_account WHERE groups_id = ?)",
            groupId == null || groupId <= 0 ? null : groupId);
        return done(k, 21, k.all(sql));
    }

    /** Every item of the account's deposits received in the range, with its review values (CSV). */
    public static ResultSet sp_item_status_csv_report(Connection c, Object cur, Timestamp start, Timestamp end,
            Long accountId, Double tz, Object total) throws SQLException {
        Call k = new Call(c, 6);
        String sql = "SELECT b.bundle_id, a.account_name, o.org_name cust_name, a.account_nbr, a.aux_on_us, "
            + k.time("b.received_timestamp", tz) + " received_ts, b.debit_item_count debits, "
            + "b.debit_total items_total, " + k.time("i.received_ts", tz) + " item_date,"
            + " b.item_count, su.user_name userid, ru.user_name review_userid, d.deposit_nbr, r.item_nbr item_number,"
            + " i.item_id, it.value item_type, i.epc, i.payor_bank_rt rt, i.bank_on_us, i.amount"
            + " item_amount, r.scanned_encoded_amt, r.edited_encoded_amt, r.edited_courtesy_amt, r.scanned_courtesy_amt,"
            + " ist.value item_status, i.reject_status_reason reject_reason, i.aux_on_us auxilary" + ITEMS
            + " LEFT JOIN users su ON su.ext_user_id = b.org_user_id LEFT JOIN users ru ON ru.ext_user_id = d.reviewer_org_user_id"
            + " WHERE 1 = 1{where} ORDER BY b.bundle_id, r.item_nbr, i.item_id";
        k.where("b.account_id = ?", accountId).where("b.received_timestamp >= ?", start)
            .where("b.received_timestamp <= ?", end);
        return done(k, 6, k.all(sql));
    }

    /** The custom field values of an item, sorted by up to three columns. */
    public static ResultSet sp_custom_fields(Connection c, Object cur, Long itemId, Integer begin, Integer count,
            String sortA, String sortB, String sortC, String formatted, Object total) throws SQLException {
        Call k = new Call(c, 9);
        StringBuilder sort = new StringBuilder();
        for (String s : new String[] { sortA, sortB, sortC }) {
            if (s != null && s.trim().length() > 0) {
                sort.append(sort.length() == 0 ? "" : ", ").append(s.trim());
            }
        }
        String sql = "SELECT l.display_value, f.name, v.field_value, v.row_number, f.category_lookup_id,"
            + " f.custom_field_id, f.sequence FROM custom_field_data v JOIN custom_field f ON f.custom_field_id = v.custom_field_id"
            + " LEFT JOIN lookup l ON l.lookup_id = f.category_lookup_id WHERE 1 = 1{where}";
        k.where("v.item_id = ?", itemId);
        return done(k, 9, k.page(sql, sort.toString(), "CATEGORY_LOOKUP_ID, SEQUENCE, ROW_NUMBER", begin, count));
    }

    /** Debit items of a deposit (a function). */
    public static Integer get_debit_cnt(Connection c, Long bundleId) throws SQLException {
        PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM item i JOIN lookup it ON it.lookup_id = i.item_type_lookup_id"
            + " WHERE i.incoming_bundle_id = ? AND " + IS_DEBIT);
        try {
            ps.setObject(1, bundleId);
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } finally {
            ps.close();
        }
    }

    // ---- event log

    /** Event log rows in the range, by type, org, user, major and minor event. */
    public static ResultSet sp_event_log_search(Connection c, Object cur, Timestamp start, Timestamp end,
            String eventType, Long orgId, Long orgUserId, String major, String minor, Integer begin, Integer count,
            String sort, Double tz, Object total) throws SQLException {
        Call k = new Call(c, 13);
        String sql = "SELECT e.event_log_id, " + k.time("e.event_ts", tz) + " event_ts, e.event_type, e.product_type,"
            + " e.product_version, e.source, e.event_level, e.major_event, e.minor_event, e.description, o.org_name,"
            + " u.user_name FROM event_log e LEFT JOIN org o ON o.org_id = e.org_id"
            + " LEFT JOIN users u ON u.ext_user_id = e.org_user_id WHERE 1 = 1{where}";
        k.where("e.event_ts >= ?", start).where("e.event_ts <= ?", end).where("e.event_type = ?", eventType)
            .where("e.org_id = ?", orgId).where("e.org_user_id = ?", orgUserId).where("e.major_event = ?", major)
            .where("e.minor_event = ?", minor);
        return done(k, 13, k.page(sql, sort, "EVENT_TS", begin, count));
    }

    /** The name/value pairs of an event log row. */
    public static ResultSet sp_event_log_detail_search(Connection c, Object cur, Long id, Integer begin, Integer count,
            String sort, Object total) throws SQLException {
        Call k = new Call(c, 6);
        k.where("event_log_id = ?", id);
        return done(k, 6, k.page("SELECT event_log_id, name, value, after_value FROM event_log_name_value"
            + " WHERE 1 = 1{where}", sort, "NAME", begin, count));
    }

    // ---- licences and rules

    private static String seats(String appType) {
        return "(SELECT COUNT(*) FROM license l JOIN lookup t ON t.lookup_id = l.app_type_lookup_id"
            + " WHERE l.licensor_org_id = o.org_id AND t.value = '" + appType + "')";
    }

    private static final String LSM = "SELECT org_id, org_name, remote_seats_in_use, webclient_seats_in_use,"
        + " consumer_seats_in_use, receivables_seats_in_use, seats_purchased, seats_purchased - remote_seats_in_use"
        + " - webclient_seats_in_use - consumer_seats_in_use - receivables_seats_in_use seats_available FROM"
        + " (SELECT o.org_id, o.org_name, " + seats("REMOTE") + " remote_seats_in_use, " + seats("WEBCLIENT")
        + " webclient_seats_in_use, " + seats("CONSUMERCLIENT") + " consumer_seats_in_use, " + seats("RECEIVABLES")
        + " receivables_seats_in_use, NVL(o.total_customer_license, 0) seats_purchased FROM org o"
        + " WHERE o.total_customer_license IS NOT NULL{where})";

    /** Licence seats of each org that buys them: purchased, in use per application type, available. */
    public static ResultSet sp_lsm(Connection c, Object cur, Integer begin, Integer count, String sort, Object total)
            throws SQLException {
        Call k = new Call(c, 5);
        return done(k, 5, k.page(LSM.replace("seats_available", "seats_availble"), sort, "ORG_NAME", begin, count));
    }

    /** As sp_lsm, for the orgs below the bank. */
    public static ResultSet sp_lsm_by_bank(Connection c, Object cur, Long orgId, Integer begin, Integer count,
            String sort, Object total) throws SQLException {
        Call k = new Call(c, 6);
        k.where("o.org_id IN (SELECT licensee_org_id FROM license WHERE licensor_org_id = ?)", orgId);
        return done(k, 6, k.page(LSM, sort, "ORG_NAME", begin, count));
    }

    /** The scrutiny rules defined for the org (rule_definition_vw of the rules area). */
    public static ResultSet sp_scrutiny_rules_report(Connection c, Object cur, Long orgId, Integer begin, Integer count,
            Object total) throws SQLException {
        Call k = new Call(c, 5);
        k.where("org_id = ?", orgId);
        return done(k, 5, k.page("SELECT display_name, org_type, org_name, rule_operator_display_name, start_value,"
            + " end_value, rule_action_name, app_type FROM rule_definition_vw WHERE is_active = 'T'{where}", null,
            "APP_TYPE, DISPLAY_NAME", begin, count));
    }
}
