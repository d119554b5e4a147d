/*
 * Exposes dr_deposit_queue_vw through typed accessors built on AccessDao. The constructors pass an
 * empty key-column name and there is no row-value constructor. Each row joins a deposit with its
 * reviewer, queue position and status, amount and account details, item counts, submitter, and
 * customer name, address, phone and org id. Getters read columns by name through AccessDao typed
 * readers, and setters call the matching update methods on the same names. The two timestamp
 * columns each have UTC and Local pairs.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractDrDepositQueueVw extends AccessDao {

	public AbstractDrDepositQueueVw() {
		super("dr_deposit_queue_vw","");
	}

	
	public AbstractDrDepositQueueVw(Transaction tran) throws SQLException {
		super("dr_deposit_queue_vw","", tran);
	}
		
	/**
	 * deposit_id is a long, while reviewer_id, the counts and cust_org_id are int.
	 */
	public long getDepositId() throws SQLException {
		return getLong("deposit_id");
	}
	
	public void setDepositId(long depositId) throws SQLException {
		updateLong("deposit_id", depositId);
	}
	
	/**
	 * reviewer_id and reviewer_username come from separate columns; this class keeps no link
	 * between them.
	 */
	public int getReviewerId() throws SQLException {
		return getInt("reviewer_id");
	}
	
	public void setReviewerId(int reviewerId) throws SQLException {
		updateInt("reviewer_id", reviewerId);
	}
	
	public String getReviewerUsername() throws SQLException {
		return getString("reviewer_username");
	}
	
	public void setReviewerUsername(String reviewerUsername) throws SQLException {
		updateString("reviewer_username", reviewerUsername);
	}
	
	/**
	 * queue_sequence is an int position in the review queue, matching the column of the same name
	 * on the deposit_review bean.
	 */
	public int getQueueSequence() throws SQLException {
		return getInt("queue_sequence");
	}
	
	public void setQueueSequence(int queueSequence) throws SQLException {
		updateInt("queue_sequence", queueSequence);
	}
	
	/**
	 * status is text here, not the int lookup id used by the deposit_review bean.
	 */
	public String getStatus() throws SQLException {
		return getString("status");
	}
	
	public void setStatus(String status) throws SQLException {
		updateString("status", status);
	}
	
	/**
	 * create_timestamp and received_date each have UTC and Local pairs that address one column and
	 * differ only in the conversion method called.
	 */
	public Timestamp getCreateTimestampUTC() throws SQLException {
		return getTimestampUTC("create_timestamp");
	}
	
	public void setCreateTimestampUTC(Timestamp createTimestamp) throws SQLException {
		updateTimestampUTC("create_timestamp", createTimestamp);
	}
	
	public Timestamp getCreateTimestampLocal() throws SQLException {
		return getTimestampLocal("create_timestamp");
	}
	
	public void setCreateTimestampLocal(Timestamp createTimestamp) throws SQLException {
		updateTimestampLocal("create_timestamp", createTimestamp);
	}
	
	public Timestamp getReceivedDateUTC() throws SQLException {
		return getTimestampUTC("received_date");
	}
	
	public void setReceivedDateUTC(Timestamp receivedDate) throws SQLException {
		updateTimestampUTC("received_date", receivedDate);
	}
	
	public Timestamp getReceivedDateLocal() throws SQLException {
		return getTimestampLocal("received_date");
	}
	
	public void setReceivedDateLocal(Timestamp receivedDate) throws SQLException {
		updateTimestampLocal("received_date", receivedDate);
	}
	
	/**
	 * amount goes through getDouble and updateDouble, so it is binary floating point rather than
	 * an exact decimal.
	 */
	public double getAmount() throws SQLException {
		return getDouble("amount");
	}
	
	public void setAmount(double amount) throws SQLException {
		updateDouble("amount", amount);
	}
	
	/**
	 * account_number is a String, which keeps any leading zeros and non-digit characters that a
	 * numeric type would lose.
	 */
	public String getAccountNumber() throws SQLException {
		return getString("account_number");
	}
	
	public void setAccountNumber(String accountNumber) throws SQLException {
		updateString("account_number", accountNumber);
	}
	
	public String getAccountName() throws SQLException {
		return getString("account_name");
	}
	
	public void setAccountName(String accountName) throws SQLException {
		updateString("account_name", accountName);
	}
	
	/**
	 * item_count and flagged_items are separate int columns; nothing here keeps flagged_items at
	 * or below item_count.
	 */
	public int getItemCount() throws SQLException {
		return getInt("item_count");
	}
	
	public void setItemCount(int itemCount) throws SQLException {
		updateInt("item_count", itemCount);
	}
	
	public int getFlaggedItems() throws SQLException {
		return getInt("flagged_items");
	}
	
	public void setFlaggedItems(int flaggedItems) throws SQLException {
		updateInt("flagged_items", flaggedItems);
	}
	
	/**
	 * submitter is free text, not an id.
	 */
	public String getSubmitter() throws SQLException {
		return getString("submitter");
	}
	
	public void setSubmitter(String submitter) throws SQLException {
		updateString("submitter", submitter);
	}
	
	public String getCustName() throws SQLException {
		return getString("cust_name");
	}
	
	public void setCustName(String custName) throws SQLException {
		updateString("cust_name", custName);
	}
	
	/**
	 * The address is split into four line columns plus city, state and zip, all read and written
	 * as Strings.
	 */
	public String getCustAddrLine1() throws SQLException {
		return getString("cust_addr_line1");
	}
	
	public void setCustAddrLine1(String custAddrLine1) throws SQLException {
		updateString("cust_addr_line1", custAddrLine1);
	}
	
	public String getCustAddrLine2() throws SQLException {
		return getString("cust_addr_line2");
	}
	
	public void setCustAddrLine2(String custAddrLine2) throws SQLException {
		updateString("cust_addr_line2", custAddrLine2);
	}
	
	public String getCustAddrLine3() throws SQLException {
		return getString("cust_addr_line3");
	}
	
	public void setCustAddrLine3(String custAddrLine3) throws SQLException {
		updateString("cust_addr_line3", custAddrLine3);
	}
	
	public String getCustAddrLine4() throws SQLException {
		return getString("cust_addr_line4");
	}
	
	public void setCustAddrLine4(String custAddrLine4) throws SQLException {
		updateString("cust_addr_line4", custAddrLine4);
	}
	
	public String getCustAddrCity() throws SQLException {
		return getString("cust_addr_city");
	}
	
	public void setCustAddrCity(String custAddrCity) throws SQLException {
		updateString("cust_addr_city", custAddrCity);
	}
	
	public String getCustAddrState() throws SQLException {
		return getString("cust_addr_state");
	}
	
	public void setCustAddrState(String custAddrState) throws SQLException {
		updateString("cust_addr_state", custAddrState);
	}
	
	public String getCustAddrZip() throws SQLException {
		return getString("cust_addr_zip");
	}
	
	public void setCustAddrZip(String custAddrZip) throws SQLException {
		updateString("cust_addr_zip", custAddrZip);
	}
	
	/**
	 * cust_phone_number is kept as text, so its formatting is whatever the column holds.
	 */
	public String getCustPhoneNumber() throws SQLException {
		return getString("cust_phone_number");
	}
	
	public void setCustPhoneNumber(String custPhoneNumber) throws SQLException {
		updateString("cust_phone_number", custPhoneNumber);
	}
	
	/**
	 * cust_org_id is an int org id for the customer.
	 */
	public int getCustOrgId() throws SQLException {
		return getInt("cust_org_id");
	}
	
	public void setCustOrgId(int custOrgId) throws SQLException {
		updateInt("cust_org_id", custOrgId);
	}
	
}
