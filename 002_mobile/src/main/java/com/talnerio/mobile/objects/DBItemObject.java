package com.talnerio.mobile.objects;

/**
 * Holds a type, a table name, label and value column names and a condition string, all stored as
 * given, plus one FieldItemObject.
 */
public class DBItemObject {
	private String type;
	private String table;
	private String labelCol;
	private String valueCol;
	private String condition;
	private FieldItemObject fieldItemObject;

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param table the table to set
	 */
	public void setTable(String table) {
		this.table = table;
	}
	/**
	 * @return the table
	 */
	public String getTable() {
		return table;
	}
	/**
	 * @param labelCol the labelCol to set
	 */
	public void setLabelCol(String labelCol) {
		this.labelCol = labelCol;
	}
	/**
	 * @return the labelCol
	 */
	public String getLabelCol() {
		return labelCol;
	}
	/**
	 * @param valueCol the valueCol to set
	 */
	public void setValueCol(String valueCol) {
		this.valueCol = valueCol;
	}
	/**
	 * @return the valueCol
	 */
	public String getValueCol() {
		return valueCol;
	}
	/**
	 * @param condition the condition to set
	 */
	public void setCondition(String condition) {
		this.condition = condition;
	}
	/**
	 * @return the condition
	 */
	public String getCondition() {
		return condition;
	}
	/**
	 * @param fieldItemObject the fieldItemObject to set
	 */
	public void setFieldItemObject(FieldItemObject fieldItemObject) {
		this.fieldItemObject = fieldItemObject;
	}
	/**
	 * @return the fieldItemObject
	 */
	public FieldItemObject getFieldItemObject() {
		// Creates an empty FieldItemObject on first read, so this getter never returns null, even
		// after setFieldItemObject(null). The created object is kept, and later reads return that
		// same instance.
		if(fieldItemObject==null)
			fieldItemObject = new FieldItemObject();
		return fieldItemObject;
	}

}
