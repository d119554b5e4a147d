package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * <p> 
 * This class encapsulates an location record to simplify retrieval. 
 * It consists of trivial methods to access all properties.
 * </p>
 */
public class AbstractLocation extends AccessDao {

	/**
     * Constructor
     */
    public AbstractLocation () {
        // The table name and key column here must match the column used by getLocationId and
        // setLocationId.
        super("location","location_id");
    }

    /**
     * Constructor
     * @param lctnid - location_id
     * @throws SQLException
     */
    public AbstractLocation (long lctnid) throws SQLException {
        // Only this constructor takes a value for the location_id key.
        super("location","location_id",lctnid);
    }

    /**
     * Constructor
     * @param tran - database transaction
     * @throws SQLException
     */
    public AbstractLocation (Transaction tran) throws SQLException {
        // This keeps the same table and key column, bound to the caller's Transaction.
        super("location","location_id",tran);
    }

	/**
    * get location_id (The primary key)
    * @return - of int
    * @throws SQLException
    */
    public int getLocationId() throws SQLException{
        // The return type is a primitive int, so a SQL NULL cannot come back as null.
        return getInt("location_id");
    }

	/**
    * set location_id (The primary key)
    * @param locationId - int value 
    * @throws SQLException
    */
    public void setLocationId(int locationId) throws SQLException{
        updateInt("location_id",locationId);
    }

	/**
    * get location_name (location_name)
    * @return - of String
    * @throws SQLException
    */
    public String getLocationName() throws SQLException{
        return getString("location_name");
    }

	/**
    * set location_name (location_name)
    * @param locationName - String value 
    * @throws SQLException
    */
    public void setLocationName(String locationName) throws SQLException{
        updateString("location_name",locationName);
    }

	/**
    * get org_id (org_id)
    * @return - of int
    * @throws SQLException
    */
    public int getOrgId() throws SQLException{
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
    * get account_id (account_id)
    * @return - of int
    * @throws SQLException
    */
    public int getAccountId() throws SQLException{
        return getInt("account_id");
    }

	/**
    * set account_id (account_id)
    * @param accountId - int value 
    * @throws SQLException
    */
    public void setAccountId(int accountId) throws SQLException{
        updateInt("account_id",accountId);
    }

	/**
    * get description (description)
    * @return - of String
    * @throws SQLException
    */
    public String getDescription() throws SQLException{
        return getString("description");
    }

	/**
    * set description (description)
    * @param description - String value 
    * @throws SQLException
    */
    public void setDescription(String description) throws SQLException{
        updateString("description",description);
    }

	/**
    * get phone_nbr (phone_nbr)
    * @return - of String
    * @throws SQLException
    */
    public String getPhoneNbr() throws SQLException{
        // phone_nbr is a String, so leading zeros and any separators in the value are kept.
        return getString("phone_nbr");
    }

	/**
    * set phone_nbr (phone_nbr)
    * @param phoneNbr - String value 
    * @throws SQLException
    */
    public void setPhoneNbr(String phoneNbr) throws SQLException{
        updateString("phone_nbr",phoneNbr);
    }

	/**
    * get addr_line1 (addr_line1)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrLine1() throws SQLException{
        // There are exactly four address line columns, addr_line1 to addr_line4; a fifth line has
        // nowhere to go.
        return getString("addr_line1");
    }

	/**
    * set addr_line1 (addr_line1)
    * @param addrLine1 - String value 
    * @throws SQLException
    */
    public void setAddrLine1(String addrLine1) throws SQLException{
        updateString("addr_line1",addrLine1);
    }

	/**
    * get addr_line2 (addr_line2)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrLine2() throws SQLException{
        return getString("addr_line2");
    }

	/**
    * set addr_line2 (addr_line2)
    * @param addrLine2 - String value 
    * @throws SQLException
    */
    public void setAddrLine2(String addrLine2) throws SQLException{
        updateString("addr_line2",addrLine2);
    }

	/**
    * get addr_line3 (addr_line3)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrLine3() throws SQLException{
        return getString("addr_line3");
    }

	/**
    * set addr_line3 (addr_line3)
    * @param addrLine3 - String value 
    * @throws SQLException
    */
    public void setAddrLine3(String addrLine3) throws SQLException{
        updateString("addr_line3",addrLine3);
    }

	/**
    * get addr_line4 (addr_line4)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrLine4() throws SQLException{
        return getString("addr_line4");
    }

	/**
    * set addr_line4 (addr_line4)
    * @param addrLine4 - String value 
    * @throws SQLException
    */
    public void setAddrLine4(String addrLine4) throws SQLException{
        updateString("addr_line4",addrLine4);
    }

	/**
    * get addr_city (addr_city)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrCity() throws SQLException{
        return getString("addr_city");
    }

	/**
    * set addr_city (addr_city)
    * @param addrCity - String value 
    * @throws SQLException
    */
    public void setAddrCity(String addrCity) throws SQLException{
        updateString("addr_city",addrCity);
    }

	/**
    * get addr_state (addr_state)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrState() throws SQLException{
        return getString("addr_state");
    }

	/**
    * set addr_state (addr_state)
    * @param addrState - String value 
    * @throws SQLException
    */
    public void setAddrState(String addrState) throws SQLException{
        updateString("addr_state",addrState);
    }

	/**
    * get addr_zip (addr_zip)
    * @return - of String
    * @throws SQLException
    */
    public String getAddrZip() throws SQLException{
        // addr_zip is a String, so "02134" keeps its leading zero, where an int would turn it into
        // 2134.
        return getString("addr_zip");
    }

	/**
    * set addr_zip (addr_zip)
    * @param addrZip - String value 
    * @throws SQLException
    */
    public void setAddrZip(String addrZip) throws SQLException{
        updateString("addr_zip",addrZip);
    }

	/**
    * get country (country)
    * @return - of String
    * @throws SQLException
    */
    public String getCountry() throws SQLException{
        return getString("country");
    }

	/**
    * set country (country)
    * @param country - String value 
    * @throws SQLException
    */
    public void setCountry(String country) throws SQLException{
        updateString("country",country);
    }

	/**
    * get is_primary (is_primary)
    * @return - of boolean
    * @throws SQLException
    */
    public boolean getIsPrimary() throws SQLException{
        // The return type is a primitive boolean, so a SQL NULL cannot come back as null here.
        return getBoolean("is_primary");
    }

	/**
    * set is_primary (is_primary)
    * @param isPrimary - boolean value 
    * @throws SQLException
    */
    public void setIsPrimary(boolean isPrimary) throws SQLException{
        // This writes only this row. It does not clear is_primary on other locations with the same
        // org_id.
        updateBoolean("is_primary",isPrimary);
    }

}
