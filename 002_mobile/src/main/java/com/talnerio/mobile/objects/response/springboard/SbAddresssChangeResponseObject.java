/*
 * Reports whether an address changed, together with a warning message; both are stored exactly as
 * given.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class SbAddresssChangeResponseObject extends ErrorResponseObject{
	private String warningMsg;
	/**
	 * False until setAddressChanged runs, and warningMsg stays null unless it is set.
	 */
	private boolean addressChanged;
	
	public void setWarningMsg(String warningMsg) {
		this.warningMsg = warningMsg;
	}

	public String getWarningMsg() {
		return warningMsg;
	}

	public void setAddressChanged(boolean addressChanged) {
		this.addressChanged = addressChanged;
	}

	public boolean isAddressChanged() {
		return addressChanged;
	}
}
