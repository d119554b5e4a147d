/*
 * Reads and writes organization records, mixing inline SQL run through inherited query helpers
 * with stored-procedure calls built by NCBStoredProcRunner on the inherited connection m_conn.
 * Most select methods leave their rows in the inherited cursor, which callers walk with next() and
 * the getters. The org-tree and message methods instead hand the procedure's cursor result set
 * straight back. An org is created through create(OrgExt), which binds 47 procedure parameters and
 * copies the generated id back onto the model; insertNewOrgDefaults then adds license rows and,
 * for bank types, merge templates. Several external-reference and message methods close this
 * object in a finally block, which is why each of them calls checkConnection before touching
 * m_conn.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrg;
import com.prirelix.common.dao.util.NCBStoredProcHandler;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.OrgExt;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.common.util.ExecutionTime;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDQuickLogger;
import com.prirelix.login.impl.database.handler.JavaTypesResultSetHandler;
import com.prirelix.login.model.Organization;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.dbutils.QueryRunner;

/**
 * Row-cursor data access object for the org table; it relies on state kept by AbstractOrg (m_conn,
 * m_rs, m_size, m_key and the column list from getColumns()), so the select methods of one
 * instance share the same cursor state.
 */
public class Org extends AbstractOrg
{
    /**
     * One logger shared by all instances, used for timing and diagnostic messages at debug level
     * and for coded error and warning messages.
     */
    private static NDQuickLogger logger = NDQuickLogger.getLog(Org.class);

    public Org()
    {
    }

    public Org(long id) throws SQLException
    {
        super(id);
    }

    public Org(Transaction tran) throws SQLException
    {
        super(tran);
    }

    public int selectWhereOrgId( long orgId ) throws SQLException
    {
      return selectWhereLong("org_id", orgId);
    }

    public int selectWhereOrgIdReadOnly( long orgId ) throws SQLException
   {
     return selectWhereLongReadOnly("org_id", orgId);
   }

    public int selectWhereOrgName(String orgName) throws SQLException {
       // Both the column and the argument are trimmed, so leading or trailing blanks on either
       // side do not stop a match; a null orgName throws NullPointerException before any query
       // runs.
       return selectWhereString("trim(org_name)", orgName.trim());
   }

    public int selectWhereOrgNameCaseIncensitive(String orgName) throws SQLException {
       // Upper-cases both sides, so names that differ only in letter case match; as in the trimmed
       // variant, a null name fails before querying.
       return selectWhereString("upper(org_name)", orgName.toUpperCase());
   }

   /**<p><b>Description: </b>
    *  Select the organization ID, org name from all organizations
    *</p>
    *  @param orderBy additional clause like order by organization name
   */
   public int selectAllOrgTreeReadOnly(String orderBy) throws SQLException
   {
       long timer = System.currentTimeMillis();
       // orderBy is appended right after the table name, so callers pass the whole clause
       // including the ORDER BY keywords, or an empty string for no ordering; DISTINCT drops rows
       // that are identical in all four columns.
       String sql = "SELECT distinct org_id,org_name,org_type_lookup_id,default_rt FROM org "
            + orderBy;
       int retVal = executeQueryReadOnly(sql);
       logger.debug("Execute org query " + (System.currentTimeMillis() - timer));
       return retVal;
   }

	/**
	 * This method is used to find org names that occur more than once.
	 * @param orgName - org name to check for duplicates
	 **/
	public int checkDuplicateOrgByName(String orgName) throws SQLException
	{
	    logger.debug("The orgName value thats passed is: " + orgName);
	    long timer = System.currentTimeMillis();
	    // Grouping on the trimmed name with HAVING count(*) > 1 returns a row only when at least
	    // two orgs share the name; a name held by exactly one org yields no rows, so an empty
	    // result means no duplicate.
	    String sql = "select count(*) ROW_COUNT, trim(org_name) from org where trim(org_name) = ? group by trim(org_name) having count(*) > 1";
	    logger.debug("SQL Query that's defined is: " + sql);
	    // The argument is trimmed to match the trim(org_name) comparison in the query.
	    int retVal =  executeQueryReadOnlyGroupByRow(sql, orgName.trim());
	    logger.debug("Execute org query to checkDuplicateOrgByName: " + (System.currentTimeMillis() - timer));
	    return retVal;
	}

