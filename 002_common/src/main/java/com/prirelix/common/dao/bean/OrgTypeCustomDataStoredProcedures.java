/*
 * Sends a list of CustomDataRecord values to an Oracle stored procedure in UPD_PKG as one
 * collection of object records and reads back an outcome for each record. The two public methods
 * differ only in the procedure, record type and collection type names they pass to
 * callStoredProcedure. That method builds a STRUCT per record from type descriptors looked up on
 * the connection and wraps them in an ARRAY. It passes the ARRAY as an IN OUT parameter and maps
 * the seventh attribute of each returned element to an UpdateResult. The inherited connection is
 * checked before each call and closed after it.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import weblogic.jdbc.wrapper.Array;

public class OrgTypeCustomDataStoredProcedures extends AccessDao {

    /**
     * Outcome of one record's update; isSuccessful separates a stored change (default restored,
     * value updated or inserted) from a rejected one.
     */
    public enum UpdateResult {
        
        NO_DECLRATION             (false),
        VIOLTAED_TYPE_CONSTRAINT  (false),
        RESTORED_DEFAULT_VALUE    (true),
        UPDATED_VALUE             (true),
        INSERTED_VALUE            (true);
        
        private boolean success;
        
        UpdateResult(boolean success) {
            this.success = success;
        }
        
        public boolean isSuccessful() {
            return this.success;
        }
    }
    
    public UpdateResult[] updateOrgCustomData(List<CustomDataRecord> records) throws SQLException {
        return callStoredProcedure("UPD_PKG.SP_ORG_CUSTOM_DATA",
                                   "ORG_CUSTOM_DATA_REC",
                                   "ORG_CUSTOM_DATA_TAB",
                                   records);
        
    }
    
    public UpdateResult[] updateOrgTemplateCustomData(List<CustomDataRecord> records) throws SQLException {
        return callStoredProcedure("UPD_PKG.SP_ORG_TEMPLATE_CUSTOM_DATA",
                                   "ORG_TEMPLATE_CUSTOM_DATA_REC",
                                   "ORG_TEMPLATE_CUSTOM_DATA_TAB",
                                   records);
        
    }
    
    /**
     * Results are positional: results[i] is filled from the i-th returned element and is matched
     * to records.get(i) only by position.
     */
    private UpdateResult[] callStoredProcedure(String procedureName, String recordName, String tableName, List<CustomDataRecord> records) throws SQLException {
        
        // A null list is rejected before any database work; an empty list still calls the
        // procedure and yields an empty result array.
        if (records == null) throw new IllegalArgumentException("records");
        
        UpdateResult[] results = new UpdateResult[records.size()];
        
        checkConnection();
        
        Connection connection = m_conn;
        CallableStatement statement = null;
        
        try {
            
            StructDescriptor customDataRecordDescr = StructDescriptor.createDescriptor(recordName, connection);
            ArrayDescriptor  customDataTableDescr = ArrayDescriptor.createDescriptor(tableName, connection);
            
            STRUCT[] customData = new STRUCT[records.size()];
            int index = 0;
            // Attribute order must match the Oracle record type: id, definition id, definition
            // order, two empty text fields, custom value, and ' ' in the last slot, which is read
            // back as the result code.
            for (CustomDataRecord record : records)
                customData[index++] = new STRUCT(customDataRecordDescr,
                                                 connection,
                                                 new Object[] {
                                                     record.getId(),
                                                     record.getDataDefinitionId(),
                                                     record.getDataDefinitionOrder(),
                                                     "",
                                                     "",
                                                     record.getCustomValue(),
                                                     ' '});
                
                
            ARRAY customDataTable = new ARRAY(customDataTableDescr, connection, customData);
            
            // For "UPD_PKG.SP_ORG_CUSTOM_DATA" this builds "{ call UPD_PKG.SP_ORG_CUSTOM_DATA(?)
            // }".
            statement = connection.prepareCall(String.format("{ call %s(?) }", procedureName));
            // Registering and setting the same index makes the one parameter IN OUT, so the
            // procedure hands back the collection through the same slot.
            statement.registerOutParameter(1, Types.ARRAY, tableName);
            statement.setArray(1, customDataTable);
            statement.execute();

            Object result = statement.getArray(1);
            
            customDataTable = null;
            // A pooled connection may return a WebLogic wrapper instead of the Oracle array, so
            // the wrapper is unwrapped by reflection; a failure there, or any other type, becomes
            // an SQLException.
            if (result instanceof ARRAY)
                customDataTable = (ARRAY)result;
            else if (result instanceof Array)
                try {
                    customDataTable = (ARRAY)((Array)result).unwrap(Class.forName("oracle.sql.ARRAY"));
                }
                catch (Exception e) {
                    throw new SQLException(e.getMessage());
                }
            else
                throw new SQLException("Array can't be converted to oracle.sql.ARRAY.");

            // Get the contents of the array.  This should be a STRUCT, which should have the corresponding
            // number of attributes that a custom data item has (with the extra attribute being the result).
            // These will be Oracle datatypes.
            Datum[] customDataTableContents = customDataTable.getOracleArray();
            
            index = 0;
            for (Datum customDataTableContent : customDataTableContents) {
                
                // Returned elements beyond the number of records sent are ignored; if fewer come
                // back, the remaining results stay null.
                if (index >= results.length) break;
                
                Datum[] customDataTableContentValues = (((STRUCT)customDataTableContent).getOracleAttributes());
                // Index 6 is the seventh attribute, the slot that was sent as ' '.
                String updateResult = customDataTableContentValues[6].stringValue();

                // Only the first character counts, so "U" gives UPDATED_VALUE and "T" gives
                // VIOLTAED_TYPE_CONSTRAINT; an empty string throws
                // StringIndexOutOfBoundsException, and any other letter throws an SQLException
                // naming the procedure.
                switch (updateResult.charAt(0)) {
                    
                    case 'C':
                        results[index++] = UpdateResult.NO_DECLRATION;
                        break;
                        
                    case 'D':
                        results[index++] = UpdateResult.RESTORED_DEFAULT_VALUE;
                        break;
                        
                    case 'I':
                        results[index++] = UpdateResult.INSERTED_VALUE;
                        break;
                        
                    case 'T':
                        results[index++] = UpdateResult.VIOLTAED_TYPE_CONSTRAINT;
                        break;
                        
                    case 'U':
                        results[index++] = UpdateResult.UPDATED_VALUE;
                        break;
                        
                    default:
                        throw new SQLException(
                                String.format("%s returned unexpected update_result (%s).",
                                              procedureName,
                                              updateResult));
                }
            }
            
            return results;
        }
        finally {

            // The statement is closed first, and the inherited close() still runs if that throws.
            try {

                if (statement != null) {

                    statement.close();
                }
            } finally {

                if (connection != null) {

                    close();
                }
            }
        }
        
    }
}
