/*
 * Response extending ErrorResponseObject that carries a single HomeSearchSubServiceObject, written
 * by its setter and read by its getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.HomeSearchSubServiceObject;

public class HomeSearchResponseObject extends ErrorResponseObject {
	/**
	 * Starts as null; each set call replaces the held object with the new argument.
	 */
	private HomeSearchSubServiceObject homeSearchSubServiceObject;
	 
	   public void setHomeSearchSubServiceObject(HomeSearchSubServiceObject homeSearchSubServiceObject){
			this.homeSearchSubServiceObject  = homeSearchSubServiceObject;
	   }	
	   
	   public HomeSearchSubServiceObject getHomeSearchSubServiceObject(){
			return(homeSearchSubServiceObject);
	   }	

}
