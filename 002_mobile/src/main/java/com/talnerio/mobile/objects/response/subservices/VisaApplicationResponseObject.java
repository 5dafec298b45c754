/*
 * Adds a single VisaApplicationSubServiceObject to ErrorResponseObject, stored by the setter and
 * returned by the getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.VisaApplicationSubServiceObject;

public class VisaApplicationResponseObject extends ErrorResponseObject {
	
	/**
	 * Null until the setter is called; setting it again replaces the held object.
	 */
	private VisaApplicationSubServiceObject visaApplicationSubServiceObject;

	public void setVisaApplicationSubServiceObject(VisaApplicationSubServiceObject visaApplicationSubServiceObject) {
		this.visaApplicationSubServiceObject = visaApplicationSubServiceObject;
	}

	public VisaApplicationSubServiceObject getVisaApplicationSubServiceObject() {
		return visaApplicationSubServiceObject;
	}

}
