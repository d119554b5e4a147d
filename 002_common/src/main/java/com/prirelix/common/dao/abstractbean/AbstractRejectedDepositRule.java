/*
 * Typed accessors for the rejected_deposit_rule table, whose key column is
 * rejected_deposit_rule_id. The three constructors choose between no arguments, an id or a
 * Transaction, and pass the choice to AccessDao with the table and key names. Getters and setters
 * hand a fixed column name to the inherited typed read or update method. The creation time has two
 * accessor pairs, one UTC and one local.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractRejectedDepositRule extends AccessDao
{
    public AbstractRejectedDepositRule()
    {
        
        super("rejected_deposit_rule", "rejected_deposit_rule_id");
    }
    
    /**
     * Hands the id, together with the table and key column names, to AccessDao. Any SQLException
     * it raises propagates to the caller.
     */
    public AbstractRejectedDepositRule(long id) throws java.sql.SQLException
    {
        super("rejected_deposit_rule", "rejected_deposit_rule_id", id);
    }

    public AbstractRejectedDepositRule(Transaction tran) throws java.sql.SQLException
    {
        super("rejected_deposit_rule", "rejected_deposit_rule_id", tran);
    }

    /**
     * rule_id and rule_definition_id are separate int columns, each with its own getter/setter
     * pair.
     */
    public int getRuleId() throws SQLException
    { 
        return getInt("rule_id");
    }

    public void setRuleId(int ruleId) throws SQLException
    {
        updateInt("rule_id", ruleId);
        
    }

    public int getRuleDefinitionId() throws SQLException
    { 
        return getInt("rule_definition_id");
    }

    public void setRuleDefinitionId(int ruleDefinitionId) throws SQLException
    {
        updateInt("rule_definition_id", ruleDefinitionId);
    }

    public String getDepositId() throws SQLException
    { 
        return getString("deposit_id");
    }

    public void setDepositId(String depositId) throws SQLException
    {
        updateString("deposit_id", depositId);
    }

    /**
     * The amount is read and written as a double.
     */
    public double getDepositAmt() throws SQLException
    { 
        return getDouble("deposit_amt");
    }

    public void setDepositAmt(double depositAmt) throws SQLException
    {
        updateDouble("deposit_amt", depositAmt);
    }

    /**
     * getItemCnt and setItemsCnt have differently spelled names but both use the item_count
     * column.
     */
    public int getItemCnt() throws SQLException
    { 
        return getInt("item_count");
    }

    public void setItemsCnt(int itemsCnt) throws SQLException
    {
        updateInt("item_count", itemsCnt);
    }

    /**
     * The UTC and Local pairs both read and write create_ts and differ only in which inherited
     * conversion method they call. Using both setters on one bean updates the same column twice.
     */
    public Timestamp getCreateTsUTC() throws SQLException
    { 
        return getTimestampUTC("create_ts");
    }

    public void setCreateTsUTC(Timestamp createTimestamp) throws SQLException
    {
        updateTimestampUTC("create_ts", createTimestamp);
    }
    
    public Timestamp getCreateTsLocal() throws SQLException
    { 
        return getTimestampLocal("create_ts");
    }

    public void setCreateTsLocal(Timestamp createTimestamp) throws SQLException
    {
        updateTimestampLocal("create_ts", createTimestamp);
    }
}
