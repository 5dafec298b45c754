/*
 * Holds one country entry as plain strings: a code, display name, full name, region, an active
 * indicator and an image reference, each with a getter and setter and no checks.
 */
package com.talnerio.mobile.objects.springboard;

public class CountryCodeInfoObject {
	private String	countryCode;
	private String	countryDisplayName;
	private String	countryName;
	private String	countryRegion;
	/**
	 * Kept as a String rather than a boolean, so callers compare its text themselves; it is null
	 * until set.
	 */
	private String	activeInd;
	private String	countryImage;

	public void setCountryImage(String countryImage) {
		this.countryImage = countryImage;
	}

	public String getCountryImage() {
		return countryImage;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryDisplayName(String countryDisplayName) {
		this.countryDisplayName = countryDisplayName;
	}

	public String getCountryDisplayName() {
		return countryDisplayName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryRegion(String countryRegion) {
		this.countryRegion = countryRegion;
	}

	public String getCountryRegion() {
		return countryRegion;
	}

	public void setActiveInd(String activeInd) {
		this.activeInd = activeInd;
	}

	public String getActiveInd() {
		return activeInd;
	}

}
