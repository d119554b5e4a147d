package com.prirelix.common.dao.util;

import java.sql.Connection;
import java.sql.SQLException;

/**

 This class is used to represent a transaction with individual methods 
 to rollback or commit work.  Once a Transaction is closed, it is gone and 
 cannot be reused.  It must be reconstructed.  It is up to 
 you to call commitTransaction() or rollbackTransaction() before closing 
 the transaction.  Typical use: <BR>
 <BR> 
 Transaction trans = null; <BR>
 try { <BR>
 &nbsp;&nbsp;&nbsp;&nbsp;trans = new Transaction();   <BR>
 &nbsp;&nbsp;&nbsp;&nbsp;trans.commitTransaction();  <BR>
 } finally {<BR> 
 &nbsp;&nbsp;&nbsp;&nbsp;if( trans != null )  <BR> 
 &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;trans.close();<BR>
 }<BR>

 **/
public class Transaction extends RootConnection {

  public
  Transaction() throws SQLException {
    super();
    // The no-argument form starts a transaction at once; the Connection form does not call
    // beginTransaction.
    beginTransaction();
  }

  public Transaction(Connection con) throws SQLException {
    setConnection(con);
  }

  /**

   Closes the connection in case it was not explicitly closed, when this
   object is garbage collected.

   **/
  @Override
  protected
  void finalize() {
    try {
      closeConnection();
    } catch (SQLException sqlEx) {
      // general failure on close
      // not much we can do here!!
    }
  }     

  /**

   This method makes the transaction gone.  It cannot be used again without construction.
   Call commitTransaction or rollbackTransaction before closing.

   **/
  public void close() throws SQLException {
    closeConnection();
  }

}
