/*
 * Response holding one HomeSaleSubServiceObject alongside what ErrorResponseObject provides,
 * through one setter and one getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.HomeSaleSubServiceObject;

public class HomeSaleResponseObject extends ErrorResponseObject {
	/**
	 * Null until the setter runs; the getter returns the stored reference directly.
	 */
	private HomeSaleSubServiceObject homeSaleSubServiceObject;
	 
	   public void setHomeSaleSubServiceObject(HomeSaleSubServiceObject homeSaleSubServiceObject){
			this.homeSaleSubServiceObject  = homeSaleSubServiceObject;
	   }	
	   
	   public HomeSaleSubServiceObject getHomeSaleSubServiceObject(){
			return(homeSaleSubServiceObject);
	   }
	
	
}