    public void insertNewOrgDefaults(int orgId, int orgTypeLookupId, int relatedOrgId)
        throws SQLException
    {
        String sql = "";

        // A positive relatedOrgId makes that org the licensor of the new org's licenses; zero or a
        // negative value falls back to the org whose type lookup value is MASTER LICENSOR.
        if (relatedOrgId > 0)
        {
            // Set permitted applications
            sql = "INSERT INTO license (license_id, licensor_org_id, "
                + "licensee_org_id, app_type_lookup_id, advisory_count_internal, brand_id) "
                + "(SELECT license_id.NEXTVAL, ?, ?, lookup_id, 2, NULL "
                + "FROM app_type_vw)";

            executeUpdate(sql, relatedOrgId, orgId);
        }
        else
        {
            // Set permitted applications
            sql = "INSERT INTO license (license_id, licensor_org_id,"
                +" licensee_org_id, app_type_lookup_id, advisory_count_internal, brand_id) "
                + "(SELECT license_id.NEXTVAL,"
                + " (SELECT org_id FROM org o, lookup l WHERE o.org_type_lookup_id = l.lookup_id"
                + " AND l.value = 'MASTER LICENSOR'), ?, lookup_id, 2, NULL FROM "
                + "app_type_vw)";

            executeUpdate(sql, orgId);
        }

        /*
            if new bank org, need to insert default merge templates
         */
        String orgType = "";
        // orgType starts as an empty string, so when no type id is given the lookup is skipped and
        // both equals checks below simply fail.
        if (orgTypeLookupId > 0)
        {
            orgType = LookupUtil.getLookupValue(orgTypeLookupId);
        }

        if (orgType.equals("BANK OF FIRST DEPOSIT") || orgType.equals("CORRESPONDENT BANK"))
        {
            // For the two bank types, every default template read from DefMergeTemplateVw is
            // copied into a merge template row owned by orgId; rows are queued with insertBatch
            // and sent together by executeBatch.
            DefMergeTemplateVw dmt = new DefMergeTemplateVw();
            MergeTemplate mt = new MergeTemplate();

            try
            {
                mt.sync(sync(null));

                if (dmt.selectAllReadOnly() > 0)
                {
                    while (dmt.next())
                    {
                        // createBatch is called on every loop pass before the fields are set;
                        // insertBatch then queues that row.
                        mt.createBatch();

                        mt.setMergeTemplateName(dmt.getMergeTemplateName());
                        mt.setOrgId(orgId);
                        mt.setTemplate(dmt.getTemplate());

                        mt.insertBatch();
                    }
                }

                // Queued rows are sent only when the batch is on; if no default template was read,
                // createBatch was never called.
                if ((mt != null) && mt.isBatchOn())
                {
                    mt.executeBatch();
                }
            }
            finally
            {
                // Closing in finally releases both helpers even when reading the defaults or
                // running the batch throws.
                if (mt != null)
                {
                    mt.close();
                }

                if (dmt != null)
                {
                    dmt.close();
                }
            }
        }
    }

    public boolean isDefaultOrgExist() throws SQLException
    {
        boolean isExist = false;

        // ROWNUM <= 1 caps the result at one row, so the result is 1 exactly when an org named
        // DEFAULT ORG exists; the name must match exactly, with no trimming or case folding.
        String sql = "SELECT " + m_key + " " +
                "FROM org " +
                "WHERE org_name = 'DEFAULT ORG' AND ROWNUM <= 1";

        if (executeQueryReadOnly(sql) == 1)
        {
            isExist = true;
        }

        return isExist;
    }

    public boolean isBOFDExist() throws SQLException
    {
        boolean isExist = false;

        // Only the key column is selected, and ROWNUM stops after the first bank-of-first-deposit
        // org is found.
        String sql = "SELECT " + m_key + " " +
                "FROM org " +
                "WHERE org_type_lookup_id IN (SELECT lookup_id " +
                "  FROM lookup " +
                "  WHERE lookup_type = 'ORG_TYPE' AND value = 'BANK OF FIRST DEPOSIT') " +
                "AND ROWNUM <= 1";

        if (executeQueryReadOnly(sql) == 1)
        {
            isExist = true;
        }

        return isExist;
    }

    public boolean isOrgTypeExist(String orgType) throws SQLException
    {
        boolean isExist = false;

        // All columns are selected although only existence is reported; because the type name is
        // bound, any ORG_TYPE lookup value can be tested.
        String sql = "SELECT " + getColumns() + " " +
                "FROM org " +
                "WHERE org_type_lookup_id IN (SELECT lookup_id " +
                "  FROM lookup " +
                "  WHERE lookup_type = 'ORG_TYPE' AND value = ?) " +
                "AND ROWNUM <= 1";

        if (executeQueryReadOnly(sql, orgType) >= 1)
        {
            isExist = true;
        }

        return isExist;
    }

    public int getOrgByOrgType(String orgType) throws SQLException
    {
        // Same query as isOrgTypeExist, but it returns the result and leaves the matching org in
        // the cursor for the caller to read; because of ROWNUM <= 1, the result is at most 1 even
        // when several orgs share the type.
        String sql = "SELECT " + getColumns() + " " +
                "FROM org " +
                "WHERE org_type_lookup_id IN (SELECT lookup_id " +
                "  FROM lookup " +
                "  WHERE lookup_type = 'ORG_TYPE' AND value = ?) " +
                "AND ROWNUM <= 1";

        return executeQueryReadOnly(sql, orgType);
    }

