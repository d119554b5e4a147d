/*
 * Adds nothing to AbstractRouterCondition except a no-argument constructor.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRouterCondition;

public class RouterCondition extends AbstractRouterCondition {

    public RouterCondition() {
	super();
    }

}
