/*
 * Response that adds an accepted value to what ErrorResponseObject carries, held as a String
 * rather than a boolean.
 */
package com.talnerio.mobile.objects.response;

public class AcceptPolicyResponseObject extends ErrorResponseObject {
    private String accepted;

    public void setAccepted(String accepted) {
        this.accepted = accepted;
    }

    public String getAccepted() {
        return accepted;
    }
}
