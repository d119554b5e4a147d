// Stand-in for the Oracle server's PL/SQL: the part the report and deposit review procedures
// (ReportsPkg, DepositReviewPkg) share. One Call is one procedure run: it gathers the optional
// filters, sorts the query by the column the caller names, cuts out the page the caller asks
// for (numbered by RNUM, from 1) and answers the cursor with the total row count, as the
// procedures of reports_pkg do with ROWNUM.
package standin.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import standin.db.Plsql;

final class Call {

    /** A sort as the beans send it: columns, upper(column), ASC/DESC, an optional "order by". */
    private static final Pattern SORT = Pattern.compile("(?i)(order\\s+by\\s+)?"
        + "((upper\\(\\w+\\))|\\w+)(\\s+(asc|desc))?(\\s*,\\s*((upper\\(\\w+\\))|\\w+)(\\s+(asc|desc))?)*");

    final Connection conn;
    final Plsql.Out out;
    private final List<Object> selectParams = new ArrayList<Object>();
    private final List<Object> whereParams = new ArrayList<Object>();
    private final StringBuilder where = new StringBuilder();

    Call(Connection conn, int slots) throws SQLException {
        this.conn = conn;
        this.out = Plsql.out(conn, slots);
    }

    /** A value in the select list (before the filters): "?" for the SQL text. */
    String p(Object value) {
        selectParams.add(value);
        return "?";
    }

    /** Adds the filter (one "?") unless the value is null or blank: a missing value filters nothing. */
    Call where(String condition, Object value) {
        if (value != null && !"".equals(value.toString().trim())) {
            where.append(" AND ").append(condition);
            whereParams.add(value);
        }
        return this;
    }

    /** A filter on text that starts with the value, in any case. */
    Call like(String column, String value) {
        return where("UPPER(" + column + ") LIKE ?", value == null ? null : value.trim().toUpperCase() + "%");
    }

    /** The amount: text with thousands separators when formatted is 'T', else the number. */
    String amount(String column, String formatted) {
        return "T".equals(formatted) ? "TO_CHAR(" + column + ", 'FM999,999,999,990.00')" : column;
    }

    /** Time text in the caller's zone (hours from UTC), sortable: YYYY-MM-DD HH24:MI:SS. */
    String time(String column, Double tzOffset) {
        return "TO_CHAR(" + column + " + CAST(" + p(tzOffset == null ? 0d : tzOffset) + " AS NUMBER) / 24, 'YYYY-MM-DD HH24:MI:SS')";
    }

    /** The text with all but its last four characters starred when mask is 'T'. */
    String mask(String column, String mask) {
        return "CASE WHEN " + p(mask) + " = 'T' AND LENGTH(" + column + ") > 4 THEN LPAD(SUBSTR(" + column
            + ", LENGTH(" + column + ") - 3), LENGTH(" + column + "), '*') ELSE " + column + " END";
    }

    /** The org and every org below it (licensees of licensees ...); null (no filter) for no org. */
    Long[] orgTree(Number orgId) throws SQLException {
        if (orgId == null || orgId.longValue() <= 0) {
            return null;
        }
        Set<Long> ids = new LinkedHashSet<Long>();
        if (!out.describing()) {
            Deque<Long> todo = new ArrayDeque<Long>();
            todo.add(orgId.longValue());
            PreparedStatement ps = conn.prepareStatement("SELECT licensee_org_id FROM license WHERE licensor_org_id = ?");
            try {
                while (!todo.isEmpty()) {
                    Long id = todo.poll();
                    if (ids.add(id)) {
                        ps.setLong(1, id);
                        ResultSet rs = ps.executeQuery();
                        while (rs.next()) {
                            todo.add(rs.getLong(1));
                        }
                        rs.close();
                    }
                }
            } finally {
                ps.close();
            }
        }
        return ids.toArray(new Long[0]);
    }

