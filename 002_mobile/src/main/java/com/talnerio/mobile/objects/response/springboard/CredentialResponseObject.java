/*
 * Reports whether a credential is registered, as one boolean on top of ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class CredentialResponseObject extends ErrorResponseObject{
	/**
	 * False until setRegistered is called.
	 */
	private boolean registered;
	
	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	public boolean isRegistered() {
		return registered;
	}

}
