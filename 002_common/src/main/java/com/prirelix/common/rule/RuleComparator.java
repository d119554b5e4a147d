package com.prirelix.common.rule;

import com.prirelix.common.model.ScrutinyDefinition;

import java.util.Comparator;

/**
 * This class is just a wrapper to a simple String comparison for a
 * Scrutiny Definition.
 */


public class RuleComparator implements Comparator {

	/**
	 * @see Comparator#compare(Object, Object)
	 */
	public int compare(Object a, Object b) {
		// Both arguments must be ScrutinyDefinition with a non-null name. Otherwise the cast or
		// compareTo throws. The order is case-sensitive String order.
		String aRuleName = ((ScrutinyDefinition)a).getName();
		String bRuleName = ((ScrutinyDefinition)b).getName();
		return aRuleName.compareTo(bRuleName);
	}

}
