/*
 * Wraps a list of expense code entries in an ErrorResponseObject subclass.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ExpenseCodesInfoObject;

import java.util.List;

public class ExpenseCodesResponseObject extends ErrorResponseObject {
	/**
	 * Holds the whole list, stored and returned by reference, and stays null until set.
	 */
	private List<ExpenseCodesInfoObject> expenseCodeObject;

	public void setExpenseCodeObject(
			List<ExpenseCodesInfoObject> expenseCodeObject) {
		this.expenseCodeObject = expenseCodeObject;
	}

	public List<ExpenseCodesInfoObject> getExpenseCodeObject() {
		return expenseCodeObject;
	}

}
