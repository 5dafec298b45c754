/*
 * Holds one assignment address as plain strings for springboard requests, extending
 * AbstractSpringboardRequest. Nothing here validates, trims or formats a value, and each field is
 * read and written through a matching getter and setter. PaymentPreferenceInfoObject reuses this
 * class for its mailing address.
 */
package com.talnerio.mobile.objects.springboard;

import com.talnerio.mobile.objects.request.springboard.AbstractSpringboardRequest;

public class AssignmentAddressObject extends AbstractSpringboardRequest {
	private String	assignmentLocationType;
	private String	assignmentAddress1;
	private String	assignmentAddress2;
	private String	assignmentCity;
	private String	assignmentState;
	private String	assignmentProvince;
	/**
	 * Stored as text, so leading zeros in a postal code survive.
	 */
	private String	assignmentZip;
	private String	assignmentCountry;
	/**
	 * The eight-argument constructor does not set this field, so it stays null until
	 * setAssignmentCountryName is called, even when assignmentCountry is set.
	 */
	private String	assignmentCountryName;

	/**
	 * Leaves every field null, for callers that fill the object one setter at a time.
	 */
	public AssignmentAddressObject() {
		super();
	}

	/**
	 * Copies the eight arguments straight into fields, nulls included. State and province are kept
	 * as separate fields and both are stored as given, so the caller decides which one applies.
	 */
	public AssignmentAddressObject(String assignmentLocationType, String assignmentAddress1, String assignmentAddress2, String assignmentCity, String assignmentState, String assignmentProvince,
			String assignmentZip, String assignmentCountry) {
		super();
		this.assignmentLocationType = assignmentLocationType;
		this.assignmentAddress1 = assignmentAddress1;
		this.assignmentAddress2 = assignmentAddress2;
		this.assignmentCity = assignmentCity;
		this.assignmentState = assignmentState;
		this.assignmentProvince = assignmentProvince;
		this.assignmentZip = assignmentZip;
		this.assignmentCountry = assignmentCountry;
	}

	public void setAssignmentLocationType(String assignmentLocationType) {
		this.assignmentLocationType = assignmentLocationType;
	}

	public String getAssignmentLocationType() {
		return assignmentLocationType;
	}

	public void setAssignmentAddress1(String assignmentAddress1) {
		this.assignmentAddress1 = assignmentAddress1;
	}

	public String getAssignmentAddress1() {
		return assignmentAddress1;
	}

	public void setAssignmentAddress2(String assignmentAddress2) {
		this.assignmentAddress2 = assignmentAddress2;
	}

	public String getAssignmentAddress2() {
		return assignmentAddress2;
	}

	public void setAssignmentCity(String assignmentCity) {
		this.assignmentCity = assignmentCity;
	}

	public String getAssignmentCity() {
		return assignmentCity;
	}

	public void setAssignmentState(String assignmentState) {
		this.assignmentState = assignmentState;
	}

	public String getAssignmentState() {
		return assignmentState;
	}

	public void setAssignmentProvince(String assignmentProvince) {
		this.assignmentProvince = assignmentProvince;
	}

	public String getAssignmentProvince() {
		return assignmentProvince;
	}

	public void setAssignmentZip(String assignmentZip) {
		this.assignmentZip = assignmentZip;
	}

	public String getAssignmentZip() {
		return assignmentZip;
	}

	public void setAssignmentCountry(String assignmentCountry) {
		this.assignmentCountry = assignmentCountry;
	}

	public String getAssignmentCountry() {
		return assignmentCountry;
	}

	public void setAssignmentCountryName(String assignmentCountryName) {
		this.assignmentCountryName = assignmentCountryName;
	}

	public String getAssignmentCountryName() {
		return assignmentCountryName;
	}

}
