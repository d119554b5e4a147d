// Stand-in for the Oracle server's PL/SQL: what the procedures of GET_PKG, INS_PKG, UPD_PKG and
// DEL_PKG (GetPkg, InsPkg, UpdPkg, DelPkg) share. One Proc is one procedure run on the caller's
// connection (so its changes belong to the caller's transaction): queries and changes with bound
// values, and the org tree (pages of rows are Call's). The org tree is the login_org tree
// (parent_id), walked in application org ids (login_org.ext_org_id). While H2 only asks for the
// columns of a procedure (Plsql.Out.describing) nothing is read or changed.
package standin.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.db.Plsql;

final class Proc {

    /** The orgs of a list of org ids (first ?) in its order, with their level (second ?), the
     *  visible orgs below each (child_cnt, third ?) and the number of orgs listed (total_cnt). */
    private static final String ORGS = "SELECT o.org_id, o.org_id system_org_id, o.org_name, o.org_type_lookup_id,"
        + " ot.value org_type, o.org_status_lookup_id, os.value org_status, p.ext_org_id parent_org_id, t.lvl,"
        + " t.ord rnum, (SELECT COUNT(*) FROM login_org c WHERE c.parent_id = lo.id AND c.ext_org_id = ANY(?)) child_cnt,"
        + " COUNT(*) OVER () total_cnt"
        + " FROM UNNEST(?, ?) WITH ORDINALITY t(id, lvl, ord) JOIN org o ON o.org_id = t.id"
        + " LEFT JOIN login_org lo ON lo.ext_org_id = o.org_id LEFT JOIN login_org p ON p.id = lo.parent_id"
        + " LEFT JOIN lookup ot ON ot.lookup_id = o.org_type_lookup_id LEFT JOIN lookup os ON os.lookup_id = o.org_status_lookup_id"
        + " ORDER BY t.ord";

    final Connection conn;
    final Plsql.Out out;

    Proc(Connection conn, int slots) throws SQLException {
        this.conn = conn;
        this.out = Plsql.out(conn, slots);
    }

    /** The OUT row, to return from the procedure. */
    ResultSet result() {
        return out.result();
    }

    /** The rows of the query as the ref cursor of the slot; answers their number. */
    int cursor(int slot, String sql, Object... params) throws SQLException {
        javax.sql.rowset.CachedRowSet rows = out.cursor(slot, sql, params);
        return rows == null ? 0 : rows.size();
    }

    /** All rows of the query, each as its column values (none while describing). */
    List<Object[]> rows(String sql, Object... params) throws SQLException {
        List<Object[]> rows = new ArrayList<Object[]>();
        if (out.describing()) {
            return rows;
        }
        PreparedStatement ps = conn.prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                Object[] row = new Object[n];
                for (int i = 0; i < n; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
            return rows;
        } finally {
            ps.close();
        }
    }

    /**
     * The rows of the query as the result of a table function (FROM pkg.fn(...)): its columns are
     * given (name and java.sql.Types code, alternately) for H2's describing call.
     */
    ResultSet table(Object[] columns, String sql, Object... params) throws SQLException {
        org.h2.tools.SimpleResultSet rs = new org.h2.tools.SimpleResultSet();
        for (int i = 0; i < columns.length; i += 2) {
            rs.addColumn(((String) columns[i]).toUpperCase(), (Integer) columns[i + 1], (Integer) columns[i + 1] == Types.VARCHAR ? 4000 : 19, 0);
        }
        for (Object[] row : rows(sql, params)) {
            rs.addRow(row);
        }
        return rs;
    }

