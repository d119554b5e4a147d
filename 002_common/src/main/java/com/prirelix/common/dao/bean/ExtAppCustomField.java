package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractExtAppCustomField;

import java.sql.SQLException;

/**
 * Retrieves data from ext_app_custom_field (the Custom Fields within External
 * Applications)
 *
 */
public class ExtAppCustomField
  extends AbstractExtAppCustomField
{
  /**
   * Constructor
   */
  public ExtAppCustomField()
    throws SQLException
  {
    super();
  }


  /**
   * Gets the External App Custom Fields attached to the App provided.
   */
  public int selectExtAppCustomFieldsByExtAppId(int lookUpId)
    throws SQLException
  {

    // A lookUpId of zero or less drops the WHERE clause and returns every custom field, still
    // ordered by display_value.
    String sql = new StringBuilder().append(" SELECT ").append(getColumns()).append(" ").append(" FROM ext_app_custom_field ").append(((lookUpId > 0) ? " WHERE ext_app_lookup_id = ? " : "")).append(" ORDER BY display_value").toString();

    // The filtered query uses the read-only path, but the unfiltered one uses executeQuery.
    return (lookUpId > 0) ? executeQueryReadOnly(sql, lookUpId) : executeQuery(sql);
  }


  /**
   * Use the field id to load extAppCustomField
   * @param fieldId
   * @throws SQLException
   */
  public int selectWhereFieldIdReadOnly(int fieldId)
    throws SQLException
  {
    // Matches on the primary-key column, so the result is one row or none.
    String sql = new StringBuilder().append("SELECT ").append(getColumns()).append(" ").append("FROM ext_app_custom_field ").append("WHERE ext_app_custom_field_id = ? ").toString();
    return executeQueryReadOnly(sql, fieldId);

  }
}
