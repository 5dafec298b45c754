/*
 * Response that pairs a UserInfoObject with an SbTransfereeProfileInfoObject on top of
 * ErrorResponseObject. Neither field has a default, so each getter returns null until its setter
 * runs. Callers that read both must handle either one being absent.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.UserInfoObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;

public class LoginResponseObject  extends ErrorResponseObject {
    private UserInfoObject userObject;
    private SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject;

    public void setUserObject(UserInfoObject userObject) {
        this.userObject = userObject;
    }

    public UserInfoObject getUserObject() {
        return userObject;
    }

    public void setSbTransfereeProfileInfoObject(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        this.sbTransfereeProfileInfoObject = sbTransfereeProfileInfoObject;
    }

    public SbTransfereeProfileInfoObject getSbTransfereeProfileInfoObject() {
        return sbTransfereeProfileInfoObject;
    }
}
