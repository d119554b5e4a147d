/*
 * Runs three Oracle table functions in get_pkg that return custom data definitions and values for
 * an org type, an org or an org template, and turns each returned row into a CustomDataRecord.
 * Each public method supplies its SELECT text, an anonymous setter that binds the id and language
 * code, and an anonymous mapper. callStoredFunction prepares the statement, binds, executes and
 * maps every row, then closes the result set, the statement and the inherited connection handling.
 * Every call reads its connection from the inherited m_conn after checkConnection.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class OrgTypeCustomDataStoredFunctions
    extends AccessDao {

    /** interface used to set parameters */
    private interface ParamtersSetter {
        
        void setParameters(PreparedStatement statement) throws SQLException;
    }
    
    /** interface used to map records */
    private interface ResultMapper {
        
        CustomDataRecord map(ResultSet rs) throws SQLException;
    }

    /**
     * Returns the definitions for an org type in the order the table function yields them; the two
     * arguments bind to the two placeholders in order.
     */
    public List<CustomDataRecord> getOrgTypeCustomData(final long orgType, final String languageCode) throws java.sql.SQLException {
        return callStoredFunction(
            "SELECT data_definition_id, data_definition_order, data_type_name, display_value FROM TABLE(get_pkg.get_org_type_custom_data(?, ?))", 
            new ParamtersSetter() {
                
                @Override
                public void setParameters(PreparedStatement statement) throws SQLException {
                                       
                    statement.setLong  (1, orgType);
                    statement.setString(2, languageCode);
                }
            },
            new ResultMapper() {
                
                @Override
                public CustomDataRecord map(ResultSet rs) throws SQLException {
                    
                    // Org-type rows carry no owner id or custom value, so the record gets -1 as id
                    // and an empty custom value; a row with data_definition_id 7 and order 3
                    // becomes (-1, 7, 3, type name, display value, "", ' ').
                    return new CustomDataRecord(-1,
                                                rs.getInt("data_definition_id"),
                                                rs.getInt("data_definition_order"),
                                                rs.getString("data_type_name"),
                                                rs.getString("display_value"),
                                                "",
                                                ' ');
                }
            }
        );
    }
    
    public List<CustomDataRecord> getOrgCustomData(final long orgId, final String languageCode) throws java.sql.SQLException {
        return callStoredFunction(
            "SELECT org_id, data_definition_id, data_definition_order, data_type_name, display_value, custom_value FROM TABLE(get_pkg.get_org_custom_data(?, ?))",
            new ParamtersSetter() {
                
                @Override
                public void setParameters(PreparedStatement statement) throws SQLException {
                    
                    statement.setLong  (1, orgId);
                    statement.setString(2, languageCode);
                }
            },
            new ResultMapper() {
                
                @Override
                public CustomDataRecord map(ResultSet rs) throws SQLException {
                    
                    // Same shape as the org-type mapping, but the id and custom value come from
                    // the row.
                    return new CustomDataRecord(rs.getLong("org_id"),
                                                rs.getInt("data_definition_id"),
                                                rs.getInt("data_definition_order"),
                                                rs.getString("data_type_name"),
                                                rs.getString("display_value"),
                                                rs.getString("custom_value"),
                                                ' ');
                }
            }
        );
    }
    
    public List<CustomDataRecord> getOrgTemplateCustomData(final long orgTemplateId, final String languageCode) throws java.sql.SQLException {
        return callStoredFunction(
            "SELECT org_template_id, data_definition_id, data_definition_order, data_type_name, display_value, custom_value FROM TABLE(get_pkg.get_org_template_custom_data(?, ?))",
            new ParamtersSetter() {
                
                @Override
                public void setParameters(PreparedStatement statement) throws SQLException {
                    
                    statement.setLong  (1, orgTemplateId);
                    statement.setString(2, languageCode);
                }
            },
            new ResultMapper() {
                
                @Override
                public CustomDataRecord map(ResultSet rs) throws SQLException {
                    
                    // Here org_template_id fills the record's id slot, so the record itself does
                    // not show whether it belongs to an org or a template.
                    return new CustomDataRecord(rs.getLong("org_template_id"),
                                                rs.getInt("data_definition_id"),
                                                rs.getInt("data_definition_order"),
                                                rs.getString("data_type_name"),
                                                rs.getString("display_value"),
                                                rs.getString("custom_value"),
                                                ' ');
                }
            }
        );
    }
    
    /**
     * The list starts empty, so a function that yields no rows gives an empty list rather than
     * null.
     */
    private List<CustomDataRecord> callStoredFunction(String sql, ParamtersSetter parametersSetter, ResultMapper resultMapper) throws SQLException {
        
        List<CustomDataRecord> records = new ArrayList<CustomDataRecord>();
        
        checkConnection();
        
        Connection connection = m_conn;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {

            // Forward-only and read-only are enough because the rows are read once, in order.
            statement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            
            parametersSetter.setParameters(statement);
             
            resultSet = statement.executeQuery();
            
            // Rows are appended in cursor order, so the list keeps the function's row order.
            while (resultSet.next())
                 records.add(resultMapper.map(resultSet));
        }
        finally {
            
            // The nested finally blocks make each close run even if the one before it throws; the
            // inherited close() runs last, after the statement is gone.
            try {
                if (resultSet != null)
                    resultSet.close();
            }
            finally {
                
                try {
                    if (statement != null) 
                        statement.close();
                }
                finally {
                    
                    if (connection != null)
                        close();
                }
            }
        }
        
        return records;
    }
}
