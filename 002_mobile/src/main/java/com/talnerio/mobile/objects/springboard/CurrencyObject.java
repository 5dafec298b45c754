/*
 * A currency code and description plus one LocaleResponseObject for its locales. The locale object
 * is kept by reference, so later changes made through it show here, and it is null until set.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.objects.response.springboard.LocaleResponseObject;

/**
 * A currency with its code, description and locales.
 */
public class CurrencyObject {
	private String currencyCode;
	private String currencyDesc;
	private LocaleResponseObject localeList;

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public String getCurrencyDesc() {
		return currencyDesc;
	}

	public void setLocaleList(LocaleResponseObject localeList) {
		this.localeList = localeList;
	}

	public LocaleResponseObject getLocaleList() {
		return localeList;
	}
}
