/*
 * Declares stored-procedure operations to create a request, execute it, step through rows, read a
 * total row count and close, each of which may throw SQLException.
 */
package com.prirelix.common.model;

import java.sql.SQLException;

public interface StoredProcedureInterface {
    
  public void createRequest() throws SQLException;
  public boolean executeRequest() throws SQLException;
  public boolean next() throws SQLException;
  public int getPTotRowCnt() throws SQLException;
  public void close() throws SQLException;

}
