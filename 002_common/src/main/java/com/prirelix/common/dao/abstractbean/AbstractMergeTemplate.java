package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * <p> 
 * This class encapsulates an merge_template record to simplify retrieval. 
 * It consists of trivial methods to access all properties.
 * </p>
 */
public class AbstractMergeTemplate extends AccessDao {

	/**
     * Constructor
     */
    public AbstractMergeTemplate () {
        // The table name and key column here must match the column used by getMergeTemplateId and
        // setMergeTemplateId.
        super("merge_template","merge_template_id");
    }

    /**
     * Constructor
     * @param mrgtmpid - merge_template_id
     * @throws SQLException
     */
    public AbstractMergeTemplate (long mrgtmpid) throws SQLException {
        // Only this constructor takes a value for the merge_template_id key.
        super("merge_template","merge_template_id",mrgtmpid);
    }

    /**
     * Constructor
     * @param tran - database transaction
     * @throws SQLException
     */
    public AbstractMergeTemplate (Transaction tran) throws SQLException {
        super("merge_template","merge_template_id",tran);
    }

	/**
    * get merge_template_id (The PK)
    * @return - of int
    * @throws SQLException
    */
    public int getMergeTemplateId() throws SQLException{
        // The return type is a primitive int, so a SQL NULL cannot come back as null.
        return getInt("merge_template_id");
    }

	/**
    * set merge_template_id (The PK)
    * @param mergeTemplateId - int value 
    * @throws SQLException
    */
    public void setMergeTemplateId(int mergeTemplateId) throws SQLException{
        updateInt("merge_template_id",mergeTemplateId);
    }

	/**
    * get merge_template_name (merge_template_name)
    * @return - of String
    * @throws SQLException
    */
    public String getMergeTemplateName() throws SQLException{
        return getString("merge_template_name");
    }

	/**
    * set merge_template_name (merge_template_name)
    * @param mergeTemplateName - String value 
    * @throws SQLException
    */
    public void setMergeTemplateName(String mergeTemplateName) throws SQLException{
        updateString("merge_template_name",mergeTemplateName);
    }

	/**
    * get org_id (org_id)
    * @return - of int
    * @throws SQLException
    */
    public int getOrgId() throws SQLException{
        return getInt("org_id");
    }

	/**
    * set org_id (org_id)
    * @param orgId - int value 
    * @throws SQLException
    */
    public void setOrgId(int orgId) throws SQLException{
        updateInt("org_id",orgId);
    }

	/**
    * get template (template)
    * @return - of String
    * @throws SQLException
    */
    public String getTemplate() throws SQLException{
        // The whole template is one String column, read and written in a single call.
        return getString("template");
    }

	/**
    * set template (template)
    * @param template - String value 
    * @throws SQLException
    */
    public void setTemplate(String template) throws SQLException{
        updateString("template",template);
    }

}
