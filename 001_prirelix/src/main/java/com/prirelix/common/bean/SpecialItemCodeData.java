/*
 * Serializable holder that pairs a special item code id with a stored value and its display text,
 * each set and read through plain accessors.
 */
package com.prirelix.common.bean;

import java.io.Serializable;

public class SpecialItemCodeData implements Serializable{

	/**
	 * An explicit serialization id, so recompiling the class does not change it.
	 */
	public static final long serialVersionUID = 1L;
	private int specialItemCodeId;
	private String value;
	private String displayValue;
	
	
	public void setSpecialItemCodeId(int specialItemCodeId) {
		this.specialItemCodeId = specialItemCodeId;
	}
	public int getSpecialItemCodeId() {
		return specialItemCodeId;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}
	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}
	public String getDisplayValue() {
		return displayValue;
	}

	
}
