/*
 * Binds the item_duplicate table to typed accessors over AccessDao, with item_duplicate_id as its
 * key column. It has the same shape as the item bean: three constructors for a new bean, a by-id
 * bean or a transaction-bound bean, then one get/update pair per column, with no state held here.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractItemDuplicate extends AccessDao {

	//*****************************************************************************************
	//  constructor
	//*****************************************************************************************
	
	/**
	 * Constructs a new (empty) ItemDuplicate
	 */
	public AbstractItemDuplicate() {
		super("item_duplicate", "item_duplicate_id");		
	}	
	
	/**
	 * Constructs an ItemDuplicate for the given id
	 * @param id
	 * @throws SQLException
	 */
	public AbstractItemDuplicate(long id) throws SQLException {
		// The id parameter here is a long, which is wider than the int used by the key accessors
		// below.
		super("item_duplicate", "item_duplicate_id", id);
	}	

	/**
	 * Constructs an ItemDuplicate using a transaction
	 * @param tran
	 * @throws SQLException
	 */
	public AbstractItemDuplicate(Transaction tran) throws SQLException {
		// The Transaction is handed to AccessDao unchanged; this class never commits or closes it.
		super("item_duplicate", "item_duplicate_id", tran);

	}

	//*****************************************************************************************
	//  column bindings (binds the ITEM_DUPLICATE property to the field)
	//*****************************************************************************************
	public int getItemDuplicateId() throws SQLException { return this.getInt("item_duplicate_id"); }
	/**
	 * The key column is read and written as an int, while the other id columns in this table are
	 * long.
	 */
	public void setItemDuplicateId(int itemDuplicateId) throws SQLException { 
		this.updateInt("item_duplicate_id", itemDuplicateId);
	}
	public long getItemId() throws SQLException { return this.getLong("item_id"); }
	public void setItemId(long itemId) throws SQLException { 
		this.updateLong("item_id", itemId);
	} 
	/**
	 * item_id and dup_item_id are independent long columns; setting one leaves the other
	 * untouched, so a caller recording a pair must set both.
	 */
	public long getDupItemId() throws SQLException { return this.getLong("dup_item_id"); }
	public void setDupItemId(long dupItemId) throws SQLException { 
		this.updateLong("dup_item_id", dupItemId);
	} 
	/**
	 * found_by_app_id is a long and is stored as given, without a lookup.
	 */
	public long getFoundByAppId() throws SQLException { return this.getLong("found_by_app_id"); }
	public void setFoundByAppId(long foundByAppId) throws SQLException { 
		this.updateLong("found_by_app_id", foundByAppId);
	} 
	
	/**
	 * Both partition_ts pairs write the same column through different inherited conversions, so
	 * the last setter called wins.
	 */
	public Timestamp getPartitionTsUTC() throws SQLException { return this.getTimestampUTC("partition_ts"); }
	public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException { 
		this.updateTimestampUTC("partition_ts", partitionTs);
	}
	public Timestamp getPartitionTsLocal() throws SQLException { return this.getTimestampLocal("partition_ts"); }
	public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException { 
		this.updateTimestampLocal("partition_ts", partitionTs);
	}
	
}
