package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCustomField;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.login.LoginException;

import java.sql.SQLException;

/**
 * Custom field definitions, versioned by effective timestamps; a null effective_end_ts marks the
 * current version of a field.
 */
public class CustomField extends AbstractCustomField {
    private static NDLogger logger = NDLogger.getLog(CustomField.class);

    public CustomField() {
    }
    
    public CustomField(long id) throws SQLException {
        super(id);
    }

    public CustomField(Transaction tran) throws SQLException {
        super(tran);
    }

    public int selectWhereOrgIdCategoryAndSequence(long orgId, int category, int sequence)
            throws SQLException {
        // Only the current version is matched; versions with an end timestamp are excluded.
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field " + "WHERE org_id = ? "
                + "  AND category_lookup_id = ? " + "  AND sequence = ? "
                + "  AND effective_end_ts IS NULL";
        return executeQuery(sql, Long.toString(orgId), Integer.toString(category), Integer
                .toString(sequence));
    }

    /**
     * Looks for matches of all the current Custom Field records where field
     * org_id matches the passed value, read only.
     * 
     * @param orgId
     *            User's organization Id.
     * @return Number of rows if successful.
     * @throws SQLException
     */
    public int selectWhereOrgIdReadOnly(long orgId) throws SQLException {
        String orgIdStr = Long.toString(orgId);
        // Ordering by category and then sequence gives the display order within each category.
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field " + "WHERE org_id = ? "
                + "AND effective_end_ts IS NULL " + "ORDER BY category_lookup_id, sequence";
        return executeQueryReadOnly(sql, orgIdStr);
    }

    /**
     * Looks for matches of all the Custom Field records where field Custom_field_id is passed
     * value and effective end date is null
     * 
     * @param custom_field_id
     *            User's custom field Id.
     * @return Number of rows if successful.
     * @throws SQLException
     */
    public int selectWhereFieldIdReadOnly(int custom_field_id) throws SQLException {
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field "
                + "WHERE custom_field_id = ? and effective_end_ts is null";
        // The id is bound as an int here, whereas selectWhereFieldId binds it as a string.
        return executeQueryReadOnly(sql, custom_field_id);
    }

    public int selectWhereOrgAndCategory(long orgId, int category) throws SQLException {
        // This returns an updatable result set, unlike selectWhereOrgAndCategoryReadOnly.
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field "
                + "WHERE org_id = ? AND category_lookup_id = ? " + "AND EFFECTIVE_END_TS IS NULL";
        int result = executeQuery(sql, Long.toString(orgId), Integer.toString(category));
        return result;
    }

    /**
     * Looks for matches of all the current Custom Field records where field
     * org_id and category_lookup_id match the passed values, ordered by sequence,
     * read only.
     * 
     * @param orgId
     *            User's organization Id.
     * @param category
     *            category lookup id.
     * @return Number of rows if successful.
     * @throws SQLException
     */
    public int selectWhereOrgAndCategoryReadOnly(long orgId, int category) throws SQLException {
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field "
                + "WHERE org_id = ? AND category_lookup_id = ? "
                + " and effective_end_ts is null" + " ORDER BY sequence";
        return executeQueryReadOnly(sql, Long.toString(orgId), Integer.toString(category));
    }

    public int selectWhereFieldId(int id) throws SQLException {
        // Updatable counterpart of selectWhereFieldIdReadOnly; it still matches only the current
        // version.
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field "
                + "WHERE custom_field_id = ? and effective_end_ts is null";
        return executeQuery(sql, Integer.toString(id));
    }

    /**
     * Looks for matches of all the current Custom Field records where field org_id,
     * category_lookup_id and name match the passed values.
     * 
     * @param orgId
     *            User's organization Id.
     * @return Number of rows if successful.
     * @throws SQLException
     */
    public int selectWhereOrgIdCategoryAndNameReadOnly(long orgId, int category, String name)
            throws SQLException {
        // The name is matched exactly, including case, as the caller passes it.
        String sql = "SELECT " + getColumns() + " " + "FROM custom_field "
                + "WHERE org_id = ? AND category_lookup_id = ? and name = ? "
                + "      and effective_end_ts is null";
        return executeQueryReadOnly(sql, Long.toString(orgId), Integer.toString(category), name);
    }
    
    
    /**
     * Gets the custom field records of the deposit's organization in the given
     * category that were effective when the deposit was created, ordered by
     * deposit level and sequence.
     */
    public int selectDepositSpecificCustomFields(DepositReview depositReview, int category)
            throws SQLException, LoginException {

        // This selects the versions that were in effect when the deposit was created rather than
        // the current ones, so fields changed later do not alter how an existing deposit looks.
        String sql = "SELECT cf.custom_field_id, cf.org_id, cf.name, cf.effective_start_ts, cf.effective_end_ts, "
                + "cf.is_required, cf.data_type_lookup_id, cf.is_included_in_item_amount, "
                + "cf.category_lookup_id, cf.sequence, cf.is_auto_populate, cf.field_value_default, "
                + "cf.ext_app_custom_field_id, cf.is_cross_reference, cf.dropdown_group_id, "
                + "cf.is_deposit_level, cf.is_system_field "
                + "FROM custom_field cf, bundle b "
                + "WHERE cf.org_id = b.org_id "
                + "and b.bundle_id = ? "
                + "and cf.category_lookup_id = ? "
                + "and cf.effective_start_ts < ? "
                + "and (cf.effective_end_ts > ? or cf.effective_end_ts is null)"
                + "ORDER BY cf.is_deposit_level, cf.sequence";
        
        // The create timestamp is bound twice, once for the start bound and once for the end
        // bound.
        return executeQueryReadOnly(sql, depositReview.getBundleId(), category, depositReview.getCreateTimestampUTC(), 
            depositReview.getCreateTimestampUTC());
    }   

}
