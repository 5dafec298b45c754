/*
 * Adds one PropertyManagementSubServiceObject to ErrorResponseObject, stored by the setter and
 * returned by the getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.PropertyManagementSubServiceObject;

public class PropertyManagementResponseObject extends ErrorResponseObject {

    /**
     * Null until the setter is called; the getter then returns the last reference passed in, which
     * may itself be null.
     */
    private PropertyManagementSubServiceObject propertyManagementSubServiceObject;
	
    public void setPropertyManagementSubServiceObject(PropertyManagementSubServiceObject propertyManagementSubServiceObject){
	   this.propertyManagementSubServiceObject  = propertyManagementSubServiceObject;
    }	
	   
    public PropertyManagementSubServiceObject getPropertyManagementSubServiceObject(){
	   return(propertyManagementSubServiceObject);
    }
}
