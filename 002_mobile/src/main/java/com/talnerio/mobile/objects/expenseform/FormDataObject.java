/*
 * Wraps a single ExpenseFormDataObject. The field starts null and is only stored and returned.
 */
package com.talnerio.mobile.objects.expenseform;

public class FormDataObject {
	private ExpenseFormDataObject expenseFormData;
	public void setExpenseFormData(ExpenseFormDataObject expenseFormData) {
		this.expenseFormData = expenseFormData;
	}
	public ExpenseFormDataObject getExpenseFormData() {
		return this.expenseFormData;
	}

}// end class FormDataObject