    //get only active Bank orgs
    public int getActiveBankOrgs() throws SQLException
    {
        // The two bank type names fill the first two placeholders. The active status id, looked up
        // at call time and bound as a string, fills the third.
        String sql = "SELECT " + getColumns() + " " +
            "FROM org " +
            "WHERE org_type_lookup_id IN (SELECT lookup_id " +
            "  FROM lookup " +
            "  WHERE lookup_type = 'ORG_TYPE' AND (value = ? or value = ?)) " +
            "AND org_status_lookup_id = ?";

        return executeQueryReadOnly(sql, "BANK OF FIRST DEPOSIT", "CORRESPONDENT BANK",
                String.valueOf(LookupUtil.getLookupData("ORG_STATUS", "ACTIVE").getId()));
    }

    public int selectWhereOrgTypesAre( long orgTypeLookupId1,  long orgTypeLookupId2 ) throws SQLException
    {
        // Returns every org of either type id, reading only the id and the strict payment flag;
        // passing the same id twice selects just that one type.
        String sql = "SELECT ORG_ID, IS_STRICT_PYMT_DATA_ENFORCED FROM org "
                + "WHERE org_type_lookup_id = ? "
                + " OR org_type_lookup_id = ? ";
        return executeQueryReadOnly(sql, orgTypeLookupId1, orgTypeLookupId2 );
    }

    public int selectOrg(long orgId) throws SQLException
    {
      // The runner below is built on m_conn, so the connection must be checked before it is
      // constructed.
      checkConnection();

      // Calls SELECT_PKG with orgId as input 1 and a cursor-type out parameter 2; the returned
      // cursor becomes the inherited result set.
      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2, "SELECT_PKG");

      runner.setLong(1, orgId);
      runner.registerOutOther(2);
      m_rs = runner.executeWithResultSet();
      // Here m_size is a has-rows flag, not a row count: isBeforeFirst is true only when the
      // cursor holds at least one row, so two rows still give 1. When no result set comes back,
      // m_size keeps the value it held before the call.
      if( m_rs != null )
          m_size =  m_rs.isBeforeFirst()? 1 : 0;

