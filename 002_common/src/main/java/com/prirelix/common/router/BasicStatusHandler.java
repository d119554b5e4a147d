package com.prirelix.common.router;

import com.prirelix.common.model.Deposit;
import com.prirelix.common.model.Item;
import com.prirelix.common.model.User;
import com.prirelix.core.logging.NDLogger;

import java.util.Iterator;
import java.util.List;

/**
 * This class can be used for any application whose status does not need any
 * special processing when events occur. The methods still need to be called
 * to maintain logging information.
 */
public class BasicStatusHandler implements StatusHandler {
    /**
     * The only work each handler does is this debug logging, so it is skipped entirely when debug
     * is off.
     */
    private static NDLogger logger = NDLogger.getLog(BasicStatusHandler.class);

    /**
     * This method needs to be called in order to close off any event. There for
     * deposit completion type processing can be done here, or simply it can be
     * used as a logging event
     * @param deposit
     * @param user
      */
    public void handleDepositRejected(Deposit deposit, User user, String rejectReason) {
        if(logger.isDebugEnabled()){
            // Dereferences the deposit, so a null deposit throws even though the method does
            // nothing else.
            logger.debug("Deposit: " + deposit.getId() +  " was rejected.");
        }
    }

    /**
     * This method needs to be called in order to close off any event. There for
     * deposit completion type processing can be done here, or simply it can be
     * used as a logging event
     * @param item
     * @param user
      */
    public void handleItemRejected(Item item, User user, String rejectReason) {
        if(logger.isDebugEnabled()){
            logger.debug("Item: " + item.getId() +  " was rejected.");
        }
    }

    /**
     * This method needs to be called in order to close off any event. There for
     * deposit completion type processing can be done here, or simply it can be
     * used as a logging event
     * @param deposit
     * @param user
     * @param origAmount
     * @param adjAmount
      */
    public void handleDepositAdjusted(Deposit deposit, User user, double origAmount, double adjAmount) {
        if(logger.isDebugEnabled()){
            logger.debug("Deposit: " + deposit.getId() +  " was adjusted.");
        }
    }

    /**
     * The application should call this method in the case where the deposit
     * did not transfer successfully.
     *
     * @param deposit
     * @param user
      */
    public void handleFileTransferFailed(Deposit deposit, User user) {
        if(logger.isDebugEnabled()){
            logger.debug("Deposit: " + deposit.getId() +  " failed to tranfer.");
        }
    }

    /**
     * The application should call this method in the case where the deposit
     * transferred successfully.
     *
     * @param deposit
     * @param user
      */
    public void handleFileTransferComplete(Deposit deposit, User user) {
        if(logger.isDebugEnabled()){
            logger.debug("Deposit: " + deposit.getId() +  " tranferred sucessfully.");
        }
    }

    /**
     * Determines whether all of the items of type 1 within the deposit are rejected.
     * @param deposit
     * @param user
     * @return boolean True if all items are rejected. False otherwise.
     */
    public boolean hasAllItemsWithRejectStatus(Deposit deposit, User user) {
        // Starts true, so a deposit with null or empty items, or with no type 1 items, counts as
        // all rejected.
        boolean allRejected = true;
        List items = deposit.getItems();

        if (items != null){
            Iterator iterator = items.iterator();
            while(iterator.hasNext()){
                Item item = (Item)iterator.next();
                // Only items of type 1 are checked. A status of "Reject" or "DR-REJECT", in any
                // letter case, counts as rejected; a null status counts as not rejected.
                if(item.getType() == Item.DEBIT && ((!"Reject".equalsIgnoreCase(item.getStatus()))
                                                     && (!"DR-REJECT".equalsIgnoreCase(item.getStatus())))){
                    allRejected = false;
                    // One type 1 item that is not rejected settles the answer, so the loop stops.
                    break;
                }
            }
        }
        return allRejected;
    }
}
