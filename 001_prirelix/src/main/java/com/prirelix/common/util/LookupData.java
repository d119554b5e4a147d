/*
 * A serializable holder of one lookup row with an int id and three strings. It declares no
 * constructor, so it is created empty with id 0 and null strings, then filled by the setters.
 */
package com.prirelix.common.util;

import java.io.Serializable;

/**
 * One lookup row: its id, type, value and display value.
 */
public class LookupData implements Serializable {

	/**
	 * This keeps the serialized form's version fixed at 1 across edits of the field list.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String type;
	private String value;
	private String displayValue;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}
}
