/*
 * Carries only the user name for the accept request, which is null until setUserName is called.
 */
package com.talnerio.mobile.objects.request;

/**
 * Names the user who accepts the privacy policy.
 */
public class AcceptPolicyRequestObject {
	private String userName;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
}
