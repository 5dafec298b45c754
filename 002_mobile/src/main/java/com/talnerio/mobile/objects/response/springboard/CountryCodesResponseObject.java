/*
 * Wraps a list of country code entries in an ErrorResponseObject subclass; the list goes in and
 * comes out as the same reference.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;

import java.util.List;

public class CountryCodesResponseObject extends ErrorResponseObject {
	/**
	 * Null until set, so a null list and an empty list stay distinct.
	 */
	private List<CountryCodeInfoObject> countryCodeInfoObject;

	public void setCountryCodeInfoObject(
			List<CountryCodeInfoObject> countryCodeInfoObject) {
		this.countryCodeInfoObject = countryCodeInfoObject;
	}

	public List<CountryCodeInfoObject> getCountryCodeInfoObject() {
		return countryCodeInfoObject;
	}

}
