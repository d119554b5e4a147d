package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractImage;
import com.prirelix.common.dao.util.Transaction;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Data access bean for the IMAGE table; selects load rows into the inherited result set, and the
 * accessors read the current row.
 */
public class Image extends AbstractImage {
  // ////////////////////////////////////////////////////////////////////////////
  // Constructors
  // ////////////////////////////////////////////////////////////////////////////
  public Image() {
    super();
  }
  
  public Image(long id) throws SQLException {
    super(id);
  }

  public Image(Transaction tran) throws SQLException {
    super(tran);
  }

  // ////////////////////////////////////////////////////////////////////////////
  // Public Methods
  // ////////////////////////////////////////////////////////////////////////////


  /**
   * Inserts an image of the given type for an item.
   * @param imgBytes
   * @param type
   * @param itemId
   * @return the id of the new image
   * @throws SQLException
   */
  public long insertImage(byte[] imgBytes, String type, long itemId) throws SQLException {

    CallableStatement cstmt = null;
    long imageId = -1;

    try {
      // The row is inserted with EMPTY_BLOB() and the new locator is returned, because the bytes
      // are written afterwards through that locator rather than bound in the insert.
      String query = "BEGIN INSERT INTO IMAGE("+
                     " IMAGE_ID, IMAGE_TYPE, BINARY_IMAGE, RECEIVED_TS, ITEM_ID ) "+
                     " VALUES(IMAGE_ID.NEXTVAL, ?, EMPTY_BLOB(), "+
                     " SYS_EXTRACT_UTC(systimestamp), "+itemId+")"+
                     " returning IMAGE_ID, BINARY_IMAGE into ?,?; END;";
      cstmt = getConnection().prepareCall(query);
      cstmt.setString(1, type);
      // Out parameter 2 receives the sequence-generated IMAGE_ID, and parameter 3 receives the
      // BLOB locator for the row just inserted.
      cstmt.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmt.registerOutParameter(3, java.sql.Types.BLOB);
      cstmt.execute();
      imageId = cstmt.getLong(2);
      Blob myblob_data = cstmt.getBlob(3);
      // Blob positions are 1-based, so this writes imgBytes from the start of the empty BLOB; a
      // null imgBytes fails here after the row already exists.
      myblob_data.setBytes(1, imgBytes);
    } finally {
      if(cstmt != null) {
        cstmt.close();
      }
    }
    // Stays -1 only if an exception is thrown, and then that exception reaches the caller instead
    // of the value.
    return imageId;
  }
  
  /**
   * Convenience method. retrieves the Orig Front Image Data for an item.
   * @param itemId
   * @return
   * @throws SQLException
   */
  public byte[] getOrigFrontImageData(long itemId) throws SQLException{
	  final String origFrontImageType = "OF";
	  return getImageData(itemId, origFrontImageType);
  }
  
  /**
   * Convenience method. retrieves the Orig Back Image Data for an item.
   * @param itemId
   * @return
   * @throws SQLException
   */
  public byte[] getOrigBackImageData(long itemId) throws SQLException{
	  final String origBackImageType = "OB";
	  return getImageData(itemId, origBackImageType);
  }
  
  /**
   * Convenience method. retrieves the front Image Data for an item.
   * @param itemId
   * @return
   * @throws SQLException
   */
  public byte[] getFrontImageData(long itemId) throws SQLException{
	  final String frontImageType = "EF";
	  return getImageData(itemId, frontImageType);
  }
  
  /**
   * Convenience method. retrieves the back Image Data for an item.
   * @param itemId
   * @return
   * @throws SQLException
   */
  public byte[] getBackImageData(long itemId) throws SQLException{
	  final String backImageType = "EB";
	  return getImageData(itemId, backImageType);
  }
  
  /**
   * Retrieves the Image Data for an item given the itemId and type.
   * @param itemId
   * @param itemImageType
   * @return
   * @throws SQLException
   */
  public byte[] getImageData(long itemId, String itemImageType) throws SQLException{
	  byte[] data = null;
      // The count check and next() both run because the data is read from the current row; with
      // several rows of the same type, only the first one fetched is returned.
      if (selectWhereItemTypeImageReadOnly(itemId, itemImageType) > 0 && next()) {
          data = getBinaryImageBytes();
      }
      // Null when the item has no image of the requested type.
      return data;
  }

  /**
   * Retrieves the binary image for the given image id.
   */
  public byte[] getImage(long imageId) throws SQLException {
    byte[] data = null;
    // No next() call here, so getBinaryImageBytes relies on executeQueryReadOnly leaving the
    // cursor on a row.
    if (selectWhereIdReadOnly(imageId) > 0) {
      data = getBinaryImageBytes();
    }
    return data;
  }

  // //////////////////////////////////////////////////////////////////////////
  // Select Methods
  // //////////////////////////////////////////////////////////////////////////

