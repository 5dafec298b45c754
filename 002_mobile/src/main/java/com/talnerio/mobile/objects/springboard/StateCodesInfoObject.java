/*
 * Pairs a state code with its name; both are unchecked strings and read null until their setters
 * run.
 */
package com.talnerio.mobile.objects.springboard;

/**
 * A state code and its name.
 */
public class StateCodesInfoObject {
	private String stateCode;
	private String stateName;

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getStateName() {
		return stateName;
	}
}
