/*
 * Maps the item table onto typed Java accessors built on AccessDao. Each of the three constructors
 * hands AccessDao the table name "item" and the key column "item_id", either for a fresh bean, for
 * the row with a given id, or for a bean bound to a caller's Transaction. Each getter reads one
 * column through an inherited typed reader such as getLong or getString, and each setter writes it
 * through the matching update method. The class declares no fields, so all row state lives in the
 * AccessDao superclass.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractItem extends AccessDao {

	//*****************************************************************************************
	//  constructor
	//*****************************************************************************************
	
	/**
	 * Constructs a new (empty) Item
	 */
	public AbstractItem() {
		// The literals "item" and "item_id" are repeated in all three constructors, so renaming
		// the table or its key means changing every one of them.
		super("item", "item_id");
	}	
	
	/**
	 * Constructs an Item for the given id
	 * @param id
	 * @throws SQLException
	 */
	public AbstractItem(long id) throws SQLException {
		// The id is a long, matching getItemId and setItemId below; any SQLException raised by
		// AccessDao for this id is not caught here and reaches the caller.
		super("item", "item_id", id);
	}	

	/**
	 * Constructs an Item using a transaction
	 * @param tran
	 * @throws SQLException
	 */
	public AbstractItem(Transaction tran) throws SQLException {
		// The Transaction is passed on as given; nothing in this class opens, commits or closes
		// it, so that stays with the caller.
		super("item", "item_id", tran);
	}

	//*****************************************************************************************
	//  column bindings (binds the ITEM property to the field)
	//*****************************************************************************************
	public long getItemId() throws SQLException { return this.getLong("item_id"); }
	/**
	 * This setter writes the key column itself, and the column name used here must stay the same
	 * as the key name given to the constructors.
	 */
	public void setItemId(long itemId) throws SQLException { 
		this.updateLong("item_id", itemId);
	}
	/**
	 * sequence is read and written as an int, unlike the long id columns around it, so values
	 * outside the int range cannot round-trip through this pair.
	 */
	public int getSequence() throws SQLException { return this.getInt("sequence"); }
	public void setSequence(int sequence) throws SQLException { 
		this.updateInt("sequence", sequence);
	}
	/**
	 * The incoming and outgoing bundle ids are two separate long columns; setting one leaves the
	 * other as it was.
	 */
	public long getIncomingBundleId() throws SQLException { return this.getLong("incoming_bundle_id"); }
	public void setIncomingBundleId(long incomingBundleId) throws SQLException { 
		this.updateLong("incoming_bundle_id", incomingBundleId);
	}
	public long getOutgoingBundleId() throws SQLException { return this.getLong("outgoing_bundle_id"); }
	public void setOutgoingBundleId(long outgoingBundleId) throws SQLException { 
		this.updateLong("outgoing_bundle_id", outgoingBundleId);
	}
	public String getAuxOnUs() throws SQLException { return this.getString("aux_on_us"); }
	public void setAuxOnUs(String auxOnUs) throws SQLException { 
		this.updateString("aux_on_us", auxOnUs);
	}
	public String getEpc() throws SQLException { return this.getString("epc"); }
	public void setEpc(String epc) throws SQLException { 
		this.updateString("epc", epc);
	}
	public String getPayorBankRt() throws SQLException { return this.getString("payor_bank_rt"); }
	public void setPayorBankRt(String payorBankRt) throws SQLException { 
		this.updateString("payor_bank_rt", payorBankRt);
	}
	public String getBankOnUs() throws SQLException { return this.getString("bank_on_us"); }
	public void setBankOnUs(String bankOnUs) throws SQLException { 
		this.updateString("bank_on_us", bankOnUs);
	}
	public String getPayorName() throws SQLException { return this.getString("payor_name"); }
	public void setPayorName(String payerName) throws SQLException { 
		this.updateString("payor_name", payerName);
	}
	/**
	 * amount and amount_before_adj, further down, are both handled as double, and neither setter
	 * changes the other column, so code that adjusts one has to set both itself.
	 */
	public double getAmount() throws SQLException { return this.getDouble("amount"); }
	public void setAmount(double amount) throws SQLException { 
		this.updateDouble("amount", amount);
	}
	public String getMicrLine() throws SQLException { return this.getString("micr_line"); }
	public void setMicrLine(String micrLine) throws SQLException { 
		this.updateString("micr_line", micrLine);
	}
	public String getMicrRepair() throws SQLException { return this.getString("micr_repair"); }
	public void setMicrRepair(String micrRepair) throws SQLException { 
		this.updateString("micr_repair", micrRepair);
	}
	public String getDocumentationType() throws SQLException { return this.getString("documentation_type"); }
	public void setDocumentationType(String documentationType) throws SQLException { 
		this.updateString("documentation_type", documentationType);
	}
	public String getReturnAcceptance() throws SQLException { return this.getString("return_acceptance"); }
	public void setReturnAcceptance(String returnAcceptance) throws SQLException { 
		this.updateString("return_acceptance", returnAcceptance);
	}
	public String getBofdIndicator() throws SQLException { return this.getString("bofd_indicator"); }
	public void setBofdIndicator(String bofdIndicator) throws SQLException { 
		this.updateString("bofd_indicator", bofdIndicator);
	}
	/**
	 * guid is a plain long column here; nothing in this class generates or checks its value.
	 */
	public long getGuid() throws SQLException { return this.getLong("guid"); }
	public void setGuid(long guid) throws SQLException { 
		this.updateLong("guid", guid);
	}
	/**
	 * Like status_lookup_id and image_format_lookup_id below, this is an int id that is stored and
	 * returned unchanged, with no translation to a type name.
	 */
	public int getItemTypeLookupId() throws SQLException { return this.getInt("item_type_lookup_id"); }
	public void setItemTypeLookupId(int itemTypeLookupId) throws SQLException { 
		this.updateInt("item_type_lookup_id", itemTypeLookupId);
	}
	public String getArchiveType() throws SQLException { return this.getString("archive_type"); }
	public void setArchiveType(String archiveType) throws SQLException { 
		this.updateString("archive_type", archiveType);
	}
	public String getCustData() throws SQLException { return this.getString("cust_data"); }
	public void setCustData(String custData) throws SQLException { 
		this.updateString("cust_data", custData);
	}
	public String getEndorsementChain() throws SQLException { return this.getString("endorsement_chain"); }
	public void setEndorsementChain(String endorsementChain) throws SQLException { 
		this.updateString("endorsement_chain", endorsementChain);
	}
	public String getAdjustment() throws SQLException { return this.getString("adjustment"); }
	public void setAdjustment(String adjustment) throws SQLException { 
		this.updateString("adjustment", adjustment);
	}
	public int getStatusLookupId() throws SQLException { return this.getInt("status_lookup_id"); }
	public void setStatusLookupId(int statusLookupId) throws SQLException { 
		this.updateInt("status_lookup_id", statusLookupId);
	}
	public int getEndpointId() throws SQLException { return this.getInt("endpoint_id"); }
	public void setEndpointId(int endpointId) throws SQLException { 
		this.updateInt("endpoint_id", endpointId);
	}
	public String getItemRemarks() throws SQLException { return this.getString("item_remarks"); }
	public void setItemRemarks(String itemRemarks) throws SQLException { 
		this.updateString("item_remarks", itemRemarks);
	}
	public int getStatusReasonLookupId() throws SQLException { return this.getInt("status_reason_lookup_id"); }
	public void setStatusReasonLookupId(int statusReasonLookupId) throws SQLException { 
		this.updateInt("status_reason_lookup_id", statusReasonLookupId);
	}
	/**
	 * A boolean column read through getBoolean and written through updateBoolean; the getter keeps
	 * the "Is" of the column name rather than the usual isX form.
	 */
	public boolean getIsAchOptOut() throws SQLException { return this.getBoolean("is_ach_opt_out"); }
	public void setIsAchOptOut(boolean isAchOptOut) throws SQLException { 
		this.updateBoolean("is_ach_opt_out", isAchOptOut);
	}
	public int getImageFormatLookupId() throws SQLException { return this.getInt("image_format_lookup_id"); }
	public void setImageFormatLookupId(int imageFormatLookupId) throws SQLException { 
		this.updateInt("image_format_lookup_id", imageFormatLookupId);
	}
	/**
	 * The UTC and Local pairs both target the same received_ts column and differ only in the
	 * inherited conversion they call, so calling both setters leaves the column with whichever one
	 * ran last.
	 */
	public Timestamp getReceivedTsUTC() throws SQLException { return this.getTimestampUTC("received_ts"); }
	public void setReceivedTsUTC(Timestamp receivedTs) throws SQLException { 
		this.updateTimestampUTC("received_ts", receivedTs);
	}
	/**
	 * The Local counterpart of the pair above; it reads and writes the same received_ts value
	 * through getTimestampLocal and updateTimestampLocal.
	 */
	public Timestamp getReceivedTsLocal() throws SQLException { return this.getTimestampLocal("received_ts"); }
	public void setReceivedTsLocal(Timestamp receivedTs) throws SQLException { 
		this.updateTimestampLocal("received_ts", receivedTs);
	}
	/**
	 * reject_status_reason is free text, separate from the int status_reason_lookup_id, and
	 * setting one does not touch the other.
	 */
	public String getRejectStatusReason() throws SQLException { return this.getString("reject_status_reason"); }
	public void setRejectStatusReason(String rejectStatusReason) throws SQLException { 
		this.updateString("reject_status_reason", rejectStatusReason);
	}

	/**
	 * Written only through this setter; the amount setter above does not fill it in.
	 */
	public double getAmountBeforeAdj() throws SQLException { return this.getDouble("amount_before_adj"); }
	public void setAmountBeforeAdj(double amountBeforeAdj) throws SQLException { 
		this.updateDouble("amount_before_adj", amountBeforeAdj);
	}

	/**
	 * As with received_ts, both timestamp pairs for partition_ts write one column, so the last
	 * setter called decides the stored value.
	 */
	public Timestamp getPartitionTsUTC() throws SQLException { return this.getTimestampUTC("partition_ts"); }
	public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException { 
		this.updateTimestampUTC("partition_ts", partitionTs);
	}
	public Timestamp getPartitionTsLocal() throws SQLException { return this.getTimestampLocal("partition_ts"); }
	public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException { 
		this.updateTimestampLocal("partition_ts", partitionTs);
	}
	
	/**
	 * Account and check numbers are kept as String, so values with leading zeros or non-digit
	 * characters pass through without any numeric conversion.
	 */
	public String getAccountNumber() throws SQLException { return this.getString("account_number"); }
	public void setAccountNumber(String accountNumber) throws SQLException { 
		this.updateString("account_number", accountNumber);
	}
	/**
	 * The check number is stored as text and is not derived from the MICR columns by anything in
	 * this class.
	 */
	public String getCheckNumber() throws SQLException { return this.getString("check_number"); }
	public void setCheckNumber(String checkNumber) throws SQLException { 
		this.updateString("check_number", checkNumber);
	}	
}
