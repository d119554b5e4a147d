// Stand-in for the Oracle server's package INS_PKG (its PL/SQL body is not in the repo): the
// inserts of org administration, run on the caller's connection (see Proc).
package standin.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

public final class InsPkg {

    public static final String PACKAGE = "ins_pkg";

    /** The org columns in the order Sp_ORG takes them (from slot 1; UPD_PKG.Sp_ORG from slot 2). */
    static final String[] ORG_COLUMNS = { "org_name", "org_type_lookup_id", "org_status_lookup_id", "endorsement",
        "org_storage_key", "def_primary_capture_server", "def_secondary_capture_server", "queue_sequence",
        "remote_scan_mode", "remote_control_balance", "send_review_emails", "external_customer_reference",
        "dup_check_days", "export_data", "use_watermark", "iqa_cfg_lookup_id", "image_format_lookup_id",
        "iqa_quality_threshold", "iqa_car_threshold", "iqa_lar_threshold", "export_format_lookup_id", "brand_sent_ts",
        "total_customer_license", "default_rt", "is_strict_pymt_data_enforced", "is_ach_opt_out", "is_cust_name_masked",
        "is_acct_number_masked", "is_export_restricted", "delete_inactive_user_days", "is_payer_required",
        "endorsement_type_lookup_id", "is_bank_endorsement_enabled", "endorsement_custom_string",
        "ve_business_name_lookup_id", "is_virtual_endorsement_enabled", "client_message" };
    /** The org columns after the login org's values (Sp_ORG slots 40-44, UPD_PKG.Sp_ORG 42-46). */
    static final String[] ORG_EXT_COLUMNS = { "ext_app_org_ref", "ext_app_lookup_id", "is_irdc_auto_apply_enabled",
        "is_irdc_search_payment_enabled", "is_disable_virtual_endorsement" };

    private InsPkg() { }

