/*
 * Response that carries one AreaTourSubServiceObject on top of ErrorResponseObject, set and read
 * through a single setter and getter pair.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.AreaTourSubServiceObject;

public class AreaTourResponseObject extends ErrorResponseObject {

	/**
	 * Stays null until the setter runs; the getter returns the stored reference as is.
	 */
	private AreaTourSubServiceObject areaTourSubServiceObject;

	public void setAreaTourSubServiceObject(AreaTourSubServiceObject areaTourSubServiceObject){
		this.areaTourSubServiceObject  = areaTourSubServiceObject;
	}

	public AreaTourSubServiceObject getAreaTourSubServiceObject(){
		return(areaTourSubServiceObject);
	}

}
