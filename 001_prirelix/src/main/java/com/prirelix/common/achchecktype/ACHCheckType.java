package com.prirelix.common.achchecktype;

import com.prirelix.common.model.Item;

/**
 * Determine the check type when forming ACH submission file.
 * 
 * */

public interface ACHCheckType {
	/**
	 * Get the ACH check type.
	 * @param item the deposited item
	 * @return the ACH check type
	 */
	public String getAchCheckType(Item item);
}