    /**
     * A new org (47 slots): its columns (slots 1-37, 40-44, 47), the security profile of its
     * login org (38) and its parent org (39), under whose login org its own goes. Answers the new
     * org_id (slot 45) and login org id (slot 46). Its licenses are Org.insertNewOrgDefaults' work.
     */
    public static ResultSet sp_org(Connection c, String... p) throws SQLException {
        Proc k = new Proc(c, 47);
        Object orgId = k.value("SELECT org_id.NEXTVAL FROM DUAL");
        Object loginOrgId = k.value("SELECT login_id_seq.NEXTVAL FROM DUAL");
        if (orgId != null) {
            Object[] values = new Object[ORG_COLUMNS.length + ORG_EXT_COLUMNS.length + 2];
            values[0] = orgId;
            System.arraycopy(p, 0, values, 1, ORG_COLUMNS.length);
            System.arraycopy(p, 39, values, 1 + ORG_COLUMNS.length, ORG_EXT_COLUMNS.length);
            values[values.length - 1] = p[46];
            k.update("INSERT INTO org (org_id, " + String.join(", ", ORG_COLUMNS) + ", " + String.join(", ", ORG_EXT_COLUMNS)
                + ", is_mobile_org) VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
            k.update("INSERT INTO login_org (id, system_type_id, ext_org_id, parent_id, security_profile_id, is_active)"
                + " VALUES (?, (SELECT id FROM system_type WHERE name = 'NetCapture Business'), ?,"
                + " (SELECT id FROM login_org WHERE ext_org_id = ?), NULLIF(?, 0), 'T')", loginOrgId, orgId, p[38], p[37]);
        }
        k.out.number(45, (Number) orgId).number(46, (Number) loginOrgId);
        return k.result();
    }

    /** The org_user columns Sp_users takes in slots 8-16 (UPD_PKG.SP_USERS in 10-18). */
    static final String[] USER_COLUMNS = { "deposit_limit", "org_id", "email_address", "phone_number",
        "phone_type_lookup_id", "phone_language_lookup_id", "ext_app_user_id", "ext_app_lookup_id", "user_level_aux_on_us" };
    /** The login user status (users.user_status_id) of an ORG_USER_STATUS lookup id. */
    static final String USER_STATUS = "(SELECT s.id FROM user_status s JOIN lookup l ON UPPER(s.name) = l.value"
        + " WHERE l.lookup_id = ?)";

    /**
     * A new user (18 slots): his login user (name, first and last name, password hash, status as
     * an ORG_USER_STATUS lookup id, security profile, hash algorithm: slots 1-7) and his
     * application user (slots 8-16). Answers the new org_user_id (slot 17) and users.id (slot 18).
     */
    public static ResultSet sp_users(Connection c, String... p) throws SQLException {
        Proc k = new Proc(c, 18);
        Object orgUserId = k.value("SELECT org_user_id.NEXTVAL FROM DUAL");
        Object userId = k.value("SELECT login_id_seq.NEXTVAL FROM DUAL");
        if (orgUserId != null) {
            Object[] values = new Object[USER_COLUMNS.length + 1];
            values[0] = orgUserId;
            System.arraycopy(p, 7, values, 1, USER_COLUMNS.length);
            k.update("INSERT INTO org_user (org_user_id, " + String.join(", ", USER_COLUMNS) + ") VALUES (?"
                + ", ?".repeat(USER_COLUMNS.length) + ")", values);
            k.update("INSERT INTO users (id, system_type_id, ext_user_id, user_name, first_name, last_name, password_hash,"
                + " user_status_id, security_profile_id, password_hash_algorithm, password_create_ts)"
                + " VALUES (?, (SELECT id FROM system_type WHERE name = 'NetCapture Business'), ?, ?, ?, ?, ?, " + USER_STATUS
                + ", NULLIF(?, 0), ?, SYS_EXTRACT_UTC(SYSTIMESTAMP))", userId, orgUserId, p[0], p[1], p[2], p[3], p[4], p[5], p[6]);
        }
        k.out.number(17, (Number) orgUserId).number(18, (Number) userId);
        return k.result();
    }

    /** The org of an item: that of the deposit it came in (item and bundle: the deposit area's tables). */
    private static final String ITEM_ORG = "(SELECT b.org_id FROM item i JOIN bundle b ON b.bundle_id = i.incoming_bundle_id"
        + " WHERE i.item_id = ?)";

    /** A message of the type (a MESSAGE_TYPE value) about the item, to the org of its deposit. */
    public static ResultSet sp_deposit_review_message(Connection c, String messageType, Long itemId) throws SQLException {
        Proc k = new Proc(c, 2);
        k.update("INSERT INTO message (message_id, message_type_lookup_id, org_id, message_text, is_user_removable, item_id,"
            + " create_ts) SELECT message_id.NEXTVAL, lookup_id, " + ITEM_ORG + ", display_value, 'T', ?,"
            + " SYS_EXTRACT_UTC(SYSTIMESTAMP) FROM lookup WHERE lookup_type = 'MESSAGE_TYPE' AND value = ?", itemId, itemId, messageType);
        return k.result();
    }

    /**
     * A return of a ModPay payment (slots 1-8: type, time, amount, code, reason, transaction id,
     * GUID, our GUID = bundle id * 10^9 + item id), and its IRDC RETURN message to the item's org.
     */
    public static ResultSet sp_modpay_return(Connection c, String type, java.sql.Timestamp ts, java.math.BigDecimal amount,
            String code, String reason, java.math.BigDecimal transId, String guid, java.math.BigDecimal ncapGuid)
            throws SQLException {
        Proc k = new Proc(c, 8);
        Object returnId = k.value("SELECT return_id.NEXTVAL FROM DUAL");
        k.update("INSERT INTO modpay_return (return_id, return_type, return_ts, return_amount, return_code, return_reason,"
            + " return_trans_id, return_guid, ncap_guid) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            returnId, type, ts, amount, code, reason, transId, guid, ncapGuid);
        long itemId = ncapGuid == null ? 0 : ncapGuid.longValue() % 1000000000L;
        k.update("INSERT INTO message (message_id, message_type_lookup_id, org_id, message_text, is_user_removable, item_id,"
            + " return_id, create_ts) SELECT message_id.NEXTVAL, lookup_id, " + ITEM_ORG + ", ?, 'T', ?, ?,"
            + " SYS_EXTRACT_UTC(SYSTIMESTAMP) FROM lookup WHERE lookup_type = 'MESSAGE_TYPE' AND value = 'IRDC RETURN'",
            itemId, "Payment returned: " + (reason == null ? code : reason), itemId, returnId);
        return k.result();
    }

    static String assignments(String[] columns) {
        String[] set = Arrays.copyOf(columns, columns.length);
        for (int i = 0; i < set.length; i++) {
            set[i] += " = ?";
        }
        return String.join(", ", set);
    }
}
