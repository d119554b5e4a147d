/*
 * Reads and changes groups_xref_account rows, which link groups to accounts. The three select
 * methods filter on groups_id, account_id or both, pass the IDs as strings to the inherited
 * executeQuery and return its result. createGroupsAccounts and deleteGroupsAccounts each run one
 * prepared statement on the inherited connection and commit it, doing nothing when checkConnection
 * returns false.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractGroupsXrefAccount;
import com.prirelix.common.dao.util.Transaction;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class GroupsXrefAccount
    extends AbstractGroupsXrefAccount
{

  /**
   * Constructor
   */

  public GroupsXrefAccount()
  {
    super();
  }

  /**
   * Constructor
   */
  public GroupsXrefAccount( Transaction tran )
    throws SQLException
  {
    super( tran );
  }

  /**
   * Retrieves all the groups belonging to an account.
   * 
   * @param accountId
   * @return the number of returned rows
   * @throws SQLException
   */
  public int selectAccountsGroups( long accountId )
    throws SQLException
  {
    // The ID is sent in its decimal string form, so 42 becomes "42".
    String acctIdStr = Long.toString( accountId );

    String sql = new StringBuilder()
        .append( "SELECT " ).append( getColumns() )
        .append( " " ).append( "FROM groups_xref_account " )
        .append( "WHERE account_id = ? " )
        .toString();

    return executeQuery( sql, acctIdStr );
  }


  /**
   * Retrieves all the accounts belonging to a group.
   * 
   * @param groupId
   * @return the number of returned rows
   * @throws SQLException
   */
  public int selectGroupsAccounts( long groupId )
  throws SQLException
  {
    String groupIdStr = Long.toString( groupId );

    String sql = new StringBuilder()
      .append( "SELECT " ).append( getColumns() )
      .append( " " ).append( "FROM groups_xref_account " )
      .append( "WHERE groups_id = ? " )
      .toString();

    return executeQuery( sql, groupIdStr );
  }


  /**
   * Searches for a specific groupId-accountId matchup.
   * 
   * @param groupId
   * @param accountId
   * @return the number of returned rows
   * @throws SQLException
   */
  public int selectGroupsAccount(long groupId, int accountId)
  throws SQLException
  {
    String groupIdStr = Long.toString( groupId );
    String accountIdStr = Long.toString( accountId );

    String sql = new StringBuilder()
      .append( "SELECT " ).append( getColumns() )
      .append( " " ).append( "FROM groups_xref_account " )
      .append( "WHERE groups_id = ? " )
      .append( " AND account_id = ?" )
      .toString();

    return executeQuery( sql, groupIdStr, accountIdStr );
  }


  public void deleteGroupsAccounts(long groupId, int accountId)
  throws SQLException
  {
    Statement stmt = null;
    PreparedStatement ps = null;
    ResultSet ors=null;
    if(checkConnection())
      {
        try
        {
          // Auto-commit is switched off and stays off after the call, so later statements on this
          // bean's connection also need an explicit commit.
          getConnection().setAutoCommit(false);
          stmt=getConnection().createStatement();

          String sql = "DELETE FROM groups_xref_account WHERE groups_id = ? " +
                                         "AND ACCOUNT_ID = ?";
          ps = getConnection().prepareStatement(sql);
          ps.setLong(1, groupId);
          ps.setInt(2, accountId);
          // Deleting a pair that does not exist changes no rows and still commits without error.
          ps.executeUpdate();
          // If executeUpdate throws, the commit is skipped and the exception propagates; no
          // rollback is issued here.
          getConnection().commit();
          ps.close();


        } finally
        {
          // The finally block closes whatever was opened, including the statement from
          // createStatement, even when the update fails.
          if(ors!=null)
                    ors.close();
          if(stmt!=null)
                    stmt.close();
          if(ps!=null)
                    ps.close();
        }
    }

  }


  public void createGroupsAccounts(long groupId, int accountId)
  throws SQLException
  {
    Statement stmt = null;
    PreparedStatement ps = null;
    ResultSet ors=null;
    if(checkConnection())
      {
        try
        {
          // link the account to the group
          getConnection().setAutoCommit(false);
          stmt=getConnection().createStatement();

          // With no column list, the values go in by the table's column order: groupId first, then
          // accountId.
          String sql="INSERT INTO groups_xref_account VALUES( ? , ?)";
          ps=getConnection().prepareStatement(sql);
          ps.setLong(1,groupId);
          ps.setInt(2,accountId);
          ps.executeUpdate();
          // As in deleteGroupsAccounts, a failed insert skips the commit and the SQLException
          // reaches the caller.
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

}
