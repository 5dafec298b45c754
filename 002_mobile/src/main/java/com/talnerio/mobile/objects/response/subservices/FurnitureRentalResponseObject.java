/*
 * Response extending ErrorResponseObject whose only added state is one
 * FurnitureRentalSubServiceObject, stored by the setter and returned by the getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.FurnitureRentalSubServiceObject;

public class FurnitureRentalResponseObject extends ErrorResponseObject {
   /**
    * Null until set; setting it again overwrites the previous reference with no check on the new
    * value.
    */
   private FurnitureRentalSubServiceObject furnitureRentalSubServiceObject;
   
   public void setFurnitureRentalSubServiceObject(FurnitureRentalSubServiceObject furnitureRentalSubServiceObject){
		this.furnitureRentalSubServiceObject  = furnitureRentalSubServiceObject;
   }	
   
   public FurnitureRentalSubServiceObject getFurnitureRentalSubServiceObject(){
		return(furnitureRentalSubServiceObject);
   }
	

}
