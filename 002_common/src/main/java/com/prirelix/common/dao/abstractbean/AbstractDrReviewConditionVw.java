/*
 * Maps the dr_review_condition_vw view onto typed accessors. Each getter reads one named column of
 * the inherited AccessDao's current row with getLong, getInt or getString, and each setter passes
 * the value to the matching update call. The class keeps no state of its own, so AccessDao decides
 * which row is current and when changes reach the database. It names no key column and has no
 * constructor taking an id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractDrReviewConditionVw extends AccessDao {

	/**
	 * Passes an empty string where the event_log and ext_app DAOs pass their id column name.
	 */
	public AbstractDrReviewConditionVw() {
		super("dr_review_condition_vw", "");
	}

	/**
	 * Uses the same view and empty key, and passes the caller's Transaction on to AccessDao;
	 * unlike the no-argument form, this one declares SQLException.
	 */
	public AbstractDrReviewConditionVw(Transaction tran) throws SQLException {
		super("dr_review_condition_vw", "", tran);
	}

	/* Attributes */

	public long getReviewConditionId() throws SQLException {
		return getLong("review_condition_id");
	}
	public void setReviewConditionId(long reviewConditionId) throws SQLException {
		updateLong("review_condition_id", reviewConditionId);
	}

	public long getItemId() throws SQLException {
		return getLong("item_id");
	}
	public void setItemId(long itemId) throws SQLException {
		updateLong("item_id", itemId);
	}

	public long getBundleId() throws SQLException {
		return getLong("bundle_id");
	}
	public void setBundleId(long bundleId) throws SQLException {
		updateLong("bundle_id", bundleId);
	}

	public String getReviewConditionType() throws SQLException {
		return getString("review_condition_type");
	}
	public void setReviewConditionType(String reviewConditionType) throws SQLException {
		updateString("review_condition_type", reviewConditionType);
	}

	public String getReviewCondition() throws SQLException {
		return getString("review_condition");
	}
	public void setReviewCondition(String reviewCondition) throws SQLException {
		updateString("review_condition", reviewCondition);
	}

	/**
	 * Rule and rule definition ids use int accessors, while the review condition, item and bundle
	 * ids above use long.
	 */
	public int getRuleId() throws SQLException {
		return getInt("rule_id");
	}
	public void setRuleId(int ruleId) throws SQLException {
		updateInt("rule_id", ruleId);
	}

	public int getRuleDefinitionId() throws SQLException {
		return getInt("rule_definition_id");
	}
	public void setRuleDefinitionId(int ruleDefinitionId) throws SQLException {
		updateInt("rule_definition_id", ruleDefinitionId);
	}

	public String getRuleName() throws SQLException {
		return getString("rule_name");
	}
	public void setRuleName(String ruleName) throws SQLException {
		updateString("rule_name", ruleName);
	}

	public String getDescription() throws SQLException {
		return getString("description");
	}
	public void setDescription(String description) throws SQLException {
		updateString("description", description);
	}

	public String getLinkDialog() throws SQLException {
		return getString("link_dialog");
	}
	public void setLinkDialog(String linkDialog) throws SQLException {
		updateString("link_dialog", linkDialog);
	}

	public String getLinkText() throws SQLException {
		return getString("link_text");
	}
	public void setLinkText(String linkText) throws SQLException {
		updateString("link_text", linkText);
	}



}
