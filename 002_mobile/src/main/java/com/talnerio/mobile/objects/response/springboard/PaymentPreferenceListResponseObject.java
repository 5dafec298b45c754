/*
 * Returns a list of payment preference list entries inside an ErrorResponseObject subclass, held
 * by reference.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.PaymentPreferenceListInfoObject;

import java.util.List;

public class PaymentPreferenceListResponseObject extends ErrorResponseObject{
	/**
	 * Package-private rather than private, so same-package classes can bypass the accessors; null
	 * until set.
	 */
	List<PaymentPreferenceListInfoObject> paymentPreferenceListInfoObject;
	
	public void setPaymentPreferenceListInfoObject(
			List<PaymentPreferenceListInfoObject> paymentPreferenceListInfoObject) {
		this.paymentPreferenceListInfoObject = paymentPreferenceListInfoObject;
	}

	public List<PaymentPreferenceListInfoObject> getPaymentPreferenceListInfoObject() {
		return paymentPreferenceListInfoObject;
	}
}
