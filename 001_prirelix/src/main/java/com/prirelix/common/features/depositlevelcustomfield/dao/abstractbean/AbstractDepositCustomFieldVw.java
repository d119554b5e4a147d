package com.prirelix.common.features.depositlevelcustomfield.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * This class implements the functionality to access the deposit_custom_field_vw
 * view entity.
 */
public class AbstractDepositCustomFieldVw extends AccessDao {

    /**
     * This creates a new deposit_custom_field_vw instance
     */
    public AbstractDepositCustomFieldVw() {
        // The key column is passed as an empty string, so this view has no id column; unlike the
        // table class, there is no constructor that opens a row by id.
        super("deposit_custom_field_vw", "");
    }

    /**
     * This creates instance for transaction support.
     *
     * @param tran  transaction support
     * @throws SQLException
     */
    public AbstractDepositCustomFieldVw(Transaction tran) throws SQLException {
        // Joins the caller's transaction and reads the view within it.
        super("deposit_custom_field_vw", "", tran);
    }

    /**
     * This returns cf_id
     *
     * @return cf_id
     * @throws SQLException
     */
    public int getCfId() throws SQLException {
        // cf_id is read from the view as an int, while in the table class custom_field_id is read
        // as a long.
        return getInt("cf_id");
    }

    /**
     * This sets cf_id
     *
     * @param cfId
     * @throws SQLException
     */
    public void setCfId(int cfId) throws SQLException {
        // The update goes to a view, so whether it can be stored depends on the database allowing
        // writes through deposit_custom_field_vw.
        updateInt("cf_id", cfId);
    }

    /**
     * This returns name
     *
     * @return name
     * @throws SQLException
     */
    public String getName() throws SQLException {
        return getString("name");
    }

    /**
     * This sets name
     *
     * @param name
     * @throws SQLException
     */
    public void setName(String name) throws SQLException {
        updateString("name", name);
    }
    
    /**
     * This returns Value
     *
     * @return Value
     * @throws SQLException
     */
    public String getValue() throws SQLException {
        // Reads the view's value column, which is a separate column from field_value in the table
        // class.
        return getString("value");
    }

    /**
     * This sets Value
     *
     * @param value
     * @throws SQLException
     */
    public void setValue(String value) throws SQLException {
        updateString("value", value);
    }
    
    /**
     * This returns row_number
     *
     * @return row_number
     * @throws SQLException
     */
    public int getRowNumber() throws SQLException {
        return getInt("row_number");
    }

    /**
     * This sets row_number
     *
     * @param rowNumber
     * @throws SQLException
     */
    public void setRowNumber(int rowNumber) throws SQLException {
        updateInt("row_number", rowNumber);
    }

    /**
     * This returns deposit_id
     *
     * @return deposit_id
     * @throws SQLException
     */
    public long getDepositId() throws SQLException {
        return getLong("deposit_id");
    }

    /**
     * This sets deposit_id to the column
     *
     * @param depositId
     * @throws SQLException
     */
    public void setDepositId(long depositId) throws SQLException {
        updateLong("deposit_id", depositId);
    }

    /**
     * This returns datatype_lookup_id
     *
     * @return datatype_lookup_id
     * @throws SQLException
     */
    public int getDatatypeLookupId() throws SQLException {
        // datatype_lookup_id and category_lookup_id are read as ints.
        return getInt("datatype_lookup_id");
    }

    /**
     * This sets datatype_lookup_id
     *
     * @param datatypeLookupId
     * @throws SQLException
     */
    public void setDatatypeLookupId(int datatypeLookupId) throws SQLException {
        updateInt("datatype_lookup_id", datatypeLookupId);
    }
    /**
     * This returns category_lookup_id
     *
     * @return category_lookup_id
     * @throws SQLException
     */
    public int getCategoryLookupId() throws SQLException {
        return getInt("category_lookup_id");
    }

    /**
     * This sets category_lookup_id
     *
     * @param categoryLookupId
     * @throws SQLException
     */
    public void setCategoryLookupId(int categoryLookupId) throws SQLException {
        updateInt("category_lookup_id", categoryLookupId);
    }

    /**
     * This returns start_time in UTC
     *
     * @return start_time in UTC
     * @throws SQLException
     */
    public Timestamp getStartTimeUTC() throws SQLException {
        // start_time also has both UTC and local accessors; read it in the same zone it was
        // written in.
        return getTimestampUTC("start_time");
    }

    /**
     * This sets start_time in UTC
     *
     * @param startTime
     * @throws SQLException
     */
    public void setStartTimeUTC(Timestamp startTime) throws SQLException {
        updateTimestampUTC("start_time", startTime);
    }

    /**
     * This returns start_time in local zone
     *
     * @return start_time in local zone
     * @throws SQLException
     */
    public Timestamp getStartTimeLocal() throws SQLException {
        // Gives start_time shifted to the local zone, so it differs from getStartTimeUTC by the
        // zone offset.
        return getTimestampLocal("start_time");
    }

    /**
     * This sets start_time in local zone
     *
     * @param startTime
     * @throws SQLException
     */
    public void setStartTimeLocal(Timestamp startTime) throws SQLException {
        // Stores start_time using the local zone; pair it with getStartTimeLocal.
        updateTimestampLocal("start_time", startTime);
    }


}
