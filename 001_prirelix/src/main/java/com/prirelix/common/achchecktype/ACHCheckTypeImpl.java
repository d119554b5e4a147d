package com.prirelix.common.achchecktype;

import com.prirelix.common.model.Item;

/**
 * Implementation of the ACHCheckType interface that determines the ACH check type.
 *
 */

public class ACHCheckTypeImpl implements ACHCheckType {
	/**
	 * Every item maps to this one constant; no field of the item is inspected.
	 */
	private static final String ACH_CHECK_TYPE = "C21";

	/**
	 * Get the ACH check type; the same type is returned for every item.
	 * @param item the deposited item
	 * @return the ACH check type
	 */
	public String getAchCheckType(Item item) {
		return ACH_CHECK_TYPE;
	}
}
