/*
 * Reads custom payment view rows either by item and a list of category ids or by deposit. The
 * category list string is rebuilt as a parenthesized list of parsed long values before it goes
 * into the SQL, because JDBC cannot bind an IN list as a single parameter.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractCustomPaymentVw;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class CustomPaymentVw extends AbstractCustomPaymentVw {
    public CustomPaymentVw() {}
    
    public CustomPaymentVw(Transaction tran) throws SQLException {
        super(tran);
    }
    
    public int selectWhereItemIdInCategoryLookupIdStartDate(long itemId, String idInList) throws SQLException {
        String sql = "SELECT * FROM " + m_name + " "
            + "WHERE item_id = ? "
            + "AND category_lookup_id IN " + toIdInList(idInList);
        return executeQueryReadOnly(sql, itemId);
    }

    /**
     * Accepts input such as "(1, '2', 3)" or "1,2". Outer parentheses and single quotes around
     * each entry are dropped, so "(1, '2', 3)" becomes "(1, 2, 3)". A null list, an empty entry or
     * any non-numeric entry throws SQLException.
     */
    private static String toIdInList(String idInList) throws SQLException {
        if (idInList == null) {
            throw new SQLException("Invalid category lookup id list");
        }
        String list = idInList.trim();
        if (list.startsWith("(") && list.endsWith(")")) {
            list = list.substring(1, list.length() - 1);
        }
        String[] parts = list.split(",");
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.length() > 1 && part.startsWith("'") && part.endsWith("'")) {
                part = part.substring(1, part.length() - 1).trim();
            }
            try {
                long id = Long.parseLong(part);
                // Puts a separator only before entries after the first.
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(id);
            } catch (NumberFormatException e) {
                throw new SQLException("Invalid category lookup id list");
            }
        }
        return sb.append(")").toString();
    }
  /**
   * Gets all the custom payment data records associated with the deposit
   * @param depositId Deposit_id
   * @return number of CustomPayment data records found associated with the deposit
   */
      public int selectWhereDepositId(long depositId) throws SQLException  {
        String sql = "SELECT * FROM " + m_name + " "
            + "WHERE deposit_id = ? ";
        return executeQueryReadOnly(sql, depositId);
      }
}
