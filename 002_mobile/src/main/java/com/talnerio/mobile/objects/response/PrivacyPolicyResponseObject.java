/*
 * Response adding an accepted string and the policy text to ErrorResponseObject. Both are plain
 * strings and stay null until set, and accepted is not converted to a boolean.
 */
package com.talnerio.mobile.objects.response;

public class PrivacyPolicyResponseObject extends ErrorResponseObject {
    private String accepted;
    private String policyText;

    public void setAccepted(String accepted) {
        this.accepted = accepted;
    }

    public String getAccepted() {
        return accepted;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public String getPolicyText() {
        return policyText;
    }
}
