/*
 * Wraps the ExpenseFormInfoObject of an expense form being submitted. The field starts null, and
 * the accessors only store and return it.
 */
package com.talnerio.mobile.objects.request;

import com.talnerio.mobile.objects.expenseform.ExpenseFormInfoObject;

public class ExpenseFormSubmitRequestObject {
	
	private ExpenseFormInfoObject expenseFormInfoObject;
	
	public void setExpenseFormInfoObject(ExpenseFormInfoObject expenseFormInfoObject) {
		this.expenseFormInfoObject = expenseFormInfoObject;
	}
	
	public ExpenseFormInfoObject getExpenseFormInfoObject() {
		return this.expenseFormInfoObject;
	}

}// end class ExpenseFormSubmitRequestObject