      return m_size;
    }

    @Override
    public boolean create() throws SQLException
    {
        // This overload always logs and throws RuntimeException, so every insert has to go through
        // create(OrgExt), which supplies the procedure's parameters.
        logger.error(CommonXMsgConstants.ERR_LOGIN_SERVICE_NOT_AVAILABLE, new String[]{"Error", "Org.create() invalid"});
        throw new RuntimeException("Use Org.create(OrgExt)");
    }

    public boolean create(OrgExt org) throws SQLException
    {
        checkConnection();

        // The login-service organization supplies the security profile id for position 38; a null
        // organization or profile throws NullPointerException there, after the earlier positions
        // have been bound.
        Organization lsOrg = org.getLoginServiceOrg();

        // INS_PKG.Sp_ORG takes 47 positional parameters. Positions 45 and 46 are numeric outputs
        // and every other position is an input, so adding a parameter means renumbering each later
        // position here.
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 47, "INS_PKG.Sp_ORG");

        runner.setString(1, org.getOrgName());
        runner.setInt(2, org.getOrgTypeId());
        runner.setInt(3, org.getOrgStatusId());
        runner.setNullString(4, org.getOrgEndorsement());
        // Positions 5 to 8, 18, 22, 23 and 37 get fixed empty or zero values on create. Update
        // fills the matching fields from the stored org, one position later there because the org
        // id comes first.
        runner.setNullInt(5, 0);
        runner.setNullString(6, null);
        runner.setNullString(7, null);
        runner.setNullInt(8, 0);
        runner.setString(9, org.getOrgScanMode());
        runner.setBoolean(10, org.getOrgControlBal());
        runner.setBoolean(11, org.getOrgSendReviewEmails());
        runner.setNullString(12, org.getOrgExtCustRef());
        runner.setNullInt(13, org.getOrgDuplicateCheckDays());
        runner.setBoolean(14, org.getOrgExportData());
        runner.setBoolean(15, org.getOrgUseWatermark());
        runner.setInt(16, org.getOrgIqaCfgLookupId());
        runner.setInt(17, org.getOrgImageformatLookupId());
        runner.setNullInt(18, 0);
        runner.setNullInt(19, org.getOrgImageCARThreshold());
        runner.setNullInt(20, org.getOrgImageLARThreshold());
        runner.setInt(21, org.getExportFormatId());
        runner.setTimestamp(22, null);
        runner.setInt(23, 0);
        runner.setNullString(24, org.getOrgDefaultRT());
        runner.setBoolean(25, org.isStrictPymtDataEnforced());
        runner.setNullString(26, org.getOrgAchOptOut());
        runner.setString(27, org.getRemoveCustomerName());
        runner.setString(28,org.getMaskAccountNumber());
        runner.setString(29, org.getRemoveReportDownload());
        runner.setInt(30, org.getDeleteInactiveUserDays());
        runner.setBoolean(31, org.isPayerRequired());
        runner.setInt(32, org.getOrgSprayEndorsementLookupId());
        // The procedure receives the inverse of the disable flag, so a disable setting of true is
        // sent as false.
        boolean flag=!org.getOrgDisableSprayEndorsement();        
        runner.setBoolean(33, flag);
        runner.setString(34, org.getOrgEndorsementCustomString());
        runner.setInt(35, org.getOrgVeBusinessNameLookupId());
        runner.setBoolean(36, org.getOrgEnableVirtualEndorsement());
        runner.setNullString(37, null);
        runner.setLong(38, lsOrg.getSecurityProfile().getId());
        runner.setLong(39, org.getOrgParentId());
        // A non-null external reference is trimmed before binding, so stored references carry no
        // surrounding blanks; a null reference is bound as null.
        if(null!=org.getExtApplicationOrgRef())
        	runner.setNullString(40, org.getExtApplicationOrgRef().trim());
        else
        	runner.setNullString(40, org.getExtApplicationOrgRef());
        runner.setNullLong(41, org.getExtApplicationLookupId());
        runner.setBoolean(42, org.isOrgAllowAutoApplyPayment());
        runner.setBoolean(43, org.isOrgAllowSearchDepositedPayment());
        runner.setBoolean(44, org.isOrgDisableVirtualEndorsement());
        // Position 47, the mobile flag, is an input that sits after the two output positions.
        runner.setBoolean(47, org.getIsMobileOrg());
        runner.registerOutNumeric(45);
        runner.registerOutNumeric(46);

        // The handler reads outputs 45 and 46 as numerics and returns an Object array. Element 1
        // becomes the new org id and must be a Long, or the cast throws ClassCastException.
        Object[] object = (Object[]) runner.execute(45, new NCBStoredProcHandler(Types.NUMERIC, Types.NUMERIC,46));

        org.setOrgId((Long) object[1]);

        return m_rs != null;
    }

    /**
     * Rewrites an existing org through the 46 positional inputs of UPD_PKG.Sp_ORG, taking most
     * values from the getters of org and the remaining ids and active state from lsOrg; it returns
     * true whenever the call does not throw.
     */
    public boolean update(Org org, Organization lsOrg) throws SQLException{

        checkConnection();

            NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 46, "UPD_PKG.Sp_ORG");

            // Position 1 is the key of the row being updated, which moves every later field one
            // position along compared with create.
            runner.setInt(1, org.getOrgId());
            runner.setString(2, org.getOrgName());
            runner.setInt(3,org.getOrgTypeLookupId());
			runner.setInt(4, org.getOrgStatusLookupId());
			runner.setNullString(5, org.getEndorsement());
			runner.setNullInt(6, org.getOrgStorageKey());
			runner.setNullString(7,org.getDefPrimaryCaptureServer());
			runner.setNullString(8,org.getDefSecondaryCaptureServer());
			runner.setNullInt(9,org.getQueueSequence());
			runner.setString(10,org.getRemoteScanMode());
			runner.setBoolean(11,org.getRemoteControlBalance());
			runner.setBoolean(12, org.getSendReviewEmails());
			runner.setNullString(13,org.getExternalCustomerReference());
			runner.setNullInt(14,org.getDupCheckDays());
			runner.setBoolean(15,org.getExportData());
			runner.setBoolean(16,org.getUseWatermark());
			runner.setInt(17, org.getIqaCfgLookupId());
			runner.setInt(18,org.getImageFormatLookupId());
			runner.setNullInt(19, org.getIqaQualityThreshold());
			runner.setNullInt(20, org.getIqaCarThreshold());
			runner.setNullInt(21, org.getIqaLarThreshold());
			runner.setInt(22, org.getExportFormatLookupId());
			runner.setTimestamp(23,org.getBrandSentTsUTC());
			runner.setInt(24, org.getTotalCustomerLicense());
			runner.setNullString(25,org.getDefaultRt());
			runner.setBoolean(26, org.getIsStrictPymtDataEnforced());
			runner.setNullString(27, org.getIsAchOptOut());
			runner.setString(28, org.getIsCustNameMasked());
            runner.setString(29,org.getIsAcctNumberMasked());
            runner.setString(30, org.getIsExportRestricted());
            runner.setInt(31, org.getDeleteInactiveUserDays());
            runner.setBoolean(32, org.getIsPayerRequired());
            runner.setInt(33, org.getOrgSprayEndorsementLookupId());
            // As in create, the procedure gets the inverse of the disable flag.
            boolean flag=!org.getOrgDisableSprayEndorsement();
            runner.setBoolean(34, flag);
            runner.setString(35, org.getOrgEndorsementCustomString());
            runner.setInt(36, org.getOrgVeBusinessNameLookupId());
            runner.setBoolean(37, org.getOrgEnableVirtualEndorsement());
            runner.setNullString(38, org.getClientMessage());
			// Positions 39 to 41 carry the login-service org's own id, its security profile id and
			// its active state; a null lsOrg or profile throws NullPointerException here.
			runner.setLong(39, lsOrg.getId());
			runner.setLong(40, lsOrg.getSecurityProfile().getId());
			runner.setBoolean(41, lsOrg.isActive());
            // The same trimming rule as in create keeps both paths storing the reference without
            // surrounding blanks.
            if(null!=org.getExtApplicationOrgRef())
            	runner.setNullString(42,org.getExtApplicationOrgRef().trim());
            else
            	runner.setNullString(42,org.getExtApplicationOrgRef());
            runner.setNullLong(43, org.getExtApplicationLookupId());
            runner.setBoolean(44, org.getOrgAllowAutoApplyPayment());
			runner.setBoolean(45, org.getOrgAllowSearchDepositedPayment());
			runner.setBoolean(46, org.isOrgDisableVirtualEndorsement());

            runner.execute();

        return true;
    }

      public int selectOrgInOrgIds(String orgIds) throws SQLException
    {
          // The id list is rebuilt by toIdList before it is placed inside IN (...); a null list
          // produces IN (null), which matches no rows.
          String sql = "SELECT "+ getColumns()+ " "+
                         "FROM org " +
                         "WHERE org_id IN (" + toIdList(orgIds)+")";
          return executeQueryReadOnly(sql);
    }

    /**
     * Splits on commas, trims each piece and reparses it as a long, so only parsed numbers reach
     * the SQL text: " 5, 12 ,7" becomes "5,12,7". A piece that is not a number, such as the empty
     * piece in "1,,2" or ",1", or an empty input, raises SQLException naming that piece. A
     * trailing comma is dropped by String.split and causes no error. A null input returns the word
     * null.
     */
    private static String toIdList(String ids) throws SQLException
    {
        if (ids == null)
        {
            return "null";
        }
        StringBuilder list = new StringBuilder();
        for (String id : ids.split(","))
        {
            if (list.length() > 0)
            {
                list.append(',');
            }
            try
            {
                // Long.parseLong also rejects values outside the long range, and those take the
                // same SQLException path.
                list.append(Long.parseLong(id.trim()));
            }
            catch (NumberFormatException e)
            {
                throw new SQLException("Invalid org id: " + id);
            }
        }
        return list.toString();
    }

    public int selectOrgInUserIds(String userIds) throws SQLException
    {
        // Joins org_user to org, so each listed user id contributes its org's id and name; several
        // users in one org give repeated org rows.
        String sql = "SELECT o.org_id, o.org_name FROM org o, org_user u WHERE o.org_id = u.org_id and u.org_user_id IN (" + toIdList(userIds) + ")";

        return executeQueryReadOnly(sql);
    }

    /**
     * Out parameter 1 is the cursor, and inputs 2 and 3 are the user and the privilege; the result
     * set is returned to the caller instead of being stored in m_rs.
     */
    public ResultSet selectTopLevelOrgs( long lsUserId, long privilegeId ) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 3, "GET_PKG.sp_top_level_orgs");

      runner.registerOutOther(1);
      runner.setLong(2, lsUserId);
      runner.setLong(3, privilegeId);

      return runner.executeWithResultSet();
    }

    /**
     * Same cursor-first layout as selectTopLevelOrgs, with the parent org id inserted at position
     * 3 and the privilege moved to 4.
     */
    public ResultSet selectChildOrgsForUserAndPriv(long sysUserId, long sysOrgId, long privilegeId ) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 4, "GET_PKG.sp_child_orgs");

      runner.registerOutOther(1);
      runner.setLong(2, sysUserId);
      runner.setLong(3, sysOrgId);
      runner.setLong(4, privilegeId);

      return runner.executeWithResultSet();
    }

    /**
     * The two org ids at positions 3 and 4 bound the customer orgs returned; the privilege is at
     * position 5.
     */
    public ResultSet selectChildRangeForUserAndPriv(long sysUserId, long firstOrgId, long lastOrgId, long privilegeId ) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 5, "GET_PKG.sp_customer_orgs");

      runner.registerOutOther(1);
      runner.setLong(2, sysUserId);
      runner.setLong(3, firstOrgId);
      runner.setLong(4, lastOrgId);
      runner.setLong(5, privilegeId);

      return runner.executeWithResultSet();
    }

    /**
     * Two-parameter form with only the user as input after the cursor.
     */
    public ResultSet selectReportingOrgsForUser(long sysUserId) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2, "GET_PKG.sp_reporting_orgs");

      runner.registerOutOther(1);
      runner.setLong(2, sysUserId);
      return runner.executeWithResultSet();
    }

    /**
     * The reporting variant of the ranged call, which takes no privilege parameter.
     */
    public ResultSet selectReportingRangeForUser(long sysUserId, long firstOrgId, long lastOrgId) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 4, "GET_PKG.sp_reporting_customer_orgs");

      runner.registerOutOther(1);
      runner.setLong(2, sysUserId);
      runner.setLong(3, firstOrgId);
      runner.setLong(4, lastOrgId);

      return runner.executeWithResultSet();
    }

    /*
     * Description :
     * Purpose : Find the org_id from the input ext_app_org_ref
     * Arguments Input : extOrgReference  - the customer org ref from the request XML.
     * Returns : number of matching rows selected
     */

     public long selectCustomerOrgId( String extOrgReference )throws SQLException
     {
     	// ExecutionTime brackets the query for timing. The returned long is the result from
     	// executeQueryReadOnly rather than an org id, which stays in the cursor; the external
     	// application is fixed by the lookup value in the subquery.
     	ExecutionTime timer = new ExecutionTime();
     	timer.start("Org.selectCustomerOrgId");
     	String sql = "SELECT org_id FROM org WHERE EXT_APP_ORG_REF = ? "
     			+"AND EXT_APP_LOOKUP_ID = (SELECT LOOKUP_ID FROM LOOKUP WHERE LOOKUP_TYPE ='EXT_APP' AND VALUE in ('NETSUITE')) ";

     	int retVal = executeQueryReadOnly(sql, extOrgReference);

     	timer.stop();
     	return retVal;
     }

     public boolean isExternlOrgReferExist(long orgId, long externalAppId, String referId) throws SQLException
     {
         boolean isExist = false;
         // The org type id is fixed in the SQL, and externalAppId and orgId are long values
         // written into the text, while only the reference is bound. Excluding orgId lets an org
         // keep its own reference without counting as a clash.
         String sql = "SELECT 1 FROM org WHERE ORG_TYPE_LOOKUP_ID=13 AND EXT_APP_LOOKUP_ID=" + externalAppId
                 + " AND EXT_APP_ORG_REF=? AND ORG_ID <> " + orgId;

         if (executeQueryReadOnly(sql, referId) > 0)
         {
             isExist = true;
         }

         return isExist;
     }


     /**
      * This method is used to retrieve org id based on external org id, external user id, and registered external applications
      * @param externalOrgId - registered org id from external application
      * @param externalUserId - registered user id from external application
      * @param externalAppName - external application name
     * @throws SQLException
      */
     public long getOrgIdBasedOnExternalId(String externalOrgId, String externalUserId, String externalAppName) throws SQLException
     {
         // externalOrgId is lowercased before binding and ext_app_org_ref is compared as stored,
         // so a match needs the stored reference in lower case.
         if (null != externalOrgId)
         {
             externalOrgId = externalOrgId.toLowerCase();
         }

         if (null != externalUserId)
         {
             externalUserId = externalUserId.toLowerCase();
         }

         checkConnection();

         QueryRunner runner = new QueryRunner();
         try
        {
	        // dbutils QueryRunner runs the query on m_conn with the two bound values;
	        // JavaTypesResultSetHandler maps the numeric column to an Integer, and a null result
	        // is reported as 0.
	        Integer result = (Integer) runner.query(m_conn,
	                        " SELECT org_id FROM org WHERE ext_app_org_ref = ? "
	                                + "AND ext_app_lookup_id = (SELECT lookup_id FROM lookup WHERE lookup_type = 'EXT_APP' AND VALUE=? ) ",
	                        new Object[] {externalOrgId, externalAppName}, new JavaTypesResultSetHandler(Types.NUMERIC));

	        return (null == result) ? 0 : result.longValue();
        }
        finally
        {
        	// Closing in finally releases this object after every lookup, so a caller that queries
        	// again, such as isMessageAlertExist, must call checkConnection afterwards.
        	this.close();
        }
     }

     /**
      * This method is used to retrieve org user id based on external user id, and registered external applications
      * @param externalUserId - registered user id from external application
      * @param externalAppName - external application name
      * @return the org user id, or 0 if none is found
     * @throws SQLException
      */
     public long getOrgUserIdBasedOnExternalId(String externalUserId, String externalAppName) throws SQLException
     {
         // Lowercased for the same reason as in getOrgIdBasedOnExternalId: EXT_APP_USER_ID is
         // compared as stored.
         if (null != externalUserId)
         {
             externalUserId = externalUserId.toLowerCase();
         }

         checkConnection();

         QueryRunner runner = new QueryRunner();
         try
         {
        	 Integer result = (Integer) runner.query(m_conn,
                        " SELECT ORG_USER_ID FROM ORG_USER WHERE EXT_APP_USER_ID = ? " + "AND EXT_APP_LOOKUP_ID = (SELECT LOOKUP_ID FROM LOOKUP WHERE LOOKUP_TYPE = 'EXT_APP' AND VALUE=? ) ",
                         new Object[] {externalUserId, externalAppName}, new JavaTypesResultSetHandler(Types.NUMERIC));
        	 // A null result, as when no user matches, is returned as 0, as the javadoc states.
        	 return (null == result) ? 0 : result.longValue();
         }
         finally
         {
        	 this.close();
         }
     }

     public boolean isMessageAlertExist(String externalOrgId, String externalUserId,
             String externalAppName) throws SQLException
     {
         boolean isExist = false;

         // The org lookup closes this object before returning, so the connection is checked again
         // before the next query; an unknown external org reaches the function as id 0.
         long orgId = getOrgIdBasedOnExternalId(externalOrgId, externalUserId, externalAppName);

         checkConnection();

         QueryRunner runner = new QueryRunner();

         try
         {
	         // The package function get_pkg.has_irdc_message makes the decision for the org; a
	         // null result counts as false.
	         Boolean result = (Boolean) runner.query(m_conn,
	                 "SELECT get_pkg.has_irdc_message(?) FROM DUAL",
	                 new Object[] { orgId }, new JavaTypesResultSetHandler(JavaTypesResultSetHandler.BOOLEAN));
	         isExist = (result == null) ? false : result.booleanValue();
         }
         finally
         {
        	 this.close();
         }
         return isExist;
     }

     public ResultSet getAdjustmentMessages(String externalOrgId, String externalUserId, String externalAppName) throws SQLException
     {
         // Resolves the org the same way as isMessageAlertExist and then reopens the connection,
         // because the lookup closed it.
         long orgId = getOrgIdBasedOnExternalId(externalOrgId, externalUserId, externalAppName);

         checkConnection();

         // Cursor out parameter 1 and the org id at position 2; the result set is returned to the
         // caller.
         NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2, "GET_PKG.sp_irdc_messages");
         runner.registerOutOther(1);
         runner.setLong(2, orgId);
         return runner.executeWithResultSet();
     }

     /**
      * Returns true whenever the procedure runs without throwing; it does not report whether a
      * message row was actually removed.
      */
     public boolean acknowledgeAdjustment(long messageId, long orgUserId) throws SQLException
     {
         checkConnection();

         try
         {
             NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2,
                     "DEL_PKG.sp_removeMessage");

             runner.setLong(1, messageId);
             runner.setLong(2, orgUserId);
             runner.execute();
         }
         finally
         {
             this.close();
         }
         return true;
     }

     public boolean insertModpayReturn(String returnType, Timestamp returnTime,
             BigDecimal returnAmount, String returnCode, String returnReason, long returnTransId,
             String returnGuid) throws SQLException
     {
         Pattern guidPattern = Pattern.compile("E\\d+C\\d+B(\\d+)I(\\d+)D\\d+T\\d+.*");
         Matcher matcher = guidPattern.matcher(returnGuid);
         // A GUID that does not match is logged as a warning and returns false without writing
         // anything.
         if (!matcher.matches())
         {
             logger.warn(CommonXMsgConstants.UNEXPECTED_MODPAY_RETURN_GUID, new String[] {
                     "return GUID", returnGuid });
             return false;
         }
         long batchId = Long.parseLong(matcher.group(1));
         long itemId = Long.parseLong(matcher.group(2));
         // Combines both parts into one number: 345 and 67 give 345 * 1000000000 + 67 =
         // 345000000067. The parts stay separable only while itemId is below 1000000000.
         long ncapGuid = (batchId * 1000000000L) + itemId;

         checkConnection();
         try
         {
             NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 8,
                     "INS_PKG.Sp_modpay_return");

             runner.setString(1, returnType);

             // A new Timestamp is built from the millisecond value of returnTime, so any precision
             // finer than a millisecond is dropped; a null returnTime throws NullPointerException
             // after the GUID check.
             runner.setTimestamp(2, new java.sql.Timestamp(returnTime.getTime()));
             runner.setBigDecimal(3, returnAmount);
             runner.setString(4, returnCode);
             runner.setString(5, returnReason);
             runner.setBigDecimal(6, new BigDecimal(returnTransId));
             runner.setString(7, returnGuid);
             runner.setBigDecimal(8, new BigDecimal(ncapGuid));

             runner.execute();
         }
         finally
         {
             this.close();
         }

         return true;
     }

     /**
      * The package function sf_get_BOFD maps orgId, bound as a string, to a numeric org id; the
      * object is closed afterwards, like the other QueryRunner lookups.
      */
     public long selectBOFDOrgId(long orgId) throws SQLException
     {
     	checkConnection();
        QueryRunner runner = new QueryRunner();
        try {
        Integer result = (Integer) runner.query(m_conn,
                "Select get_pkg.sf_get_BOFD(?) from dual",
                 String.valueOf(orgId), new JavaTypesResultSetHandler(Types.NUMERIC));

        return result.longValue();
        }
        finally
        {
        	this.close();
        }
     }

     /**
      * Method to return All Banks of type BOFD or CORBNK.
      * @param orderBy additional clause appended to the query
      * @return number of rows selected
      * @throws SQLException
      */
     public int selectAllBanksReadOnly(String orderBy) throws SQLException
     {
     	ExecutionTime timer = new ExecutionTime();
     	timer.start("Org.selectAllBanksReadonly");
     	// orderBy is appended as given. Each org is joined to its type lookup row, and only the
     	// two bank type values are kept.
     	String sql = "SELECT org_id,org_name,org_type_lookup_id,default_rt FROM org o, lookup l "
              + "WHERE l.value in ('BANK OF FIRST DEPOSIT', 'CORRESPONDENT BANK')   AND l.lookup_id = o.org_type_lookup_id "
              + orderBy;

     	int retVal =  executeQueryReadOnly(sql);
     	timer.stop();
     	return retVal;
     }

     public int selectSlimOrgByUserIdReadOnly(long userId) throws SQLException
     {
     	ExecutionTime timer = new ExecutionTime();
     	timer.start("Org.selectSlimOrgByUserIdReadOnly");
     	// Fetches just the id and name of the org that the given user belongs to.
     	String sql = "SELECT o.org_id, o.org_name FROM org_user ou, org o "
     			+ "WHERE o.org_id = ou.org_id AND ou.org_user_id = ?";

     	int retVal =  executeQueryReadOnly(sql, userId);

     	timer.stop();
     	return retVal;
     }

     /**
      * Cursor at position 1, then the user and the org whose tree is requested.
      */
     public ResultSet selectChildOrgTree( long sysUserId, long sysOrgId ) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 3, "GET_PKG.sp_child_org_tree");

      runner.registerOutOther(1);
      runner.setLong(2, sysUserId);
      runner.setLong(3, sysOrgId);
      return runner.executeWithResultSet();
    }

    /**
     * Tree form of the customer range call, with the two org ids as bounds at positions 3 and 4.
     */
    public ResultSet selectChildRangeOrgTree(long sysUserId, long firstOrgId, long lastOrgId) throws SQLException
    {
      checkConnection();

      NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 4, "GET_PKG.sp_customer_org_tree");

      runner.registerOutOther(1);
      runner.setLong(2, sysUserId);
      runner.setLong(3, firstOrgId);
      runner.setLong(4, lastOrgId);

      return runner.executeWithResultSet();
    }    
    
    /**
     * A failure is logged at debug level together with the SQL and then swallowed, so a failed
     * update also returns 0 and callers see no exception.
     */
    public int setExtOrgRefIdAndIsMobileOrgFlag(long orgId, String extOrgAppRefID, String isMobileOrg)
    {
        String sql = "";
        int retVal = 0;

        try
        {

            sql = "UPDATE org set ext_app_org_ref=?, is_mobile_org=? where org_id=?";

            retVal = executeUpdate(sql, extOrgAppRefID, isMobileOrg, orgId);
        }
        catch (SQLException sqlex)
        {
            logger.debug(sqlex.getMessage() + "  Exception comes during execution of SQL Query : "
                    + sql);
        }

        return retVal;

    }
    
    /**
     * Only the first row is read; the stored flag is trimmed and counts as mobile only when it is
     * exactly T, so null, a missing org or any other value gives false.
     */
    public boolean isMobileOrg(long orgId) throws SQLException
    {
        String temp = null;
        String sql = "SELECT is_mobile_org FROM org WHERE org_id = ?";

        executeQueryReadOnly(sql, orgId);

        if (this.next())
        {
            temp = this.getResultSet().getString("is_mobile_org");
        }

        if (temp != null)
        {
            return temp.trim().equals("T");
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Returns an empty string when no org has this id, but a null column value comes back as null,
     * so callers must handle both.
     */
    public String getExtAppOrgRef(long orgId) throws SQLException
    {
        String sql = "SELECT ext_app_org_ref FROM org WHERE org_id = ?";

        executeQueryReadOnly(sql, orgId);

        if (this.next())
        {
            return this.getResultSet().getString("ext_app_org_ref");
        }
        else
        {
            return "";
        }
    }

    public int selectExtAppOrgRefCount(String extAppOrgRef) throws SQLException {
        // LIKE makes % and _ in extAppOrgRef act as wildcards. count(*) without grouping always
        // yields one row, so the result is the number of matching orgs.
        String sql = "SELECT count(*) FROM org WHERE ext_app_org_ref like ?";
        executeQuery(sql, extAppOrgRef);

        if (this.next())
        {
            return this.getResultSet().getInt(1);
        }
        else
        {
            return 0;
        }
    }
    
    public int selectExtAppOrgRefCountForOrgID(String extAppOrgRef,long orgID) throws SQLException {
        // orgID is bound first and the pattern second, matching the placeholder order; a result
        // above 0 means this org's reference matches the pattern.
        String sql = "SELECT count(*) FROM org WHERE org_id = ? AND ext_app_org_ref like ?";
        executeQuery(sql,orgID,extAppOrgRef);

        if (this.next())
        {
            return this.getResultSet().getInt(1);
        }
        else
        {
            return 0;
        }
    }

}
