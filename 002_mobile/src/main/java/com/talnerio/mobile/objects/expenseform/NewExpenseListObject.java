/*
 * Holds a list of NewExpenseObject entries that starts empty.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of expenses
 */
public class NewExpenseListObject {

	private List<NewExpenseObject> expenseListObject = new ArrayList<NewExpenseObject>();

	/**
	 * The setter and getter use the raw List type, so callers get back a raw List and must cast
	 * each element themselves.
	 */
	public void setExpenseListObject(List expenseListObject) {
		this.expenseListObject = expenseListObject;
	}

	public List getExpenseListObject() {
		return this.expenseListObject;
	}

}
