/*
 * Maps the customer_license_purchase table onto typed accessors built on AccessDao, keyed by
 * customer_license_purchase_id. The constructors forward the table and key names to the
 * superclass, optionally with a long row value or a Transaction. Getters read columns by name and
 * setters pass values to the matching update methods, so every column access goes through
 * AccessDao and this class keeps no state of its own. The row carries both org_id and buyer_org_id
 * as separate int columns.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractCustomerLicensePurchase extends AccessDao {

	public AbstractCustomerLicensePurchase() {
		super("customer_license_purchase","customer_license_purchase_id");
	}

	public AbstractCustomerLicensePurchase(long currentRowVal) throws SQLException {
		super("customer_license_purchase","customer_license_purchase_id", currentRowVal);
	}
	
	public AbstractCustomerLicensePurchase(Transaction tran) throws SQLException {
		super("customer_license_purchase","customer_license_purchase_id", tran);
	}
		
	public int getCustomerLicensePurchaseId() throws SQLException {
		return getInt("customer_license_purchase_id");
	}
	
	public void setCustomerLicensePurchaseId(int customerLicensePurchaseId) throws SQLException {
		updateInt("customer_license_purchase_id", customerLicensePurchaseId);
	}
	
	public int getOrgId() throws SQLException {
		return getInt("org_id");
	}
	
	public void setOrgId(int orgId) throws SQLException {
		updateInt("org_id", orgId);
	}
	
	public String getMasterLicenseKey() throws SQLException {
		return getString("master_license_key");
	}
	
	public void setMasterLicenseKey(String masterLicenseKey) throws SQLException {
		updateString("master_license_key", masterLicenseKey);
	}
	
	public String getProductName() throws SQLException {
		return getString("product_name");
	}
	
	public void setProductName(String productName) throws SQLException {
		updateString("product_name", productName);
	}
	
	/**
	 * number_of_seats is read and written as a String, so a caller that needs a count must parse
	 * it and handle text that is not a number.
	 */
	public String getNumberOfSeats() throws SQLException {
		return getString("number_of_seats");
	}
	
	public void setNumberOfSeats(String numberOfSeats) throws SQLException {
		updateString("number_of_seats", numberOfSeats);
	}
	
	/**
	 * purchase_ts is reached through two pairs, UTC and Local, that address the same column and
	 * differ only in the AccessDao conversion method they call.
	 */
	public Timestamp getPurchaseTsUTC() throws SQLException {
		return getTimestampUTC("purchase_ts");
	}
	
	public void setPurchaseTsUTC(Timestamp purchaseTs) throws SQLException {
		updateTimestampUTC("purchase_ts", purchaseTs);
	}
	
	public Timestamp getPurchaseTsLocal() throws SQLException {
		return getTimestampLocal("purchase_ts");
	}
	
	public void setPurchaseTsLocal(Timestamp purchaseTs) throws SQLException {
		updateTimestampLocal("purchase_ts", purchaseTs);
	}
	
	/**
	 * buyer_org_id is its own column, independent of org_id above; setting one leaves the other
	 * unchanged.
	 */
	public int getBuyerOrgId() throws SQLException {
		return getInt("buyer_org_id");
	}
	
	public void setBuyerOrgId(int buyerOrgId) throws SQLException {
		updateInt("buyer_org_id", buyerOrgId);
	}
	
}
