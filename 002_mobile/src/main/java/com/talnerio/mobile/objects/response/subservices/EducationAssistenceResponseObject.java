/*
 * Response that adds one EducationAssistanceSubServiceObject to ErrorResponseObject through a
 * plain setter and getter pair.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.EducationAssistanceSubServiceObject;

public class EducationAssistenceResponseObject extends ErrorResponseObject {
	 /**
	  * The getter returns exactly the reference last passed to the setter, or null if the setter
	  * was never called.
	  */
	 private EducationAssistanceSubServiceObject educationAssistanceSubServiceObject;
	
	 public void setEducationAssistanceSubServiceObject(EducationAssistanceSubServiceObject educationAssistanceSubServiceObject){
		   this.educationAssistanceSubServiceObject  = educationAssistanceSubServiceObject;
	 }	
	   
     public EducationAssistanceSubServiceObject getEducationAssistanceSubServiceObject(){
		   return(educationAssistanceSubServiceObject);
	}

}
