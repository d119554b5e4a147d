/*
 * Data-access bean for the app table that adds queries on top of the generic select, insert and
 * column helpers of AbstractApp. The name and id finders add a subquery that keeps only rows whose
 * status lookup has type APP_STATUS and value ACTIVE. They return the row count from executeQuery.
 * getNewAppId reads an OrgUser record and the NewAppVw row for that user's org and the given app
 * type, then inserts a new app row built from them. selectUniqIDReadOnly must run before
 * getUniqID, because getUniqID reads the UNIQUE_ID column that the sequence query leaves on this
 * bean.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractApp;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;

public class App extends AbstractApp
{
    private static final NDLogger logger = NDLogger.getLog(App.class);

    public App()
    {
        super();
    }
    
    public App(long id) throws SQLException 
    {
        super(id);
    }
    
    public App(Transaction tran) throws SQLException 
    {
        super(tran);
    }

    /**
     * Matches on app_name without the ACTIVE status filter that selectWhereAppNameAndActive
     * applies, and does not return a row count.
     */
    public void selectAppName(String appName) throws SQLException 
    {
        // do the query
        selectWhereString("app_name", appName);
    }
    
    /**
     * The app name is bound as a parameter, while the status type and value are literal text in
     * the subquery.
     */
    public int selectWhereAppNameAndActive(String appName) throws SQLException 
    {
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append("FROM app ")
            .append("WHERE app_name = ? ")
            .append("AND app_status_lookup_id IN (SELECT lookup_id ")
                                       .append("FROM lookup ")
                                       .append("WHERE lookup_type = 'APP_STATUS' ")
                                       .append("AND value = 'ACTIVE')");
        return this.executeQuery(sBuf.toString(), appName);
    
    }
    
    /**
     * The id is converted to text before binding, so appId 42 is passed to executeQuery as the
     * string "42".
     */
    public int selectWhereAppIdAndActive(long appId) throws SQLException 
    {
        String appIdStr = Long.toString(appId);
        StringBuilder sBuf = new StringBuilder();
        sBuf.append("SELECT ").append(getColumns()).append(" ")
            .append("FROM app ")
            .append("WHERE app_id = ? ")
            .append("AND app_status_lookup_id IN (SELECT lookup_id ")
            .append("FROM lookup ")
            .append("WHERE lookup_type = 'APP_STATUS' ")
            .append("AND value = 'ACTIVE')");
        return this.executeQuery(sBuf.toString(), appIdStr);
    
    }
    
    /**
     * Returns the id of the newly inserted app, or 0 when either the org user or the NewAppVw row
     * is not found. Only the first NewAppVw row is used, and its name, license, type and status
     * are copied onto the new row.
     */
    public long getNewAppId(long orgUserId, String appType, int authTypeId) throws SQLException {
        long AppId = 0l;
        OrgUser orguser = null;
        NewAppVw newappvw = null;
        App app = null;
        try {
            orguser = new OrgUser();
            if (orguser.selectWhereIdReadOnly(orgUserId) > 0){
                newappvw = new NewAppVw();
                newappvw.selectWhereLicenseeOrgIdReadOnly(orguser.getOrgId(), appType);
                
                if (newappvw.next()){
                    app = new App();
                    app.create();
                    app.setAppName(newappvw.getAppName());
                    app.setLicenseId(newappvw.getLicenseId());
                    app.setAppTypeLookupId(newappvw.getAppTypeLookupId());
                    app.setAppStatusLookupId(newappvw.getAppStatusLookupId());
                    app.setAuthentTypeLookupId(authTypeId);
                    app.insert();
                    // This is read after insert(), so the returned id is the one the stored row
                    // carries.
                    AppId = app.getAppId();
                }
                else{
                    logger.warn("NewAppVw does not return record for orgUserId: " + orguser.getOrgId() + " and appType: " + appType);
                }
            }
            else{
                logger.warn("OrgUser does not return record for orgUserId: " + orgUserId + " and appType: " + appType);
            }
        }
        finally
        {
            // Each bean that was created is closed here, even when a query or the insert throws. A
            // bean that was never created is still null and is skipped.
            if (app != null)
        	app.close();
            if (newappvw != null)
        	newappvw.close();
            if (orguser != null)
        	orguser.close();
        }
        return AppId;
    }
	 
    /**
     * Leaves one row with a UNIQUE_ID column on this bean, which getUniqID then reads.
     */
    public void selectUniqIDReadOnly() throws SQLException 
    {
        this.executeQueryReadOnly("SELECT EXTRACTOR_UNIQUE_ID.NEXTVAL AS UNIQUE_ID FROM DUAL");
    }
    
    public long getUniqID() throws SQLException
    {
        return this.getLong("UNIQUE_ID");
    }
}
