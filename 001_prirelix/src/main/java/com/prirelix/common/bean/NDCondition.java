/*
 * Plain serializable holder for a scrutiny condition: a long id plus two int codes, a condition
 * and a data type, exposed through the ScrutinyCondition accessors.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.ScrutinyCondition;

import java.io.Serializable;

public class NDCondition implements Serializable, ScrutinyCondition {
	private long id;
	private int  condition;
	private int dataType;
	
	public NDCondition() {
	};
	
	public NDCondition(long scrutinyDefId) {
		this.setId(scrutinyDefId);
	}

	/**
	 * Leaves id at its default of 0; setId can assign it later.
	 */
	public NDCondition(int condition, int dataType) {
		this.setType(dataType);
		this.setCondition(condition);
	}

	public NDCondition(long scrutinyDefId, int condition, int dataType) {
		this.setId(scrutinyDefId);
		this.setCondition(condition);
		this.setType(dataType);
	}


	public void setId(long id){
		this.id = id;
	}

	public long getId(){
		return this.id;
	}

	public void setCondition(int condition){
		this.condition = condition;
	}
	
	public int getCondition(){
		return this.condition;
	}
	
	/**
	 * The data type is read and written as getType and setType, although the field is named
	 * dataType.
	 */
	public int getType() {
		return this.dataType;
	}
	
	public void setType(int dataType) {
		this.dataType = dataType;
	}

}
