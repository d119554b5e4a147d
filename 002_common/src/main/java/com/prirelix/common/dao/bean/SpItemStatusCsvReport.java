/*
 * Extends the item status CSV report procedure with derived amount columns and per-item custom and
 * payment data. getAmount takes the first positive value among the edited encoded, scanned
 * encoded, edited courtesy and scanned courtesy amounts, and getAdjustmentAmount subtracts it from
 * the item amount. The custom and payment getters rebuild a per-deposit map from CustomPaymentVw
 * whenever the current row's bundle id differs from the last one loaded, then look up the current
 * item id in it. Category id lists come from FIELD_CATEGORY lookups and are cached in static
 * fields.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpItemStatusCsvReport;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * DAO class for the item status CSV report stored procedure, which pulls
 * deposit items by status for export.
 *
 * */
public class SpItemStatusCsvReport extends AbstractSpItemStatusCsvReport
    implements StoredProcedureInterface {
  /**
   * Category id lists shared by all instances and built on the first map load.
   */
  private static String categoryCustomInList = null;
  private static String categoryPaymentInList = null;
  /**
   * -1 means no deposit is loaded yet, which forces the first getter call to build the map.
   */
  private long bundleId = -1;
  private HashMap depositCustomMap = null;

  public SpItemStatusCsvReport() {
    super();
  }

  public SpItemStatusCsvReport(Transaction tran) throws SQLException {
    super(tran);
  }

  /**
   * A source counts only if it parses to a positive number; blank or unparseable text and zero
   * fall through to the next source, and 0.0 results when none is positive.
   */
  public String getAmount() throws SQLException {

    double amount = 0.00;

    try {
      String tmpEditedEncodedAmt = getEditedEncodedAmt();
      if (tmpEditedEncodedAmt != null
          && tmpEditedEncodedAmt.trim().length() > 0) {
        amount = Double.valueOf(tmpEditedEncodedAmt.trim());
      } else {
        amount = 0.00;
      }

    } catch (Exception e) {
      amount = 0.00;
    }

    if (amount <= 0.00) {
      try {
        // Encoded amounts carry implied cents and are converted before parsing; a null value makes
        // valueOf throw, which falls through to the next source.
        amount = Double.valueOf(formatEncodedAmt(getScannedEncodedAmt()));
      } catch (Exception e) {
        amount = 0.00;
      }

      if (amount <= 0.00) {
        try {
          amount = Double.valueOf(getEditedCourtesyAmt());
        } catch (Exception e) {
          amount = 0.00;
        }

        if (amount <= 0.00) {
          try {
            amount = Double.valueOf(getScannedCourtesyAmt());
          } catch (Exception e) {
            amount = 0.00;
          }
        }
      }
    }

    // Returned in Double.toString form, so 18 becomes "18.0" rather than "18.00".
    return (new Double(amount)).toString();
  }

  public String getAdjustmentAmount() throws SQLException {
    // Item amount minus the chosen amount; an item amount of 20 and a chosen amount of 18 give
    // "2.0".
    return (new Double(new Double(getItemAmount()).doubleValue()
        - new Double(getAmount()).doubleValue())).toString();
  }

  public String getScannedAmount() throws SQLException {
    return formatEncodedAmt(getScannedEncodedAmt());
  }

  /**
   * Bean to get 'Payment Data' and 'Custom Data' by all items belonging to the
   * deposit.
   */
  private HashMap getCustomPaymentHashMap() throws SQLException {

    // Only the payment list is checked because both lists are always set together here.
    if (categoryPaymentInList == null) {
      categoryCustomInList = categoryLookupIdsForDisplayValue("Custom Data");

      categoryPaymentInList = categoryLookupIdsForDisplayValue("Payment data");
    }

    HashMap resultMap = new HashMap();

    HashMap itemCustomPaymentMap = new HashMap();
    HashMap itemCustomMap = new HashMap();
    HashMap itemPaymentMap = new HashMap();
    CustomPaymentVw custom = null;
    try {

      custom = new CustomPaymentVw();

      custom.selectWhereDepositId(this.bundleId);

      long preItemId = -1;
      while (custom.next()) {

        if (preItemId != -1 && preItemId != custom.getItemId()) {
          itemCustomPaymentMap.put("Custom", itemCustomMap);
          itemCustomPaymentMap.put("Payment", itemPaymentMap);
          resultMap.put(Long.toString(preItemId), itemCustomPaymentMap);

          itemCustomPaymentMap = new HashMap();
          itemCustomMap = new HashMap();
          itemPaymentMap = new HashMap();
        }

        preItemId = custom.getItemId();

        // Slot 0 holds the value and slot 1 the row number.
        String valueRowNum[] = new String[2];
        valueRowNum[0] = custom.getValue();
        valueRowNum[1] = Integer.toString(custom.getRowNumber());
        String categoryId = Integer.toString(custom.getCategoryLookupId());

        if (categoryCustomInList.indexOf(categoryId) >= 0) {
          // Custom values are keyed by field id as a Long, so callers must look them up with Long
          // keys.
          itemCustomMap.put(new Long(custom.getCfId()), valueRowNum);
        } else if (categoryPaymentInList.indexOf(categoryId) >= 0) {
          // Payment keys join the field id text and row number, so field 7 on rows 1 and 2 keys as
          // "71" and "72".
          itemPaymentMap.put(Integer.toString(custom.getCfId())
              + valueRowNum[1], valueRowNum);
        }
      }

      // Stores the last item, which never sees a change of id in the loop; with no rows the map
      // stays empty.
      if (preItemId != -1) {
        itemCustomPaymentMap.put("Custom", itemCustomMap);
        itemCustomPaymentMap.put("Payment", itemPaymentMap);
        resultMap.put(Long.toString(preItemId), itemCustomPaymentMap);
      }
    } finally {
      if (custom != null) {
        custom.close();
      }
    }

    return resultMap;
  }

  /**
   * Method to return Custom Field HashMap of an Item
   */
  public HashMap getCustomFieldHashMap() throws SQLException {
    // Reloads only when the current row's bundle id differs from the cached one, so consecutive
    // rows of one deposit share a single load.
    if (this.bundleId != getBundleId()) {
      this.bundleId = getBundleId();
      this.depositCustomMap = this.getCustomPaymentHashMap();
    }

    HashMap customMap = new HashMap();

    // Map keys come from Long.toString, so the item id text is trimmed to match them.
    HashMap itemCustomPayment = (HashMap) this.depositCustomMap.get(getItemId()
        .trim());
    if (itemCustomPayment != null && itemCustomPayment.get("Custom") != null) {
      customMap = (HashMap) itemCustomPayment.get("Custom");
    }
    return customMap;
  }

  /**
   * Method to return Payment Data HashMap of an Item
   */
  public HashMap getPaymentDataHashMap() throws SQLException {
    if (this.bundleId != getBundleId()) {
      this.bundleId = getBundleId();
      this.depositCustomMap = this.getCustomPaymentHashMap();
    }

    HashMap paymentMap = new HashMap();

    HashMap itemCustomPayment = (HashMap) this.depositCustomMap.get(getItemId()
        .trim());
    if (itemCustomPayment != null && itemCustomPayment.get("Payment") != null) {
      paymentMap = (HashMap) itemCustomPayment.get("Payment");
    }
    return paymentMap;
  }

  /**
   * Joins matching FIELD_CATEGORY ids as "(3, 14)", or "()" when none match.
   */
  private String categoryLookupIdsForDisplayValue(String displayVal) {
    Map m = LookupUtil.getMap("FIELD_CATEGORY");
    Iterator list = m.keySet().iterator();

    StringBuffer categoryInList = new StringBuffer("(");
    boolean isFirst = true;
    while (list.hasNext()) {
      LookupData data = (LookupData) m.get(list.next());

      if (data.getDisplayValue().equalsIgnoreCase(displayVal)) {
        if (isFirst) {
          isFirst = false;
        } else {
          categoryInList.append(", ");
        }
        categoryInList.append(data.getId());
      }
    }

    categoryInList.append(")");

    return categoryInList.toString();
  }

  /**
   * Method to format amount.
   *
   * @param encodedAmt
   * @return Formatted amount. Example amount formatted from "0000001800" to
   *         "18.00"
   */
  public static String formatEncodedAmt(String encodedAmt) {

    // Null or blank input is returned unchanged.
    if (encodedAmt == null || encodedAmt.trim().equals("")) {
      return encodedAmt;
    } else {

      encodedAmt = encodedAmt.trim();
      // Left-pads to two characters, so "5" becomes "05" and then ".05".
      while (encodedAmt.length() < 2) {
        encodedAmt = "0" + encodedAmt;
      }

      if (encodedAmt.indexOf('.') == -1) {
        // Without a decimal point the last two digits are taken as cents; input that already has a
        // point is only reformatted.
        encodedAmt = encodedAmt.substring(0, encodedAmt.length() - 2) + "."
            + encodedAmt.substring(encodedAmt.length() - 2);
      }

      try {
        // Forces exactly two decimals, so "18.5" gives "18.50"; unparseable text is returned as
        // prepared so far.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(Double.parseDouble(encodedAmt));
      } catch (Exception e) {
        return encodedAmt;
      }
    }

  }

}
