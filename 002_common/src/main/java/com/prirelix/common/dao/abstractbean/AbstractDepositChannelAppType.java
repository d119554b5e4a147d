/*
 * Maps deposit_channel_app_type onto typed accessors built on AccessDao, keyed by
 * deposit_channel_app_type_id. Its key is read and written as a long, unlike the int keys of
 * several neighboring beans. Two accessors have Java names that differ from their columns: the app
 * type pair uses app_type_lookup_id and the deposit channel pair uses deposit_channel_lookup_id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractDepositChannelAppType extends AccessDao {

	public AbstractDepositChannelAppType() {
		super("deposit_channel_app_type","deposit_channel_app_type_id");
	}

	
	public AbstractDepositChannelAppType(Transaction tran) throws SQLException {
		super("deposit_channel_app_type","deposit_channel_app_type_id", tran);
	}
	
	
	public AbstractDepositChannelAppType(long currentRowVal) throws SQLException {
		super("deposit_channel_app_type","deposit_channel_app_type_id", currentRowVal);
	}
	
	
	public long getDepositChannelAppTypeId() throws SQLException {
		return getLong("deposit_channel_app_type_id");
	}
	
	public void setDepositChannelAppTypeId(long depositChannelAppTypeId) throws SQLException {
		updateLong("deposit_channel_app_type_id", depositChannelAppTypeId);
	}
	
	/**
	 * The accessor is named for an app type id, but it reads and writes the app_type_lookup_id
	 * column; searches by column name must use that name.
	 */
	public int getAppTypeId() throws SQLException {
		return getInt("app_type_lookup_id");
	}
	
	public void setAppTypeId(int appTypeId) throws SQLException {
		updateInt("app_type_lookup_id", appTypeId);
	}
	
	/**
	 * The accessor is named for a deposit channel id, but it maps to the deposit_channel_lookup_id
	 * column.
	 */
	public int getDepositChannelId() throws SQLException {
		return getInt("deposit_channel_lookup_id");
	}
	
	public void setDepositChannelId(int depositChannelId) throws SQLException {
		updateInt("deposit_channel_lookup_id", depositChannelId);
	}	
	
}
