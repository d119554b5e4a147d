package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

/**
 * Abstract Class for table SP_SCRUTINY_RULE_REPORT
 *
 */
public class AbstractSpScrutinyRuleReport extends AccessDao {

    /**
     * Constructor
     */
    public AbstractSpScrutinyRuleReport() {
       // The procedure name ends in "rules_report", with a plural, and must match the name passed
       // in createRequest.
       super("reports_pkg.sp_scrutiny_rules_report", "");
    }

    /**
     * Constructor
     * @param tran The transaction to use.
     */
    public AbstractSpScrutinyRuleReport(Transaction tran) throws SQLException {
       super("reports_pkg.sp_scrutiny_rules_report", "", tran);
    }

    /**
     * Sets the "p_org_id" parameter.
     */
    public void setPOrgId(int pOrgId) throws SQLException {
        // The org id fills slot 2; there is no sort parameter in this procedure.
        setInt(2, pOrgId);
    }

    /**
     * Sets the "p_begin_indx" parameter.
     */
    public void setPBeginIndx(int pBeginIndx) throws SQLException {
        setInt(3, pBeginIndx);
    }

    /**
     * Sets the "p_row_cnt" parameter.
     */
    public void setPRowCnt(int pRowCnt) throws SQLException {
        setInt(4, pRowCnt);
    }

    /**
     * Gets the "p_tot_row_cnt" parameter.
     */
    public int getPTotRowCnt() throws SQLException {
        // The total row count is read from output slot 5 after the call.
        return getInt(5);
    }

    /**
     * Creates a request for the object.
     */
    public void createRequest() throws SQLException {
        // The count of 5 covers the cursor, three inputs and one output.
        createRequest("reports_pkg.sp_scrutiny_rules_report", 5, false);
        // Rule rows are returned through the cursor in slot 1.
        registerOutCursor(1);
        // Slot 5 must be registered for getPTotRowCnt to work.
        registerOutInt(5);
    }


    /**
     * Gets the "DISPLAY_NAME" column.
     */
    public  String getRuleName() throws SQLException {
        return getString("DISPLAY_NAME");
        
    }

    /**
     * Gets the "ORG_TYPE" column.
     */
    public  String getEntityType() throws SQLException {
        // Maps the four known org types to display labels and returns any other value unchanged. A
        // null org_type throws a NullPointerException at the first comparison.
        String orgType = getString("org_type");
        
        String entityType = null;
        
        // The checks do not overlap, so at most one label is assigned.
        if(orgType.equals("CORRESPONDENT BANK")){
            entityType = "Correspondent Bank";
        }
        
        if(orgType.equals("BANK OF FIRST DEPOSIT")){
            entityType = "BOFD";
        }
        
        if(orgType.equals("CUSTOMER")){
            entityType = "Customer";
        }
        
        if(orgType.equals("ACCOUNT")){
            entityType = "Account";
        }
        
        // When no label was assigned, the raw column value is returned instead.
        if(null != entityType) return entityType;
        
        return orgType;
    }

    /**
     * Gets the "ORG_NAME" column.
     */
    public  String getEntityName() throws SQLException {
        return getString("org_name");
        
    }

    /**
     * Gets the "rule_operator_display_name" column.
     */
    public  String getCondition() throws SQLException {
        return getString("rule_operator_display_name");
        
    }

    /**
     * Gets the "START_VALUE" column.
     */
    public  String getStartValue() throws SQLException {
        return getString("START_VALUE");
        
    }

    /**
     * Gets the "END_VALUE" column.
     */
    public  String getEndValue() throws SQLException {
        return getString("END_VALUE");
        
    }

    /**
     * Gets the "rule_action_name" column.
     */
    public  String getAction() throws SQLException {
        return getString("rule_action_name");
        
    }

    /**
     * Gets the "app_type" column.
     */
    public  String getRuleApplicationType() throws SQLException {
        return getString("app_type");
        
    }

}
