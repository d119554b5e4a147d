/*
 * Finds merge templates by organization and template name through the inherited string-pair
 * select.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractMergeTemplate;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractMergeTemplate}.
 */
@SuppressWarnings("serial")
public class MergeTemplate extends AbstractMergeTemplate {
    public MergeTemplate() {
        super();
    }

    public MergeTemplate(long id) throws SQLException {
        super(id);
    }

    public MergeTemplate(Transaction tran) throws SQLException {
        super(tran);
    }

    /**
     * The org id is converted to a decimal string and both columns must match; the template name
     * is compared as given.
     */
    public int selectOrgTemplateName(long orgID, String templateName) throws SQLException {
        String orgIdTmp = Long.toString(orgID);
        return selectWhereString("org_id", orgIdTmp,
                "merge_template_name", templateName);
    }

}
