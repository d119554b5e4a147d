package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Java representation of application view.
 *
 */
public class AbstractAppVw extends AccessDao
{
    /**
     * Constructor for <code>AppVw</code>. Creates an empty <code>AbstractAppVw</code> object.
     */
    public AbstractAppVw()
    {
        // Views are built with an empty key column name, and no constructor here loads a row by
        // id. The view has no single primary key that the base class could load a row by.
        super("app_vw", "");
    }

    /**
     * Constructor for <code>AppVw</code>. Creates an empty <code>AbstractAppVw</code> object in the context of a transaction.
     *
     * @param tran transaction context
     * @throws SQLException
     */
    public AbstractAppVw(Transaction tran) throws SQLException
    {
        // This uses the same empty key column as the default constructor, and the transaction is
        // passed on to the base class. Reads and updates made through this object then take part
        // in the caller's transaction.
        super("app_vw", "", tran);
    }

    /**
     * Returns id of the application.
     *
     * @return id of the application
     * @throws SQLException
     */
    public long getAppId() throws SQLException
    {
        // The application id is read as a long, while the other ids in this view are read as ints.
        // Keep the Java type in step with the column type so values are not truncated.
        return getLong("app_id");
    }

    /**
     * Sets id of the application.
     *
     * @param appId id to set
     * @throws java.sql.SQLException
     */
    public void setAppId(long appId) throws SQLException
    {
        // This writes only to the column named "app_id" through the base class update call.
        // Whether the change can be stored back through the view depends on the base class and the
        // database.
        updateLong("app_id", appId);
    }

    /**
     * Returns application name.
     *
     * @return application name
     * @throws SQLException
     */
    public String getAppName() throws SQLException
    {
        return getString("app_name");
    }

    /**
     * Sets application name.
     *
     * @param appName name to set
     * @throws java.sql.SQLException
     */
    public void setAppName(String appName) throws SQLException
    {
        updateString("app_name", appName);
    }

    /**
     * Returns description of the application.
     *
     * @return description of the application.
     * @throws SQLException
     */
    public String getDescription() throws SQLException
    {
        return getString("description");
    }

    /**
     * Sets description of the application.
     *
     * @param description description to set
     * @throws java.sql.SQLException
     */
    public void setDescription(String description) throws SQLException
    {
        updateString("description", description);
    }

    /**
     * Returns application status lookup id.
     *
     * @return application status lookup id
     * @throws SQLException
     */
    public int getAppStatusLookupId() throws SQLException
    {
        // The lookup id and the status name in app_status are separate columns. Changing one
        // through this class does not change the other.
        return getInt("app_status_lookup_id");
    }

    /**
     * Sets application status lookup id.
     *
     * @param appStatusLookupId application status lookup id to set
     * @throws java.sql.SQLException
     */
    public void setAppStatusLookupId(int appStatusLookupId) throws SQLException
    {
        updateInt("app_status_lookup_id", appStatusLookupId);
    }

    /**
     * Returns authentication type lookup id.
     *
     * @return authentication type lookup id
     * @throws SQLException
     */
    public int getAuthentTypeLookupId() throws SQLException
    {
        // The authentication type id and its name in authent_type are read separately. They match
        // only as far as the view's own data keeps them in step.
        return getInt("authent_type_lookup_id");
    }

    /**
     * Sets authentication type lookup id.
     *
     * @param authentTypeLookupId authentication type lookup id to set
     * @throws java.sql.SQLException
     */
    public void setAuthentTypeLookupId(int authentTypeLookupId) throws SQLException
    {
        updateInt("authent_type_lookup_id", authentTypeLookupId);
    }

    /**
     * Returns authentication type name.
     *
     * @return authentication type name
     * @throws SQLException
     */
    public String getAuthentType() throws SQLException
    {
        return getString("authent_type");
    }

    /**
     * Sets authentication type name.
     *
     * @param authentType authentication type name to set
     * @throws java.sql.SQLException
     */
    public void setAuthentType(String authentType) throws SQLException
    {
        updateString("authent_type", authentType);
    }

