/*
 * Adds a single HomePurchaseSubServiceObject to ErrorResponseObject, accessed only through the
 * setter and getter below.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.HomePurchaseSubServiceObject;

public class HomePurchaseResponseObject extends ErrorResponseObject {
	/**
	 * The setter accepts null as readily as an object, and the getter returns whatever was last
	 * stored.
	 */
	private HomePurchaseSubServiceObject homePurchaseSubServiceObject;
	   
	   public void setHomePurchaseSubServiceObject(HomePurchaseSubServiceObject homePurchaseSubServiceObject){
			this.homePurchaseSubServiceObject  = homePurchaseSubServiceObject;
	   }	
	   
	   public HomePurchaseSubServiceObject getHomePurchaseSubServiceObject(){
			return(homePurchaseSubServiceObject);
	   }
	
}
