package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractGroupsXrefOrgUser;
import com.prirelix.common.dao.util.Transaction;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class GroupsXrefOrgUser
    extends AbstractGroupsXrefOrgUser
{
  /**
   * Constructor
   */

  public GroupsXrefOrgUser()
  {
    super();
  }

  /**
   * Constructor
   */
  public GroupsXrefOrgUser( Transaction tran )
    throws SQLException
  {
    super( tran );
  }

  /**
   * Retrieves all the groups belonging to a user.
   * 
   * @param userId
   * @return the number of returned rows
   * @throws SQLException
   */
  public int selectUsersGroups( long userId )
    throws SQLException
  {
    String userIdStr = Long.toString( userId );

    String sql = new StringBuilder()
        .append( "SELECT " ).append( getColumns() )
        .append( " " ).append( "FROM groups_xref_org_user " )
        .append( "WHERE org_user_id = ? " )
        .toString();

    return executeQuery( sql, userIdStr );
  }


  /**
   * Retrieves all the users belonging to a group.
   * 
   * @param groupId
   * @return the number of returned rows
   * @throws SQLException
   */
  public int selectGroupsUsers( long groupId )
  throws SQLException
  {
    String groupIdStr = Long.toString( groupId );

    String sql = new StringBuilder()
      .append( "SELECT " ).append( getColumns() )
      .append( " " ).append( "FROM groups_xref_org_user " )
      .append( "WHERE groups_id = ? " )
      .toString();

    return executeQuery( sql, groupIdStr );
  }


  /**
   * Searches for a specific groupId-userId matchup.
   * 
   * @param groupId
   * @param userId
   * @return the number of returned rows
   * @throws SQLException
   */
  public int selectGroupsUser(long groupId, int userId)
  throws SQLException
  {
    String groupIdStr = Long.toString( groupId );
    String userIdStr = Long.toString( userId );

    String sql = new StringBuilder()
      .append( "SELECT " ).append( getColumns() )
      .append( " " ).append( "FROM groups_xref_org_user " )
      .append( "WHERE groups_id = ? " )
      .append( " AND org_user_id = ?" )
      .toString();

    // Returns 0 or 1 when the group and user pair is unique in the table.
    return executeQuery( sql, groupIdStr, userIdStr );
  }


  public void deleteGroupsUsers(long groupId, int userId)
  throws SQLException
  {
    Statement stmt = null;
    PreparedStatement ps = null;
    ResultSet ors=null;
    if(checkConnection())
      {
        try
        {
          // Autocommit is switched off on the shared connection and stays off after this method
          // returns.
          getConnection().setAutoCommit(false);
          stmt=getConnection().createStatement();

          String sql = "DELETE FROM groups_xref_org_user WHERE groups_id = ? " +
                                         "AND ORG_USER_ID = ?";
          // If no row matches, the delete simply removes nothing and no error is raised.
          ps = getConnection().prepareStatement(sql);
          ps.setLong(1, groupId);
          ps.setInt(2, userId);
          ps.executeUpdate();
          getConnection().commit();
          ps.close();


        } finally
        {
          if(ors!=null)
                    ors.close();
          if(stmt!=null)
                    stmt.close();
          if(ps!=null)
                    ps.close();
        }
    }

  }


  /**
   * Nothing is done when checkConnection() fails. A duplicate pair is left to the table's
   * constraints.
   */
  public void createGroupsUsers(long groupId, int userId)
  throws SQLException
  {
    Statement stmt = null;
    PreparedStatement ps = null;
    ResultSet ors=null;
    if(checkConnection())
      {
        try
        {
          // insert user into group
          getConnection().setAutoCommit(false);
          stmt=getConnection().createStatement();

          // The insert has no column list, so the table's column order must be group id first,
          // then user id.
          String sql="INSERT INTO groups_xref_org_user VALUES ( ? , ?)";
          ps=getConnection().prepareStatement(sql);
          ps.setLong(1,groupId);
          ps.setInt(2,userId);
          ps.executeUpdate();
          // Commits right away, which also commits any earlier pending work on the same
          // connection.
          getConnection().commit();
          ps.close();

        }
        finally
        {
          if(ors!=null)
                        ors.close();
          if(stmt!=null)
                        stmt.close();
          if(ps!=null)
                        ps.close();
        }
      }

  }

  /**
   * Determines if a user is in a group with access to the account of the
   * bundle that the item came in with.
   * 
   * @param userId is a long of the user's ID
   * @param itemId is a String of the Item's ID
   * @return match is a boolean on whether or not there is a match
   * @throws SQLException if anything goes wrong with this query
   */
  public boolean isUserInGroup(long userId, String itemId)
  throws SQLException
  {
    // Walks from the item to its incoming bundle, then to the bundle's account, the groups linked
    // to that account, and finally the user's membership in any of those groups.
    String sql="select * from GROUPS_XREF_ORG_USER where org_user_id = " +
                  "? and groups_id in ( select groups_id " +
                  "from GROUPS_XREF_account where account_id in " +
                  "(SELECT account_ID FROM item a, bundle b " +
                  "WHERE a.item_id = ? " +
                  "AND a.INCOMING_BUNDLE_ID = b.bundle_id))";

    // Any matching row counts as membership. If the item does not exist, the result is false.
    return (executeQueryReadOnly(sql, userId, itemId ) > 0);

  }

}
