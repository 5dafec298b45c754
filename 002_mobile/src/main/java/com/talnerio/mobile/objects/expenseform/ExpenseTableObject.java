/*
 * A named expense table with its column list. The list is stored as given, not copied, and stays
 * null until setExpenseColumn is called.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.List;

/**
 * The expense table of a form definition and its columns.
 */
public class ExpenseTableObject {
	private String name;
	private List<ExpenseColumnObject> expenseColumn;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setExpenseColumn(List<ExpenseColumnObject> expenseColumn) {
		this.expenseColumn = expenseColumn;
	}

	public List<ExpenseColumnObject> getExpenseColumn() {
		return expenseColumn;
	}
}
