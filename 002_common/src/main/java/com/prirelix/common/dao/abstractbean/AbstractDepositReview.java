/*
 * Maps deposit_review onto typed accessors built on AccessDao. The constructors pass an empty
 * key-column name and there is no row-value constructor. Getters read columns by name through
 * typed readers for long, int, double, boolean, String and Timestamp values, and setters pass
 * values to the matching update methods. A row ties a bundle and an app to a deposit number, and
 * holds review status, reviewer and queue assignments, flags and three timestamps. Each timestamp
 * is exposed through UTC and Local pairs that share one column.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractDepositReview extends AccessDao {

	public AbstractDepositReview() {
		super("deposit_review","");
	}

	
	public AbstractDepositReview(Transaction tran) throws SQLException {
		super("deposit_review","", tran);
	}
		
	/**
	 * bundle_id and app_id are handled as long while deposit_nbr and the org user ids are int, so
	 * callers must use the matching Java types.
	 */
	public long getBundleId() throws SQLException {
		return getLong("bundle_id");
	}
	
	public void setBundleId(long bundleId) throws SQLException {
		updateLong("bundle_id", bundleId);
	}
	
	public long getAppId() throws SQLException {
		return getLong("app_id");
	}
	
	public void setAppId(long appId) throws SQLException {
		updateLong("app_id", appId);
	}
	
	public int getDepositNbr() throws SQLException {
		return getInt("deposit_nbr");
	}
	
	public void setDepositNbr(int depositNbr) throws SQLException {
		updateInt("deposit_nbr", depositNbr);
	}
	
	/**
	 * create_timestamp, status_timestamp and partition_ts each have a UTC pair and a Local pair.
	 * Within a column, the two pairs differ only in which AccessDao conversion they call.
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
	
	/**
	 * deposit_status_lookup_id and status_reason_lookup_id are stored as plain int ids. No lookup
	 * is resolved here, so callers turn them into meaning elsewhere.
	 */
	public int getDepositStatusLookupId() throws SQLException {
		return getInt("deposit_status_lookup_id");
	}
	
	public void setDepositStatusLookupId(int depositStatusLookupId) throws SQLException {
		updateInt("deposit_status_lookup_id", depositStatusLookupId);
	}
	
	/**
	 * control_balance goes through getDouble and updateDouble, so the value is binary floating
	 * point rather than an exact decimal.
	 */
	public double getControlBalance() throws SQLException {
		return getDouble("control_balance");
	}
	
	public void setControlBalance(double controlBalance) throws SQLException {
		updateDouble("control_balance", controlBalance);
	}
	
	/**
	 * reviewer_org_user_id and queue_org_user_id are separate columns, so a row can name one user
	 * as reviewer and another as queue owner.
	 */
	public int getReviewerOrgUserId() throws SQLException {
		return getInt("reviewer_org_user_id");
	}
	
	public void setReviewerOrgUserId(int reviewerOrgUserId) throws SQLException {
		updateInt("reviewer_org_user_id", reviewerOrgUserId);
	}
	
	public int getQueueOrgUserId() throws SQLException {
		return getInt("queue_org_user_id");
	}
	
	public void setQueueOrgUserId(int queueOrgUserId) throws SQLException {
		updateInt("queue_org_user_id", queueOrgUserId);
	}
	
	/**
	 * queue_sequence is an int position held next to queue_org_user_id; this class does not check
	 * ordering or uniqueness.
	 */
	public int getQueueSequence() throws SQLException {
		return getInt("queue_sequence");
	}
	
	public void setQueueSequence(int queueSequence) throws SQLException {
		updateInt("queue_sequence", queueSequence);
	}
	
	/**
	 * deposit_review_flag and referred_to_supervisor are read and written as primitive booleans
	 * through getBoolean and updateBoolean.
	 */
	public boolean getDepositReviewFlag() throws SQLException {
		return getBoolean("deposit_review_flag");
	}
	
	public void setDepositReviewFlag(boolean depositReviewFlag) throws SQLException {
		updateBoolean("deposit_review_flag", depositReviewFlag);
	}
	
	public int getStatusReasonLookupId() throws SQLException {
		return getInt("status_reason_lookup_id");
	}
	
	public void setStatusReasonLookupId(int statusReasonLookupId) throws SQLException {
		updateInt("status_reason_lookup_id", statusReasonLookupId);
	}
	
	public boolean getReferredToSupervisor() throws SQLException {
		return getBoolean("referred_to_supervisor");
	}
	
	public void setReferredToSupervisor(boolean referredToSupervisor) throws SQLException {
		updateBoolean("referred_to_supervisor", referredToSupervisor);
	}
	
	public Timestamp getStatusTimestampUTC() throws SQLException {
		return getTimestampUTC("status_timestamp");
	}
	
	public void setStatusTimestampUTC(Timestamp statusTimestamp) throws SQLException {
		updateTimestampUTC("status_timestamp", statusTimestamp);
	}
	
	public Timestamp getStatusTimestampLocal() throws SQLException {
		return getTimestampLocal("status_timestamp");
	}
	
	public void setStatusTimestampLocal(Timestamp statusTimestamp) throws SQLException {
		updateTimestampLocal("status_timestamp", statusTimestamp);
	}
	
	/**
	 * login_session_key is kept as a String on the review row.
	 */
	public String getLoginSessionKey() throws SQLException {
		return getString("login_session_key");
	}
	
	public void setLoginSessionKey(String loginSessionKey) throws SQLException {
		updateString("login_session_key", loginSessionKey);
	}
	
	/**
	 * partition_ts has the same UTC and Local split as the other timestamps here.
	 */
	public Timestamp getPartitionTsUTC() throws SQLException {
		return getTimestampUTC("partition_ts");
	}
	
	public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException {
		updateTimestampUTC("partition_ts", partitionTs);
	}
	
	public Timestamp getPartitionTsLocal() throws SQLException {
		return getTimestampLocal("partition_ts");
	}
	
	public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException {
		updateTimestampLocal("partition_ts", partitionTs);
	}
	
	/**
	 * reject_status_reason is free text, separate from the int status_reason_lookup_id above.
	 */
	public String getRejectStatusReason() throws SQLException {
		return getString("reject_status_reason");
	}
	
	public void setRejectStatusReason(String rejectStatusReason) throws SQLException {
		updateString("reject_status_reason", rejectStatusReason);
	}
	
}
