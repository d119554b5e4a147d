/*
 * Exposes def_merge_template_vw through two String accessors, merge_template_name and template,
 * built on AccessDao. The constructors pass an empty key-column name and provide no row-value
 * constructor. The setters call AccessDao update methods on those column names in the same way the
 * table beans do.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractDefMergeTemplateVw extends AccessDao {

	public AbstractDefMergeTemplateVw() {
		super("def_merge_template_vw","");
	}

	
	public AbstractDefMergeTemplateVw(Transaction tran) throws SQLException {
		super("def_merge_template_vw","", tran);
	}
		
	public String getMergeTemplateName() throws SQLException {
		return getString("merge_template_name");
	}
	
	public void setMergeTemplateName(String mergeTemplateName) throws SQLException {
		updateString("merge_template_name", mergeTemplateName);
	}
	
	public String getTemplate() throws SQLException {
		return getString("template");
	}
	
	public void setTemplate(String template) throws SQLException {
		updateString("template", template);
	}
	
}
