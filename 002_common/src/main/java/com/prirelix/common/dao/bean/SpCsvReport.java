/*
 * Builds, for one deposit bundle at a time, the custom-field and payment-data values of each item,
 * so that CSV report rows can look them up by their item id on top of the stored-procedure request
 * inherited from the parent class. The first lookup for a new bundle id runs two view queries. One
 * query reads item-level values and the other reads deposit-level values, and the results are
 * nested into one map keyed by item id. Later lookups for the same bundle reuse that map. Field
 * categories are told apart by matching lookup ids against two id lists that are built once and
 * shared by all instances.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractSpCsvReport;
import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.features.depositlevelcustomfield.dao.bean.DepositCustomFieldVw;
import com.prirelix.common.model.StoredProcedureInterface;
import com.prirelix.common.util.LookupData;
import com.prirelix.common.util.LookupUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SpCsvReport
    extends
        AbstractSpCsvReport
    implements
        StoredProcedureInterface {
    
    /**
     * Parenthesised, comma-separated list of the field-category lookup ids whose display value is
     * "Custom Data". It is static, so it is built once and then shared across instances.
     */
    private static String categoryCustomInList = null;
    /**
     * List in the same form for "Payment data". A null here is the test that both lists still need
     * building, because both are assigned together.
     */
    private static String categoryPaymentInList = null;
    /**
     * Bundle id that depositCustomMap was built for. Starting at -1 means the first lookup for any
     * other bundle id builds the map.
     */
    private long bundleId = -1;
    /**
     * Cached result of getCustomPaymentHashMap for bundleId: each item id string maps to a map
     * holding "Custom" and "Payment" sub-maps.
     */
    private HashMap depositCustomMap = null;

    /**
     * Constructor for SpCsvReport
     */
    public SpCsvReport() {
        super();
    }

    public SpCsvReport(Transaction tran) throws java.sql.SQLException {
        super(tran);
    }

    /**
     * @see com.prirelix.common.model.StoredProcedureInterface#executeRequest()
     */
    public boolean executeRequest() throws SQLException {
        return super.executeRequest();
    }

    /**
     * @see com.prirelix.common.model.StoredProcedureInterface#createRequest()
     */
    public void createRequest() throws SQLException {
        super.createRequest();
    }

    /**
     * Maps each item id string to a map of two entries. "Custom" maps a Long field id to [value,
     * row number], and "Payment" maps the field id followed by the row number to [value, row
     * number]. Item-level rows are grouped by watching for the item id to change, so this relies
     * on the rows of one item arriving together; a later group with an earlier id replaces that
     * item's entry.
     */
    private HashMap getCustomPaymentHashMap() throws SQLException {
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
            custom.selectWhereDepositId(bundleId);
            // -1 marks that no row has been read yet, so the first row does not flush an empty
            // group.
            long preItemId = -1;
            while (custom.next()) {
                // When the item id changes, the finished group is stored under the previous id and
                // fresh maps are started, so no map is shared between two items.
                if (preItemId != -1 && preItemId != custom.getItemId()) {
                    itemCustomPaymentMap.put("Custom", itemCustomMap);
                    itemCustomPaymentMap.put("Payment", itemPaymentMap);
                    resultMap.put(Long.toString(preItemId), itemCustomPaymentMap);

                    itemCustomPaymentMap = new HashMap();
                    itemCustomMap = new HashMap();
                    itemPaymentMap = new HashMap();
                }
                preItemId = custom.getItemId();
                String[] valueRowNum = new String[2];
                valueRowNum[0] = custom.getValue();
                valueRowNum[1] = Integer.toString(custom.getRowNumber());
                String categoryId = Integer.toString(custom.getCategoryLookupId());
                // The category list looks like "(3, 17)", and ids are matched as whole entries of
                // that list, so for example "1" does not match inside "17".
                if (isInList(categoryCustomInList, categoryId)) {
                    // Keyed by field id alone, so a later row for the same field of the same item
                    // replaces an earlier one.
                    itemCustomMap.put(new Long(custom.getCfId()), valueRowNum);
                } else
                if (isInList(categoryPaymentInList, categoryId)) {
                    // Keyed by the field id text joined to the row number, so repeated rows of one
                    // payment field are kept apart; for example, field 12 on row 3 gives the key
                    // "123".
                    itemPaymentMap.put(Integer.toString(custom.getCfId()) + valueRowNum[1], valueRowNum);
                }
            }
            // Flushes the last group, which the loop only stores once a following item id appears.
            // With no rows, nothing is stored.
            if (preItemId != -1) {
                itemCustomPaymentMap.put("Custom", itemCustomMap);
                itemCustomPaymentMap.put("Payment", itemPaymentMap);
                resultMap.put(Long.toString(preItemId), itemCustomPaymentMap);
            }
        } finally {
            if (custom != null)
                custom.close();
        }
          
        DepositCustomFieldVw depositCustom = null;
        Item item = null;
        long creditItemId = -1;
        try {
            // A fresh map keeps deposit-level values out of the last item's custom map, which is
            // already stored in resultMap.
            itemCustomMap = new HashMap();
            depositCustom = new DepositCustomFieldVw();
            depositCustom.selectWhereDepositId(bundleId);
            while (depositCustom.next()) {
                String[] valueRowNum = new String[2];
                valueRowNum[0] = depositCustom.getValue();
                valueRowNum[1] = Integer.toString(depositCustom.getRowNumber());
                String categoryId = Integer.toString(depositCustom.getCategoryLookupId());
                // Only custom-category rows are kept at deposit level; payment categories are
                // ignored here.
                if (isInList(categoryCustomInList, categoryId)) {
                    itemCustomMap.put(new Long(depositCustom.getCfId()), valueRowNum);
                }
            }
            // deposit level custom fields go to the credit item, or to the deposit slip when there is no credit item
            item = new Item();
            LookupData creditItemType = LookupUtil.getLookupData("ITEM_TYPE", "CREDIT");
            item.selectWhereBundleIdItemTypeIdExistReadyOnly(bundleId, creditItemType.getId());
            // Only the first matching item is used. If neither item type is found, creditItemId
            // stays -1 and the deposit-level values never reach the result.
            if (item.next()) {
                creditItemId = item.getItemId();
            } else {
                LookupData depositSlipType = LookupUtil.getLookupData("ITEM_TYPE", "DEPOSIT SLIP");
                item.selectWhereBundleIdItemTypeIdExistReadyOnly(bundleId, depositSlipType.getId());
                if (item.next()) {
                    creditItemId = item.getItemId();
                }
            }
            // Deposit-level fields are merged into any item-level entry already stored for the
            // credit or slip item id, keeping its "Payment" map.
            if (creditItemId != -1) {
                HashMap existing = (HashMap) resultMap.get(Long.toString(creditItemId));
                if (existing != null) {
                    itemCustomPaymentMap = existing;
                    HashMap existingCustom = (HashMap) existing.get("Custom");
                    if (existingCustom != null) {
                        // putAll lets a deposit-level value replace an item-level value that has
                        // the same field id on that item.
                        existingCustom.putAll(itemCustomMap);
                        itemCustomMap = existingCustom;
                    }
                } else {
                    // No item-level entry exists for this id, so the new entry holds only
                    // "Custom", and getPaymentDataHashMap returns an empty map for it.
                    itemCustomPaymentMap = new HashMap();
                }
                itemCustomPaymentMap.put("Custom", itemCustomMap);
                resultMap.put(Long.toString(creditItemId), itemCustomPaymentMap);
            }
        } finally {
            // Both views are closed even when a query or lookup throws; the item-level view was
            // already closed in its own finally block.
            if (item != null)
                item.close();
            if (depositCustom != null)
                depositCustom.close();
        }

        return resultMap;
    }

    /**
     * Returns the custom-field map for the trimmed item id of the current row, first rebuilding
     * the bundle's map if the bundle id has changed. The returned map is the cached one, so
     * changes a caller makes to it show up in later calls for the same bundle.
     */
    public HashMap getCustomFieldHashMap() throws SQLException {
        if (bundleId != getBundleId()) {
            bundleId = getBundleId();
            depositCustomMap = getCustomPaymentHashMap();
        }

        HashMap customMap = new HashMap(); // empty map when the item has no custom data
        HashMap itemCustomPayment = (HashMap) depositCustomMap.get(getItemId().trim());
        if (itemCustomPayment != null && itemCustomPayment.get("Custom") != null) {
            customMap = (HashMap) itemCustomPayment.get("Custom");
        }
        return customMap;
    }

    /**
     * Returns the "Payment" sub-map in the same way, keyed by field id plus row number. It shares
     * the cache with getCustomFieldHashMap, so using both getters for one bundle runs the queries
     * only once.
     */
    public HashMap getPaymentDataHashMap() throws SQLException {
        if (bundleId != getBundleId()) {
            bundleId = getBundleId();
            depositCustomMap = getCustomPaymentHashMap();
        }

        HashMap paymentMap = new HashMap(); // empty map when the item has no payment data
        HashMap itemCustomPayment = (HashMap) depositCustomMap.get(getItemId().trim());
        if (itemCustomPayment != null && itemCustomPayment.get("Payment") != null) {
            paymentMap = (HashMap) itemCustomPayment.get("Payment");
        }
        return paymentMap;
    }

    /**
     * Tests whether id is a whole entry of the list. It drops the first and last characters, then
     * pads both the list and the id with ", " before searching. An empty list "()" becomes ", , "
     * and matches no non-empty id.
     */
    private static boolean isInList(String inList, String id) {
        String body = inList.substring(1, inList.length() - 1);
        return (", " + body + ", ").indexOf(", " + id + ", ") >= 0;
    }

    /**
     * Builds the "(id, id)" list of every FIELD_CATEGORY lookup entry whose display value equals
     * displayVal, ignoring case, in the map's iteration order. With no match the result is "()".
     */
    private String categoryLookupIdsForDisplayValue(String displayVal) {
        Map m = LookupUtil.getMap("FIELD_CATEGORY");
        Iterator list = m.keySet().iterator();
        StringBuffer categoryInList = new StringBuffer("(");
        boolean isFirst=true;
        while (list.hasNext()) {
            LookupData data = (LookupData) m.get(list.next());
            if (data.getDisplayValue().equalsIgnoreCase(displayVal)) {
                // isFirst keeps a separator from being written before the first id.
                if (isFirst) {
                    isFirst=false;
                } else {
                    categoryInList.append(", ");
                }
                categoryInList.append(data.getId());
            }
        }
        categoryInList.append(")");
        return categoryInList.toString();
    }

}
