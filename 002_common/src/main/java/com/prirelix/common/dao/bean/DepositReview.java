/*
 * Reads and writes rows of the deposit_review table on top of AbstractDepositReview's select,
 * update and query helpers. The selectors load matching rows into the bean, so later getters and
 * update calls act on those rows. Several Oracle queries pick the oldest row by status_timestamp
 * within a status, a category or an org. A status change always goes together with a new UTC
 * status_timestamp, and the earliest-row queries depend on that. Other methods work apart from the
 * loaded rows: they run PL/SQL blocks on the connection or call DEPOSIT_REVIEW_PKG procedures
 * through NCBStoredProcRunner and return what those produce.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDepositReview;
import com.prirelix.common.dao.util.NCBStoredProcHandler;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.Privilege;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class DepositReview extends AbstractDepositReview {

    public DepositReview() {
    }
    
    public DepositReview(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * The generic ID lookup matches on bundle_id, so callers that only know selectWhereID reach
     * rows by their bundle id.
     */
    public int selectWhereID( long ID ) throws SQLException {
        return selectWhereBundleID( ID );
    }

    public int selectWhereBundleID( long ID ) throws SQLException {
        return selectWhereLong( "bundle_id", ID );
    }

    public int selectWhereBundleIdAndDepositStatusLookupId( long bundleId, long depositStatusLookupId )
    throws SQLException {
        // Both ids become strings because the two-pair selectWhereString helper takes each value
        // as text; for example, bundle 42 and status 7 match rows with bundle_id 42 and
        // deposit_status_lookup_id 7.
        String bundleIdStr = Long.toString( bundleId );
        String depositStatusLookupIdStr = Long.toString( depositStatusLookupId );

        return selectWhereString( "bundle_id", bundleIdStr,
                "deposit_status_lookup_id", depositStatusLookupIdStr );
    }

    public void setReviewerOrgUserId( Long reviewerOrgUserId )
    throws SQLException {
        String colName = "reviewer_org_user_id";

        // A null id sets the column to SQL NULL; any other value is written with updateInt from
        // intValue().
        if( reviewerOrgUserId == null )
            updateNull( "reviewer_org_user_id" );
        else
            updateInt( "reviewer_org_user_id", reviewerOrgUserId.intValue() );
    }

    //Use this when the returned records are read only
    public int selectWhereDepositAppReadOnly(int depositID, String appID)
    throws SQLException{

          // Both columns must match, and the deposit number is sent as its decimal text, so
          // deposit 15 is compared as "15".
          return selectWhereStringReadOnly("deposit_nbr",
                Integer.toString(depositID),"app_id",appID);
     }
     
        //Used when updating records
     public int selectWhereDepositApp(int depositID, String appID)
    throws SQLException{

          // Uses the same filter as selectWhereDepositAppReadOnly; only the base helper differs.
          return selectWhereString("deposit_nbr",
                Integer.toString(depositID),"app_id",appID);
    }

    //Use this when the returned records are read only
     public int selectWhereDepositSessionIdReadOnly(int depositID, String sessionKey)
    throws SQLException{

          // Matches on the deposit number and the login session key instead of the app id.
          return selectWhereStringReadOnly("deposit_nbr",
                Integer.toString(depositID),"login_session_key",sessionKey);
     }

        //Used when updating records
     public int selectWhereDepositSessionId(int depositID, String sessionKey)
    throws SQLException{

          // Uses the same filter as selectWhereDepositSessionIdReadOnly, through the updatable
          // helper.
          return selectWhereString("deposit_nbr",
                Integer.toString(depositID),"login_session_key",sessionKey);
    }


    /**
     * Return the last deposit_nbr for input app_id
     * @param long appId
     * @return
     */
    public int getLastDepositNbr(long appId)
    throws SQLException
    {

        // MAX over the app's rows always yields exactly one row, and that row holds NULL when the
        // app has no deposits.
        String sql = "SELECT max(deposit_nbr) as last_dep_nbr "
                   + "FROM deposit_review "
                   + "WHERE app_id = ?";


        executeQueryReadOnly(sql, appId);
        if(next()){
            // getInt maps SQL NULL to 0, so an app with no deposits returns 0; deposit numbers 3,
            // 5 and 9 give 9.
            return getResultSet().getInt("last_dep_nbr");
        }
        // Reached only if the query returns no row at all.
        return 0;
    }


    public void setDepositStatusLookupId(int depositStatusLookupId)
        throws SQLException
        {
            // The timestamp is set before the status so the two columns change together. The
            // earliest-status queries below order rows by status_timestamp and would misplace a
            // row whose status changed without a new timestamp.
            setStatusTimestampUTC(getCurrentTimeStampUTC());
            updateInt( "deposit_status_lookup_id", depositStatusLookupId );
        }


    public int selectWhereEarliestDepositStatusLookupId(
        int depositStatusLookupId
    )	throws SQLException {

        // The inner MIN finds the oldest timestamp among rows in the given status, and the outer
        // filter returns the rows in that status that carry exactly that timestamp. Ties all come
        // back, and no rows come back when nothing is in the status.
        String sql
            = "SELECT " + getColumns() + " "
            + "FROM deposit_review "
            + "WHERE deposit_status_lookup_id = ? "
            + "AND status_timestamp = (SELECT MIN(status_timestamp) "
            +                         "FROM deposit_review "
            +                         "WHERE deposit_status_lookup_id = ?)";

        // The status id is bound twice, once for each placeholder in textual order.
        return executeQuery( sql, depositStatusLookupId, depositStatusLookupId );
    }


    /**
     * Selects the wort case scenario where we have to apply appTypeId
     * to pick the earliest deposit_status_lookup_id within status category
     * and within application type.
     * 
     * @param depositCategoryLookupId
     * @param appTypeId
     * @return number of rows returned
     * @throws java.sql.SQLException
     */
    public int selectWhereEarliestDepositCategoryLookupIdAndAppTypeId(
            int depositCategoryLookupId,
            int appTypeId
    )	throws SQLException {

        String depositCategoryLookupIdStr = Long.toString(depositCategoryLookupId);
        String appTypeIdStr = Long.toString(appTypeId);

        // The statuses counted are the router's current_status_lookup_id values for the category
        // and app type, and only rows whose bundle has assigned_app_id = 0 count. The first
        // subquery takes the minimum timestamp over those rows, and the second limits the outer
        // rows to the same bundles, so the result is the oldest such row or rows.
        String sql
          = "SELECT " + getColumns() + " "
          + "FROM deposit_review a "
          + "WHERE a.status_timestamp = (SELECT min(dr.status_timestamp) "
          +                             "FROM deposit_review dr,bundle b "
          +                             "WHERE deposit_status_lookup_id IN "
          +                             "(SELECT current_status_lookup_id FROM router "
          +                             "WHERE status_category_lookup_id = ? "
          +                             "AND app_type_lookup_id = ? )"
          +                             "AND b.bundle_id = dr.bundle_id "
          +                             "AND b.assigned_app_id = 0) "
          + "AND a.bundle_id in (SELECT dr.bundle_id "
          +                     "FROM deposit_review dr,bundle b "
          +                     "WHERE deposit_status_lookup_id IN "
          +                     "(SELECT current_status_lookup_id FROM router "
          +                     "WHERE status_category_lookup_id = ? "
          +                     "AND app_type_lookup_id = ? )"
          +                     "AND b.bundle_id = dr.bundle_id "
          +                     "AND b.assigned_app_id = 0) ";

        // There are four placeholders, bound as category, app type, category, app type to follow
        // the two identical subqueries.
        return executeQuery(
                    sql,
                    depositCategoryLookupIdStr,
                    appTypeIdStr,
                    depositCategoryLookupIdStr,
                    appTypeIdStr
                );
    }

    /**
     * Selects the earliest time out for the application of the current user
     * within status category and application type. 
     * 
     * @param depositCategoryLookupId
     * @param appTypeId
     * @return number of rows returned
     * @throws java.sql.SQLException
     */
    public int selectWhereEarliestTimedOut(
            int depositCategoryLookupId,
            int appTypeId
    )	throws SQLException {

        String depositCategoryLookupIdStr = Long.toString(depositCategoryLookupId);
        String appTypeIdStr = Long.toString(appTypeId);

        // Same shape as the query above, but a status qualifies only when a deposit_review row in
        // it has waited past the router's timeout. timeout_seconds is turned into days because
        // Oracle subtracts a plain number from a timestamp as days; for example, 3600/60/60/24 =
        // 1/24 day is one hour before the current UTC time.
        String sql
          = "SELECT " + getColumns() + " "
          + "FROM deposit_review a "
          + "WHERE a.status_timestamp = (SELECT MIN(status_timestamp) "
          +                             "FROM deposit_review "
          +                             "WHERE deposit_status_lookup_id IN ( "
          +                             "SELECT current_status_lookup_id "
          +                             "FROM router r, deposit_review d "
          +                             "WHERE r.current_status_lookup_id =\td.deposit_status_lookup_id "
          +                             "AND d.status_timestamp <= SYS_EXTRACT_UTC(SYSTIMESTAMP) "
          +                             "- (((r.timeout_seconds /60) / 60) / 24) "
          +                             "AND status_category_lookup_id = ? "
          +                             "AND app_type_lookup_id = ? )) "
          + "AND a.bundle_id in (SELECT bundle_id "
          +                     "FROM deposit_review "
          +                     "WHERE deposit_status_lookup_id IN ( "
          +                     "SELECT current_status_lookup_id "
          +                     "FROM router r, deposit_review d "
          +                     "WHERE r.current_status_lookup_id =\td.deposit_status_lookup_id "
          +                     "AND d.status_timestamp <= SYS_EXTRACT_UTC(SYSTIMESTAMP) "
          +                     "- (((r.timeout_seconds /60) / 60) / 24) "
          +                     "AND status_category_lookup_id = ? "
          +                     "AND app_type_lookup_id = ? ))";

        // Bound in the same order as the query above: category and app type for each subquery in
        // turn.
        return executeQuery(
                    sql,
                    depositCategoryLookupIdStr,
                    appTypeIdStr,
                    depositCategoryLookupIdStr,
                    appTypeIdStr
                );

    }


    public int selectWhereEarliestDepositAndOrgId(int orgId,
        String statusCategory, String appType)
        throws SQLException {

            String orgIdStr = Long.toString(orgId);

              // Returns one value: the oldest bundle received_timestamp among the org's deposits
              // whose status falls in the category and app type. These are named by lookup.value
              // text rather than by id. The value is aliased status_timestamp, and MIN gives one
              // row holding NULL when nothing matches.
              String sql
                  = "SELECT MIN(b.received_timestamp) status_timestamp "
                  + "FROM deposit_review d, bundle b, lookup l "
                  + "WHERE d.bundle_id = b.bundle_id "
                  + "AND d.deposit_status_lookup_id = l.lookup_id "
                  + "AND b.org_id = ? "
                  + "AND d.deposit_status_lookup_id IN (SELECT "
                      + "r.current_status_lookup_id FROM router r, "
                      + "lookup l, lookup l2 "
                      + "WHERE r.status_category_lookup_id "
                      +"= l.lookup_id AND l.value = ? "
                      +"AND r.app_type_lookup_id = l2.lookup_id "
                      +"AND l2.value = ?)";

            // The org id is passed as text, and the two names are compared with lookup.value.
            return executeQueryReadOnly( sql, orgIdStr, statusCategory, appType );
     }


    public void setAppId(Object appId) throws SQLException {
        updateObject("app_id", appId);
    }
    
    /**
     *
     * @param bundleId
     * @param statusId
     * @throws java.sql.SQLException
     */
    public void updateStatusAndTimestamp(long bundleId, int statusId)
        throws SQLException {
          CallableStatement cstmt = null;

          try {
            StringBuffer sb = new StringBuffer(200);
            // Sets status and timestamp in a single statement on the database's UTC clock, for
            // every row with this bundle_id, without touching the bean's loaded row.
            sb.append("BEGIN update deposit_review set deposit_status_lookup_id = ?, ");
            sb.append("status_timestamp = SYS_EXTRACT_UTC(systimestamp) where bundle_id = ?; END; ");

            boolean goodConnection = checkConnection();
            if ( goodConnection ) {
                cstmt = getConnection().prepareCall(sb.toString());
                cstmt.setInt(1, statusId);
                cstmt.setLong(2, bundleId);
                cstmt.execute();
            }
          } finally {
            // Closed in finally so the statement is released even when execute throws.
            if (cstmt != null)
                cstmt.close();
          }
    }

    /**
     * Forces a stored procedure, and returns a list of Users that are eligable to refer deposits to
     * @param rssOrgId
     * @return
     * @throws SQLException
     */
    public ResultSet getReferToId(final long rssOrgId) throws SQLException {
        checkConnection();

        // There are three positions: 1 is registered as the output, 2 carries the org and 3
        // carries the EDIT_DEPOSIT_REVIEW privilege id. The rows come back from
        // executeWithResultSet.
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn,  3, "DEPOSIT_REVIEW_PKG.SP_REFER_TO_ID");

        runner.registerOutOther(1);
        runner.setLong(2, rssOrgId);
        runner.setLong(3, Privilege.EDIT_DEPOSIT_REVIEW.getId());

        return runner.executeWithResultSet();
    }

    /**
     * Forces a stored procedure, returns a list of the Reviewers
     * @param rssOrgId
     * @return
     * @throws SQLException
     */
    public ResultSet getReviewers(final long rssOrgId) throws SQLException {
        checkConnection();

        // There are two positions: output 1 and the org id at 2.
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2, "DEPOSIT_REVIEW_PKG.SP_REVIEWERS");

        runner.registerOutOther(1);
        runner.setLong(2, rssOrgId);

        return runner.executeWithResultSet();
    }

    /**
     * Forces a stored procedure, returns a list of Deposit across orgs for a particular deposit status
     * @param rssUserId
     * @param status
     * @param beginIndex
     * @param rowCount
     * @return
     * @throws SQLException
     */
    public Object[] getDepositQueueLists(final long rssUserId, final String status, final int beginIndex, final int rowCount) throws SQLException {
        checkConnection();

        int totalRow = 0;

        // There are six positions: 1 is an output, 2 to 5 are the user, status, start index and
        // row count, and 6 is a numeric output. The handler receives the types OTHER and NUMERIC
        // and position 6.
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 6, "DEPOSIT_REVIEW_PKG.SP_DEPOSIT_LIST");

        runner.registerOutOther(1);
        runner.setLong(2,rssUserId);
        runner.setString(3,status);
        runner.setInt(4,beginIndex);
        runner.setInt(5, rowCount);
        runner.registerOutNumeric(6);

        // In the array the handler returns, index 1 holds the result set and index 0 holds the
        // numeric count.
        final Object[] result = (Object[]) runner.execute(1, new NCBStoredProcHandler(Types.OTHER, Types.NUMERIC, 6));

        // Keeping the rows in m_rs lets the bean's own next and getters walk them after this
        // returns; the same array also goes back to the caller.
        m_rs = (ResultSet) result[1];

        // The count is read as a Long, so the handler must return position 6 in that type or this
        // cast throws ClassCastException.
        totalRow = ((Long) result[0]).intValue();


        return result;
    }

    /**
     * Forces a stored procedure, returns a list of Excluded RT numbers by deposit acccount, customer and bank.
     * @param accountId
     * @param customerId
     * @param bankId
     * @return
     * @throws SQLException
     */
    public ResultSet getRtExcludes(final int accountId, final int customerId, final int bankId) throws SQLException {
        checkConnection();

        // The argument order differs from the method's: the bank goes to 2, the customer to 3 and
        // the account to 4, and 5 fixes the rule name the procedure is called with.
        NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 5, "DEPOSIT_REVIEW_PKG.SP_RULE_INFO_BY_NAME");

        runner.registerOutOther(1);
        runner.setInt(2, bankId);
        runner.setInt(3, customerId);
        runner.setInt(4, accountId);
        runner.setString(5, "Exclude RT Number Range");

        return runner.executeWithResultSet();
    }

    /**
     * @param bundleId
     * @throws java.sql.SQLException
     */
    public void updateDepositReviewFlag(long bundleId) throws SQLException {
         checkConnection();

         // A single input position holding the bundle id.
         NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 1, "upd_pkg.set_deposit_review_flag");

         runner.setLong(1,bundleId);

         runner.execute();

    }

    /**
     *
     * @param bundleId
     * @throws java.sql.SQLException
     */
    public void updateDepositReviewStatus(long bundleId)
        throws SQLException {
          CallableStatement cstmt = null;

          try {
            StringBuffer sb = new StringBuffer(200);
            // Sets deposit_review_flag to 'T' on every row of the bundle, without going through
            // the bean's loaded row.
            sb.append("BEGIN update deposit_review set deposit_review_flag = ? ");
            sb.append("where bundle_id = ?; END; ");

            boolean goodConnection = checkConnection();
            if ( goodConnection ) {
                cstmt = getConnection().prepareCall(sb.toString());
                cstmt.setString(1, "T");
                cstmt.setLong(2, bundleId);
                cstmt.execute();
            }
          } finally {
            // Closed in finally so the statement is released even when execute throws.
            if (cstmt != null)
                cstmt.close();
          }
    }


    /**
     * Fetch deposit_status_lookup_id
     * @param long depositNbr
     * @param String sessionKey
     * @return
     */
    public long getDepositStatusLookupID(long depositNbr, String sessionKey)
    throws SQLException
    {
        // The deposit number and the session key are bound in that order.
        String sql = "select deposit_status_lookup_id from deposit_review where deposit_nbr=? and login_session_key=?";
        executeQueryReadOnly(sql, depositNbr, sessionKey);
        if(next()){
            // Read with getInt and widened to long, so both no match and a NULL status give 0.
            return getResultSet().getInt("deposit_status_lookup_id");
        }
        return 0;
    }
}
