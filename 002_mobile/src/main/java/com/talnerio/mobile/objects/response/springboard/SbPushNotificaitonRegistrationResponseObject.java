/*
 * Returns one push notification registration object inside an ErrorResponseObject subclass,
 * reusing the request package type SbPushNotificaitonRegistrationObject;
 * SbPushNotificaitonResponseObject carries a list of the same type.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbPushNotificaitonRegistrationObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class SbPushNotificaitonRegistrationResponseObject extends ErrorResponseObject{
	/**
	 * Held by reference, and null until the setter runs.
	 */
	private SbPushNotificaitonRegistrationObject sbPushNotificaitonRegistrationObject;

	public void setSbPushNotificaitonRegistrationObject(
			SbPushNotificaitonRegistrationObject sbPushNotificaitonRegistrationObject) {
		this.sbPushNotificaitonRegistrationObject = sbPushNotificaitonRegistrationObject;
	}

	public SbPushNotificaitonRegistrationObject getSbPushNotificaitonRegistrationObject() {
		return sbPushNotificaitonRegistrationObject;
	}




}
