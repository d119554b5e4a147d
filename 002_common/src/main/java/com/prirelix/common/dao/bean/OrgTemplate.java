/*
 * Looks up org templates by name regardless of case and lists all of them. It also exposes both
 * updateNull forms, by column name and by index, which delegate to AbstractOrgTemplate.
 */
package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.abstractbean.AbstractOrgTemplate;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * This is the subclass that extends {@link com.prirelix.common.dao.abstractbean.AbstractOrgTemplate}.
 */
@SuppressWarnings("serial")
public class OrgTemplate extends AbstractOrgTemplate {
    public OrgTemplate() {
        super();
    }

    public OrgTemplate(Transaction tran) throws SQLException {
        super(tran);
    }

    public OrgTemplate(long id) throws SQLException {
        super(id);
    }

    public int selectWhereOrgTemplateName(String orgTemplName) throws SQLException {
        // UPPER on the column and toUpperCase on the argument make the match case-insensitive, so
        // "Main" finds "MAIN" or "main"; a null name throws NullPointerException before any query
        // runs.
        return selectWhereString("UPPER(template_name)", orgTemplName.toUpperCase());
    }

    public int selectOrgTemplateList() throws SQLException {
        // There is no WHERE or ORDER BY, so every template is loaded, in whatever order the
        // database returns them.
        String sql = "SELECT " + getColumns() + " " +
                "FROM org_template ";

        return executeQuery(sql);
    }

    /**
     * Both overrides pass straight to the superclass without adding any behavior.
     */
    @Override
    public void updateNull(String colName) throws SQLException {
        super.updateNull(colName);
    }

    @Override
    public void updateNull(int colIndex) throws SQLException {
        super.updateNull(colIndex);
    }
}
