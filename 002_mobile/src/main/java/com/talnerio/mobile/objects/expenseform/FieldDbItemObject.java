/*
 * Describes a database source for a field's choices: a table, a label column, a value column and a
 * condition string. Each one is stored and returned exactly as given.
 */
package com.talnerio.mobile.objects.expenseform;

public class FieldDbItemObject {
	private String table;
	private String labelCol;
	private String valueCol;
	private String condition;
	public void setCondition(String condition) {
		this.condition = condition;
	}
	public String getCondition() {
		return this.condition;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public String getTable() {
		return this.table;
	}
	public void setLabelCol(String labelCol) {
		this.labelCol = labelCol;
	}
	public String getLabelCol() {
		return this.labelCol;
	}
	public void setValueCol(String valueCol) {
		this.valueCol = valueCol;
	}
	public String getValueCol() {
		return this.valueCol;
	}

}// end class FieldDbItemObject
