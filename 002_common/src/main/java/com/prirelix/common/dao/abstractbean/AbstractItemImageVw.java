/*
 * Binds the item_image_vw view to typed accessors over AccessDao, with an empty key-column name
 * and only the empty and transactional constructors. It returns the image bytes as a
 * java.sql.Blob, along with the format lookup id and two string type columns.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.Blob;
import java.sql.SQLException;

public class AbstractItemImageVw extends AccessDao {

	//*****************************************************************************************
	//  constructor
	//*****************************************************************************************
	
	/**
	 * Constructs a new (empty) ItemImageVw
	 */
	public AbstractItemImageVw() {
		super("item_image_vw", "");		
	}	

	/**
	 * Constructs an ItemImageVw using a transaction
	 * @param tran
	 * @throws SQLException
	 */
	public AbstractItemImageVw(Transaction tran) throws SQLException {
		// The Transaction is passed through as given and is not closed here.
		super("item_image_vw", "", tran);
	}

	//*****************************************************************************************
	//  column bindings (binds the ITEM_IMAGE_VW property to the field)
	//*****************************************************************************************
	public long getItemImageId() throws SQLException { return this.getLong("item_image_id"); }
	public void setItemImageId(long itemImageId) throws SQLException { 
		this.updateLong("item_image_id", itemImageId);
	}
	/**
	 * This returns the JDBC Blob handle rather than a byte array; under the JDBC Blob contract
	 * that handle is only guaranteed valid within the transaction that produced it.
	 */
	public Blob getBinaryImage() throws SQLException { return this.getBlob("binary_image"); }
	public void setBinaryImage(Blob binaryImage) throws SQLException { 
		this.updateBlob("binary_image", binaryImage);
	}
	public int getImageFormatLookupId() throws SQLException { return this.getInt("image_format_lookup_id"); }
	public void setImageFormatLookupId(int imageFormatLookupId) throws SQLException { 
		this.updateInt("image_format_lookup_id", imageFormatLookupId);
	}
	/**
	 * format_image_type and image_type are separate columns, and each setter writes only its own.
	 */
	public String getFormatImageType() throws SQLException { return this.getString("format_image_type"); }
	public void setFormatImageType(String formatImageType) throws SQLException { 
		this.updateString("format_image_type", formatImageType);
	}
	public String getImageType() throws SQLException { return this.getString("image_type"); }
	public void setImageType(String formatImageType) throws SQLException { 
		this.updateString("image_type", formatImageType);
	}

}
