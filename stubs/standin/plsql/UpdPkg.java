// Stand-in for the Oracle server's package UPD_PKG (its PL/SQL body is not in the repo): the
// updates of org administration, run on the caller's connection (see Proc).
package standin.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class UpdPkg {

    public static final String PACKAGE = "upd_pkg";

    private UpdPkg() { }

    /**
     * Changes an org (46 slots): its id (1), its columns (2-38, 42-46) and its login org (39) with
     * that org's security profile (40) and active flag (41).
     */
    public static ResultSet sp_org(Connection c, String... p) throws SQLException {
        Proc k = new Proc(c, 46);
        Object[] values = new Object[InsPkg.ORG_COLUMNS.length + InsPkg.ORG_EXT_COLUMNS.length + 1];
        System.arraycopy(p, 1, values, 0, InsPkg.ORG_COLUMNS.length);
        System.arraycopy(p, 41, values, InsPkg.ORG_COLUMNS.length, InsPkg.ORG_EXT_COLUMNS.length);
        values[values.length - 1] = p[0];
        k.update("UPDATE org SET " + InsPkg.assignments(InsPkg.ORG_COLUMNS) + ", "
            + InsPkg.assignments(InsPkg.ORG_EXT_COLUMNS) + " WHERE org_id = ?", values);
        k.update("UPDATE login_org SET security_profile_id = NULLIF(?, 0), is_active = ? WHERE id = ?", p[39], p[40], p[38]);
        return k.result();
    }

    /**
     * Changes a user (19 slots): his login user (slots 1-7 as INS_PKG.Sp_users, a null password
     * hash or algorithm keeping the old one; its id in 19) and his application user (org_user_id
     * in 9, its columns in 10-18). Slot 8, the application, is not used.
     */
    public static ResultSet sp_users(Connection c, String... p) throws SQLException {
        Proc k = new Proc(c, 19);
        String[] columns = InsPkg.USER_COLUMNS;
        Object[] values = new Object[columns.length + 1];
        System.arraycopy(p, 9, values, 0, columns.length);
        values[columns.length] = p[8];
        k.update("UPDATE org_user SET " + InsPkg.assignments(columns) + " WHERE org_user_id = ?", values);
        k.update("UPDATE users SET user_name = ?, first_name = ?, last_name = ?, password_hash = NVL(?, password_hash),"
            + " password_update_ts = CASE WHEN ? IS NULL THEN password_update_ts ELSE SYS_EXTRACT_UTC(SYSTIMESTAMP) END,"
            + " user_status_id = " + InsPkg.USER_STATUS + ", security_profile_id = NULLIF(?, 0),"
            + " password_hash_algorithm = NVL(?, password_hash_algorithm) WHERE id = ?",
            p[0], p[1], p[2], p[3], p[3], p[4], p[5], p[6], p[18]);
        return k.result();
    }

    /** Marks the deposit as reviewed (deposit_review: the deposit area's table). */
    public static ResultSet set_deposit_review_flag(Connection c, Long bundleId) throws SQLException {
        Proc k = new Proc(c, 1);
        k.update("UPDATE deposit_review SET deposit_review_flag = 'T' WHERE bundle_id = ?", bundleId);
        return k.result();
    }

    /** Sets the org's own email settings, or drops them ('Y': it inherits those above it). */
    public static ResultSet sp_email_config(Connection c, Long orgId, String inherited, String timezone, String from,
            String content) throws SQLException {
        Proc k = new Proc(c, 5);
        k.update("DELETE FROM email_config WHERE org_id = ?", orgId);
        if (!"Y".equals(inherited)) {
            k.update("INSERT INTO email_config (org_id, timezone, from_email, email_content) VALUES (?, ?, ?, ?)",
                orgId, timezone, from, content);
        }
        return k.result();
    }

    /** Records the outcome of the org's last connection to the mobile system (an update or a check). */
    public static ResultSet sp_mitek_connection_status(Connection c, Long orgId, String action, String successful,
            String errorMsg) throws SQLException {
        Proc k = new Proc(c, 4);
        k.update("UPDATE mobile_config SET is_connection_successfull = ?, connection_error_msg = ?,"
            + " connect_ts = SYS_EXTRACT_UTC(SYSTIMESTAMP) WHERE org_id = ?", successful, errorMsg, orgId);
        return k.result();
    }
}
