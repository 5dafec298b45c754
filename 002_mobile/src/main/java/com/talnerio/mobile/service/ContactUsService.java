/*
 * Fetches the contact list for an assignment by posting to the contacts endpoint and returns the
 * parsed ContactUsResponseObject, or one holding the raw reply as its error when that reply is not
 * JSON.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.response.ContactUsResponseObject;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactUsService {
	private ContactUsService() {
	}

	public static ContactUsResponseObject getContactUsList(String sAssignmentId) throws Exception {
		ContactUsResponseObject oResponseObj = null;
		List<String> lstUrlParameters = new ArrayList<String>();
		// A null or empty id is not rejected: the request is still sent, just without the
		// assignmentId parameter.
		if (sAssignmentId != null && !sAssignmentId.isEmpty()) {
			lstUrlParameters.add("assignmentId=" + sAssignmentId);
		}
		String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/contactAires/getAiresContacts",
				lstUrlParameters);
		if (Utils.checkJson(sServiceResponse)) {
			oResponseObj = Utils.getObject(sServiceResponse, ContactUsResponseObject.class);
		} else {
			oResponseObj = new ContactUsResponseObject();
			oResponseObj.setError(sServiceResponse);
		}
		return oResponseObj;
	}
}
