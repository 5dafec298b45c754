/*
 * The label, position, type and value of the item inside a form definition row. Position and value
 * are kept as text, so any ordering or numeric meaning is left to the code that reads them.
 */
package com.talnerio.mobile.objects.expenseform;

/**
 * The field item of a form definition row.
 */
public class ExpenseFormFieldItemObject {
	private String label;
	private String position;
	private String type;
	private String value;

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPosition() {
		return position;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
