package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * <p> 
 * This class encapsulates an license record to simplify retrieval. 
 * It consists of trivial methods to access all properties.
 * </p>
 */
public class AbstractLicense extends AccessDao {

	/**
     * Constructor
     */
    public AbstractLicense () {
        // The table name and key column here must match the column used by getLicenseId and
        // setLicenseId.
        super("license","license_id");
    }

    /**
     * Constructor
     * @param lcnsid - license_id
     * @throws SQLException
     */
    public AbstractLicense (long lcnsid) throws SQLException {
        // Only this constructor takes a value for the license_id key; the no-argument and
        // Transaction forms take none.
        super("license","license_id",lcnsid);
    }

    /**
     * Constructor
     * @param tran - database transaction
     * @throws SQLException
     */
    public AbstractLicense (Transaction tran) throws SQLException {
        // This keeps the same table and key column as the other constructors, bound to the
        // caller's Transaction.
        super("license","license_id",tran);
    }

	/**
    * get license_id (The primary key)
    * @return - of int
    * @throws SQLException
    */
    public int getLicenseId() throws SQLException{
        // The return type is a primitive int, so a SQL NULL cannot come back as null.
        return getInt("license_id");
    }

	/**
    * set license_id (The primary key)
    * @param licenseId - int value 
    * @throws SQLException
    */
    public void setLicenseId(int licenseId) throws SQLException{
        // license_id is the key column named in every constructor, so this changes the value that
        // identifies the row.
        updateInt("license_id",licenseId);
    }

	/**
    * get licensor_org_id (licensor_org_id)
    * @return - of int
    * @throws SQLException
    */
    public int getLicensorOrgId() throws SQLException{
        // licensor_org_id and licensee_org_id are separate columns. Each setter touches only its
        // own column.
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
    * get licensee_org_id (licensee_org_id)
    * @return - of int
    * @throws SQLException
    */
    public int getLicenseeOrgId() throws SQLException{
        return getInt("licensee_org_id");
    }

	/**
    * set licensee_org_id (licensee_org_id)
    * @param licenseeOrgId - int value 
    * @throws SQLException
    */
    public void setLicenseeOrgId(int licenseeOrgId) throws SQLException{
        updateInt("licensee_org_id",licenseeOrgId);
    }

	/**
    * get app_type_lookup_id (app_type_lookup_id)
    * @return - of int
    * @throws SQLException
    */
    public int getAppTypeLookupId() throws SQLException{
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
    * get advisory_count_internal (advisory_count_internal)
    * @return - of int
    * @throws SQLException
    */
    public int getAdvisoryCountInternal() throws SQLException{
        // The setter writes any int, negatives included; no range is checked in this class.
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

}
