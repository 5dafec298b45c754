/*
 * Returns a number in two forms, a string and a boxed Double, each set on its own; nothing here
 * parses one into the other or checks that they match.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class FormattedNumberResponseObject extends ErrorResponseObject{
	private String formattedNumber;
	private Double formattedDoubleNumber;

	public void setFormattedNumber(String formattedNumber) {
		this.formattedNumber = formattedNumber;
	}

	public String getFormattedNumber() {
		return formattedNumber;
	}

	public void setFormattedDoubleNumber(Double formattedDoubleNumber) {
		this.formattedDoubleNumber = formattedDoubleNumber;
	}

	public Double getFormattedDoubleNumber() {
		return formattedDoubleNumber;
	}
}
