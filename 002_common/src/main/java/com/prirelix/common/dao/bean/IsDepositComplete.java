/*
 * Asks the database whether a bundle's deposit is complete: createRequest, setPBundleId and
 * executeRequest must run in that order before getReturnValue can be read.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractIsDepositComplete;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class IsDepositComplete extends AbstractIsDepositComplete {
 // ////////////////////////////////////////////////////////////////////////////
 // Constructors
 // ////////////////////////////////////////////////////////////////////////////
 public IsDepositComplete() {
   super();
 }
 
 public IsDepositComplete(Transaction tran) throws SQLException {
   super(tran);
 }

 public boolean isDepositComplete(long bundleId) throws SQLException {
	createRequest();
	setPBundleId(bundleId);
	executeRequest();
	// Only the exact text "T" counts as complete; any other returned value gives false.
	return getReturnValue().equals("T");
 } 
}
