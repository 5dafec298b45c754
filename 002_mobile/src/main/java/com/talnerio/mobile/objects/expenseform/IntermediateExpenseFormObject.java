/*
 * Holds a form's field table together with an xmlns string. Both start null and are kept exactly
 * as set.
 */
package com.talnerio.mobile.objects.expenseform;

public class IntermediateExpenseFormObject {
	private FieldTableObject fieldTable;
	/**
	 * xmlns is an ordinary string, and no namespace handling happens in this class.
	 */
	private String xmlns;
	
	public void setXmlns(String xmlns) {
		this.xmlns = xmlns;
	}
	public String getXmlns() {
		return this.xmlns;
	}
	public void setFieldTable(FieldTableObject fieldTable) {
		this.fieldTable = fieldTable;
	}
	public FieldTableObject getFieldTable() {
		return this.fieldTable;
	}

}// end class IntermediateExpenseFormObject
