/*
 * Returns a list of currency entries inside an ErrorResponseObject subclass; the setter stores the
 * caller's list reference as is, and the getter hands back that same reference.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;

import java.util.List;

public class CurrencyResponseObject extends ErrorResponseObject {
	private List<CurrencyObject> currencyObject;

	public void setCurrencyObject(List<CurrencyObject> currencyObject) {
		this.currencyObject = currencyObject;
	}

	public List<CurrencyObject> getCurrencyObject() {
		return currencyObject;
	}

}
