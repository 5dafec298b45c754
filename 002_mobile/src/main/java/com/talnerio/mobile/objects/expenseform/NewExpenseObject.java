/*
 * Carries the name, value and code of one new expense entry as plain strings. The value is text,
 * so amounts are not parsed or checked here.
 */
package com.talnerio.mobile.objects.expenseform;

/**
 * One expense entry sent from the page: name, value and code.
 */
public class NewExpenseObject {
	private String name;
	private String value;
	private String code;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
