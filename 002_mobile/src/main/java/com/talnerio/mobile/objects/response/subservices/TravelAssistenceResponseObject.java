/*
 * Response extending ErrorResponseObject that holds one TravelAssistanceSubServiceObject, reached
 * through setTravelAssiatanceSubServiceObject and getTravelAssiatanceSubServiceObject.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.TravelAssistanceSubServiceObject;

public class TravelAssistenceResponseObject extends ErrorResponseObject {
	  /**
	   * Starts as null; the getter returns exactly the reference last passed to the setter.
	   */
	  private TravelAssistanceSubServiceObject travelAssiatanceSubServiceObject;
	  
	   public void setTravelAssiatanceSubServiceObject(TravelAssistanceSubServiceObject travelAssiatanceSubServiceObject){
		   this.travelAssiatanceSubServiceObject  = travelAssiatanceSubServiceObject;
	   }	
	   
	   public TravelAssistanceSubServiceObject getTravelAssiatanceSubServiceObject(){
		   return(travelAssiatanceSubServiceObject);
	   }

}
