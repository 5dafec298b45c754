/*
 * Pairs the field rows of a form definition with the expense table that goes with them. Both are
 * set and read only through the plain accessors.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner Object for IntermediateExpenseFormObject
 */
public class FieldTableObject {
	/**
	 * The row list starts empty, so getFieldRow returns an empty list until setFieldRow is called.
	 * After that, the caller's own list object is held, not a copy. The expense table starts null.
	 */
	private List<FieldRowObject> fieldRow = new ArrayList<FieldRowObject>();
	private ExpenseTableObject expenseTable;
	public void setFieldRow(List<FieldRowObject> fieldRow) {
		this.fieldRow = fieldRow;
	}
	public List<FieldRowObject> getFieldRow() {
		return this.fieldRow;
	}
	public void setExpenseTable(ExpenseTableObject expenseTable) {
		this.expenseTable = expenseTable;
	}
	public ExpenseTableObject getExpenseTable() {
		return this.expenseTable;
	}

}// end class FieldTableObject