    /** The first column of the query's first row; null if none. */
    Object value(String sql, Object... params) throws SQLException {
        List<Object[]> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    /** The first column of each row, as longs. */
    List<Long> ids(String sql, Object... params) throws SQLException {
        List<Long> ids = new ArrayList<Long>();
        for (Object[] row : rows(sql, params)) {
            ids.add(((Number) row[0]).longValue());
        }
        return ids;
    }

    /** Runs the change; answers the number of rows changed. */
    int update(String sql, Object... params) throws SQLException {
        if (out.describing()) {
            return 0;
        }
        PreparedStatement ps = conn.prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    // ---- the org tree

    /** The org's children, banks before customers, each kind by name. */
    List<Long> children(Long orgId) throws SQLException {
        return ids("SELECT c.ext_org_id FROM login_org c JOIN login_org p ON p.id = c.parent_id"
            + " JOIN org o ON o.org_id = c.ext_org_id LEFT JOIN lookup t ON t.lookup_id = o.org_type_lookup_id"
            + " WHERE p.ext_org_id = ? ORDER BY t.sort_order, UPPER(o.org_name), o.org_id", orgId);
    }

    /** The org's parent; null at the top. */
    Long parent(Long orgId) throws SQLException {
        Object id = value("SELECT p.ext_org_id FROM login_org c JOIN login_org p ON p.id = c.parent_id WHERE c.ext_org_id = ?", orgId);
        return id == null ? null : ((Number) id).longValue();
    }

    /**
     * The orgs a user sees: the orgs of his roles (all roles, or those granting the privilege, or
     * the one role) and, where the role is inheritable, all orgs below them. The user is the
     * login user (column "id" of users) or the application user (column "ext_user_id").
     */
    Set<Long> visible(String userColumn, Number userId, Number privId, Number roleId) throws SQLException {
        List<Object[]> roles = rows("SELECT DISTINCT lo.ext_org_id, ur.is_inheritable FROM users u"
            + " JOIN user_role ur ON ur.user_id = u.id JOIN login_org lo ON lo.id = ur.org_id WHERE u." + userColumn + " = ?"
            + " AND (? <= 0 OR ur.role_id IN (SELECT role_id FROM role_privilege WHERE privilege_id = ?))"
            + " AND (? <= 0 OR ur.role_id = ?)", num(userId), num(privId), num(privId), num(roleId), num(roleId));
        Set<Long> ids = new LinkedHashSet<Long>();
        for (Object[] role : roles) {
            Long orgId = ((Number) role[0]).longValue();
            if ("T".equals(role[1])) {
                tree(orgId, 1, null, ids, new ArrayList<Integer>());
            } else {
                ids.add(orgId);
            }
        }
        return ids;
    }

    /** The visible orgs none of whose ancestors is visible: the tops of the user's trees. */
    List<Long> tops(Set<Long> visible) throws SQLException {
        List<Long> tops = new ArrayList<Long>();
        for (Long id : visible) {
            Long up = parent(id);
            while (up != null && !visible.contains(up) && !up.equals(id)) {
                up = parent(up);
            }
            if (up == null || up.equals(id)) {
                tops.add(id);
            }
        }
        return tops;
    }

    /** Adds the org (at the level) and the orgs below it, depth first, that are within the set (all if null). */
    void tree(Long orgId, int level, Set<Long> within, Collection<Long> ids, List<Integer> levels) throws SQLException {
        if (orgId != null && (within == null || within.contains(orgId)) && !ids.contains(orgId)) {
            ids.add(orgId);
            levels.add(level);
            for (Long child : children(orgId)) {
                tree(child, level + 1, within, ids, levels);
            }
        }
    }

    /**
     * The customers from first to last among first's siblings (in the order of children()) that
     * are within the set: the range of one page of a long list of customers.
     */
    List<Long> customerRange(Number first, Number last, Set<Long> within) throws SQLException {
        List<Long> range = new ArrayList<Long>();
        Long parent = first == null ? null : parent(first.longValue());
        if (parent == null) {
            return range;
        }
        List<Long> customers = ids("SELECT o.org_id FROM org o JOIN lookup t ON t.lookup_id = o.org_type_lookup_id"
            + " WHERE t.value = 'CUSTOMER' AND o.org_id = ANY(?)", (Object) children(parent).toArray(new Long[0]));
        boolean in = false;
        for (Long id : children(parent)) {
            in = in || id.longValue() == first.longValue();
            if (in && customers.contains(id) && within.contains(id)) {
                range.add(id);
            }
            if (in && last != null && id.longValue() == last.longValue()) {
                break;
            }
        }
        return range;
    }

    /** The orgs (in the order given, each at its level) as the ref cursor of slot 1 (ORGS). */
    ResultSet orgs(List<Long> ids, List<Integer> levels, Set<Long> visible) throws SQLException {
        cursor(1, ORGS, visible.toArray(new Long[0]), ids.toArray(new Long[0]), levels.toArray(new Integer[0]));
        return result();
    }

    /** The orgs at level 1. */
    ResultSet orgs(List<Long> ids, Set<Long> visible) throws SQLException {
        List<Integer> levels = new ArrayList<Integer>();
        for (int i = 0; i < ids.size(); i++) {
            levels.add(1);
        }
        return orgs(ids, levels, visible);
    }

    private static long num(Number n) {
        return n == null ? 0 : n.longValue();
    }
}
