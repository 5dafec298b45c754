/*
 * Extends ErrorResponseObject with one LanguageClassSubServiceObject slot, filled by the setter
 * and read back by the getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.LanguageClassSubServiceObject;

public class LanguageClassResponseObject extends ErrorResponseObject {
	/**
	 * The getter returns null until the setter is called, then the last reference passed in.
	 */
	private LanguageClassSubServiceObject languageClassSubServiceObject;
	  
	public void setLanguageClassSubServiceObject(LanguageClassSubServiceObject languageClassSubServiceObject){
		this.languageClassSubServiceObject  = languageClassSubServiceObject;
	}	
	   
	public LanguageClassSubServiceObject getLanguageClassSubServiceObject(){
		return(languageClassSubServiceObject);
	}

}
