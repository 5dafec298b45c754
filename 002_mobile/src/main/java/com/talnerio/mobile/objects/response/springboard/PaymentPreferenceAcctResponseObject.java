/*
 * Wraps a single payment preference object in an ErrorResponseObject subclass; the setter and
 * getter pass the same reference through, so changes made to the object after setting show up on
 * read.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceInfoObject;

public class PaymentPreferenceAcctResponseObject extends ErrorResponseObject{
	private PaymentPreferenceInfoObject paymentPreferenceInfoObject;
	
	public void setPaymentPreferenceInfoObject(
			PaymentPreferenceInfoObject paymentPreferenceInfoObject) {
		this.paymentPreferenceInfoObject = paymentPreferenceInfoObject;
	}

	public PaymentPreferenceInfoObject getPaymentPreferenceInfoObject() {
		return paymentPreferenceInfoObject;
	}

}
