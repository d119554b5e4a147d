/*
 * Typed getter and setter pairs for the "image" entity, keyed by "image_id": a long id, a type
 * string, the image content as a Blob, a received timestamp in UTC and Local forms, and a long
 * item_id. Each method passes a fixed column name to an inherited AccessDao accessor and adds no
 * logic. The id constructor passes its long straight to AccessDao together with the entity and key
 * names.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractImage extends AccessDao {

	private final static String entityName = "image";
	private final static String keyName = "image_id";

	public AbstractImage()
	{
		super(entityName, keyName);
	}

	public AbstractImage(long id) throws SQLException
	{
		super(entityName, keyName, id);
	}

	public AbstractImage(Transaction tran) throws SQLException
	{
		super(entityName, keyName, tran);
	}

	//----------------------------------------------------------------------------------------
	// IMAGE_ID

	public long getImageId() throws SQLException
	{
		return getLong("image_id");
	}
	
	public void setImageId(long imageId) throws SQLException
	{
		updateLong("image_id", imageId);
	}

	//----------------------------------------------------------------------------------------
	// IMAGE_TYPE

	public String getImageType() throws SQLException
	{
		return getString("image_type");
	}
	
	public void setImageType(String imageType) throws SQLException
	{
		updateString("image_type", imageType);
	}

	//----------------------------------------------------------------------------------------
	// BINARY_IMAGE

	public Blob getBinaryImage() throws SQLException
	{
		// The image content is handled as a java.sql.Blob in both directions, not as a byte array.
		return getBlob("binary_image");
	} 
	
	public void setBinaryImage(Blob binaryImage) throws SQLException
	{
		updateBlob("binary_image", binaryImage);
	}

	//----------------------------------------------------------------------------------------
	// RECEIVED_TS

	public Timestamp getReceivedTsUTC() throws SQLException
	{/** Get the UTC timestamp for the column */
		return getTimestampUTC("received_ts"); 
	}
	
	public void setReceivedTsUTC(Timestamp receivedTs) throws SQLException
	{/** Set the UTC timestamp for the column */
		// The UTC and Local setters both write received_ts, so whichever is called last sets the
		// value.
		updateTimestampUTC("received_ts", receivedTs);
	}
	
	public Timestamp getReceivedTsLocal() throws SQLException
	{/** Get the Local timestamp for the column */
		return getTimestampLocal("received_ts"); 
	}
	
	public void setReceivedTsLocal(Timestamp receivedTs) throws SQLException
	{/** Set the Local timestamp for the column */
		updateTimestampLocal("received_ts", receivedTs);
	}

	//----------------------------------------------------------------------------------------
	// ITEM_ID

	public long getItemId() throws SQLException
	{
		// A long, the same type ext_item_vw uses for its item_id.
		return getLong("item_id");
	}
	
	public void setItemId(long itemId) throws SQLException
	{
		updateLong("item_id", itemId);
	}
}
