/*
 * Runs the inherited request for duplicate items. A request is created, its five inputs are set,
 * it is executed, and its return value is read.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractNumDuplicateItems;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractNumDuplicateItems}.
 */
@SuppressWarnings("serial")
public class NumDuplicateItems extends AbstractNumDuplicateItems {
    public NumDuplicateItems() {
        super();
    }

    public NumDuplicateItems(Transaction tran) throws SQLException {
        super(tran);
    }

    public int getNumDuplicateItems(long bundleId, long appId, int ruleId,
                                    int ruleDefId, int dupCheckDays) throws SQLException {
        int retVal = -1;
        // The order matters: createRequest comes before the input setters, and executeRequest
        // comes before getReturnValue, so the value read belongs to this call's inputs. The
        // initial -1 is always overwritten.
        this.createRequest();
        this.setBundleIdIn(bundleId);
        this.setAppIdIn(appId);
        this.setRuleIdIn(ruleId);
        this.setRuleDefinitionIdIn(ruleDefId);
        this.setDupCheckDaysIn(dupCheckDays);
        this.executeRequest();
        retVal = this.getReturnValue();

        return retVal;
    }
}
