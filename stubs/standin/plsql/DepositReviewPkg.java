// Stand-in for the Oracle server's package DEPOSIT_REVIEW_PKG (its PL/SQL body is not in the
// repo): the deposit review queue, the reviewers and the users a deposit can be referred to, and
// the scrutiny rules that apply to a deposit, each running its query on the tables.
package standin.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DepositReviewPkg {

    public static final String PACKAGE = "DEPOSIT_REVIEW_PKG";

    private DepositReviewPkg() { }

    private static final String USER_COLUMNS = "SELECT DISTINCT ou.org_user_id, u.user_name, u.first_name,"
        + " u.last_name, ou.org_id FROM org_user ou JOIN users u ON u.ext_user_id = ou.org_user_id";

    /** The review queue of the user: flagged deposits of the orgs where he may view deposit review. */
    public static ResultSet sp_get_queue_deposit_for_user(Connection c, Object cur, Long orgUserId, Long privId)
            throws SQLException {
        Call k = new Call(c, 3);
        k.where("cust_org_id = ANY(?)", k.visibleOrgs(orgUserId, privId));
        k.all("SELECT * FROM dr_deposit_queue_vw WHERE 1 = 1{where} ORDER BY queue_sequence, received_date, deposit_id");
        return k.out.result();
    }

    /**
     * One page of the deposits with the given review status (lookup value) in the orgs where the
     * user may view deposit review, with their review rows; the total in slot 6.
     */
    public static ResultSet sp_deposit_list(Connection c, Object cur, Long orgUserId, String status, Integer begin,
            Integer count, Object total) throws SQLException {
        Call k = new Call(c, 6);
        k.where("b.org_id = ANY(?)", k.visibleOrgs(orgUserId, privilegeId(k, "View Deposit Review")))
            .where("st.value = ?", status);
        int rows = k.page("SELECT d.*, b.org_id, o.org_name, st.value status FROM deposit_review d"
            + " JOIN bundle b ON b.bundle_id = d.bundle_id JOIN org o ON o.org_id = b.org_id"
            + " LEFT JOIN lookup st ON st.lookup_id = d.deposit_status_lookup_id WHERE 1 = 1{where}", null,
            "STATUS_TIMESTAMP, BUNDLE_ID", begin, count);
        return k.out.number(6, rows).result();
    }

    /** The users who hold the privilege over the org (in it, or inherited from an org above it). */
    public static ResultSet sp_refer_to_id(Connection c, Object cur, Long orgId, Long privId) throws SQLException {
        Call k = new Call(c, 3);
        Long[] holders = new Long[0];
        if (!k.out.describing()) {
            PreparedStatement ps = c.prepareStatement("SELECT DISTINCT u.ext_user_id FROM users u JOIN user_role ur ON ur.user_id = u.id"
                + " JOIN role_privilege rp ON rp.role_id = ur.role_id WHERE rp.privilege_id = ?");
            java.util.List<Long> ids = new java.util.ArrayList<Long>();
            try {
                ps.setObject(1, privId);
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    if (java.util.Arrays.asList(k.visibleOrgs(rs.getLong(1), privId)).contains(orgId)) {
                        ids.add(rs.getLong(1));
                    }
                }
            } finally {
                ps.close();
            }
            holders = ids.toArray(holders);
        }
        k.where("ou.org_user_id = ANY(?)", holders);
        k.all(USER_COLUMNS + " WHERE 1 = 1{where} ORDER BY u.last_name, u.first_name");
        return k.out.result();
    }

    /** The users who reviewed deposits of the org (or the orgs below it). */
    public static ResultSet sp_reviewers(Connection c, Object cur, Long orgId) throws SQLException {
        Call k = new Call(c, 2);
        k.where("b.org_id = ANY(?)", k.orgTree(orgId));
        k.all(USER_COLUMNS + " JOIN deposit_review d ON d.reviewer_org_user_id = ou.org_user_id"
            + " JOIN bundle b ON b.bundle_id = d.bundle_id WHERE 1 = 1{where} ORDER BY u.last_name, u.first_name");
        return k.out.result();
    }

    /** The deposit the reviewer holds now (his latest), 0 if none: OUT slot 2. */
    public static ResultSet sp_deposit_info(Connection c, Long reviewerOrgUserId, Object depositId) throws SQLException {
        Call k = new Call(c, 2);
        long id = 0;
        if (!k.out.describing()) {
            PreparedStatement ps = c.prepareStatement("SELECT bundle_id FROM deposit_review WHERE reviewer_org_user_id = ?"
                + " ORDER BY status_timestamp DESC, bundle_id DESC");
            try {
                ps.setObject(1, reviewerOrgUserId);
                ResultSet rs = ps.executeQuery();
                id = rs.next() ? rs.getLong(1) : 0;
            } finally {
                ps.close();
            }
        }
        return k.out.number(2, id).result();
    }

    private static final String RULES = "SELECT * FROM rule_definition_vw WHERE"
        + " (org_id IN (?, ?) OR account_id = ?){where} ORDER BY is_active DESC, app_type, display_rule_name";

    /** The rules of the customer org, the bank and the account; active ones ('T'), inactive ('F') or all. */
    public static ResultSet sp_rule_info(Connection c, Object cur, Long custOrgId, Long bankOrgId, Long accountId,
            String active) throws SQLException {
        Call k = new Call(c, 5);
        k.p(custOrgId);
        k.p(bankOrgId);
        k.p(accountId);
        k.where("is_active = ?", active);
        k.all(RULES);
        return k.out.result();
    }

    /** The active rules of the given name for the bank, the customer org and the account. */
    public static ResultSet sp_rule_info_by_name(Connection c, Object cur, Long bankOrgId, Long custOrgId,
            Long accountId, String ruleName) throws SQLException {
        Call k = new Call(c, 5);
        k.p(custOrgId);
        k.p(bankOrgId);
        k.p(accountId);
        k.where("is_active = ?", "T").where("rule_name = ?", ruleName);
        k.all(RULES);
        return k.out.result();
    }

    private static Long privilegeId(Call k, String name) throws SQLException {
        if (k.out.describing()) {
            return null;
        }
        PreparedStatement ps = k.conn.prepareStatement("SELECT id FROM privilege WHERE name = ?");
        try {
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getLong(1) : -1L;
        } finally {
            ps.close();
        }
    }
}
