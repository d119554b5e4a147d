/*
 * Binds the item_duplicate_cache_vw view to typed accessors over AccessDao. It passes an empty
 * key-column name and, unlike the table beans, has no constructor taking an id, so it can only be
 * built empty or with a Transaction. Bundle, app and org ids, a received timestamp, item
 * identifiers and MICR fields sit side by side, and each is read and written through the inherited
 * typed methods.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractItemDuplicateCacheVw extends AccessDao {

	//*****************************************************************************************
	//  constructor
	//*****************************************************************************************
	
	/**
	 * Constructs a new (empty) ItemDuplicateCacheVw
	 */
	public AbstractItemDuplicateCacheVw() {
		// The empty key-column string here has to match the one in the transactional constructor
		// below.
		super("item_duplicate_cache_vw", "");		
	}	
	

	/**
	 * Constructs an ItemDuplicateCacheVw using a transaction
	 * @param tran
	 * @throws SQLException
	 */
	public AbstractItemDuplicateCacheVw(Transaction tran) throws SQLException {
		// The caller's Transaction is passed through unchanged; its lifecycle stays with the
		// caller.
		super("item_duplicate_cache_vw", "", tran);

	}

	//*****************************************************************************************
	//  column bindings (binds the ITEM_DUPLICATE_CACHE_VW property to the field)
	//*****************************************************************************************
	public long getBundleId() throws SQLException { return this.getLong("bundle_id"); }
	public void setBundleId(long bundleId) throws SQLException { 
		this.updateLong("bundle_id", bundleId);
	}
	public long getAppId() throws SQLException { return this.getLong("app_id"); }
	public void setAppId(long appId) throws SQLException { 
		this.updateLong("app_id", appId);
	}
	/**
	 * org_id is an int while bundle_id and app_id are long, so the Java type of each pair has to
	 * follow the type of its own column.
	 */
	public int getOrgId() throws SQLException { return this.getInt("org_id"); }
	public void setOrgId(int orgId) throws SQLException { 
		this.updateInt("org_id", orgId);
	}
	/**
	 * The column here is received_timestamp, not the received_ts used by the item bean; the UTC
	 * and Local pairs both write it, so the last setter called decides the stored value.
	 */
	public Timestamp getReceivedTimestampUTC() throws SQLException { return this.getTimestampUTC("received_timestamp"); }
	public void setReceivedTimestampUTC(Timestamp receivedTimestamp) throws SQLException { 
		this.updateTimestampUTC("received_timestamp", receivedTimestamp);
	}
	public Timestamp getReceivedTimestampLocal() throws SQLException { return this.getTimestampLocal("received_timestamp"); }
	public void setReceivedTimestampLocal(Timestamp receivedTimestamp) throws SQLException { 
		this.updateTimestampLocal("received_timestamp", receivedTimestamp);
	}
	public long getItemId() throws SQLException { return this.getLong("item_id"); }
	public void setItemId(long itemId) throws SQLException { 
		this.updateLong("item_id", itemId);
	} 
	/**
	 * micr_line and scanned_micr_line, further down, are separate columns; setting one does not
	 * change the other.
	 */
	public String getMicrLine() throws SQLException { return this.getString("micr_line"); }
	public void setMicrLine(String micrLine) throws SQLException { 
		this.updateString("micr_line", micrLine);
	}
	public int getItemTypeLookupId() throws SQLException { return this.getInt("item_type_lookup_id"); }
	public void setItemTypeLookupId(int itemTypeLookupId) throws SQLException { 
		this.updateInt("item_type_lookup_id", itemTypeLookupId);
	}
	public String getAuxOnUs() throws SQLException { return this.getString("aux_on_us"); }
	public void setAuxOnUs(String auxOnUs) throws SQLException { 
		this.updateString("aux_on_us", auxOnUs);
	}
	public String getPayorBankRt() throws SQLException { return this.getString("payor_bank_rt"); }
	public void setPayorBankRt(String payorBankRt) throws SQLException { 
		this.updateString("payor_bank_rt", payorBankRt);
	}
	public String getBankOnUs() throws SQLException { return this.getString("bank_on_us"); }
	public void setBankOnUs(String bankOnUs) throws SQLException { 
		this.updateString("bank_on_us", bankOnUs);
	}
	/**
	 * item_type is a text column kept beside the int item_type_lookup_id, and the two are set
	 * independently.
	 */
	public String getItemType() throws SQLException { return this.getString("item_type"); }
	public void setItemType(String itemType) throws SQLException { 
		this.updateString("item_type", itemType);
	}
	/**
	 * deposit_nbr and item_nbr are both int columns, read and written as plain numbers.
	 */
	public int getDepositNbr() throws SQLException { return this.getInt("deposit_nbr"); }
	public void setDepositNbr(int depositNbr) throws SQLException { 
		this.updateInt("deposit_nbr", depositNbr);
	}
	public int getItemNbr() throws SQLException { return this.getInt("item_nbr"); }
	public void setItemNbr(int itemNbr) throws SQLException { 
		this.updateInt("item_nbr", itemNbr);
	}
	/**
	 * The last column binding; a new view column needs its own pair added here with the matching
	 * typed method.
	 */
	public String getScannedMicrLine() throws SQLException { return this.getString("scanned_micr_line"); }
	public void setScannedMicrLine(String scannedMicrLine) throws SQLException { 
		this.updateString("scanned_micr_line", scannedMicrLine);
	}
}
