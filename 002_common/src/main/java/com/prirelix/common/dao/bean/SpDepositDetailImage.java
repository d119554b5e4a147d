/*
 * Adds one getter to the parent's stored-procedure result: it reads the "binary_image" column as a
 * byte array through the parent's getBlobBytes. The request, row stepping and every other column
 * come from the parent.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpDepositDetailImage;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

/**
 * @see com.prirelix.common.dao.abstractbean.AbstractSpDepositDetailImage
 */
public class SpDepositDetailImage extends AbstractSpDepositDetailImage implements StoredProcedureInterface {

	/**
	 * Constructor for SpDepositDetailImage
	*/
	public SpDepositDetailImage() {
		super();
	}

	public SpDepositDetailImage(Transaction tran) throws java.sql.SQLException {
		super(tran);
	}
	
	public byte [] getBinaryImageBytes() throws SQLException {
		return getBlobBytes("binary_image");		
	}

}