    /**
     * Returns plugin class name.
     *
     * @return plugin class name
     * @throws SQLException
     */
    public String getPluginClass() throws SQLException
    {
        // The value is returned as a plain string. Nothing here checks that it names a class that
        // can be loaded.
        return getString("plugin_class");
    }

    /**
     * Sets plugin class name.
     *
     * @param pluginClass plugin class name to set
     * @throws java.sql.SQLException
     */
    public void setPluginClass(String pluginClass) throws SQLException
    {
        updateString("plugin_class", pluginClass);
    }

    /**
     * Returns application status name.
     *
     * @return application status name
     * @throws SQLException
     */
    public String getAppStatus() throws SQLException
    {
        return getString("app_status");
    }

    /**
     * Sets application status name.
     *
     * @param appStatus application status name to set
     * @throws java.sql.SQLException
     */
    public void setAppStatus(String appStatus) throws SQLException
    {
        updateString("app_status", appStatus);
    }

    /**
     * Returns number of items per page.
     *
     * @return number of items per page
     * @throws SQLException
     */
    public int getItemPerPage() throws SQLException
    {
        // The page size is read with getInt, so no range is enforced here. Callers should handle
        // zero or negative values themselves.
        return getInt("item_per_page");
    }

    /**
     * Sets number of items per page.
     *
     * @param itemPerPage number of items per page to set
     * @throws java.sql.SQLException
     */
    public void setItemPerPage(int itemPerPage) throws SQLException
    {
        updateInt("item_per_page", itemPerPage);
    }

    /**
     * Returns SMTP host name.
     *
     * @return SMTP host name
     * @throws SQLException
     */
    public String getSmtpHost() throws SQLException
    {
        return getString("smtp_host");
    }

    /**
     * Sets SMTP host name.
     *
     * @param smtpHost SMTP host name to set
     * @throws java.sql.SQLException
     */
    public void setSmtpHost(String smtpHost) throws SQLException
    {
        updateString("smtp_host", smtpHost);
    }

    /**
     * Returns license id.
     *
     * @return license id
     * @throws SQLException
     */
    public int getLicenseId() throws SQLException
    {
        return getInt("license_id");
    }

    /**
     * Sets license id.
     *
     * @param licenseId license id to set
     * @throws java.sql.SQLException
     */
    public void setLicenseId(int licenseId) throws SQLException
    {
        updateInt("license_id", licenseId);
    }

    /**
     * Returns license original creator id.
     *
     * @return license original creator id
     * @throws SQLException
     */
    public int getLicensorOrgId() throws SQLException
    {
        // The licensor and licensee organization ids are two different columns. Do not swap them
        // when copying values between rows.
        return getInt("licensor_org_id");
    }

    /**
     * Sets license original creator id.
     *
     * @param licensorOrgId license original creator id to set
     * @throws java.sql.SQLException
     */
    public void setLicensorOrgId(int licensorOrgId) throws SQLException
    {
        updateInt("licensor_org_id", licensorOrgId);
    }

    /**
     * Returns license owner id.
     *
     * @return license owner id
     * @throws SQLException
     */
    public int getLicenseeOrgId() throws SQLException
    {
        return getInt("licensee_org_id");
    }

    /**
     * Sets license owner id.
     *
     * @param licenseeOrgId license owner id to set
     * @throws java.sql.SQLException
     */
    public void setLicenseeOrgId(int licenseeOrgId) throws SQLException
    {
        updateInt("licensee_org_id", licenseeOrgId);
    }

    /**
     * Returns application type lookup id.
     *
     * @return application type lookup id
     * @throws SQLException
     */
    public int getAppTypeLookupId() throws SQLException
    {
        return getInt("app_type_lookup_id");
    }

    /**
     * Sets application type lookup id.
     *
     * @param appTypeLookupId application type lookup id to set
     * @throws java.sql.SQLException
     */
    public void setAppTypeLookupId(int appTypeLookupId) throws SQLException
    {
        updateInt("app_type_lookup_id", appTypeLookupId);
    }

