/*
 * Maps EXT_APP_TRANSACTION rows keyed by EXT_APP_TRANSACTION_ID; each accessor reads or updates
 * one column of the inherited AccessDao row. The effective timestamp goes through the UTC
 * timestamp calls while APPLIED_TS uses the local ones, so the two columns pass through different
 * AccessDao conversions. All column names are upper case except item_id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractExtAppTransaction extends AccessDao {

	public AbstractExtAppTransaction() {
		super("EXT_APP_TRANSACTION", "EXT_APP_TRANSACTION_ID");
	}

	/**
	 * Passes the id on to AccessDao with the table and key column, as the event_log DAO does.
	 */
	public AbstractExtAppTransaction(long id) throws SQLException {
		super("EXT_APP_TRANSACTION", "EXT_APP_TRANSACTION_ID", id);
	}

	public AbstractExtAppTransaction(Transaction tran) throws SQLException {
		super("EXT_APP_TRANSACTION", "EXT_APP_TRANSACTION_ID", tran);
	}

	/* The Primary Key */

	public Long getExtAppTransactionId() throws SQLException {
		// The key is typed as a boxed Long here, while the other ids in this class are primitives.
		return getLong("EXT_APP_TRANSACTION_ID");
	}
	public void setExtAppTransactionId(Long extAppTransactionId) throws SQLException {
		updateLong("EXT_APP_TRANSACTION_ID", extAppTransactionId);
	}

	/* Attributes */

	public long getItemId() throws SQLException {
		return getLong("item_id");
	}
	public void setItemId(long itemId) throws SQLException {
		updateLong("item_id", itemId);
	}

	/**
	 * The reference and the number are both kept as String, so no numeric parsing happens here.
	 */
	public String getExtAppTransReferenceId() throws SQLException {
		return getString("EXT_APP_TRANSACTION_REF");
	}
	public void setExtAppTransReferenceId(String extAppTransReferenceId) throws SQLException {
		updateString("EXT_APP_TRANSACTION_REF", extAppTransReferenceId);
	}

	public String getExtAppTransNumber() throws SQLException {
		return getString("EXT_APP_TRANSACTION_NBR");
	}
	public void setExtAppTransNumber(String extAppTransNumber) throws SQLException {
		updateString("EXT_APP_TRANSACTION_NBR", extAppTransNumber);
	}

	public int getExtAppTransTypeLookupId() throws SQLException {
		return getInt("EXT_APP_TRANS_TYPE_LOOKUP_ID");
	}
	public void setExtAppTransTypeLookupId(int extAppTransTypeLookupId) throws SQLException {
		updateInt("EXT_APP_TRANS_TYPE_LOOKUP_ID", extAppTransTypeLookupId);
	}

	public Timestamp getTransactionEffectiveTimeStamp() throws SQLException {
		// The effective time uses the UTC variant; compare getAppliedTimeStamp below, which uses
		// the local one.
		return getTimestampUTC("EXT_APP_TRANSACTION_EFF_TS");
	}
	public void setTransactionEffectiveTimeStamp(Timestamp transactionEffectiveTimeStamp) throws SQLException {
		updateTimestampUTC("EXT_APP_TRANSACTION_EFF_TS", transactionEffectiveTimeStamp);
	}

	public Timestamp getAppliedTimeStamp() throws SQLException {
		return getTimestampLocal("APPLIED_TS");
	}
	public void setAppliedTimeStamp(Timestamp appliedTimeStamp) throws SQLException {
		updateTimestampLocal("APPLIED_TS", appliedTimeStamp);
	}

	public double getAmount() throws SQLException {
		// The amount passes through as a double, so decimal fractions are held as binary floating
		// point.
		return getDouble("AMOUNT");
	}
	public void setAmount(double amount) throws SQLException {
		updateDouble("AMOUNT", amount);
	}

	public int getModPayTransactionId() throws SQLException {
		// MODPAY_TRANSACTION_ID uses int accessors, while this row's own key is a Long.
		return getInt("MODPAY_TRANSACTION_ID");
	}
	public void setModPayTransactionId(int modPayTranId) throws SQLException {
		updateInt("MODPAY_TRANSACTION_ID", modPayTranId);
	}

	public boolean getIsIRDCCreated() throws SQLException {
		return getBoolean("IS_IRDC_CREATED");
	}
	public void setIsIRDCCreated(boolean isIRDCCreated) throws SQLException {
		updateBoolean("IS_IRDC_CREATED", isIRDCCreated);
	}

}
