/*
 * Returns a list of locale entries inside an ErrorResponseObject subclass.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.LocaleInfoObject;

import java.util.List;

public class LocaleResponseObject extends ErrorResponseObject{
	/**
	 * Package-private, so code in the same package can read or replace it without going through
	 * the accessors.
	 */
	List<LocaleInfoObject> localeList;
	
	public void setLocaleList(List<LocaleInfoObject> localeList) {
		this.localeList = localeList;
	}
	
	public List<LocaleInfoObject> getLocaleList() {
		return localeList;
	}
}
