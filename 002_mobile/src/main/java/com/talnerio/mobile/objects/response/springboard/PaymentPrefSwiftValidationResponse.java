/*
 * Reports the outcome of a SWIFT code validation for a payment preference as one boolean on top of
 * ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class PaymentPrefSwiftValidationResponse extends ErrorResponseObject{

    /**
     * False until setValidationResult is called.
     */
    private boolean validationResult;

    public void setValidationResult(boolean validationResult) {
        this.validationResult = validationResult;
    }

    public boolean isValidationResult() {
        return validationResult;
    }
}
