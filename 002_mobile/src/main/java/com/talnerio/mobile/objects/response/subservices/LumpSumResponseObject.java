/*
 * Response holding one LumpSumSubServiceObject on top of ErrorResponseObject, reached through
 * setLumpsumSubServiceObject and getLumpsumSubServiceObject.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.LumpSumSubServiceObject;

public class LumpSumResponseObject extends ErrorResponseObject {

	/**
	 * Null until set; the getter returns the stored reference without any copy.
	 */
	private LumpSumSubServiceObject lumpsumSubServiceObject;
	   
	   public void setLumpsumSubServiceObject(LumpSumSubServiceObject lumpsumSubServiceObject){
			this.lumpsumSubServiceObject  = lumpsumSubServiceObject;
	   }	
	   
	   public LumpSumSubServiceObject getLumpsumSubServiceObject(){
			return(lumpsumSubServiceObject);
	   }
}
