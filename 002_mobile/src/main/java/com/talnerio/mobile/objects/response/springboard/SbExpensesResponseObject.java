/*
 * Returns a list of expense info objects inside an ErrorResponseObject subclass.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;

import java.util.List;

public class SbExpensesResponseObject extends ErrorResponseObject{
	/**
	 * Package-private and held by reference; null until setExpensesList runs.
	 */
	List<SbExpenseInfoObject> expensesList;
	
	public void setExpensesList(List<SbExpenseInfoObject> expensesList) {
		this.expensesList = expensesList;
	}

	public List<SbExpenseInfoObject> getExpensesList() {
		return expensesList;
	}
}
