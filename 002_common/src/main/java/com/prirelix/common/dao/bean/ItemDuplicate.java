/*
 * Data-access bean for duplicate-item rows, adding a lookup by item id, setters that write
 * application ids as untyped objects, and partition timestamp handling. Both partition setters end
 * in the local-time setter, and a null timestamp is replaced with the database's local time before
 * it is stored.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractItemDuplicate;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class ItemDuplicate extends AbstractItemDuplicate {
	 // ////////////////////////////////////////////////////////////////////////////
	 // Constructors
	 // ////////////////////////////////////////////////////////////////////////////
	 public ItemDuplicate() {
	   super();
	 }
	 
	 public ItemDuplicate(long id) throws SQLException {
	   super(id);
	 }

	 public ItemDuplicate(Transaction tran) throws SQLException {
	   super(tran);
	 }

	 public int selectWhereItemID(long ID) throws SQLException {
		 return selectWhereLong("item_id",ID);
	 }
	 
	 public void setDupAppId(Object dupAppId) throws SQLException {
		    updateObject("dup_app_id",dupAppId );
	 }
	 
	 public void setFoundByAppId(Object foundByAppId) throws SQLException {
		    updateObject("found_by_app_id",foundByAppId );
	 }
	
	 @Override
	 public void setPartitionTsUTC(Timestamp partitionTs) throws SQLException{
		 // The UTC setter forwards to the local setter, so the timestamp is stored as given and is
		 // not converted.
		 setPartitionTsLocal(partitionTs);
	 }

	 @Override
	 public void setPartitionTsLocal(Timestamp partitionTs) throws SQLException{
		 // When the timestamp is null, the database's current local time is used, so the column is
		 // always filled.
		 if(partitionTs == null){
			 partitionTs = getDatabaseTimeLocal();
		 }
		super.setPartitionTsLocal(partitionTs);

	 }
	 
}
