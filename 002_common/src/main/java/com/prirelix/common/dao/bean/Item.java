/*
 * Data-access bean for the item table that adds custom selects, a PL/SQL insert returning the
 * generated id, and targeted updates on top of the inherited row accessors. Select methods load
 * rows into the inherited result cursor and return what the query helper reports, so callers move
 * with next() and then use the getters; getOrgId and selectTotalAmountWhereBundleIdTypeNoStatus
 * step the cursor themselves. Lookup ids are resolved either through LookupUtil in Java or by
 * subqueries on the lookup table in SQL. insertItem writes amount into both AMOUNT and
 * AMOUNT_BEFORE_ADJ, and selectItemWithAdjustedAmount relies on that pair to find items whose
 * amount was later changed.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractItem;
import com.prirelix.common.dao.util.NCBStoredProcRunner;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.ModelConstantsUtil;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.micr.MicrTranslator;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class Item extends AbstractItem {
  // ////////////////////////////////////////////////////////////////////////////
  // Constructors
  // ////////////////////////////////////////////////////////////////////////////
 
  public Item() {
    super();
  }

  public Item(long id) throws SQLException {
    super(id);
  }

  public Item(Transaction tran) throws SQLException {
    super(tran);
  }

  // //////////////////////////////////////////////////////////////////////////
  // Public Methods
  // //////////////////////////////////////////////////////////////////////////

  @Override
  public void setIncomingBundleId(long incomingBundleId) throws SQLException {
    // Moving an item into a bundle also stamps its received time with the current UTC time, before
    // the bundle id column is updated.
    setReceivedTsUTC(getCurrentTimeStampUTC());
    updateLong("incoming_bundle_id", incomingBundleId);
  }

  @Override
  public void setStatusReasonLookupId(int statusReasonLookupId) throws SQLException {
    // Zero stands for no reason and is stored as SQL NULL rather than as a lookup id of 0.
    if (statusReasonLookupId == 0) {
      updateNull("status_reason_lookup_id");
    }
    else {
      super.setStatusReasonLookupId(statusReasonLookupId);
    }
  }

  // //////////////////////////////////////////////////////////////////////////
  // Custom Selects
  // //////////////////////////////////////////////////////////////////////////

  public int selectWhereBundleIdAndItemType(long bundleId, String itemType) throws SQLException {
    String bundleIdStr = Long.toString(bundleId);
    // The item type is given as a lookup value string and resolved to its id by a subquery on
    // lookup rows of type ITEM_TYPE.
    String sql =
        "SELECT " + getColumns() + " "
            + "FROM item "
            + "WHERE incoming_bundle_id = ? "
            + "AND item_type_lookup_id = (SELECT lookup_id  "
            + "FROM lookup WHERE lookup_type = 'ITEM_TYPE' AND value = ?)";
    return executeQuery(sql, bundleIdStr, itemType);
  }

  public int selectWhereBundleIdItemTypeIdExistReadyOnly(long bundleId, int itemTypeId)
      throws SQLException {
    String bundleIdStr = Long.toString(bundleId);
    // ROWNUM = 1 stops at the first match, so this works as an existence check for an item of the
    // given type in the bundle.
    String sql =
        "SELECT " + getColumns() + " " + "FROM item " + "WHERE incoming_bundle_id = ?" + " AND item_type_lookup_id = ?" + " AND ROWNUM = 1";
    return executeQueryReadOnly(sql, bundleId, itemTypeId);
  }

  public double selectTotalAmountWhereBundleIdTypeNoStatus(long bundleId, long itemTypeId, long noStatusId)
      throws SQLException {
    double totalAmount = 0;
    String bundleIdStr = Long.toString(bundleId);
    // GROUP BY incoming_bundle_id turns a bundle with no matching items into no row at all, rather
    // than a row holding a NULL sum.
    String sql =
        "SELECT SUM(AMOUNT) FROM item "
            + "WHERE incoming_bundle_id = ? AND item_type_lookup_id = ? AND status_lookup_id != ? GROUP BY incoming_bundle_id";
    // When a row comes back, the cursor is advanced onto it and the sum is read from column 1;
    // otherwise the method returns 0.
    if(executeQuery(sql, bundleIdStr, String.valueOf(itemTypeId), String.valueOf(noStatusId))>0){
	    next();
	    totalAmount = getResultSet().getDouble(1);
    }
    return totalAmount;
  }
  
  public int selectWhereItemId(String itemId) throws SQLException {
    String sql =
        "SELECT " + getColumns() + " "
            + "FROM item "
            + "WHERE item_id = ? ";
    return executeQuery(sql, itemId);
  }

  public int selectWhereBundleId(long bundleId) throws SQLException {
    return selectWhereLong("incoming_bundle_id", bundleId);
  }

  public int getOrgId(String itemId) throws SQLException{
      // Joins the item to its bundle through incoming_bundle_id, because the organisation id is
      // held on the bundle row.
      String sql = "SELECT ORG_ID, IMAGE_FORMAT_LOOKUP_ID FROM item a, bundle b " + 
    		  " WHERE a.item_id = ? " + 
    		  " AND a.INCOMING_BUNDLE_ID = b.bundle_id";
      executeQueryReadOnly(sql,itemId);
      int orgId = -1;
      // The count returned by the query is ignored and the cursor is read directly; -1 is returned
      // when the item id matches no row.
      if (m_rs.next()) {
    	  orgId = getInt("ORG_ID");
      }    	  
      return orgId;
  }
  
  public int selectWhereBundleIdReadOnly(long bundleId) throws SQLException {
    return selectWhereLongReadOnly("incoming_bundle_id", bundleId);
  }

  public void setImageFormatLookupIdNull() throws SQLException {
    updateNull("image_format_lookup_id");
  }

  public long insertItem(com.prirelix.common.model.Item item, MicrTranslator translator, long bundleId)
      throws Exception {

    CallableStatement cstmt = null;

    long itemId = -1;
    // Any field that contains this character, either before or after translation, is treated as
    // unreadable and stored as null.
    char unknownChar = translator.getTransBinding().getUnknownMicrChar();

    try {
      // Insert or throw exception
      StringBuffer sb = new StringBuffer(1000);
      sb.append("BEGIN INSERT into item (ITEM_ID, SEQUENCE, INCOMING_BUNDLE_ID, ");
      sb.append("AUX_ON_US, EPC, PAYOR_BANK_RT, BANK_ON_US, AMOUNT, MICR_LINE, MICR_REPAIR, ");
      sb.append("DOCUMENTATION_TYPE, RETURN_ACCEPTANCE, BOFD_INDICATOR, GUID, ITEM_TYPE_LOOKUP_ID, ");
      sb.append("ARCHIVE_TYPE, ENDORSEMENT_CHAIN, ADJUSTMENT, STATUS_LOOKUP_ID, ");
      sb.append("ITEM_REMARKS, IS_ACH_OPT_OUT, ");       
      sb.append("IMAGE_FORMAT_LOOKUP_ID, RECEIVED_TS,AMOUNT_BEFORE_ADJ,PAYOR_NAME,ACCOUNT_NUMBER,CHECK_NUMBER) ");
      // Nine placeholders precede the fixed literals, and the values map by position: the first ?
      // is INCOMING_BUNDLE_ID, the eighth ? fills GUID, and the literals 'F', 'F', 'A', 'Y' fill
      // MICR_REPAIR through BOFD_INDICATOR.
      sb.append("VALUES (ITEM_ID.NEXTVAL, 1, ?, ?, ?, ?, ?, ?, ?, 'F', 'F', 'A', 'Y', ?, ?, ");
      sb.append("'A', 'A', 'A', ?, ?, ?, ?, SYS_EXTRACT_UTC(systimestamp), ?,?,?,?) ");
      sb.append("RETURNING ITEM_ID INTO ?; END;");
      cstmt = getConnection().prepareCall(sb.toString());
          
      cstmt.setLong(1, bundleId);

      // Aux-on-us is dropped when it is missing, contains the unknown character, or is longer than
      // 20 characters; otherwise every slash becomes the letter O before translation.
      String aux = translator.translate((item.getAuxOnUs() == null || item.getAuxOnUs().indexOf(
          unknownChar) != -1 || item.getAuxOnUs().length() > 20) ? null : item.getAuxOnUs().replaceAll("/",
          "O")); // remove any slashes in the AuxOnUs
      if (aux != null && aux.indexOf(unknownChar) != -1) { // make sure translated does not have unknown
        aux = null;
      }
      cstmt.setString(2, aux);

      // EPC is kept only when it is present, at most 2 characters long and free of the unknown
      // character; it is not translated.
      String epc = (item.getEpc() == null || item.getEpc().length() > 2 || item.getEpc().indexOf(
          unknownChar) != -1) ? null : item.getEpc();
      cstmt.setString(3, epc);

      cstmt.setString(4, item.getRouteTransit());

      // Replace any slashes in the bankOnUs
      String bank = translator.translate((item.getBankOnUs() == null || item.getBankOnUs().length() > 20 || item.getBankOnUs().indexOf(unknownChar) != -1) ? null : item.getBankOnUs().replaceAll("/","O"));
      if (bank != null && bank.indexOf(unknownChar) != -1) { // make sure translated does not have unknown
        bank = null;
      }
      cstmt.setString(5, bank);

      cstmt.setDouble(6, item.getAmount());

      String micr = item.getMicr();
      // MICR is trimmed and then cut to its first 65 characters, so a 70-character line keeps
      // characters 0 to 64.
      if (micr != null) {
        micr = micr.trim();
        if (micr.length() > 65) {
          micr = micr.substring(0, 65);
        }
      }
      cstmt.setString(7, translator.translate(micr));

      // GUID is built as bundleId times 1,000,000,000 plus the item number; for example, bundle 42
      // and item 7 give 42000000007. Values stay distinct across bundles only while the item
      // number is below 1,000,000,000.
      cstmt.setLong(8, item.getRfbItemNbr() + (bundleId * 1000000000));

      cstmt.setInt(9, ModelConstantsUtil.getItemTypeLookupId(item.getType()));

      // A model status of "RDY" is stored as the DR-ACCEPT item status; every other status goes to
      // RFB-REVIEW.
      if(item.getStatus().equals("RDY")) {
    	  cstmt.setInt(10, LookupUtil.getLookupData("ITEM_STATUS", "DR-ACCEPT").getId());
      }
      else {
    	  cstmt.setInt(10, LookupUtil.getLookupData("ITEM_STATUS", "RFB-REVIEW").getId());
      }
  
      cstmt.setString(11, item.getRemarks());

      cstmt.setString(12, (item.isAchOptOut() ? "T" : "F"));

      // Uses the item's own image code when present, else a fixed format for types other than
      // CREDIT; a credit gets no image format.
      if (item.getImageCode() != null) {
        cstmt.setInt(13, LookupUtil.getLookupData("IMAGE_FORMAT", item.getImageCode().toString()).getId());
      }
      else if (item.getType() != com.prirelix.common.model.Item.CREDIT) {
        cstmt.setInt(13, LookupUtil.getLookupData("IMAGE_FORMAT", "1011011011010000000").getId());
      }
      else {
        cstmt.setNull(13, java.sql.Types.INTEGER);
      }
      
      // Amount is also saved as AMOUNT_BEFORE_ADJ, so the two columns start out equal and
      // selectItemWithAdjustedAmount only finds items changed afterwards.
      cstmt.setDouble(14, item.getAmount());
      
      cstmt.setString(15, item.getPayerName());

      cstmt.setString(16, item.getAccountNumber());
      
      cstmt.setString(17, item.getCheckNumber());
            
      // Parameter 18 is the RETURNING target that receives the ITEM_ID produced by the sequence.
      cstmt.registerOutParameter(18, java.sql.Types.BIGINT);
      cstmt.execute();
      itemId = cstmt.getLong(18);
    } finally {
      if (cstmt != null) {
        cstmt.close();
      }
    }

    return itemId;
  }

  public int selectWhereBundleIdEitherItemTypeOnlyOneReadOnly(long bundleId, int itemTypeId,
      int itemTypeIdTwo) throws SQLException {
    // ROWNUM <= 1 returns at most one item that has either of the two types, which is enough to
    // tell whether such an item exists in the bundle.
    String sql =
        "SELECT * FROM item "
            + "WHERE incoming_bundle_id = ? AND (item_type_lookup_id = ? OR item_type_lookup_id = ?) AND ROWNUM <= 1";
    return executeQueryReadOnly(sql, bundleId, itemTypeId, itemTypeIdTwo);
  }
  
  public int selectReviewItemsReadOnly(long bundleId, int reviewStatusId) throws SQLException{
    String sql = "SELECT * FROM item WHERE incoming_bundle_id = ? AND status_lookup_id = ?";
	return executeQueryReadOnly(sql, bundleId, reviewStatusId);
  }
      
  public int selectItemWithAdjustedAmount(long bundleId) throws SQLException {	  
    // This finds items whose amount no longer equals the value copied into amount_before_adj at
    // insert, for example after updatePIItemData has changed the amount.
    String sql = "SELECT * FROM item WHERE incoming_bundle_id = ?  AND amount!=amount_before_adj";
    return executeQueryReadOnly(sql, bundleId);
  }
   
  public int updatePIItemData(String aux, String epc, String rt, String bank, double amt, String micr, String remarks, long statusLookupId, long statusReasonLookupId, String rejectReason, long itemId, String accNum, String chkNum)
      throws SQLException {

    // This update does not touch amount_before_adj, so a new amount shows up as an adjustment.
    String updateSql =
        "Update Item Set aux_on_us = ?, epc = ?, payor_bank_rt = ?, bank_on_us = ?, " + "amount = ?, micr_line = ?, item_remarks = ?, " + " status_lookup_id = ?, status_reason_lookup_id = ?, reject_status_reason = ?, " + "account_number = ?,check_number= ? where item_id = ?";

    
    // The arguments are passed in placeholder order, with accNum and chkNum before itemId because
    // item_id is the last placeholder in the WHERE clause.
    return executeUpdate(updateSql, aux,epc,rt,bank,amt,micr, remarks, statusLookupId, statusReasonLookupId, rejectReason, accNum, chkNum, itemId);  
  }
  
  
  /**
   * Select items from 'item' table for which an item is currently in review having itemNbr same as given ItemNbr
   */
  public int selectItemForItemNbr(long itemNbr, String customerRefNo, long accountId)
      throws SQLException {
    StringBuilder strBuilder = new StringBuilder();

    strBuilder.append("SELECT i.* FROM item i, item_review ir, bundle b WHERE");
    // match by item number when given, otherwise by customer reference number
	if (itemNbr > 0) {
		strBuilder.append(" ir.item_nbr = " + itemNbr);
	} else {
		strBuilder.append(" i.customer_reference_no = ?");
	}
    strBuilder
        .append(" AND b.account_id = ? AND i.item_id = ir.item_id AND ir.bundle_id = b.bundle_id");

    if (itemNbr > 0) {
      return executeQueryReadOnly(strBuilder.toString(), accountId);
    }
    // This path binds customerRefNo first and accountId second, matching placeholder order;
    // String.valueOf turns a null reference into the text "null".
    return executeQueryReadOnly(strBuilder.toString(), String.valueOf(customerRefNo), accountId);
  }
  
  public void updateImageFormat(long itemId) throws SQLException {
	PreparedStatement ps = null;
    // The format id is looked up by the display value 'Black and White (TIFF)'; if no lookup row
    // matches, the subquery yields NULL and the column is cleared.
    String sql = "update item set image_format_lookup_id = " + 
    		"(select lookup_id from lookup where lookup_type = 'IMAGE_FORMAT' and display_value = 'Black and White (TIFF)') " +
    		"where item_id = ?";
    // The statement is closed by this method once the update has run.
    ps = getConnection().prepareStatement(sql);
    try {
      ps.setLong(1, itemId);
      ps.executeUpdate();
    } finally {
      ps.close();
    }
  }
  
  public void updateItemStatus(long itemId) throws SQLException {
	PreparedStatement ps = null;
    // The status id is resolved by display value 'Review' inside the statement, so no lookup call
    // is needed in Java.
    String sql = "update item set status_lookup_id = " + 
    		"(select lookup_id from lookup where lookup_type = 'ITEM_STATUS' and display_value = 'Review') " +
    		"where item_id = ?";
    ps = getConnection().prepareStatement(sql);
    try {
      ps.setLong(1, itemId);
      ps.executeUpdate();
    } finally {
      ps.close();
    }
  }
  
  public void updateSpecialItemCodeId(int specialItemCodeId, long itemId) throws SQLException {
	PreparedStatement ps = null;
	String sql = null;
	// A code id of 0 means no special code and clears the column, which is why this branch binds
	// only the item id.
	if(specialItemCodeId == 0) {
		sql = "update item set special_item_code_id = null where item_id = ?";
	    ps = getConnection().prepareStatement(sql);
	    ps.setLong(1, itemId);
	} else {
	    sql = "update item set special_item_code_id = ? where item_id = ?";
	    ps = getConnection().prepareStatement(sql);
	    ps.setInt(1, specialItemCodeId);
	    ps.setLong(2, itemId);
	}
    try {
      ps.executeUpdate();
    } finally {
      ps.close();
    }
  }
  
  public void insertDepositReviewMessage(String messageType, long itemId) throws SQLException {
    // This ensures m_conn is set up before it is handed to the runner.
    checkConnection();
    // The runner is created for two parameters, which are bound in order as the message type and
    // then the item id.
    NCBStoredProcRunner runner = new NCBStoredProcRunner(m_conn, 2 , "INS_PKG.Sp_deposit_review_message");

    runner.setString(1, messageType);
    runner.setLong(2, itemId);
    runner.execute();
  }
}
