/*
 * Runs the expanded deposit detail stored procedure and, once it succeeds, loads every custom and
 * payment data value for the deposit's items from CustomPaymentVw into one map keyed by item id.
 * The two overridden setters record the formatting flag and bundle id before passing them to the
 * parent, so both must be set before executeRequest builds the map. Each item's rows are split
 * into "Custom" and "Payment" sub-maps, using FIELD_CATEGORY lookup id lists that are cached in
 * static fields on first use. The two public getters then return the sub-maps for the parent's
 * current item id.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpExpandedDepositDetail;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.model.StoredProcedureInterface;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;
import com.prirelix.core.logging.NDLogger;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class SpExpandedDepositDetail extends
    AbstractSpExpandedDepositDetail implements StoredProcedureInterface {
  private static NDLogger logger = NDLogger
      .getLog(SpExpandedDepositDetail.class);

  /**
   * Parenthesised category id lists and the currency data type id, shared by all instances and
   * filled on the first map build; -1 means they are not loaded yet.
   */
  private static String categoryCustomInList = null;
  private static String categoryPaymentInList = null;
  private static int currencyDataTypeLookupId = -1;

  /**
   * Set only through setPIsFormatted; when true, currency values in the map are shown in US
   * currency format.
   */
  private boolean isFormatted = false;
  private static final Locale locale = Locale.US;

  /**
   * Deposit id used to select the custom payment rows; set through setPBundleId.
   */
  private long bundleId;
  /**
   * Item id text mapped to a map holding "Custom" and "Payment" sub-maps; null until
   * executeRequest succeeds.
   */
  private HashMap depositCustomMap = null;

  public SpExpandedDepositDetail() {
    super();
  }

  public SpExpandedDepositDetail(Transaction tran) throws SQLException {
    super(tran);
  }

  @Override
  public boolean executeRequest() {

    try {
      boolean executed = super.executeRequest();
      if (executed) {
        // The map is built only after the procedure has run; a SQLException while building it is
        // logged and turns the whole result into false.
        depositCustomMap = this.getCustomPaymentHashMap();
      }
      return executed;
    } catch (SQLException e) {
      logger.error("Expand Deposit Detail report error.", e);
      return false;
    }
  }

  @Override
  public void createRequest() throws SQLException {
    super.createRequest();
  }

  @Override
  public void setPIsFormatted(String pIsFormatted) throws SQLException {

    // Only "T" or "true", in any letter case, turn formatting on; any other value turns it off,
    // and a null value throws NullPointerException here.
    if (pIsFormatted.equalsIgnoreCase("T")
        || pIsFormatted.equalsIgnoreCase("true"))
      this.isFormatted = true;
    else
      this.isFormatted = false;

    super.setPIsFormatted(pIsFormatted);
  }

  @Override
  public void setPBundleId(long pBundleId) throws SQLException {
    this.bundleId = pBundleId;

    super.setPBundleId(pBundleId);
  }

  private HashMap getCustomPaymentHashMap() throws SQLException {

    // The first call on any instance loads the category lists and the currency id; later calls
    // reuse them.
    if (this.currencyDataTypeLookupId == -1) {
      this.categoryCustomInList = this
          .categoryLookupIdsForDisplayValue("Custom Data");
      this.categoryPaymentInList = this
          .categoryLookupIdsForDisplayValue("Payment data");
      this.currencyDataTypeLookupId = LookupUtil.getLookupData("DATA_TYPE",
          "Currency").getId();
    }

    HashMap resultMap = new HashMap();

    HashMap itemCustomPaymentMap = new HashMap();
    HashMap itemCustomMap = new HashMap();
    HashMap itemPaymentMap = new HashMap();
    CustomPaymentVw custom = null;
    try {

      custom = new CustomPaymentVw();
      custom.selectWhereDepositId(this.bundleId);
      // Per-item counters giving each value its position within its category; reset whenever the
      // item id changes.
      int customOrderPerItem = 0;
      int paymentOrderPerItem = 0;
      long preItemId = -1;
      while (custom.next()) {

        // This relies on each item's rows arriving together: on a change of id the finished item
        // is stored under the previous id and fresh maps are started.
        if (preItemId != -1 && preItemId != custom.getItemId()) {
          itemCustomPaymentMap.put("Custom", itemCustomMap);
          itemCustomPaymentMap.put("Payment", itemPaymentMap);
          resultMap.put(Long.toString(preItemId), itemCustomPaymentMap);

          itemCustomPaymentMap = new HashMap();
          itemCustomMap = new HashMap();
          itemPaymentMap = new HashMap();

          customOrderPerItem = 0;
          paymentOrderPerItem = 0;
        }

        preItemId = custom.getItemId();

        // Slot 0 holds the name, 1 the value, 2 the row number and 3 the order within its category
        // for the item.
        String valueRowNum[] = new String[4];
        valueRowNum[0] = custom.getName();
        if (this.isFormatted
            && custom.getDatatypeLookupId() == this.currencyDataTypeLookupId) {
          // Only currency fields are reformatted, and only when formatting was requested; a value
          // such as "18" becomes "$18.00" in US format, and a non-numeric value is kept as it is.
          try {
            valueRowNum[1] = NumberFormat.getCurrencyInstance(locale).format(
                Double.parseDouble(custom.getValue()));
          } catch (NumberFormatException e) {
            valueRowNum[1] = custom.getValue();
          }
        } else {
          valueRowNum[1] = custom.getValue();
        }

        valueRowNum[2] = Integer.toString(custom.getRowNumber());

        String categoryId = Integer.toString(custom.getCategoryLookupId());
        // A whole-id match on a list like "(3, 14)", so id "4" does not match "14".
        if (isInList(this.categoryCustomInList, categoryId)) {
          valueRowNum[3] = Integer.toString(customOrderPerItem);
          customOrderPerItem++;

          // Custom values are keyed by name alone, so a later row with the same name replaces the
          // earlier one.
          itemCustomMap.put(custom.getName(), valueRowNum);

        } else if (isInList(this.categoryPaymentInList, categoryId)) {
          valueRowNum[3] = Integer.toString(paymentOrderPerItem);
          paymentOrderPerItem++;

          // Payment values are keyed by name plus row number, so repeated rows of one field stay
          // apart; name "Check" on row 2 gives key "Check2".
          itemPaymentMap.put(custom.getName() + valueRowNum[2], valueRowNum);
        }

      }

      // Stores the last item, which never sees a change of id in the loop; with no rows the result
      // stays empty.
      if (preItemId != -1) {
        itemCustomPaymentMap.put("Custom", itemCustomMap);
        itemCustomPaymentMap.put("Payment", itemPaymentMap);

        resultMap.put(Long.toString(preItemId), itemCustomPaymentMap);
      }
    } finally {
      if (custom != null)
        custom.close();

    }

    return resultMap;
  }

  /**
   * Returns the custom sub-map for the parent's current item id, or an empty map when that item
   * had no rows; depositCustomMap must already be built by executeRequest.
   */
  public HashMap getCustomFieldHashMap() throws SQLException {

    HashMap customMap = new HashMap();
    HashMap itemCustomPayment = (HashMap) this.depositCustomMap.get(Long
        .toString(this.getItemId()));
    if (itemCustomPayment != null && itemCustomPayment.get("Custom") != null)
      customMap = (HashMap) itemCustomPayment.get("Custom");

    return customMap;
  }

  public HashMap getPaymentDataHashMap() throws SQLException {

    HashMap paymentMap = new HashMap();

    HashMap itemCustomPayment = (HashMap) this.depositCustomMap.get(Long
        .toString(this.getItemId()));
    if (itemCustomPayment != null && itemCustomPayment.get("Payment") != null)
      paymentMap = (HashMap) itemCustomPayment.get("Payment");

    return paymentMap;
  }

  /**
   * Joins every FIELD_CATEGORY lookup id whose display value matches, ignoring case, as "(3, 14)"
   * in the map's iteration order; no match gives "()".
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
   * Relies on the "(a, b)" form built above: strips the brackets, then pads both body and id with
   * ", " so only whole entries match; "()" matches nothing.
   */
  private static boolean isInList(String inList, String id) {
    String body = inList.substring(1, inList.length() - 1);
    return (", " + body + ", ").indexOf(", " + id + ", ") >= 0;
  }
}
