/*
 * Read-only SQL queries against the view named by m_name, each returning the int from
 * executeQueryReadOnly. The item-id query binds the item id as a parameter but splices the
 * category lookup id list into the SQL text. For that reason toNumericInList first rebuilds the
 * list from parsed longs. The deposit-id query binds its single id.
 */
package com.prirelix.common.features.depositlevelcustomfield.dao.bean;

import com.prirelix.common.dao.util.Transaction;
import com.prirelix.common.features.depositlevelcustomfield.dao.abstractbean.AbstractDepositCustomFieldVw;

import java.sql.SQLException;

public class DepositCustomFieldVw extends AbstractDepositCustomFieldVw
{
	/**
	 * Constructor to accept a transaction.
	 */
    public DepositCustomFieldVw(Transaction tran) 
        throws SQLException 
    { 
    	super(tran); 
    }

	public DepositCustomFieldVw() 
	{
		super();
	}
	
	public int selectWhereItemIdInCategoryLookupIdStartDate(long itemId, String idInList) throws SQLException {
		StringBuilder sql = new StringBuilder ();
		sql.append("SELECT * FROM ").append(m_name).append(" ");
		sql.append("WHERE item_id = ? ");
		sql.append("AND category_lookup_id IN ").append(toNumericInList(idInList));
		
		return executeQueryReadOnly(sql.toString(), itemId);
	}
	
	/**
	 * Accepts "1, 2,3" or "(1,2,3)" and yields "(1,2,3)". An element that does not parse as a long
	 * raises SQLException, so the spliced text holds only digits, minus signs and commas. An empty
	 * string or "()" splits to one empty element and fails.
	 */
	private static String toNumericInList(String idInList) throws SQLException {
		if (idInList == null) {
			throw new SQLException("Missing category lookup id list.");
		}
		String list = idInList.trim();
		// Only a matching outer pair is stripped; a lone parenthesis stays and makes its element
		// fail to parse.
		if (list.startsWith("(") && list.endsWith(")")) {
			list = list.substring(1, list.length() - 1);
		}
		StringBuilder result = new StringBuilder("(");
		String[] ids = list.split(",");
		for (int i = 0; i < ids.length; i++) {
			try {
				if (i > 0) {
					result.append(",");
				}
				result.append(Long.parseLong(ids[i].trim()));
			} catch (NumberFormatException e) {
				throw new SQLException("Invalid category lookup id list: " + idInList);
			}
		}
		return result.append(")").toString();
	}
	
	public int selectWhereDepositId(long depositId) throws SQLException {
		StringBuilder sql = new StringBuilder ();
		sql.append("SELECT * FROM ").append(m_name).append(" ");
		sql.append("WHERE deposit_id = ? ");
		
		return executeQueryReadOnly(sql.toString(), depositId);
	}
	
}
