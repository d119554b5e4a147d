/*
 * Data access for org users. It offers read-only lookups by user id, by org or by external
 * reference, and writes that go through INS_PKG and UPD_PKG procedures or short PL/SQL blocks.
 * Procedure calls go through NCBStoredProcRunner with positional parameters, and
 * NCBStoredProcHandler decodes their out parameters. The read methods leave their rows in the
 * inherited result set for the caller to walk. Most methods call checkConnection before their
 * first database step.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrgUser;
import com.prirelix.common.dao.util.NCBStoredProcHandler;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.User;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class OrgUser
        extends AbstractOrgUser {
    /**
     * Shared logger, used by the paged list calls.
     */
    private static final NDLogger logger = NDLogger.getLog(OrgUser.class);

    public OrgUser() {
    }

    public OrgUser(long id)
            throws SQLException {
        super(id);
    }

    public OrgUser(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * Delegates to the inherited helper, with org_user_id as the column to match.
     */
    public int selectWhereUserIdReadOnly(long userId) throws SQLException {
        return selectWhereLongReadOnly("org_user_id", userId);
    }

    public int selectOrgInfoWhereUserIdReadOnly(long userId) throws SQLException {

        int m_size = 0;
        String sql = "";

        // When checkConnection returns false the query is skipped and 0 is returned.
        if (checkConnection()) {

            try {

                sql = "SELECT ou.deposit_limit, o.org_id, o.org_name" +
                        " FROM org_user ou, org o" +
                        " WHERE ou.org_id = o.org_id" +
                        " and ou.org_user_id = ?";

                m_size = executeQueryReadOnly(sql, userId);

            } catch (SQLException e) {

                // The two-argument SQLException constructor stores the SQL text in the SQLState
                // field, so callers find the failing statement there and not in the message.
                throw new SQLException(e.getMessage(), sql);
            }

        }

        return (m_size);
    }

    public boolean create(User u) throws java.sql.SQLException {
        checkConnection();

        // 18 positions: 1 to 16 are inputs in the order bound below, and 17 and 18 are numeric
        // outputs.
        NCBStoredProcRunner spr = new NCBStoredProcRunner(this.m_conn, 18, "INS_PKG.Sp_users");
        spr.setString(1, u.getUserName());
        spr.setString(2, u.getFirstName());
        spr.setString(3, u.getLastName());
        spr.setString(4, u.getLoginUser().getPasswordHash());
        // Status is a numeric string; a non-numeric value throws NumberFormatException before the
        // procedure runs.
        spr.setLong(5, Long.parseLong(u.getStatus()));
        spr.setNullLong(6, u.getLoginUser().getSecurityProfile().getId());
        spr.setString(7, u.getLoginUser().getPasswordHashAlgorithm());

        spr.setDouble(8, u.getDepositLimit());
        spr.setLong(9, u.getOrganization().getId());

        spr.setString(10, u.getEmailAddress());
        spr.setString(11, u.getPhoneNumber());
        spr.setInt(12, u.getPhoneTypeLookupId());
        spr.setInt(13, u.getPhoneLanguageLookupId());
        if (null != u.getExtAppUserId()) {
            spr.setString(14, u.getExtAppUserId());
        } else {
            spr.setString(14, u.getExtAppUserId());
        }
        spr.setNullLong(15, u.getExtAppLookupId());
        spr.setString(16, u.getUserLevelAuxOnUs());

        spr.registerOutNumeric(17);
        spr.registerOutNumeric(18);

        // result[0] becomes the login user's id and result[1] the org user's id, and both are
        // written back onto the User passed in.
        Object[] result = (Object[]) spr.execute(17, new NCBStoredProcHandler(Types.NUMERIC, Types.NUMERIC, 18));

        u.setId(((Long) result[1]).longValue());
        u.getLoginUser().setId(((Long) result[0]).longValue());
        // The return value reflects only whether the inherited m_rs is set; this method does not
        // assign it.
        return null != this.m_rs;
    }

    public boolean update(long appId, User user) throws java.sql.SQLException {
        com.prirelix.login.model.User lsUser = user.getLoginUser();

        checkConnection();

        // 19 input positions and no outputs; unlike create, the app id and the org user's own id
        // go at 8 and 9, and the login user id goes last at 19.
        NCBStoredProcRunner spr = new NCBStoredProcRunner(this.m_conn, 19, "UPD_PKG.SP_USERS");

        spr.setString(1, user.getUserName());
        spr.setString(2, user.getFirstName());
        spr.setString(3, user.getLastName());
        spr.setNullString(4, lsUser.getPasswordHash());
        spr.setLong(5, Long.parseLong(user.getStatus()));
        spr.setLong(6, lsUser.getSecurityProfile().getId());
        spr.setNullString(7, lsUser.getPasswordHashAlgorithm());

        spr.setLong(8, appId);
        spr.setLong(9, user.getId());

        spr.setDouble(10, user.getDepositLimit());
        spr.setLong(11, user.getOrganization().getId());

        spr.setString(12, user.getEmailAddress());
        spr.setString(13, user.getPhoneNumber());
        spr.setInt(14, user.getPhoneTypeLookupId());
        spr.setInt(15, user.getPhoneLanguageLookupId());
        if (null != user.getExtAppUserId()) {
            // A non-null external user id is trimmed before binding, so "  ab " is stored as "ab".
            spr.setNullString(16, user.getExtAppUserId().trim());
        } else {
            spr.setNullString(16, user.getExtAppUserId());
        }
        spr.setNullLong(17, user.getExtAppLookupId());
        spr.setString(18, user.getUserLevelAuxOnUs());
        spr.setLong(19, lsUser.getId());

        spr.execute();
        // Returns true whenever execute does not throw.
        return true;
    }

    public int selectUserCountWhereOrgIdReadOnly(long orgId)
            throws SQLException {
        int m_size = 0;

        String sql = "";

        if (checkConnection()) {
            try {
                // The number of users is in the count column of the single row; the method returns
                // what executeQueryReadOnly reports, not that column.
                sql = "SELECT count(1) count FROM org_user WHERE org_id = ?";

                m_size = executeQueryReadOnly(sql, orgId);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            }
        }

        return m_size;
    }

    /**
     * Position 1 is an output cursor and position 5 an output total; positions 2 to 4 carry the
     * org id, the first row index and the page size.
     */
    public Object[] getUserListByOrgWithRoleForOrgPaged(long orgId, int beginIndex, int rowCount)
            throws SQLException {
        int totalRow = 0;
        checkConnection();

        HashMap logMap = new HashMap();
        logMap.put("Feature", "UserList");
        logMap.put("Calling", "Stored Procedure");
        logMap.put("Org Id", new Long(orgId));
        logMap.put("Begin Index", new Long(beginIndex));
        logMap.put("Max Row Count", new Long(rowCount));
        logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, logMap);

        NCBStoredProcRunner spr = new NCBStoredProcRunner(this.m_conn, 5, "GET_PKG.SP_USERS_BY_ORG");
        spr.registerOutOther(1);
        spr.registerOutNumeric(5);

        spr.setLong(2, orgId);
        spr.setInt(3, beginIndex);
        spr.setInt(4, rowCount);

        // result[0] holds the total and result[1] the cursor; the cursor is kept in m_rs so the
        // inherited getters read the page, and the whole array is also returned.
        Object[] result = (Object[]) spr.execute(1, new NCBStoredProcHandler(Types.OTHER, Types.NUMERIC, 5));

        this.m_rs = ((ResultSet) result[1]);
        totalRow = ((Long) result[0]).intValue();
        logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "Total Row after Stored Procedure", String.valueOf(totalRow));

        return result;
    }

    public Object[] getUserListByOrgPaged(long orgId, int beginIndex, int rowCount)
            throws SQLException {
        int totalRow = 0;
        checkConnection();

        HashMap logMap = new HashMap();
        logMap.put("Feature", "UserList");
        logMap.put("Calling", "Stored Procedure");
        logMap.put("Org Id", new Long(orgId));
        logMap.put("Begin Index", new Long(beginIndex));
        logMap.put("Max Row Count", new Long(rowCount));
        logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, logMap);

        NCBStoredProcRunner spr = new NCBStoredProcRunner(this.m_conn, 6, "GET_PKG.SP_USERS_BY_ORG_2");
        spr.registerOutOther(1);
        spr.registerOutNumeric(5);

        spr.setLong(2, orgId);
        spr.setInt(3, beginIndex);
        spr.setInt(4, rowCount);
        // Same call shape as the role-aware variant, plus position 6, a fixed "USERNAME" value
        // passed to the procedure.
        spr.setString(6, "USERNAME");
        Object[] result = (Object[]) spr.execute(1, new NCBStoredProcHandler(Types.OTHER, Types.NUMERIC, 5));

        this.m_rs = ((ResultSet) result[1]);
        totalRow = ((Long) result[0]).intValue();
        logger.info(CommonXMsgConstants.INSIDE_FUNCTION_MSG, "Total Row after Stored Procedure", String.valueOf(totalRow));

        return result;
    }

    public Timestamp updateExternalProvisionTS(int userId)
            throws SQLException {
        String query = "";
        CallableStatement cstmt = null;
        Timestamp provisionTS = null;

        checkConnection();
        try {
            // One PL/SQL block sets the provision time to the current UTC timestamp and returns
            // the stored value through the single out parameter.
            query = " BEGIN UPDATE org_user SET external_provision_ts  = SYS_EXTRACT_UTC(systimestamp) where org_user_id = " + userId +
                    " returning external_provision_ts into ?; END;";
            cstmt = getConnection().prepareCall(query);

            cstmt.registerOutParameter(1, Types.TIMESTAMP);
            cstmt.execute();
            provisionTS = cstmt.getTimestamp(1);

            return provisionTS;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), query);
        } finally {
            // A failure while closing is ignored, so it cannot hide the result or the original
            // exception.
            if (cstmt != null) {
                try {
                    cstmt.close();
                } catch (SQLException ignore) {
                }
            }
        }
    }

    public int selectOrgInfoWhereExtUserRefReadOnly(String extUserReference) throws SQLException {
        int m_size = 0;
        String sql = "";

        if (checkConnection()) {
            try {
                // Matches the reference only for users whose external app lookup is the one fixed
                // value of lookup type EXT_APP.
                sql =
                        "SELECT * FROM org_user WHERE EXT_APP_USER_ID = ? AND EXT_APP_LOOKUP_ID = (SELECT LOOKUP_ID FROM LOOKUP WHERE LOOKUP_TYPE ='EXT_APP' AND VALUE in ('NETSUITE')) ";

                m_size = executeQueryReadOnly(sql, extUserReference);
            } catch (SQLException e) {
                throw new SQLException(e.getMessage(), sql);
            }
        }
        return m_size;
    }

    public boolean isExternlUserReferExist(long orgUserId, long externalAppId, String referId) throws SQLException {
        boolean isExist = false;
        // quotes in the reference are doubled so it stays inside the SQL literal
        String escapedReferId = referId == null ? null : referId.replace("'", "''");
        // Excluding orgUserId means a user's own reference never counts as a clash; the result is
        // true when the query reports at least one row for another user.
        String sql = "SELECT 1 FROM org_user WHERE EXT_APP_LOOKUP_ID = " + externalAppId + " AND "
                + "EXT_APP_USER_ID = '" + escapedReferId + "' AND ORG_USER_ID <> " + orgUserId;
        if (executeQueryReadOnly(sql) > 0) {
            isExist = true;
        }
        return isExist;


    }

    public void updateSelfAdminEmailAddr(long userId, String emailAddress)
            throws SQLException {
        checkConnection();
        String query = "";
        CallableStatement cstmt = null;

        try {
            // The email address is bound as a parameter, while the user id is written into the
            // block text.
            query = " BEGIN  UPDATE org_user SET self_administered_email_addr= ? where org_user_id = " + userId + " ; END;";
            cstmt = getConnection().prepareCall(query);
            cstmt.setString(1, emailAddress);
            cstmt.execute();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage(), query);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cstmt != null) {
                try {
                    cstmt.close();
                } catch (SQLException ignore) {
                }
            }
        }
    }

    public Set<String> getDepositConfirmEmailReceipientsList(long userId, long accountId)
            throws SQLException {
        String str = null;
        Set<String> recipientsList = null;

        checkConnection();
        NCBStoredProcRunner spr =
                new NCBStoredProcRunner(this.m_conn, 3, "GET_PKG.Sp_conf_email_addr_by_org_user");

        // Position 1 is a text output holding the addresses; positions 2 and 3 carry the user id
        // and the account id.
        spr.registerOutString(1);
        spr.setLong(2, userId);
        spr.setLong(3, accountId);
        str = (String) spr.execute(1, new NCBStoredProcHandler(Types.VARCHAR));
        // A null output gives a null set, not an empty one.
        if (str != null) {
            recipientsList = new HashSet();
            // Splits on commas with any spacing around them and drops duplicates, so "x , y,x"
            // gives {x, y}; spaces at the very start or end of the whole string are kept.
            recipientsList.addAll(Arrays.asList(str.split("\\s*,\\s*")));
        }

        return recipientsList;
    }
}
