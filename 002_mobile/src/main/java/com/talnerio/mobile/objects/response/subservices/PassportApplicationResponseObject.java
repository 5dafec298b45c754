/*
 * Response extending ErrorResponseObject that holds one PassportApplicationSubServiceObject.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.PassportApplicationSubServiceObject;

public class PassportApplicationResponseObject extends ErrorResponseObject {
	
	private PassportApplicationSubServiceObject passportApplicationSubServiceObject;
	
	/**
	 * Both accessors, named for temp lodging, read and write the
	 * passportApplicationSubServiceObject field, so bean-style property lookup sees it as
	 * tempLodgingSubServiceObject.
	 */
	public void setTempLodgingSubServiceObject(PassportApplicationSubServiceObject tempLodgingSubServiceObject){
	   this.passportApplicationSubServiceObject  = tempLodgingSubServiceObject;
	}	
	   
    public PassportApplicationSubServiceObject getTempLodgingSubServiceObject(){
	   return(passportApplicationSubServiceObject);
	}

}
