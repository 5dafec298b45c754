/*
 * A name and value pair held as plain strings; nothing ties a name to a kind of value or checks
 * either one.
 */
package com.talnerio.mobile.objects.expenseform;

/**
 * A named data element of an expense form.
 */
public class DataElementObject {
	private String name;
	private String value;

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
}
