// Stand-in for the Oracle server's package GET_PKG (its PL/SQL body is not in the repo): the
// org tree, users, accounts, email and mobile configuration and messages of an org, each
// procedure running its query on the tables (see Proc). Ref cursors come back in slot 1 unless
// said otherwise; a paged procedure takes p_begin_indx (from 1) and p_row_cnt and answers the
// total row count. Users are application users (org_user_id = users.ext_user_id) where the
// bean calls them "sys"/"ncb" user, login users (users.id) where it calls them "ls" user; org
// ids are application org ids. An org cursor holds org_id (also as system_org_id), org_name,
// org_type_lookup_id, org_type, org_status_lookup_id, org_status, parent_org_id, lvl (1 for the
// first level), rnum (its place in the list), child_cnt (visible orgs just below it) and
// total_cnt (the number of orgs listed).
package standin.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GetPkg {

    public static final String PACKAGE = "get_pkg";

    private GetPkg() { }

    // ---- the org tree

    /** The tops of the login user's trees where he holds the privilege. */
    public static ResultSet sp_top_level_orgs(Connection c, Object cur, Long lsUserId, Long privId) throws SQLException {
        Proc p = new Proc(c, 3);
        Set<Long> visible = p.visible("id", lsUserId, privId, null);
        return p.orgs(p.tops(visible), visible);
    }

    /** The orgs just below the org that the user sees with the privilege. */
    public static ResultSet sp_child_orgs(Connection c, Object cur, Long sysUserId, Long sysOrgId, Long privId)
            throws SQLException {
        Proc p = new Proc(c, 4);
        Set<Long> visible = p.visible("ext_user_id", sysUserId, privId, null);
        List<Long> children = p.children(sysOrgId);
        children.retainAll(visible);
        return p.orgs(children, visible);
    }

    /** One page of customers below an org: from firstOrgId to lastOrgId among their siblings. */
    public static ResultSet sp_customer_orgs(Connection c, Object cur, Long sysUserId, Long firstOrgId, Long lastOrgId,
            Long privId) throws SQLException {
        Proc p = new Proc(c, 5);
        Set<Long> visible = p.visible("ext_user_id", sysUserId, privId, null);
        return p.orgs(p.customerRange(firstOrgId, lastOrgId, visible), visible);
    }

    /** Every org the user may report on (all he sees), as a tree: depth first, with levels. */
    public static ResultSet sp_reporting_orgs(Connection c, Object cur, Long sysUserId) throws SQLException {
        Proc p = new Proc(c, 2);
        Set<Long> visible = p.visible("ext_user_id", sysUserId, null, null);
        return trees(p, p.tops(visible), visible);
    }

    /** One page of customers the user may report on (as sp_customer_orgs, any privilege). */
    public static ResultSet sp_reporting_customer_orgs(Connection c, Object cur, Long sysUserId, Long firstOrgId,
            Long lastOrgId) throws SQLException {
        Proc p = new Proc(c, 4);
        Set<Long> visible = p.visible("ext_user_id", sysUserId, null, null);
        return p.orgs(p.customerRange(firstOrgId, lastOrgId, visible), visible);
    }

    /** The org and every org below it that the user sees, depth first (the org at level 1). */
    public static ResultSet sp_child_org_tree(Connection c, Object cur, Long sysUserId, Long sysOrgId) throws SQLException {
        Proc p = new Proc(c, 3);
        Set<Long> visible = p.visible("ext_user_id", sysUserId, null, null);
        List<Long> one = new ArrayList<Long>();
        one.add(sysOrgId);
        return trees(p, one, visible);
    }

    /** The trees of one page of customers (as sp_customer_orgs, any privilege). */
    public static ResultSet sp_customer_org_tree(Connection c, Object cur, Long sysUserId, Long firstOrgId,
            Long lastOrgId) throws SQLException {
        Proc p = new Proc(c, 4);
        Set<Long> visible = p.visible("ext_user_id", sysUserId, null, null);
        return trees(p, p.customerRange(firstOrgId, lastOrgId, visible), visible);
    }

    private static ResultSet trees(Proc p, List<Long> roots, Set<Long> visible) throws SQLException {
        List<Long> ids = new ArrayList<Long>();
        List<Integer> levels = new ArrayList<Integer>();
        for (Long root : roots) {
            p.tree(root, 1, visible, ids, levels);
        }
        return p.orgs(ids, levels, visible);
    }

    /** The orgs where the application user holds the role (and those below, if inheritable). */
    public static ResultSet sp_orgs_by_user_role(Connection c, Object cur, Long userId, Long roleId) throws SQLException {
        Proc p = new Proc(c, 3);
        Set<Long> visible = p.visible("ext_user_id", userId, null, roleId);
        return trees(p, p.tops(visible), visible);
    }

    /** The nearest bank of first deposit at or above the org; 0 if none. */
    public static long sf_get_bofd(Connection c, Long orgId) throws SQLException {
        Proc p = new Proc(c, 1);
        for (Long id = orgId; id != null; id = p.parent(id)) {
            if ("BANK OF FIRST DEPOSIT".equals(p.value("SELECT t.value FROM org o JOIN lookup t"
                    + " ON t.lookup_id = o.org_type_lookup_id WHERE o.org_id = ?", id))) {
                return id;
            }
        }
        return 0;
    }

    /** 'T' when all the items the deposit announces (bundle.item_count) have come in, else 'F'. */
    public static String is_deposit_complete(Connection c, Long bundleId) throws SQLException {
        Object complete = new Proc(c, 1).value("SELECT CASE WHEN b.item_count <= (SELECT COUNT(*) FROM item i"
            + " WHERE i.incoming_bundle_id = b.bundle_id) THEN 'T' ELSE 'F' END FROM bundle b WHERE b.bundle_id = ?", bundleId);
        return complete == null ? "F" : (String) complete;
    }

    // ---- users and accounts of an org

    private static final String USERS = "SELECT ou.org_user_id system_user_id, ou.org_user_id, ou.org_id, u.id ls_user_id,"
        + " u.user_name name, u.user_name username, u.first_name, u.last_name, us.name status,"
        + " sp.name security_profile_name, ou.deposit_limit,"
        + " (SELECT LISTAGG(DISTINCT r.name, ', ') WITHIN GROUP (ORDER BY r.name) FROM user_role ur"
        + " JOIN role r ON r.id = ur.role_id WHERE ur.user_id = u.id) role_names"
        + " FROM org_user ou JOIN users u ON u.ext_user_id = ou.org_user_id LEFT JOIN user_status us ON us.id = u.user_status_id"
        + " LEFT JOIN security_profile sp ON sp.id = u.security_profile_id WHERE 1 = 1{where}";

    /** A page (Call.page) of the org's users, sorted as given (by user name if not), with the total in slot 5. */
    private static ResultSet usersByOrg(Connection c, int slots, Long orgId, Integer begin, Integer count, String sort)
            throws SQLException {
        Call k = new Call(c, slots);
        k.where("ou.org_id = ?", orgId);
        return k.out.number(5, k.page(USERS, sort, "USERNAME, SYSTEM_USER_ID", begin, count)).result();
    }

    public static ResultSet sp_users_by_org(Connection c, Object cur, Long orgId, Integer begin, Integer count, Object total)
            throws SQLException {
        return usersByOrg(c, 5, orgId, begin, count, null);
    }

    public static ResultSet sp_users_by_org_2(Connection c, Object cur, Long orgId, Integer begin, Integer count,
            Object total, String sort) throws SQLException {
        return usersByOrg(c, 6, orgId, begin, count, sort);
    }

    /** A page (Call.page) of the org's accounts (all columns of account, org_name), sorted as given, with the total in slot 5. */
    public static ResultSet sp_accounts_by_org(Connection c, Object cur, Long orgId, Integer begin, Integer count,
            Object total, String sort) throws SQLException {
        Call k = new Call(c, 6);
        k.where("a.org_id = ?", orgId);
        return k.out.number(5, k.page("SELECT a.*, o.org_name FROM account a JOIN org o ON o.org_id = a.org_id WHERE 1 = 1{where}",
            sort, "ACCOUNT_NAME, ACCOUNT_ID", begin, count)).result();
    }

    /** The addresses (comma-separated; null if none) that get the confirmations of the user's deposits. */
    public static ResultSet sp_conf_email_addr_by_org_user(Connection c, Object addresses, Long orgUserId, Long accountId)
            throws SQLException {
        Proc p = new Proc(c, 3);
        Set<String> all = new java.util.LinkedHashSet<String>();
        for (Object[] row : p.rows("SELECT email_address, self_administered_email_addr FROM org_user WHERE org_user_id = ?", orgUserId)) {
            for (Object address : row) {
                if (address != null && address.toString().trim().length() > 0) {
                    all.add(address.toString().trim());
                }
            }
        }
        p.out.string(1, all.isEmpty() ? null : String.join(",", all));
        return p.result();
    }

    /** The active accounts of the orgs of a comma-separated list of org ids. */
    public static ResultSet sp_account(Connection c, Object cur, String orgIds) throws SQLException {
        List<Long> ids = new ArrayList<Long>();
        for (String id : orgIds == null ? new String[0] : orgIds.split(",")) {
            if (id.trim().length() > 0) {
                ids.add(Long.valueOf(id.trim()));
            }
        }
        Proc p = new Proc(c, 2);
        p.cursor(1, "SELECT a.account_id, a.account_name, a.account_nbr account_number, a.org_id, o.org_name"
            + " FROM account a JOIN org o ON o.org_id = a.org_id WHERE a.is_active = 'T' AND a.org_id = ANY(?)"
            + " ORDER BY o.org_name, a.account_name, a.account_id", (Object) ids.toArray(new Long[0]));
        return p.result();
    }

    /** The active accounts of the orgs where the application user holds the privilege, with their org's settings. */
    public static ResultSet sp_get_account_list(Connection c, Object cur, Long ncbUserId, Long privId) throws SQLException {
        Proc p = new Proc(c, 3);
        Set<Long> visible = p.visible("ext_user_id", ncbUserId, privId, null);
        p.cursor(1, "SELECT a.*, a.org_id system_org_id, o.org_name, o.remote_scan_mode, o.remote_control_balance,"
            + " o.external_customer_reference, o.export_data, o.use_watermark, o.iqa_cfg_lookup_id, o.image_format_lookup_id,"
            + " o.iqa_car_threshold, o.export_format_lookup_id, o.is_strict_pymt_data_enforced, o.is_ach_opt_out,"
            + " o.is_payer_required, o.endorsement endorsement_string, o.is_irdc_auto_apply_enabled, o.is_mobile_org,"
            + " o.is_irdc_search_payment_enabled FROM account a JOIN org o ON o.org_id = a.org_id"
            + " WHERE a.is_active = 'T' AND a.org_id = ANY(?) ORDER BY o.org_name, a.account_name, a.account_id",
            (Object) visible.toArray(new Long[0]));
        return p.result();
    }

    // ---- email and mobile configuration

    /**
     * The org's email settings (slots 2-8): 'Y' when it has none of its own and inherits them,
     * its timezone, from address and content, then those it would inherit.
     */
    public static ResultSet sp_get_email_config(Connection c, Long orgId, Object inherited, Object timezone, Object from,
            Object content, Object defTimezone, Object defFrom, Object defContent) throws SQLException {
        Proc p = new Proc(c, 8);
        Object[] own = ownEmailConfig(p, orgId);
        Object[] inherit = emailConfig(p, orgId == null ? null : p.parent(orgId));
        Object[] actual = own == null ? inherit : own;
        p.out.string(2, own == null ? "Y" : "N");
        for (int i = 0; i < 3; i++) {
            p.out.string(3 + i, (String) actual[i]);
            p.out.string(6 + i, (String) inherit[i]);
        }
        return p.result();
    }

    private static Object[] ownEmailConfig(Proc p, Long orgId) throws SQLException {
        List<Object[]> own = p.rows("SELECT timezone, from_email, email_content FROM email_config WHERE org_id = ?", orgId);
        return own.isEmpty() ? null : own.get(0);
    }

    /** The settings of the nearest org at or above the org that has its own; at the top the CG application's. */
    private static Object[] emailConfig(Proc p, Long orgId) throws SQLException {
        for (Long id = orgId; id != null; id = p.parent(id)) {
            Object[] own = ownEmailConfig(p, id);
            if (own != null) {
                return own;
            }
        }
        String cg = "SELECT value FROM app_config_parameter WHERE parameter = ? AND app_id IN (SELECT app_id FROM app WHERE app_name = 'CG')";
        return new Object[] { p.value(cg, "DefaultEmailTimezone"), p.value(cg, "DefaultFromAddress"), null };
    }

    private static final String MOBILE = "SELECT m.*, o.is_mobile_org, o.ext_app_org_ref ext_org_app_ref_id,"
        + " r.name prov_user_role_name FROM mobile_config m JOIN org o ON o.org_id = m.org_id"
        + " LEFT JOIN role r ON r.id = m.prov_user_role_name_id";

    /** The mobile settings of every mobile org. */
    public static ResultSet sp_get_mobile_org_list(Connection c, Object cur) throws SQLException {
        Proc p = new Proc(c, 1);
        p.cursor(1, MOBILE + " WHERE o.is_mobile_org = 'T' ORDER BY o.org_id");
        return p.result();
    }

    /** The mobile settings of the org. */
    public static ResultSet sp_get_mobile_config_data(Connection c, Object cur, Long orgId) throws SQLException {
        Proc p = new Proc(c, 2);
        p.cursor(1, MOBILE + " WHERE m.org_id = ?", orgId);
        return p.result();
    }

    // ---- custom data of org types (table functions: SELECT ... FROM TABLE(get_pkg.get_..._custom_data(?, ?)))

    private static final Object[] DEFINITION = { "data_definition_id", Types.INTEGER, "data_definition_order", Types.INTEGER,
        "data_type_name", Types.VARCHAR, "display_value", Types.VARCHAR };
    /** The items of the org types with their labels in the language (the ?; else English). */
    private static final String DEFINITIONS = "SELECT d.org_type_lookup_id, d.data_definition_id, d.data_definition_order, d.data_type_name,"
        + " COALESCE(l.display_value, e.display_value) display_value, d.default_value FROM custom_data_definition d"
        + " LEFT JOIN custom_data_display l ON l.data_definition_id = d.data_definition_id AND l.language_code = ?"
        + " LEFT JOIN custom_data_display e ON e.data_definition_id = d.data_definition_id AND e.language_code = 'en'";

    /** The custom data items of the org type, in the language. */
    public static ResultSet get_org_type_custom_data(Connection c, Long orgType, String languageCode) throws SQLException {
        return new Proc(c, 1).table(DEFINITION, "SELECT data_definition_id, data_definition_order, data_type_name,"
            + " display_value FROM (" + DEFINITIONS + ") WHERE org_type_lookup_id = ? ORDER BY data_definition_order, data_definition_id",
            languageCode, orgType);
    }

    /** The custom data of the org: the items of its type with its values (their defaults where it has none). */
    public static ResultSet get_org_custom_data(Connection c, Long orgId, String languageCode) throws SQLException {
        return customData(c, "org_id", "org", "org_custom_data", orgId, languageCode);
    }

    /** The custom data of the org template, as get_org_custom_data. */
    public static ResultSet get_org_template_custom_data(Connection c, Long orgTemplateId, String languageCode)
            throws SQLException {
        return customData(c, "org_template_id", "org_template", "org_template_custom_data", orgTemplateId, languageCode);
    }

    private static ResultSet customData(Connection c, String key, String owner, String values, Long id, String languageCode)
            throws SQLException {
        Object[] columns = new Object[DEFINITION.length + 4];
        columns[0] = key;
        columns[1] = Types.BIGINT;
        System.arraycopy(DEFINITION, 0, columns, 2, DEFINITION.length);
        columns[columns.length - 2] = "custom_value";
        columns[columns.length - 1] = Types.VARCHAR;
        return new Proc(c, 1).table(columns, "SELECT o." + key + ", d.data_definition_id, d.data_definition_order,"
            + " d.data_type_name, d.display_value, COALESCE(v.custom_value, d.default_value) custom_value FROM " + owner
            + " o JOIN (" + DEFINITIONS + ") d ON d.org_type_lookup_id = o.org_type_lookup_id"
            + " LEFT JOIN " + values + " v ON v." + key + " = o." + key + " AND v.data_definition_id = d.data_definition_id"
            + " WHERE o." + key + " = ? ORDER BY d.data_definition_order, d.data_definition_id", languageCode, id);
    }

    // ---- messages (IRDC adjustments and returns)

    private static final String MESSAGES = " FROM message m JOIN lookup t ON t.lookup_id = m.message_type_lookup_id"
        + " WHERE m.org_id = ? AND t.value LIKE 'IRDC%' AND (m.expire_ts IS NULL OR m.expire_ts > SYS_EXTRACT_UTC(SYSTIMESTAMP))";

    /** Whether the org has a message of an IRDC type that has not expired. */
    public static boolean has_irdc_message(Connection c, Long orgId) throws SQLException {
        Object n = new Proc(c, 1).value("SELECT COUNT(*)" + MESSAGES, orgId);
        return n != null && ((Number) n).intValue() > 0;
    }

    /** The org's IRDC messages that have not expired, oldest first. */
    public static ResultSet sp_irdc_messages(Connection c, Object cur, Long orgId) throws SQLException {
        Proc p = new Proc(c, 2);
        p.cursor(1, "SELECT m.*, t.value message_type" + MESSAGES + " ORDER BY m.create_ts, m.message_id", orgId);
        return p.result();
    }
}
