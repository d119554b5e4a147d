package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

/**
 * Abstract class for dr_duplicate_item_vw.
**/

public class AbstractDrDuplicateItemVw extends AccessDao {
	/**
	 * Constructs a new, empty AbstractDrDuplicateItemVw Object.
	**/
	public AbstractDrDuplicateItemVw() {
		// Only the constructor without a Transaction exists for this view.
		super( "dr_duplicate_item_vw", "" );
	}

}
