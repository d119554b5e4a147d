package com.prirelix.common.router;

import com.prirelix.common.model.Deposit;
import com.prirelix.common.model.Item;
import com.prirelix.common.model.User;

/**
 * Handles Deposit/item status changes.
 */

public interface StatusHandler {


	/** Handles the deposit rejection. Responsible for the logic. */
    public void handleDepositRejected(Deposit deposit, User user, String status);


	/** Handles the item rejection. Responsible for the logic. */
    public void handleItemRejected(Item item, User user, String status);


	/** Handles the deposit adjustments. Responsible for the logic. */
    public void handleDepositAdjusted(
			Deposit deposit, User user, double origTotalAmt, double newTotalAmt);


	/** Handles the failure transfer scenario. Responsible for the logic. */
    public void handleFileTransferFailed(Deposit deposit, User user);


	/** Handles the completion of transfer scenario. Responsible for the logic. */
    public void handleFileTransferComplete(Deposit deposit, User user);

	/** Returns true if all items of an existing deposit are rejected. */
    public boolean hasAllItemsWithRejectStatus(Deposit deposit, User user);

}
