/*
 * Response extending ErrorResponseObject that carries a single
 * SocialSecurityTaxCertificateSubServiceObject, written by its setter and read back by its getter.
 */
package com.talnerio.mobile.objects.response.subservices;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.subservice.SocialSecurityTaxCertificateSubServiceObject;

public class SocialSecurityTaxResponseObject extends ErrorResponseObject {
	/**
	 * The field and both accessors keep the full certificate type name even though the class name
	 * is shorter; the value stays null until the setter runs.
	 */
	private SocialSecurityTaxCertificateSubServiceObject socialSecurityTaxCertificateSubServiceObject;
	
	public void setSocialSecurityTaxCertificateSubServiceObject(SocialSecurityTaxCertificateSubServiceObject socialSecurityTaxCertificateSubServiceObject){
	   this.socialSecurityTaxCertificateSubServiceObject  = socialSecurityTaxCertificateSubServiceObject;
	}	
	   
	public SocialSecurityTaxCertificateSubServiceObject getSocialSecurityTaxCertificateSubServiceObject(){
	   return(socialSecurityTaxCertificateSubServiceObject);
	}
}
