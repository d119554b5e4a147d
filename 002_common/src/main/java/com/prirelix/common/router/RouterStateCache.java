/*
 * Loads every row of the router-condition view for one application type into an in-memory list of
 * RouterState objects when the object is built. Each row's router, status category, current
 * status, timeout, condition, condition type and condition state ids are copied across in the
 * order the rows are read. Any failure while reading is logged and surfaces as
 * RouterInitializationException, so a constructed instance always holds a fully read list.
 */
package com.prirelix.common.router;

import com.prirelix.common.dao.bean.RouterConditionVw;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.router.exception.RouterInitializationException;
import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.util.ArrayList;

/**
 * Proxy class so that it is not needed explicitly outside of the router.
 */
public class RouterStateCache {
    private static final String className = StringUtil.className(RouterStateCache.class);
    private static NDLogger logger = NDLogger.getLog(RouterStateCache.class);

    /**
     * Stays null only if construction fails; afterwards it holds one RouterState per view row, or
     * is empty when the query found none.
     */
    protected ArrayList routeCacheList = null;

    /**
     * RouterStateCache constructor.
     * @throws RouterInitializationException
     */
    public RouterStateCache(String appType) throws RouterInitializationException {
        logger.info(CommonXMsgConstants.INIT_START);
        RouterConditionVw routerCache = null;
        try {
            routerCache = new RouterConditionVw();
            routeCacheList = new ArrayList();

            if(routerCache.selectWhereAppTypeReadOnly(appType) > 0) {
            	while(routerCache.next()) {
                    RouterState rs = new RouterState();
                    rs.setRouterId(routerCache.getRouterId());
                    rs.setStatusCategoryId(routerCache.getStatusCategoryLookupId());
                    rs.setCurrentStatusId(routerCache.getCurrentStatusLookupId());
                    rs.setTimeOutSeconds(routerCache.getTimeoutSeconds());
                    rs.setRouterConditionId(routerCache.getRouterConditionId());
                    rs.setConditionTypeId(routerCache.getConditionTypeLookupId());
                    rs.setConditionStateId(routerCache.getConditionStateLookupId());
                    routeCacheList.add(rs);
                }
            }
            logger.info(CommonXMsgConstants.INIT_COMPLETE, "Cache size",
                        StringUtil.msg("Array List Count", routeCacheList.size()));
            routerCache.close();
        } catch(Throwable e){
            logger.error(CommonXMsgConstants.EC_DB_UNDEFINED, e);
            throw new RouterInitializationException("Error initializing the router.");
        } finally {
              // Runs even after the catch has thrown; if the close fails, its exception replaces
              // the one already in flight.
              if(!DaoUtil.closeBean(routerCache)) {
                  throw new RouterInitializationException(className + ": " +
                              "Error closing RouterConditionVw DAO bean");
              }
        }
    }
}
