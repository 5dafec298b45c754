/*
 * Returns notifications as a list of SbNotificationObject, a type from the request package, inside
 * an ErrorResponseObject subclass.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.request.springboard.SbNotificationObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;

import java.util.List;

public class SbNotificationResponseObject extends ErrorResponseObject{
	/**
	 * Package-private field, shared by reference with whichever code set it.
	 */
	List<SbNotificationObject> notificationsList;
	
	public void setNotificationsList(List<SbNotificationObject> notificationsList) {
		this.notificationsList = notificationsList;
	}

	public List<SbNotificationObject> getNotificationsList() {
		return notificationsList;
	}

}
