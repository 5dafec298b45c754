/*
 * Holds an expense code with its description and a suggested description as plain strings, each
 * read and written through a getter and setter with no checks or defaults.
 */
package com.talnerio.mobile.objects.springboard;

public class ExpenseCodesInfoObject {
	private String	expenseCode;
	private String	expenseDescription;
	private String	suggestedDescription;

	public void setExpenseCode(String expenseCode) {
		this.expenseCode = expenseCode;
	}

	public String getExpenseCode() {
		return expenseCode;
	}

	public void setExpenseDescription(String expenseDescription) {
		this.expenseDescription = expenseDescription;
	}

	public String getExpenseDescription() {
		return expenseDescription;
	}

	public void setSuggestedDescription(String suggestedDescription) {
		this.suggestedDescription = suggestedDescription;
	}

	public String getSuggestedDescription() {
		return suggestedDescription;
	}

}
