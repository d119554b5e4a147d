/*
 * Keeps one placeholder image in DUMMY_IMAGE. insertDummyImage adds a row with an empty BLOB and
 * then writes the bytes through the returned locator. isDummyImageExist reports whether the table
 * has any row.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDummyImage;
import com.prirelix.common.dao.util.Transaction;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

/*
 * DummyImage.java
 */

public class DummyImage extends AbstractDummyImage {
    // --------------------------------------------------------
    // Constructors
    // --------------------------------------------------------

    /** Default constructor */
    public DummyImage() {
    }
    

    public DummyImage(Transaction tran) throws SQLException {
        super(tran);
    }

    public void insertDummyImage(byte[] imgBytes) throws SQLException {
      CallableStatement cstmt = null;

      try {

        // The row is created with EMPTY_BLOB() and its locator is returned into output 1, so the
        // bytes can be written after the insert.
        String query = "BEGIN " +
                "INSERT INTO DUMMY_IMAGE( BINARY_IMAGE ) " +
                "VALUES(EMPTY_BLOB()) returning BINARY_IMAGE into ?; END;";
        cstmt = getConnection().prepareCall(query);
        cstmt.registerOutParameter(1, Types.BLOB);
        cstmt.execute();
        
        Blob myblob_data = cstmt.getBlob(1);
        // BLOB positions start at 1, so the bytes are written from the start of the value.
        myblob_data.setBytes(1, imgBytes);
      } finally {
        if (cstmt != null)
            cstmt.close();
      }

    }

    public boolean isDummyImageExist() throws SQLException {
        boolean bDummyImageExist = true;

        String sql = "SELECT BINARY_IMAGE FROM DUMMY_IMAGE";
                    
        // Any row counts, whatever its image holds.
        bDummyImageExist = executeQueryReadOnly(sql)>0;

        return bDummyImageExist;
    }
}
