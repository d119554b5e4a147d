/*
 * Adds no queries of its own; all behavior comes from AbstractAppTypeVw.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractAppTypeVw;

public class AppTypeVw extends AbstractAppTypeVw
{
    public AppTypeVw()
    {
        super();
    }
    
}
