/*
 * Pairs a locale string with a display format as two plain strings, each null until its setter is
 * called.
 */
package com.talnerio.mobile.objects.springboard;

public class LocaleInfoObject {
	private String	localeString;
	private String	displayFormat;

	public void setLocaleString(String localeString) {
		this.localeString = localeString;
	}

	public String getLocaleString() {
		return localeString;
	}

	public void setDisplayFormat(String displayFormat) {
		this.displayFormat = displayFormat;
	}

	public String getDisplayFormat() {
		return displayFormat;
	}

}
