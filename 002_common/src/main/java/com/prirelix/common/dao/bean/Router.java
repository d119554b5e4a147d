/*
 * Adds no queries. Its constructors pass to AbstractRouter, with or without a row id.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRouter;

import java.sql.SQLException;

public class Router extends AbstractRouter {

    /**
     * Constructor
     */
    public Router() {
	super();
    }

    public Router(long lId) throws SQLException {
	super(lId);
    }

}
