/*
 * Extends ErrorResponseObject with a single CulturalClassSubServiceObject slot, filled by the
 * setter and read back by the getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.CulturalClassSubServiceObject;

public class CulturalClassResponseObject extends ErrorResponseObject {
	   /**
	    * Null until set; a later set call replaces the earlier object outright rather than
	    * merging.
	    */
	   private CulturalClassSubServiceObject culturalClassSubServiceObject;
	   
	   public void setCulturalClassSubServiceObject(CulturalClassSubServiceObject culturalClassSubServiceObject){
			this.culturalClassSubServiceObject  = culturalClassSubServiceObject;
	   }	
	   
	   public CulturalClassSubServiceObject getCulturalClassSubServiceObject(){
			return(culturalClassSubServiceObject);
	   }
}
