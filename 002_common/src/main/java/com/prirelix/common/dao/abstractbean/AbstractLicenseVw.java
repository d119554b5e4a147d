package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * <p> 
 * This class encapsulates an license_vw record to simplify retrieval. 
 * It consists of trivial methods to access all properties.
 * </p>
 */
public class AbstractLicenseVw extends AccessDao {

	/**
     * Constructor
     */
    public AbstractLicenseVw () {
        // No key column is named for license_vw, so unlike AbstractLicense there is no constructor
        // that takes an id.
        super("license_vw","");
    }

    /**
     * Constructor
     * @param tran - database transaction
     * @throws SQLException
     */
    public AbstractLicenseVw (Transaction tran) throws SQLException {
        // This uses the same table and unnamed key as the no-argument constructor, bound to the
        // caller's Transaction.
        super("license_vw","",tran);
    }

	/**
    * get license_id (license_id)
    * @return - of int
    * @throws SQLException
    */
    public int getLicenseId() throws SQLException{
        // The columns shared with AbstractLicense keep the same names and int types: license_id,
        // licensor_org_id, app_type_lookup_id, advisory_count_internal and brand_id.
        return getInt("license_id");
    }

	/**
    * set license_id (license_id)
    * @param licenseId - int value 
    * @throws SQLException
    */
    public void setLicenseId(int licenseId) throws SQLException{
        updateInt("license_id",licenseId);
    }

	/**
    * get license_name (license_name)
    * @return - of String
    * @throws SQLException
    */
    public String getLicenseName() throws SQLException{
        // license_name, licensor_org_name, org_name, app_type, brand_name and
        // last_modified_timestamp have no counterpart in AbstractLicense.
        return getString("license_name");
    }

	/**
    * set license_name (license_name)
    * @param licenseName - String value 
    * @throws SQLException
    */
    public void setLicenseName(String licenseName) throws SQLException{
        updateString("license_name",licenseName);
    }

	/**
    * get licensor_org_id (licensor_org_id)
    * @return - of int
    * @throws SQLException
    */
    public int getLicensorOrgId() throws SQLException{
        return getInt("licensor_org_id");
    }

	/**
    * set licensor_org_id (licensor_org_id)
    * @param licensorOrgId - int value 
    * @throws SQLException
    */
    public void setLicensorOrgId(int licensorOrgId) throws SQLException{
        updateInt("licensor_org_id",licensorOrgId);
    }

	/**
    * get licensor_org_name (licensor_org_name)
    * @return - of String
    * @throws SQLException
    */
    public String getLicensorOrgName() throws SQLException{
        return getString("licensor_org_name");
    }

	/**
    * set licensor_org_name (licensor_org_name)
    * @param licensorOrgName - String value 
    * @throws SQLException
    */
    public void setLicensorOrgName(String licensorOrgName) throws SQLException{
        updateString("licensor_org_name",licensorOrgName);
    }

	/**
    * get org_id (org_id)
    * @return - of int
    * @throws SQLException
    */
    public int getOrgId() throws SQLException{
        // This class reads org_id, while AbstractLicense has licensee_org_id and no org_id.
        return getInt("org_id");
    }

	/**
    * set org_id (org_id)
    * @param orgId - int value 
    * @throws SQLException
    */
    public void setOrgId(int orgId) throws SQLException{
        updateInt("org_id",orgId);
    }

	/**
    * get org_name (org_name)
    * @return - of String
    * @throws SQLException
    */
    public String getOrgName() throws SQLException{
        return getString("org_name");
    }

	/**
    * set org_name (org_name)
    * @param orgName - String value 
    * @throws SQLException
    */
    public void setOrgName(String orgName) throws SQLException{
        updateString("org_name",orgName);
    }

	/**
    * get app_type_lookup_id (app_type_lookup_id)
    * @return - of int
    * @throws SQLException
    */
    public int getAppTypeLookupId() throws SQLException{
        // app_type_lookup_id and the text app_type are separate columns, and setting one here
        // leaves the other unchanged. The same holds for brand_id and brand_name.
        return getInt("app_type_lookup_id");
    }

	/**
    * set app_type_lookup_id (app_type_lookup_id)
    * @param appTypeLookupId - int value 
    * @throws SQLException
    */
    public void setAppTypeLookupId(int appTypeLookupId) throws SQLException{
        updateInt("app_type_lookup_id",appTypeLookupId);
    }

	/**
    * get app_type (app_type)
    * @return - of String
    * @throws SQLException
    */
    public String getAppType() throws SQLException{
        return getString("app_type");
    }

	/**
    * set app_type (app_type)
    * @param appType - String value 
    * @throws SQLException
    */
    public void setAppType(String appType) throws SQLException{
        updateString("app_type",appType);
    }

	/**
    * get advisory_count_internal (advisory_count_internal)
    * @return - of int
    * @throws SQLException
    */
    public int getAdvisoryCountInternal() throws SQLException{
        return getInt("advisory_count_internal");
    }

	/**
    * set advisory_count_internal (advisory_count_internal)
    * @param advisoryCountInternal - int value 
    * @throws SQLException
    */
    public void setAdvisoryCountInternal(int advisoryCountInternal) throws SQLException{
        updateInt("advisory_count_internal",advisoryCountInternal);
    }

	/**
    * get brand_id (brand_id)
    * @return - of int
    * @throws SQLException
    */
    public int getBrandId() throws SQLException{
        return getInt("brand_id");
    }

	/**
    * set brand_id (brand_id)
    * @param brandId - int value 
    * @throws SQLException
    */
    public void setBrandId(int brandId) throws SQLException{
        updateInt("brand_id",brandId);
    }

	/**
    * get brand_name (brand_name)
    * @return - of String
    * @throws SQLException
    */
    public String getBrandName() throws SQLException{
        return getString("brand_name");
    }

	/**
    * set brand_name (brand_name)
    * @param brandName - String value 
    * @throws SQLException
    */
    public void setBrandName(String brandName) throws SQLException{
        updateString("brand_name",brandName);
    }

	/**
    * get last_modified_timestamp (last_modified_timestamp)
    * @return - of Timestamp GMT
    * @throws SQLException
    */
    public Timestamp getLastModifiedTimestampUTC() throws SQLException{
        // The UTC and Local accessors both read and write last_modified_timestamp; they differ
        // only in the zone the Timestamp is taken to be in.
        return getTimestampUTC("last_modified_timestamp");
    }

	/**
    * set last_modified_timestamp (last_modified_timestamp)
    * @param lastModifiedTimestamp - Timestamp object in GMT 
    * @throws SQLException
    */
    public void setLastModifiedTimestampUTC(Timestamp lastModifiedTimestamp) throws SQLException{
        updateTimestampUTC("last_modified_timestamp",lastModifiedTimestamp);
    }

	/**
    * get last_modified_timestamp (last_modified_timestamp)
    * @return - of Timestamp local
    * @throws SQLException
    */
    public Timestamp getLastModifiedTimestampLocal() throws SQLException{
        return getTimestampLocal("last_modified_timestamp");
    }

	/**
    * set last_modified_timestamp (last_modified_timestamp)
    * @param lastModifiedTimestamp - Timestamp object local 
    * @throws SQLException
    */
    public void setLastModifiedTimestampLocal(Timestamp lastModifiedTimestamp) throws SQLException{
        updateTimestampLocal("last_modified_timestamp",lastModifiedTimestamp);
    }

}
