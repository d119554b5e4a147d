/*
 * Exposes the binary_image column of the dummy_image table as a java.sql.Blob, read with getBlob
 * and written with updateBlob on the inherited AccessDao row; no key column is named.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.Blob;
import java.sql.SQLException;

public class AbstractDummyImage extends AccessDao {

	public AbstractDummyImage() {
		super("dummy_image", "");
	}

	public AbstractDummyImage(Transaction tran) throws SQLException {
		super("dummy_image", "", tran);
	}

	/* Attributes */

	public Blob getBinaryImage() throws SQLException {
		return getBlob("binary_image");
	}
	public void setBinaryImage(Blob binaryImage) throws SQLException {
		updateBlob("binary_image", binaryImage);
	}



}
