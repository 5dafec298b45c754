/*
 * Reports a primary check result as a boolean plus a warning message, with the same shape as
 * SbAddresssChangeResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class SbPrimaryCheckResponseObject extends ErrorResponseObject {
	private String warningMsg;
	/**
	 * False until setPrimaryCheck is called.
	 */
	private boolean primaryCheck;

	public void setWarningMsg(String warningMsg) {
		this.warningMsg = warningMsg;
	}

	public String getWarningMsg() {
		return warningMsg;
	}

	public void setPrimaryCheck(boolean primaryCheck) {
		this.primaryCheck = primaryCheck;
	}

	public boolean isPrimaryCheck() {
		return primaryCheck;
	}
}
