/*
 * Adds nothing to the inherited view bean beyond a no-argument constructor.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractDefMergeTemplateVw;

public class DefMergeTemplateVw extends AbstractDefMergeTemplateVw {
    public DefMergeTemplateVw() {}
}