    /**
     * The orgs in which the user (org_user_id) holds the privilege (any, if null or 0): the orgs
     * of his roles, and the orgs below them where the role is inheritable.
     */
    Long[] visibleOrgs(Number orgUserId, Number privId) throws SQLException {
        Set<Long> ids = new LinkedHashSet<Long>();
        if (out.describing()) {
            return new Long[0];
        }
        boolean anyPriv = privId == null || privId.longValue() <= 0;
        PreparedStatement ps = conn.prepareStatement("SELECT DISTINCT lo.ext_org_id, ur.is_inheritable FROM users u "
            + "JOIN user_role ur ON ur.user_id = u.id JOIN login_org lo ON lo.id = ur.org_id "
            + "WHERE u.ext_user_id = ? AND (? = 1 OR ur.role_id IN (SELECT role_id FROM role_privilege WHERE privilege_id = ?))");
        try {
            ps.setLong(1, orgUserId == null ? -1 : orgUserId.longValue());
            ps.setInt(2, anyPriv ? 1 : 0);
            ps.setLong(3, anyPriv ? -1 : privId.longValue());
            ResultSet rs = ps.executeQuery();
            List<Long> inheriting = new ArrayList<Long>();
            while (rs.next()) {
                ids.add(rs.getLong(1));
                if ("T".equals(rs.getString(2))) {
                    inheriting.add(rs.getLong(1));
                }
            }
            rs.close();
            for (Long id : inheriting) {
                for (Long sub : orgTree(id)) {
                    ids.add(sub);
                }
            }
        } finally {
            ps.close();
        }
        return ids.toArray(new Long[0]);
    }

    /** The SQL with "{where}" replaced by the filters gathered. */
    private String sql(String sql) {
        return sql.replace("{where}", where.toString());
    }

    private Object[] params() {
        List<Object> all = new ArrayList<Object>(selectParams);
        all.addAll(whereParams);
        return all.toArray();
    }

    /** All rows of the query, in the query's order, as the cursor of slot 1. Answers their count. */
    int all(String sql) throws SQLException {
        javax.sql.rowset.CachedRowSet rows = out.cursor(1, sql(sql), params());
        return rows == null ? 0 : rows.size();
    }

    /**
     * One page of the query, sorted by the given column(s) (by defaultSort when none is given;
     * numbers, and amounts formatted as text, by their value),
     * with its row number RNUM, as the cursor of slot 1 (rows begin .. begin + count - 1; all rows
     * when count is null or below 1). Answers the number of rows of the whole query.
     */
    int page(String sql, String sortBy, String defaultSort, Number begin, Number count) throws SQLException {
        String query = sql(sql);
        String order = sortBy == null || sortBy.trim().length() == 0 ? defaultSort : sortBy.trim();
        if (!SORT.matcher(order).matches()) {
            throw new SQLException("invalid sort: " + sortBy);
        }
        // each key sorts numbers (also amounts formatted as text) by value, then as it is
        StringBuilder keys = new StringBuilder();
        for (String key : order.replaceFirst("(?i)^order\\s+by\\s+", "").split(",")) {
            String[] part = key.trim().split("\\s+");
            String dir = part.length > 1 ? " " + part[1] : "";
            String text = "CAST(" + part[0] + " AS VARCHAR2(4000))";
            keys.append(keys.length() == 0 ? "" : ", ").append("CASE WHEN REGEXP_LIKE(").append(text)
                .append(", '^-?[0-9,]*[.]?[0-9]+$') THEN CAST(REPLACE(").append(text).append(", ',', '') AS NUMBER) END")
                .append(dir).append(", ").append(part[0]).append(dir);
        }
        order = keys.toString();
        long first = begin == null || begin.longValue() < 1 ? 1 : begin.longValue();
        long last = count == null || count.longValue() < 1 ? Long.MAX_VALUE : first + count.longValue() - 1;
        List<Object> params = new ArrayList<Object>(java.util.Arrays.asList(params()));
        params.add(first);
        params.add(last);
        if (out.describing()) {
            out.cursor(1, query);
            return 0;
        }
        out.cursor(1, "SELECT * FROM (SELECT q.*, ROW_NUMBER() OVER (ORDER BY " + order + ") rnum FROM (" + query
            + ") q) p WHERE rnum BETWEEN ? AND ? ORDER BY rnum", params.toArray());
        PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM (" + query + ") q");
        try {
            Object[] values = params();
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } finally {
            ps.close();
        }
    }
}
