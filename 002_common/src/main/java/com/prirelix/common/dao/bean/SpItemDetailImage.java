/*
 * Item detail image procedure bean that adds one getter returning the binary_image column as a
 * byte array through the parent's blob helper.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpItemDetailImage;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;

import java.sql.SQLException;

public class SpItemDetailImage extends AbstractSpItemDetailImage implements
    StoredProcedureInterface {
  public SpItemDetailImage() {
    super();
  }

  public SpItemDetailImage(Transaction tran) throws SQLException {
    super(tran);
  }

  public byte[] getBinaryImageBytes() throws SQLException {
    return this.getBlobBytes("binary_image");
  }
}
