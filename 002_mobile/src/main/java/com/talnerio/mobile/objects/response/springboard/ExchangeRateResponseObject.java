/*
 * Carries a new exchange rate, a locale list and two formatted number strings labelled old and
 * new, each set on its own; nothing here derives the strings from newExchangeRate or checks that
 * they agree.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.controller.springboard.LocaleListInfoObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

public class ExchangeRateResponseObject extends ErrorResponseObject {
	/**
	 * Boxed Double, so null means no rate was set, which is distinct from 0.0.
	 */
	private Double newExchangeRate;
	/**
	 * The element type LocaleListInfoObject comes from the controller package, not the objects
	 * package.
	 */
	private List<LocaleListInfoObject> localeList;
	private String formattedOldNumnber;
	private String formattedNewNumnber;


	public void setNewExchangeRate(Double newExchangeRate) {
		this.newExchangeRate = newExchangeRate;
	}

	public Double getNewExchangeRate() {
		return newExchangeRate;
	}

	public void setLocaleList(List<LocaleListInfoObject> localeList) {
		this.localeList = localeList;
	}

	public List<LocaleListInfoObject> getLocaleList() {
		return localeList;
	}

	public void setFormattedOldNumnber(String formattedOldNumnber) {
		this.formattedOldNumnber = formattedOldNumnber;
	}

	public String getFormattedOldNumnber() {
		return formattedOldNumnber;
	}

	public void setFormattedNewNumnber(String formattedNewNumnber) {
		this.formattedNewNumnber = formattedNewNumnber;
	}

	public String getFormattedNewNumnber() {
		return formattedNewNumnber;
	}

}
