package com.prirelix.common.orgtree;

import java.io.Serializable;

/**
 * This class is for 
 * 1. Maintaining each node of the Organization Tree referencing it self.
 * 2. This information is used by the tag library for managing  the Organization Tree.
 *
 */
public class OrgTreeEntry implements Serializable {

    /**
     * Node type codes run 1 to 4 in this order. Each is the previous code plus one, so inserting a
     * new one shifts every code after it.
     */
    public final static int SERVICE_PROVIDER = 1;
    public final static int BOFD = SERVICE_PROVIDER + 1;
    public final static int CORRESPONDENT_BANK = BOFD + 1;

    public final static int CUSTOMER = CORRESPONDENT_BANK + 1;

    private String orgId = null;
    private String displayValue = null;
    private String onclickActivity = null;
    /**
     * Tells the tag library whether to draw this node as expandable.
     */
    private boolean isExpandable = false;

    /**
     * -1 means the type has not been set yet, since valid types start at 1.
     */
    private int type = -1;
    /**
     * -1 means the status has not been set yet.
     */
    private int status = -1;

    /**
     * Marks a node where the tree is split into pages for display.
     */
    private boolean isPageBoundary = false;


    /**
     * return the orgId.
     * @return
     */
    public String getOrgId()
    {
        return orgId;
    }
    /**
     * Sets the orgId.
     * @param orgId
     */
    public void setOrgId(String orgId)
    {
        this.orgId = orgId;
    }

    /**
     * Gets the display value for the node.
     * @return
     */
    public String getDisplayValue()
    {
        return displayValue;
    }

    /**
     * sets the display value for the nodes.
     * @param displayValue
     */
    public void setDisplayValue(String displayValue)
    {
        this.displayValue = displayValue;
    }

    /**
     * Gets the on onclick activity for the node.
     * @return
     */
    public String getOnclickActivity()
    {
        return onclickActivity;
    }

    /** Sets the onclick activity for the node.
     * @param onclickActivity
     */
    public void setOnclickActivity(String onclickActivity)
    {
        this.onclickActivity = onclickActivity;
    }
    /**
     * Gets whether the node is expandable or not.
     * @return
     */
    public boolean isExpandable()
    {
        return isExpandable;
    }

    /**
     * Sets whether the node is expandable or not.
     * @param expandable
     */
    public void setExpandable(boolean expandable)
    {
        isExpandable = expandable;
    }

    /**
     * Gets the status of the node.
     * @return
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Sets the status of the node.
     * @param status
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * gets the type of the node.
     * @return
     */
    public int getType()
    {
        return type;
    }

    /**
     * sets the nodetype(one of the following Constants defined in this class:-
     *                   SERVICE_PROVIDER
     *                   BOFD
     *                   CORRESPONDENT_BANK
     *                   CUSTOMER
     * @param type
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Returns whether this is the page boundary or not.
     * @return
     */
    public boolean isPageBoundary()
    {
        return isPageBoundary;
    }

    /**
     * Sets the page boundary.
     * @param pageBoundary
     */
    public void setPageBoundary(boolean pageBoundary)
    {
        isPageBoundary = pageBoundary;
    }
}
