/*
 * Maps the columns of the entity named "ext_item_vw" to typed getter and setter pairs. Each pair
 * passes a fixed column name to the inherited AccessDao accessor of the matching type: long, int,
 * double, String or boolean. No method converts, checks or combines values, so the type callers
 * see for a column is decided only by which inherited accessor its pair calls. Both constructors
 * pass the same entity and key names up, one with a Transaction and one without, and neither takes
 * an id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Both bundle_id and assigned_app_id are read as longs, matching the long pBundleId and pAppId
 * values the call wrappers in this package accept.
 */
public class AbstractExtItemVw extends AccessDao {

	/**
	 * Entity name that both constructors hand to AccessDao together with the key name.
	 */
	private final static String entityName = "ext_item_vw";
	private final static String keyName = "";

	public AbstractExtItemVw()
	{
		super(entityName, keyName);
	}

	public AbstractExtItemVw(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// ASSIGNED_APP_ID

	public long getAssignedAppId() throws SQLException
	{
		return getLong("assigned_app_id");
	}
	
	public void setAssignedAppId(long assignedAppId) throws SQLException
	{
		updateLong("assigned_app_id", assignedAppId);
	}

	//----------------------------------------------------------------------------------------
	// BUNDLE_ID

	public long getBundleId() throws SQLException
	{
		return getLong("bundle_id");
	}
	
	public void setBundleId(long bundleId) throws SQLException
	{
		updateLong("bundle_id", bundleId);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_ID

	public long getItemId() throws SQLException
	{
		// item_id is also a long in AbstractImage, so an image's item id compares directly with
		// this one.
		return getLong("item_id");
	}
	
	public void setItemId(long itemId) throws SQLException
	{
		updateLong("item_id", itemId);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_TYPE_LOOKUP_ID

	public int getItemTypeLookupId() throws SQLException
	{
		// Lookup ids in these classes are all ints.
		return getInt("item_type_lookup_id");
	}
	
	public void setItemTypeLookupId(int itemTypeLookupId) throws SQLException
	{
		updateInt("item_type_lookup_id", itemTypeLookupId);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_STATUS

	public String getItemStatus() throws SQLException
	{
		// Status is a free string; no set of allowed values is checked here.
		return getString("item_status");
	}
	
	public void setItemStatus(String itemStatus) throws SQLException
	{
		updateString("item_status", itemStatus);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_NUMBER

	public int getItemNumber() throws SQLException
	{
		return getInt("item_number");
	}
	
	public void setItemNumber(int itemNumber) throws SQLException
	{
		updateInt("item_number", itemNumber);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_GUID

	public long getItemGuid() throws SQLException
	{
		// The guid column is held as a long, not as a string or UUID.
		return getLong("item_guid");
	}
	
	public void setItemGuid(long itemGuid) throws SQLException
	{
		updateLong("item_guid", itemGuid);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_AMOUNT

	public double getItemAmount() throws SQLException
	{
		// The amount travels as a Java double in both directions, as deposit_amount does in the
		// deposit view.
		return getDouble("item_amount");
	}
	
	public void setItemAmount(double itemAmount) throws SQLException
	{
		updateDouble("item_amount", itemAmount);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_AUX_ON_US

	public String getItemAuxOnUs() throws SQLException
	{
		// The on-us and routing fields are read as strings and are never parsed as numbers here.
		return getString("item_aux_on_us");
	}
	
	public void setItemAuxOnUs(String itemAuxOnUs) throws SQLException
	{
		updateString("item_aux_on_us", itemAuxOnUs);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_RT_NUMBER

	public String getItemRtNumber() throws SQLException
	{
		return getString("item_rt_number");
	}
	
	public void setItemRtNumber(String itemRtNumber) throws SQLException
	{
		updateString("item_rt_number", itemRtNumber);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_BANK_ON_US

	public String getItemBankOnUs() throws SQLException
	{
		return getString("item_bank_on_us");
	}
	
	public void setItemBankOnUs(String itemBankOnUs) throws SQLException
	{
		updateString("item_bank_on_us", itemBankOnUs);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_EPC

	public String getItemEpc() throws SQLException
	{
		return getString("item_epc");
	}
	
	public void setItemEpc(String itemEpc) throws SQLException
	{
		updateString("item_epc", itemEpc);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_MICR_LINE

	public String getItemMicrLine() throws SQLException
	{
		// The MICR line is one string column; nothing here splits it into the routing and on-us
		// fields stored beside it.
		return getString("item_micr_line");
	}
	
	public void setItemMicrLine(String itemMicrLine) throws SQLException
	{
		updateString("item_micr_line", itemMicrLine);
	}

	//----------------------------------------------------------------------------------------
	// IS_ACH_OPT_OUT

	public boolean getIsAchOptOut() throws SQLException
	{
		// The only boolean column across these classes, read and written through getBoolean and
		// updateBoolean.
		return getBoolean("is_ach_opt_out");
	}
	
	public void setIsAchOptOut(boolean isAchOptOut) throws SQLException
	{
		updateBoolean("is_ach_opt_out", isAchOptOut);
	}

	//----------------------------------------------------------------------------------------
	// IMAGE_FORMAT_LOOKUP_ID

	public int getImageFormatLookupId() throws SQLException
	{
		return getInt("image_format_lookup_id");
	}
	
	public void setImageFormatLookupId(int imageFormatLookupId) throws SQLException
	{
		updateInt("image_format_lookup_id", imageFormatLookupId);
	}

	//----------------------------------------------------------------------------------------
	// FORMAT_IMAGE

	public String getFormatImage() throws SQLException
	{
		// format_image is read as a String, whereas AbstractImage keeps its image content as a
		// Blob.
		return getString("format_image");
	}
	
	public void setFormatImage(String formatImage) throws SQLException
	{
		updateString("format_image", formatImage);
	}
}
