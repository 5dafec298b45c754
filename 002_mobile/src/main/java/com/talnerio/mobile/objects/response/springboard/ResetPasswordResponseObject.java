/*
 * Adds a status, a list of error messages and a list of password requirements to the inherited
 * error fields. Both lists are stored as given, not copied, and read null until set.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

/**
 * Result of a password change or reset, with the error messages and the password requirements.
 */
public class ResetPasswordResponseObject extends ErrorResponseObject {
	private String status;
	private List<String> errorMsg;
	private List<String> passwordReqs;

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setErrorMsg(List<String> errorMsg) {
		this.errorMsg = errorMsg;
	}

	public List<String> getErrorMsg() {
		return errorMsg;
	}

	public void setPasswordReqs(List<String> passwordReqs) {
		this.passwordReqs = passwordReqs;
	}

	public List<String> getPasswordReqs() {
		return passwordReqs;
	}
}
