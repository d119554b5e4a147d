package com.prirelix.common.router;

/**
 * Used internally to store the router state as part of the router state cache.
 */
public class RouterState {
    /**
     * One row of the router condition view for an app type: a current status, the condition that
     * applies to it, and the resulting state.
     */
    private int routerId;
    private int statusCategoryId;
    private int currentStatusId;
    /**
     * Time in seconds that a deposit may stay in this state, as read from the view.
     */
    private int timeOutSeconds;
    private int routerConditionId;
    /**
     * Lookup id of the condition type, such as none or timeout, that picks this transition.
     */
    private int conditionTypeId;
    /**
     * Lookup id of the state reached when this condition applies.
     */
    private int conditionStateId;

    /**
     * getConditionStateId
     * @return int
     */
    public int getConditionStateId() {
        return conditionStateId;
    }

    /**
     * setConditionStateId
     * @param conditionStateId int
     */
    public void setConditionStateId(int conditionStateId) {
        this.conditionStateId = conditionStateId;
    }

    /**
     * getConditionTypeId
     * @return int
     */
    public int getConditionTypeId() {
        return conditionTypeId;
    }

    /**
     * setConditionTypeId
     * @param conditionTypeId int
     */
    public void setConditionTypeId(int conditionTypeId) {
        this.conditionTypeId = conditionTypeId;
    }

    /**
     * getCurrentStatusId
     * @return int
     */
    public int getCurrentStatusId() {
        return currentStatusId;
    }

    /**
     * setCurrentStatusId
     * @param currentStatusId int
     */
    public void setCurrentStatusId(int currentStatusId) {
        this.currentStatusId = currentStatusId;
    }

    /**
     * getRouterConditionId
     * @return int
     */
    public int getRouterConditionId() {
        return routerConditionId;
    }

    /**
     * setRouterConditionId
     * @param routerConditionId int
     */
    public void setRouterConditionId(int routerConditionId) {
        this.routerConditionId = routerConditionId;
    }

    /**
     * getRouterId
     * @return int
     */
    public int getRouterId() {
        return routerId;
    }

    /**
     * setRouterId
     * @param routerId int
     */
    public void setRouterId(int routerId) {
        this.routerId = routerId;
    }

    /**
     * getStatusCategoryId
     * @return int
     */
    public int getStatusCategoryId() {
        return statusCategoryId;
    }

    /**
     * setStatusCategoryId
     * @param statusCategoryId int
     */
    public void setStatusCategoryId(int statusCategoryId) {
        this.statusCategoryId = statusCategoryId;
    }

    /**
     * getTimeOutSeconds
     * @return int
     */
    public int getTimeOutSeconds() {
        return timeOutSeconds;
    }

    /**
     * setTimeOutSeconds
     * @param timeOutSeconds int
     */
    public void setTimeOutSeconds(int timeOutSeconds) {
        this.timeOutSeconds = timeOutSeconds;
    }
}
