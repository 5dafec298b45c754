/*
 * Error text, error code and message common to service responses, inherited by subclasses such as
 * ResetPasswordResponseObject. Each field is an optional Simple XML element, so a reply without it
 * leaves that field null.
 */
package com.talnerio.mobile.objects.response;

import org.simpleframework.xml.Element;

/**
 * Base of the service responses: the error text, error code and message the backend sends.
 */
public class ErrorResponseObject {
    @Element(required=false)
    private String error;
    @Element(required=false)
    private String errorCode;
    @Element(required=false)
    private String message;

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
