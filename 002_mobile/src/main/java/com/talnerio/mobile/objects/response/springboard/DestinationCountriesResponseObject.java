/*
 * Carries destination countries as an array of the request package's Country type; the array is
 * stored and returned by reference, so writes to it show through on both sides.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.Country;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class DestinationCountriesResponseObject extends ErrorResponseObject{
	private Country[] countryList;
	
	public void setCountryList(Country[] countryList) {
		this.countryList = countryList;
	}

	public Country[] getCountryList() {
		return countryList;
	}


}