    /**
     * Returns application type name.
     *
     * @return application type name
     * @throws SQLException
     */
    public String getAppType() throws SQLException
    {
        return getString("app_type");
    }

    /**
     * Sets application type name.
     *
     * @param appType application type name to set
     * @throws java.sql.SQLException
     */
    public void setAppType(String appType) throws SQLException
    {
        updateString("app_type", appType);
    }

    /**
     * Returns advisory count for an application.
     *
     * @return advisory count for an application
     * @throws SQLException
     */
    public int getAdvisoryCountInternal() throws SQLException
    {
        // The count is read as stored in the column. This class does not work it out from other
        // columns.
        return getInt("advisory_count_internal");
    }

    /**
     * Sets advisory count for an application.
     *
     * @param advisoryCountInternal advisory count for an application to set
     * @throws java.sql.SQLException
     */
    public void setAdvisoryCountInternal(int advisoryCountInternal) throws SQLException
    {
        updateInt("advisory_count_internal", advisoryCountInternal);
    }

    /**
     * Returns organization id.
     *
     * @return organization id
     * @throws SQLException
     */
    public int getOrgId() throws SQLException
    {
        // This org_id column belongs to this view. It is separate from any organization id held on
        // the licence.
        return getInt("org_id");
    }

    /**
     * Sets organization id.
     *
     * @param orgId organization id to set
     * @throws java.sql.SQLException
     */
    public void setOrgId(int orgId) throws SQLException
    {
        updateInt("org_id", orgId);
    }

    /**
     * Returns organization name.
     *
     * @return organization name
     * @throws SQLException
     */
    public String getOrgName() throws SQLException
    {
        return getString("org_name");
    }

    /**
     * Sets organization name.
     *
     * @param orgName organization name to set
     * @throws java.sql.SQLException
     */
    public void setOrgName(String orgName) throws SQLException
    {
        updateString("org_name", orgName);
    }

    /**
     * Returns organization type lookup id.
     *
     * @return organization type lookup id
     * @throws SQLException
     */
    public int getOrgTypeLookupId() throws SQLException
    {
        return getInt("org_type_lookup_id");
    }

    /**
     * Sets organization type lookup id.
     *
     * @param orgTypeLookupId organization type lookup id to set
     * @throws java.sql.SQLException
     */
    public void setOrgTypeLookupId(int orgTypeLookupId) throws SQLException
    {
        updateInt("org_type_lookup_id", orgTypeLookupId);
    }

    /**
     * Returns organization type name.
     *
     * @return organization type name
     * @throws SQLException
     */
    public String getOrgType() throws SQLException
    {
        return getString("org_type");
    }

    /**
     * Sets organization type name.
     *
     * @param orgType organization type name to set
     * @throws java.sql.SQLException
     */
    public void setOrgType(String orgType) throws SQLException
    {
        updateString("org_type", orgType);
    }

    /**
     * Returns organization status lookup id.
     *
     * @return organization status lookup id
     * @throws SQLException
     */
    public int getOrgStatusLookupId() throws SQLException
    {
        return getInt("org_status_lookup_id");
    }

    /**
     * Sets organization status lookup id.
     *
     * @param orgStatusLookupId organization status lookup id to set
     * @throws java.sql.SQLException
     */
    public void setOrgStatusLookupId(int orgStatusLookupId) throws SQLException
    {
        updateInt("org_status_lookup_id", orgStatusLookupId);
    }

    /**
     * Returns organization status name.
     *
     * @return organization status name
     * @throws SQLException
     */
    public String getOrgStatus() throws SQLException
    {
        return getString("org_status");
    }

    /**
     * Sets organization status name.
     *
     * @param orgStatus organization status name to set
     * @throws java.sql.SQLException
     */
    public void setOrgStatus(String orgStatus) throws SQLException
    {
        updateString("org_status", orgStatus);
    }

}
