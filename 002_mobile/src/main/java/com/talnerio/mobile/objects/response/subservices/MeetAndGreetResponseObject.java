/*
 * Response extending ErrorResponseObject that carries a single MeetAndGreetSubServiceObject
 * through one setter and getter pair.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.MeetAndGreetSubServiceObject;

public class MeetAndGreetResponseObject extends ErrorResponseObject {

    /**
     * Stays null until the setter runs; a second call replaces the earlier object.
     */
    private MeetAndGreetSubServiceObject meetAndGreetSubServiceObject;
	
    public void setMeetAndGreetSubServiceObject(MeetAndGreetSubServiceObject meetAndGreetSubServiceObject){
	   this.meetAndGreetSubServiceObject  = meetAndGreetSubServiceObject;
    }	
	   
 public MeetAndGreetSubServiceObject getMeetAndGreetSubServiceObject(){
	   return(meetAndGreetSubServiceObject);
   }

}
