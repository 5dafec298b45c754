/*
 * One field of a form definition: name, label, position, type, a mandatory marker, a validator and
 * a value, plus two nested objects, the field item and the database item, each set separately.
 */
package com.talnerio.mobile.objects.expenseform;

/**
 * One row of a form definition field table.
 */
public class FieldRowObject {
	private String name;
	private String label;
	private String position;
	private String type;
	/**
	 * mandatory is kept as a string, so whatever marks a required field is compared as text by the
	 * code that reads it, not as a boolean.
	 */
	private String mandatory;
	private String validator;
	private String value;
	/**
	 * Both nested objects start null and are held by reference, so a caller that later changes one
	 * also changes this row.
	 */
	private ExpenseFormFieldItemObject fieldItem;
	private FieldDbItemObject fieldDbItem;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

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

	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}

	public String getMandatory() {
		return mandatory;
	}

	public void setValidator(String validator) {
		this.validator = validator;
	}

	public String getValidator() {
		return validator;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setFieldItem(ExpenseFormFieldItemObject fieldItem) {
		this.fieldItem = fieldItem;
	}

	public ExpenseFormFieldItemObject getFieldItem() {
		return fieldItem;
	}

	public void setFieldDbItem(FieldDbItemObject fieldDbItem) {
		this.fieldDbItem = fieldDbItem;
	}

	public FieldDbItemObject getFieldDbItem() {
		return fieldDbItem;
	}
}
