/*
 * Adds a single read-only lookup of router condition rows by exact app_type string.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractRouterConditionVw;

import java.sql.SQLException;

public class RouterConditionVw extends AbstractRouterConditionVw {

    public int selectWhereAppTypeReadOnly(String appType) throws SQLException {
	return selectWhereStringReadOnly("app_type", appType);
    }

}