  //
  // Custom / Read Only Select Methods
  //
  public int selectWhereItemImageIdReadOnly(long itemImageId) throws SQLException {
    String sql = "SELECT * FROM IMAGE " + "WHERE IMAGE_ID = ?";
    return executeQueryReadOnly(sql, itemImageId);
  }

  /**
   * Joins through ITEM, so an image whose ITEM_ID has no matching item row is not found.
   */
  public int selectWhereItemTypeImageReadOnly(long itemId, String itemType) throws SQLException {
    String sql =  "SELECT IM.IMAGE_ID,I.ITEM_ID,IM.IMAGE_TYPE,IM.BINARY_IMAGE "+
                  "FROM ITEM I, IMAGE IM "+
                  "WHERE I.ITEM_ID = IM.ITEM_ID "+
                  "AND I.ITEM_ID = ? "+
                  "AND IM.IMAGE_TYPE = ?";
    return executeQueryReadOnly(sql, itemId, itemType);
  }

  /**
   * Reads the BINARY_IMAGE column of the current row, so the preceding select must include that
   * column.
   */
  public byte[] getBinaryImageBytes() throws SQLException {
    return getBlobBytes("binary_image");
  }

  public int selectWhereItemId(long itemId) throws SQLException {
    String sql =
        "SELECT IMAGE_ID, ITEM_ID, IMAGE_TYPE, BINARY_IMAGE "
            + "FROM IMAGE "
            + "WHERE ITEM_ID = ?";
    // The id is bound as a string, unlike the long binding used in the other selects.
    return executeQueryReadOnly(sql, Long.toString(itemId));
  }
  
  
  public int selectWhereItemIdImageTypeOnly(long itemId, String imageType) throws SQLException{
	  String sql =
	       "SELECT IMAGE_ID "
	           + "FROM IMAGE "
	           + "WHERE ITEM_ID = ? AND IMAGE_TYPE = ?";
	    return executeQueryReadOnly(sql, itemId, imageType);
  }
  
  /**
   * Retrieves just the image id and binary image of an image with the specified parameters.
   * @param itemId
   * @param imageType
   * @return
   * @throws SQLException
   */
  public int selectImageWhereItemIdImageTypeOnly(long itemId, String imageType) throws SQLException{
	  // Includes BINARY_IMAGE so that getBinaryImageBytes can be called on the result.
	  String sql =
	       "SELECT IMAGE_ID, BINARY_IMAGE "
	           + "FROM IMAGE "
	           + "WHERE ITEM_ID = ? AND IMAGE_TYPE = ?";
	    return executeQueryReadOnly(sql, itemId, imageType);
  }
  
  /**
   * Selects image id and item id where both the item id and the image id match.
   * @param itemId
   * @param imageId
   * @return
   * @throws SQLException
   */
  public int selectWhereItemIdImageId (long itemId, long imageId) throws SQLException{
	  String sql = "SELECT IMAGE_ID,ITEM_ID FROM IMAGE WHERE ITEM_ID = ? AND IMAGE_ID = ?";
	  return executeQueryReadOnly(sql, itemId, imageId);
  }
  
  public int selectImageIdImageTypeWhereItemId(long itemId) throws SQLException{
	  String sql = "SELECT IMAGE_ID, IMAGE_TYPE FROM IMAGE WHERE ITEM_ID = ?";
	  return executeQueryReadOnly(sql, Long.toString(itemId));
  }
  
  /**
   * Updates binary image for image with the given item id and image type with the new image passed in.
   * @param imgByte
   * @param itemId
   * @param imageType
   * @throws SQLException
   */
  public void updateBinaryImageWhereItemImageType(byte[] imgByte, long itemId, String imageType) throws SQLException{
	   CallableStatement cstmt = null;
	   
	   try{
		   // The BLOB is reset to empty and its locator returned, so the new bytes fully replace
		   // the old content rather than overwriting its first bytes.
		   String query = "BEGIN Update Image set BINARY_IMAGE = EMPTY_BLOB "+ 
				   "where ITEM_ID = ? and IMAGE_TYPE = ? returning "
		   +"IMAGE.BINARY_IMAGE into ?; END;";
		   cstmt = getConnection().prepareCall(query);
		   cstmt.setLong(1, itemId);
		   cstmt.setString(2,  imageType);
		   cstmt.registerOutParameter(3, java.sql.Types.BLOB);
		   // If no row matches the item id and type, the out BLOB is not assigned and the write
		   // below cannot succeed.
		   cstmt.executeUpdate();
		   Blob myblob_data = cstmt.getBlob(3);
		   // When several rows match, only the last locator is written, but every matching row has
		   // already been emptied.
		   myblob_data.setBytes(1, imgByte);
	   } finally {
		   if(cstmt != null){
			   cstmt.close();
		   }
	   }
  }
 
  
}
