package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractGroups;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Retrieves Group data.
 */
public class Groups
  extends AbstractGroups
{
  /**
   * Constructor.
   */
  public Groups()
  {
    super();
  }

  /**
   * Constructor.
   */
  public Groups( Transaction tran )
    throws SQLException
  {
    super( tran );
  }


  /**
   * Constructor
   */
  public Groups( long id )
    throws SQLException
  {
    super( id );
  }


  /**
   * Performs a select where groups_id=?.
   *
   * @param groupId The groups_id to match.
   * @return The number of returned rows.
   * @throws SQLException
   */
  public int selectGroupWhereGroupsId( long groupId )
    throws SQLException
  {
    String groupIdStr = Long.toString( groupId );

    String sql = new StringBuilder().append( "SELECT " ).append( getColumns() ).append( " " ).append( "FROM groups " ).append( "WHERE groups_id = ? " ).toString();

    // The id is bound as a string, so the database converts it for the groups_id comparison.
    return executeQuery( sql, groupIdStr );
  }

  /**
   *This method executes a query that returns the groups whose name matches
   *the group name provided, ignoring case.
   *
   *@param accountGroupName The group Name to match.
   *@return the number of returned rows.
   *@throws SQLException
   */
  public int selectWhereAccountGroupName( String accountGroupName )
    throws SQLException
  {
    // Both sides are upper-cased, so the match ignores case. A null name throws
    // NullPointerException before any query runs.
    return selectWhereString( "UPPER(name)", accountGroupName.toUpperCase() );
  }

  /**
   * 
   * @param groupId the group id that may match with the user
   * @param userId the user to look up when finding matching groups
   * @return  the number of returned rows (one group or none)
   */
  public int selectGroupsForUser( long groupId, long userId )
  throws SQLException
  {
	  String groupIdStr = Long.toString( groupId );
	  String userIdStr = Long.toString( userId );
	  
	  // Lists only three columns instead of getColumns(). The join on groups_id plus both filters
	  // returns one row at most per group and user pair.
	  String sql = "SELECT g.groups_id, g.name, g.description" +
	  		" FROM groups g, groups_xref_org_user gou" +
	  		" WHERE g.groups_id = gou.groups_id and g.groups_id = ? " +
	  		" AND org_user_id = ?";
	  return executeQuery( sql, groupIdStr, userIdStr);
  }

}
