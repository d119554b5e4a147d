/*
 * Selects review_condition rows by bundle and rule, by item and rule, by bundle, or by a list of
 * items. It uses inherited helpers, and the list lookup uses a read-write select.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractReviewCondition;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class ReviewCondition extends AbstractReviewCondition {

	public ReviewCondition() {
		super();
	}

	public ReviewCondition(long lId) throws SQLException {
		super(lId);
	}

	public ReviewCondition(Transaction tran) throws SQLException {
		super(tran);
	}

	public int selectWhereBundleRule(long bundleId, int ruleId) throws SQLException {
		// Both ids are turned into strings and matched on two columns together. For example,
		// bundle 42 and rule 7 bind "42" and "7".
		return selectWhereString("bundle_id", Long.toString(bundleId), "rule_id", Integer.toString(ruleId));
	}

	public int selectWhereItemRule(long itemId, int ruleId) throws SQLException {
		return selectWhereString("item_id", Long.toString(itemId), "rule_id", Integer.toString(ruleId));
	}

	public int selectWhereBundleId(long bundleId) throws SQLException {
		return selectWhereLong("bundle_id", bundleId);
	}

	// Selects the review conditions of any of the given items, for update
	public int selectWhereItemInList(String[] itemIdArray) throws SQLException {
		// Each string in itemIdArray is one item_id value to match.
		return selectWhereInReadWrite("item_id", itemIdArray);
	}
}
