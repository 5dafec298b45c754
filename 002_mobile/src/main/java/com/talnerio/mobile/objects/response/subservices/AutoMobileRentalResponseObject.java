/*
 * Response type extending ErrorResponseObject that holds one AutomobileRentalSubServiceObject,
 * written by its setter and returned unchanged by its getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.AutomobileRentalSubServiceObject;

public class AutoMobileRentalResponseObject extends ErrorResponseObject {
	
	/**
	 * Defaults to null, so a response whose setter was never called returns no rental object.
	 */
	private AutomobileRentalSubServiceObject automobileRentalSubServiceObject;
	
	public void setAutomobileRentalSubServiceObject(AutomobileRentalSubServiceObject automobileRentalSubServiceObject){
			this.automobileRentalSubServiceObject  = automobileRentalSubServiceObject;
	}

	public AutomobileRentalSubServiceObject getAutomobileRentalSubServiceObject(){
			return(automobileRentalSubServiceObject);
	}

}
