/*
 * Holds one rule's settings as plain bean properties, and fills or checks them through the
 * DemoRule interface. Values arrive through the setters, through addData for the four ids, or
 * through addDemoData. addDemoData reads each DemoRule property from another rule by introspection
 * and writes it here. validate walks the same DemoRule properties on this object, adds a separate
 * check on action, and reports each missing value through the given logger. toString gives a
 * labelled dump of most scalar fields for logging.
 */
package com.prirelix.common.bean;

import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
*
* PURPOSE: to implement Rules.
*
*/
public class NDRule implements Serializable, DemoRule{

	private String operation;
	private String value;
	private String variable;
	private int accountId;
	private String accountNbr;
	private String action;
	private int actionId;
	private long definitionId;
	private int appTypeLookupId;
	private long id;
	private int conditionId;
	private boolean isActive;
	private String name;
	private String endValue;
	private String startValue;
	private String dataType;
	private String ruleType;
	private int orgId;
	private String orgName;
	private String orgType;
    private String displayRuleDefinition;
    private String displayName;
    private String conditionDisplayName;
    private String condition;

	/**
	 * Raw collections, stored and returned by reference through their setters and getters;
	 * toString does not print them.
	 */
	private HashMap actions;
	private ArrayList conditions;


	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int i) {
		accountId = i;
	}

	public String getAccountNbr() {
		return accountNbr;
	}

	public void setAccountNbr(String string) {
		accountNbr = string;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String string) {
		action = string;
	}

	public int getActionId() {
		return actionId;
	}

	public void setActionId(int actionId) {
		this.actionId = actionId;
	}

	public int getAppTypeLookupId() {
		return appTypeLookupId;
	}

	public void setAppTypeLookupId(int i) {
		appTypeLookupId = i;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String string) {
		condition = string;
	}

	public int getConditionId() {
		return conditionId;
	}

	public void setConditionId(int i) {
		conditionId = i;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String string) {
		dataType = string;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String string) {
		displayName = string;
	}

	public String getDisplayRuleDefinition() {
		return displayRuleDefinition;
	}

	public void setDisplayRuleDefinition(String string) {
		displayRuleDefinition = string;
	}

	public long getDefinitionId() {
		return definitionId;
	}

	public void setDefinitionId(long i) {
		definitionId = i;
	}

	public String getEndValue() {
		return endValue;
	}

	public void setEndValue(String string) {
		endValue = string;
	}

	public long getId() {
		return id;
	}

	public void setId(long i) {
		id = i;
	}

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean b) {
		isActive = b;
	}

	public String getName() {
		return name;
	}

	public void setName(String string) {
		name = string;
	}

	public int getOrgId() {
		return orgId;
	}

	public void setOrgId(int i) {
		orgId = i;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String string) {
		orgName = string;
	}

	public String getOrgType() {
		return orgType;
	}

	public void setOrgType(String string) {
		orgType = string;
	}

	public String getOperation() {
		return operation;
	}

	public String getRuleType() {
		return ruleType;
	}

	public String getStartValue() {
		return startValue;
	}

	public String getVariable() {
		return variable;
	}

	public String getValue() {
		return value;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setRuleType(String string) {
		ruleType = string;
	}

	public void setStartValue(String startValue) {
		this.startValue = startValue;
	}

	public void setVariable(String variable) {
		this.variable = variable;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public HashMap getActions() {
		return actions;
	}

	public void setActions(HashMap map) {
		actions = map;
	}

	public ArrayList getConditions() {
		return conditions;
	}

	public void setConditions(ArrayList list) {
		conditions = list;
	}

	/**
	 *
	 * @return String
	 */
	public String toString(){
		// Builds one labelled line per field, so a null String field prints as "null". The fields
		// actions, conditions, variable, displayName and displayRuleDefinition are left out.
		StringBuffer data = new StringBuffer("\nRule Details are:\n");
		data.append("\n accountId           = " + accountId);
		data.append("\n accountNbr          = " + accountNbr);
		data.append("\n action              = " + action);
		data.append("\n actionId            = " + actionId);
		data.append("\n appTypeLookupId     = " + appTypeLookupId);
		data.append("\n condition           = " + condition);
		data.append("\n conditionDisplayName= " + conditionDisplayName);
		data.append("\n conditionId         = " + conditionId);
		data.append("\n dataType            = " + dataType);
		data.append("\n definitionId        = " + definitionId);
		data.append("\n endValue            = " + endValue);
		data.append("\n id                  = " + id);
		data.append("\n isActive            = " + isActive);
		data.append("\n name                = " + name);
		data.append("\n orgId               = " + orgId);
		data.append("\n orgName             = " + orgName);
		data.append("\n orgType             = " + orgType);
		data.append("\n operation           = " + operation);
		data.append("\n ruleType            = " + ruleType);
		data.append("\n startValue          = " + startValue);
		data.append("\n value               = " + value);
		return data.toString();
	}
    public String getConditionDisplayName() {
		return conditionDisplayName;
	}

	public void setConditionDisplayName(String s) {
		conditionDisplayName = s;
	}

    // Copies every DemoRule property from the given rule into this one
    public void addDemoData(DemoRule rule){
        try{
            // The descriptors come from the DemoRule interface rather than from NDRule, so only
            // properties that interface declares are copied. An IntrospectionException ends the
            // copy silently through the empty outer catch.
            BeanInfo info = Introspector.getBeanInfo(DemoRule.class);
            PropertyDescriptor[] prop = info.getPropertyDescriptors();
            for(int i=0;i<prop.length;i++){
                try{
                    Object[] params = new Object[1];
                    // Reads from the source rule through the interface getter. A primitive value
                    // arrives boxed, and reflection unboxes it again when the setter is invoked.
                    params[0] = prop[i].getReadMethod().invoke(rule, null);
                    // If a property has no read or write method, the null method reference throws
                    // an exception that the inner catch takes. That property is then skipped and
                    // the loop goes on with the next one.
                    prop[i].getWriteMethod().invoke(this, params);
                }catch(Exception e){
                    // Only the failing property's name reaches standard output; the exception
                    // itself is dropped.
                    System.out.println(prop[i].getName().toString());
                }
            }
        }catch(Exception e){
        }
    }

    /**
     * Sets the four ids in one call, and the int ids widen to long. For example, addData(5, 7, 2,
     * 3) leaves definitionId 5L, id 7L, actionId 2 and conditionId 3.
     */
    public void addData(int defId, int ruleId, int actionId, int conditionId){
        setDefinitionId(defId);
        setId(ruleId);
        setActionId(actionId);
        setConditionId(conditionId);
    }

	/**
	 * Returns true only if action is set and every DemoRule property other than startValue and
	 * endValue reads as non-null. Every check runs even after a failure, so all problems are
	 * logged in one pass.
	 */
	public boolean validate(NDLogger logger){
		boolean retVal = true;
		// action is tested on its own field here, whether or not DemoRule also declares it as a
		// property.
		if (this.action==null){
			logger.info(CommonXMsgConstants.VALIDATE_ACTION);
			retVal = false;
		}
		try{
			BeanInfo info = Introspector.getBeanInfo(DemoRule.class);
			PropertyDescriptor[] prop = info.getPropertyDescriptors();
			for(int i=0;i<prop.length;i++){
				try{
					// A primitive property comes back boxed and so never counts as missing; only
					// null reference values fail the test. The name match for the two optional
					// properties ignores case.
					Object temp = prop[i].getReadMethod().invoke(this, null);
					// every DemoRule property except startValue and endValue is required
					if (temp == null &&
						(!prop[i].getName().equalsIgnoreCase("startValue") && !prop[i].getName().equalsIgnoreCase("endValue"))){
                        logger.info(CommonXMsgConstants.VALIDATE_RULE, "property[" + i + "] name", prop[i].getName());
						retVal = false;
					}
				}catch(Exception e){
                      // A property that cannot be read, including one with no getter, counts as a
                      // validation failure instead of being skipped.
                      logger.info(CommonXMsgConstants.CANNOT_READ_RULE, "property[" + i + "] name", prop[i].getName());
					retVal = false;
				}
			}
		}catch(IntrospectionException e){
			// If the interface cannot be introspected, no property is checked and the rule is
			// reported invalid.
			logger.error(CommonXMsgConstants.VALIDATION_EXCEPTION,  e);
			retVal = false;
		}
		return retVal;
	}

}
