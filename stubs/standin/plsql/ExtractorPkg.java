// Stand-in for the Oracle server's PL/SQL package EXTRACTOR_PKG, whose body is not in the repo:
// its function get_bundle_and_assign_to_app, registered by standin.db.Plsql and called as
// "{? = call extractor_pkg.get_bundle_and_assign_to_app(?, ?, ?, ?, ?)}" (GetBundleAndAssignToApp).
// It runs on the caller's connection, so its updates belong to the caller's transaction.
package standin.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class ExtractorPkg {

    public static final String PACKAGE = "extractor_pkg";

    /** The bundle id returned when nothing is queued (DepositMediator.DEPOSIT_QUEUE_EMPTY). */
    static final long QUEUE_EMPTY = -1L;

    private ExtractorPkg() { }

    /**
     * Takes the next deposit for the application and assigns it: the earliest deposit whose
     * in-process status (of the app type) has outlived its time-out, moved first under TIMEOUT;
     * else the earliest unassigned deposit in a queued status of the app type. The deposit moves
     * to the status its router gives under p_next_condition, its status time is set to the
     * database time (UTC), and its bundle is assigned to p_app_id.
     *
     * @return the bundle id, or -1 when no deposit is waiting
     */
    public static long get_bundle_and_assign_to_app(Connection conn, long pAppId, String pNextCondition,
            int pQueuedCategory, int pInprocessCategory, int pAppType) throws SQLException {
        long[] timedOut = first(conn, "SELECT d.bundle_id, d.deposit_status_lookup_id FROM deposit_review d, router r "
            + "WHERE r.current_status_lookup_id = d.deposit_status_lookup_id AND r.status_category_lookup_id = ? "
            + "AND r.app_type_lookup_id = ? "
            + "AND d.status_timestamp <= SYS_EXTRACT_UTC(SYSTIMESTAMP) - r.timeout_seconds / 86400 "
            + "ORDER BY d.status_timestamp, d.bundle_id", pInprocessCategory, pAppType);
        if (timedOut != null) {
            int status = nextStatus(conn, pAppType, (int) timedOut[1], "TIMEOUT");
            move(conn, timedOut[0], nextStatus(conn, pAppType, status, pNextCondition));
            update(conn, "UPDATE bundle SET assigned_app_id = ? WHERE bundle_id = ?", pAppId, timedOut[0]);
            return timedOut[0];
        }
        PreparedStatement ps = conn.prepareStatement("SELECT d.bundle_id, d.deposit_status_lookup_id "
            + "FROM deposit_review d, bundle b, router r WHERE b.bundle_id = d.bundle_id AND b.assigned_app_id = 0 "
            + "AND r.current_status_lookup_id = d.deposit_status_lookup_id AND r.status_category_lookup_id = ? "
            + "AND r.app_type_lookup_id = ? ORDER BY d.status_timestamp, d.bundle_id");
        try {
            ps.setInt(1, pQueuedCategory);
            ps.setInt(2, pAppType);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                long bundleId = rs.getLong(1);
                // Another application may take the bundle first: then the next one is tried.
                if (update(conn, "UPDATE bundle SET assigned_app_id = ? WHERE bundle_id = ? AND assigned_app_id = 0",
                        pAppId, bundleId) == 1) {
                    move(conn, bundleId, nextStatus(conn, pAppType, rs.getInt(2), pNextCondition));
                    return bundleId;
                }
            }
        } finally {
            ps.close();
        }
        return QUEUE_EMPTY;
    }

    /** The status the app type's router gives for the status under the condition (NO_DATA_FOUND if none). */
    private static int nextStatus(Connection conn, int appType, int status, String condition) throws SQLException {
        long[] row = first(conn, "SELECT rc.condition_state_lookup_id, 0 FROM router r, router_condition rc, lookup l "
            + "WHERE rc.router_id = r.router_id AND l.lookup_id = rc.condition_type_lookup_id "
            + "AND r.app_type_lookup_id = ? AND r.current_status_lookup_id = ? AND l.value = ?", appType, status, condition);
        if (row == null) {
            // Only the message carries ORA-01403: getErrorCode() gives 0 here, where Oracle's
            // driver reports 1403.
            throw new SQLException("ORA-01403: no data found (no route from status " + status + " under " + condition + ")");
        }
        return (int) row[0];
    }

    private static void move(Connection conn, long bundleId, int status) throws SQLException {
        update(conn, "UPDATE deposit_review SET deposit_status_lookup_id = ?, "
            + "status_timestamp = SYS_EXTRACT_UTC(SYSTIMESTAMP) WHERE bundle_id = ?", status, bundleId);
    }

    private static long[] first(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? new long[] { rs.getLong(1), rs.getLong(2) } : null;
        } finally {
            ps.close();
        }
    }

    private static int update(Connection conn, String sql, Object... params) throws SQLException {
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
}
