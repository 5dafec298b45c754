/*
 * Returns a list of push notification registration objects plus a status string, each set on its
 * own, on an ErrorResponseObject subclass.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbPushNotificaitonRegistrationObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

public class SbPushNotificaitonResponseObject extends ErrorResponseObject{
	/**
	 * The list reference is stored as given.
	 */
	private List<SbPushNotificaitonRegistrationObject> sbPushNotificaitonRegistrationObject;
	/**
	 * Free-form String with no allowed values checked here; it stays null unless setStatus is
	 * called.
	 */
	private String status;
	public void setSbPushNotificaitonRegistrationObject(
			List<SbPushNotificaitonRegistrationObject> sbPushNotificaitonRegistrationObject) {
		this.sbPushNotificaitonRegistrationObject = sbPushNotificaitonRegistrationObject;
	}

	public List<SbPushNotificaitonRegistrationObject> getSbPushNotificaitonRegistrationObject() {
		return sbPushNotificaitonRegistrationObject;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
