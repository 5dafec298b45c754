/*
 * Response holding one TempLodgingSubServiceObject alongside what ErrorResponseObject provides,
 * through a single setter and getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.TempLodgingSubServiceObject;

public class TempLodgingResponseObject  extends ErrorResponseObject {
	/**
	 * Null until set; each later set call overwrites the previous reference unchanged.
	 */
	private TempLodgingSubServiceObject tempLodgingSubServiceObject;
	
	public void setTempLodgingSubServiceObject(TempLodgingSubServiceObject tempLodgingSubServiceObject){
	   this.tempLodgingSubServiceObject  = tempLodgingSubServiceObject;
	}	
	   
    public TempLodgingSubServiceObject getTempLodgingSubServiceObject(){
	   return(tempLodgingSubServiceObject);
	}

}
